/*
 * Starts the embedded container once and checks two things. Each public localizar method of the
 * three service locators must return an instance of its declared type. A duplicate parameter must
 * be refused with the message text from the module's bundle.
 */
package br.com.lantevik.sci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.infraestrutura.mensagens.SCIResourceBundle;
import br.com.lantevik.sci.negocio.delegates.ParametroDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.Parametro;
import br.com.lantevik.sci.negocio.servicos.locator.InstituicaoHierarquiaServiceLocator;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocatorProxy;

/**
 * A partida: o módulo sobe no contêiner e cada serviço que os localizadores nomeiam é achado.
 */
public class PartidaTest {

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
	}

	@Test
	public void cadaServicoDosLocalizadoresEAchado() throws Exception {
		// The counts from the three locators must add up to 94, so adding or removing a localizar
		// method on any of them changes this number.
		int total = localizarTodos(SCIServiceLocator.getInstance()) + localizarTodos(SCIServiceLocatorProxy.getInstance())
				+ localizarTodos(InstituicaoHierarquiaServiceLocator.getInstance());
		assertEquals(94, total);
	}

	private int localizarTodos(Object localizador) throws Exception {
		int total = 0;
		// getDeclaredMethods sees only methods declared on the locator's own class, not inherited
		// ones. Each match is invoked with no arguments, so a localizar method taking parameters
		// would make invoke throw.
		for (Method metodo : localizador.getClass().getDeclaredMethods()) {
			if (Modifier.isPublic(metodo.getModifiers()) && !Modifier.isStatic(metodo.getModifiers())
					&& metodo.getName().startsWith("localizar")) {
				Object servico = metodo.invoke(localizador);
				// isInstance is false for null, so a locator method that returns null fails here,
				// with its name as the message.
				assertTrue(metodo.getName(), metodo.getReturnType().isInstance(servico));
				total++;
			}
		}
		return total;
	}

	@Test
	public void mensagemDoErroVemDoArquivoDoModulo() throws Exception {
		ParametroDelegate delegate = SCIFabricaDelegates.getInstance().criarParametroSci();
		// The first inclusion must succeed; the second, with the same name, must throw.
		delegate.incluir(novoParametro());
		try {
			delegate.incluir(novoParametro());
			fail("parâmetro duplicado incluído");
		} catch (LantevikException e) {
			String mensagem = SCIResourceBundle.getInstance().recuperarMensagem("MSG_ERRO_PARAMETROSCI_DUPLICADO");
			// Requires the bundle to return text other than the key itself, so the equality below
			// compares a real message.
			assertTrue(!mensagem.equals("MSG_ERRO_PARAMETROSCI_DUPLICADO"));
			assertEquals(mensagem, e.getMessage());
		}
	}

	private Parametro novoParametro() {
		Parametro parametro = new Parametro();
		parametro.setNomeParametro("partida.teste");
		parametro.setValorParametro("1");
		parametro.setDescParametro("Parâmetro da partida");
		return parametro;
	}
}
