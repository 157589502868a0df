/*
 * Exercises the institution address delegate against a container started once for the class:
 * saving, listing by institution, unit and cooperative number, looking up locality and country,
 * filtered search and update. The three tests use three different cooperatives (1501, 1502 and
 * 1507), so row counts in one test never include another test's addresses. One test checks the
 * one-address-per-unit rule on both insert and update. Another checks that unit 0 is filtered like
 * any other unit across the address, contact, phone, sharing and taxation delegates. The static
 * novoEndereco builder is also used by the border-locality and phone test classes.
 */
package br.com.lantevik.sci.endereco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.BancoDeTeste;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.CompartilhamentoDelegate;
import br.com.lantevik.sci.negocio.delegates.ContatoDelegate;
import br.com.lantevik.sci.negocio.delegates.EnderecoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.TributacaoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.entidades.Compartilhamento;
import br.com.lantevik.sci.negocio.entidades.Contato;
import br.com.lantevik.sci.negocio.entidades.EnderecoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.TelefoneContato;
import br.com.lantevik.sci.negocio.entidades.TipoTelefone;
import br.com.lantevik.sci.negocio.entidades.TipoTributacaoFederal;
import br.com.lantevik.sci.negocio.entidades.TributacaoInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.infraestrutura.mensagens.SCIResourceBundle;

/**
 * Endereços das instituições e de suas unidades, com a localidade e o país da API de localidades.
 */
public class EnderecoInstituicaoTest {

	/**
	 * Cooperative used only by gravaListaEAlteraEnderecos, set once in iniciar; its exact counts
	 * of two addresses depend on no other test writing to it.
	 */
	private static Integer idInstituicao;

	/**
	 * Cooperative used only by umaUnidadeTemUmSoEndereco, kept apart so its units 11 and 12 do not
	 * mix with units 1 and 2 of the other test.
	 */
	private static Integer idOutraInstituicao;

	private final EnderecoInstituicaoDelegate delegate = SCIFabricaDelegates.getInstance().criarEnderecoInstituicaoDelegate();

	@BeforeClass
	public static void iniciar() throws Exception {
		// Starts the container before any delegate or database call made by this class.
		Conteiner.iniciar();
		// Inserts the cooperative only when the row is missing and returns the given id, so the id
		// doubles as the cooperative number used in listarEnderecoInstituicaoPorCooperativa.
		idInstituicao = InstituicaoDeTeste.cooperativa(1501);
		idOutraInstituicao = InstituicaoDeTeste.cooperativa(1502);
	}

	/**
	 * Builds an unsaved address where only institution, unit, locality and street vary; number,
	 * neighbourhood, CEP and country are fixed, and no id is set, so persisting it inserts a new
	 * row.
	 */
	static EnderecoInstituicao novoEndereco(Integer idInstituicao, Integer idUnidade, Integer idLocalidade, String rua) {
		EnderecoInstituicao endereco = new EnderecoInstituicao();
		endereco.setIdInstituicao(idInstituicao);
		endereco.setIdUnidadeInst(idUnidade);
		endereco.setIdLocalidade(idLocalidade);
		// The country lookup in gravaListaEAlteraEnderecos expects this id to resolve to Brasil.
		endereco.setIdPais(1);
		endereco.setDescEndereco(rua);
		endereco.setDescNumero("100");
		endereco.setNomeBairro("Centro");
		endereco.setNumCEP("80000000");
		return endereco;
	}

