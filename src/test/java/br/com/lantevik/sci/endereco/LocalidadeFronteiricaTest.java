/*
 * Tests the border localities attached to an institution address. Covered are saving a batch with
 * additions and removals together, listing by address, resolving API locality and country records,
 * filtered search, and deleting an address together with its border localities. Both tests use
 * cooperative 1504, each on its own unit (1 and 2), and reuse the address and phone builders of
 * the sibling test classes. Each border locality links to a saved address, so the address is
 * always persisted first.
 */
package br.com.lantevik.sci.endereco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.EnderecoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.LocalidadeFronteiricaDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.EnderecoInstituicao;
import br.com.lantevik.sci.negocio.entidades.LocalidadeFronteirica;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiLocalidadeRet;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiPaisRet;

/**
 * Localidades de fronteira de um endereço (municípios da API de localidades e o país vizinho).
 */
public class LocalidadeFronteiricaTest {

	/**
	 * Set once in iniciar and shared by both tests.
	 */
	private static Integer idInstituicao;

	private final LocalidadeFronteiricaDelegate delegate = SCIFabricaDelegates.getInstance().criarLocalidadeFronteiricaDelegate();

	private final EnderecoInstituicaoDelegate enderecoDelegate = SCIFabricaDelegates.getInstance().criarEnderecoInstituicaoDelegate();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		idInstituicao = InstituicaoDeTeste.cooperativa(1504);
	}

	/**
	 * Builds an unsaved border locality linked to a persisted address; either id may be null when
	 * the object serves as a search filter.
	 */
	private LocalidadeFronteirica nova(EnderecoInstituicao endereco, Integer idLocalidade, Integer idPais) {
		LocalidadeFronteirica localidade = new LocalidadeFronteirica();
		localidade.setEnderecoInstituicao(endereco);
		localidade.setIdLocalidade(idLocalidade);
		localidade.setIdPais(idPais);
		return localidade;
	}

	@Test
	public void salvaListaEExcluiLocalidadesDeFronteira() throws Exception {
		EnderecoInstituicao endereco = enderecoDelegate.persistirEnderencoInst(
				EnderecoInstituicaoTest.novoEndereco(idInstituicao, 1, 4108304, "Avenida das Cataratas"));
		// The second argument is the list to remove, and null means nothing is removed in this
		// call.
		delegate.salvarEnderecoFronteira(Arrays.asList(nova(endereco, 4108304, 3), nova(endereco, 5003207, 5)), null);

		List<LocalidadeFronteirica> lista = delegate.listarLocalidadesFronteiraPorEnderecoInst(endereco.getIdEnderecoInst());
		assertEquals(2, lista.size());
		// The resolved names come back in the order of the input list, so Foz do Iguaçu is
		// followed by Corumbá.
		assertEquals(Arrays.asList("Foz do Iguaçu", "Corumbá"), nomesLocalidades(delegate.listarLocalidadesPorLocalidadeFronteirica(lista)));
		assertEquals(Arrays.asList("Paraguai", "Bolívia"), nomesPaises(delegate.listarPaisesPorLocalidadeFronteirica(lista)));
		// The full list of border countries does not depend on any address and is expected in this
		// fixed order.
		assertEquals(Arrays.asList("Argentina", "Paraguai", "Uruguai", "Bolívia"), nomesPaises(delegate.listarPaisesFronteira()));

		ConsultaDto<LocalidadeFronteirica> consulta = new ConsultaDto<LocalidadeFronteirica>();
		// A filter with a null locality and country 5 matches only the second saved entry.
		consulta.setFiltro(nova(endereco, null, 5));
		assertEquals(Integer.valueOf(5003207), delegate.pesquisar(consulta).getResultado().get(0).getIdLocalidade());

		// The sublists are copied because subList is a view of lista: adding to the view would
		// change lista itself.
		List<LocalidadeFronteirica> mantidas = new ArrayList<LocalidadeFronteirica>(lista.subList(0, 1));
		mantidas.add(nova(endereco, 4317103, 4));
		// A single call keeps the first entry, adds a new one and removes the second, leaving Foz
		// do Iguaçu and Sant'Ana do Livramento.
		delegate.salvarEnderecoFronteira(mantidas, new ArrayList<LocalidadeFronteirica>(lista.subList(1, 2)));
		lista = delegate.listarLocalidadesFronteiraPorEnderecoInst(endereco.getIdEnderecoInst());
		assertEquals(Arrays.asList("Foz do Iguaçu", "Sant'Ana do Livramento"), nomesLocalidades(delegate.listarLocalidadesPorLocalidadeFronteirica(lista)));

		// Deletes the address together with its border localities, after which neither the address
		// nor any locality remains.
		enderecoDelegate.excluirEnderecoInstLocalidadesFronteirica(endereco.getIdEnderecoInst());
		assertNull(enderecoDelegate.obter(endereco.getIdEnderecoInst()));
		assertTrue(delegate.listarLocalidadesFronteiraPorEnderecoInst(endereco.getIdEnderecoInst()).isEmpty());
		// An empty input list yields an empty result.
		assertTrue(delegate.listarLocalidadesPorLocalidadeFronteirica(Collections.<LocalidadeFronteirica>emptyList()).isEmpty());
	}

	@Test
	public void enderecoComTelefonesListaCadaLocalidadeUmaVezEEExcluido() throws Exception {
		EnderecoInstituicao endereco = enderecoDelegate.persistirEnderencoInst(
				EnderecoInstituicaoTest.novoEndereco(idInstituicao, 2, 4108304, "Rua Almirante Barroso"));
		SCIFabricaDelegates.getInstance().criarTelefoneInstituicaoDelegate().incluir(TelefoneInstituicaoTest.novoTelefone(endereco, 1, "35230000"));
		SCIFabricaDelegates.getInstance().criarTelefoneInstituicaoDelegate().incluir(TelefoneInstituicaoTest.novoTelefone(endereco, 4, "35230001"));
		delegate.salvarEnderecoFronteira(Arrays.asList(nova(endereco, 4108304, 3)), null);

		List<LocalidadeFronteirica> lista = delegate.listarLocalidadesFronteiraPorEnderecoInst(endereco.getIdEnderecoInst());
		assertEquals(1, lista.size());
		assertEquals(Arrays.asList("Foz do Iguaçu"), nomesLocalidades(delegate.listarLocalidadesPorLocalidadeFronteirica(lista)));

		// The delete must also succeed while the address still has phones attached.
		enderecoDelegate.excluirEnderecoInstLocalidadesFronteirica(endereco.getIdEnderecoInst());
		assertNull(enderecoDelegate.obter(endereco.getIdEnderecoInst()));
	}

	/**
	 * Collects the names in list order so whole lists can be compared with assertEquals.
	 */
	private static List<String> nomesLocalidades(List<ILocApiLocalidadeRet> localidades) {
		List<String> nomes = new ArrayList<String>();
		for (ILocApiLocalidadeRet localidade : localidades) {
			nomes.add(localidade.getNomeLocalidade());
		}
		return nomes;
	}

	private static List<String> nomesPaises(List<ILocApiPaisRet> paises) {
		List<String> nomes = new ArrayList<String>();
		for (ILocApiPaisRet pais : paises) {
			nomes.add(pais.getNomePais());
		}
		return nomes;
	}
}
