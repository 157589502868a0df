/*
 * Service bean for the cooperative type entity that plugs its DAO into the generic CRUD base and
 * adds a duplicate check and a list query. The base class reaches the DAO through getDAO, so every
 * inherited operation uses the injected field, or the one set through setDAO.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.TipoCooperativa;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoCooperativaSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoCooperativaSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.TipoCooperativaDAO;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(TipoCooperativaSCIServicoLocal.class)
@Remote(TipoCooperativaSCIServicoRemote.class)
public class TipoCooperativaSCIServicoEJB extends SCICrudServicoEJB<TipoCooperativa> implements TipoCooperativaSCIServicoLocal,
	TipoCooperativaSCIServicoRemote {

    @Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
    private TipoCooperativaDAO tipoCooperativaDAO;

    @PersistenceContext(unitName = "emSci")
    private EntityManager emSci;

    @Override
    protected void verificarDuplicidade(TipoCooperativa objeto) throws LantevikException {

	ConsultaDto<TipoCooperativa> consultaDto = new ConsultaDto<TipoCooperativa>();
	consultaDto.setFiltro(objeto);

	ConsultaDto<TipoCooperativa> resultado = tipoCooperativaDAO.pesquisar(consultaDto);

	// A match counts as a duplicate unless it is the very record being saved. An object without a
	// code is treated as new, so any match blocks it.
	if (!resultado.getResultado().isEmpty()) {

	    if (objeto.getCodTipoCooperativa() == null) {
		throw new SciException("MSG_ERRO_REGISTRO_DUPLICADO");
	    }

	    // For an edit of code 5, a search returning only code 5 passes. A search returning codes 5
	    // and 7 throws, since 7 is another record.
	    for (TipoCooperativa objResultado : resultado.getResultado()) {
		if (objeto.getCodTipoCooperativa().intValue() != objResultado.getCodTipoCooperativa().intValue()) {
		    throw new SciException("MSG_ERRO_REGISTRO_DUPLICADO");
		}
	    }
	}
    }

    @Override
    protected SciCrudDAOIF<TipoCooperativa> getDAO() {
	return tipoCooperativaDAO;
    }

    /**
     * Replaces the injected DAO; getDAO and listarTipoCooperativa both read this same field.
     */
    public void setDAO(TipoCooperativaDAO tipoCooperativaDAO) {
	this.tipoCooperativaDAO = tipoCooperativaDAO;
    }

    public List<TipoCooperativa> listarTipoCooperativa(boolean somenteAtivas) throws LantevikException {
	return tipoCooperativaDAO.listarTipoCooperativa(somenteAtivas);
    }
}
