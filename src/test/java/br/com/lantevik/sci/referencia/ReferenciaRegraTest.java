/*
 * Checks the duplicate rules that the reference-table delegates apply on inclusion and on
 * alteration, and the exact messages of the exceptions they throw. Most tests include items, call
 * alterar on one unchanged item to show that a record does not clash with itself, then give
 * another item a text that matches and expect falha to see the error. Messages are either literal
 * or looked up by key through ReferenciaCrudTest.msg. The area helper and FABRICA are shared with
 * the other reference tests.
 */
package br.com.lantevik.sci.referencia;

import static br.com.lantevik.sci.referencia.ReferenciaCrudTest.FABRICA;
import static br.com.lantevik.sci.referencia.ReferenciaCrudTest.chaveLigacao;
import static br.com.lantevik.sci.referencia.ReferenciaCrudTest.msg;
import static br.com.lantevik.sci.referencia.ReferenciaListagemTest.area;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.AreaOrganizacionalDelegate;
import br.com.lantevik.sci.negocio.delegates.CargoDelegate;
import br.com.lantevik.sci.negocio.delegates.ParametroDelegate;
import br.com.lantevik.sci.negocio.delegates.QualificacaoPessoaJuridicaDelegate;
import br.com.lantevik.sci.negocio.delegates.StatusInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.TipoAplicacaoFinanceiraDelegate;
import br.com.lantevik.sci.negocio.delegates.TipoAreaOrganizacaoDelegate;
import br.com.lantevik.sci.negocio.delegates.TipoServicoCentralizadoDelegate;
import br.com.lantevik.sci.negocio.entidades.AreaOrganizacional;
import br.com.lantevik.sci.negocio.entidades.Cargo;
import br.com.lantevik.sci.negocio.entidades.Parametro;
import br.com.lantevik.sci.negocio.entidades.QualificacaoPessoaJuridica;
import br.com.lantevik.sci.negocio.entidades.StatusInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoAplicacaoFinanceira;
import br.com.lantevik.sci.negocio.entidades.TipoAreaOrganizacao;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicaoUnidade;
import br.com.lantevik.sci.negocio.entidades.TipoServicoCentralizado;

/**
 * As regras de duplicidade na alteração (cada forma de verificação uma vez) e os erros que os
 * serviços das tabelas de referência dão.
 */
public class ReferenciaRegraTest {

