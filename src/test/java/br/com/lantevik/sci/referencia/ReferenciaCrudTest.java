/*
 * Exercises create, read, update, list, search, duplicate rejection and delete on each reference
 * table through its LantevikCrudDelegate, plus the link table between institution types and unit
 * types. Each table is described by a Caso that holds its delegate and lambdas to build an item
 * from a text, read its key and text, and change the text. crud drives every Caso through the same
 * sequence and deletes what it created. Tables that take caller-given codes draw them from the
 * shared CODIGO counter. Texts start with "J2 " and the table name, so within this class no two
 * tables share a description.
 */
package br.com.lantevik.sci.referencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.delegates.LantevikCrudDelegate;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.infraestrutura.mensagens.SCIResourceBundle;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.SituacaoConglomeradoDelegate;
import br.com.lantevik.sci.negocio.entidades.AreaOrganizacional;
import br.com.lantevik.sci.negocio.entidades.Cargo;
import br.com.lantevik.sci.negocio.entidades.CondicaoFiliacao;
import br.com.lantevik.sci.negocio.entidades.Parametro;
import br.com.lantevik.sci.negocio.entidades.QualificacaoPessoaJuridica;
import br.com.lantevik.sci.negocio.entidades.SistemaCooperativo;
import br.com.lantevik.sci.negocio.entidades.SituacaoConglomerado;
import br.com.lantevik.sci.negocio.entidades.SituacaoInstituicao;
import br.com.lantevik.sci.negocio.entidades.SituacaoUnidade;
import br.com.lantevik.sci.negocio.entidades.StatusInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoAcao;
import br.com.lantevik.sci.negocio.entidades.TipoAplicacaoFinanceira;
import br.com.lantevik.sci.negocio.entidades.TipoAreaOrganizacao;
import br.com.lantevik.sci.negocio.entidades.TipoConglomerado;
import br.com.lantevik.sci.negocio.entidades.TipoCooperativa;
import br.com.lantevik.sci.negocio.entidades.TipoGrauCooperativa;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicaoUnidade;
import br.com.lantevik.sci.negocio.entidades.TipoServicoCentralizado;
import br.com.lantevik.sci.negocio.entidades.TipoSituacaoEspecial;
import br.com.lantevik.sci.negocio.entidades.TipoTelefone;
import br.com.lantevik.sci.negocio.entidades.TipoUnidade;
import br.com.lantevik.sci.negocio.entidades.pk.TipoInstituicaoUnidadePK;

/**
 * As tabelas de referência pelos seus delegates: incluir dois itens, obter, alterar, listar,
 * pesquisar (com o próprio item como filtro), a verificação de duplicidade na inclusão (onde o
 * serviço a faz) e excluir.
 */
public class ReferenciaCrudTest {

	/** Códigos dados pelo chamador (tabelas sem geração de código). */
	static final AtomicInteger CODIGO = new AtomicInteger(52000);

	/**
	 * FABRICA is initialized when the class loads, before iniciar runs. Delegates are only
	 * requested inside the test methods, after the container has started.
	 */
	static final SCIFabricaDelegates FABRICA = SCIFabricaDelegates.getInstance();

	@BeforeClass
	public static void iniciar() throws Exception {
		// Starts the container once for the class, before any delegate call in the tests.
		Conteiner.iniciar();
	}

	/**
	 * Reads an SCI message by key. The duplicate checks compare exceptions to these texts exactly,
	 * so changing a bundle text changes what the tests expect.
	 */
	static String msg(String chave) {
		return SCIResourceBundle.getInstance().recuperarMensagem(chave);
	}

