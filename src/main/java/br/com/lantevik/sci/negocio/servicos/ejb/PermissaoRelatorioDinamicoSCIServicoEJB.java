/*
 * Stateless EJB for dynamic-report permissions. Its read methods return DTO lists straight from
 * the DAO and run outside any transaction. persistirPermissaoRelDinamico replaces a report's whole
 * permission set: it deletes the stored rows, then saves each given permission through the
 * inherited alterar. getDAO hands the same DAO to the inherited CRUD logic.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.dto.PermissaoRelatorioDinamicoDTO;
import br.com.lantevik.sci.negocio.entidades.PermissaoRelatorioDinamico;
import br.com.lantevik.sci.negocio.entidades.RelatorioDinamico;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.PermissaoRelatorioDinamicoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.PermissaoRelatorioDinamicoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.PermissaoRelatorioDinamicoDAO;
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
@Local(PermissaoRelatorioDinamicoSCIServicoLocal.class)
@Remote(PermissaoRelatorioDinamicoSCIServicoRemote.class)
public class PermissaoRelatorioDinamicoSCIServicoEJB extends SCICrudServicoEJB<PermissaoRelatorioDinamico> 
				implements PermissaoRelatorioDinamicoSCIServicoLocal, PermissaoRelatorioDinamicoSCIServicoRemote {

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private PermissaoRelatorioDinamicoDAO dao;

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;
	
	@Override
	protected SciCrudDAOIF<PermissaoRelatorioDinamico> getDAO() {
		return dao;
	}

	public void setDAO(PermissaoRelatorioDinamicoDAO dao) {
		this.dao = dao;
	}

	@Override
	protected void verificarDuplicidade(PermissaoRelatorioDinamico objeto) throws LantevikException {
		
	}

	/**
	 * NOT_SUPPORTED makes the container suspend any caller transaction, so this read and the other
	 * annotated reads run without one.
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<PermissaoRelatorioDinamicoDTO> listarInstituicaoResponsavelPermissao() {
		return dao.listarInstituicaoResponsavelPermissao();
	}

	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<PermissaoRelatorioDinamicoDTO> listarInstituicaoSingularPermissao() {
		return dao.listarInstituicaoSingularPermissao();
	}

	/**
	 * Replaces every permission of report idRelatorio. If the list is what UtilObjeto.isVazio
	 * treats as empty, the method only deletes. It returns the same list it received, with each
	 * item's key now pointing at the report.
	 */
	public List<PermissaoRelatorioDinamico> persistirPermissaoRelDinamico(Integer idRelatorio, List<PermissaoRelatorioDinamico> permissoes)
																							throws SciException {
		RelatorioDinamico relatorio = null;
		try {
			// Deleting first means permissions left out of the new list do not survive. Only the
			// submitted set remains afterwards.
			dao.removerPorRelatorio(idRelatorio);
			
			if (!UtilObjeto.isVazio(permissoes) ) {
				for (PermissaoRelatorioDinamico permissao : permissoes) {
					// A fresh RelatorioDinamico holding only the id is built for each item, so the
					// key references the report by id without loading it.
					relatorio = new RelatorioDinamico();
					relatorio.setIdRelatorioDinamico(idRelatorio);
					
					permissao.getPk().setRelatorio(relatorio);
					
					// Each permission is saved through alterar after the bulk removal; a
					// LantevikException from any item is rethrown as SciException.
					alterar(permissao);
				}	
			}
			
			return permissoes;
		} catch (LantevikException e) {
			throw new SciException(e.getMessage(), e);
		}
	}

	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<PermissaoRelatorioDinamicoDTO> pesquisarPermissaoPorRelatorio(Integer idRelatorio) {
		return dao.pesquisarPermissaoPorRelatorio(idRelatorio);
	}

	/**
	 * This method has no transaction attribute, so it uses the container default, unlike the
	 * NOT_SUPPORTED reads.
	 */
	public void excluirPermissoaoPorRelatorio(Integer idRelatorio) throws SciException {
		dao.removerPorRelatorio(idRelatorio);
	}
}