	/**
	 * Starts the container once before the tests, which all go through delegates.
	 */
	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
	}

	/**
	 * Lets the lambdas passed to falha throw checked exceptions, which Runnable cannot do.
	 */
	interface Acao {
		void executar() throws Exception;
	}

	/**
	 * Passes only when acao throws a LantevikException whose message equals mensagem. The
	 * AssertionError from fail is not a LantevikException, so it escapes the catch, and any other
	 * exception ends the test as an error.
	 */
	private static void falha(String mensagem, Acao acao) throws Exception {
		try {
			acao.executar();
			fail("sem erro: " + mensagem);
		} catch (LantevikException e) {
			assertEquals(mensagem, e.getMessage());
		}
	}

	/** Pesquisa com o próprio item: na alteração só um outro código com o mesmo texto é duplicado. */
	@Test
	public void alteracaoComPesquisaPeloItem() throws Exception {
		CargoDelegate delegate = FABRICA.criarCargoDelegate();
		Cargo a = new Cargo();
		a.setDescCargo("J2 Regra Cargo A");
		a = delegate.incluir(a);
		Cargo b = new Cargo();
		b.setDescCargo("J2 Regra Cargo B");
		Cargo outro = delegate.incluir(b);
		// Saving the unchanged item must succeed, because its own code is not counted as a
		// duplicate.
		delegate.alterar(a);
		falha(msg("MSG_ERRO_REGISTRO_DUPLICADO"), () -> {
			// Leading and trailing spaces plus a different case still match "J2 Regra Cargo A".
			outro.setDescCargo(" j2 regra cargo a ");
			delegate.alterar(outro);
		});
	}

	/** Status: a pesquisa é só pela descrição; na alteração vale o primeiro achado. */
	@Test
	public void alteracaoDeStatusDeInstituicao() throws Exception {
		StatusInstituicaoDelegate delegate = FABRICA.criarStatusInstituicaoDelegate();
		StatusInstituicao filiada = delegate.obter(1);
		// Saving status 1 unchanged must not report a duplicate.
		delegate.alterar(filiada);
		StatusInstituicao novo = new StatusInstituicao();
		novo.setDescStatusInstituicao("J2 Status");
		StatusInstituicao incluido = delegate.incluir(novo);
		falha(msg("MSG_ERRO_STATUS_INSTITUICAO_DUPLICADO"), () -> {
			// The new status takes the text "FILIADA" and must be rejected.
			incluido.setDescStatusInstituicao("FILIADA");
			delegate.alterar(incluido);
		});
	}

	/** Tipo de aplicação financeira: na inclusão, nome ou sigla; na alteração, só o nome. */
	@Test
	public void nomeESiglaDeTipoDeAplicacaoFinanceira() throws Exception {
		TipoAplicacaoFinanceiraDelegate delegate = FABRICA.criarTipoAplicacaoFinanceiraDelegate();
		delegate.incluir(tipoAplicacao("J2 Poupança", "J2POUP"));
		TipoAplicacaoFinanceira fundo = delegate.incluir(tipoAplicacao("J2 Fundo", "J2FUN"));
		// On inclusion, the sigla "j2poup" matches "J2POUP" regardless of case, which gives the
		// name-or-sigla message.
		falha(msg("MSG_ERRO_NOME_SIGLA_TIPO_APLICACAO_FINANCEIRA_DUPLICADO"), () -> delegate.incluir(tipoAplicacao("J2 Outra", "j2poup")));

		// On alteration, the repeated sigla "J2POUP" is accepted, because only the name is checked
		// there.
		fundo.setSiglaTipoAplicacaoFinanceira("J2POUP");
		delegate.alterar(fundo);
		falha(msg("MSG_ERRO_NOME_TIPO_APLICACAO_FINANCEIRA_DUPLICADO"), () -> {
			// The name "j2 poupança" repeats another type's name apart from case, which gives the
			// name-only message.
			fundo.setNomeTipoAplicacaoFinanceira("j2 poupança");
			delegate.alterar(fundo);
		});
	}

	private static TipoAplicacaoFinanceira tipoAplicacao(String nome, String sigla) {
		TipoAplicacaoFinanceira tipo = new TipoAplicacaoFinanceira();
		tipo.setNomeTipoAplicacaoFinanceira(nome);
		tipo.setSiglaTipoAplicacaoFinanceira(sigla);
		return tipo;
	}

	/** Contagem pela descrição, sem contar o próprio registro. */
	@Test
	public void alteracaoDeTipoDeServicoCentralizado() throws Exception {
		TipoServicoCentralizadoDelegate delegate = FABRICA.criarTipoServicoCentralizado();
		TipoServicoCentralizado a = new TipoServicoCentralizado();
		a.setDescTipoServicoCentralizado("J2 Compensação");
		TipoServicoCentralizado incluidoA = delegate.incluir(a);
		TipoServicoCentralizado b = new TipoServicoCentralizado();
		b.setDescTipoServicoCentralizado("J2 Custódia");
		TipoServicoCentralizado incluidoB = delegate.incluir(b);
		// Saving the unchanged record passes, because the count leaves out the record itself.
		delegate.alterar(incluidoA);
		falha(msg("MSG_ERRO_REGISTRO_DUPLICADO"), () -> {
			// The uppercase text matches "J2 Compensação" of the other record.
			incluidoB.setDescTipoServicoCentralizado("J2 COMPENSAÇÃO");
			delegate.alterar(incluidoB);
		});
	}

	/** A ligação entre tipos já existente (mesmo inativa) não é incluída de novo. */
	@Test
	public void ligacaoDuplicada() throws Exception {
		TipoInstituicaoUnidade ligacao = new TipoInstituicaoUnidade();
		// The link between institution type 1 and unit type 3 is among the seed links, so
		// including it again must fail.
		ligacao.setTipoInstituicaoUnidadePK(chaveLigacao(1, 3));
		ligacao.setBolAtivo(true);
		falha(msg("MSG_ERRO_RELACIONAMENTO_DUPLICADO"), () -> FABRICA.criarTipoInstUnidDelegate().incluir(ligacao));
	}

	/** Tipo de área: a mesma descrição (igualdade da entidade) em outro código. */
	@Test
	public void alteracaoDeTipoDeArea() throws Exception {
		TipoAreaOrganizacaoDelegate delegate = FABRICA.criarTipoAreaOrganizacaoDelegate();
		TipoAreaOrganizacao a = new TipoAreaOrganizacao();
		a.setDescTipoAreaOrg("J2 Diretoria");
		a = delegate.incluir(a);
		TipoAreaOrganizacao b = new TipoAreaOrganizacao();
		b.setDescTipoAreaOrg("J2 Gerência");
		TipoAreaOrganizacao incluidoB = delegate.incluir(b);
		// Saving the unchanged record passes; only another code with the same description is
		// rejected.
		delegate.alterar(a);
		falha("Existem descrições com o mesmo nome cadastrado.", () -> {
			// The same text with the same case as the other record.
			incluidoB.setDescTipoAreaOrg("J2 Diretoria");
			delegate.alterar(incluidoB);
		});
	}

	/** Qualificação: na alteração, o mesmo nome de outra. */
	@Test
	public void alteracaoDeQualificacao() throws Exception {
		QualificacaoPessoaJuridicaDelegate delegate = FABRICA.criarQualificacaoPessoaJuridicaDelegate();
		QualificacaoPessoaJuridica q = new QualificacaoPessoaJuridica();
		q.setNomeQualificacaoPessoaJuridica("J2 Sociedade anônima");
		q.setSiglaQualificacaoPessoaJuridica("J2SA");
		QualificacaoPessoaJuridica incluida = delegate.incluir(q);
		// Saving the unchanged qualification passes.
		delegate.alterar(incluida);
		falha("Nome já cadastrado!", () -> {
			// "Confederação" is taken by a seeded qualification.
			incluida.setNomeQualificacaoPessoaJuridica("Confederação");
			delegate.alterar(incluida);
		});
		// incluida still carries the name "Confederação" set by the lambda above, so this method
		// also rejects it by name, with an empty type list.
		falha("Nome já cadastrado!", () -> delegate.alterarQualificacaoPessoaJuridica(incluida, new ArrayList<TipoInstituicao>()));
		// a stored qualification without acronym does not stop the inclusion of another one
		QualificacaoPessoaJuridica semSigla = new QualificacaoPessoaJuridica();
		semSigla.setNomeQualificacaoPessoaJuridica("J2 Sem sigla");
		delegate.incluir(semSigla);
		QualificacaoPessoaJuridica outra = new QualificacaoPessoaJuridica();
		outra.setNomeQualificacaoPessoaJuridica("J2 Limitada");
		outra.setSiglaQualificacaoPessoaJuridica("J2LT");
		// A generated id shows that the inclusion went through.
		assertNotNull(delegate.incluir(outra).getIdQualificacaoPessoaJuridica());
	}

	/** Área: sigla, instituição e unidade obrigatórias; a sigla (sem espaços nas pontas) única na unidade. */
	@Test
	public void chavesDaAreaOrganizacional() throws Exception {
		AreaOrganizacionalDelegate delegate = FABRICA.criarAreaOrganizacionalDelegate();
		// area() fills in the institution and unit, so here only the missing sigla triggers the
		// message.
		falha("Sigla, Instituição e Unidade de Instituição devem estar preenchidos.", () -> delegate.incluir(area(null, null)));
		delegate.incluir(area("J2AREA", null));
		// The sigla with spaces at both ends matches "J2AREA" in the same unit.
		falha("Sigla já cadastrada.", () -> delegate.incluir(area(" J2AREA ", null)));
		AreaOrganizacional outra = delegate.incluir(area("J2OUTRA", null));
		// Saving the unchanged area passes before the clash is tested.
		delegate.alterar(outra);
		falha("Sigla já cadastrada.", () -> {
			outra.setSiglaArea("J2AREA");
			delegate.alterar(outra);
		});
	}

	/** Parâmetro: o nome de outro parâmetro na alteração. */
	@Test
	public void alteracaoDeParametro() throws Exception {
		ParametroDelegate delegate = FABRICA.criarParametroSci();
		Parametro a = new Parametro();
		a.setNomeParametro("j2.regra.a");
		a.setValorParametro("1");
		a.setDescParametro("Parâmetro A");
		delegate.incluir(a);
		Parametro b = new Parametro();
		b.setNomeParametro("j2.regra.b");
		b.setValorParametro("2");
		b.setDescParametro("Parâmetro B");
		Parametro incluidoB = delegate.incluir(b);
		delegate.alterar(incluidoB);
		falha(msg("MSG_ERRO_PARAMETROSCI_DUPLICADO"), () -> {
			// Parameter names are compared regardless of case: "J2.REGRA.A" clashes with
			// "j2.regra.a".
			incluidoB.setNomeParametro("J2.REGRA.A");
			delegate.alterar(incluidoB);
		});
	}
}
