/*
 * Stateless EJB service for legal-entity qualifications, built on a CRUD base class that reaches
 * persistence through getDAO. Inserts and updates run verificarDuplicidade first. Deletion, and
 * removal of institution types during an update, are refused while linked institutions exist; the
 * linked institutions are fetched through an institution delegate. listarPorInstituicao handles
 * institution ID_SICOOB differently: it resolves a single qualification from a configured
 * parameter's sigla, and every other institution gets the DAO's list for its institution type.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.InstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.ParametroDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.Parametro;
import br.com.lantevik.sci.negocio.entidades.QualificacaoPessoaJuridica;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.QualificacaoPessoaJuridicaSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.QualificacaoPessoaJuridicaSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.QualificacaoPessoaJuridicaDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.util.UtilObjeto;
import br.com.sicoob.infraestrutura.log.ISicoobLogger;
import br.com.sicoob.infraestrutura.log.SicoobLoggerPadrao;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The base class handles the CRUD and replication flow. This class supplies the DAO through
 * getDAO, adds the duplicate check to incluir and alterar, and leaves both replication hooks
 * empty.
 */
@Stateless
@Local(QualificacaoPessoaJuridicaSCIServicoLocal.class)
@Remote(QualificacaoPessoaJuridicaSCIServicoRemote.class)
public class QualificacaoPessoaJuridicaSCIServicoEJB 
extends SCICrudServicoReplicacaoEJB<QualificacaoPessoaJuridica> 
implements QualificacaoPessoaJuridicaSCIServicoLocal, QualificacaoPessoaJuridicaSCIServicoRemote {

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private QualificacaoPessoaJuridicaDAO qualificacaoPessoaJuridicaDAO;
	
	private ISicoobLogger logger = SicoobLoggerPadrao.getInstance(QualificacaoPessoaJuridicaSCIServicoEJB.class);
	
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	/**
	 * The institution id that listarPorInstituicao compares with Integer.equals. A match sends the
	 * lookup through the configured parameter instead of the institution type.
	 */
	private static final Integer ID_SICOOB = 2;

	@Override
	protected SciCrudDAOIF<QualificacaoPessoaJuridica> getDAO() {
		return qualificacaoPessoaJuridicaDAO;
	}
	
	/**
	 * Replaces the injected DAO. getDAO and every direct DAO call in this class then use the
	 * instance given here.
	 */
	public void setDAO(QualificacaoPessoaJuridicaDAO qualificacaoPessoaJuridicaDAO) {
		this.qualificacaoPessoaJuridicaDAO = qualificacaoPessoaJuridicaDAO;
	}

	@Override
	public void alterar(QualificacaoPessoaJuridica qualificacaoPessoaJuridica) throws LantevikException {
		// The check runs before super.alterar, so a name or sigla clash throws SciException and
		// nothing is written.
		verificarDuplicidade(qualificacaoPessoaJuridica);
		
		super.alterar(qualificacaoPessoaJuridica);
	}
	
	@Override
	public QualificacaoPessoaJuridica incluir(QualificacaoPessoaJuridica qualificacaoPessoaJuridica) throws LantevikException {
		verificarDuplicidade(qualificacaoPessoaJuridica);
		
		return super.incluir(qualificacaoPessoaJuridica);
	}
	
	/**
	 * Throws if obterLista returns any institution for this id. Otherwise it removes the
	 * qualification's institution-type links first and then the qualification row, so no link is
	 * left pointing at a deleted id. It returns the same object it received.
	 */
	public QualificacaoPessoaJuridica excluirQualificacaoPJ(QualificacaoPessoaJuridica qualificacaoPessoaJuridica) throws SciException 
	{
		List<Instituicao> listInstituicao = obterLista(qualificacaoPessoaJuridica.getIdQualificacaoPessoaJuridica());
		
		if(!listInstituicao.isEmpty()){
			throw new SciException("Náo é possível a exclusão desta qualificação, pois ela possui vínculo com instituições!");
		}
		
		qualificacaoPessoaJuridicaDAO.excluirQualificacaoTipoInstPJPorId(qualificacaoPessoaJuridica.getIdQualificacaoPessoaJuridica());
		qualificacaoPessoaJuridicaDAO.excluirQualificacaoPJPorId(qualificacaoPessoaJuridica.getIdQualificacaoPessoaJuridica());
		
		return qualificacaoPessoaJuridica;
	}
	
	/**
	 * A new delegate is obtained from the factory on every call; nothing is cached on the bean.
	 */
	public InstituicaoDelegate getInstituicaoDelegate(){
		return SCIFabricaDelegates.getInstance().criarInstituicaoDelegate();
	}
	
	/**
	 * Returns the institutions linked to the given qualification id. Both excluirQualificacaoPJ
	 * and alterarQualificacaoPessoaJuridica use this list to block changes that would orphan those
	 * links.
	 */
	public List<Instituicao> obterLista(Integer idQualificacaoPessoaJuridica) throws SciException {
		return getInstituicaoDelegate().obterlistarQualificacaoPessoaJuridica(idQualificacaoPessoaJuridica);		
	}

	/**
	 * Searches with an empty ConsultaDto and scans the returned rows. For a new object (null id)
	 * the whole check is skipped when the result is empty or the object's sigla is null. Otherwise
	 * it throws if a row's name matches after trim, ignoring case, or if both siglas are present
	 * and match the same way; for example "Ltda " against a stored "LTDA" throws. Objects that
	 * already have an id go to isQualificacaoPessoaJuridicaJaExistente.
	 */
	@Override
	protected void verificarDuplicidade(QualificacaoPessoaJuridica objeto) throws LantevikException {
		
		ConsultaDto<QualificacaoPessoaJuridica> consultaDto = new ConsultaDto<>();
		ConsultaDto<QualificacaoPessoaJuridica> resultado = qualificacaoPessoaJuridicaDAO.pesquisar(consultaDto);
		
		if(objeto.getIdQualificacaoPessoaJuridica() == null)
		{
			if(!resultado.getResultado().isEmpty() && objeto.getSiglaQualificacaoPessoaJuridica() != null)
			{
				for (QualificacaoPessoaJuridica objResultado : resultado.getResultado())
				{
					if(objeto.getNomeQualificacaoPessoaJuridica().trim().equalsIgnoreCase(objResultado.getNomeQualificacaoPessoaJuridica().trim()) ||
					   (objResultado.getSiglaQualificacaoPessoaJuridica() != null &&
					   objeto.getSiglaQualificacaoPessoaJuridica().trim().equalsIgnoreCase(objResultado.getSiglaQualificacaoPessoaJuridica().trim()))) {
						throw new SciException("Nome ou Sigla já cadastrados!");
					}
				}
			}
		}
		else
		{
			if(isQualificacaoPessoaJuridicaJaExistente(objeto, resultado))
				throw new SciException("Nome já cadastrado!");
		}	
	}
	
	/**
	 * Compares trimmed names case-sensitively and ignores the row with the object's own id. Take
	 * object id 5 named "Ltda": a stored id 5 "Ltda" gives false, a stored id 7 "Ltda" gives true,
	 * and a stored id 7 "LTDA" gives false. It returns false outright when the result is empty or
	 * the object's sigla is null.
	 */
	private boolean isQualificacaoPessoaJuridicaJaExistente(
			QualificacaoPessoaJuridica objeto,
			ConsultaDto<QualificacaoPessoaJuridica> resultado) {
		if(!resultado.getResultado().isEmpty() && objeto.getSiglaQualificacaoPessoaJuridica() != null)
		{
			for (QualificacaoPessoaJuridica objResultado : resultado.getResultado())
			{
				if(objeto.getNomeQualificacaoPessoaJuridica().trim().equals(objResultado.getNomeQualificacaoPessoaJuridica().trim()) &&
				   !objeto.getIdQualificacaoPessoaJuridica().equals(objResultado.getIdQualificacaoPessoaJuridica())) {
					return true;
				}
			}
		}
		
		return false;
	}

	@Override
	public void replicarInclusao(QualificacaoPessoaJuridica objeto)
			throws LantevikException {
		// No replicated table for qualifications: nothing to replicate, as in replicarAlteracao.
	}

	@Override
	public void replicarAlteracao(QualificacaoPessoaJuridica objeto)
			throws LantevikException {

	}

	/**
	 * Throws on the first linked institution whose type code equals the code of a type in
	 * listTipoInstituicaoRemovidos, naming that type's description. It then runs the duplicate
	 * check and calls super.alterar rather than this.alterar, so the check runs only once.
	 */
	public QualificacaoPessoaJuridica alterarQualificacaoPessoaJuridica (QualificacaoPessoaJuridica qualificacaoPessoaJuridica ,List<TipoInstituicao> listTipoInstituicaoRemovidos) throws SciException{
		List<Instituicao> listInstituicao = obterLista(qualificacaoPessoaJuridica.getIdQualificacaoPessoaJuridica());
		
		for(Instituicao inst : listInstituicao){
			for(TipoInstituicao tipoInstituicao : listTipoInstituicaoRemovidos){
				if(inst.getTipoInstituicao().getCodTipoInstituicao().equals(tipoInstituicao.getCodTipoInstituicao())){
					throw new SciException("Náo é possível a excluir o Tipo Instiuição: "+tipoInstituicao.getDescTipoInstituicao()+", pois possui vínculo com instituições!");
				}
			}
		}
		
		// Duplicate or persistence errors are logged and passed on to the caller.
		try {
			verificarDuplicidade(qualificacaoPessoaJuridica);
			super.alterar(qualificacaoPessoaJuridica);
		} catch (SciException e) {
			logger.erro(e, "Erro ao verificar duplicidade ou na alteracao da QualificacaoPessoaJuridica");
			throw e;
		} catch (LantevikException e) {
			logger.erro(e, "Erro ao verificar duplicidade ou na alteracao da QualificacaoPessoaJuridica");
			// Any other LantevikException is wrapped in a SciException that carries this message
			// and the original as its cause.
			throw new SciException("Erro ao verificar duplicidade ou na alteracao da QualificacaoPessoaJuridica", e);
		}
		
		return qualificacaoPessoaJuridica;	
	}
	
	/**
	 * For idInstituicao 2 with a qualification found, it returns a one-element list of that
	 * qualification. If that lookup gives null, or the id is empty or different, it falls back to
	 * listarPorTipoInstituicao(codTipoInstituicao), so institution 9 gets the list for its type
	 * code.
	 */
	public List<QualificacaoPessoaJuridica> listarPorInstituicao(Integer codTipoInstituicao, Integer idInstituicao) throws SciException{
		List<QualificacaoPessoaJuridica> result = null;
		QualificacaoPessoaJuridica qualificacaoPJ = null;
		
		try {
			//Se for SICOOB retorna Qualificação SICOOB
			if (!UtilObjeto.isVazio(idInstituicao) && idInstituicao.equals(ID_SICOOB)) {
				qualificacaoPJ = obterQualificacaoConfederacao();
				
				if (qualificacaoPJ != null) {
					result = new ArrayList<QualificacaoPessoaJuridica>();
					result.add(qualificacaoPJ);
					return result;					
				}
			}
			
			return qualificacaoPessoaJuridicaDAO.listarPorTipoInstituicao(codTipoInstituicao);
			
		} catch (LantevikException e) {
			// The message is the key text itself. Only a LantevikException is wrapped;
			// obterQualificacaoConfederacao never throws one, because it logs its own failures.
			throw new SciException("MSG_ERRO_RECUPERAR_QUALIFICACAOPJ_POR_INSTITUICAO", e);
		}
	}
	
	/**
	 * Método utilizado para recuperar qualificação do SICOOB
	 */
	public QualificacaoPessoaJuridica obterQualificacaoConfederacao(){
		// Stays null when the parameter is empty or any lookup throws. Errors are only logged, so
		// callers see null in both cases.
		QualificacaoPessoaJuridica qualificacao = null;
		
		try {
			Parametro param = buscarParametro(EnumParametroSCI.QUALIFICACAO_JURIDICA_SICOOB);

			if(!UtilObjeto.isVazio(param)){
				// The parameter's value is used as the sigla passed to the DAO lookup.
				qualificacao =  qualificacaoPessoaJuridicaDAO.recuperarQualificacaoPJPelaSigla(param.getValorParametro());
			}
		} catch (SciException e) {
			this.getLogger().erro(e,"MSG_ERRO_RECUPERAR_QUALIFICACAOPJ_POR_INSTITUICAO");
		} catch (LantevikException e) {
			this.getLogger().erro(e,"MSG_ERRO_RECUPERAR_QUALIFICACAOPJ_POR_INSTITUICAO");
		}
		
		return qualificacao;
	}
	
	/**
	 * Like getInstituicaoDelegate, this creates a new delegate from the factory on each call.
	 */
	public ParametroDelegate getParametroDelegate() {
		return SCIFabricaDelegates.getInstance().criarParametroSci();
	}
	
	/**
	 * Fetches the Parametro for the enum key through a fresh ParametroDelegate.
	 * obterQualificacaoConfederacao uses it for QUALIFICACAO_JURIDICA_SICOOB.
	 */
	public Parametro buscarParametro(EnumParametroSCI enumParametroSci) throws LantevikException{
		return getParametroDelegate().buscarParametroPorEnum(enumParametroSci);
	}
	
}
