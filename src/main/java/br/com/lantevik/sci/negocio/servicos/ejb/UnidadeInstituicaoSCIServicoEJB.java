/*
 * Manages institution units for the SCI module as a stateless EJB. Most queries pass straight to
 * the DAO. incluir validates the CNPJ and then inserts or updates the unit, recording each change
 * in the institution history. replicarInclusao and replicarAlteracao push a unit to the
 * replication side only when its institution is of cooperative type and has a cooperative number.
 * Both turn the unit into a column map via criarMapaColunas, whose defaults, truncation lengths
 * and status list come from ParametroDelegate; an insert also replicates the institution's
 * dependent records in a fixed order.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.negocio.excecao.ValidacaoException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.negocio.delegates.AdministradorInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.ComposicaoConglomeradoDelegate;
import br.com.lantevik.sci.negocio.delegates.ConglomeradoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.ContatoDelegate;
import br.com.lantevik.sci.negocio.delegates.EnderecoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.HistoricoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.ParametroDelegate;
import br.com.lantevik.sci.negocio.delegates.ReplicacaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.SessaoMistaDelegate;
import br.com.lantevik.sci.negocio.delegates.SituacaoEspecialInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.UnidadeInstFinanceiraDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumEtapaCadastro;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI;
import br.com.lantevik.sci.negocio.descriptors.EnumSeparador;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoInstituicao;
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
import br.com.lantevik.sci.negocio.entidades.SessaoMista;
import br.com.lantevik.sci.negocio.entidades.SituacaoEspecialInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoUnidade;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstFinanceira;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstituicaoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstituicaoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.UnidadeInstituicaoDAO;
import br.com.lantevik.sci.util.UtilObjeto;
import br.com.lantevik.sci.util.UtilString;
import br.com.lantevik.validacao.ResultadoValidacao;
import br.com.lantevik.validacao.ValidacaoCnpj;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Exposed through both the local and the remote interface. The insert and update persistence, and
 * the hasReplicacao switch read in incluir, come from SCICrudServicoReplicacaoEJB.
 */
