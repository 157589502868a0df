/*
 * Logs a replicated SQL instruction as a HistoricoReplicacao row. The owning institution comes
 * from the cooperative number through the delegate. When no number is given or no cooperative is
 * found, it falls back to the fixed institution id from EnumInstituicao. The login comes from the
 * inherited recuperarLogin. The SQL is normalized before storage, and the record is saved directly
 * through the DAO.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.InstituicaoCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.descriptors.EnumBaseReplicacao;
import br.com.lantevik.sci.negocio.descriptors.EnumInstituicao;
import br.com.lantevik.sci.negocio.entidades.HistoricoReplicacao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.excecao.ReplicacaoException;
import br.com.lantevik.sci.negocio.servicos.interfaces.HistoricoReplicacaoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.HistoricoReplicacaoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.HistoricoReplicacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.util.UtilObjeto;
import br.com.lantevik.util.DataUtil;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(HistoricoReplicacaoSCIServicoLocal.class)
@Remote(HistoricoReplicacaoSCIServicoRemote.class)
public class HistoricoReplicacaoSCIServicoEJB extends SCIServicoEJB implements HistoricoReplicacaoSCIServicoLocal, HistoricoReplicacaoSCIServicoRemote {

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private HistoricoReplicacaoDAO historicoReplicacaoDAO;
	
	private InstituicaoCooperativaDelegate instCooperativaDelegate = SCIFabricaDelegates.getInstance().criarInstituicaoCooperativaDelegate();
	
	@Override
	public void incluirHistoricoReplicacao(Integer numCooperativa, Integer numPac, String descSql, EnumBaseReplicacao enumBaseReplicacao) {
		// A null numCooperativa skips the delegate call entirely and goes straight to the fallback
		// id.
		InstituicaoCooperativa instCooperativa = (numCooperativa != null) ? instCooperativaDelegate.recuperaInstituicaoCooperativa(numCooperativa) : null;
		Integer aIdInstituicao = (instCooperativa != null) ? instCooperativa.getIdInstituicao() : Integer.valueOf(EnumInstituicao.ID_LANTEVIK.getIdInstituicao());
		String idUsuario = this.recuperarLogin();

		// If either the institution id or the login is empty by UtilObjeto.isVazio, nothing is
		// written and ReplicacaoException is thrown with a fixed message.
		if (!UtilObjeto.isVazio(aIdInstituicao) && !UtilObjeto.isVazio(idUsuario)) {
			HistoricoReplicacao historicoReplicacao = new HistoricoReplicacao();
			historicoReplicacao.setBolReplicacao(true);
			Instituicao instituicao = new Instituicao();
			instituicao.setIdInstituicao(aIdInstituicao);
			historicoReplicacao.setInstituicao(instituicao);
			historicoReplicacao.setDataHoraReplicacao(DataUtil.obterDataAtual());
			historicoReplicacao.setIdUnidadeInstituicao(numPac);
			historicoReplicacao.setIdUsuario(idUsuario);
			historicoReplicacao.setCodBaseDadosReplicacao(enumBaseReplicacao.getCodBaseReplicao());
			historicoReplicacao.setDescInstrucaoSql(formataSql(descSql));
			historicoReplicacaoDAO.incluirHistoricoReplicacao(historicoReplicacao);
		} else {
			throw new ReplicacaoException("Ocorreu um erro ao tentar realizar a replicação dos dados. Favor entrar em contato com a área responsável");
		}
	}

	/**
	 * Trims the text, doubles each single quote and turns each newline into a space. For example,
	 * "a = 'x'\n" is trimmed to "a = 'x'" and then stored as "a = ''x''". Inner carriage returns
	 * are kept, and null stays null.
	 */
	private String formataSql(String sql) {
		return (sql != null) ? sql.trim().replace("'", "''").replace("\n", " ") : null;
	}

}
