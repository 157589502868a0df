/*
 * Stateless EJB, reachable through both a local and a remote interface, that saves the centralized
 * services of a cooperative institution on top of the generic SCI CRUD base.
 * persistirServicosCentralizados drives the flow: it inserts or updates the incoming services,
 * then closes the removed ones, then updates the institution through its delegate. Removal never
 * deletes a row; it stamps dataFim with the current date and updates the record. Each service that
 * is inserted, updated or closed gets a history entry under the COOPERATIVA step, keyed by the id
 * of the service's own institution.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.negocio.delegates.HistoricoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoCooperativaDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumEtapaCadastro;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.entidades.ServicoCentralizadoCooperativa;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.ServicoCentralizadoCooperativaSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.ServicoCentralizadoCooperativaSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.ServicoCentralizadoCooperativaDAO;
import br.com.lantevik.util.DataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(value = ServicoCentralizadoCooperativaSCIServicoLocal.class)
@Remote(value = ServicoCentralizadoCooperativaSCIServicoRemote.class)
public class ServicoCentralizadoCooperativaSCIServicoEJB
        extends SCICrudServicoEJB<ServicoCentralizadoCooperativa>
        implements ServicoCentralizadoCooperativaSCIServicoLocal, ServicoCentralizadoCooperativaSCIServicoRemote {


    @PersistenceContext(unitName = "emSci")
    private EntityManager emSci;

    /**
     * Returned by getDAO and used directly by listarServicoCentralizadoPorInstituicao; setDAO can
     * replace it.
     */
    @Dao(fabrica = SCIDaoFactory.class, entityManager = "emSci")
    private ServicoCentralizadoCooperativaDAO servicoCentralizadoCooperativaDAO;

    @Override
    protected ServicoCentralizadoCooperativaDAO getDAO() {
        return servicoCentralizadoCooperativaDAO;
    }

    /**
     * After this call getDAO, and so the listing query, use the given DAO instead of the injected
     * one.
     */
    public void setDAO(ServicoCentralizadoCooperativaDAO servicoCentralizadoCooperativaDAO) {
        this.servicoCentralizadoCooperativaDAO = servicoCentralizadoCooperativaDAO;
    }

    /**
     * Accepts every object: no duplicate check is made for this entity.
     */
    @Override
    protected void verificarDuplicidade(ServicoCentralizadoCooperativa objeto) throws LantevikException {

    }

    /**
     * The id goes to the DAO unchanged; this method adds no filtering or null check.
     */
    public List<ServicoCentralizadoCooperativa> listarServicoCentralizadoPorInstituicao(Integer aIdInstituicao) {
        return getDAO().listarServicoCentralizadoPorInstituicao(aIdInstituicao);
    }

    /**
     * Runs inclusions first, then removals, then the institution update; the first
     * LantevikException stops the rest and is rethrown as SciException, so later steps are skipped.
     * The map holds "listaServCentralizadoIncluida" and "instCoopAlterado", the latter being the
     * same object passed in.
     */
    public Map<String, Object> persistirServicosCentralizados(List<ServicoCentralizadoCooperativa> aListServicoCentralizadoInclusao,
                                                              List<ServicoCentralizadoCooperativa> aListServicoCentralizadoExclusao,
                                                              InstituicaoCooperativa aInstituicaoCooperativa) throws SciException {

        // A new map per call; it is only returned when all three steps succeed, so a caller never
        // sees a partly filled map.
        Map<String, Object> mapRetorno = new HashMap<String, Object>();

        try {
            mapRetorno.put("listaServCentralizadoIncluida", incluirServicosCentralizados(aListServicoCentralizadoInclusao));
            excluirServicosCentralizados(aListServicoCentralizadoExclusao);
            alterarInstituicaoCooperativa(aInstituicaoCooperativa);
            mapRetorno.put("instCoopAlterado", aInstituicaoCooperativa);
            return mapRetorno;

        } catch (LantevikException e) {
            throw new SciException(e);
        }
    }

    /**
     * Cria um delegate de instituição cooperativa.
     *
     * @return InstituicaoCooperativaDelegate
     */
    protected InstituicaoCooperativaDelegate getInstituicaoCooperativaDelegate() {
        // Builds a new delegate on every call; no instance is kept in the bean.
        return new InstituicaoCooperativaDelegate();
    }

    /**
     * Retorna uma instancia do delegate de Histórico da Instituição.
     *
     * @return HistoricoInstituicaoDelegate
     */
    protected HistoricoInstituicaoDelegate getHistoricoInstituicaoDelegate() {
        // Unlike the institution delegate, this one is a shared instance obtained through
        // getInstance.
        return HistoricoInstituicaoDelegate.getInstance();
    }

    /**
     * Atualiza a Parametrização da instituição cooperativa
     *
     * @throws LantevikException
     */
    protected void alterarInstituicaoCooperativa(InstituicaoCooperativa inst) throws LantevikException {
        // Receives the institution exactly as the caller passed it, after both service lists have
        // been processed.
        getInstituicaoCooperativaDelegate().alterar(inst);
    }

    /**
     * Registra no histórico da instituição a operação realizada sobre o
     * serviço centralizado.
     */
    protected void manterHistorico(ServicoCentralizadoCooperativa itServCentral,
                                   EnumEtapaCadastro enumEtapaCadastro, EnumOperacao enumOperacao,
                                   Integer idInstituicao) throws SciException {
        // Forwards all four arguments unchanged to the shared history delegate.
        getHistoricoInstituicaoDelegate().manterHistoricoInstituicao(itServCentral,
                enumEtapaCadastro, enumOperacao, idInstituicao);
    }

    /**
     * A null id means a new record, which is inserted and replaced by what incluir returns; any
     * other id is updated in place and the passed object itself is kept. The result keeps input
     * order, e.g. [A(id null), B(id 7)] gives [incluir(A), B], with INCLUSAO history for A and
     * ALTERACAO for B. Each item needs a non-null institution, because its id keys the history
     * entry.
     */
    public List<ServicoCentralizadoCooperativa> incluirServicosCentralizados(List<ServicoCentralizadoCooperativa> aListServicoCentralizadoCooperativas) throws SciException {


        List<ServicoCentralizadoCooperativa> listRetorno = new ArrayList<ServicoCentralizadoCooperativa>();

        for (ServicoCentralizadoCooperativa itServCentral : aListServicoCentralizadoCooperativas) {

            try {
                // The history entry is written with the passed object, not with the instance
                // returned by incluir.
                if (itServCentral.getIdServicoCentralizadoCooperativa() == null) {
                    listRetorno.add(super.incluir(itServCentral));
                    manterHistorico(itServCentral, EnumEtapaCadastro.COOPERATIVA,
                            EnumOperacao.INCLUSAO,
                            itServCentral.getInstituicaoCooperativa()
                                    .getIdInstituicao());
                } else {
                    super.alterar(itServCentral);
                    listRetorno.add(itServCentral);
                    manterHistorico(itServCentral, EnumEtapaCadastro.COOPERATIVA,
                            EnumOperacao.ALTERACAO,
                            itServCentral.getInstituicaoCooperativa()
                                    .getIdInstituicao());
                }
            } catch (LantevikException e) {
                // The loop stops at the first failing item, so items after it are neither saved
                // nor logged.
                throw new SciException(e);
            }

        }
        return listRetorno;
    }

    /**
     * Items with a null id were never stored and are skipped without error; stored items are
     * closed by date, not deleted.
     */
    public void excluirServicosCentralizados(List<ServicoCentralizadoCooperativa> aListServicoCentralizadoCooperativasRemovidos) throws SciException {

        for (ServicoCentralizadoCooperativa itServCentralRemovido : aListServicoCentralizadoCooperativasRemovidos) {

            try {
                if (itServCentralRemovido.getIdServicoCentralizadoCooperativa() != null) {
                    // The end date is the current date from DataUtil, converted to the persistence
                    // date-time type.
                    itServCentralRemovido.setDataFim(new DateTimeDB(DataUtil
                            .obterDataAtual().getTime()));

                    // An update rather than a delete, so the row stays with its end date and can
                    // still be read.
                    super.alterar(itServCentralRemovido);
                    manterHistorico(itServCentralRemovido, EnumEtapaCadastro.COOPERATIVA,
                            EnumOperacao.EXCLUSAO,
                            itServCentralRemovido.getInstituicaoCooperativa()
                                    .getIdInstituicao());
                }

            } catch (LantevikException e) {
                throw new SciException(e);
            }
        }

    }
}
