/*
 * Stateless EJB that stores mixed sessions (SessaoMista) of a cooperative institution and pushes
 * their cooperative-type flags to replication. New sessions are inserted one by one with an
 * INCLUSAO history entry; removed sessions get an EXCLUSAO history entry and are then deleted by
 * id. After all deletions succeed, replication runs once for the whole removed list. Replication
 * reloads the institution by id, requires its cooperative number and a non-empty result from
 * ReplicacaoDelegate.recuperarCooperativa, and then sends a column map in which each session's
 * cooperative type becomes a Bol flag: "true" for inclusion or change, "false" for removal.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.HistoricoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.ReplicacaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.descriptors.EnumEtapaCadastro;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoCooperativa;
import br.com.lantevik.sci.negocio.dto.CooperativaDTO;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.entidades.SessaoMista;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.SessaoMistaSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.SessaoMistaSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SessaoMistaDAO;
import br.com.lantevik.sci.util.UtilObjeto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(value = SessaoMistaSCIServicoLocal.class)
@Remote(value = SessaoMistaSCIServicoRemote.class)
public class SessaoMistaSCIServicoEJB extends SCICrudServicoReplicacaoEJB<SessaoMista>
        implements SessaoMistaSCIServicoLocal, SessaoMistaSCIServicoRemote {

    @PersistenceContext(unitName = "emSci")
    private EntityManager emSci;

    /**
     * Returned by getDAO and used directly by listarSessaoMistaPorInstituicaoCoop.
     */
    @Dao(fabrica = SCIDaoFactory.class, entityManager = "emSci")
    private SessaoMistaDAO sessaoMistaDAO;

    /**
     * Used only to load the InstituicaoCooperativa by id during replication.
     */
    private InstituicaoCooperativaDelegate instCooperativaDelegate = SCIFabricaDelegates.getInstance().
            criarInstituicaoCooperativaDelegate();

    @Override
    protected SessaoMistaDAO getDAO() {
        return sessaoMistaDAO;
    }

    @Override
    protected void verificarDuplicidade(SessaoMista objeto) throws LantevikException {

    }


    /**
     * Only sessions with a null id are inserted; others are skipped and left out of the result,
     * e.g. [A(id null), B(id 5)] returns [incluir(A)] and logs history only for A. This method
     * itself never calls replicarInclusao.
     */
    public List<SessaoMista> incluirListaSessaoMista(List<SessaoMista> aListSessaoMista) throws SciException {

        List<SessaoMista> listaRetorno = new ArrayList<SessaoMista>();

        for (SessaoMista itSessaoMista : aListSessaoMista) {
            try {
                if (itSessaoMista.getIdSessaoMista() == null) {
                    listaRetorno.add(super.incluir(itSessaoMista));
                    // History is written after the insert, using the passed object and its
                    // institution id.
                    HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(itSessaoMista, EnumEtapaCadastro.COOPERATIVA, EnumOperacao.INCLUSAO, itSessaoMista.getInstituicaoCooperativa().getIdInstituicao());
                }

            } catch (LantevikException e) {
                throw new SciException(e);
            }
        }
        return listaRetorno;

    }

    /**
     * A null or empty list does nothing. Each stored session is logged and then deleted; the first
     * failure stops the loop and replication is not reached.
     */
    public void excluirListaSessaoMista(List<SessaoMista> aListSessaoMistaRemovidos) throws SciException {

        if (aListSessaoMistaRemovidos != null && !aListSessaoMistaRemovidos.isEmpty()) {
            for (SessaoMista itSessaoMista : aListSessaoMistaRemovidos) {
                try {
                    if (itSessaoMista.getIdSessaoMista() != null) {
                        // History is written before the delete, so the entity still holds its data
                        // when it is logged.
                        HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(itSessaoMista, EnumEtapaCadastro.COOPERATIVA, EnumOperacao.EXCLUSAO, itSessaoMista.getInstituicaoCooperativa().getIdInstituicao());
                        super.excluir(itSessaoMista.getIdSessaoMista());
                    }
                } catch (LantevikException e) {
                    throw new SciException(e);
                }
            }

            try {
                // Receives the whole removed list, including entries with a null id that were not
                // deleted.
                replicarExclusao(aListSessaoMistaRemovidos);
            } catch (LantevikException e) {
                throw new SciException(e);
            }
        }
    }

    public List<SessaoMista> listarSessaoMistaPorInstituicaoCoop(Integer aIdInstCoop) {
        // The id goes to the DAO unchanged.
        return getDAO().listarSessaoMistaPorInstituicaoCoop(aIdInstCoop);
    }

    @Override
    public void replicarInclusao(SessaoMista sessaoMista) throws LantevikException {
        // Inclusion reuses the change path, so a new session sends the same "true" flags as an
        // edit.
        replicarAlteracao(sessaoMista);
    }

    @Override
    public void replicarAlteracao(SessaoMista sessaoMista) throws LantevikException {
        InstituicaoCooperativa instCooperativa;

        // The institution is reloaded by id, so the cooperative number comes from the stored
        // record rather than from the object on the session.
        instCooperativa = sessaoMista.getInstituicaoCooperativa() != null
                ? instCooperativaDelegate.obter(sessaoMista.getInstituicaoCooperativa().getIdInstituicao())
                : null;

        // Replication is skipped without error when there is no institution, no cooperative
        // number, or recuperarCooperativa returns null or an empty list.
        if (instCooperativa != null && instCooperativa.getNumCooperativa() != null) {
            List<CooperativaDTO> cooperativaList = ReplicacaoDelegate.getInstance()
                    .recuperarCooperativa(instCooperativa.getNumCooperativa(), null);
            if (cooperativaList != null && !cooperativaList.isEmpty()) {
                ReplicacaoDelegate.getInstance()
                        .replicarAlteracao(criarMapaColunas(sessaoMista), instCooperativa.getNumCooperativa());
            }
        }
    }

    /**
     * Only the first element's institution decides where the whole list is replicated. get(0)
     * throws on an empty list; excluirListaSessaoMista calls this only after checking the list is
     * non-empty.
     */
    public void replicarExclusao(List<SessaoMista> sessaoMistaList) throws LantevikException {
        SessaoMista sessaoMista = sessaoMistaList.get(0);

        InstituicaoCooperativa instCooperativa;

        instCooperativa = sessaoMista.getInstituicaoCooperativa() != null
                ? instCooperativaDelegate.obter(sessaoMista.getInstituicaoCooperativa().getIdInstituicao())
                : null;

        if (instCooperativa != null && instCooperativa.getNumCooperativa() != null) {
            List<CooperativaDTO> cooperativaList = ReplicacaoDelegate.getInstance()
                    .recuperarCooperativa(instCooperativa.getNumCooperativa(), null);
            if (cooperativaList != null && !cooperativaList.isEmpty()) {
                // Removal is sent through replicarAlteracao as well; what marks it as a removal is
                // the "false" values in the column map.
                ReplicacaoDelegate.getInstance()
                        .replicarAlteracao(criarMapaColunas(sessaoMistaList), instCooperativa.getNumCooperativa());
            }
        }
    }

    /**
     * Each cooperative-type code that matches adds its flag with the string "true", e.g.
     * CREDITO_RURAL gives {"BolOperaRural": "true"}. A null session, a null type or a code
     * matching none of the four yields an empty map.
     */
    private HashMap<String, Object> criarMapaColunas(SessaoMista sessaoMista) {
        HashMap<String, Object> mapaColunas = new HashMap<String, Object>();
        if (sessaoMista != null) {
            if (sessaoMista.getTipoCooperativa() != null) {
                if (sessaoMista.getTipoCooperativa().getCodTipoCooperativa()
                        .equals(EnumTipoCooperativa.LUZZATTI.getCodTipoCooperativa())) {
                    mapaColunas.put("BolLuzzati", String.valueOf(true));
                }
                if (sessaoMista.getTipoCooperativa().getCodTipoCooperativa()
                        .equals(EnumTipoCooperativa.LIVRE_ADMISSAO.getCodTipoCooperativa())) {
                    mapaColunas.put("BolLivreAdmissao", String.valueOf(true));
                }
                if (sessaoMista.getTipoCooperativa().getCodTipoCooperativa()
                        .equals(EnumTipoCooperativa.CREDITO_RURAL.getCodTipoCooperativa())) {
                    mapaColunas.put("BolOperaRural", String.valueOf(true));
                }
                if (sessaoMista.getTipoCooperativa().getCodTipoCooperativa()
                        .equals(EnumTipoCooperativa.CREDITO_MUTUO.getCodTipoCooperativa())) {
                    mapaColunas.put("BolOperaMutuo", String.valueOf(true));
                }
            }
        }
        return mapaColunas;
    }

    /**
     * Flags from every session in the list are collected into one map with the string "false",
     * e.g. [LUZZATTI, CREDITO_MUTUO] gives {"BolLuzzati": "false", "BolOperaMutuo": "false"}; two
     * sessions of the same type write the same key once.
     */
    private HashMap<String, Object> criarMapaColunas(List<SessaoMista> sessaoMistaList) {
        HashMap<String, Object> mapaColunas = new HashMap<String, Object>();
        if(!UtilObjeto.isVazio(sessaoMistaList)) {
            for (SessaoMista sessaoMista : sessaoMistaList) {
                if (sessaoMista.getTipoCooperativa().getCodTipoCooperativa()
                        .equals(EnumTipoCooperativa.LUZZATTI.getCodTipoCooperativa())) {
                    mapaColunas.put("BolLuzzati", String.valueOf(false));
                }
                if (sessaoMista.getTipoCooperativa().getCodTipoCooperativa()
                        .equals(EnumTipoCooperativa.LIVRE_ADMISSAO.getCodTipoCooperativa())) {
                    mapaColunas.put("BolLivreAdmissao", String.valueOf(false));
                }
                if (sessaoMista.getTipoCooperativa().getCodTipoCooperativa()
                        .equals(EnumTipoCooperativa.CREDITO_RURAL.getCodTipoCooperativa())) {
                    mapaColunas.put("BolOperaRural", String.valueOf(false));
                }
                if (sessaoMista.getTipoCooperativa().getCodTipoCooperativa()
                        .equals(EnumTipoCooperativa.CREDITO_MUTUO.getCodTipoCooperativa())) {
                    mapaColunas.put("BolOperaMutuo", String.valueOf(false));
                }
            }

        }
        return mapaColunas;

    }
}