@Stateless
@Local(UnidadeInstituicaoSCIServicoLocal.class)
@Remote(UnidadeInstituicaoSCIServicoRemote.class)
public class UnidadeInstituicaoSCIServicoEJB
		extends SCICrudServicoReplicacaoEJB<UnidadeInstituicao>
		implements UnidadeInstituicaoSCIServicoLocal, UnidadeInstituicaoSCIServicoRemote {

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private UnidadeInstituicaoDAO unidadeInstituicaoDAO;

	/**
	 * Container-managed persistence context for the same unit, emSci, that the DAO is bound to.
	 */
	@PersistenceContext(unitName="emSci")
	private EntityManager emSci;

	/**
	 * Written to CodSituacao for the matriz when its institution's status code is in the
	 * configured replication list, overriding the unit's own situation.
	 */
	private static final int COD_SITUTACAO_DESCREDENCIADA = 3;
	/**
	 * Unit id that marks the matriz. It is compared through Integer.equals, so a boxed id of 0
	 * matches it.
	 */
	private static final int ID_UNID_INST_MATRIZ = 0;
	/**
	 * Unit type code that validarCNPJ treats as matriz. That check reads the unit type, not the
	 * unit id.
	 */
	private static final Integer COD_TIPO_UNID_MATRIZ = 1;
	/**
	 * Fourteen zeros: stored in place of a blank CNPJ, and exempt from validation for units that
	 * are not the matriz.
	 */
	private static final String CNPJ_ZERADO = "00000000000000";

	/**
	 * Each delegate is built once per bean instance, when the instance is constructed, from the
	 * factory singleton.
	 */
	private final InstituicaoCooperativaDelegate instituicaoCooperativaDelegate =
			SCIFabricaDelegates.getInstance().criarInstituicaoCooperativaDelegate();
	
	private final ComposicaoConglomeradoDelegate compConglomeradoDelegate =
			SCIFabricaDelegates.getInstance().criarComposicaoConglomeradoDelegate();
	
	private final ConglomeradoInstituicaoDelegate conglomeradoInstituicaoDelegate =
			SCIFabricaDelegates.getInstance().criarConglomeradoInstituicaoDelegate();
	
	private final ContatoDelegate contatoDelegate =
			SCIFabricaDelegates.getInstance().criarContatoDelegate();
	
	private final EnderecoInstituicaoDelegate enderecoDelegate =
			SCIFabricaDelegates.getInstance().criarEnderecoInstituicaoDelegate();
	
	private final InstituicaoDelegate instDelegate =
            SCIFabricaDelegates.getInstance().criarInstituicaoDelegate();
	
	private final UnidadeInstFinanceiraDelegate unidInstFinanceiraDelegate =
			SCIFabricaDelegates.getInstance().criarUnidadeInstFinanceiraDelegate();
	
	private final SituacaoEspecialInstituicaoDelegate situacaoEspecialDelegate =
			SCIFabricaDelegates.getInstance().criarSituacaoEspecialInstituicaoDelegate();
	
	private final AdministradorInstituicaoDelegate administradorDelegate =
			SCIFabricaDelegates.getInstance().criarAdministradorInstituicaoDelegate();
	
    /**
     * NumPacPai value sent for the matriz, which has no parent unit.
     */
    private static final Integer NUMPACPAI = 0;
    private static final Integer ID_UNID_MATRIZ = 0;

	/**
	 * Base-class hook. It asks the DAO for units that clash with objeto and throws SciException
	 * unless every clash is objeto itself, matched on the pair of unit id and institution id.
	 */
	@Override
	protected void verificarDuplicidade(final UnidadeInstituicao objeto) throws LantevikException {
		ConsultaDto<UnidadeInstituicao> consultaDto = new ConsultaDto<UnidadeInstituicao>();
		consultaDto = unidadeInstituicaoDAO.verificarDuplicidade(consultaDto, objeto);
		/**
		 * Qunado identificada duplicidade eh necessario verificar se a
		 * duplicidade eh do proprio objeto que esta sendo alterado, pois,
		 * em uma atualizacao qualquer atributo pode ser alterado incluindo
		 * o identificador definido para o objeto. Isto implica que o mesmo
		 * objeto apareca duplicado.
		 */
		if(!consultaDto.getResultado().isEmpty()){
			// A unit without an id is new, so any clash is a real duplicate.
			if(objeto.getUnidadeInstituicaoPK().getIdUnidadeInst() == null){
				throw new SciException("MSG_ERRO_UNIDADE_INSTITUICAO_DUPLICADO");
			}
			for(UnidadeInstituicao objResultado : consultaDto.getResultado()){
				// Compares primitive ints; comparing the Integer objects with == would test
				// references. Example: ids (5, 12) against a result (5, 12) is kept, while a
				// result (6, 12) fails.
				final boolean manterUnidInstituicao = (objeto.getUnidadeInstituicaoPK().getIdUnidadeInst().intValue() ==
                        objResultado.getUnidadeInstituicaoPK().getIdUnidadeInst().intValue()) &&
                        (objeto.getUnidadeInstituicaoPK().getInstituicao().getIdInstituicao().intValue() ==
                        objResultado.getUnidadeInstituicaoPK().getInstituicao().getIdInstituicao().intValue());
				if(!manterUnidInstituicao){
					throw new SciException("MSG_ERRO_UNIDADE_INSTITUICAO_DUPLICADO");
				}
			}
		}
	}

	@Override
	protected UnidadeInstituicaoDAO getDAO() {
		return this.unidadeInstituicaoDAO;
	}

	/**
	 * Runs the DAO's CNPJ lookup for the given institution ids and returns its map unchanged.
	 */
	@Override
	public Map<Integer, String> obterCNPJMatriz(List<Integer> idsInstituicao) throws LantevikException {
		return this.getDAO().obterCNPJMatriz(idsInstituicao);
	}

	@Override
	public List<UnidadeInstituicao> listarUnidadesInstituicao(final Integer idInstituicao) {
		return unidadeInstituicaoDAO.listarUnidadesInstituicao(idInstituicao);
	}

	@Override
	public List<UnidadeInstituicao> listarUnidadesInstituicao(final Integer idInstituicao, final boolean somenteAtivas) {
		return unidadeInstituicaoDAO.listarUnidadesInstituicao(idInstituicao, somenteAtivas);
	}

	@Override
	public List<UnidadeInstituicao> localizarInstituicaoUnidade(final Integer idInstituicao) {
		return unidadeInstituicaoDAO.localizarInstituicaoUnidade(idInstituicao);
	}

	@Override
	public UnidadeInstituicao localizarInstituicaoUnidade(final Integer idInstituicao, final Integer idUnidade) {
		return unidadeInstituicaoDAO.localizarInstituicaoUnidade(idInstituicao, idUnidade);
	}

	@Override
	public List<UnidadeInstituicao> listarUnidadesPorIDs(final List<Integer> idsInstituicao) {
		return unidadeInstituicaoDAO.listarUnidadesPorIDs(idsInstituicao);
	}

	/**
	 * This deprecated lookup and the ones below it forward unchanged to the same-named DAO
	 * methods.
	 */
	@Deprecated
	@Override
	public List<Instituicao> listarInstituicoes() {
		return unidadeInstituicaoDAO.listarInstituicoes();
	}

	@Deprecated
	@Override
	public List<Instituicao> listarInstituicoes(final boolean somenteAtivas) {
		return unidadeInstituicaoDAO.listarInstituicoes(somenteAtivas);
	}

	@Deprecated
	@Override
	public List<TipoInstituicao> listarTipoInstituicao() {
		return unidadeInstituicaoDAO.listarTipoInstituicao();
	}

	@Deprecated
	@Override
	public List<TipoInstituicao> listarTipoInstituicao(final boolean somenteAtivas) {
		return unidadeInstituicaoDAO.listarTipoInstituicao(somenteAtivas);
	}

	@Deprecated
	@Override
	public TipoInstituicao localizarTipoInstituicao(final Short idTipoInstituicao) {
		return unidadeInstituicaoDAO.localizarTipoInstituicao(idTipoInstituicao);
	}

	@Deprecated
	@Override
	public List<Integer> recuperarIdInstituicaoPorCooperativa(final Integer numCooperativa) {
		return unidadeInstituicaoDAO.recuperarIdInstituicaoPorCooperativa(numCooperativa);
	}

	@Deprecated
	@Override
	public Integer recuperarIdCooperativaPorIdInstituicao(final Integer idInstituicao) {
		return unidadeInstituicaoDAO.recuperarIdCooperativaPorIdInstituicao(idInstituicao);
	}

	@Deprecated
	@Override
	public Instituicao localizarInstituicao(final Integer idInstituicao) {
		return unidadeInstituicaoDAO.localizarInstituicao(idInstituicao);
	}

	@Deprecated
	@Override
	public List<Instituicao> listarInstituicoesPorIDs(final List<Integer> idsInstituicoes) {
		return unidadeInstituicaoDAO.listarInstituicoesPorIDs(idsInstituicoes);
	}

	/**
	 * One entry point for insert and update. A null unit id in the key selects insert; otherwise
	 * the unit is updated and idUnidadeInstituicao is ignored.
	 */
	@Override
	public UnidadeInstituicao incluir(final UnidadeInstituicao unidadeInstituicao,
			final Integer idUnidadeInstituicao) throws LantevikException {

		// The replication email goes out before any validation, so it is sent even when the CNPJ
		// or other checks later reject the unit.
		if(this.hasReplicacao()){
			/*
			 * Enviar email notificando replicacao de dados
			 */
			InstituicaoCooperativa instCooperativa = this.instituicaoCooperativaDelegate.
					obter(unidadeInstituicao.getUnidadeInstituicaoPK().getInstituicao().getIdInstituicao());
            // The email is skipped when the institution has no cooperative record.
            if (!UtilObjeto.isVazio(instCooperativa)) {
                ReplicacaoDelegate.getInstance().
                        enviarEmailReplicacao(instCooperativa.getNumCooperativa(),
                        unidadeInstituicao.getUnidadeInstituicaoPK().getIdUnidadeInst());
            }
		}
		/*
		 * CNPJ vazio eh substituido por zeros e validado conforme o tipo
		 * da unidade (matriz ou filial).
		 */
		validarCNPJ(unidadeInstituicao);
		// An insert takes its key from the argument. Example: a null id with idUnidadeInstituicao
		// 7 stores the unit as unit 7 of its institution.
		if(unidadeInstituicao.getUnidadeInstituicaoPK().getIdUnidadeInst() == null){
			unidadeInstituicao.getUnidadeInstituicaoPK().setIdUnidadeInst(idUnidadeInstituicao);
			// Must follow the id assignment, because the existence check looks the unit up by its
			// full key.
			validarUnidadeInstituicao(unidadeInstituicao);
			// The registration date is stamped only on insert; an update keeps whatever the caller
			// sent.
			unidadeInstituicao.setDataCadastramento(new DateTimeDB(new Date().getTime()));
			super.incluir(unidadeInstituicao);
			/*
			 * Registra inclusao de Unidade Instituicao no Historico
			 */
			HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(unidadeInstituicao, 
					EnumEtapaCadastro.UNIDADE, EnumOperacao.INCLUSAO, 
					unidadeInstituicao.getUnidadeInstituicaoPK().getInstituicao().getIdInstituicao());
			return unidadeInstituicao;
		}
        else {
        	// The update path skips validarUnidadeInstituicao, so neither the existence check nor
        	// the SISBR start-date rule runs on update.
        	super.alterar(unidadeInstituicao);
        	/*
			 * Registra alteracao de dados de Unidade Instituicao no Historico
			 */
        	HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(unidadeInstituicao, 
    				EnumEtapaCadastro.UNIDADE, EnumOperacao.ALTERACAO, 
    				unidadeInstituicao.getUnidadeInstituicaoPK().getInstituicao().getIdInstituicao());
        	return unidadeInstituicao;
		}
	}

	/**
	 * Rejects an insert whose key already exists and wraps lookup failures in the same message,
	 * keeping the cause. It then applies the conditional required-field rule.
	 */
	private void validarUnidadeInstituicao(
			final UnidadeInstituicao unidadeInstituicao) throws ValidacaoException {
		try {
			final UnidadeInstituicao unidadeInstituicaoRecuperada =
					getDAO().obter(unidadeInstituicao.getUnidadeInstituicaoPK());
			if (unidadeInstituicaoRecuperada != null){
				throw new ValidacaoException("MSG_ERRO_VALIDACAO_UNIDADEINSTITUICAO");
			}
		} catch (final LantevikException e) {
			throw new ValidacaoException("MSG_ERRO_VALIDACAO_UNIDADEINSTITUICAO", e);
		}
		this.checarCamposObrigatorios(unidadeInstituicao);
	}


	@Override
	public List<UnidadeInstituicao> listarUnidadeInstituicao(final Integer idInstituicao,
			final Integer codTipoUnidade) {
		return unidadeInstituicaoDAO.listarUnidadeInstituicao(idInstituicao, codTipoUnidade);
	}
	
	@Override
    public List<UnidadeInstituicao> listarUnidadeResp(final Instituicao inst, final TipoUnidade tpUnid) {
        return unidadeInstituicaoDAO.listarUnidadeResp(inst, tpUnid);
    }
	
	@Override
    public List<UnidadeInstituicao> listarUnidadeInstituicao(final Integer idInstituicaoResp) {
        return unidadeInstituicaoDAO.listarUnidadeInstituicao(idInstituicaoResp);
    }

	@Override
    public List<UnidadeInstituicao> listarlistarUnidadeInstituicao() {
        return unidadeInstituicaoDAO.listarUnidadeInstituicao();
    }
	
	@Override
	public List<UnidadeInstituicao> listarUnidadesInstituicao(final Integer idInstituicao,
			final boolean somenteAtivas, final boolean codNivelMax) {
		return unidadeInstituicaoDAO.listarUnidadesInstituicao(idInstituicao, somenteAtivas,codNivelMax);
	}

	@Override
	public List<UnidadeInstituicao> listarUnidade(Integer idInstituicao, Date dataAtual) {
		return unidadeInstituicaoDAO.listarUnidade(idInstituicao, dataAtual);
	}
	
	@Override
	public List<UnidadeInstituicao> listarUnidadeInstituicao(final String numInstituicao) {
		return unidadeInstituicaoDAO.listarUnidadeInstituicao(numInstituicao);
	}
	
	/**
	 * Integer.valueOf only checks that the text is numeric; its result is discarded and the DAO
	 * receives the original string. Example: "12a", " 12" or "3000000000" each raise
	 * NumberFormatException, which is logged and rethrown as SciException.
	 */
	@Override
	public List<UnidadeInstituicao> listarUnidadeInstPorNumero(final String numero) throws SciException{
		try{
			Integer.valueOf(numero);
			return unidadeInstituicaoDAO.listarUnidadeInstPorNumero(numero);
		}catch(NumberFormatException e){
			getLogger().erro(e, "");
			throw new SciException("MSG_ERRO_NUMERO_COOP_AGENCIA_INVALIDO", e);
		}
	}

    @Override
    public List<UnidadeInstituicao> listarPorUnidadeResp(UnidadeInstituicao unidade) {
        return unidadeInstituicaoDAO.listarPorUnidadeResp(unidade);
    }

	/**
	 * NOT_SUPPORTED runs this lookup outside any transaction, suspending the caller's transaction
	 * if there is one.
	 */
	@Override
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<UnidadeInstituicao> obter(final String cnpj, final boolean isMatriz) throws LantevikException {
		return unidadeInstituicaoDAO.obter(cnpj, isMatriz);
	}
	
    /**
     * Replicates a unit as an insert, or as an update when the replication side already holds it.
     * A brand-new row also triggers replication of the unit's dependencies.
     */
    @Override
	public void replicarInclusao(final UnidadeInstituicao unidadeInstituicao) throws LantevikException{
    	Instituicao instituicao = instDelegate.obter(
                unidadeInstituicao.getUnidadeInstituicaoPK().getInstituicao().getIdInstituicao());
    	// The cooperative record is looked up only when the institution exists, so a missing
    	// institution leaves both values null and the gate below fails.
    	InstituicaoCooperativa instCooperativa = (instituicao != null) 
    			? instituicaoCooperativaDelegate.obter(instituicao.getIdInstituicao()) : null;
    			
        // Replication happens only for cooperative-type institutions that have a cooperative
        // number; any other unit is silently skipped.
        if (instCooperativa != null && instCooperativa.getNumCooperativa() != null
                && instituicao != null && instituicao.getTipoInstituicao().getCodTipoInstituicao()
                .equals(EnumTipoInstituicao.COOPERATIVA.getCodTipoInstituicao())) {

            // Asks the replication side whether this cooperative number and unit id are already
            // present.
            List<CooperativaDTO> cooperativaList = ReplicacaoDelegate.getInstance().
                    recuperarCooperativa(instCooperativa.getNumCooperativa(), unidadeInstituicao.
                            getUnidadeInstituicaoPK().getIdUnidadeInst());

            Integer numCooperativa = instCooperativa.getNumCooperativa();

            // An existing row turns the call into an update, so repeating the insert does not
            // duplicate it. Passing a null institution here makes validarSituacaoInstituicao
            // return FALSE, so CodSituacao comes from the unit's own situation.
            if (cooperativaList != null && !cooperativaList.isEmpty()) {
                ReplicacaoDelegate.getInstance().replicarAlteracao(criarMapaColunas(
                        unidadeInstituicao, numCooperativa, EnumTipoReplicacao.UPDATE, null),
                        numCooperativa, unidadeInstituicao.getUnidadeInstituicaoPK().
                                getIdUnidadeInst());
            } else {
                // The INSERT map receives the institution so that the insert-only columns get
                // filled. Dependencies are replicated only after the unit row itself.
                ReplicacaoDelegate.getInstance().replicarInclusao(criarMapaColunas(
                        unidadeInstituicao, numCooperativa, EnumTipoReplicacao.INSERT, instituicao),
                        numCooperativa, unidadeInstituicao.getUnidadeInstituicaoPK().getIdUnidadeInst());
                this.replicarDependencias(unidadeInstituicao, numCooperativa, instituicao, instCooperativa);
        	}
        }
    }
    
    /**
     * Uses the same cooperative gate as replicarInclusao but only ever updates. When the
     * replication side has no row for the unit, nothing is sent.
     */
    @Override
    public void replicarAlteracao(final UnidadeInstituicao unidadeInstituicao) throws LantevikException {
        
    	Instituicao instituicao = instDelegate.obter(
                unidadeInstituicao.getUnidadeInstituicaoPK().getInstituicao().getIdInstituicao());
    	InstituicaoCooperativa instCooperativa = (instituicao != null) 
    			? instituicaoCooperativaDelegate.obter(instituicao.getIdInstituicao()) : null;
    			
        if (instCooperativa != null && instCooperativa.getNumCooperativa() != null
                && instituicao != null && instituicao.getTipoInstituicao().getCodTipoInstituicao()
                .equals(EnumTipoInstituicao.COOPERATIVA.getCodTipoInstituicao())) {
            
        	List<CooperativaDTO> cooperativaList = ReplicacaoDelegate.getInstance().
                    recuperarCooperativa(instCooperativa.getNumCooperativa(), unidadeInstituicao.
                            getUnidadeInstituicaoPK().getIdUnidadeInst());

            Integer numCooperativa = instCooperativa.getNumCooperativa();

            if (cooperativaList != null && !cooperativaList.isEmpty()) {
                // Unlike the update branch of replicarInclusao, this passes the institution, so
                // the matriz can receive the forced CodSituacao.
                ReplicacaoDelegate.getInstance().replicarAlteracao(criarMapaColunas(
                        unidadeInstituicao, numCooperativa, EnumTipoReplicacao.UPDATE, instituicao),
                        numCooperativa, unidadeInstituicao.getUnidadeInstituicaoPK().getIdUnidadeInst());
            }
        }
    }
    
    /**
     * Sends replication updates in a fixed order, starting with the institution and its
     * cooperative record. Special situation, mixed sessions, conglomerate compositions, contacts,
     * addresses, financial unit and, for the matriz only, administrators follow. An exception from
     * any step stops the remaining steps.
     */
    private void replicarDependencias(UnidadeInstituicao unidadeInstituicao, Integer numCooperativa, Instituicao instituicao,
    		InstituicaoCooperativa instituicaoCooperativa) throws LantevikException {
    	
    	this.instDelegate.replicarAlteracao(instituicao);
    	
    	this.instituicaoCooperativaDelegate.replicarAlteracao(instituicaoCooperativa);
    	
    	this.replicarDependenciaSituacaoEspecial(instituicao.getIdInstituicao());
    	
    	this.replicarDependenciaSessaoMista(instituicao.getIdInstituicao());
    	
    	this.replicarDependenciaComposicaoConglomerado(numCooperativa);
    	
    	this.replicarDependenciaContato(instituicao.getIdInstituicao(), unidadeInstituicao.getUnidadeInstituicaoPK().getIdUnidadeInst());
				
		this.replicarDependenciaEnderecoInstituicao(numCooperativa,
				unidadeInstituicao.getUnidadeInstituicaoPK().getIdUnidadeInst());
		
		this.replicarDependenciaUnidadeInstFinanceira(instituicao.getIdInstituicao(),
				unidadeInstituicao.getUnidadeInstituicaoPK().getIdUnidadeInst());
		
		this.replicarDependenciaAdministradorInstituicao(instituicao.getIdInstituicao(),
				unidadeInstituicao.getUnidadeInstituicaoPK().getIdUnidadeInst());
	}

    
	/**
	 * Replicates every conglomerate composition found for the cooperative number; a null or empty
	 * list sends nothing.
	 */
	private void replicarDependenciaComposicaoConglomerado(Integer numCooperativa) throws LantevikException {
    	
		List<ComposicaoConglomerado> compConglomeradoList = 
				compConglomeradoDelegate.listarComposicaoConglomeradoPorCooperativa(numCooperativa);
    	
		if (compConglomeradoList != null && !compConglomeradoList.isEmpty()) {
			for (ComposicaoConglomerado composicaoConglomerado : compConglomeradoList) {
				this.compConglomeradoDelegate.replicarAlteracao(composicaoConglomerado);
			}
		}
	}

	/**
	 * Replicates every contact of this institution unit; a null or empty list sends nothing.
	 */
	private void replicarDependenciaContato(Integer idInstituicao, Integer idUnidadeInst) throws LantevikException {
		
		List<Contato> contatoList = contatoDelegate.listarContatoUnidade(idInstituicao, idUnidadeInst);
		
		if (contatoList != null && !contatoList.isEmpty()) {
			for (Contato contato : contatoList) {
				contatoDelegate.replicarAlteracao(contato);
			}
		}
	}
	
	/**
	 * Addresses are selected by cooperative number and unit id, not by institution id.
	 */
	private void replicarDependenciaEnderecoInstituicao(Integer numCooperativa, Integer idUnidadeInstituicao) throws LantevikException {
		
		List<EnderecoInstituicao> enderecoInstituicaoList = 
				enderecoDelegate.listarEnderecoInstituicaoPorCooperativa(numCooperativa, idUnidadeInstituicao );
		
		if (enderecoInstituicaoList != null && !enderecoInstituicaoList.isEmpty()) {
			for (EnderecoInstituicao enderecoInstituicao : enderecoInstituicaoList) {
				enderecoDelegate.replicarAlteracao(enderecoInstituicao);
			}
		}
	}
	
	/**
	 * At most one financial-unit record exists per institution and unit; nothing is sent when the
	 * lookup returns null.
	 */
	private void replicarDependenciaUnidadeInstFinanceira(Integer idInstituicao, Integer idUnidadeInstituicao) throws LantevikException {
		
		UnidadeInstFinanceira unidInstFinanceira =
				unidInstFinanceiraDelegate.obterInstFinanceiraPorIdsInstEUnidade(idInstituicao, idUnidadeInstituicao);

		if (unidInstFinanceira != null ) {
			unidInstFinanceiraDelegate.replicarAlteracao(unidInstFinanceira);
		}
	}
	
	/**
	 * One special situation per institution is replicated when one exists.
	 */
	private void replicarDependenciaSituacaoEspecial(Integer idInstiuicao) throws LantevikException {
		
		SituacaoEspecialInstituicao situacaoEspecial =
				situacaoEspecialDelegate.obterSituacaoEspecialPorInstituicao(idInstiuicao);
		
		if (situacaoEspecial != null ) {
			situacaoEspecialDelegate.replicarAlteracao(situacaoEspecial);
		}
	}
	
	private void replicarDependenciaSessaoMista(Integer idInstituicao) throws LantevikException {
		
		// This delegate comes from its singleton on each call rather than from a field like the
		// other delegates.
		SessaoMistaDelegate sessaoMistaDelegate = SessaoMistaDelegate.getInstance();
		List<SessaoMista> sessaoMistaList = 
				sessaoMistaDelegate.listarSessaoMistaPorInstituicaoCoop(idInstituicao);
		
		if (sessaoMistaList != null && !sessaoMistaList.isEmpty() ) {
			for (SessaoMista sessaoMista : sessaoMistaList ) {
				sessaoMistaDelegate.replicarAlteracao(sessaoMista);
			}
		}
	}
	
	/**
	 * Administrators belong to the institution as a whole, so they are replicated only with the
	 * matriz (unit 0). Both ids must be non-null.
	 */
	private void replicarDependenciaAdministradorInstituicao(Integer idInstituicao, Integer idUnidadeInstituicao) throws LantevikException {
		if (idInstituicao != null && idUnidadeInstituicao != null && idUnidadeInstituicao.equals(ID_UNID_INST_MATRIZ)) {
			List<AdministradorInstituicao> administradorInstList =
					administradorDelegate.listarPorIdInstituicao(idInstituicao);

			for (AdministradorInstituicao administrador : administradorInstList) {
				administradorDelegate.replicarAlteracao(administrador);
			}
		}
	}

    /**
     * Builds the replication row as a map from replication-side column name to value. A null unit
     * yields an empty map, and most columns are left out when their source value is null.
     */
    private Map<String, Object> criarMapaColunas(
    		UnidadeInstituicao unidadeInstituicao, 
    		Integer numCooperativa,
            EnumTipoReplicacao enumTipoReplicacao,
            Instituicao instituicao) throws LantevikException {

        Map<String, Object> hashMapColunas = new HashMap<String, Object>();
        
		if (unidadeInstituicao != null) {
			
			if (numCooperativa != null) {
				hashMapColunas.put("NumCooperativa", numCooperativa);
			}
			
			if (unidadeInstituicao.getUnidadeInstituicaoPK() != null) {
				// The unit id is sent under two column names, NumPac and IdUnidadeInst.
				hashMapColunas.put("NumPac",
						unidadeInstituicao.getUnidadeInstituicaoPK().getIdUnidadeInst());
				hashMapColunas.put("IdUnidadeInst",
						unidadeInstituicao.getUnidadeInstituicaoPK().getIdUnidadeInst());
			}
			
			// The matriz (id 0) always gets NumPacPai = 0. Other units take the responsible unit's
			// id, and the key is omitted when there is none.
			if(unidadeInstituicao.getUnidadeInstituicaoPK() != null && 
					unidadeInstituicao.getUnidadeInstituicaoPK().getIdUnidadeInst().equals(ID_UNID_INST_MATRIZ)) {
				hashMapColunas.put("NumPacPai", NUMPACPAI);
			}
            else if (unidadeInstituicao.getUnidadeInstituicaoResp() != null) {
                hashMapColunas.put("NumPacPai", unidadeInstituicao.getUnidadeInstituicaoResp());
            }

            // A null, empty or whitespace-only CNPJ is replaced by the
            // REPLICACAO_VALOR_DEFAULT_CNPJ parameter. The column holds null when that parameter
            // does not exist.
            if (unidadeInstituicao.getNumCNPJ() != null && !unidadeInstituicao.getNumCNPJ().trim().equals("")) {
				hashMapColunas.put("NumCNPJ", unidadeInstituicao.getNumCNPJ());
			} else {
                hashMapColunas.put("NumCNPJ", this.obterValorParametro(EnumParametroSCI.REPLICACAO_VALOR_DEFAULT_CNPJ));
            }
			
			// An empty address is omitted, but one made only of spaces is sent as it is.
			if (unidadeInstituicao.getDescEndInternet() != null ) {
				if(!unidadeInstituicao.getDescEndInternet().equals("")) {
					hashMapColunas.put("DescEndInternet", unidadeInstituicao.getDescEndInternet());
				}
			}
			
			if (unidadeInstituicao.getTipoInstUnid() != null) {
				hashMapColunas.put("CodTipoUnidade", unidadeInstituicao.getTipoInstUnid().
						getTipoInstituicaoUnidadePK().getTipoUnidade().getCodTipoUnidade());
			}
			
			if (unidadeInstituicao.getNumSIRC() != null) {
				hashMapColunas.put("NumSIRC", unidadeInstituicao.getNumSIRC());
			}
			
			if (unidadeInstituicao.getNomeUnidade() != null) {
				// The length comes from a parameter; if it is missing, Integer.valueOf(null)
				// throws NumberFormatException. Example: a parameter of "40" passes 40 as the
				// length to UtilString.trunca.
				String valor = this.obterValorParametro(EnumParametroSCI.REPLICACAO_TAM_DESCNOMECOOP);
				hashMapColunas.put("DescNomeCoop", UtilString.trunca(unidadeInstituicao.getNomeUnidade(), Integer.valueOf(valor)));
			}
			
			if (unidadeInstituicao.getSiglaUnidade() != null) {
				String valor = this.obterValorParametro(EnumParametroSCI.REPLICACAO_TAM_DESCSIGLACOOP);
				hashMapColunas.put("DescSiglaCoop", UtilString.trunca(unidadeInstituicao.getSiglaUnidade(), Integer.valueOf(valor)));
			}
			// DataImplantacaoSicoob is always present in the map, holding null when the unit does
			// not use SISBR.
			if (unidadeInstituicao.getBolUtilizaSisbr()) {
				hashMapColunas.put("DataImplantacaoSicoob", unidadeInstituicao.getDataInicioUtilizacaoSisbr());
			}else {
				hashMapColunas.put("DataImplantacaoSicoob", null);
			}
			
			// A matriz whose institution status is in the configured list gets
			// COD_SITUTACAO_DESCREDENCIADA. Other units keep their own situation code, or omit the
			// column when it is null.
			if(this.validarSituacaoInstituicao(instituicao) && 
					unidadeInstituicao.getUnidadeInstituicaoPK().getIdUnidadeInst().equals(ID_UNID_INST_MATRIZ)) {
				hashMapColunas.put("CodSituacao", COD_SITUTACAO_DESCREDENCIADA);
			}
			else if (unidadeInstituicao.getSituacaoUnid() != null){
				hashMapColunas.put("CodSituacao", unidadeInstituicao.getSituacaoUnid().getCodSituacaoUnid());
			}
			/*Estes valores sao preenchidos somente quando for replicacao de insercao*/
			if (enumTipoReplicacao.equals(EnumTipoReplicacao.INSERT) && (instituicao != null)) {
				// BolRegimeExcecao is sent as the string "false", while BolIntercredis and
				// CodSituacaoEspecial are sent as the number 0.
				hashMapColunas.put("BolRegimeExcecao", String.valueOf(Boolean.FALSE));
				hashMapColunas.put("BolIntercredis", 0);
				if (instituicao.getTipoInstituicao() != null) {
					hashMapColunas.put("CodTipoInstituicao", instituicao.getTipoInstituicao().getCodTipoInstituicao() );
				}
				// The matriz takes its parent cooperative from the conglomerate, which may be
				// null. Any other unit uses its own cooperative number.
				if ( unidadeInstituicao.getUnidadeInstituicaoPK().getIdUnidadeInst().equals(ID_UNID_INST_MATRIZ) ){
					hashMapColunas.put("NumCoopPai", this.recuperarCooperativaPai(instituicao.getIdInstituicao()));	
				}else {
					hashMapColunas.put("NumCoopPai", numCooperativa);
				}
				hashMapColunas.put("CodSituacaoEspecial", 0);
			}
		}
		
		return hashMapColunas;
	}
    
	/**
	 * Returns the parameter's raw text, or null when no parameter matches the enum.
	 */
	private String obterValorParametro(EnumParametroSCI aParametro) throws LantevikException {
		Parametro param = ParametroDelegate.getInstance().buscarParametroPorEnum(aParametro);
		return (param != null) ? param.getValorParametro() : null;
	}
	
	/**
	 * Returns TRUE when the institution's status code is among the codes listed in the
	 * REPLICACAO_VALID_UNID_INSTITUICAO parameter. It returns FALSE for a null institution or
	 * status. Example: a list of codes 2 and 4 with status 4 gives TRUE.
	 */
	private Boolean validarSituacaoInstituicao(Instituicao aInstituicao) throws LantevikException {
		Boolean isValido = Boolean.FALSE;
		
		if(!UtilObjeto.isVazio(aInstituicao) && !UtilObjeto.isVazio(aInstituicao.getStatusInstituicao())) {
			Integer aCodStatusInstituicao = aInstituicao.getStatusInstituicao().getCodStatusInstituicao();
			Parametro parametro = ParametroDelegate.getInstance().buscarParametroPorEnum(EnumParametroSCI.REPLICACAO_VALID_UNID_INSTITUICAO);
			// Entries are split on the PONTO_E_VIRGULA separator code and parsed one by one, so a
			// non-numeric entry throws NumberFormatException when it is reached.
			String[] arrayStatus = parametro.getValorParametro().split(EnumSeparador.PONTO_E_VIRGULA.getCodigo());
			if(!UtilObjeto.isVazio(arrayStatus)) {
				for(String codStatus: arrayStatus) {
					if(aCodStatusInstituicao.equals(Integer.valueOf(codStatus))) {
						return Boolean.TRUE;
					}
				}
			}
		}

		return isValido;
	}
	
	/**
	 * Follows the chain from the institution's conglomerate composition, to the conglomerate, to
	 * its responsible institution, to that institution's cooperative number. Null is returned as
	 * soon as any link is missing.
	 */
	private Integer recuperarCooperativaPai(Integer aIdInstituicao) throws LantevikException {
		Integer aNumCoop = null;
		ComposicaoConglomerado composicaoConglomerado = 
				compConglomeradoDelegate.recuperarComposicaoConglomeradoPorInstituicao(aIdInstituicao);
		if (!UtilObjeto.isVazio(composicaoConglomerado)) {
			ConglomeradoInstituicao conglomeradInstituicao = 
					this.conglomeradoInstituicaoDelegate.obter(composicaoConglomerado.
							getComposicaoConglomeradoPK().getConglomerado().getIdConglomerado());
			if (!UtilObjeto.isVazio(conglomeradInstituicao)) {
				InstituicaoCooperativa instCoopResponsavel =
						this.instituicaoCooperativaDelegate.
						obter(conglomeradInstituicao.getInstituicaoResp().getIdInstituicao());
				aNumCoop = (instCoopResponsavel != null) ? instCoopResponsavel.getNumCooperativa() : null;
			}
		}
		return aNumCoop;
	}

	/**
	 * Verifica se existe Matriz vinculada a partir de um id Instituicao.
	 *
	 * @param idInstituicao
	 * @return boolean
	 */
	@Override
	public Boolean hasMatriz(Integer idInstituicao) {
		Boolean hasMatriz = Boolean.FALSE;
		// Gives TRUE whenever the DAO lists any unit at all for the institution; no unit type or
		// id is checked here.
		List<UnidadeInstituicao> unidadeInstituicaoList = this.getDAO().listarUnidadesInstituicao(idInstituicao);
		if (!UtilObjeto.isVazio(unidadeInstituicaoList)) {
			hasMatriz = Boolean.TRUE;
		}
		return hasMatriz;
	}

	/**
	 * Verifica os campos da unidade instituicao que podem ter comportamento condicional 
	 * Se o campo utilizaSisbr for true, o campo dataInicioUtilizacaoSisbr nao pode ser vazio.
	 * 
	 * @param aUnidadeInstituicao
	 * @throws ValidacaoException
	 * */
	private void checarCamposObrigatorios(UnidadeInstituicao aUnidadeInstituicao) throws ValidacaoException {
        if(aUnidadeInstituicao.getBolUtilizaSisbr() && aUnidadeInstituicao.getDataInicioUtilizacaoSisbr() == null){
        	throw new ValidacaoException("MSG_ERRO_VALIDACAO_DATAINICIOUTILIZACAOSISBR");
        }
	}
	
    private void validarCNPJ(UnidadeInstituicao unidadeInstituicao)
    		throws LantevikException {
    	
    	// Matriz or not is decided by the unit type code 1, not by unit id 0, so the two can
    	// disagree.
    	final Boolean isMatriz =  unidadeInstituicao.getTipoInstUnid().
    								getTipoInstituicaoUnidadePK().getTipoUnidade().getCodTipoUnidade().
    								equals(COD_TIPO_UNID_MATRIZ);
    	
    	// The blank CNPJ is replaced before branching, so both checks and the persisted unit see
    	// the zeroed value.
    	unidadeInstituicao.setNumCNPJ(mitigarCnpjVazio(unidadeInstituicao.getNumCNPJ()));
    	
    	// The two branches are exhaustive, so exactly one of the CNPJ checks runs for every unit.
    	if(!isMatriz) {
    		validarCnpjNaoMatriz(unidadeInstituicao);
    	}
    	else
    	if(isMatriz){
    		validarCnpjMatriz(unidadeInstituicao);
    	}
    }
    
    /**
     * The matriz must carry a CNPJ that the validator accepts and that no other matriz uses; a
     * failure throws SciException.
     */
    private void validarCnpjMatriz(UnidadeInstituicao unidadeInstituicao) throws SciException {
        
    	if(UtilObjeto.isVazio(unidadeInstituicao.getNumCNPJ()) || !isCnpjValido(unidadeInstituicao.getNumCNPJ())) {
            throw new SciException("O CNPJ informado é inválido.");
        }
        
        existeUnidadeComCNPJMatriz(unidadeInstituicao);
    }
    
    /**
     * For other units, a blank or all-zero CNPJ skips both the validity check and the duplicate
     * check, so many units may share the zero value.
     */
    private void validarCnpjNaoMatriz(UnidadeInstituicao unidadeInstituicao) throws SciException {
    	
        String cnpj = unidadeInstituicao != null ? unidadeInstituicao.getNumCNPJ() : null;

        if ( cnpj != null && !cnpj.trim().equals("") && !cnpj.trim().equals(CNPJ_ZERADO)) {
            if(!isCnpjValido(cnpj)) {
                throw new SciException("O CNPJ informado é inválido.");
            }

            existeUnidadeComCNPJFilha(unidadeInstituicao);
        }
        
    }

	/**
	 * The message given to ValidacaoCnpj is not used, because only the boolean result is read.
	 */
	private boolean isCnpjValido(String numCNPJ) {
		ValidacaoCnpj validadorCnpj = new ValidacaoCnpj(numCNPJ, "O CNPJ informado é inválido.");
        ResultadoValidacao resultado = validadorCnpj.executar();
        return resultado.isValido();
	}

	private String mitigarCnpjVazio(String cnpj) {
		if(UtilString.isVazio(cnpj)) {
			return CNPJ_ZERADO;
		}
		return cnpj;
	}
    
    /**
     * Throws when the DAO reports a matriz with the same CNPJ and the CNPJ is not blank. The
     * returned flag is ignored by validarCnpjMatriz.
     */
    private boolean existeUnidadeComCNPJMatriz(UnidadeInstituicao unidadeInstituicao) throws SciException {
    	
        Boolean possuiUnidade = unidadeInstituicaoDAO.existeCNPJDuplicadoMatriz(unidadeInstituicao);

        if (possuiUnidade &&
        	!unidadeInstituicao.getNumCNPJ().trim().equals("")) {
            throw new SciException("Já existe uma unidade instituição com este CNPJ!");
        }
        
        return possuiUnidade;
    }
    
    /**
     * Same rule as the matriz check, but using the DAO's duplicate query for units that are not
     * the matriz.
     */
    private boolean existeUnidadeComCNPJFilha(UnidadeInstituicao unidadeInstituicao) throws SciException {
        Boolean possuiUnidade = false;
        possuiUnidade = unidadeInstituicaoDAO.existeCNPJDuplicadoFilha(unidadeInstituicao);

        if (possuiUnidade &&
        	!unidadeInstituicao.getNumCNPJ().trim().equals("")) {
            throw new SciException("Já existe uma unidade instituição com este CNPJ!");
        }
        return possuiUnidade;
    }
    
	/**
	 * Public form of the matriz duplicate check: it returns the DAO's answer without throwing and
	 * leaves the decision to the caller.
	 */
	@Override
	public Boolean validarCNPJDuplicado(final UnidadeInstituicao unidadeInstituicao){
		return unidadeInstituicaoDAO.existeCNPJDuplicadoMatriz(unidadeInstituicao);
	}
    
	@Override
	public Boolean validarCNPJDuplicadoFilha(final UnidadeInstituicao unidadeInstituicao){
		return unidadeInstituicaoDAO.existeCNPJDuplicadoFilha(unidadeInstituicao);
	}
}
