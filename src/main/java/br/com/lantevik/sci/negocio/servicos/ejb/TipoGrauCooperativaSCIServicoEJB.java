/*
 * Service bean for the cooperative degree type entity, wiring its DAO into the generic CRUD base
 * and adding a duplicate check and a list query. The base class obtains the DAO through getDAO,
 * which here returns the concrete DAO type.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.TipoGrauCooperativa;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoGrauCooperativaSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoGrauCooperativaSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.TipoGrauCooperativaDAO;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(TipoGrauCooperativaSCIServicoLocal.class)
@Remote(TipoGrauCooperativaSCIServicoRemote.class)
public class TipoGrauCooperativaSCIServicoEJB extends SCICrudServicoEJB<TipoGrauCooperativa> implements
	TipoGrauCooperativaSCIServicoLocal, TipoGrauCooperativaSCIServicoRemote {

    @Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
    private TipoGrauCooperativaDAO tipoGrauCooperativaDAO;

    @PersistenceContext(unitName = "emSci")
    private EntityManager emSci;

    @Override
    protected void verificarDuplicidade(TipoGrauCooperativa objeto) throws LantevikException {
	ConsultaDto<TipoGrauCooperativa> consultaDto = new ConsultaDto<TipoGrauCooperativa>();
	consultaDto.setFiltro(objeto);

	ConsultaDto<TipoGrauCooperativa> resultado = tipoGrauCooperativaDAO.pesquisar(consultaDto);

	// Any record that matches the object used as a search filter is a duplicate, except the record
	// itself during an edit. An object with no code yet is treated as new and is rejected on any
	// match.
	if (!resultado.getResultado().isEmpty()) {
	    if (objeto.getCodTipoGrauCoop() == null) {
		throw new SciException("MSG_ERRO_REGISTRO_DUPLICADO");
	    }

	    for (TipoGrauCooperativa objResultado : resultado.getResultado()) {
		// Compares int values rather than Integer identity. For example, codes 3 and 3 pass, while
		// a match with code 4 throws.
		if (objeto.getCodTipoGrauCoop().intValue() != objResultado.getCodTipoGrauCoop().intValue()) {
		    throw new SciException("MSG_ERRO_REGISTRO_DUPLICADO");
		}
	    }
	}
    }

    @Override
    protected TipoGrauCooperativaDAO getDAO() {
	return tipoGrauCooperativaDAO;
    }

    /**
     * Delegates directly to the DAO with the somenteAtivas flag unchanged; no filtering or sorting
     * happens here.
     */
    public List<TipoGrauCooperativa> listarTipoGrauCooperativa(boolean somenteAtivas) throws LantevikException {
       return tipoGrauCooperativaDAO.listarTipoGrauCooperativa(somenteAtivas);
    }
}
