/*
 * Stateless service that stores which Campo entries act as filters for a report, identified by
 * idRelatorio. It has two read methods that run without a transaction.
 * persistirRelatorioCampoFiltro replaces a report's whole filter set: it deletes the existing
 * links and then saves one new RelatorioCampoFiltro per field through the inherited alterar.
 * excluirPorRelatorio performs only the delete step.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.Campo;
import br.com.lantevik.sci.negocio.entidades.RelatorioCampoFiltro;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.RelatorioCampoFiltroSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.RelatorioCampoFiltroSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.RelatorioCampoFiltroDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.util.UtilObjeto;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(RelatorioCampoFiltroSCIServicoLocal.class)
@Remote(RelatorioCampoFiltroSCIServicoRemote.class)
public class RelatorioCampoFiltroSCIServicoEJB
	extends SCICrudServicoEJB<RelatorioCampoFiltro>
	implements RelatorioCampoFiltroSCIServicoLocal, RelatorioCampoFiltroSCIServicoRemote{
	
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;
	
	/**
	 * Injected for the emSci unit by SCIDaoFactory. It serves both the base class, via getDAO, and
	 * the direct queries and deletes below.
	 */
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private RelatorioCampoFiltroDAO dao;

	@Override
	protected SciCrudDAOIF<RelatorioCampoFiltro> getDAO() {
		return dao;
	}

	@Override
	protected void verificarDuplicidade(RelatorioCampoFiltro objeto) throws LantevikException {
		// sem verificacao de duplicidade		
	}

	/**
	 * Metodo que pesquisa de acordo com idRelatorio (NAO SUPORTED - SEM TRANSACAO)
	 * 
	 * @throws SciException
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<RelatorioCampoFiltro> pesquisarPorRelatorio(Integer idRelatorio) throws SciException {
		return dao.pesquisarPorRelatorio(idRelatorio);
	}

	/**
	 * Metodo que pesquisa de acordo com idRelatorio e tipo de filtro (NAO SUPORTED - SEM TRANSACAO)
	 * 
	 * @throws SciException
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<RelatorioCampoFiltro> pesquisarPorRelatorioETipoFiltro(Integer idRelatorio, Boolean bolTipoFiltro) throws SciException {
		// The boolean is forwarded unchanged to the DAO, together with the report id.
		return dao.pesquisarPorRelatorioETipoFiltro(idRelatorio,bolTipoFiltro);
	}
	
	/**
	 * Substitui os campos de filtro do relatorio pelos campos informados.
	 * 
	 * @throws SciException
	 */
	public List<RelatorioCampoFiltro> persistirRelatorioCampoFiltro(Integer idRelatorio, List<Campo> campos) throws SciException {
		// Returns null when idRelatorio is empty, and nothing is removed in that case. It also
		// returns null when campos is empty, but the old links have already been deleted, so a
		// report with id 3 and an empty list ends up with no filters.
		List<RelatorioCampoFiltro> camposFiltro = null;
		RelatorioCampoFiltro campoFiltro = null;
		
		try {
			//Validar idRelatorio
			if(!UtilObjeto.isVazio(idRelatorio)){
				// remover relacioes anteriores
				dao.removerPorRelatorio(idRelatorio);
				
				//Validar campos
				if(!UtilObjeto.isVazio(campos)){
					camposFiltro = new ArrayList<RelatorioCampoFiltro>();
					for (Campo campo : campos) {
						campoFiltro = new RelatorioCampoFiltro();
						campoFiltro.setCampo(campo);
	    				campoFiltro.setIdRelatorio(idRelatorio);

						// Each new link, holding only the field and the report id, is saved
						// through the inherited alterar. It is added to the returned list only
						// after that call succeeds.
						this.alterar(campoFiltro);
						
						camposFiltro.add(campoFiltro);
					}
				}
			}
			
		} catch (LantevikException e) {
			// Any LantevikException from the saves is rethrown as a SciException with the same
			// message and the original as its cause.
			throw new SciException(e.getMessage(), e);
		}

		return camposFiltro;
	}
	
	/**
	 * Deletes every filter link of the report without adding replacements, and does not check the
	 * id first.
	 */
	public void excluirPorRelatorio(Integer idRelatorio) throws SciException {
		dao.removerPorRelatorio(idRelatorio);
	}
		
}
