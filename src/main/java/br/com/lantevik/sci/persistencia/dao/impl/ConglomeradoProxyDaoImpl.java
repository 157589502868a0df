/*
 * Loads ConglomeradoProxy lists that make up conglomerate trees for different kinds of
 * institution, each from a named command in the SCIDaoProxy base. Every method binds the current
 * database date from getDataAtualSCIDB into the date variables its command expects, calls
 * configurar, runs the query through the JPA entity manager and closes the command in finally.
 * listarArvoreSicoob merges the results of two commands into one list, with confederation rows
 * first.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.proxies.ConglomeradoProxy;
import br.com.lantevik.sci.persistencia.dao.ConglomeradoProxyDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoProxy;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Query;

public class ConglomeradoProxyDaoImpl extends SCIDaoProxy implements
		ConglomeradoProxyDAO {

	private static final String PESQUISAR_CONGLOMERADO_PROXY_CENTRAL = "PESQUISAR_CONGLOMERADO_PROXY_CENTRAL";
	private static final String PESQUISAR_CONGLOMERADO_PROXY_SINGULAR = "PESQUISAR_CONGLOMERADO_PROXY_SINGULAR";
	private static final String PESQUISAR_CONGLOMERADO_PROXY_SICOOB = "PESQUISAR_CONGLOMERADO_PROXY_SICOOB";
	private static final String PESQUISAR_CONGLOMERADO_PROXY_INST_SICOOB = "PESQUISAR_CONGLOMERADO_PROXY_INST_SICOOB";
	private static final String PESQUISAR_CONGLOMERADO_PROXY_INST_LANTEVIK = "PESQUISAR_CONGLOMERADO_PROXY_INST_LANTEVIK";
	private static final String PESQUISAR_CONGLOMERADO_PROXY_CONFEDERACAO = "PESQUISAR_CONGLOMERADO_PROXY_CONFEDERACAO";

	public ConglomeradoProxyDaoImpl() {
		// An empty default search command name is passed, since every lookup here names its own
		// command.
		super(ConglomeradoProxy.class, "");
	}

	public List<ConglomeradoProxy> listarArvoreCooperativaSingular(
			final Integer idInstituicao, final Integer idUnidade) {
		final Comando comando = getComando(PESQUISAR_CONGLOMERADO_PROXY_SINGULAR);
		comando.adicionarVariavel("idInstituicao", idInstituicao);
		comando.adicionarVariavel("dtFimSicoob", getDataAtualSCIDB());
		// condicao is raw query text. It is empty when idUnidade is not positive, so the tree then
		// covers all units of the institution.
		comando.adicionarVariavel("condicao", getCondicaoUnidade(idUnidade));
		comando.configurar();

		try {
			final Query query = comando.criarQuery(getEntityManager());
			return query.getResultList();
		} finally {
			fecharComando(comando);
		}
	}

	private String getCondicaoUnidade(final Integer idUnidade) {
		String retorno = "";
		// idUnidade must be non-null, since the comparison unboxes it. For 12 the fragment is "
		// AND unidInst.unidadeInstituicaoPK.idUnidadeInst = 12".
		if (idUnidade > 0) {
			retorno = " AND unidInst.unidadeInstituicaoPK.idUnidadeInst = "
					+ idUnidade;
		}
		return retorno;
	}

	public List<ConglomeradoProxy> listarArvoreCooperativaCentral(
			final Integer idInstituicao) {
		final Comando comando = getComando(PESQUISAR_CONGLOMERADO_PROXY_CENTRAL);
		comando.adicionarVariavel("idInstituicao", idInstituicao);
		// getDataAtualSCIDB is called once per variable, so each date variable gets its own
		// fetched value.
		comando.adicionarVariavel("dataFimParticip", getDataAtualSCIDB());
		comando.adicionarVariavel("dtFimSicoob", getDataAtualSCIDB());
		comando.configurar();

		try {
			final Query query = comando.criarQuery(getEntityManager());
			return query.getResultList();
		} finally {
			fecharComando(comando);
		}
	}

	public List<ConglomeradoProxy> listarArvoreCooperativa(
			final Integer idInstituicao) {
		final Comando comando = getComando(PESQUISAR_CONGLOMERADO_PROXY_SICOOB);
		comando.adicionarVariavel("dataFimParticip", getDataAtualSCIDB());
		comando.adicionarVariavel("dtFimSicoob", getDataAtualSCIDB());
		comando.configurar();

		try {
			// Runs the configured text directly as a JPA query rather than through criarQuery.
			return getEntityManager().createQuery(comando.getSqlEmUso())
					.getResultList();
		} finally {
			fecharComando(comando);
		}
	}

	public List<ConglomeradoProxy> listarArvoreLantevik(
			final Integer idInstituicao) {
		final Comando comando = getComando(PESQUISAR_CONGLOMERADO_PROXY_INST_LANTEVIK);
		comando.adicionarVariavel("idInstituicao", idInstituicao);
		comando.adicionarVariavel("dataFimParticip", getDataAtualSCIDB());
		comando.adicionarVariavel("dtFimSicoob", getDataAtualSCIDB());
		comando.configurar();

		try {
			final Query query = comando.criarQuery(getEntityManager());
			return query.getResultList();
		} finally {
			fecharComando(comando);
		}
	}

	public List<ConglomeradoProxy> listarArvoreSicoob(
			final Integer idInstituicao) {
		final List<ConglomeradoProxy> retorno = new ArrayList<ConglomeradoProxy>();

		final Comando comando = getComando(PESQUISAR_CONGLOMERADO_PROXY_CONFEDERACAO);
		// In this method the confederation command is configured with no variables bound.
		comando.configurar();
		final Comando comandoInstSicoob = getComando(PESQUISAR_CONGLOMERADO_PROXY_INST_SICOOB);
		comandoInstSicoob.adicionarVariavel("dataFimParticip", getDataAtualSCIDB());
		comandoInstSicoob.adicionarVariavel("dtFimSicoob", getDataAtualSCIDB());
		// Both commands are set up before the try. The finally block closes both once the two
		// result sets are merged or a query throws.
		comandoInstSicoob.configurar();
		try {
			Query query = comando.criarQuery(getEntityManager());
			// Confederation rows come first, followed by the institution rows of the second
			// command.
			retorno.addAll(query.getResultList());
			query = comandoInstSicoob.criarQuery(getEntityManager());
			retorno.addAll(query.getResultList());

			return retorno;
		} finally {
			fecharComando(comando);
			fecharComando(comandoInstSicoob);
		}
	}

	public List<ConglomeradoProxy> listarConglomeradoConfederacao(
			final Integer idConglomerado) {
		final Comando comando = getComando(PESQUISAR_CONGLOMERADO_PROXY_CONFEDERACAO);
		// This use of the confederation command binds a conglomerate id and the end date, unlike
		// its use in listarArvoreSicoob.
		comando.adicionarVariavel("idConglomerado", idConglomerado);
		comando.adicionarVariavel("dtFimSicoob", getDataAtualSCIDB());
		comando.configurar();

		try {
			final Query query = comando.criarQuery(getEntityManager());
			return query.getResultList();
		} finally {
			fecharComando(comando);
		}
	}

}
