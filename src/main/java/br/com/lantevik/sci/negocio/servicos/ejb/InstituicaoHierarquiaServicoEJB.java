/*
 * Stateless EJB that answers institution hierarchy queries, each with any caller transaction
 * suspended. The full hierarchy and the institution-to-filiation map come straight from the DAO.
 * For a single institution it first loads the institution, then picks one of three DAO hierarchy
 * queries from its type code and cooperative grade. It returns null when the institution is
 * missing or matches none of the three cases.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.servicos.ejb.LantevikServicoEJB;
import br.com.lantevik.sci.negocio.descriptors.EnumSituacao;
import br.com.lantevik.sci.negocio.dto.InstituicaoDTO;
import br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoHierarquiaServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoHierarquiaServicoRemote;
import br.com.lantevik.sci.persistencia.dao.InstituicaoHierarquiaDAO;
import br.com.lantevik.sci.persistencia.dao.InstituicaoHierarquiaDaoFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

@Stateless
@Local(InstituicaoHierarquiaServicoLocal.class)
@Remote(InstituicaoHierarquiaServicoRemote.class)
public class InstituicaoHierarquiaServicoEJB extends LantevikServicoEJB implements InstituicaoHierarquiaServicoLocal, InstituicaoHierarquiaServicoRemote {

	private InstituicaoHierarquiaDAO daoInstituicaoHierarquia = InstituicaoHierarquiaDaoFactory.getInstance().criarInstituicaoHierarquiaDAO();
	
	/**
	 * TIPO_BANCO_COMERCIAL and TIPO_GRAU_COOPERATIVA_CENTRAL share the value 1 but are compared
	 * with different fields, codTipo and grauCooperativa, so they never collide.
	 */
	private static final Integer TIPO_BANCO_COMERCIAL = 1;
	private static final Integer TIPO_GRAU_COOPERATIVA_CENTRAL = 1;
	private static final Integer TIPO_GRAU_COOPERATIVA_SINGULAR = 2;
	private static final Integer TIPO_GRAU_COOPERATIVA_CONFEDERACAO = 3;
	
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<InstituicaoDTO> recuperarHierarquiaCompleta() throws LantevikException {
		return daoInstituicaoHierarquia.recuperarHierarquiaCompleta();
	}

	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public Map<Integer, Integer> recuperarMapaInstituicaoFiliacao() throws LantevikException {
		return daoInstituicaoHierarquia.recuperarMapaInstituicaoFiliacao();
	}	
	
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public InstituicaoDTO recuperarHierarquiaInstituicao(Integer idInstituicao, Integer idUnidadeInstituicao) throws LantevikException {
		InstituicaoDTO hierarquia = null;
		// A null result skips all branches, and the method returns null.
		InstituicaoDTO instituicao = daoInstituicaoHierarquia.recuperarInstituicao(idInstituicao, idUnidadeInstituicao);
		
		List<Integer> listSituacao = new ArrayList<Integer>();
		// In this overload the hierarchy queries are asked only for active institutions.
		listSituacao.add(EnumSituacao.ATIVA.getCodSituacao());
		
		
		if (instituicao != null) {
		
			// The bank check comes first, so a commercial bank (codTipo 1) takes the confederation
			// query even if its grade is 1 or 2. A grade outside 1 to 3 on a non-bank leaves
			// hierarchy null.
			if (TIPO_BANCO_COMERCIAL.equals(instituicao.getCodTipo()) || TIPO_GRAU_COOPERATIVA_CONFEDERACAO.equals(instituicao.getGrauCooperativa()) ) {
				hierarquia = daoInstituicaoHierarquia.recuperarHierarquiaConfederacao(idInstituicao, idUnidadeInstituicao, listSituacao);
			} else if (TIPO_GRAU_COOPERATIVA_CENTRAL.equals(instituicao.getGrauCooperativa()) ) {
				hierarquia = daoInstituicaoHierarquia.recuperarHierarquiaCentral(idInstituicao, idUnidadeInstituicao, listSituacao);
			} else if (TIPO_GRAU_COOPERATIVA_SINGULAR.equals(instituicao.getGrauCooperativa()) ) {
				hierarquia = daoInstituicaoHierarquia.recuperarHierarquiaSingular(idInstituicao, idUnidadeInstituicao, listSituacao);
			}			
		}
		
		return hierarquia;
	}

	/**
	 * Makes the same choice of query as the overload above, but the caller decides which situation
	 * codes the hierarchy queries accept instead of only ATIVA.
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public InstituicaoDTO recuperarHierarquiaInstituicao(Integer idInstituicao, Integer idUnidadeInstituicao, List<Integer> listSituacaoInstituicao) throws LantevikException {
		InstituicaoDTO hierarquia = null;
		InstituicaoDTO instituicao = daoInstituicaoHierarquia.recuperarInstituicao(idInstituicao, idUnidadeInstituicao);
		
		if (instituicao != null) {
			
			if (TIPO_BANCO_COMERCIAL.equals(instituicao.getCodTipo()) || TIPO_GRAU_COOPERATIVA_CONFEDERACAO.equals(instituicao.getGrauCooperativa()) ) {
				hierarquia = daoInstituicaoHierarquia.recuperarHierarquiaConfederacao(idInstituicao, idUnidadeInstituicao, listSituacaoInstituicao);
			} else if (TIPO_GRAU_COOPERATIVA_CENTRAL.equals(instituicao.getGrauCooperativa()) ) {
				hierarquia = daoInstituicaoHierarquia.recuperarHierarquiaCentral(idInstituicao, idUnidadeInstituicao, listSituacaoInstituicao);
			} else if (TIPO_GRAU_COOPERATIVA_SINGULAR.equals(instituicao.getGrauCooperativa()) ) {
				hierarquia = daoInstituicaoHierarquia.recuperarHierarquiaSingular(idInstituicao, idUnidadeInstituicao, listSituacaoInstituicao);
			}			
		}
		
		return hierarquia;		
	}
}
