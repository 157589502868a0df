/*
 * Stateless EJB that gives CRUD access to an institution's special situation and pushes inclusions
 * and changes to a replication target. Reads and writes go through the injected DAO that getDAO
 * hands to the generic base service. Inclusion and alteration both go through replicarAlteracao,
 * which resolves the institution and its cooperative record from the key's institution id. It
 * forwards a column map, built by criarMapaColunas, only for institutions of cooperative type
 * whose cooperative number the replication side already knows.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.InstituicaoCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.ReplicacaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoInstituicao;
import br.com.lantevik.sci.negocio.dto.CooperativaDTO;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.entidades.SituacaoEspecialInstituicao;
import br.com.lantevik.sci.negocio.servicos.interfaces.SituacaoEspecialInstituicaoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.SituacaoEspecialInstituicaoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.SituacaoEspecialInstituicaoDAO;
import br.com.lantevik.sci.util.UtilObjeto;

import java.util.HashMap;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(SituacaoEspecialInstituicaoSCIServicoLocal.class)
@Remote(SituacaoEspecialInstituicaoSCIServicoRemote.class)
public class SituacaoEspecialInstituicaoSCIServicoEJB extends SCICrudServicoReplicacaoEJB<SituacaoEspecialInstituicao>
        implements SituacaoEspecialInstituicaoSCIServicoLocal, SituacaoEspecialInstituicaoSCIServicoRemote {

    /**
     * DAO bound to the "emSci" persistence unit; getDAO returns it and the two lookup methods
     * below call it directly.
     */
    @Dao(fabrica = SCIDaoFactory.class, entityManager = "emSci")
    private SituacaoEspecialInstituicaoDAO sitEspecialInstDAO;

    @PersistenceContext(unitName = "emSci")
    private EntityManager emSci;

    /**
     * Delegates are built once for each bean instance, when it is constructed, from the shared
     * delegate factory. replicarAlteracao uses them to resolve the institution and cooperative
     * records.
     */
    private InstituicaoCooperativaDelegate instituicaoCooperativaDelegate = SCIFabricaDelegates.getInstance().criarInstituicaoCooperativaDelegate();
    private InstituicaoDelegate instituicaoDelegate = SCIFabricaDelegates.getInstance().criarInstituicaoDelegate();


    @Override
    protected SciCrudDAOIF<SituacaoEspecialInstituicao> getDAO() {
        return sitEspecialInstDAO;
    }

    @Override
    protected void verificarDuplicidade(SituacaoEspecialInstituicao objeto) throws LantevikException {

    }

    public List<SituacaoEspecialInstituicao> recuperarSitEspecialInstIncorporada(Integer idInstituicao) {
        return sitEspecialInstDAO.recuperarSitEspecialInstIncorporada(idInstituicao);
    }

    public SituacaoEspecialInstituicao obterSituacaoEspecialPorInstituicao(Integer aIdInstituicao) {
        return sitEspecialInstDAO.obterSituacaoEspecialPorInstituicao(aIdInstituicao);
    }

    /**
     * Inclusion is replicated exactly like an alteration, so the target gets the same column map
     * whether the record is new or changed.
     */
    @Override
    public void replicarInclusao(SituacaoEspecialInstituicao situacaoEspecialInstituicao) throws LantevikException {
        replicarAlteracao(situacaoEspecialInstituicao);
    }

    @Override
    public void replicarAlteracao(
            SituacaoEspecialInstituicao situacaoEspecialInstituicao) throws LantevikException {
        InstituicaoCooperativa instCooperativa;
        InstituicaoCooperativa instCooperativaResponsavel;
        // The institution and the cooperative are both fetched with the same id, the institution
        // id inside the composite key.
        Instituicao instituicao = instituicaoDelegate.obter(situacaoEspecialInstituicao
                .getSituacaoEspecialInstituicaoPK().getIdInstituicao().getIdInstituicao());
        instCooperativa = instituicaoCooperativaDelegate.obter(situacaoEspecialInstituicao
                .getSituacaoEspecialInstituicaoPK().getIdInstituicao().getIdInstituicao());
        // Replica apenas para cooperativas que existem no sistema de destino
        if  (instituicao != null && instituicao.getTipoInstituicao().getCodTipoInstituicao().equals(EnumTipoInstituicao.COOPERATIVA.getCodTipoInstituicao())) {
            // Replication is dropped unless the institution has a cooperative record with a
            // number, because that number addresses the row on the replication side.
            if (instCooperativa != null && instCooperativa.getNumCooperativa() != null) {
                // The second argument is passed as null. A non-empty list means the cooperative
                // exists at the destination; a null or empty list ends the method with nothing
                // sent.
                List<CooperativaDTO> cooperativaList = ReplicacaoDelegate.getInstance().recuperarCooperativa(instCooperativa.getNumCooperativa(), null);
                if (cooperativaList != null && !cooperativaList.isEmpty()) {
                    // The incorporating cooperative is looked up only when the key carries a
                    // responsible institution; otherwise it stays null and the map has no
                    // NumCooperativaIncorporadora entry.
                    instCooperativaResponsavel = (!UtilObjeto.isVazio(situacaoEspecialInstituicao.getSituacaoEspecialInstituicaoPK()
                            .getIdInstituicaoResp()) ) ? instituicaoCooperativaDelegate
                            .obter(situacaoEspecialInstituicao.getSituacaoEspecialInstituicaoPK().getIdInstituicaoResp().getIdInstituicao())
                            : null;
                    ReplicacaoDelegate.getInstance()
                            .replicarAlteracao(criarMapaColunas(situacaoEspecialInstituicao, instCooperativaResponsavel),
                            instCooperativa.getNumCooperativa());
                }
            }
        }
    }

    /**
     * Adds a key only for each value that is present, so absent fields are never sent as nulls.
     * For example, a date set, a null code and no responsible cooperative give a map with
     * DataSituacaoEspecial alone. A null situation gives an empty map.
     */
    private HashMap<String, Object> criarMapaColunas(SituacaoEspecialInstituicao situacaoEspecialInstituicao,
                                                     InstituicaoCooperativa instCooperativaResponsavel) {
        HashMap<String, Object> hashMapColunas = new HashMap<String, Object>();

        if (situacaoEspecialInstituicao != null) {

            if (situacaoEspecialInstituicao.getDataSitEspecial() != null) {
                hashMapColunas.put("DataSituacaoEspecial", situacaoEspecialInstituicao.getDataSitEspecial());
            }

            if (situacaoEspecialInstituicao.getCodSitEspecial() != null) {
                hashMapColunas.put("CodSituacaoEspecial", situacaoEspecialInstituicao.getCodSitEspecial().getCodSitEspecial());
            }

            if (instCooperativaResponsavel != null) {
                hashMapColunas.put("NumCooperativaIncorporadora", instCooperativaResponsavel.getNumCooperativa());
            }
        }
        return hashMapColunas;
    }
}
