/*
 * Stateless EJB providing CRUD over Agrupamento through the inherited service, backed by an
 * injected AgrupamentoDAO, with a duplicate check run against DAO search results before saving.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.Agrupamento;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.AgrupamentoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.AgrupamentoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.AgrupamentoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(AgrupamentoSCIServicoLocal.class)
@Remote(AgrupamentoSCIServicoRemote.class)
public class AgrupamentoSCIServicoEJB extends SCICrudServicoEJB<Agrupamento> implements AgrupamentoSCIServicoLocal, AgrupamentoSCIServicoRemote {

    
    /**
     * Message key carried by the SciException thrown when a duplicate is found.
     */
    private final static String MSG_ERRO_REGISTRO_DUPLICADO = "MSG_ERRO_REGISTRO_DUPLICADO";


    @Dao(entityManager="emSci", fabrica=SCIDaoFactory.class)
    private AgrupamentoDAO agrupamentoDAO;

    @PersistenceContext(unitName = "emSci")
    private EntityManager emSci;

    /**
     * Hands the injected DAO to the inherited CRUD methods.
     */
    @Override
    protected SciCrudDAOIF<Agrupamento> getDAO() {
        return agrupamentoDAO;
    }

    @Override
    protected void verificarDuplicidade(Agrupamento objeto) throws LantevikException {
        // Searches with the object itself as the filter. A new object with a null id fails on any
        // match; an existing one fails only when a match has a different id.
        ConsultaDto<Agrupamento> consultaDto = new ConsultaDto<Agrupamento>();
        consultaDto.setFiltro(objeto);
        ConsultaDto<Agrupamento> resultado = agrupamentoDAO.pesquisar(consultaDto);
        if (resultado.getResultado().isEmpty() == false) {
            if (objeto.getIdAgrupamento() == null) {
                throw new SciException(MSG_ERRO_REGISTRO_DUPLICADO);
            } else {
                // Ids are compared by intValue, so equal ids held in distinct Integer objects
                // match. Example: saving id 5 with matches [5] passes, while matches [5, 7] throws
                // on 7.
                for (Agrupamento objResultado : resultado.getResultado()) {
                    if (objeto.getIdAgrupamento().intValue() != objResultado.getIdAgrupamento().intValue()) {
                        throw new SciException(MSG_ERRO_REGISTRO_DUPLICADO);        
                    }
                }
            }
        }
    }

}