	/**
	 * Uma tabela: como criar um item com um texto, sua chave, seu texto (o campo da duplicidade), a
	 * mensagem do serviço para um duplicado (nulo quando não verifica) e o que excluir antes.
	 */
	static final class Caso<T> {
		/**
		 * Names the table. It prefixes every text and labels each assertion, so a failure shows
		 * which table broke.
		 */
		final String nome;
		final LantevikCrudDelegate<T, ?> delegate;
		/**
		 * Builds a new, unsaved item from a text, setting whatever other fields that table needs
		 * before inclusion.
		 */
		final Function<String, T> novo;
		/**
		 * Reads the key from an item. It is applied to what incluir returns, so codes filled in on
		 * inclusion are seen.
		 */
		final Function<T, Serializable> chave;
		final Function<T, String> texto;
		final BiConsumer<T, String> mudarTexto;
		/**
		 * The exact message expected when a duplicate text is included. Null skips the duplicate
		 * step for tables whose service does not check.
		 */
		final String mensagemDuplicado;
		/**
		 * Called with the item and its key just before each deletion. It is a no-op unless a case
		 * replaces it, which is why the field is not final.
		 */
		BiConsumer<T, Serializable> antesDeExcluir = (t, c) -> { };

		Caso(String nome, LantevikCrudDelegate<T, ?> delegate, Function<String, T> novo, Function<T, Serializable> chave,
				Function<T, String> texto, BiConsumer<T, String> mudarTexto, String mensagemDuplicado) {
			this.nome = nome;
			this.delegate = delegate;
			this.novo = novo;
			this.chave = chave;
			this.texto = texto;
			this.mudarTexto = mudarTexto;
			this.mensagemDuplicado = mensagemDuplicado;
		}
	}

