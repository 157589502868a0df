/*
 * Manages the rows that place an institution in a conglomerate and replicates each cooperative's
 * parent number to the replication service. Reads and queries go to the DAO, and the DTO query
 * then adds city and state from the locality API in one batched call. Each stored change also
 * writes an institution history entry. Replication runs only when the conglomerate's type appears
 * in a configured parameter, the institution is a cooperative with a cooperative record, and the
 * participation has no end date. Delegates are fetched through protected getters on each call, and
 * all business methods reach them through the small wrappers.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.ConglomeradoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.HistoricoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.ParametroDelegate;
import br.com.lantevik.sci.negocio.delegates.ReplicacaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.descriptors.EnumEtapaCadastro;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI;
import br.com.lantevik.sci.negocio.descriptors.EnumSeparador;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoInstituicao;
import br.com.lantevik.sci.negocio.dto.ComposicaoConglomeradoDTO;
import br.com.lantevik.sci.negocio.dto.CooperativaDTO;
import br.com.lantevik.sci.negocio.entidades.ComposicaoConglomerado;
import br.com.lantevik.sci.negocio.entidades.ConglomeradoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.entidades.Parametro;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.ComposicaoConglomeradoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.ComposicaoConglomeradoSCIServicoRemote;
import br.com.lantevik.sci.negocio.vo.ComposicaoConglomeradoSCIVO;
import br.com.lantevik.sci.persistencia.dao.ComposicaoConglomeradoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.util.UtilObjeto;
import br.com.sicoob.sisbr.localidade.api.filtro.LocApiFabricaFiltro;
import br.com.sicoob.sisbr.localidade.api.filtro.LocApiFiltroLocalidade;
import br.com.sicoob.sisbr.localidade.api.filtro.requisicao.ILocApiReqLocalidade;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiLocalidadeRet;
import br.com.sicoob.sisbr.localidade.api.negocio.delegates.LocApiFabricaDelegates;
import br.com.sicoob.sisbr.localidade.api.negocio.delegates.LocApiLocalidadeDelegate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The replication CRUD base supplies hasReplicacao and the incluir and alterar that the overrides
 * below wrap.
 */
