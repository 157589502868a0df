/*
 * Stateless service for TipoSituacaoEspecial records, exposed through local and remote interfaces
 * and built on SCICrudServicoEJB. Its duplicate check runs a filtered search through the injected
 * TipoSituacaoEspecialDAO. The listing method passes its flag straight to the same DAO, and setDAO
 * lets a caller swap that DAO.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.TipoSituacaoEspecial;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoSituacaoEspecialSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoSituacaoEspecialSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.TipoSituacaoEspecialDAO;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(TipoSituacaoEspecialSCIServicoLocal.class)
@Remote(TipoSituacaoEspecialSCIServicoRemote.class)
public class TipoSituacaoEspecialSCIServicoEJB extends SCICrudServicoEJB<TipoSituacaoEspecial> 
	implements TipoSituacaoEspecialSCIServicoLocal, TipoSituacaoEspecialSCIServicoRemote{

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private TipoSituacaoEspecialDAO tipoSituacaoEspecialDAO; 
	
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci; 
	
	@Override
	protected void verificarDuplicidade(TipoSituacaoEspecial objeto) throws LantevikException {
		ConsultaDto<TipoSituacaoEspecial> consultaDto = new ConsultaDto<TipoSituacaoEspecial>();
		consultaDto.setFiltro(objeto);
		// The object itself serves as the search filter, so the result holds the stored records
		// that match its fields.
		ConsultaDto<TipoSituacaoEspecial> resultado = tipoSituacaoEspecialDAO.pesquisar(consultaDto);
		if (!resultado.getResultado().isEmpty()) {
			// With no code on the object, any match at all counts as a duplicate.
			if (objeto.getCodSitEspecial() == null) {
				throw new SciException("MSG_ERRO_REGISTRO_DUPLICADO");
			} else {
				// With a code, only matches carrying a different code are duplicates. Editing code
				// 5 with results [5] passes, while results [5, 7] throw on 7.
				for (TipoSituacaoEspecial objResultado : resultado.getResultado()) {
					if (objeto.getCodSitEspecial().intValue() != objResultado.getCodSitEspecial().intValue()) {
						throw new SciException("MSG_ERRO_REGISTRO_DUPLICADO");
					}
				}
			}
		}
	}

	@Override
	protected SciCrudDAOIF<TipoSituacaoEspecial> getDAO() {
		return tipoSituacaoEspecialDAO;
	}
	
	public void setDAO(TipoSituacaoEspecialDAO tipoSituacaoEspecialDAO) {
		this.tipoSituacaoEspecialDAO = tipoSituacaoEspecialDAO;
	}
	
	/**
	 * somenteAtivas is forwarded untouched, and the DAO decides what it filters.
	 */
	public List<TipoSituacaoEspecial> listarTipoSituacaoEspecial(boolean somenteAtivas) throws LantevikException{
		return tipoSituacaoEspecialDAO.listarTipoSituacaoEspecial(somenteAtivas);
	}
}
