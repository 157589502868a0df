package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.proxies.RELInstituicaoConglomerado;
import br.com.lantevik.sci.persistencia.dao.RELInstituicaoConglomeradoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoProxy;

import java.util.List;

import javax.persistence.Query;

/**
 * DAO para a entidade RELInstituicaoConglomerado.
 * 
 */

public class RELInstituicaoConglomeradoDaoImpl extends SCIDaoProxy implements RELInstituicaoConglomeradoDAO{

	private static final String PESQUISAR_REL_INSTITUICAO_CONGLOMERADO = "PESQUISAR_REL_INSTITUICAO_CONGLOMERADO";

	public RELInstituicaoConglomeradoDaoImpl() {
		// An empty default query key, so reads go through the named command below.
		super(RELInstituicaoConglomerado.class, "");
	}
	
	/**
	 * Lista as singulares de acordo com a instituição responsável passada como parâmetro.
	 * @param idInstituicaoResp - id da instituição responsável.
	 * @return Lista de singulares pertencentes à instituição responsável.
	 */
	@Override
	public List<RELInstituicaoConglomerado> listarInstituicaoConglomerado(Integer idInstituicaoResp){
		final Comando comando = getComando(PESQUISAR_REL_INSTITUICAO_CONGLOMERADO);
		comando.adicionarVariavel("idInstituicaoResp", idInstituicaoResp);
		// The date comes from the database, not from the application server clock, so
		// participation end dates are compared against the same clock that stored them.
		comando.adicionarVariavel("dataFimParticip", getDataAtualSCIDB());
		comando.configurar();
		try {
			Query query = comando.criarQuery(getEntityManager());
			// The result list is returned as the query gives it, cast unchecked to the proxy type.
			return query.getResultList();
		} finally {
			fecharComando(comando);
		}
	}
}