	@Test
	public void crudDasTabelasDeReferencia() throws Exception {
		// The generic duplicate message, shared by the tables whose service reports this text.
		String dup = msg("MSG_ERRO_REGISTRO_DUPLICADO");
		List<Caso<?>> casos = new ArrayList<>();
		// Cargo also needs its active flag and registration date set. Its key is the code read
		// back after inclusion.
		casos.add(new Caso<Cargo>("Cargo", FABRICA.criarCargoDelegate(), t -> {
			Cargo c = new Cargo(); c.setDescCargo(t); c.setBolAtivo(true); c.setDataCadastramento(new Date()); return c;
		}, Cargo::getCodCargo, Cargo::getDescCargo, Cargo::setDescCargo, dup));
		Caso<TipoInstituicao> tipoInstituicao = new Caso<>("TipoInstituicao", FABRICA.criarTipoInstituicaoDelegate(), t -> {
			TipoInstituicao ti = new TipoInstituicao(); ti.setDescTipoInstituicao(t); return ti;
		}, TipoInstituicao::getCodTipoInstituicao, TipoInstituicao::getDescTipoInstituicao, TipoInstituicao::setDescTipoInstituicao, dup);
		// a inclusão liga o tipo ao tipo de unidade matriz; a ligação sai antes do tipo
		tipoInstituicao.antesDeExcluir = (ti, c) -> excluirLigacaoMatriz((Integer) c);
		casos.add(tipoInstituicao);
		casos.add(new Caso<TipoUnidade>("TipoUnidade", FABRICA.criarTipoUnidadeDelegate(), t -> {
			TipoUnidade tu = new TipoUnidade(); tu.setDescTipoUnidade(t); tu.setBolAtivo(true); return tu;
		}, TipoUnidade::getCodTipoUnidade, TipoUnidade::getDescTipoUnidade, TipoUnidade::setDescTipoUnidade, dup));
		casos.add(new Caso<TipoTelefone>("TipoTelefone", FABRICA.criarTipoTelefoneDelegate(), t -> {
			// Each call draws the next CODIGO value. If this is the first table to draw, A and B
			// get 52001 and 52002, and no third item is built because the duplicate step is
			// skipped.
			TipoTelefone tt = new TipoTelefone(); tt.setCodTipoTelefone(CODIGO.incrementAndGet()); tt.setDescTipoTelefone(t); return tt;
		}, TipoTelefone::getCodTipoTelefone, TipoTelefone::getDescTipoTelefone, TipoTelefone::setDescTipoTelefone, null));
		casos.add(new Caso<TipoAcao>("TipoAcao", FABRICA.criarTipoAcaoDelegate(), t -> {
			TipoAcao ta = new TipoAcao(); ta.setDescAcao(t); return ta;
		}, TipoAcao::getCodTipoAcao, TipoAcao::getDescAcao, TipoAcao::setDescAcao, null));
		casos.add(new Caso<TipoCooperativa>("TipoCooperativa", FABRICA.criarTipoCooperativaDelegate(), t -> {
			TipoCooperativa tc = new TipoCooperativa(); tc.setDescTipoCooperativa(t); tc.setBolAtivo(true); return tc;
		}, TipoCooperativa::getCodTipoCooperativa, TipoCooperativa::getDescTipoCooperativa, TipoCooperativa::setDescTipoCooperativa, dup));
		casos.add(new Caso<TipoGrauCooperativa>("TipoGrauCooperativa", FABRICA.criarTipoGrauCooperativaDelegate(), t -> {
			TipoGrauCooperativa tg = new TipoGrauCooperativa(); tg.setDescTipoGrauCoop(t); tg.setBolAtivo(true); return tg;
		}, TipoGrauCooperativa::getCodTipoGrauCoop, TipoGrauCooperativa::getDescTipoGrauCoop, TipoGrauCooperativa::setDescTipoGrauCoop, dup));
		casos.add(new Caso<TipoConglomerado>("TipoConglomerado", FABRICA.criarTipoConglomeradoDelegate(), t -> {
			TipoConglomerado tc = new TipoConglomerado(); tc.setDescTipoConglomerado(t); tc.setBolAtivo(true); return tc;
		}, TipoConglomerado::getCodTipoConglomerado, TipoConglomerado::getDescTipoConglomerado, TipoConglomerado::setDescTipoConglomerado, dup));
		casos.add(new Caso<TipoAreaOrganizacao>("TipoAreaOrganizacao", FABRICA.criarTipoAreaOrganizacaoDelegate(), t -> {
			TipoAreaOrganizacao ta = new TipoAreaOrganizacao(); ta.setDescTipoAreaOrg(t); return ta;
		}, TipoAreaOrganizacao::getCodTipoAreaOrg, TipoAreaOrganizacao::getDescTipoAreaOrg, TipoAreaOrganizacao::setDescTipoAreaOrg,
				"Existem descrições com o mesmo nome cadastrado."));
		casos.add(new Caso<TipoAplicacaoFinanceira>("TipoAplicacaoFinanceira", FABRICA.criarTipoAplicacaoFinanceiraDelegate(), t -> {
			TipoAplicacaoFinanceira ta = new TipoAplicacaoFinanceira(); ta.setNomeTipoAplicacaoFinanceira(t);
			// The sigla follows the name, so repeating B's text also repeats its sigla, "SG J2
			// TipoAplicacaoFinanceira B".
			ta.setSiglaTipoAplicacaoFinanceira("SG " + t); return ta;
		}, TipoAplicacaoFinanceira::getIdTipoAplicacaoFinanceira, TipoAplicacaoFinanceira::getNomeTipoAplicacaoFinanceira,
				TipoAplicacaoFinanceira::setNomeTipoAplicacaoFinanceira, msg("MSG_ERRO_NOME_SIGLA_TIPO_APLICACAO_FINANCEIRA_DUPLICADO")));
		casos.add(new Caso<TipoServicoCentralizado>("TipoServicoCentralizado", FABRICA.criarTipoServicoCentralizado(), t -> {
			TipoServicoCentralizado ts = new TipoServicoCentralizado(); ts.setDescTipoServicoCentralizado(t); return ts;
		}, TipoServicoCentralizado::getCodTipoServicoCentralizado, TipoServicoCentralizado::getDescTipoServicoCentralizado,
				TipoServicoCentralizado::setDescTipoServicoCentralizado, dup));
		casos.add(new Caso<TipoSituacaoEspecial>("TipoSituacaoEspecial", FABRICA.criarTipoSituacaoEspecialDelegate(), t -> {
			TipoSituacaoEspecial ts = new TipoSituacaoEspecial(); ts.setDescSitEspecial(t); ts.setBolAtivo(true); return ts;
		}, TipoSituacaoEspecial::getCodSitEspecial, TipoSituacaoEspecial::getDescSitEspecial, TipoSituacaoEspecial::setDescSitEspecial, dup));
		casos.add(new Caso<SituacaoInstituicao>("SituacaoInstituicao", FABRICA.criarSituacaoInstituicaoDelegate(), t -> {
			SituacaoInstituicao si = new SituacaoInstituicao(); si.setCodSituacaoInst(CODIGO.incrementAndGet()); si.setDescricaoSituacaoInst(t); return si;
		}, SituacaoInstituicao::getCodSituacaoInst, SituacaoInstituicao::getDescricaoSituacaoInst, SituacaoInstituicao::setDescricaoSituacaoInst, null));
		casos.add(new Caso<SituacaoUnidade>("SituacaoUnidade", FABRICA.criarSituacaoUnidadeDelegate(), t -> {
			SituacaoUnidade su = new SituacaoUnidade(); su.setCodSituacaoUnid(CODIGO.incrementAndGet()); su.setDescSituacaoUnid(t); return su;
		}, SituacaoUnidade::getCodSituacaoUnid, SituacaoUnidade::getDescSituacaoUnid, SituacaoUnidade::setDescSituacaoUnid, null));
		// This delegate is constructed directly rather than obtained from the factory.
		casos.add(new Caso<SituacaoConglomerado>("SituacaoConglomerado", new SituacaoConglomeradoDelegate(), t -> {
			SituacaoConglomerado sc = new SituacaoConglomerado(); sc.setCodSitConglomerado(CODIGO.incrementAndGet()); sc.setDescSitConglomerado(t); return sc;
		}, SituacaoConglomerado::getCodSitConglomerado, SituacaoConglomerado::getDescSitConglomerado, SituacaoConglomerado::setDescSitConglomerado, null));
		casos.add(new Caso<StatusInstituicao>("StatusInstituicao", FABRICA.criarStatusInstituicaoDelegate(), t -> {
			StatusInstituicao st = new StatusInstituicao(); st.setDescStatusInstituicao(t); return st;
		}, StatusInstituicao::getCodStatusInstituicao, StatusInstituicao::getDescStatusInstituicao, StatusInstituicao::setDescStatusInstituicao,
				msg("MSG_ERRO_STATUS_INSTITUICAO_DUPLICADO")));
		casos.add(new Caso<SistemaCooperativo>("SistemaCooperativo", FABRICA.criarSistemaCooperativoDelegate(), t -> {
			SistemaCooperativo sc = new SistemaCooperativo(); sc.setNomeSistemaCooperativo(t); sc.setBolAtivo(true); sc.setDataCadastro(new Date());
			return sc;
		}, SistemaCooperativo::getCodSistemaCooperativo, SistemaCooperativo::getNomeSistemaCooperativo, SistemaCooperativo::setNomeSistemaCooperativo, null));
		casos.add(new Caso<CondicaoFiliacao>("CondicaoFiliacao", FABRICA.criarCondicaoFiliacaoDelegate(), t -> {
			CondicaoFiliacao cf = new CondicaoFiliacao(); cf.setDescCondicaoFiliacao(t); cf.setBolAtivo(true); return cf;
		}, CondicaoFiliacao::getCodCondicaoFiliacao, CondicaoFiliacao::getDescCondicaoFiliacao, CondicaoFiliacao::setDescCondicaoFiliacao, dup));
		casos.add(new Caso<QualificacaoPessoaJuridica>("QualificacaoPessoaJuridica", FABRICA.criarQualificacaoPessoaJuridicaDelegate(), t -> {
			QualificacaoPessoaJuridica q = new QualificacaoPessoaJuridica(); q.setNomeQualificacaoPessoaJuridica(t);
			q.setSiglaQualificacaoPessoaJuridica("SG " + t); q.setDescQualificacaoPessoaJuridica("Qualificação " + t); return q;
		}, QualificacaoPessoaJuridica::getIdQualificacaoPessoaJuridica, QualificacaoPessoaJuridica::getNomeQualificacaoPessoaJuridica,
				QualificacaoPessoaJuridica::setNomeQualificacaoPessoaJuridica, "Nome ou Sigla já cadastrados!"));
		casos.add(new Caso<AreaOrganizacional>("AreaOrganizacional", FABRICA.criarAreaOrganizacionalDelegate(), t -> {
			// The text goes into the sigla, the field the duplicate check compares. The name is
			// derived from it, and the institution and unit ids are fixed values.
			AreaOrganizacional ao = new AreaOrganizacional(); ao.setSiglaArea(t); ao.setNomeArea("Área " + t); ao.setIdInstitucao(1);
			ao.setIdUnidadeInst(52000); ao.setBolAtivo(true); return ao;
		}, AreaOrganizacional::getIdAreaOrganizacional, AreaOrganizacional::getSiglaArea, AreaOrganizacional::setSiglaArea, "Sigla já cadastrada."));
		casos.add(new Caso<Parametro>("Parametro", FABRICA.criarParametroSci(), t -> {
			Parametro p = new Parametro(); p.setNomeParametro(t); p.setValorParametro("1"); p.setDescParametro("Parâmetro " + t); return p;
		}, Parametro::getIdParametro, Parametro::getNomeParametro, Parametro::setNomeParametro, msg("MSG_ERRO_PARAMETROSCI_DUPLICADO")));

		// Cases run in list order. The first failure stops the loop, leaves that table's items in
		// place, and leaves the later tables unexercised.
		for (Caso<?> caso : casos) {
			crud(caso);
		}
	}

