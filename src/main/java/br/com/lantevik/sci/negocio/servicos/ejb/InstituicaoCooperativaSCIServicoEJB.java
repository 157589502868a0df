package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.AdministradorInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.ComposicaoConglomeradoDelegate;
import br.com.lantevik.sci.negocio.delegates.ConglomeradoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.ContatoDelegate;
import br.com.lantevik.sci.negocio.delegates.EnderecoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.HistoricoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.ParametroDelegate;
import br.com.lantevik.sci.negocio.delegates.ReplicacaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.SituacaoEspecialInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.UnidadeInstFinanceiraDelegate;
import br.com.lantevik.sci.negocio.delegates.UnidadeInstituicaoDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumEtapaCadastro;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoCooperativa;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoReplicacao;
import br.com.lantevik.sci.negocio.dto.CooperativaDTO;
import br.com.lantevik.sci.negocio.entidades.AdministradorInstituicao;
import br.com.lantevik.sci.negocio.entidades.ComposicaoConglomerado;
import br.com.lantevik.sci.negocio.entidades.ConglomeradoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Contato;
import br.com.lantevik.sci.negocio.entidades.EnderecoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.entidades.Parametro;
import br.com.lantevik.sci.negocio.entidades.PeriodoCondicaoFiliacao;
import br.com.lantevik.sci.negocio.entidades.SituacaoEspecialInstituicao;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstFinanceira;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.proxies.InfCooperativaCOBProxy;
import br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoCooperativaSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoCooperativaSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.InstituicaoCooperativaDAO;
import br.com.lantevik.sci.persistencia.dao.PeriodoCondicaoFiliacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.util.UtilObjeto;
import br.com.lantevik.sci.util.UtilString;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiLocalidadeRet;
import br.com.sicoob.sisbr.localidade.api.negocio.delegates.LocApiFabricaDelegates;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * 
 * Essa classe prove servicos para a entidade {@link InstituicaoCooperativa}.
 * </br>
 * Este EJB deve prover todos os servicos para a
 * entidade {@link InstituicaoCooperativa} como: Buscar, pesquisar, incluir,
 * alterar e etc.
 */