	@Test
	public void gravaListaEAlteraEnderecos() throws Exception {
		// The object returned by persistirEnderencoInst carries the generated id, which later
		// lookups compare against.
		EnderecoInstituicao curitiba = delegate.persistirEnderencoInst(novoEndereco(idInstituicao, 1, 4106902, "Rua XV de Novembro"));
		EnderecoInstituicao foz = delegate.persistirEnderencoInst(novoEndereco(idInstituicao, 2, 4108304, "Avenida Brasil"));
		assertNotNull(curitiba.getIdEnderecoInst());
		// The two inserts are back to back, so the second id is the first plus one, for example 40
		// then 41.
		assertEquals(curitiba.getIdEnderecoInst() + 1, foz.getIdEnderecoInst().intValue());

		assertEquals(2, delegate.listarEnderecosInstituicao(idInstituicao).size());
		// A null unit and a null third argument leave the núcleo listing unfiltered, so both
		// units' addresses come back.
		assertEquals(2, delegate.listarEnderecosNucleo(idInstituicao, null, null).size());
		assertEquals(foz.getIdEnderecoInst(), delegate.listarEnderecosNucleo(idInstituicao, 2, null).get(0).getIdEnderecoInst());
		assertEquals(curitiba.getIdEnderecoInst(), delegate.listarEnderecosUnidade(idInstituicao, 1).get(0).getIdEnderecoInst());
		assertEquals("Avenida Brasil", delegate.obterEnderecosUnidade(idInstituicao, 2).getDescEndereco());
		// Unit 3 has no address, and the lookup returns null rather than throwing.
		assertNull(delegate.obterEnderecosUnidade(idInstituicao, 3));

		// Filtering by cooperative number 1501 and unit 2 returns only the Foz address, whose
		// locality is checked next; a null unit returns both addresses.
		List<EnderecoInstituicao> daCooperativa = delegate.listarEnderecoInstituicaoPorCooperativa(1501, 2);
		assertEquals(1, daCooperativa.size());
		assertEquals(Integer.valueOf(4108304), daCooperativa.get(0).getIdLocalidade());
		assertEquals(2, delegate.listarEnderecoInstituicaoPorCooperativa(1501, null).size());

		// Locality and country are resolved from the address's idLocalidade and idPais through the
		// locality API, not read from the address row.
		assertEquals("Curitiba", delegate.obterLocalidadePorEndereco(curitiba).getNomeLocalidade());
		assertEquals("PR", delegate.obterLocalidadePorEndereco(foz).getSiglaUF());
		assertEquals("Brasil", delegate.obterPaisPorEndereco(foz).getNomePais());

		ConsultaDto<EnderecoInstituicao> consulta = new ConsultaDto<EnderecoInstituicao>();
		EnderecoInstituicao filtro = new EnderecoInstituicao();
		filtro.setIdInstituicao(idInstituicao);
		// The lowercase fragment still finds "Avenida Brasil", so this search matches part of the
		// street name regardless of case, within the one institution.
		filtro.setDescEndereco("brasil");
		consulta.setFiltro(filtro);
		assertEquals(foz.getIdEnderecoInst(), delegate.pesquisar(consulta).getResultado().get(0).getIdEnderecoInst());

		// Persisting an address that already has an id updates that row instead of inserting,
		// which obter then confirms.
		foz.setDescComplemento("Sala 2");
		delegate.persistirEnderencoInst(foz);
		assertEquals("Sala 2", delegate.obter(foz.getIdEnderecoInst()).getDescComplemento());
	}

