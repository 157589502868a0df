/*
 * Stateless EJB that maintains institution addresses, combining the inherited
 * CRUD-with-replication base with history recording, location lookups and replication to
 * cooperative systems. Inserts and updates go through persistirEnderencoInst, which may first send
 * a replication e-mail, then calls the inherited incluir or alterar and records a history entry.
 * Deletion removes the address's frontier localities before the address itself. The base class
 * calls back into getDAO and verificarDuplicidade, and replicarInclusao/replicarAlteracao send a
 * column map whose text lengths come from SCI parameters. Outside services are reached through
 * protected wrappers that obtain a delegate from its factory on each call.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.HistoricoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.LocalidadeFronteiricaDelegate;
import br.com.lantevik.sci.negocio.delegates.ParametroDelegate;
import br.com.lantevik.sci.negocio.delegates.ReplicacaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.descriptors.EnumEtapaCadastro;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoInstituicao;
import br.com.lantevik.sci.negocio.dto.CooperativaDTO;
import br.com.lantevik.sci.negocio.entidades.EnderecoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.entidades.LocalidadeFronteirica;
import br.com.lantevik.sci.negocio.entidades.Parametro;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.EnderecoInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.interfaces.EnderecoInstituicaoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.EnderecoInstituicaoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.EnderecoInstituicaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.util.UtilString;
import br.com.sicoob.sisbr.localidade.api.filtro.LocApiFabricaFiltro;
import br.com.sicoob.sisbr.localidade.api.filtro.LocApiFiltroPais;
import br.com.sicoob.sisbr.localidade.api.filtro.requisicao.ILocApiReqPais;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiLocalidadeRet;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiPaisRet;
import br.com.sicoob.sisbr.localidade.api.negocio.delegates.LocApiFabricaDelegates;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Classe de serviço responsável pelas operações de manutenção de
 * {@link EnderecoInstituicao}
 * 
 */