@Stateless@Local(value = InstituicaoCooperativaSCIServicoLocal.class)
@Remote(value = InstituicaoCooperativaSCIServicoRemote.class)
public class InstituicaoCooperativaSCIServicoEJB extends
        SCICrudServicoReplicacaoEJB<InstituicaoCooperativa>
        implements InstituicaoCooperativaSCIServicoLocal,
        InstituicaoCooperativaSCIServicoRemote {

    /**
     * DAO utilizado por este EJB
     */
    @Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
    private InstituicaoCooperativaDAO dao;

    /**
     * DAO utilizado por este EJB
     */
    @Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
    private PeriodoCondicaoFiliacaoDAO periodoCondicaoFiliacaoDAO;

    /**
     * Representa a entidade utilizada para se fazer o mapeamento.
     */
    @PersistenceContext(unitName = "emSci")
    private EntityManager emSci;

    /**
     * Código da unidade instituição matriz
     */
    private static final int ID_UNID_INSTITUICAO_MATRIZ = 0;

    /**
     * Atributo delegate lado Ejb. Utilizado para acessar a camada de negocio no lado Ejb
     */
    private final UnidadeInstituicaoDelegate unidInstituicaoDelegate = SCIFabricaDelegates
            .getInstance().criarUnidadeInstituicaoDelegate();

    /**
     * Atributo delegate lado Ejb. Utilizado para acessar a camada de negocio no lado Ejb
     */
    private final ComposicaoConglomeradoDelegate compConglomeradoDelegate = SCIFabricaDelegates
            .getInstance().criarComposicaoConglomeradoDelegate();

    /**
     * Atributo delegate lado Ejb. Utilizado para acessar a camada de negocio no lado Ejb
     */
    private final ContatoDelegate contatoDelegate = SCIFabricaDelegates
            .getInstance().criarContatoDelegate();

    /**
     * Atributo delegate lado Ejb. Utilizado para acessar a camada de negocio no lado Ejb
     */
    private final EnderecoInstituicaoDelegate enderecoDelegate = SCIFabricaDelegates
            .getInstance().criarEnderecoInstituicaoDelegate();

    /**
     * Atributo delegate lado Ejb. Utilizado para acessar a camada de negocio no lado Ejb
     */
    private final InstituicaoDelegate instDelegate = SCIFabricaDelegates
            .getInstance().criarInstituicaoDelegate();

    /**
     * Atributo delegate lado Ejb. Utilizado para acessar a camada de negocio no lado Ejb
     */
    private final UnidadeInstFinanceiraDelegate unidInstituicaoFinanceiraDelegate = SCIFabricaDelegates
            .getInstance().criarUnidadeInstFinanceiraDelegate();

    /**
     * Atributo delegate lado Ejb. Utilizado para acessar a camada de negocio no lado Ejb
     */
    private final SituacaoEspecialInstituicaoDelegate situacaoEspecialDelegate = SCIFabricaDelegates
    .getInstance().criarSituacaoEspecialInstituicaoDelegate();

    /**
     * Atributo delegate lado Ejb. Utilizado para acessar a camada de negocio no lado Ejb
     */
    private final AdministradorInstituicaoDelegate administradorDelegate = SCIFabricaDelegates
    .getInstance().criarAdministradorInstituicaoDelegate();

    /**
     * Atributo delegate lado Ejb. Utilizado para acessar a camada de negocio no lado Ejb
     */
    private final ConglomeradoInstituicaoDelegate conglomeradoInstituicaoDelegate = SCIFabricaDelegates
    .getInstance().criarConglomeradoInstituicaoDelegate();

    /**
     * Atributo delegate lado Ejb. Utilizado para acessar a camada de negocio no lado Ejb
     */
    public InstituicaoDelegate instituicaoDelegate = SCIFabricaDelegates
            .getInstance().criarInstituicaoDelegate();

    /*
     * (non-Javadoc)
     * 
     * @seebr.com.lantevik.sci.negocio.servicos.ejb.SCICrudServicoEJB#
     * verificarDuplicidade
     * (br.com.lantevik.sci.negocio.entidades.EntidadeBasicaSci)
     */
    @Override
    protected void verificarDuplicidade(
            InstituicaoCooperativa aInstituicaoCooperativa)
            throws LantevikException {
        // Looks up any existing cooperative with the same number; a null result means the number
        // is free.
        InstituicaoCooperativa pInstituicaoCooperativa = ((InstituicaoCooperativaDAO) this
                .getDAO()).obterInstCooperativaPorNumero(aInstituicaoCooperativa.getNumCooperativa());
        // Duplicate when inserting (no id yet) and the number already exists, or when updating and
        // the number belongs to a different institution; an update that finds its own record
        // passes.
        if (((aInstituicaoCooperativa.getIdInstituicao() == null) && (pInstituicaoCooperativa != null))
                || ((aInstituicaoCooperativa.getIdInstituicao() != null)
                        && (pInstituicaoCooperativa != null) && !pInstituicaoCooperativa
                            .getIdInstituicao()
                            .equals(
                                    aInstituicaoCooperativa
                                            .getIdInstituicao()))) {
            throw new SciException("MSG_ERRO_INSTITUICAO_COOP_DUPLICADO");
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see br.com.lantevik.negocio.servicos.EntidadeServico#getDAO()
     */
    @SuppressWarnings("unchecked")
    @Override
    protected SciCrudDAOIF<InstituicaoCooperativa> getDAO() {
        return this.dao;
    }

    /**
     * Método serve para recuperar instituição cooperativa por numero cooperativa.
     *
     * @param numCoop
     *            Numero cooperativa da instituicao cooperativa a ser recuperada
     *
     * @return {@link InstituicaoCooperativa}
     */
    public InstituicaoCooperativa recuperaInstituicaoCooperativa(
            Integer numCoop) {
        return dao.recuperaInstituicaoCooperativa(numCoop);
    }

    /**
     * Método serve para listar instituição cooperativa do tipo central.
     * 
     * @return Lista de instituições cooperativa
     * @throws LantevikException
     */
    public List<InstituicaoCooperativa> listarCentral()
            throws LantevikException {
        return dao.listarCentral();
    }
    
    /**
     * Método serve para listar instituição cooperativa do tipo central ativa.
     * 
     * @return Lista de instituições cooperativa
     */
    public List<InstituicaoCooperativa> listarCentralAtiva(){
    	return dao.listarCentralAtiva();
    }

    /**
     * Método serve para listar instituição cooperativa do tipo singular.
     * 
     * @param idInstituicaoResp
     * @return Lista de instituições cooperativa
     * @throws LantevikException
     */
    public List<InstituicaoCooperativa> listarSingular(Integer idInstituicaoResp)
            throws LantevikException {
        return dao.listarSingular(idInstituicaoResp);
    }
    
    /**
     * Método serve para listar instituição cooperativa do tipo singular ativas.
     * 
     * @param idInstituicaoResp
     * @return Lista de instituições cooperativa
     * @throws LantevikException
     */
    public List<InstituicaoCooperativa> listarSingularAtivas(Integer idInstituicaoResp)
            throws LantevikException {
        return dao.listarSingularAtivas(idInstituicaoResp);
    }

    /**
     * Método serve para recuperar instituição cooperativa por id instituição.
     *
     * @param idInstituicao
     *            Id instituicao
     *
     * @return {@link InstituicaoCooperativa}
     */
    public InstituicaoCooperativa obterInstituicaoCooperativa(
            Integer idInstituicao) {
        return dao.obterInstituicaoCooperativa(idInstituicao);
    }

    /**
     * Método que lista cooperativas pelo numero da cooperativa.
     *
     * @param numCooperativas
     * @return List
     */
    public List<InstituicaoCooperativa> listarCooperativa(
            List<Integer> numCooperativas) {
        return dao.listarCooperativa(numCooperativas);
    }

    /**
     * Método que recupera a instituição responsável
     *
     * @param idInstituicao
     * @return {@link InstituicaoCooperativa}
     */
    public InstituicaoCooperativa recuperarInstituicaoResp(Integer idInstituicao) {
        return dao.recuperarInstituicaoResp(idInstituicao);
    }

    /**
     * Método que previsto no contrato lista instituição cooperativa
     *
     * @param somenteAtivas
     * @return lista de instituicao cooperativa
     */
    public List<InstituicaoCooperativa> listarInstituicaoCooperativa(boolean somenteAtivas) {
        return dao.listarInstituicaoCooperativa(somenteAtivas);
    }

    /**
     * Método que previsto no contrato para pesquisar o ultimo numero da
     * cooperativa
     *
     * @param numCoop
     *            número cooperativa
     * @return retorna o ultimo número cooperativa
     *
     *
     */
    public Integer pesquisarUltNumCoop(String numCoop) {
        if (numCoop != null) {
            if (numCoop.length() > 1) {
                // Only the first two characters reach the DAO, so "1234" is searched as "12";
                // inputs of length 0 or 1 and null are passed unchanged.
                numCoop = numCoop.substring(0, 2);
            }
        }
        return dao.pesquisarUltNumCoop(numCoop);
    }

    /**
     * Método que previsto no contrato lista instituição cooperativa
     *
     * @return lista de instituicao cooperativa
     * @throws LantevikException
     *
     */
    public List<InfCooperativaCOBProxy> listarCentralAtivaInformacoesAdicionais()
            throws LantevikException {
        List<InfCooperativaCOBProxy> lista = dao.listarCentralAtivaInformacoesAdicionais();
        recuperacaoLocalidade(lista);
        return lista;
    }

    /**
     * Método que previsto no contrato lista instituição cooperativa
     *
     * @param idInstituicaoResp
     * @return lista de instituicao cooperativa
     * @throws LantevikException
     *
     */
    public List<InfCooperativaCOBProxy> listarSingularAtivaInformacoesAdicionais(
            Integer idInstituicaoResp)
            throws LantevikException {
        List<InfCooperativaCOBProxy> lista = dao.listarSingularAtivaInformacoesAdicionais(idInstituicaoResp);
        recuperacaoLocalidade(lista);
        return lista;
    }

    /**
     * Método que recupera as descrição da localidade
     *
     * @param lista
     * @throws LantevikException
     */
    private void recuperacaoLocalidade(List<InfCooperativaCOBProxy> lista)
            throws LantevikException {

        // A null list is tolerated and left as is; entries are filled in place, so the caller sees
        // the same list objects enriched.
        if (lista != null) {
            ILocApiLocalidadeRet localidade = null;
            for (int i = 0; i < lista.size(); i++) {
                // Ids of null or 0 are skipped, leaving the city and state fields unset for those
                // entries.
                if (lista.get(i).getIdLocalidade() != null
                        && lista.get(i).getIdLocalidade().intValue() != 0) {
                    // One lookup call is made per entry with a valid locality id, with no caching
                    // between entries sharing the same id.
                    localidade = LocApiFabricaDelegates.getInstancia()
                    .criarLocApiLocalidadeDelegate()
                    .obterLocalidade(lista.get(i).getIdLocalidade());
                    // When the locality is not found the entry keeps whatever city and state
                    // values it already had.
                    if (localidade != null) {
                        lista.get(i).setNomeCidadeCooperativa(
                                localidade.getNomeLocalidade());
                        lista.get(i).setSiglaUfCooperativa(
                                localidade.getSiglaUF());
                        lista.get(i).setNomeUfCooperativa(
                                localidade.getNomeUF());
                    }
                }
            }
        }
    }

    /**
     * Método serve para alterar entidade patrocinadora da instituiçao
     * cooperativa.
     * 
     * @param aIdInstituicaoCooperativa
     * @param aIdInstituicaoPatrocinadora
     * @throws SciException
     */
    public void alterarEntPatrocinadoraInstCoop(
            Integer aIdInstituicaoCooperativa, Integer aIdInstituicaoPatrocinadora)
            throws SciException {
        try {
            InstituicaoCooperativa instituicaoCooperativa = getDAO().obter(
                    aIdInstituicaoCooperativa);
            if (aIdInstituicaoPatrocinadora != null) {
                // Only the id is set on a new Instituicao, so the patrocinadora is linked by
                // reference rather than loaded.
                Instituicao instituicaoPatrocinadora = new Instituicao();
                instituicaoPatrocinadora
                        .setIdInstituicao(aIdInstituicaoPatrocinadora);
                instituicaoCooperativa
                        .setInstituicaoPatrocinadora(instituicaoPatrocinadora);
            } else {
                instituicaoCooperativa.setInstituicaoPatrocinadora(null);
            }

            // Goes through this class's alterar, so replication e-mail, orphan period cleanup and
            // history are also triggered.
            alterar(instituicaoCooperativa);
        } catch (LantevikException e) {
            // Any LantevikException, including one from alterar, is rethrown wrapped as
            // SciException.
            throw new SciException(e);
        }
    }

    /**
     * Método que inclui a instituicao.
     *
     * @param objeto
     */
    @Override
    public InstituicaoCooperativa incluir(InstituicaoCooperativa objeto)
            throws LantevikException {

        // Runs before any persistence, so an existing number aborts the inclusion with no e-mail
        // or history written.
        validarNumeroCooperativa(objeto);

        // The replication e-mail is sent only when replication is active and the institution
        // already has units.
        if (hasReplicacao()) {

            final List<UnidadeInstituicao> unidInstituicaoList = unidInstituicaoDelegate
            .listarUnidadesInstituicao(objeto.getIdInstituicao());

            if (!UtilObjeto.isVazio(unidInstituicaoList)) {
                ReplicacaoDelegate.getInstance().enviarEmailReplicacao(objeto.getNumCooperativa(), null);
            }
        }

        // History is recorded after super.incluir so that the id passed to it is the one set by
        // the inclusion.
        super.incluir(objeto);

        HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(objeto, EnumEtapaCadastro.COOPERATIVA, EnumOperacao.INCLUSAO, objeto
                .getIdInstituicao());

        return objeto;
    }

    /**
    * Método que valida o camp num cooperativa
    *
    * @param  aInstituicaoCooperativa {@link InstituicaoCooperativa}
    *
    * @throws LantevikException
    */
   private void validarNumeroCooperativa(InstituicaoCooperativa aInstituicaoCooperativa) throws LantevikException {
       // Rejects the object when its number is already in use; an empty object skips the check and
       // reaches super.incluir as is.
       if (!UtilObjeto.isVazio(aInstituicaoCooperativa) && temNumCooperativaOuNumInstituicao(aInstituicaoCooperativa)) {
          throw new SciException("MSG_ERRO_VALIDACAO_NUMERO_COOPERATIVA");
       }
   }

   /**
    * Método que verifica se o campo num cooperativa ja existe.
    *
    * @param  aInstituicaoCooperativa {@link InstituicaoCooperativa}
    * @return true se o número já existir
    *
    * @throws LantevikException
    */
   private Boolean temNumCooperativaOuNumInstituicao(InstituicaoCooperativa aInstituicaoCooperativa) throws LantevikException {

       // A null cooperative number counts as not in use, so it never fails validation here.
       return aInstituicaoCooperativa.getNumCooperativa() != null
       && instDelegate.hasNumero(aInstituicaoCooperativa.getNumCooperativa());
   }

    /*
     * (non-Javadoc)
     *
     * @see br.com.lantevik.sci.negocio.servicos.ejb.SCICrudServicoEJB#alterar(br.com.lantevik.sci.negocio.entidades.EntidadeBasicaSci)
     */
    @Override
    public void alterar(InstituicaoCooperativa objeto)
            throws LantevikException {

        if (hasReplicacao()) {

            final List<UnidadeInstituicao> unidInstituicaoList = unidInstituicaoDelegate
            .listarUnidadesInstituicao(objeto.getIdInstituicao());

            if (!UtilObjeto.isVazio(unidInstituicaoList)) {
                ReplicacaoDelegate.getInstance().enviarEmailReplicacao(objeto.getNumCooperativa(), null);
            }
        }

        // Periods no longer in the object's set are deleted before the update; an empty or null
        // set means every period of this institution counts as orphan.
        excluirPeriodoFiliacaoOrfaos(objeto.getPeriodosCondicaoFilicacao(), objeto.getIdInstituicao());

        // History is written before super.alterar, so it is recorded even if the update itself
        // then fails.
        HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(objeto, EnumEtapaCadastro.COOPERATIVA, EnumOperacao.ALTERACAO, objeto
                .getIdInstituicao());

        super.alterar(objeto);
    }

    /**
     * Método que exclui periodo condicao filiacao orfaos.
     *
     * @param  periodoCondicaoFiliacaoSet {@link Set<PeriodoCondicaoFiliacao>}
     * @param  idInstituicao {@link Integer}
     *
     * @throws LantevikException
     */
    private void excluirPeriodoFiliacaoOrfaos(
    		Set<PeriodoCondicaoFiliacao> periodoCondicaoFiliacaoSet, Integer idInstituicao) throws LantevikException{

    	// Collects the ids of the periods that must survive; periods in the set with a null id are
    	// added as null.
    	final List<Integer> aListIdNaoOrfaos = new ArrayList<Integer>();

        if (periodoCondicaoFiliacaoSet != null && !periodoCondicaoFiliacaoSet.isEmpty()) {

            for(PeriodoCondicaoFiliacao periodo:periodoCondicaoFiliacaoSet) {

                aListIdNaoOrfaos.add(periodo.getIdPeriodoCondicaoFiliacao());
            }
        }

        periodoCondicaoFiliacaoDAO.excluirPeriodoCondicaoFiliacaoOrfaos(aListIdNaoOrfaos, idInstituicao);
    }

    /**
     * Método que serve para localizar uma instituição cooperativa por uma ouvidoria.
     *
     * @param idOuvidoria
     * @return lista de instituicao cooperativa
     * @throws LantevikException
     */
    public List<InstituicaoCooperativa> listarInstituicaoCooperativaPorIdOuvidoria (Integer idOuvidoria) throws LantevikException {
    	return dao.listarInstituicaoCooperativaPorIdOuvidoria(idOuvidoria);
    }

	@Override
	public void replicarInclusao(InstituicaoCooperativa instituicaoCooperativa) throws LantevikException {
			
		// Asks the replication side whether this cooperative number already exists there.
		final List<CooperativaDTO> cooperativaList = ReplicacaoDelegate.getInstance().recuperarCooperativa(instituicaoCooperativa.getNumCooperativa(), null);
		
		//Cooperativa já existente na replicação: apenas atualiza
		if (cooperativaList != null && !cooperativaList.isEmpty()) {
			// An existing cooperative only receives an UPDATE map, without unit, type or
			// INSERT-only columns.
			ReplicacaoDelegate.getInstance().replicarAlteracao(criarMapaColunas(instituicaoCooperativa, null, null, EnumTipoReplicacao.UPDATE, null), instituicaoCooperativa.getNumCooperativa());
		} else {
			
			// Units are looked up by the cooperative number as a string, so a null number fails
			// here with a NullPointerException.
			final List<UnidadeInstituicao> unidInstituicaoList = unidInstituicaoDelegate.listarUnidadeInstituicao(instituicaoCooperativa.getNumCooperativa().toString());
			
			// With no units nothing is replicated at all, not even the institution-level
			// dependencies.
			if (unidInstituicaoList != null && !unidInstituicaoList.isEmpty()) {

				final Instituicao instituicao = instDelegate.obter(instituicaoCooperativa.getIdInstituicao());
				
				// Each unit produces its own INSERT row, keyed by the unit id as NumPac, followed
				// by that unit's dependencies.
				for (UnidadeInstituicao unidadeInstituicao : unidInstituicaoList) {
					
					// The parent row is inserted before the unit, address, contact and financial
					// dependencies so they have a cooperative to attach to.
					ReplicacaoDelegate.getInstance().replicarInclusao(criarMapaColunas(
							instituicaoCooperativa, unidadeInstituicao.getUnidadeInstituicaoPK().getIdUnidadeInst(), 
							unidadeInstituicao.getTipoInstUnid().getTipoInstituicaoUnidadePK().getTipoUnidade().getCodTipoUnidade(),
							EnumTipoReplicacao.INSERT, instituicao), instituicaoCooperativa.getNumCooperativa(), null);
					
					replicarDependenciaUnidadeInstituicao(unidadeInstituicao);
					
					replicarDependenciaEnderecoInstituicao(instituicaoCooperativa.getNumCooperativa(), unidadeInstituicao.getUnidadeInstituicaoPK().getIdUnidadeInst());
					
					replicarDependenciaContato(instituicao.getIdInstituicao(), unidadeInstituicao.getUnidadeInstituicaoPK().getIdUnidadeInst());

					replicarDependenciaUnidadeInstFinanceira(instituicao.getIdInstituicao(), unidadeInstituicao.getUnidadeInstituicaoPK().getIdUnidadeInst());
				}
				// Institution-level dependencies run once after all units, not once per unit.
				replicarDependenciaInstituicao(instituicao);
				replicarDependenciaComposicaoConglomerado(instituicaoCooperativa.getNumCooperativa());
				replicarDependenciaSistuacaoEspecialInstituicao(instituicao.getIdInstituicao());
				replicarDependenciaAdministradorInstituicao(instituicao.getIdInstituicao());
			}
		}
	}
	
	@Override
	public void replicarAlteracao(InstituicaoCooperativa instituicaoCooperativa) throws LantevikException {
			
		// Unlike replicarInclusao, a cooperative absent from replication is not created here; the
		// change is dropped.
		final List<CooperativaDTO> cooperativaList = ReplicacaoDelegate.getInstance().recuperarCooperativa(instituicaoCooperativa.getNumCooperativa(), null);
		
		//Só atualiza se a cooperativa já existir na replicação
		if (cooperativaList != null && !cooperativaList.isEmpty()) {
			// Passes an extra null argument, unlike the two-argument replicarAlteracao call used
			// in replicarInclusao.
			ReplicacaoDelegate.getInstance().replicarAlteracao(criarMapaColunas(instituicaoCooperativa, null, null, EnumTipoReplicacao.UPDATE, null), instituicaoCooperativa.getNumCooperativa(), null);
		}
	}

	private void replicarDependenciaInstituicao(final Instituicao instituicao) throws LantevikException {
		if (instituicao != null) {
			instDelegate.replicarAlteracao(instituicao);
		}
	}
	
	private void replicarDependenciaComposicaoConglomerado(Integer numCooperativa) throws LantevikException {
		final List<ComposicaoConglomerado> compConglomeradoList = compConglomeradoDelegate.listarComposicaoConglomeradoPorCooperativa(numCooperativa);
		
		if (compConglomeradoList != null && !compConglomeradoList.isEmpty()) {
			for (ComposicaoConglomerado composicaoConglomerado : compConglomeradoList) {
				compConglomeradoDelegate.replicarAlteracao(composicaoConglomerado);
			}
		}
	}
	
	private void replicarDependenciaContato(Integer idInstituicao, Integer idUnidadeInst) throws LantevikException {
		final List<Contato> contatoList = contatoDelegate.listarContatoUnidade(idInstituicao, idUnidadeInst);
		
		if (contatoList != null && !contatoList.isEmpty()) {
			for (Contato contato : contatoList) {
				contatoDelegate.replicarAlteracao(contato);
			}
		}
	}
	
	private void replicarDependenciaEnderecoInstituicao(Integer numCooperativa, Integer idUnidadeInstituicao) throws LantevikException {
		final List<EnderecoInstituicao> enderecoInstituicaoList = enderecoDelegate.listarEnderecoInstituicaoPorCooperativa(numCooperativa, idUnidadeInstituicao);
		
		if (enderecoInstituicaoList != null && !enderecoInstituicaoList.isEmpty()) {
			for (EnderecoInstituicao enderecoInstituicao : enderecoInstituicaoList) {
				enderecoDelegate.replicarAlteracao(enderecoInstituicao);
			}
		}
	}
	
	private void replicarDependenciaUnidadeInstituicao(final UnidadeInstituicao unidadeInstituicao) throws LantevikException {
		
		if (unidadeInstituicao != null) {
			unidInstituicaoDelegate.replicarAlteracao(unidadeInstituicao);	
		}
	}

	private void replicarDependenciaUnidadeInstFinanceira(Integer idInstituicao, Integer idUnidadeInstituicao) throws LantevikException {
		final UnidadeInstFinanceira unidInstFinanceira = unidInstituicaoFinanceiraDelegate.obterInstFinanceiraPorIdsInstEUnidade(idInstituicao, idUnidadeInstituicao);
		
		if (unidInstFinanceira != null) {
			unidInstituicaoFinanceiraDelegate.replicarAlteracao(unidInstFinanceira);
		}
	}
	
	private void replicarDependenciaSistuacaoEspecialInstituicao(Integer idInstituicao) throws LantevikException {
		final SituacaoEspecialInstituicao situacaoEspecial = situacaoEspecialDelegate.obterSituacaoEspecialPorInstituicao(idInstituicao);
		
		if (situacaoEspecial != null) {
			situacaoEspecialDelegate.replicarAlteracao(situacaoEspecial);
		}
	}
	
	private void replicarDependenciaAdministradorInstituicao(Integer idInstituicao) throws LantevikException {
		final List<AdministradorInstituicao> administradorInstList = administradorDelegate.listarPorIdInstituicao(idInstituicao);
		
		// The list is iterated without a null check, so a null result from the delegate raises a
		// NullPointerException.
		for (AdministradorInstituicao administrador : administradorInstList) {
			administradorDelegate.replicarAlteracao(administrador);
		}
		
	}

	/**
	 * Builds the column-to-value map sent to replication; null fields are left out instead of sent
	 * as null, so an UPDATE does not clear them.
	 */
	private HashMap<String, Object> criarMapaColunas(InstituicaoCooperativa instituicaoCooperativa, Integer numPac, Integer codTipoUnidade, EnumTipoReplicacao enumTipoReplicacao,
			final Instituicao instituicao) throws LantevikException {
		
		final HashMap<String, Object> hashMapColunas = new HashMap<String, Object>();
	
		if (instituicaoCooperativa != null) {

			// numPac and codTipoUnidade are null for UPDATE, so unit columns appear only on INSERT
			// rows.
			if (numPac != null) {
				hashMapColunas.put("NumPac", numPac);	
			}
			if (codTipoUnidade != null) {
				hashMapColunas.put("CodTipoUnidade", codTipoUnidade);
			}
			if (instituicaoCooperativa.getNumCooperativa() != null) {
				hashMapColunas.put("NumCooperativa", instituicaoCooperativa.getNumCooperativa());
			}
			if (instituicaoCooperativa.getNumContaCorrente() != null) {
				hashMapColunas.put("NumContaConvenio", instituicaoCooperativa.getNumContaCorrente());
			}
			if (instituicaoCooperativa.getNumContaMovimento() != null) {
				hashMapColunas.put("NumContaMovimento", instituicaoCooperativa.getNumContaMovimento());
			}
			if (instituicaoCooperativa.getDescEndIntranetCoop() != null) {
				// The parameter value is parsed with Integer.valueOf, so a missing or non-numeric
				// parameter throws NumberFormatException.
				final String valor = obterValorParametro(EnumParametroSCI.REPLICACAO_TAM_DESCENDINTRANETCOOP);
				hashMapColunas.put("DescEndIntranetCoop", UtilString.trunca(instituicaoCooperativa.getDescEndIntranetCoop(), Integer.valueOf(valor)));
			}
			if (instituicaoCooperativa.getCodCondicaoFiliacao() != null) {
				hashMapColunas.put("CodCondicaoFiliacaoCoop", instituicaoCooperativa
						.getCodCondicaoFiliacao().getCodCondicaoFiliacao());
			}
			
			// SESSAO_MISTA sends none of the four flag columns; every other type sends all four,
			// with exactly one true when it matches LUZZATTI, LIVRE_ADMISSAO, CREDITO_RURAL or
			// CREDITO_MUTUO.
			if (instituicaoCooperativa.getCodTipoCooperativa() != null && 
					!instituicaoCooperativa.getCodTipoCooperativa().getCodTipoCooperativa().equals(EnumTipoCooperativa.SESSAO_MISTA.getCodTipoCooperativa())) {
				
				if (instituicaoCooperativa.getCodTipoCooperativa().getCodTipoCooperativa().equals(EnumTipoCooperativa.LUZZATTI.getCodTipoCooperativa())) {
					// Flags are sent as the strings "true" and "false", not as booleans.
					hashMapColunas.put("BolLuzzati", String.valueOf(true));
				} else {
					hashMapColunas.put("BolLuzzati", String.valueOf(false));
				}
				
				if (instituicaoCooperativa.getCodTipoCooperativa().getCodTipoCooperativa().equals(EnumTipoCooperativa.LIVRE_ADMISSAO.getCodTipoCooperativa())) {
					hashMapColunas.put("BolLivreAdmissao", String.valueOf(true));	
				} else {
					hashMapColunas.put("BolLivreAdmissao", String.valueOf(false));
				}
				
				if (instituicaoCooperativa.getCodTipoCooperativa().getCodTipoCooperativa().equals(EnumTipoCooperativa.CREDITO_RURAL.getCodTipoCooperativa())) {
					hashMapColunas.put("BolOperaRural", String.valueOf(true));	
				} else {
					hashMapColunas.put("BolOperaRural", String.valueOf(false));
				}
				
				if (instituicaoCooperativa.getCodTipoCooperativa().getCodTipoCooperativa().equals(EnumTipoCooperativa.CREDITO_MUTUO.getCodTipoCooperativa())) {
					hashMapColunas.put("BolOperaMutuo", String.valueOf(true));	
				} else {
					hashMapColunas.put("BolOperaMutuo", String.valueOf(false));
				}
			}
			
			// Columns added below appear only on INSERT and only when the Instituicao was loaded.
			if (enumTipoReplicacao.equals(EnumTipoReplicacao.INSERT) && instituicao != null) {

				hashMapColunas.put("BolRegimeExcecao", String.valueOf(false));
				// BolIntercredis is sent as the integer 0, unlike the string "false" used for
				// BolRegimeExcecao.
				hashMapColunas.put("BolIntercredis", Integer.valueOf(0));
				if (instituicao.getSituacaoInst() != null) {
					hashMapColunas.put("CodSituacao", instituicao.getSituacaoInst().getCodSituacaoInst());
				}
				if (instituicao.getTipoInstituicao() != null) {
					hashMapColunas.put("CodTipoInstituicao", instituicao.getTipoInstituicao().getCodTipoInstituicao());
				}
				// The matrix unit (id 0) takes the responsible cooperative from the conglomerate
				// as parent; any other unit is its own parent, e.g. unit 5 of cooperative 300 gets
				// NumCoopPai 300.
				if (numPac != null && numPac.equals(ID_UNID_INSTITUICAO_MATRIZ)) {
					// recuperarCooperativaPai may return null, and that null is put into the map.
					hashMapColunas.put("NumCoopPai", recuperarCooperativaPai(instituicao.getIdInstituicao()));
				} else {
					hashMapColunas.put("NumCoopPai", instituicaoCooperativa.getNumCooperativa());
				}
				// CodSituacaoEspecial always starts at 0; the real special situation is replicated
				// later as a dependency.
				hashMapColunas.put("CodSituacaoEspecial", 0);
			}
		}
		return hashMapColunas;		
	}
	
	/**
	 * Método que retorna o número da cooperativa pai da instituição com base na recuperação das seguintes entidades: {@link InstituicaoCooperativa},
	 * {@link ConglomeradoInstituicao} e {@link ComposicaoConglomerado} com base no idInstituicao.
	 *
	 * @param aIdInstituicao
	 * @return {@link Integer}
	 * @throws LantevikException
	 */
	private Integer recuperarCooperativaPai(final Integer aIdInstituicao) throws LantevikException {
		
		// Stays null when the institution has no conglomerate composition, the conglomerate is
		// missing, or the responsible cooperative is not found.
		Integer aNumCoop = null;
		
		final ComposicaoConglomerado composicaoConglomerado = 
			compConglomeradoDelegate.recuperarComposicaoConglomeradoPorInstituicao(aIdInstituicao);
		
		if (!UtilObjeto.isVazio(composicaoConglomerado)) {
			
			final ConglomeradoInstituicao conglomeradInstituicao = conglomeradoInstituicaoDelegate.
				obter(composicaoConglomerado.getComposicaoConglomeradoPK().getConglomerado().getIdConglomerado());
			
			if (!UtilObjeto.isVazio(conglomeradInstituicao)) {
				
				// Uses this EJB's obter, so the responsible institution must itself be a
				// cooperative to yield a number.
				final InstituicaoCooperativa instCoopResponsavel = obter(
						conglomeradInstituicao.getInstituicaoResp().getIdInstituicao());
				
				aNumCoop = instCoopResponsavel != null ? instCoopResponsavel.getNumCooperativa() : null; 
			} 
		}
		return aNumCoop;	
	}
	
	/**
	 * Metodo que recupera o valor do parametro
	 * @param aParametro parametro a recuperar
	 * @return String com valor do parametro
     * @throws LantevikException 
	 */
	private String obterValorParametro(final EnumParametroSCI aParametro) throws LantevikException{
		final Parametro param = ParametroDelegate.getInstance().buscarParametroPorEnum(aParametro);
		// A missing parameter yields null, which callers must handle before parsing it.
		return param != null ? param.getValorParametro() : null;
	}
}
