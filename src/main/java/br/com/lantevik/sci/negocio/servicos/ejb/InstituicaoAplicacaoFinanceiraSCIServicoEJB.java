/*
 * Stateless EJB that manages an institution's InstituicaoAplicacaoFinanceira rows, on top of the
 * CRUD operations of SCICrudServicoEJB. Reads go straight to the DAO with any caller transaction
 * suspended. Saving replaces the institution's whole set of rows and then copies six boolean flags
 * onto its InstituicaoCooperativa record, using the two DAOs in a fixed order: delete, insert,
 * then update the cooperative.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.InstituicaoAplicacaoFinanceira;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoAplicacaoFinanceiraSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoAplicacaoFinanceiraSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.InstituicaoAplicacaoFinanceiraDAO;
import br.com.lantevik.sci.persistencia.dao.InstituicaoCooperativaDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.util.UtilObjeto;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(InstituicaoAplicacaoFinanceiraSCIServicoLocal.class)
@Remote(InstituicaoAplicacaoFinanceiraSCIServicoRemote.class)
public class InstituicaoAplicacaoFinanceiraSCIServicoEJB extends SCICrudServicoEJB<InstituicaoAplicacaoFinanceira> implements InstituicaoAplicacaoFinanceiraSCIServicoLocal, InstituicaoAplicacaoFinanceiraSCIServicoRemote {
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private InstituicaoAplicacaoFinanceiraDAO dao;
	
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;
	
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private InstituicaoCooperativaDAO instCoopDAO;

	public InstituicaoAplicacaoFinanceiraSCIServicoEJB() {
		super();
	}
	
	/**
	 * Gives the generic CRUD operations inherited from SCICrudServicoEJB, such as incluir, the DAO
	 * for this entity.
	 */
	@Override
	protected SciCrudDAOIF<InstituicaoAplicacaoFinanceira> getDAO() {
		return dao;
	}
	
	/**
	 * Replaces the DAO supplied by the annotation; both getDAO and the methods below then use the
	 * new one.
	 */
	public void setDAO(InstituicaoAplicacaoFinanceiraDAO instInstituicaoFinanceiraDAO) {
		this.dao = instInstituicaoFinanceiraDAO;
	}
	
	/**
	 * @param instCoopDAO the instCoopDAO to set
	 */
	public void setInstCoopDAO(InstituicaoCooperativaDAO instCoopDAO) {
		this.instCoopDAO = instCoopDAO;
	}
	
	@Override
	protected void verificarDuplicidade(InstituicaoAplicacaoFinanceira insInstituicaoAplicaFinanceira) throws LantevikException {
		//Deixado vazio, sem necessidade de verificação de duplicidade.
	}
	
	/**
	 * NOT_SUPPORTED makes the container suspend any caller transaction while this read runs.
	 */
	@TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
	public List<InstituicaoAplicacaoFinanceira> listarInstituicaoAplicacaoFinanceira(Integer idInstituicao, String siglaTipoAplicacaoFinanceira) throws SciException {
		return dao.listarInstituicaoAplicacaoFinanceira(idInstituicao, siglaTipoAplicacaoFinanceira);
	}

	/**
	 * Método responsavel por persistir as permissões de emissão de títulos que a instituição possui.
	 */
	public void persistirInstituicaoAplicacaoFinanceira(List<InstituicaoAplicacaoFinanceira> instAplicacaoFinanceiraList, Integer idInstituicao, InstituicaoCooperativa instCoop) throws SciException, LantevikException {
		// Deleting first makes the call a full replacement: an institution with 3 rows saved with
		// a list of 2 ends with those 2. When UtilObjeto.isVazio judges the list empty, nothing is
		// inserted and the institution is left with no rows.
		dao.excluirPorInstituicao(idInstituicao);

		if ( !UtilObjeto.isVazio( instAplicacaoFinanceiraList ) ) {
			incluir( instAplicacaoFinanceiraList );
		}
		
		// When no cooperative exists for idInstituicao, the flag copy is skipped without error,
		// while the rows above stay replaced.
		InstituicaoCooperativa instCooperativa = instCoopDAO.obter( idInstituicao );
		if ( instCooperativa != null ) {
			// instCoop is read only inside this branch, so it may be null when no cooperative is
			// found but must not be null otherwise.
			instCooperativa.setBolAdmDTVM( instCoop.getBolAdmDTVM() );
			instCooperativa.setBolLiberaCredito( instCoop.getBolLiberaCredito() );
			instCooperativa.setBolTitValMobiliario( instCoop.getBolTitValMobiliario() );
			instCooperativa.setBolCarteiraComercial( instCoop.getBolCarteiraComercial() );
			instCooperativa.setBolCarteiraRural( instCoop.getBolCarteiraRural() );
			instCooperativa.setBolCreditoRepasse( instCoop.getBolCreditoRepasse() );
			instCoopDAO.alterar( instCooperativa );
		}
	}
}