	/**
	 * Runs one table through the full cycle: two inclusions, a read, an update of A, a list, a
	 * search for B, an optional duplicate inclusion of B's text, and deletion of both. With nome
	 * "Cargo" the texts are "J2 Cargo A" and "J2 Cargo B", and A is renamed "J2 Cargo A2". Keys
	 * come from the included items, so the same cycle works for generated and caller-given codes.
	 */
	private <T> void crud(Caso<T> caso) throws Exception {
		String texto = "J2 " + caso.nome;
		LantevikCrudDelegate<T, ?> delegate = caso.delegate;
		// The key is later read from the returned object, not from the one passed in.
		T a = delegate.incluir(caso.novo.apply(texto + " A"));
		T b = delegate.incluir(caso.novo.apply(texto + " B"));
		Serializable chaveA = caso.chave.apply(a);
		Serializable chaveB = caso.chave.apply(b);
		// Reads back through obter instead of trusting the returned object, so the stored text is
		// what gets compared.
		assertEquals(caso.nome, texto + " A", caso.texto.apply(delegate.obter(chaveA)));

		// Changes a freshly read copy, so alterar receives the item as stored plus the new text.
		T alterado = delegate.obter(chaveA);
		caso.mudarTexto.accept(alterado, texto + " A2");
		delegate.alterar(alterado);
		assertEquals(caso.nome, texto + " A2", caso.texto.apply(delegate.obter(chaveA)));

		List<Serializable> chaves = new ArrayList<>();
		// The list may hold other rows. Only the presence of both new keys is checked.
		for (T item : delegate.listar()) {
			chaves.add(caso.chave.apply(item));
		}
		assertTrue(caso.nome, chaves.contains(chaveA) && chaves.contains(chaveB));

		ConsultaDto<T> consulta = new ConsultaDto<>();
		// The filter is B as read back, with all its fields set. Exactly one row, B itself, must
		// match, so neither A2 nor any existing row may.
		consulta.setFiltro(delegate.obter(chaveB));
		List<T> achados = delegate.pesquisar(consulta).getResultado();
		assertEquals(caso.nome, 1, achados.size());
		assertEquals(caso.nome, chaveB, caso.chave.apply(achados.get(0)));

		// Tables with a null message skip this step, so their novo is called only twice per run.
		if (caso.mensagemDuplicado != null) {
			try {
				// A third item carries B's text while B still exists. If the service accepts it,
				// fail throws an AssertionError, which the LantevikException catch does not take.
				delegate.incluir(caso.novo.apply(texto + " B"));
				fail(caso.nome + ": duplicado incluído");
			} catch (LantevikException e) {
				assertEquals(caso.nome, caso.mensagemDuplicado, e.getMessage());
			}
		}

		// Deletes A, then B. The item given to antesDeExcluir is read before the delete, and
		// afterwards obter must return null rather than throw.
		for (Serializable chave : new Serializable[] {chaveA, chaveB}) {
			caso.antesDeExcluir.accept(delegate.obter(chave), chave);
			delegate.excluir(chave);
			assertNull(caso.nome, delegate.obter(chave));
		}
	}

