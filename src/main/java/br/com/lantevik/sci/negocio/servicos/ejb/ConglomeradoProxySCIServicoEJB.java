package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.InstituicaoCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.proxies.ConglomeradoProxy;
import br.com.lantevik.sci.negocio.servicos.interfaces.ConglomeradoProxySCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.ConglomeradoProxySCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.ConglomeradoProxyDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Serviço de ConglomeradoProxy.
 */
@Stateless
@Local(ConglomeradoProxySCIServicoLocal.class)
@Remote(ConglomeradoProxySCIServicoRemote.class)
public class ConglomeradoProxySCIServicoEJB extends SCIServicoEJB implements ConglomeradoProxySCIServicoLocal,
	ConglomeradoProxySCIServicoRemote {

    /** Data Access Object de ConglomeradoProxy. */
    @Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
    private ConglomeradoProxyDAO dao;
    
    @PersistenceContext(unitName = "emSci")
    private EntityManager emSci; 
	
    /** Tipo Grau Cooperativa Central. */
    private static final int TIPOGRAUCOOPERATIVACENTRAL = 1;
    
    /** Tipo Grau Cooperativa Singular. */
    private static final int TIPOGRAUCOOPERATIVASINGULAR = 2;
	
	/** Tipo do ConglomeradoProxy Conglomerado. */
	private static final int PROXYTIPOCONGLOMERADO = 1;
	
	/** Tipo do ConglomeradoProxy Instituição. */
	private static final int PROXYTIPOINSTITUICAO = 2;
	
	/** Tipo do ConglomeradoProxy Unidade. */
	private static final int PROXYTIPOUNIDADE = 3;
	
	/** ID da Instituição Sicoob. */
	private static final int SICOOB = 2;
	
	/** ID da Instituição Lantevik. */
	private static final int LANTEVIK = 1;

	/**
	 * Obtém uma instancia de delega de {@link InstituicaoCooperativa InstituicaoCooperativa}.
	 * 
	 * @return a instancia do delega
	 */
	protected InstituicaoCooperativaDelegate getInstituicaoCooperativaDelegate() {
		return SCIFabricaDelegates.getInstance().criarInstituicaoCooperativaDelegate();
	}
	
    /**
	 * Obtém {@link InstituicaoCooperativa InstituicaoCooperativa} do id passado por parâmetro.
	 * 
	 * @param idInstituicao o Id da instituição
	 * 
	 * @return {@link InstituicaoCooperativa InstituicaoCooperativa}
	 */
	protected InstituicaoCooperativa obterInstituicaoCooperativa(Integer idInstituicao) {
		return getInstituicaoCooperativaDelegate().obterInstituicaoCooperativa(idInstituicao);
	}

	/**
	 * Obtém o ConglomeradoProxyDAO utilizada para o acessar o banco de dados em busca dos dados de
	 * {@link ConglomeradoProxy ConglomeradoProxy}.
	 * 
	 * @return o ConglomeradoProxyDAO para acessar o banco de dados.
	 */
	public ConglomeradoProxyDAO getDAO() {
		return dao;
	}

	/**
	 * Define o ConglomeradoProxyDAO utilizada para o acessar o banco de dados em busca dos dados de
	 * {@link ConglomeradoProxy ConglomeradoProxy}.
	 * 
	 * @param dao a implementação de ConglomeradoProxyDAO.
	 */
	public void setDAO(ConglomeradoProxyDAO dao) {
		this.dao = dao;
	}
	
	/**
	 * Monta a árvore de conglomerados conforme o tipo da instituição informada.
	 * 
	 * @param idInstituicao o Id da instituição
	 * @param idUnidade o Id da unidade
	 * @return a árvore de {@link ConglomeradoProxy ConglomeradoProxy}
	 * @throws LantevikException exceção a ser lançada
	 */
	public List<ConglomeradoProxy> listarArvoreConglomerado(Integer idInstituicao, Integer idUnidade) throws LantevikException {
		// An empty list is returned when the institution matches none of the four cases below.
		List<ConglomeradoProxy> retorno = new ArrayList<ConglomeradoProxy>();
		InstituicaoCooperativa instCoop = obterInstituicaoCooperativa(idInstituicao);
		
		// The Sicoob and Lantevik ids are checked before the cooperative grade, so those two
		// institutions always get their own trees whatever their grade.
		if (isSicoob(idInstituicao)) {
			List<ConglomeradoProxy> tree = dao.listarArvoreSicoob(idInstituicao);
			getHierarquiaTresNiveis(retorno, tree);
		} else if (isLantevik(idInstituicao)) {
			List<ConglomeradoProxy> tree = dao.listarArvoreLantevik(idInstituicao);
			getHierarquiaTresNiveis(retorno, tree);
		} else if (isCooperativaSingular(instCoop)) {
			List<ConglomeradoProxy> tree = dao.listarArvoreCooperativaSingular(idInstituicao, idUnidade);
			// A singular cooperative has no conglomerate level, so only institution and units are
			// built.
			getHierarquiaDoisNiveis(retorno, tree); 
		} else if (isCooperativaCentral(instCoop)) {
			List<ConglomeradoProxy> tree = dao.listarArvoreCooperativaCentral(idInstituicao);
			getHierarquiaTresNiveis(retorno, tree); 
		}
		
		return retorno;
	}
	
	/**
	 * Instituição da Cooperativa -> Unidades. 
	 * 
	 * @param retorno lista que recebe a hierarquia montada
	 * @param tree registros lidos do banco de dados
	 */
	private void getHierarquiaDoisNiveis(List<ConglomeradoProxy> retorno, List<ConglomeradoProxy> tree) {
		ConglomeradoProxy proxyInst = new ConglomeradoProxy();
		ConglomeradoProxy proxyUnid = new ConglomeradoProxy();
		
		for (ConglomeradoProxy cp : tree) {
			// The row with unit id 0 carries the institution's own data; the other rows are its
			// units.
			if (cp.getIdUnidade() != null && cp.getIdUnidade().equals(0)) {
				proxyInst.setIdInstituicao(cp.getIdInstituicao());
				proxyInst.setNumCooperativa(cp.getNumCooperativa());
				proxyInst.setSiglaInstituicao(cp.getSiglaInstituicao());
				proxyInst.setNomeInstituicao(cp.getNomeInstituicao());
				proxyInst.setIdInstituicaoResp(cp.getIdInstituicaoResp());
				proxyInst.setCodTipoCooperativa(cp.getCodTipoCooperativa());
				proxyInst.setDescTipoCooperativa(cp.getDescTipoCooperativa());
				proxyInst.setCodTipoGrauCooperativa(cp.getCodTipoGrauCooperativa());
				proxyInst.setStatus(cp.getStatus());
				proxyInst.setTipo(PROXYTIPOINSTITUICAO);
			}
			
			// A new unit node is started only when the unit id changes; consecutive rows with the
			// same unit id overwrite one node that is added to the children again for each row. An
			// unboxing error occurs here if a row has a null unit id once a unit is set.
			if (proxyUnid.getIdUnidade() != null && proxyUnid.getIdUnidade().intValue() != cp.getIdUnidade().intValue()) {
				proxyUnid = new ConglomeradoProxy();
			}
			
			proxyUnid.setIdUnidade(cp.getIdUnidade());
			proxyUnid.setSiglaUnidade(cp.getSiglaUnidade());
			proxyUnid.setNomeUnidade(cp.getNomeUnidade());
			proxyUnid.setDataInicioSicoob(cp.getDataInicioSicoob());
			proxyUnid.setDataFimSicoob(cp.getDataFimSicoob());
			proxyUnid.setStatus(cp.getStatus());
			proxyUnid.setTipo(PROXYTIPOUNIDADE);
			
			// The unit-0 row is added as a child too, since this runs for every row.
			proxyInst.getColFilhos().add(proxyUnid);
		}
		
		// One institution node is always added, even when tree is empty or has no unit-0 row, in
		// which case its fields stay unset.
		retorno.add(proxyInst);
	}

	/**
	 * Conglomerado -> Instituição -> Unidade.
	 * 
	 * @param retorno lista que recebe a hierarquia montada
	 * @param tree registros lidos do banco de dados
	 */
	private void getHierarquiaTresNiveis(List<ConglomeradoProxy> retorno, List<ConglomeradoProxy> tree) {
		ConglomeradoProxy proxyCong = new ConglomeradoProxy();
		ConglomeradoProxy proxyInst = new ConglomeradoProxy();
		ConglomeradoProxy proxyUnidade = new ConglomeradoProxy();
		
		for (ConglomeradoProxy cp : tree) {
			// The rows must be ordered by conglomerate and then institution; a change of
			// conglomerate id closes the current institution and conglomerate and adds them to the
			// result.
			if (proxyCong.getIdConglomerado() != null
					&& proxyCong.getIdConglomerado().intValue() != cp.getIdConglomerado().intValue()) {
				proxyCong.getColFilhos().add(proxyInst);
				proxyInst = new ConglomeradoProxy();
				
				retorno.add(proxyCong);
				proxyCong = new ConglomeradoProxy();
			}
			
			proxyCong.setIdConglomerado(cp.getIdConglomerado());
			proxyCong.setSiglaConglomerado(cp.getSiglaConglomerado());
			proxyCong.setNomeConglomerado(cp.getNomeConglomerado());
			proxyCong.setTipo(PROXYTIPOCONGLOMERADO);
			
			// A change of institution id within the same conglomerate closes the current
			// institution under the current conglomerate.
			if (proxyInst.getIdInstituicao() != null
					&& proxyInst.getIdInstituicao().intValue() != cp.getIdInstituicao().intValue()) {
				proxyCong.getColFilhos().add(proxyInst);
				proxyInst = new ConglomeradoProxy();
			}
			
			// Institution fields are copied only from the first row of each institution.
			if (proxyInst.getIdInstituicao() == null) {
				proxyInst.setIdInstituicao(cp.getIdInstituicao());
				proxyInst.setNumCooperativa(cp.getNumCooperativa());
				proxyInst.setSiglaInstituicao(cp.getSiglaInstituicao());
				proxyInst.setNomeInstituicao(cp.getNomeInstituicao());
				proxyInst.setIdInstituicaoResp(cp.getIdInstituicaoResp());
				proxyInst.setStatus(cp.getStatus());
				proxyInst.setCodTipoCooperativa(cp.getCodTipoCooperativa());
				proxyInst.setDescTipoCooperativa(cp.getDescTipoCooperativa());
				proxyInst.setCodTipoGrauCooperativa(cp.getCodTipoGrauCooperativa());
				proxyInst.setTipo(PROXYTIPOINSTITUICAO);
			}
			
			proxyUnidade.setIdUnidade(cp.getIdUnidade());
			proxyUnidade.setSiglaUnidade(cp.getSiglaUnidade());
			proxyUnidade.setNomeUnidade(cp.getNomeUnidade());
			proxyUnidade.setTipo(PROXYTIPOUNIDADE);
			
			proxyInst.getColFilhos().add(proxyUnidade);
			// Every row gives its own unit node; unlike the two-level tree, rows are not merged by
			// unit id.
			proxyUnidade = new ConglomeradoProxy();
		}
		
		// Closes the last open group; with an empty tree an empty conglomerate holding an empty
		// institution is still added.
		proxyCong.getColFilhos().add(proxyInst);
		retorno.add(proxyCong);
	}

	/**
	 * Verifica se a instituição é o Sicoob.
	 * 
	 * @param idInstituicao o Id da instituição
	 * @return true se for o Sicoob
	 */
	private boolean isSicoob(Integer idInstituicao) {
		// Unboxing the Integer means a null id throws a NullPointerException here.
		return idInstituicao == SICOOB;
	}

	/**
	 * Verifica se a instituição é o Lantevik.
	 * 
	 * @param idInstituicao o Id da instituição
	 * @return true se for o Lantevik
	 */
	private boolean isLantevik(Integer idInstituicao) {
		return idInstituicao == LANTEVIK;
	}

	/**
	 * Verifica se a instituição é Cooperativa Singular a partir do grau.
	 * 
	 * @param instCoop a instituição cooperativa
	 * @return true se for Cooperativa Singular
	 */
	private boolean isCooperativaSingular(InstituicaoCooperativa instCoop) {
		// Grade 2 is singular and grade 1 is central; a null institution or grade gives false.
		return instCoop != null && instCoop.getCodTipoGrauCoop() != null 
				&& instCoop.getCodTipoGrauCoop().getCodTipoGrauCoop() == TIPOGRAUCOOPERATIVASINGULAR;
	}
	
	/**
	 * Verifica se a instituição é uma Cooperativa Central.
	 * 
	 * @param instCoop a instituição cooperativa
	 * @return true se for Cooperativa Central
	 */
	private boolean isCooperativaCentral(InstituicaoCooperativa instCoop) {
		return instCoop != null && instCoop.getCodTipoGrauCoop() != null 
				&& instCoop.getCodTipoGrauCoop().getCodTipoGrauCoop() == TIPOGRAUCOOPERATIVACENTRAL;
	}

}
