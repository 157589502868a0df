/*
 * Stateless CRUD service for conglomerate types that adds a duplicate check, a DAO setter and a
 * listing that can be limited to active entries. The duplicate check searches with the candidate
 * itself as the filter and rejects the save based on the codes of the matches.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.TipoConglomerado;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoConglomeradoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoConglomeradoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.TipoConglomeradoDAO;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(TipoConglomeradoSCIServicoLocal.class)
@Remote(TipoConglomeradoSCIServicoRemote.class)
public class TipoConglomeradoSCIServicoEJB extends SCICrudServicoEJB<TipoConglomerado> implements
		TipoConglomeradoSCIServicoLocal, TipoConglomeradoSCIServicoRemote {

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private TipoConglomeradoDAO tipoConglomeradoDAO;

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	@Override
	protected void verificarDuplicidade(TipoConglomerado objeto) throws LantevikException {

		ConsultaDto<TipoConglomerado> consultaDto = new ConsultaDto<>();

		consultaDto.setFiltro(objeto);

		ConsultaDto<TipoConglomerado> resultado = tipoConglomeradoDAO.pesquisar(consultaDto);

		// Any match rejects a new record (null code); for an update, a match with a different code
		// rejects it. Example: editing code 3 when the search returns codes 3 and 5 throws on 5,
		// while a result of only 3 passes.
		if (!resultado.getResultado().isEmpty()) {

			if (objeto.getCodTipoConglomerado() == null) {
				throw new SciException("MSG_ERRO_REGISTRO_DUPLICADO");
			}

			for (TipoConglomerado objResultado : resultado.getResultado()) {
				// intValue compares the numeric values, avoiding an identity comparison of the
				// Integer objects.
				if (objeto.getCodTipoConglomerado().intValue() != objResultado.getCodTipoConglomerado().intValue()) {
					throw new SciException("MSG_ERRO_REGISTRO_DUPLICADO");
				}
			}
		}

	}

	@Override
	protected SciCrudDAOIF<TipoConglomerado> getDAO() {
		return tipoConglomeradoDAO;
	}

	/**
	 * Replaces the injected DAO; getDAO and listarTipoConglomerado then use the new instance.
	 */
	public void setDAO(TipoConglomeradoDAO tipoConglomeradoDAO) {
		this.tipoConglomeradoDAO = tipoConglomeradoDAO;
	}



    @Override
    public List<TipoConglomerado> listarTipoConglomerado(boolean somenteAtivas) throws LantevikException {
        return tipoConglomeradoDAO.listarTipoConglomerado(somenteAtivas);
    }


}