	/**
	 * Builds the composite key of the link table from the two entities loaded by code. A missing
	 * code leaves that side as whatever obter returns, which crud shows is null after a deletion.
	 */
	static TipoInstituicaoUnidadePK chaveLigacao(Integer codTipoInstituicao, Integer codTipoUnidade) throws LantevikException {
		TipoInstituicaoUnidadePK pk = new TipoInstituicaoUnidadePK();
		pk.setTipoInstituicao(FABRICA.criarTipoInstituicaoDelegate().obter(codTipoInstituicao));
		pk.setTipoUnidade(FABRICA.criarTipoUnidadeDelegate().obter(codTipoUnidade));
		return pk;
	}

	/**
	 * Used from a BiConsumer, so the checked LantevikException is rethrown as
	 * IllegalStateException. A failure here stops crud before the type itself is deleted.
	 */
	static void excluirLigacaoMatriz(Integer codTipoInstituicao) {
		try {
			FABRICA.criarTipoInstUnidDelegate().excluir(chaveLigacao(codTipoInstituicao, 1));
		} catch (LantevikException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Covers the link table on its own. It makes a unit type, links it to institution type 8, then
	 * reads, deactivates, lists, searches and deletes the link, and finally deletes the unit type.
	 */
	@Test
	public void crudDaLigacaoTipoInstituicaoTipoUnidade() throws Exception {
		TipoUnidade tipoUnidade = new TipoUnidade();
		tipoUnidade.setDescTipoUnidade("J2 TipoUnidade da ligacao");
		tipoUnidade.setBolAtivo(true);
		// The new unit type's generated code becomes one half of every key used below.
		Integer codTipoUnidade = FABRICA.criarTipoUnidadeDelegate().incluir(tipoUnidade).getCodTipoUnidade();
		LantevikCrudDelegate<TipoInstituicaoUnidade, ?> delegate = FABRICA.criarTipoInstUnidDelegate();

		TipoInstituicaoUnidade ligacao = new TipoInstituicaoUnidade();
		// Each lookup builds a new key object, so obter must find the link by key values, not by
		// the instance that was included.
		ligacao.setTipoInstituicaoUnidadePK(chaveLigacao(8, codTipoUnidade));
		ligacao.setBolAtivo(true);
		delegate.incluir(ligacao);
		TipoInstituicaoUnidade obtida = delegate.obter(chaveLigacao(8, codTipoUnidade));
		// Compared as Boolean objects, so a null flag fails instead of being unboxed.
		assertEquals(Boolean.TRUE, obtida.getBolAtivo());

		obtida.setBolAtivo(false);
		delegate.alterar(obtida);
		assertEquals(Boolean.FALSE, delegate.obter(chaveLigacao(8, codTipoUnidade)).getBolAtivo());
		// At least this link and one other row must be listed.
		assertTrue(delegate.listar().size() >= 2);

		ConsultaDto<TipoInstituicaoUnidade> consulta = new ConsultaDto<>();
		// The filter is the deactivated link itself. Only it may match, which is checked through
		// its unit type code.
		consulta.setFiltro(obtida);
		List<TipoInstituicaoUnidade> achadas = delegate.pesquisar(consulta).getResultado();
		assertEquals(1, achadas.size());
		assertEquals(codTipoUnidade, achadas.get(0).getTipoInstituicaoUnidadePK().getTipoUnidade().getCodTipoUnidade());

		// The link is removed first, and the unit type is deleted only once this link no longer
		// points to it.
		delegate.excluir(chaveLigacao(8, codTipoUnidade));
		assertNull(delegate.obter(chaveLigacao(8, codTipoUnidade)));
		FABRICA.criarTipoUnidadeDelegate().excluir(codTipoUnidade);
		assertNull(FABRICA.criarTipoUnidadeDelegate().obter(codTipoUnidade));
	}
}