	@Test
	public void umaUnidadeTemUmSoEndereco() throws Exception {
		// The expected text is read from the message bundle, so the assertions do not depend on
		// its exact wording.
		String mensagem = SCIResourceBundle.getInstance().recuperarMensagem("MSG_ERRO_ENDERECO_DUPLICADO");
		EnderecoInstituicao primeiro = delegate.persistirEnderencoInst(novoEndereco(idOutraInstituicao, 11, 4106902, "Rua A"));
		EnderecoInstituicao outraUnidade = delegate.persistirEnderencoInst(novoEndereco(idOutraInstituicao, 12, 4106902, "Rua B"));
		try {
			// A second address for unit 11 must be rejected with the duplicate-address message.
			delegate.persistirEnderencoInst(novoEndereco(idOutraInstituicao, 11, 4106902, "Rua C"));
			fail("segundo endereço da unidade incluído");
		} catch (SciException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(mensagem));
		}
		// Moving unit 12's saved address to unit 11 must also fail, so the rule is checked on
		// update as well as on insert.
		outraUnidade.setIdUnidadeInst(11);
		try {
			delegate.persistirEnderencoInst(outraUnidade);
			fail("endereço levado para unidade que já tem endereço");
		} catch (SciException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(mensagem));
		}
		// Changing the existing address of unit 11 is accepted: the duplicate check does not count
		// the address's own row, and the unit still lists exactly one address.
		primeiro.setDescNumero("200");
		delegate.persistirEnderencoInst(primeiro);
		assertEquals(1, delegate.listarEnderecosUnidade(idOutraInstituicao, 11).size());
	}

	/**
	 * A unidade matriz (0) entra nos filtros por unidade como qualquer outra unidade: endereço,
	 * contato principal, telefones dos contatos, compartilhamentos e tributação.
	 */
	@Test
	public void unidadeMatrizEntraNosFiltrosPorUnidade() throws Exception {
		// InstituicaoDeTeste creates no units, so matrix unit 0 and service unit 7 of cooperative
		// 1507 are inserted directly.
		Integer idMatriz = InstituicaoDeTeste.cooperativa(1507);
		BancoDeTeste.executarTodos(BancoDeTeste.SCI,
				"INSERT INTO SCI.UNIDADEINSTITUICAO (IDINSTITUICAO, IDUNIDADEINST, NOMEUNIDADE, CODTIPOINSTITUICAO, CODTIPOUNIDADE, CODSITUACAOUNID) VALUES (1507, 0, 'Matriz 1507', 3, 1, 1)",
				"INSERT INTO SCI.UNIDADEINSTITUICAO (IDINSTITUICAO, IDUNIDADEINST, NOMEUNIDADE, CODTIPOINSTITUICAO, CODTIPOUNIDADE, CODSITUACAOUNID) VALUES (1507, 7, 'PA 1507', 3, 2, 1)");

		EnderecoInstituicao sede = delegate.persistirEnderencoInst(novoEndereco(idMatriz, 0, 4106902, "Rua da Sede"));
		delegate.persistirEnderencoInst(novoEndereco(idMatriz, 7, 4108304, "Rua do Posto"));
		assertEquals(sede.getIdEnderecoInst(), delegate.listarEnderecosUnidade(idMatriz, 0).get(0).getIdEnderecoInst());
		assertEquals("Rua da Sede", delegate.obterEnderecosUnidade(idMatriz, 0).getDescEndereco());
		assertEquals("Rua do Posto", delegate.obterEnderecosUnidade(idMatriz, 7).getDescEndereco());
		assertEquals(2, delegate.listarEnderecosNucleo(idMatriz, null, null).size());
		try {
			// The one-address rule also holds for unit 0.
			delegate.persistirEnderencoInst(novoEndereco(idMatriz, 0, 4106902, "Outra Sede"));
			fail("segundo endereço da matriz incluído");
		} catch (SciException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(SCIResourceBundle.getInstance().recuperarMensagem("MSG_ERRO_ENDERECO_DUPLICADO")));
		}

		ContatoDelegate contatos = SCIFabricaDelegates.getInstance().criarContatoDelegate();
		// Unit 7's contact is saved first, so a lookup for unit 0 has another unit's principal
		// contact that it must skip.
		contatos.salvarContatoTelefones(contato(idMatriz, 7, "Posto", "30000071"), null);
		contatos.salvarContatoTelefones(contato(idMatriz, 0, "Sede", "30000001"), null);
		assertEquals("Sede", contatos.obterContatoPorInstituicaoUnidade(idMatriz, 0).getDescContato());
		assertEquals("Posto", contatos.obterContatoPorInstituicaoUnidade(idMatriz, 7).getDescContato());
		try {
			// A second principal contact for unit 0 is rejected; the check looks only for "contato
			// principal" in the message.
			contatos.salvarContatoTelefones(contato(idMatriz, 0, "Outra", "30000002"), null);
			fail("segundo contato principal da matriz incluído");
		} catch (SciException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("contato principal"));
		}
		// The phone listing by cooperative number 1507 and unit 0 must return only the matrix
		// contact's phone, not unit 7's.
		List<TelefoneContato> daMatriz = SCIFabricaDelegates.getInstance().criarTelefoneContatoDelegate()
				.listarContatoPorCooperativaEUnidadeInstituicao(1507, 0);
		assertEquals(1, daMatriz.size());
		assertEquals("30000001", daMatriz.get(0).getNumTelefone());

		CompartilhamentoDelegate compartilhamentos = SCIFabricaDelegates.getInstance().criarCompartilhamentoDelegate();
		// One sharing is saved for each unit, and the unit 0 filter must find exactly one of them.
		compartilhamentos.incluir(compartilhamento(idMatriz, 0));
		compartilhamentos.incluir(compartilhamento(idMatriz, 7));
		ConsultaDto<Compartilhamento> consulta = new ConsultaDto<Compartilhamento>();
		consulta.setFiltro(compartilhamento(idMatriz, 0));
		assertEquals(1, compartilhamentos.pesquisar(consulta).getResultado().size());

		TributacaoInstituicaoDelegate tributacoes = SCIFabricaDelegates.getInstance().criarTributacaoInstituicaoDelegate();
		// Unit 7 is saved first again; the third argument of obter is the federal taxation type
		// code 1 set by tributacao, and the two rows must have different ids.
		tributacoes.persistir(tributacao(idMatriz, 7));
		tributacoes.persistir(tributacao(idMatriz, 0));
		TributacaoInstituicao daSede = tributacoes.obter(idMatriz, 0, 1);
		assertEquals(Integer.valueOf(0), daSede.getIdUnidadeInst());
		assertTrue(!daSede.getIdTributacaoInstituicao().equals(tributacoes.obter(idMatriz, 7, 1).getIdTributacaoInstituicao()));
	}

	/**
	 * Builds a principal contact holding one principal fixed-line phone (type code 1) in a mutable
	 * HashSet.
	 */
	private static Contato contato(Integer idInstituicao, Integer idUnidade, String nome, String numero) {
		TipoTelefone fixo = new TipoTelefone();
		fixo.setCodTipoTelefone(1);
		TelefoneContato telefone = new TelefoneContato();
		telefone.setTipoTelefone(fixo);
		telefone.setNumDDD("61");
		telefone.setNumTelefone(numero);
		telefone.setBolTelefoneContatoPrincipal(true);
		Contato contato = new Contato();
		contato.setIdInstituicao(idInstituicao);
		contato.setIdUnidadeInst(idUnidade);
		contato.setDescContato(nome);
		contato.setBolContatoPrincipal(true);
		contato.setTelefones(new HashSet<TelefoneContato>(Collections.singleton(telefone)));
		return contato;
	}

	/**
	 * Builds a sharing for the given unit, with institution 1 as the sharing side and the current
	 * time as the sharing date.
	 */
	private static Compartilhamento compartilhamento(Integer idInstituicao, Integer idUnidade) {
		Instituicao compartilhadora = new Instituicao();
		compartilhadora.setIdInstituicao(1);
		Compartilhamento compartilhamento = new Compartilhamento();
		compartilhamento.setIdInstituicao(idInstituicao);
		compartilhamento.setIdUnidadeInst(idUnidade);
		compartilhamento.setInstituicaoCompartilhadora(compartilhadora);
		compartilhamento.setDataCompartilhamento(new DateTimeDB(new Date().getTime()));
		return compartilhamento;
	}

	/**
	 * Builds a taxation row with federal type code 1, the same code the matrix test passes to
	 * obter.
	 */
	private static TributacaoInstituicao tributacao(Integer idInstituicao, Integer idUnidade) {
		TipoTributacaoFederal irpj = new TipoTributacaoFederal();
		irpj.setCodTipoTributacaoFederal(1);
		TributacaoInstituicao tributacao = new TributacaoInstituicao();
		tributacao.setIdInstituicao(idInstituicao);
		tributacao.setIdUnidadeInst(idUnidade);
		tributacao.setTipoTributacaoFederal(irpj);
		return tributacao;
	}
}
