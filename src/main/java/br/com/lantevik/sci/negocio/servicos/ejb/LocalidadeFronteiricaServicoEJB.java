package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.HistoricoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.ParametroDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.descriptors.EnumEtapaCadastro;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI;
import br.com.lantevik.sci.negocio.descriptors.EnumSeparador;
import br.com.lantevik.sci.negocio.entidades.LocalidadeFronteirica;
import br.com.lantevik.sci.negocio.entidades.Parametro;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.LocalidadeFronteiricaServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.LocalidadeFronteiricaServicoRemote;
import br.com.lantevik.sci.persistencia.dao.LocalidadeFronteiricaDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.util.UtilObjeto;
import br.com.sicoob.sisbr.localidade.api.filtro.LocApiFabricaFiltro;
import br.com.sicoob.sisbr.localidade.api.filtro.LocApiFiltroLocalidade;
import br.com.sicoob.sisbr.localidade.api.filtro.LocApiFiltroPais;
import br.com.sicoob.sisbr.localidade.api.filtro.requisicao.ILocApiReqLocalidade;
import br.com.sicoob.sisbr.localidade.api.filtro.requisicao.ILocApiReqPais;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiLocalidadeRet;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiPaisRet;
import br.com.sicoob.sisbr.localidade.api.negocio.delegates.LocApiFabricaDelegates;
import br.com.sicoob.sisbr.localidade.api.negocio.delegates.LocApiLocalidadeDelegate;
import br.com.sicoob.sisbr.localidade.api.negocio.delegates.LocApiPaisDelegate;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Classe para manter as entidades <code>LocalidadeFronteirica</code>
 * 
 */
@Stateless
@Local({LocalidadeFronteiricaServicoLocal.class})
@Remote ({LocalidadeFronteiricaServicoRemote.class})
public class LocalidadeFronteiricaServicoEJB extends SCICrudServicoEJB<LocalidadeFronteirica> implements LocalidadeFronteiricaServicoLocal, LocalidadeFronteiricaServicoRemote {

    @Dao(entityManager="emSci", fabrica=SCIDaoFactory.class)
    private LocalidadeFronteiricaDAO localidadeFronteiricaDAO;

    @javax.persistence.PersistenceContext(unitName = "emSci")
    private EntityManager emSci;

    @Override
    protected SciCrudDAOIF<LocalidadeFronteirica> getDAO() {
        return localidadeFronteiricaDAO;
    }

    // Define o DAO de localidades fronteiriças
    public void setDAO(LocalidadeFronteiricaDAO localidadeFronteiricaDAO) {
        this.localidadeFronteiricaDAO = localidadeFronteiricaDAO;
    }

	/**
     * Invoca o delegate para recuperar o LocApiLocalidadeDelegate.
     * 
     * @return Retorna o delegate devidamente configurado.
     */
    protected LocApiLocalidadeDelegate getLocApiLocalidadeDelegate() {
    	return LocApiFabricaDelegates.getInstancia().criarLocApiLocalidadeDelegate();
    }
    
    /**
	 * Método para pesquisar localidades
	 * 
	 * @param requisicao - Filtro
	 * @return <code>List<ILocApiLocalidadeRet></code> - Lista com as localidades identificadas a partir do filtro
	 */
	protected List<ILocApiLocalidadeRet> pesquisarLocalidade(ILocApiReqLocalidade requisicao) throws LantevikException{
		return getLocApiLocalidadeDelegate().pesquisarLocalidade(requisicao);
	}
	
	/**
	 * Método para recuperar o delegate de País.
	 * 
	 * @return Retorna o LocApiPaisDelegate devidamente configurado.
	 */
	protected LocApiPaisDelegate getLocApiPaisDelegate(){
		return LocApiFabricaDelegates.getInstancia().criarLocApiPaisDelegate();
	}
	
