/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.negocio.servicos.locator;

import br.com.lantevik.excecao.LantevikRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Localiza serviços por chave: o arquivo "<aplicacao>.locator.properties" do classpath dá o nome
 * JNDI de cada chave, procurado por new InitialContext() (jndi.properties ou propriedades do
 * sistema escolhem o contexto local ou remoto).
 */
public abstract class LantevikServiceLocator {

	private static final String CONTEXTO_LOCAL = "org.apache.openejb.core.LocalInitialContextFactory";

	private final Properties mapeamento = new Properties();

	protected LantevikServiceLocator(String aplicacao) {
		String recurso = aplicacao + ".locator.properties";
		InputStream entrada = Thread.currentThread().getContextClassLoader().getResourceAsStream(recurso);
		if (entrada == null) {
			entrada = LantevikServiceLocator.class.getClassLoader().getResourceAsStream(recurso);
		}
		if (entrada == null) {
			throw new LantevikRuntimeException("Mapeamento de serviços inexistente: " + recurso);
		}
		try {
			mapeamento.load(entrada);
			entrada.close();
		} catch (IOException e) {
			throw new LantevikRuntimeException(e);
		}
	}

	protected Object localizar(String chave) {
		String nomeJndi = mapeamento.getProperty(chave);
		if (nomeJndi == null) {
			throw new LantevikRuntimeException("Serviço não mapeado: " + chave);
		}
		try {
			InitialContext contexto = new InitialContext();
			try {
				String nome = nomeJndi.trim();
				// Dentro do servidor (contexto local do OpenEJB), a visão Local do bean: entre serviços
				// os argumentos passam por referência, como no servidor de aplicação do sistema (o id
				// que um serviço dá ao objeto incluído chega a quem o chamou).
				if (nome.endsWith("Remote") && CONTEXTO_LOCAL.equals(System.getProperty(Context.INITIAL_CONTEXT_FACTORY))) {
					try {
						return contexto.lookup(nome.substring(0, nome.length() - "Remote".length()) + "Local");
					} catch (NamingException e) {
						// sem visão Local: a Remote
					}
				}
				return contexto.lookup(nome);
			} finally {
				contexto.close();
			}
		} catch (NamingException e) {
			throw new LantevikRuntimeException("Serviço não encontrado: " + chave + " (" + nomeJndi + ")", e);
		}
	}
}
