/*
 * Stateless service for TipoServicoCentralizado records, exposed through local and remote
 * interfaces and built on SCICrudServicoEJB, with a TipoServicoCentralizadoDAO injected by the
 * @Dao annotation. Its duplicate check uses a matching-row count from that DAO. New records are
 * forced active before inclusion is handed to the superclass, and callers can read the same count
 * through verificarNumeroRegistros.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.TipoServicoCentralizado;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoServicoCentralizadoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoServicoCentralizadoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.TipoServicoCentralizadoDAO;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(TipoServicoCentralizadoSCIServicoLocal.class)
@Remote(TipoServicoCentralizadoSCIServicoRemote.class)
public class TipoServicoCentralizadoSCIServicoEJB extends
	SCICrudServicoEJB<TipoServicoCentralizado> implements
	TipoServicoCentralizadoSCIServicoLocal,
	TipoServicoCentralizadoSCIServicoRemote {
    @PersistenceContext(unitName = "emSci")
    private EntityManager emSci;
    @Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
    private TipoServicoCentralizadoDAO tipoServicoCentralizadoDAO;

    @Override
    protected TipoServicoCentralizadoDAO getDAO() {
	return tipoServicoCentralizadoDAO;
    }

    public void setDAO(TipoServicoCentralizadoDAO tipoServicoCentralizadoDAO) {
	this.tipoServicoCentralizadoDAO = tipoServicoCentralizadoDAO;
    }

    @Override
    protected void verificarDuplicidade(TipoServicoCentralizado objeto) throws LantevikException {
	// A count of one or more matching rows rejects the object, and a count of zero lets it
	// through.
	if (this.getDAO().verificarNumeroRegistros(objeto) >= 1) {
	    throw new SciException("MSG_ERRO_REGISTRO_DUPLICADO");
	}
    }

    @Override
    public TipoServicoCentralizado incluir(TipoServicoCentralizado objeto) throws LantevikException {
    	// Set before super.incluir, so a record included here starts active whatever flag the
    	// caller sent.
    	objeto.setBolAtivo(true);
    	return super.incluir(objeto);
    }

    public Long verificarNumeroRegistros(final TipoServicoCentralizado objeto) {
	return tipoServicoCentralizadoDAO.verificarNumeroRegistros(objeto);
    }

}