	/**
	 * Método para pesquisar países
	 * 
	 * @param filtroPais - Filtro
	 * @return <code>List<ILocApiPaisRet></code> - Lista com os países identificados a partir do filtro
	 * @throws LantevikException - Erro na pesquisa de países
	 */
	protected List<ILocApiPaisRet> pesquisarPaises(ILocApiReqPais filtroPais) throws LantevikException {
		return getLocApiPaisDelegate().pesquisarPaises(filtroPais);
	}
	
	/**
	 * Método para recuperar instância de HistoricoInstituicaoDelegate.
	 * 
	 * @return Retorna o HistoricoInstituicaoDelegate devidamente configurado.
	 */
	protected HistoricoInstituicaoDelegate getHistoricoInstituicaoDelegate(){
		return HistoricoInstituicaoDelegate.getInstance();
	}
	
	/**
	 * Método para manter histórico das alterações nas entidades da instituição
	 * 
	 * @param aObjeto - Entidade que foi modificada
	 * @param aEnumEtapaCadastro - Etapa da modificação
	 * @param aEnumOperacao - Operação executada 
	 * @param aIdInstituicao - Identificador da instituição que a alteração foi executada
	 * @throws SciException - Erro ao processar a alteração do histórico
	 */
	protected void manterHistoricoInstituicao(Object aObjeto, EnumEtapaCadastro aEnumEtapaCadastro, EnumOperacao aEnumOperacao, Integer aIdInstituicao) throws SciException{
		getHistoricoInstituicaoDelegate().manterHistoricoInstituicao(aObjeto, aEnumEtapaCadastro, aEnumOperacao, aIdInstituicao);
	}
	
	/**
	 * Método para recuperar SCI Parâmetro Delegate.
	 * 
	 * @return Retorna o ParametroDelegate devidamente configurado.
	 */
	protected ParametroDelegate getParametroDelegate(){
		return SCIFabricaDelegates.getInstance().criarParametroSci();
	}
	
	/**
	 * Método para buscar parametro
	 * 
	 * @param enumParametroSci - Recebe o parametro a ser buscado.
	 * @return Retorna o parâmetro buscado, caso exista.
	 */
	protected Parametro buscarParametroPorEnum(EnumParametroSCI enumParametroSci) throws LantevikException{
		return getParametroDelegate().buscarParametroPorEnum(enumParametroSci);
	}

