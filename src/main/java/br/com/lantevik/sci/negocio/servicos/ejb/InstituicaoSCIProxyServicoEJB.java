/*
 * Stateless session bean that answers read-only queries about cooperative institutions for local
 * and remote clients. Most methods pass straight through to an injected InstituicaoSCIProxyDAO.
 * listarSingularesProxy adds state and city names from the external locality API to the DAO
 * results, then sorts them. pesquisarInstituicaoNaoCentralSingular moves the institutions named by
 * two institution-code parameters to the front of the DAO's list. recuperaInstituicaoLegado chains
 * two delegates: one resolves a legacy number to an institution id, the other loads the full
 * entity.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.excecao.ValidacaoException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.CooperativaRotinaUpdateDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.ParametroDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI;
import br.com.lantevik.sci.negocio.descriptors.EnumSistemaCooperativo;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.Parametro;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.proxies.FiltroInstituicaoProxy;
import br.com.lantevik.sci.negocio.proxies.HierarquiaCooperativaProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoFiltroGEDProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoGEDProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoProxy;
import br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoSCIProxyServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoSCIProxyServicoRemote;
import br.com.lantevik.sci.persistencia.dao.InstituicaoSCIProxyDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.sicoob.sisbr.localidade.api.filtro.LocApiFabricaFiltro;
import br.com.sicoob.sisbr.localidade.api.filtro.LocApiFiltroLocalidade;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiLocalidadeRet;
import br.com.sicoob.sisbr.localidade.api.negocio.delegates.LocApiFabricaDelegates;
import br.com.sicoob.sisbr.localidade.api.negocio.delegates.LocApiLocalidadeDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local({ InstituicaoSCIProxyServicoLocal.class})
@Remote({ InstituicaoSCIProxyServicoRemote.class })
public class InstituicaoSCIProxyServicoEJB extends SCIServicoEJB implements InstituicaoSCIProxyServicoLocal, InstituicaoSCIProxyServicoRemote {

	// Injected through the framework's @Dao annotation, bound to the "emSci" unit and built by
	// SCIDaoFactory; every DAO-backed method reaches it through getInstituicaoDAO().
	@Dao(entityManager="emSci", fabrica=SCIDaoFactory.class)
	private InstituicaoSCIProxyDAO instituicaoDAO;

	@javax.persistence.PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	/*
	 * (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoSCIProxyServicoLocal#listarCentralProxy()
	 */
	@Override
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<InstituicaoProxy> listarCentralProxy() {
		// NOT_SUPPORTED makes the container suspend any caller transaction, so this query runs
		// with no transaction of its own; the same applies to each method below that carries this
		// attribute.
		return getInstituicaoDAO().listarCentralProxy();
	}

	/*
	 * (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoSCIProxyServicoLocal#listarSingularProxy(java.lang.Integer)
	 */
	@Override
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<InstituicaoProxy> listarSingularProxy(Integer idInstituicaoResp) {
		return getInstituicaoDAO().listarSingularProxy(idInstituicaoResp);
	}

	/*
	 * (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoSCIProxyServicoLocal#listarLantevikCooperativas(java.util.List)
	 */
	@Override
	public List<InstituicaoProxy> listarLantevikCooperativas(List<EnumTipoInstituicao> aListTipoInstituicao) {
		// This method and the next declare no TransactionAttribute of their own, unlike their
		// neighbours, so they run under whatever attribute applies by default.
		return getInstituicaoDAO().listarLantevikCooperativas(aListTipoInstituicao);
	}

	/*
	 * (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoSCIProxyServicoLocal#listarLantevikCooperativasPorIds(java.util.List)
	 */
	@Override
	public List<InstituicaoProxy> listarLantevikCooperativasPorIds(List<Integer> aListIdInstituicao) {
		return getInstituicaoDAO().listarLantevikCooperativasPorIds(aListIdInstituicao);
	}

	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	@Override
	public HierarquiaCooperativaProxy recuperarHierarquiaCooperativaProxy(Integer idInstituicao) {
		// The overload further down also takes an EnumSistemaCooperativo and passes it to the DAO.
		return getInstituicaoDAO().recuperarHierarquiaCooperativaProxy(idInstituicao);
	}

	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	@Override
	public List<HierarquiaCooperativaProxy> recuperarListaHierarquiaCooperativaProxy(Integer idInstituicao) {
		return getInstituicaoDAO().recuperarListaHierarquiaCooperativaProxy(idInstituicao);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<Instituicao> pesquisarInstituicao(UnidadeInstituicao unidadeInstituicao) {
		return getInstituicaoDAO().pesquisarInstituicao(unidadeInstituicao);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<InstituicaoProxy> listarSingularesProxy(FiltroInstituicaoProxy aFiltroInstituicaoProxy) {
		// Recupera as instituições proxy
		Map<Integer, List<InstituicaoProxy>> mapInstituicoesLocalidade = getInstituicaoDAO().listarInstituicoesLocalidade(aFiltroInstituicaoProxy);
		// Recupera as localidades informadas
		LocApiLocalidadeDelegate localidadeDelegate = LocApiFabricaDelegates.getInstancia().criarLocApiLocalidadeDelegate();
		// Stays null when the map has no keys; recuperarInstituicoesProxy accepts null and then
		// just flattens the map.
		List<ILocApiLocalidadeRet> listLocalidade = null;
		// Skips the external lookup entirely when there are no locality ids to ask for.
		if (mapInstituicoesLocalidade.keySet() != null && !mapInstituicoesLocalidade.keySet().isEmpty()) {
			LocApiFiltroLocalidade filtroLocalidade = LocApiFabricaFiltro.getInstance().createLocApiFiltroLocalidade();
			filtroLocalidade.setListaIdsLocalidade(new ArrayList<Integer>(mapInstituicoesLocalidade.keySet()));
			try {
				listLocalidade = localidadeDelegate.pesquisarLocalidade(filtroLocalidade);
			} catch (LantevikException e) {
				// A failed locality lookup does not fail the listing; the institutions come back
				// without state or city filled in.
				listLocalidade = new ArrayList<ILocApiLocalidadeRet>();
			}
		}
		// Recupera as instituicoes
		List<InstituicaoProxy> retorno = recuperarInstituicoesProxy(mapInstituicoesLocalidade, listLocalidade);
		// Ordena
		Collections.sort(retorno);
		return retorno;
	}

	/**
	 * Recupera as instituicoes proxy adicionando as localidades correspondentes.
	 * 
	 * @param mapInstituicoesLocalidade Map de instituicoes por idlocalidade
	 * @param listLocalidade Lista de localidade
	 * @return Retorna a lista de instituicoes proxy
	 */
	private List<InstituicaoProxy> recuperarInstituicoesProxy(Map<Integer, List<InstituicaoProxy>> mapInstituicoesLocalidade, List<ILocApiLocalidadeRet> listLocalidade) {
		// Example: map {10:[A,B], 20:[C]} and the API returns locality 10; A and B get its state
		// and city and are added, then C is appended unchanged, giving [A,B,C] before sorting.
		List<InstituicaoProxy> listInstituicaoProxy = new ArrayList<InstituicaoProxy>();
		if (listLocalidade != null && !listLocalidade.isEmpty()) {
			for (ILocApiLocalidadeRet itLocalidade : listLocalidade) {
				// remove() both fetches and takes the group out of the caller's map, so the loop
				// below adds only the groups that no returned locality matched.
				List<InstituicaoProxy> listInstituicaoProxyMap = mapInstituicoesLocalidade.remove(itLocalidade.getIdLocalidade());
				carregarInformacoesLocalidade(itLocalidade, listInstituicaoProxyMap);
				listInstituicaoProxy.addAll(listInstituicaoProxyMap);
			}
		}
		// These institutions have no locality data from the API and are kept with their location
		// fields as the DAO left them.
		if (!mapInstituicoesLocalidade.isEmpty()) {
			for (List<InstituicaoProxy> lista : mapInstituicoesLocalidade.values()) {
				listInstituicaoProxy.addAll(lista);
			}
		}
		return listInstituicaoProxy;
	}

	/**
	 * Preenche as informações de localidade nas instituições proxy.
	 *   
	 * @param itLocalidade Localidade a ser adicionada
	 * @param listInstituicaoProxyMap Lista de instituição proxy
	 */
	private void carregarInformacoesLocalidade(ILocApiLocalidadeRet itLocalidade, List<InstituicaoProxy> listInstituicaoProxyMap) {
		for (InstituicaoProxy itInstituicaoProxy : listInstituicaoProxyMap) {
			// Writes into the proxies in place, so the same objects in the returned list carry the
			// state and city.
			itInstituicaoProxy.setSiglaUf(itLocalidade.getSiglaUF());
			itInstituicaoProxy.setDescCidadeCoop(itLocalidade.getNomeLocalidade());
		}
	}

	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoSCIProxyServicoRemote#listarInstituicoesGed(java.util.List)
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	@Override
	public List<InstituicaoGEDProxy> listarInstituicoesGed(List<InstituicaoFiltroGEDProxy> listInstituicaoFiltroGEDProxy) {
		return getInstituicaoDAO().listarInstituicoesGed(listInstituicaoFiltroGEDProxy);
	}

	@Override
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<InstituicaoProxy> listarInstituicoesSCIProxy(FiltroInstituicaoProxy aFiltroInstituicaoProxy) {
		return getInstituicaoDAO().listarInstituicoesSCIProxy(aFiltroInstituicaoProxy);
	}

	/*
	 * (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoSCIProxyServicoLocal#recuperaInstituicaoLegado(java.lang.Integer)
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public Instituicao recuperaInstituicaoLegado(Integer numero) throws LantevikException {
		Instituicao instituicao = null;
		// A null proxy, or one without an id, makes the method return null rather than throw.
		InstituicaoProxy instituicaoProxy = getCooperativaRotinaUpdateDelegate().recuperaInstituicaoLegado(numero);
		if (instituicaoProxy != null && instituicaoProxy.getIdInstituicao() != null) {
			// The id is converted with Integer.valueOf before the full entity is loaded through
			// the institution delegate.
			instituicao = getInstituicaoDelegate().obter(Integer.valueOf(instituicaoProxy.getIdInstituicao()));
		}
		return instituicao;
	}

	// Each call asks the delegate factory again; nothing is cached on the bean.
	InstituicaoDelegate getInstituicaoDelegate() {
		return SCIFabricaDelegates.getInstance().criarInstituicaoDelegate();
	}

	CooperativaRotinaUpdateDelegate getCooperativaRotinaUpdateDelegate() {
		return SCIFabricaDelegates.getInstance().criarCooperativaRotinaUpdateDelegate();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public HierarquiaCooperativaProxy recuperarHierarquiaCooperativaProxy(Integer idInstituicao, EnumSistemaCooperativo enumSistemaCooperativo) {
		return getInstituicaoDAO().recuperarHierarquiaCooperativaProxy(idInstituicao, enumSistemaCooperativo);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public InstituicaoProxy recuperarInstituicao(Integer idInstituicao) throws LantevikException{
		// A null id is rejected with a validation error before the DAO is reached.
		if (idInstituicao == null){
			throw new ValidacaoException("Não foi possível recuperar a instituição. Identificador não informado.");
		}
		return getInstituicaoDAO().recuperarInstituicao(idInstituicao);
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoSCIProxyServicoRemote#pesquisarInstituicaoNaoCentralSingular()
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	@Override
	public List<InstituicaoProxy> pesquisarInstituicaoNaoCentralSingular() throws LantevikException {
		List<InstituicaoProxy> listaInstituicaoProxy = executarPesquisaInstituicaoNaoCentralSingular();
		// The DAO's list is not changed in place; the reordered copy is what callers receive.
		List<InstituicaoProxy> listaRetorno = organizarInstituicoesInicioFila(listaInstituicaoProxy);
		listaInstituicaoProxy = null;
		return listaRetorno;
	}
	
	/**
	 * Realiza a organização da lista, colocando as instituições Lantevik e Sicoob no inicio da lista
	 * @param listaInstituicaoProxy - Lista a ser organizada
	 * @return List<InstituicaoProxy> - Lista organizada
	 * @throws LantevikException 
	 */
	protected List<InstituicaoProxy> organizarInstituicoesInicioFila(List<InstituicaoProxy> listaInstituicaoProxy) throws LantevikException {
		// Codes are kept in parameter order, but the result order at the front follows the DAO's
		// list, not this list.
		List<String> codigos = new ArrayList<String>(2);
		Parametro parametro = buscarParametroPorEnum(EnumParametroSCI.CODIGO_INSTITUICAO_LANTEVIK);
		codigos.add(parametro.getValorParametro());
		parametro = buscarParametroPorEnum(EnumParametroSCI.CODIGO_INSTITUICAO_SICOOB);
		codigos.add(parametro.getValorParametro());
		return executarOrganizacaoInstituicoesInicioFila(listaInstituicaoProxy, codigos);
	}
	
	
	/**
	 * Coloca os itens da lista de IDs no inicio da lista de Instituicões
	 * @param listaInstituicaoProxy - Lista que sofrerá a organização
	 * @param primeirosIds - Lista de IDs a serem adicionados no inicio
	 * @return List<InstituicaoProxy> - Lista de instituicões organizada
	 */
	private List<InstituicaoProxy> executarOrganizacaoInstituicoesInicioFila(List<InstituicaoProxy> listaInstituicaoProxy,
			List<String> primeirosIds) {
		// Stable partition: at most qtdPrimeiros matches go to the front, each group keeping its
		// original relative order.
		int qtdPrimeiros = primeirosIds.size();
		List<InstituicaoProxy> listaReorganizada = new ArrayList<InstituicaoProxy>(listaInstituicaoProxy.size());
		// Math.max keeps the initial capacity from going negative when the list is shorter than
		// the id list, since ArrayList rejects a negative capacity.
		List<InstituicaoProxy> depoisDosPrimeiros = new ArrayList<InstituicaoProxy>(Math.max(0, listaInstituicaoProxy.size()-qtdPrimeiros));
		int qtdEncontrados = 0;
		//Primeira fase, separa os que possuem ids encontrados na list IDs
		for(InstituicaoProxy inst : listaInstituicaoProxy){
			// Example: codes ["5","9"] and list [A(3), B(9), C(5), D(9)]; B and C fill the two
			// front slots, and D, though matching, goes behind A because the count is reached,
			// giving [B,C,A,D].
			if(qtdEncontrados < qtdPrimeiros && isInstituicaoDeInicio(inst, primeirosIds)){
				listaReorganizada.add(inst);
				qtdEncontrados++;
			}else{
				depoisDosPrimeiros.add(inst);
			}
		}
		//Adicionando o restante na lista final para retornar
		for(InstituicaoProxy inst : depoisDosPrimeiros){
			listaReorganizada.add(inst);
		}
		
		return listaReorganizada;
	}

	/**
	 * Lógica para validar se a instituição faz parte do inicio da lista
	 * @param instituicao - Instituição a ser comparada
	 * @param primeirosIds - Lista de IDs Permitidos para inicio de lista
	 * @return Boolean que indicará se a intituição em questão é de inicio ou não
	 */
	private Boolean isInstituicaoDeInicio(InstituicaoProxy instituicao,
			List<String> primeirosIds) {
		//loop pelos itens da lista
		for(String codigo : primeirosIds){
			// The comparison is codigo.equals(id), so an institution with a null id never matches.
			if(codigo.equals(instituicao.getIdInstituicao())){
				return true;
			}
		}
		return false;
	}

	/**
	 * Métedo itermediário, encarregado de chamar o DAO para realizar o procedimento de pesquisa das instituições sem Central e que seja SINGULAR
	 * @return List<InstituicaoProxy> - Lista de Instituições Proxy
	 */
	protected List<InstituicaoProxy> executarPesquisaInstituicaoNaoCentralSingular() {
		// Kept as a separate protected step so the DAO query can be replaced on its own.
		return getInstituicaoDAO().pesquisarInstituicaoNaoCentralSingular();
	}

	protected Parametro buscarParametroPorEnum(EnumParametroSCI enumParametro) throws LantevikException {
		// Uses ParametroDelegate.getInstance() directly; a missing parameter surfaces as the
		// delegate's LantevikException.
		return ParametroDelegate.getInstance().buscarParametroPorEnum(enumParametro);
	}
	
	InstituicaoSCIProxyDAO getInstituicaoDAO() {
		return instituicaoDAO;
	}

	// Declares no transaction attribute of its own, unlike the other DAO listing queries.
	public List<InstituicaoProxy> listarConfederacaoProxy() {
		return getInstituicaoDAO().listarConfederacaoProxy();
	}

}
