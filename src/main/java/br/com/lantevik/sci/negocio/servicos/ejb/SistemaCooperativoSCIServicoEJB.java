/*
 * Stateless EJB that offers CRUD for cooperative systems through the generic SCI base and adds two
 * queries: one lists systems by their active flag using the generic filter search, and the other
 * passes an example object to a dedicated DAO query and returns its full result object.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.SistemaCooperativo;
import br.com.lantevik.sci.negocio.servicos.interfaces.SistemaCooperativoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.SistemaCooperativoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.SistemaCooperativoDAO;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(value = SistemaCooperativoSCIServicoLocal.class)
@Remote(value = SistemaCooperativoSCIServicoRemote.class)
public class SistemaCooperativoSCIServicoEJB extends
        SCICrudServicoEJB<SistemaCooperativo> implements
        SistemaCooperativoSCIServicoLocal, SistemaCooperativoSCIServicoRemote {

    /**
     * The same DAO serves getDAO and both query methods.
     */
    @Dao(fabrica = SCIDaoFactory.class, entityManager = "emSci")
    private SistemaCooperativoDAO dao;

    @PersistenceContext(unitName="emSci")
    private EntityManager emSci;

    @Override
    protected SciCrudDAOIF<SistemaCooperativo> getDAO() {
        return dao;
    }

    @Override
    protected void verificarDuplicidade(SistemaCooperativo objeto)
            throws LantevikException {
        // Não há validações de duplicidade para esse caso
    }

    /**
     * Builds a filter entity with only bolAtivo set and runs the generic pesquisar with it,
     * returning just the result list from the ConsultaDto.
     */
    public List<SistemaCooperativo> listarSistemasCooperativos(Boolean ativo) throws LantevikException {

        SistemaCooperativo cooperativo = new SistemaCooperativo();
        cooperativo.setBolAtivo(ativo);

        ConsultaDto<SistemaCooperativo> consultaDto = new ConsultaDto<SistemaCooperativo>();
        consultaDto.setFiltro(cooperativo);

        return dao.pesquisar(consultaDto).getResultado();
    }


    public ConsultaDto<SistemaCooperativo> pesquisarSistemaCooperativo(SistemaCooperativo aSistemaCooperativo) {
        // Returns the whole ConsultaDto from the DAO, not only its result list.
        return dao.pesquisarSistemaCooperativo(aSistemaCooperativo);
    }
}
