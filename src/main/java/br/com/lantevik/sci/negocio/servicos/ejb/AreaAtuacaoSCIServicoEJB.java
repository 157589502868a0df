/*
 * Stateless EJB service for an institution's areas of operation (AreaAtuacao), each tied to a
 * locality id, that writes an audit history entry for each area it inserts, updates or deletes.
 * persistirListaAreaAtuacao upserts a list by matching localities against stored rows. The delete
 * methods record history either per item or in one batch. Read methods page through an
 * institution's areas and resolve their locality ids through the external locality API delegate.
 * Checked LantevikException failures are rewrapped as SciException in the list-write methods but
 * propagate unchanged from the paged read and the bulk delete.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.HistoricoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumEtapaCadastro;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.entidades.AreaAtuacao;
import br.com.lantevik.sci.negocio.entidades.HistoricoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.AreaAtuacaoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.AreaAtuacaoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.AreaAtuacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.util.UtilObjeto;
import br.com.lantevik.util.DataUtil;
import br.com.sicoob.sisbr.localidade.api.filtro.LocApiFabricaFiltro;
import br.com.sicoob.sisbr.localidade.api.filtro.LocApiFiltroLocalidade;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiLocalidadeRet;
import br.com.sicoob.sisbr.localidade.api.negocio.delegates.LocApiLocalidadeDelegate;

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
@Local(AreaAtuacaoSCIServicoLocal.class)
@Remote(AreaAtuacaoSCIServicoRemote.class)
public class AreaAtuacaoSCIServicoEJB extends SCICrudServicoEJB<AreaAtuacao> implements
		AreaAtuacaoSCIServicoLocal, AreaAtuacaoSCIServicoRemote {

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;
	
	/**
	 * getDAO returns this with its concrete type so the area-specific queries below are reachable.
	 */
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private AreaAtuacaoDAO areaAtuacaoDAO;

	@Override
	protected AreaAtuacaoDAO getDAO() {
		return  this.areaAtuacaoDAO;
	}

	/**
	 * Empty body: no duplicate rule is applied to areas, so every object passes this hook.
	 */
	@Override
	protected void verificarDuplicidade(AreaAtuacao objeto)	throws LantevikException {
	}

	public void persistirListaAreaAtuacao(List<AreaAtuacao> aListAreaAtuacao) throws SciException {

		Integer idInstituicao = null;
		AreaAtuacao area = null;
		List<HistoricoInstituicao> listaHistoricoInstituicao = null;
		
		// A null or empty list does nothing, not even a history write.
		if(aListAreaAtuacao != null && !aListAreaAtuacao.isEmpty()){
			
			// The institution id comes from the first element only and drives the stored-area
			// lookup, so the list is expected to belong to one institution.
			idInstituicao = aListAreaAtuacao.get(0).getIdInstituicao();
			listaHistoricoInstituicao = new ArrayList<HistoricoInstituicao>();
			
			try {
				// Stored areas are loaded once, keyed by locality, so each item picks insert or
				// update without its own query.
				Map<Integer, AreaAtuacao> mapaArea = definirMapaAreaPorLocalidade(idInstituicao,aListAreaAtuacao);
				
				for (AreaAtuacao itAreaAtuacao : aListAreaAtuacao) {
					area = mapaArea.get(itAreaAtuacao.getIdLocalidade()); 
					// No stored area at this locality: insert. Otherwise the stored id is copied
					// onto the incoming item so alterar updates that row instead of adding one,
					// e.g. stored locality 10 has id 7, so an incoming item for locality 10 gets
					// id 7 and is altered.
					if (area == null) {
						incluir(itAreaAtuacao);
						listaHistoricoInstituicao.add(criarHistoricoInstituicao(itAreaAtuacao, EnumEtapaCadastro.COOPERATIVA, EnumOperacao.INCLUSAO, itAreaAtuacao.getIdInstituicao()));
					} else {
						itAreaAtuacao.setIdAreaAtuacao(area.getIdAreaAtuacao());
						alterar(itAreaAtuacao);
						listaHistoricoInstituicao.add(criarHistoricoInstituicao(itAreaAtuacao, EnumEtapaCadastro.COOPERATIVA, EnumOperacao.ALTERACAO, itAreaAtuacao.getIdInstituicao()));
					}
				}
				
				// All history entries are saved in one call after every area is written; an
				// exception in the loop means none of this batch's history is sent.
				HistoricoInstituicaoDelegate.getInstance().incluir(listaHistoricoInstituicao);
				
			} catch (LantevikException e) {
				throw new SciException(e);
			}
		}
	}

	/**
	 * Only non-null locality ids go into the query. If two stored rows share a locality, the later
	 * one in the result wins the map entry. A null or empty result yields an empty map, making
	 * every item an insert.
	 */
	private Map<Integer, AreaAtuacao> definirMapaAreaPorLocalidade(Integer aIdInstituicao,List<AreaAtuacao> aListAreaAtuacao) throws LantevikException {
		List<AreaAtuacao> resultado = null;
		List<Integer> idLocalidades = new ArrayList<Integer>();
		Map<Integer, AreaAtuacao> mapaArea = new HashMap<Integer, AreaAtuacao>();
		
		for (AreaAtuacao area : aListAreaAtuacao) {
			if(area.getIdLocalidade() != null){
				idLocalidades.add(area.getIdLocalidade());
			}
		}
		
		resultado = getDAO().pesquisarAreaAtuacaoPorInstituicaoELocalidade(aIdInstituicao, idLocalidades);
		
		if(resultado != null && !resultado.isEmpty()){
			for (AreaAtuacao area : resultado) {
				mapaArea.put(area.getIdLocalidade(), area);
			}
		}
		
		return mapaArea;
	}

	/**
	 * Builds but does not save a history entry: stage and operation codes, current timestamp, the
	 * object's class name, the logged user's login, an Instituicao carrying only the id, and the
	 * object serialized by UtilObjeto as the description.
	 */
	private HistoricoInstituicao criarHistoricoInstituicao(Object aObjeto, EnumEtapaCadastro etapa, EnumOperacao operacao, Integer aIdInstituicao) {

		HistoricoInstituicao historicoInstituicao = new HistoricoInstituicao();
		historicoInstituicao.setCodEtapaCadastro(etapa.getCodigo());
		historicoInstituicao.setCodOperacao(operacao.getCodigo());
		historicoInstituicao.setDataHoraCadastro(DataUtil.obterDataAtual());
		historicoInstituicao.setDescClasse(aObjeto.getClass().getName());

		historicoInstituicao.setIdUsuario(recuperarUsuarioLogado().getLogin());

		Instituicao instituicao = new Instituicao();
		instituicao.setIdInstituicao(aIdInstituicao);
		historicoInstituicao.setInstituicao(instituicao);

		historicoInstituicao.setDescHistorico(UtilObjeto.getInstance().serializar(aObjeto));

		return historicoInstituicao;
	}

	/**
	 * Items without an id have no stored row and are skipped. History is written before each
	 * deletion, and the first failure stops the loop with earlier items already processed.
	 */
	public void excluirAreasAtuacao(List<AreaAtuacao> aListAreaAtuacaoRemovidos)	throws SciException {
		
		for (AreaAtuacao itAreaAtuacao : aListAreaAtuacaoRemovidos) {
			
			try {
				if (itAreaAtuacao.getIdAreaAtuacao() != null) {
					HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(itAreaAtuacao, EnumEtapaCadastro.COOPERATIVA, EnumOperacao.EXCLUSAO, itAreaAtuacao.getIdInstituicao());
					excluir(itAreaAtuacao.getIdAreaAtuacao());
				}
			} catch (LantevikException e) {
				throw new SciException(e);
			}	
		}
	}

	/**
	 * The filter carries only the institution id; page number and page size pass straight to the
	 * DAO.
	 */
	public ConsultaDto<AreaAtuacao> listarAreaAtuacaoPorInstituicao( Integer aIdInstituicao , Integer pagina, Integer tamPagina) throws LantevikException{
		ConsultaDto<AreaAtuacao> dto = new ConsultaDto<AreaAtuacao>();
		AreaAtuacao filtro = new AreaAtuacao();
		filtro.setIdInstituicao(aIdInstituicao);
		dto.setFiltro(filtro);
		dto.setPagina(pagina);
		dto.setTamanhoPagina(tamPagina);
		return getDAO().pesquisar(dto);
	}

	/**
	 * Returns null when the page holds no areas, an empty list when the locality lookup throws,
	 * and otherwise the API's result for the collected ids.
	 */
	public List<ILocApiLocalidadeRet> listarLocalidadesAreaAtuacao( ConsultaDto<AreaAtuacao> listAreaAtuacao) {
		List<Integer> listIdsLocalidades = new ArrayList<Integer>();
		List<ILocApiLocalidadeRet> retorno = null;
		for (AreaAtuacao itAreaAtuacao: listAreaAtuacao.getResultado()) {
			listIdsLocalidades.add(itAreaAtuacao.getIdLocalidade());
		}
		LocApiFiltroLocalidade filtroLocalidade = LocApiFabricaFiltro.getInstance().createLocApiFiltroLocalidade();
	  	filtroLocalidade.setListaIdsLocalidade(listIdsLocalidades);
	  	if (!listIdsLocalidades.isEmpty()) {
	  		try {
				retorno = LocApiLocalidadeDelegate.getInstance().pesquisarLocalidade(filtroLocalidade);
			} catch (LantevikException e) {
				retorno = new ArrayList<>();
			}
	  	}
	  	return retorno;
	}

	public void excluirAreaAtuacaoPorInstituicao(Integer idInstituicao) throws LantevikException {

		List<HistoricoInstituicao> listaHistorico = null;
		// Areas are read before the bulk delete so their data can still be serialized into history
		// afterwards.
		List<AreaAtuacao> listaArea = getDAO().listarAreaAtuacaoPorInstituicao(idInstituicao);
		
		getDAO().excluirAreaAtuacaoPorInstituicao(idInstituicao);
		
		// History is written only when rows existed; an institution with no areas still gets the
		// delete call but no history.
		if(listaArea != null && !listaArea.isEmpty()){
			listaHistorico = new ArrayList<HistoricoInstituicao>();
			for(AreaAtuacao area : listaArea){
				listaHistorico.add(criarHistoricoInstituicao(area, EnumEtapaCadastro.COOPERATIVA, EnumOperacao.EXCLUSAO, idInstituicao));
			}
			HistoricoInstituicaoDelegate.getInstance().incluir(listaHistorico);
		}
	}

	public List<AreaAtuacao> listarAreaAtuacaoPorInstituicao(Integer idInstituicao) {
		return getDAO().listarAreaAtuacaoPorInstituicao(idInstituicao);
	}

	
}