	// Intentionally empty: no duplicate check runs before inclusion of a border locality.
	@Override
	protected void verificarDuplicidade(LocalidadeFronteirica aObjeto) throws LantevikException {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<LocalidadeFronteirica> listarLocalidadesFronteiraPorEnderecoInst(Integer aIdEnderecoInst) {
		// The DAO field is used directly, not getDAO(), so an override of getDAO() does not change
		// this call.
		return localidadeFronteiricaDAO.listarLocalidadesFronteiraPorEnderecoInst(aIdEnderecoInst);
	}

	/**
	 * {@inheritDoc}
	 */
	public List<ILocApiLocalidadeRet> listarLocalidadesPorLocalidadeFronteirica(List<LocalidadeFronteirica> aListLocalidadeFronteria) {
		List<Integer> listIdsLocalidade = new ArrayList<Integer>();
		List<ILocApiLocalidadeRet> listLocalidade = new ArrayList<ILocApiLocalidadeRet>();
		// A null or empty input returns an empty list without calling the locality service.
		if(aListLocalidadeFronteria != null && aListLocalidadeFronteria.size() > 0){
			for(LocalidadeFronteirica itFronteirica :  aListLocalidadeFronteria){
				listIdsLocalidade.add(itFronteirica.getIdLocalidade());
			}
			LocApiFiltroLocalidade filtroLocalidade = LocApiFabricaFiltro.getInstance().createLocApiFiltroLocalidade();
			filtroLocalidade.setListaIdsLocalidade(listIdsLocalidade);
			try{
				// Service errors are swallowed and produce an empty list, so callers cannot tell a
				// failure from no result.
				listLocalidade = pesquisarLocalidade(filtroLocalidade);
			}catch(LantevikException e){
				listLocalidade = new ArrayList<ILocApiLocalidadeRet>();
			}
		}
		return listLocalidade;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void salvarEnderecoFronteira(List<LocalidadeFronteirica> aListLocalidadeFronteiricas, List<LocalidadeFronteirica> aListLocalidadeFronteiricasRemovidas) throws SciException {
		try{
			// Inclui as fronteiricas
			for (LocalidadeFronteirica itFronteira : aListLocalidadeFronteiricas) {
				// Only items without an id are included; items that already have an id are left as
				// they are, and no update happens.
				if(itFronteira.getIdLocalidadeFronteirica() == null){
					super.incluir(itFronteira);
					// History is written after inclusion so the generated id is present in the
					// recorded object.
					manterHistoricoInstituicao(itFronteira, EnumEtapaCadastro.UNIDADE, EnumOperacao.INCLUSAO, itFronteira.getEnderecoInstituicao().getIdInstituicao());
				}
			}
			// Exclui as fronteiricas removidas
			if (aListLocalidadeFronteiricasRemovidas != null && aListLocalidadeFronteiricasRemovidas.size() > 0) {
				for (LocalidadeFronteirica itFronteiraRemovidos : aListLocalidadeFronteiricasRemovidas) {
					// For removals the history is written before exclusion, while the entity still
					// exists.
					manterHistoricoInstituicao(itFronteiraRemovidos, EnumEtapaCadastro.UNIDADE, EnumOperacao.EXCLUSAO, itFronteiraRemovidos.getEnderecoInstituicao().getIdInstituicao());
					super.excluir(itFronteiraRemovidos.getIdLocalidadeFronteirica());
				}
			}
		}catch(LantevikException e){
			// Any LantevikException from inclusion, exclusion or history is rethrown as
			// SciException and stops the rest of the batch.
			throw new SciException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ILocApiPaisRet> listarPaisesFronteira() throws LantevikException{
		List<ILocApiPaisRet> paisList = new ArrayList<ILocApiPaisRet>();
		List<ILocApiPaisRet> listaPais = null;
		Parametro param = buscarParametroPorEnum(EnumParametroSCI.PAISES_ENDERECOS_FRONTEIRICOS);
		// The parameter holds semicolon-separated country ids; each piece goes through
		// Integer.valueOf, so blanks or non-numeric pieces throw NumberFormatException. One
		// country query runs per id.
		for(String chave : param.getValorParametro().split(EnumSeparador.PONTO_E_VIRGULA.getCodigo())){ 
			LocApiFiltroPais filtroPais = LocApiFabricaFiltro.getInstance().createLocApiFiltroPais();
			filtroPais.setIdPais(Integer.valueOf(chave));
			listaPais = pesquisarPaises(filtroPais); 
			for (ILocApiPaisRet iLocApiPaisRet : listaPais) {
				// Empty results from the country service are filtered out here but not in
				// listarPaisesPorLocalidadeFronteirica.
				if(!UtilObjeto.isVazio(iLocApiPaisRet)){
					paisList.add(iLocApiPaisRet);
				}
			}
		}
		return paisList;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ILocApiPaisRet> listarPaisesPorLocalidadeFronteirica(List<LocalidadeFronteirica> listLocalidadeFronteira) throws LantevikException {
		List<ILocApiPaisRet> paisList = new ArrayList<ILocApiPaisRet>();
		List<ILocApiPaisRet> listaPais = null;
		if(!UtilObjeto.isVazio(listLocalidadeFronteira)){
			for (LocalidadeFronteirica localidade : listLocalidadeFronteira) {
				// Localities without a country id are skipped; duplicate country ids produce
				// duplicate entries in the result.
				if(!UtilObjeto.isVazio(localidade.getIdPais())){
					LocApiFiltroPais filtroPais = LocApiFabricaFiltro.getInstance().createLocApiFiltroPais();
					filtroPais.setIdPais(localidade.getIdPais());
					listaPais = pesquisarPaises(filtroPais);
					for (ILocApiPaisRet iLocApiPaisRet : listaPais) {
						paisList.add(iLocApiPaisRet);
					}
				}
			}
		}
		return paisList;
	}

}
