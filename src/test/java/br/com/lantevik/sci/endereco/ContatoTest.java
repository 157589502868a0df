/*
 * Covers the contacts of one cooperative's units, created once per class by
 * InstituicaoDeTeste.cooperativa(1505), together with their phones. Each test works in its own
 * unit (1, 2 and 3), so the three tests do not interfere. Contacts and their phones are saved
 * together through salvarContatoTelefones, whose second argument lists phones to delete. Phones
 * can also be handled on their own through TelefoneContatoDelegate.
 */
package br.com.lantevik.sci.endereco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.ContatoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.TelefoneContatoDelegate;
import br.com.lantevik.sci.negocio.entidades.Contato;
import br.com.lantevik.sci.negocio.entidades.TelefoneContato;
import br.com.lantevik.sci.negocio.entidades.TipoTelefone;
import br.com.lantevik.sci.negocio.excecao.SciException;

/**
 * Contatos das unidades das instituições e seus telefones.
 */
public class ContatoTest {

	/**
	 * Set once in iniciar and used by every builder and query.
	 */
	private static Integer idInstituicao;

	private final ContatoDelegate delegate = SCIFabricaDelegates.getInstance().criarContatoDelegate();

	private final TelefoneContatoDelegate telefoneDelegate = SCIFabricaDelegates.getInstance().criarTelefoneContatoDelegate();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		// The cooperative number 1505 is also passed to a phone query below as the cooperative
		// argument.
		idInstituicao = InstituicaoDeTeste.cooperativa(1505);
	}

	private Contato novoContato(Integer idUnidade, String nome, boolean principal, TelefoneContato... telefones) {
		Contato contato = new Contato();
		contato.setIdInstituicao(idInstituicao);
		contato.setIdUnidadeInst(idUnidade);
		contato.setDescContato(nome);
		contato.setDescEmailComercial(nome.toLowerCase() + "@coop.com.br");
		contato.setBolContatoPrincipal(principal);
		contato.setTelefones(new HashSet<TelefoneContato>(Arrays.asList(telefones)));
		return contato;
	}

	/**
	 * The area code is fixed at 61. Type 3 is the phone removed in the first test.
	 */
	private TelefoneContato novoTelefone(Integer codTipo, String numero, boolean principal) {
		TelefoneContato telefone = new TelefoneContato();
		TipoTelefone tipo = new TipoTelefone();
		tipo.setCodTipoTelefone(codTipo);
		telefone.setTipoTelefone(tipo);
		telefone.setNumDDD("61");
		telefone.setNumTelefone(numero);
		telefone.setBolTelefoneContatoPrincipal(principal);
		return telefone;
	}

	@Test
	public void salvaContatosComTelefonesEListaPorUnidade() throws Exception {
		// Both contacts go to unit 1, and only the first is principal, which the unit allows once.
		delegate.salvarContatoTelefones(novoContato(1, "Ana", true, novoTelefone(1, "30000001", true), novoTelefone(3, "990000001", false)), null);
		delegate.salvarContatoTelefones(novoContato(1, "Bruno", false, novoTelefone(1, "30000002", true)), null);

		Contato ana = delegate.obterContatoPorInstituicaoUnidade(idInstituicao, 1);
		assertEquals("Ana", ana.getDescContato());
		// listarContatoUnidade is expected to return one contact for unit 1, while
		// listarDetalheContato returns both, in name order.
		assertEquals(1, delegate.listarContatoUnidade(idInstituicao, 1).size());
		List<Contato> daUnidade = delegate.listarDetalheContato(idInstituicao, 1, null);
		assertEquals(Arrays.asList("Ana", "Bruno"), Arrays.asList(daUnidade.get(0).getDescContato(), daUnidade.get(1).getDescContato()));
		assertEquals(2, telefoneDelegate.listarTelefonesPorContato(ana.getIdContato()).size());
		// Three phones in all: two on the first contact and one on the second.
		assertEquals(3, telefoneDelegate.listarContatoPorCooperativaEUnidadeInstituicao(1505, 1).size());

		ConsultaDto<Contato> consulta = new ConsultaDto<Contato>();
		Contato filtro = new Contato();
		filtro.setIdInstituicao(idInstituicao);
		// The filter is a lowercase fragment, yet it is expected to match the stored name.
		filtro.setDescContato("bru");
		consulta.setFiltro(filtro);
		assertEquals("Bruno", delegate.pesquisar(consulta).getResultado().get(0).getDescContato());

		TelefoneContato celular = null;
		// Picks the phone with type 3; if several matched, the loop would keep the last one.
		for (TelefoneContato telefone : ana.getTelefones()) {
			if (telefone.getTipoTelefone().getCodTipoTelefone() == 3) {
				celular = telefone;
			}
		}
		// The phone is removed from the set and also passed for deletion. After saving it no
		// longer exists, and the contact holds the kept phone plus the new one, 2 in all.
		ana.getTelefones().remove(celular);
		ana.getTelefones().add(novoTelefone(4, "30000009", false));
		ana.setDescEmailComercial("ana.maria@coop.com.br");
		delegate.salvarContatoTelefones(ana, new ArrayList<TelefoneContato>(Arrays.asList(celular)));
		assertNull(telefoneDelegate.obter(celular.getIdTelefoneContato()));
		ana = delegate.obter(ana.getIdContato());
		assertEquals("ana.maria@coop.com.br", ana.getDescEmailComercial());
		assertEquals(2, ana.getTelefones().size());
	}

	@Test
	public void umaUnidadeTemUmSoContatoPrincipal() throws Exception {
		// Unit 2 starts with no contacts, so the first principal is accepted.
		Contato carla = novoContato(2, "Carla", true);
		delegate.salvarContatoTelefones(carla, null);
		try {
			delegate.salvarContatoTelefones(novoContato(2, "Davi", true), null);
			fail("segundo contato principal incluído");
		} catch (SciException e) {
			// Only the phrase is checked, not the full message.
			assertTrue(e.getMessage(), e.getMessage().contains("contato principal"));
		}
		Contato principal = delegate.obterContatoPorInstituicaoUnidade(idInstituicao, 2);
		principal.setDescContato("Carla Souza");
		// Saving the existing principal again is allowed; only a second, different principal is
		// refused.
		delegate.salvarContatoTelefones(principal, null);
		assertEquals("Carla Souza", delegate.listarContatoUnidade(idInstituicao, 2).get(0).getDescContato());
	}

	@Test
	public void telefonesDoContato() throws Exception {
		delegate.salvarContatoTelefones(novoContato(3, "Eva", false), null);
		// The contact is read back so the phone can point to the stored entity and its id.
		Contato eva = delegate.listarDetalheContato(idInstituicao, 3, null).get(0);
		TelefoneContato fixo = novoTelefone(1, "30000003", true);
		fixo.setContato(eva);
		// The stored phone returned by incluir carries the id used for the change and the
		// deletion.
		fixo = telefoneDelegate.incluir(fixo);
		fixo.setNumTelefone("30000004");
		telefoneDelegate.alterar(fixo);

		ConsultaDto<TelefoneContato> consulta = new ConsultaDto<TelefoneContato>();
		TelefoneContato filtro = new TelefoneContato();
		filtro.setContato(eva);
		consulta.setFiltro(filtro);
		// Filtering by contact finds the single phone, with its changed number.
		List<TelefoneContato> telefones = telefoneDelegate.pesquisar(consulta).getResultado();
		assertEquals(1, telefones.size());
		assertEquals("30000004", telefones.get(0).getNumTelefone());
		telefoneDelegate.excluir(fixo.getIdTelefoneContato());
		// Once the phone is deleted, the contact has none.
		assertTrue(telefoneDelegate.listarTelefonesPorContato(eva.getIdContato()).isEmpty());
	}
}