@Stateless
@Local(ComposicaoConglomeradoSCIServicoLocal.class)
@Remote(ComposicaoConglomeradoSCIServicoRemote.class)
public class ComposicaoConglomeradoSCIServicoEJB extends SCICrudServicoReplicacaoEJB<ComposicaoConglomerado>
            implements ComposicaoConglomeradoSCIServicoLocal, ComposicaoConglomeradoSCIServicoRemote {

    /**
     * Unit number of the headquarters row among a cooperative's replicated units. That row takes
     * its parent from the conglomerate's responsible institution instead of from its own
     * cooperative.
     */
    private static final Integer ID_UNID_INST_MATRIZ = 0;

    /**
     * Parent number sent when the responsible institution is the unit's own cooperative. A unit
     * whose current parent is already this value is skipped during replication.
     */
    private static final Integer NUMCOOPPAI_CENTRAL = 0;

    /**
     * A unit whose current parent is this value is also skipped during replication.
     */
    private static final Integer NUMCOOPPAI_CENTRAL_LEGADO = 9999;

    /**
     * Injected by the framework annotation on the emSci unit. setDAO can replace it, and getDAO
     * and every query below read this field.
     */
    @Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
    private ComposicaoConglomeradoDAO composicaoConglomeradoDAO;

    @PersistenceContext(unitName = "emSci")
    private EntityManager emSci;

    /**
     * Each getter asks the factory or singleton for a delegate on every call and does not cache
     * it. Being protected, a subclass can return a different delegate.
     */
    protected InstituicaoDelegate getInstituicaoDelegate() {
        return SCIFabricaDelegates.getInstance().criarInstituicaoDelegate();
    }

    protected ConglomeradoInstituicaoDelegate getConglomeradoInstituicaoDelegate() {
        return SCIFabricaDelegates.getInstance().criarConglomeradoInstituicaoDelegate();
    }

    protected HistoricoInstituicaoDelegate getHistoricoInstituicaoDelegate() {
        return HistoricoInstituicaoDelegate.getInstance();
    }

    protected InstituicaoCooperativaDelegate getInstituicaoCooperativaDelegate() {
        return SCIFabricaDelegates.getInstance().criarInstituicaoCooperativaDelegate();
    }

    protected ReplicacaoDelegate getReplicacaoDelegate() {
        return ReplicacaoDelegate.getInstance();
    }

    protected LocApiLocalidadeDelegate getLocApiLocalidadeDelegate() {
        return LocApiFabricaDelegates.getInstancia().criarLocApiLocalidadeDelegate();
    }

    protected ParametroDelegate getParametroDelegate() {
        return SCIFabricaDelegates.getInstance().criarParametroSci();
    }

    /**
     * Thin wrappers, one per delegate call, so the business methods below never hold a delegate
     * reference themselves.
     */
    protected Instituicao obterInstituicaoDelegate(Serializable chave) throws LantevikException {
        return getInstituicaoDelegate().obter(chave);
    }

    protected ConglomeradoInstituicao obterConglomeradoInstituicaoDelegate(Serializable chave)
                throws LantevikException {
        return getConglomeradoInstituicaoDelegate().obter(chave);
    }

    protected void manterHistoricoInstituicao(Object aObjeto, EnumEtapaCadastro aEnumEtapaCadastro,
                EnumOperacao aEnumOperacao, Integer aIdInstituicao) throws SciException {

        getHistoricoInstituicaoDelegate().manterHistoricoInstituicao(aObjeto, aEnumEtapaCadastro,
            aEnumOperacao, aIdInstituicao);
    }

    protected InstituicaoCooperativa obterInstituicaoCooperativa(Integer idInstituicao) {
        return getInstituicaoCooperativaDelegate().obterInstituicaoCooperativa(idInstituicao);
    }

    protected InstituicaoCooperativa obterInstituicaoCooperativaDelegate(Serializable chave)
                throws LantevikException {
        return getInstituicaoCooperativaDelegate().obter(chave);
    }

    protected void enviarEmailReplicacao(Integer numCooperativa, Integer numPac) {
        getReplicacaoDelegate().enviarEmailReplicacao(numCooperativa, numPac);
    }

    protected List<ILocApiLocalidadeRet> pesquisarLocalidade(ILocApiReqLocalidade requisicao)
                throws LantevikException {
        return getLocApiLocalidadeDelegate().pesquisarLocalidade(requisicao);
    }

    protected List<CooperativaDTO> recuperarCooperativa(Integer numCooperativa, Integer numPac) throws LantevikException {
        return getReplicacaoDelegate().recuperarCooperativa(numCooperativa, numPac);
    }

    protected void replicarAlteracao(HashMap<String, Object> mapColunas, Integer numCooperativa, Integer numPac)
                throws LantevikException {
        getReplicacaoDelegate().replicarAlteracao(mapColunas, numCooperativa, numPac);
    }

    protected Parametro buscarParametroPorEnum(EnumParametroSCI enumParametroSci) throws LantevikException {
        return getParametroDelegate().buscarParametroPorEnum(enumParametroSci);
    }

    /**
     * The empty body means no duplicate lookup runs for this entity. Date overlap is checked
     * separately, by callers of validarInclusaoComposicaoConglomerado.
     */
    @Override
    protected void verificarDuplicidade(ComposicaoConglomerado objeto) throws LantevikException {
        return;
    }

    /**
     * Replaces the injected DAO used by getDAO and by every query in this class.
     */
    public void setDAO(ComposicaoConglomeradoDAO dao) {
        this.composicaoConglomeradoDAO = dao;
    }

    @Override
    protected SciCrudDAOIF<ComposicaoConglomerado> getDAO() {
        return composicaoConglomeradoDAO;
    }

    public List<ComposicaoConglomerado> listarComposicaoConglomerado(Integer idConglomerado) {
        return composicaoConglomeradoDAO.listarComposicaoConglomerado(idConglomerado);
    }

    public List<ComposicaoConglomerado> listarComposicaoConglomerado(Instituicao inst) {
        return composicaoConglomeradoDAO.listarComposicaoConglomerado(inst);
    }

    /**
     * Returns TRUE when the DAO finds no row for this institution, conglomerate and participation
     * start date, including a null result. Any row found gives FALSE.
     */
    public Boolean validarInclusaoComposicaoConglomerado(ComposicaoConglomeradoSCIVO composicaoConglomeradoVO) {
        Boolean isValido = Boolean.FALSE;

        List<ComposicaoConglomerado> conglomeradoInstituicaoList = composicaoConglomeradoDAO
                    .listarComposicaoConglomeradoPorDataFimParticip(composicaoConglomeradoVO.getIdInstituicao(),
                        composicaoConglomeradoVO.getIdConglomerado(), composicaoConglomeradoVO.getDataInicioParticipacao());

        if (conglomeradoInstituicaoList == null || conglomeradoInstituicaoList.isEmpty()) {
            isValido = Boolean.TRUE;
        }

        return isValido;
    }

    /**
     * Exclusions are processed before inclusions. Each exclusion is deleted only if its key is
     * still found, and keys that are not found are skipped without error.
     */
    public void persistirComposicaoConglomerado(List<ComposicaoConglomerado> composicaoConglomeradoInclusaoList,
            List<ComposicaoConglomerado> composicaoConglomeradoExclusaoList) throws LantevikException {
        if (composicaoConglomeradoExclusaoList != null && !composicaoConglomeradoExclusaoList.isEmpty()) {
            for (ComposicaoConglomerado composicaoConglomerado : composicaoConglomeradoExclusaoList) {

                ComposicaoConglomerado composicaoConglomeradoRecuperado = composicaoConglomeradoDAO
                            .obter(composicaoConglomerado.getComposicaoConglomeradoPK());

                if (composicaoConglomeradoRecuperado != null) {
                    // The history entry is written before the delete, while the row still exists.
                    manterHistoricoInstituicao(composicaoConglomerado, EnumEtapaCadastro.CONGLOMERADO, EnumOperacao.EXCLUSAO,
                                composicaoConglomerado.getComposicaoConglomeradoPK().getInstituicao().getIdInstituicao());
                    composicaoConglomeradoDAO.excluir(composicaoConglomerado.getComposicaoConglomeradoPK());
                }
            }
        }

        if (composicaoConglomeradoInclusaoList != null && !composicaoConglomeradoInclusaoList.isEmpty()) {
            // Only the first inclusion's institution is looked up, so at most one replication
            // email is sent per call. The unit number is passed as null.
            if (hasReplicacao()) {
                InstituicaoCooperativa instCooperativa = obterInstituicaoCooperativaDelegate(composicaoConglomeradoInclusaoList
                            .get(0).getComposicaoConglomeradoPK().getInstituicao().getIdInstituicao());

                if (instCooperativa != null) {
                    enviarEmailReplicacao(instCooperativa.getNumCooperativa(), null);
                }
            }

            // An existing key is updated, otherwise the row is inserted. The inherited alterar
            // and incluir are called, so each row gets one history entry, written here.
            for (ComposicaoConglomerado composicaoConglomerado : composicaoConglomeradoInclusaoList) {
                ComposicaoConglomerado composicaoConglomeradoRecuperado = composicaoConglomeradoDAO
                            .obter(composicaoConglomerado.getComposicaoConglomeradoPK());

                if (composicaoConglomeradoRecuperado != null) {
                    super.alterar(composicaoConglomerado);

                    manterHistoricoInstituicao(composicaoConglomerado, EnumEtapaCadastro.CONGLOMERADO, EnumOperacao.ALTERACAO,
                                composicaoConglomerado.getComposicaoConglomeradoPK().getInstituicao().getIdInstituicao());
                } else {
                    super.incluir(composicaoConglomerado);

                    manterHistoricoInstituicao(composicaoConglomerado, EnumEtapaCadastro.CONGLOMERADO, EnumOperacao.INCLUSAO,
                                composicaoConglomerado.getComposicaoConglomeradoPK().getInstituicao().getIdInstituicao());
                }

            }
        }
    }

    /**
     * Returns the conglomerate of the first row the DAO lists for the institution by participation
     * date, or null when there are none. Which row comes first depends on the DAO query's
     * ordering.
     */
    public ConglomeradoInstituicao pesquisarConglomerado(Integer idInstituicao) throws LantevikException {
        ConglomeradoInstituicao conglomerado = null;

        List<ComposicaoConglomerado> composicaoConglomeradoList = composicaoConglomeradoDAO
                    .listarComposicaoConglomeradoPorDataParticipacao(idInstituicao);

        if (composicaoConglomeradoList != null && !composicaoConglomeradoList.isEmpty()) {
            conglomerado = composicaoConglomeradoList.get(0).getComposicaoConglomeradoPK().getConglomerado();
        }

        return conglomerado;
    }

    /**
     * The DTOs come from the DAO and are then given city and state in place before being returned.
     */
    public List<ComposicaoConglomeradoDTO> pesquisarComposicaoConglomerado(Integer idConglomerado) throws LantevikException {
        List<ComposicaoConglomeradoDTO> compConglomeradoList = composicaoConglomeradoDAO
                    .pesquisarComposicaoConglomerado(idConglomerado);

        definirInformacoesLocalidade(compConglomeradoList);

        return compConglomeradoList;
    }

    /**
     * Groups DTOs by locality id so that one API request covers all of them. For example, DTOs a,
     * b and c with ids 10, 10 and 20 give groups {10:[a,b], 20:[c]} and a request for [10, 20].
     * DTOs with a null id are left without a city.
     */
    private void definirInformacoesLocalidade(List<ComposicaoConglomeradoDTO> composicaoConglomeradoList) {
        if (!UtilObjeto.isVazio(composicaoConglomeradoList)) {
            Map<Integer, List<ComposicaoConglomeradoDTO>> grupoCompPorLocalidade = new HashMap<>();
            List<Integer> idLocalidadeList = new ArrayList<>();

            for (ComposicaoConglomeradoDTO dto : composicaoConglomeradoList) {
                // The first time an id is seen, it gets an empty group and is added to the request
                // list, so each id is requested once.
                if (dto.getIdLocalidade() != null && !grupoCompPorLocalidade.containsKey(dto.getIdLocalidade())) {
                    grupoCompPorLocalidade.put(dto.getIdLocalidade(), new ArrayList<>());
                    idLocalidadeList.add(dto.getIdLocalidade());
                }

                if (dto.getIdLocalidade() != null) {
                    grupoCompPorLocalidade.get(dto.getIdLocalidade()).add(dto);
                }
            }

            if (!UtilObjeto.isVazio(idLocalidadeList)) {
                LocApiFiltroLocalidade filtroLocalidade = LocApiFabricaFiltro.getInstance()
                            .createLocApiFiltroLocalidade();
                filtroLocalidade.setListaIdsLocalidade(idLocalidadeList);

                List<ILocApiLocalidadeRet> localidadeList = null;

                try {
                    // A failed lookup becomes an empty list, so the DTOs are returned without city
                    // and state instead of the query failing.
                    localidadeList = pesquisarLocalidade(filtroLocalidade);
                } catch (LantevikException e) {
                    localidadeList = new ArrayList<>();
                }

                if (!UtilObjeto.isVazio(localidadeList)) {
                    for (ILocApiLocalidadeRet localidade : localidadeList) {
                        // Every id the API returns must be one of the requested ids, because
                        // groups exist only for those.
                        for (ComposicaoConglomeradoDTO dto : grupoCompPorLocalidade.get(localidade.getIdLocalidade())) {
                            dto.setNomeCidade(localidade.getNomeLocalidade());
                            dto.setSiglaUF(localidade.getSiglaUF());
                        }
                    }
                }
            }
        }
    }

    public List<ComposicaoConglomerado> listarComposicaoConglomeradoPorCooperativa(Integer numCooperativa)
                throws LantevikException {
        return composicaoConglomeradoDAO.listarPorCooperativa(numCooperativa);
    }

    /**
     * An inclusion is replicated exactly like an alteration.
     */
    @Override
    public void replicarInclusao(ComposicaoConglomerado composicaoConglomerado) throws LantevikException {
        replicarAlteracao(composicaoConglomerado);
    }

    @Override
    public void replicarAlteracao(ComposicaoConglomerado composicaoConglomerado) throws LantevikException {
        if (composicaoConglomerado != null) {
            // The conglomerate is read again by id so that its type and responsible institution
            // can be checked.
            ConglomeradoInstituicao conglomeradoInstituicao = obterConglomeradoInstituicaoDelegate(composicaoConglomerado
                        .getComposicaoConglomeradoPK().getConglomerado().getIdConglomerado());

            Boolean isTipoConglomeradoValido = validarTipoConglomerado(conglomeradoInstituicao);

            if (isTipoConglomeradoValido) {
                Instituicao instituicao = obterInstituicaoDelegate(composicaoConglomerado.getComposicaoConglomeradoPK()
                            .getInstituicao().getIdInstituicao());

                InstituicaoCooperativa instCooperativa = obterInstituicaoCooperativaDelegate(composicaoConglomerado
                            .getComposicaoConglomeradoPK().getInstituicao().getIdInstituicao());

                // Replicates only for an institution whose type code matches the cooperative type
                // and which has a cooperative record.
                if (instituicao != null
                            &&
                            (instituicao.getTipoInstituicao().getCodTipoInstituicao().equals(EnumTipoInstituicao.COOPERATIVA
                                        .getCodTipoInstituicao()) && instCooperativa != null)) {
                    // Fetches every replicated unit of this cooperative, since the unit number is
                    // null, and each unit is handled on its own below.
                    List<CooperativaDTO> cooperativaList = recuperarCooperativa(
                                instCooperativa.getNumCooperativa(), null);

                    if (cooperativaList != null && !cooperativaList.isEmpty()) {
                        for (CooperativaDTO cooperativaDTO : cooperativaList) {
                            Integer numCoop = null;
                            // A unit is skipped exactly when its current parent is 0 or 9999. A
                            // null parent is not skipped and falls through to the else branch.
                            if ((cooperativaDTO.getNumCoopPai() != null
                                    &&
                                    (cooperativaDTO.getNumCoopPai() == null || cooperativaDTO.getNumCoopPai().equals(
                                            NUMCOOPPAI_CENTRAL)
                                            || cooperativaDTO.getNumCoopPai().equals(NUMCOOPPAI_CENTRAL_LEGADO)))) {
                                continue;
                            } else {

                                // For the headquarters unit, the parent is the responsible
                                // institution's cooperative number. Example: responsible 3001 and
                                // unit cooperative 3050 send 3001, while responsible 3001 and unit
                                // 3001 send 0.
                                if (cooperativaDTO.getNumPac().equals(ID_UNID_INST_MATRIZ)) {
                                    // A responsible institution with no cooperative record gives a
                                    // blank entity, so numCoop is null and no parent is sent.
                                    numCoop = (conglomeradoInstituicao != null) ? obterInstituicaoCooperativa(
                                                conglomeradoInstituicao.getInstituicaoResp().getIdInstituicao())
                                                .getNumCooperativa() : null;

                                    numCoop = (numCoop != null && numCoop.equals(cooperativaDTO.getNumCooperativa())) ? NUMCOOPPAI_CENTRAL
                                                : numCoop;
                                } else {

                                    // Any other unit gets this institution's own cooperative
                                    // number as parent. Example: cooperative 3050, unit 2 sends
                                    // NumCoopPai 3050.
                                    numCoop = instCooperativa.getNumCooperativa();
                                }

                                // Only participations with no end date are replicated. Ended rows
                                // still go through the loop but send nothing.
                                if (composicaoConglomerado.getDataFimParticip() == null) {
                                    // Calls the map-based overload, addressed by this
                                    // institution's cooperative number and the unit's number.
                                    replicarAlteracao(criarMapaColunas(numCoop),
                                                instCooperativa.getNumCooperativa(), cooperativaDTO.getNumPac());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The map holds NumCoopPai only when numCoop is not null. A null numCoop gives an empty map,
     * which is still passed on to replication.
     */
    private HashMap<String, Object> criarMapaColunas(Integer numCoop) {
        HashMap<String, Object> hashMapColunas = new HashMap<String, Object>();
        if (numCoop != null) {
            hashMapColunas.put("NumCoopPai", numCoop);
        }

        return hashMapColunas;
    }

    /**
     * Returns true when the conglomerate's type code appears among the parameter's entries, split
     * on EnumSeparador.PONTO_E_VIRGULA's code. Example: if the value splits into "1" and "3", code
     * 3 matches and code 2 does not. A null conglomerate or type gives false, and a non-numeric
     * entry makes Integer.valueOf throw NumberFormatException.
     */
    private Boolean validarTipoConglomerado(ConglomeradoInstituicao aConglomeradoInstituicao) throws LantevikException {
        Boolean isValido = false;

        if (!UtilObjeto.isVazio(aConglomeradoInstituicao) && !UtilObjeto.isVazio(aConglomeradoInstituicao.getTipoConglomerado())) {
            Integer aCodTipoConglomerado = aConglomeradoInstituicao.getTipoConglomerado().getCodTipoConglomerado();
            Parametro parametro = buscarParametroPorEnum(EnumParametroSCI.REPLICACAO_VALID_COMPOSICAOCONGLOMERADO);
            String[] arrayTipo = parametro.getValorParametro().split(EnumSeparador.PONTO_E_VIRGULA.getCodigo());

            if (!UtilObjeto.isVazio(arrayTipo)) {
                for (String tipo : arrayTipo) {
                    if (aCodTipoConglomerado.equals(Integer.valueOf(tipo))) {
                        isValido = true;
                        break;
                    }
                }
            }
        }

        return isValido;
    }

    public ComposicaoConglomerado recuperarComposicaoConglomeradoPorInstituicao(Integer idInstituicao)
                throws LantevikException {
        return composicaoConglomeradoDAO.recuperarComposicaoConglomeradoPorInstituicao(idInstituicao);
    }

    /**
     * Writes the history entry before the inherited update, whereas incluir writes it after the
     * insert.
     */
    @Override
    public void alterar(ComposicaoConglomerado objeto) throws LantevikException {
        manterHistoricoInstituicao(objeto, EnumEtapaCadastro.CONGLOMERADO, EnumOperacao.ALTERACAO,
            objeto.getComposicaoConglomeradoPK().getInstituicao().getIdInstituicao());
        super.alterar(objeto);
    }

    /**
     * The history entry uses the argument, not the entity returned by the insert.
     */
    @Override
    public ComposicaoConglomerado incluir(ComposicaoConglomerado objeto) throws LantevikException {
        ComposicaoConglomerado composicaoConglomerado = super.incluir(objeto);
        manterHistoricoInstituicao(objeto, EnumEtapaCadastro.CONGLOMERADO, EnumOperacao.INCLUSAO,
            objeto.getComposicaoConglomeradoPK().getInstituicao().getIdInstituicao());
        return composicaoConglomerado;
    }
}