@Stateless
@Local(EnderecoInstituicaoSCIServicoLocal.class)
@Remote(EnderecoInstituicaoSCIServicoRemote.class)
public class EnderecoInstituicaoSCIServicoEJB extends
	SCICrudServicoReplicacaoEJB<EnderecoInstituicao> implements
	EnderecoInstituicaoSCIServico {

    @Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
    private EnderecoInstituicaoDAO enderecoInstituicaoDAO;

    @PersistenceContext(unitName = "emSci")
    private EntityManager emSci;

    /**
     * Replaces the injected DAO; since getDAO and every query method read this field, the new DAO
     * serves all later calls on this instance.
     */
    public void setDao(EnderecoInstituicaoDAO dao) {
	this.enderecoInstituicaoDAO = dao;
    }

    /**
     * Each delegate getter asks its factory anew on every call and is protected, so a subclass can
     * return a different delegate; the wrappers below reach their delegates through these getters.
     */
    protected InstituicaoCooperativaDelegate getInstituicaoCooperativaDelegate() {
	return SCIFabricaDelegates.getInstance().criarInstituicaoCooperativaDelegate();
    }

    protected InstituicaoDelegate getInstituicaoDelegate() {
	return SCIFabricaDelegates.getInstance().criarInstituicaoDelegate();
    }

    protected HistoricoInstituicaoDelegate getHistoricoInstituicaoDelegate() {
	return HistoricoInstituicaoDelegate.getInstance();
    }
    
    protected ReplicacaoDelegate getReplicacaoDelegate() {
        return ReplicacaoDelegate.getInstance();
    }

    protected LocApiFabricaDelegates getLocApiFabricaDelegates() {
	return LocApiFabricaDelegates.getInstancia();
    }

    protected LocalidadeFronteiricaDelegate getLocalidadeFronteiricaDelegate() {
	return SCIFabricaDelegates.getInstance().criarLocalidadeFronteiricaDelegate();
    }
    
    protected ParametroDelegate getParametroDelegate() {
        return SCIFabricaDelegates.getInstance().criarParametroSci();
    }

    /**
     * Thin wrappers that forward to the delegates, so a subclass overriding one of them changes
     * that outside call for every method below that uses the wrapper.
     */
    protected InstituicaoCooperativa obterInstituicaoCooperativa(Serializable chave) throws LantevikException {
        return getInstituicaoCooperativaDelegate().obter(chave);
    }
    
    protected Instituicao obterInstituicao(Serializable chave) throws LantevikException {
        return getInstituicaoDelegate().obter(chave);
    }
    
    /**
     * Records a history entry for the object under the given registration step and operation,
     * keyed by aIdInstituicao; manterListHistoricoInstituicao does the same for a whole list.
     */
    protected void manterHistoricoInstituicao(Object aObjeto,
            EnumEtapaCadastro aEnumEtapaCadastro, EnumOperacao aEnumOperacao,
            Integer aIdInstituicao) throws SciException {
        getHistoricoInstituicaoDelegate().manterHistoricoInstituicao(aObjeto,
                aEnumEtapaCadastro, aEnumOperacao, aIdInstituicao);
    }
    
    protected void manterListHistoricoInstituicao(List<?> aListObjeto,
            EnumEtapaCadastro aEnumEtapaCadastro, EnumOperacao aEnumOperacao,
            Integer aIdInstituicao) throws SciException {
        getHistoricoInstituicaoDelegate().manterListHistoricoInstituicao(aListObjeto,
                aEnumEtapaCadastro, aEnumOperacao, aIdInstituicao);
    }
    
    protected void enviarEmailReplicacao(Integer numCooperativa, Integer numPac){
        getReplicacaoDelegate().enviarEmailReplicacao(numCooperativa, numPac);
    }
    
    protected ILocApiLocalidadeRet obterLocalidade(Integer idLocalidade)
            throws LantevikException {
        return getLocApiFabricaDelegates().criarLocApiLocalidadeDelegate().obterLocalidade(idLocalidade);
    }
    
    protected List<ILocApiPaisRet> pesquisarPaises(ILocApiReqPais filtroPais) throws LantevikException{
	return getLocApiFabricaDelegates().criarLocApiPaisDelegate().pesquisarPaises(filtroPais);
    }
    
    protected void excluirListaLocalidadeFronteirica(List<LocalidadeFronteirica> aListObjeto) throws SciException{
	getLocalidadeFronteiricaDelegate().excluirListaObjeto(aListObjeto);
    }
    
    protected List<LocalidadeFronteirica> listarLocalidadesFronteiraPorEnderecoInst(Integer aIdEnderecoInst){
	return getLocalidadeFronteiricaDelegate().listarLocalidadesFronteiraPorEnderecoInst(aIdEnderecoInst);	
    }
    
    protected List<CooperativaDTO> recuperarCooperativa(Integer numCooperativa, Integer numPac) throws LantevikException{
	return getReplicacaoDelegate().recuperarCooperativa(numCooperativa, numPac);
    }
    
    protected void replicarAlteracao(HashMap<String, Object> mapColunas, Integer numCooperativa, Integer numPac) throws LantevikException{
	getReplicacaoDelegate().replicarAlteracao(mapColunas, numCooperativa, numPac);
    }
    
    protected Parametro buscarParametroPorEnum(EnumParametroSCI enumParametroSci) throws LantevikException {
        return getParametroDelegate().buscarParametroPorEnum(enumParametroSci);
    }
    
    /**
     * Allows at most one address per institution and unit pair. A new address (null id) fails if
     * any address already exists for the pair. An existing one fails if the list holds a record
     * with a different id. Example: list ids [5, 7] and object id 5: 5 passes, 7 throws
     * MSG_ERRO_ENDERECO_DUPLICADO. With list [5] and id 5 the check passes, because that is the
     * object updating itself.
     */
    @Override
    protected void verificarDuplicidade(EnderecoInstituicao objeto)
            throws LantevikException {
        List<EnderecoInstituicao> list = enderecoInstituicaoDAO.listarEnderecosUnidade(objeto.getIdInstituicao(), 
                objeto.getIdUnidadeInst());
        
        if(!list.isEmpty()){
            if(objeto.getIdEnderecoInst() == null){
                throw new SciException("MSG_ERRO_ENDERECO_DUPLICADO");
            }
            else{
                for (EnderecoInstituicao objResultado : list) {
                    // intValue compares the numeric values rather than Integer references, which
                    // can differ for equal ids outside the Integer cache range.
                    if(objeto.getIdEnderecoInst().intValue() != objResultado.getIdEnderecoInst().intValue()){
                        throw new SciException("MSG_ERRO_ENDERECO_DUPLICADO");
                    }
                }
            }
        }
        
    }

    /**
     * Supplies the inherited CRUD base with the DAO held in the injected field.
     */
    @Override
    protected SciCrudDAOIF<EnderecoInstituicao> getDAO() {
       return enderecoInstituicaoDAO;

    }

    public List<EnderecoInstituicao> listarEnderecosNucleo(
	    Integer idInstituicao, Integer idUnidadeInst, Integer idNucleoInst) {
	return enderecoInstituicaoDAO.listarEnderecosNucleo(idInstituicao,
		idUnidadeInst, idNucleoInst);
    }

    public List<EnderecoInstituicao> listarEnderecosUnidade(
	    Integer idInstituicao, Integer idUnidadeinstituicao) {
	return enderecoInstituicaoDAO.listarEnderecosUnidade(idInstituicao,
		idUnidadeinstituicao);
    }

    public List<EnderecoInstituicao> listarEnderecosInstituicao(
	    Integer idInstituicao) {
	return enderecoInstituicaoDAO.listarEnderecosInstituicao(idInstituicao);
    }

    public EnderecoInstituicao obterEnderecosUnidade(Integer idInstituicao,
	    Integer idUnidadeInst) {
	return enderecoInstituicaoDAO.obterEnderecosUnidade(idInstituicao,
		idUnidadeInst);
    }

    /**
     * Returns null without a lookup when the address or its idLocalidade is null; a
     * LantevikException from the location API is rethrown wrapped in SciException.
     */
    public ILocApiLocalidadeRet obterLocalidadePorEndereco(
	    EnderecoInstituicao aEnderecoInstituicao) throws SciException {
	ILocApiLocalidadeRet localidade = null;
	if (aEnderecoInstituicao != null
		&& aEnderecoInstituicao.getIdLocalidade() != null) {
	try {
	    localidade = obterLocalidade(aEnderecoInstituicao.getIdLocalidade());
	} catch (LantevikException e) {
		throw new SciException(e);
	}
	}
	return localidade;
    }

    /**
     * Filters the country search by the address's idPais and keeps the last element returned, so a
     * single match yields that country, and an empty result or a null address yields null.
     */
    public ILocApiPaisRet obterPaisPorEndereco(
	    EnderecoInstituicao aEndereco) throws SciException {
	List<ILocApiPaisRet> listaPaises = null;
	ILocApiPaisRet pais = null;
	if (aEndereco != null){
		try {
			LocApiFiltroPais filtroPais = LocApiFabricaFiltro.getInstance().createLocApiFiltroPais();
			filtroPais.setIdPais(aEndereco.getIdPais());
			listaPaises = pesquisarPaises(filtroPais);
			for (ILocApiPaisRet iLocApiPaisRet : listaPaises) {
				pais = iLocApiPaisRet;
			}
		} catch (LantevikException e){
			throw new SciException(e);
		}
	}
	return pais;
    }

    /**
     * Saves as an insert when getIdEnderecoInst is null and as an update otherwise, records the
     * matching INCLUSAO or ALTERACAO history under step UNIDADE, and returns the same object it
     * received. Any LantevikException along the way, including one from the replication e-mail, is
     * rethrown wrapped in SciException.
     */
    public EnderecoInstituicao persistirEnderencoInst(EnderecoInstituicao aEnderecoInstituicao) throws LantevikException {
        
        try {
        	
			// When replication is on and the institution has a cooperative record, the replication
			// e-mail goes out before the save, using the cooperative number and the unit id as the
			// branch number.
			if (hasReplicacao()) {
			    InstituicaoCooperativa instituicaoCoop = obterInstituicaoCooperativa(aEnderecoInstituicao.getIdInstituicao());
			    
			    if (instituicaoCoop != null) {
					enviarEmailReplicacao(instituicaoCoop.getNumCooperativa(), aEnderecoInstituicao.getIdUnidadeInst());
			    }
			}
			
			if(aEnderecoInstituicao.getIdEnderecoInst() == null){
			    // The history entry is written only after incluir returns, so a failed insert
			    // leaves no INCLUSAO record.
			    super.incluir(aEnderecoInstituicao);
			    
			    manterHistoricoInstituicao(aEnderecoInstituicao, EnumEtapaCadastro.UNIDADE,
				    EnumOperacao.INCLUSAO, aEnderecoInstituicao.getIdInstituicao());
			    
			    return aEnderecoInstituicao; 
			}else{
			    super.alterar(aEnderecoInstituicao);
			    
			    manterHistoricoInstituicao(aEnderecoInstituicao, EnumEtapaCadastro.UNIDADE,
				    EnumOperacao.ALTERACAO, aEnderecoInstituicao.getIdInstituicao());
			    
			    return aEnderecoInstituicao;
			}
		
	} catch (LantevikException e) {
		throw new SciException(e);
	}
    }
    
    /**
     * Deletes in a fixed order: the localities' history, the localities, the address's history,
     * then the address. History is written while the rows still exist, and the localities found by
     * this address id are removed before the address itself. The address is loaded first because
     * its getIdInstituicao keys every history entry.
     */
    public void excluirEnderecoInstLocalidadesFronteirica(Integer aIdEnderecoInst) throws SciException {
	List<LocalidadeFronteirica> listLocalidadeFronteiricas =  listarLocalidadesFronteiraPorEnderecoInst(aIdEnderecoInst);
	EnderecoInstituicao pEnderecoInstituicao;
	
	try {
	    	pEnderecoInstituicao = enderecoInstituicaoDAO.obter(aIdEnderecoInst);
	    	manterListHistoricoInstituicao(listLocalidadeFronteiricas,
        		EnumEtapaCadastro.UNIDADE, EnumOperacao.EXCLUSAO, 
        		pEnderecoInstituicao.getIdInstituicao());
    		excluirListaLocalidadeFronteirica(listLocalidadeFronteiricas);
    		manterHistoricoInstituicao(pEnderecoInstituicao,
    				EnumEtapaCadastro.UNIDADE, EnumOperacao.EXCLUSAO, 
    				pEnderecoInstituicao.getIdInstituicao());
    		super.excluir(aIdEnderecoInst);
	} catch (LantevikException e) {
	    throw new SciException(e);
	}
    }

	public List<EnderecoInstituicao> listarEnderecoInstituicaoPorCooperativa(
			  Integer numCooperativa, Integer idUnidadeInstituicao) throws LantevikException {
		return enderecoInstituicaoDAO.listarEnderecoInstituicaoPorCooperativa(numCooperativa, idUnidadeInstituicao);
	}
	
	/**
	 * An inclusion replicates exactly like an alteration, since the column map carries the
	 * address's current values rather than a difference.
	 */
	@Override
	public void replicarInclusao(EnderecoInstituicao enderecoInstituicao)
		throws LantevikException {
	    replicarAlteracao(enderecoInstituicao);
	}

	/**
	 * Replicates only when the institution exists, has a cooperative record, is of the COOPERATIVA
	 * type, and the address has a unit id. It also requires recuperarCooperativa to find at least
	 * one cooperative for that number and unit; otherwise it returns without doing anything.
	 */
	@Override
	public void replicarAlteracao(EnderecoInstituicao enderecoInstituicao) throws LantevikException {

	    Instituicao  instituicao = obterInstituicao(enderecoInstituicao.getIdInstituicao());
	    InstituicaoCooperativa instCooperativa = obterInstituicaoCooperativa(enderecoInstituicao.getIdInstituicao());
	    Integer numPac = enderecoInstituicao.getIdUnidadeInst();
	    ILocApiLocalidadeRet localidade;
	    List<CooperativaDTO> cooperativaList;
	    
	    if (instCooperativa != null && 
	        numPac != null && 
	        instituicao != null &&
	        instituicao.getTipoInstituicao().getCodTipoInstituicao().equals(
	            EnumTipoInstituicao.COOPERATIVA.getCodTipoInstituicao())) {
    	    
	        cooperativaList = recuperarCooperativa(instCooperativa.getNumCooperativa(), numPac);
    	    
    	    if (cooperativaList != null && !cooperativaList.isEmpty()) {
    	        
    	        // The location is fetched only when the address has one; criarMapaColunas adds the
    	        // city and state columns only for a non-null localidade.
    	        localidade = 
    	            enderecoInstituicao.getIdLocalidade() != null ?
    	                obterLocalidade(enderecoInstituicao.getIdLocalidade()) : null;
    	        
    	            ReplicacaoDelegate.getInstance().replicarAlteracao(
    	        		criarMapaColunas(enderecoInstituicao, localidade),
			    instCooperativa.getNumCooperativa(), numPac);
    	            
    	            replicarAlteracao(criarMapaColunas(enderecoInstituicao, localidade),
			    instCooperativa.getNumCooperativa(), numPac);
		}
	    }
	}
	
	/**
	 * Adds each key only when its source field is non-null, so an absent field leaves that key out
	 * of the map instead of mapping it to null. Number, complement, neighbourhood, CEP and city
	 * text go through UtilString.trunca with a length parsed from the matching REPLICACAO_TAM
	 * parameter; IdLocalidade and DescUF are put as they are. A null address gives an empty map.
	 */
	private HashMap<String, Object> criarMapaColunas(
	    EnderecoInstituicao enderecoInstituicao,
	    ILocApiLocalidadeRet localidade) throws LantevikException{
	    
	    HashMap<String, Object> hashMapColunas = new HashMap<String, Object>();
	    String valor;
	    if (enderecoInstituicao != null) {
		    if (enderecoInstituicao.getDescEndereco() != null) {
			hashMapColunas.put("DescEnderecoCoop", enderecoInstituicao.getDescEnderecoAbreviado());
		    }
		    if (enderecoInstituicao.getDescNumero() != null) {
						// Integer.valueOf parses the parameter's text, for example a value "10"
						// gives a length of 10; each parameter is fetched from ParametroDelegate
						// every time the map is built.
						valor = obterValorParametro(EnumParametroSCI.REPLICACAO_TAM_DESCNUMERO);
			hashMapColunas.put("DescNumeroCoop",
					UtilString.trunca(enderecoInstituicao.getDescNumero(), Integer.valueOf(valor)));
						}
		    if (enderecoInstituicao.getDescComplemento() != null) {
		    	valor = obterValorParametro(EnumParametroSCI.REPLICACAO_TAM_DESCCOMPLENTOCOOP);
				hashMapColunas.put("DescComplementoCoop",
						UtilString.trunca(enderecoInstituicao.getDescComplemento(), Integer.valueOf(valor)));
			}
		    if (enderecoInstituicao.getNomeBairro() != null) {
		    	valor	= obterValorParametro(EnumParametroSCI.REPLICACAO_TAM_DESCBAIRROCOOP);
			hashMapColunas.put("DescBairroCoop",
					UtilString.trunca(enderecoInstituicao.getNomeBairro(), Integer.valueOf(valor)));
						}
		    if (enderecoInstituicao.getIdLocalidade() != null) {
			hashMapColunas.put("IdLocalidade", enderecoInstituicao.getIdLocalidade());
						}
		    if (enderecoInstituicao.getNumCEP() != null) {
		    	valor = obterValorParametro(EnumParametroSCI.REPLICACAO_TAM_NUMCEPCOOP);
				hashMapColunas.put("NumCepCoop",
					UtilString.trunca(enderecoInstituicao.getNumCEP(), Integer.valueOf(valor)));
						}			
		    if (localidade != null) {
		    	valor = obterValorParametro(EnumParametroSCI.REPLICACAO_TAM_DESCCIDADECOOP);
			hashMapColunas.put("DescCidadeCoop",
					UtilString.trunca(localidade.getNomeLocalidade(), Integer.valueOf(valor)));
			hashMapColunas.put("DescUF", localidade.getSiglaUF());
		    }
		}
	    
	    return hashMapColunas;
	}
	
	/**
	 * Returns the parameter's text value, or null when no parameter is found for the enum.
	 */
	private String obterValorParametro(EnumParametroSCI aParametro) throws LantevikException {
		Parametro param = buscarParametroPorEnum(aParametro);
		return (param != null) ? param.getValorParametro() : null;
	}
}
