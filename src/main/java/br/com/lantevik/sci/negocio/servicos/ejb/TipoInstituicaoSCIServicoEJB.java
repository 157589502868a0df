/*
 * Service bean for institution types, extending the replicating CRUD base. Inclusion marks the
 * record as active, stamps it with the current time and stores it, then creates its default link
 * to the COD_MATRIZ unit type through the link service's delegate. It also lists types with
 * uppercased descriptions and mirrors inclusions and edits through ReplicacaoDelegate as column
 * maps. Two further lookups are driven by lists held in SCI parameters.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.ParametroDelegate;
import br.com.lantevik.sci.negocio.delegates.ReplicacaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.descriptors.EnumEntidadeReplicacao;
import br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI;
import br.com.lantevik.sci.negocio.descriptors.EnumSeparador;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Parametro;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicaoUnidade;
import br.com.lantevik.sci.negocio.entidades.pk.TipoInstituicaoUnidadePK;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoInstituicaoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoInstituicaoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.TipoInstituicaoDAO;
import br.com.lantevik.sci.util.UtilObjeto;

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

@Stateless
@Local(TipoInstituicaoSCIServicoLocal.class)
@Remote(TipoInstituicaoSCIServicoRemote.class)
public class TipoInstituicaoSCIServicoEJB extends SCICrudServicoReplicacaoEJB<TipoInstituicao> implements
	TipoInstituicaoSCIServicoLocal, TipoInstituicaoSCIServicoRemote {

    @Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
    private TipoInstituicaoDAO tipoInstituicaoDAO;

    @PersistenceContext(unitName = "emSci")
    private EntityManager emSci;

    /**
     * Code of the unit type that incluirRelacionamentoPadrao links every new institution type to.
     */
    private static final Integer COD_MATRIZ = Integer.valueOf(1);

    @Override
    protected void verificarDuplicidade(TipoInstituicao objeto) throws LantevikException {

	ConsultaDto<TipoInstituicao> consultaDto = new ConsultaDto<TipoInstituicao>();
	consultaDto.setFiltro(objeto);

	ConsultaDto<TipoInstituicao> resultado = tipoInstituicaoDAO.pesquisar(consultaDto);

	// Same rule as the other type services: a match blocks a new object with no code, and blocks
	// an edit only when the match belongs to another code.
	if (!resultado.getResultado().isEmpty()) {

	    if (objeto.getCodTipoInstituicao() == null) {
		throw new SciException("MSG_ERRO_REGISTRO_DUPLICADO");
	    }

	    for (TipoInstituicao objResultado : resultado.getResultado()) {
		if (objeto.getCodTipoInstituicao().intValue() != objResultado.getCodTipoInstituicao().intValue()) {
		    throw new SciException("MSG_ERRO_REGISTRO_DUPLICADO");
		}
	    }
	}
    }

    @Override
    public TipoInstituicao incluir(TipoInstituicao tipoInstituicao) throws LantevikException {

	// Overrides whatever the caller set, so every new type starts active with the current time as
	// its registration date.
	tipoInstituicao.setBolAtivo(true);
	tipoInstituicao.setDataCadastramento(new Date(System.currentTimeMillis()));
	super.incluir(tipoInstituicao);

	// Runs after super.incluir because the link looks the type up again by its code, so that code
	// must be set and the record stored first.
	incluirRelacionamentoPadrao(tipoInstituicao);

	return tipoInstituicao;
    }

    /**
     * Inclui o relacionamento ativo do tipo de instituicao com o tipo de unidade matriz.
     */
    protected void incluirRelacionamentoPadrao(TipoInstituicao vo) throws LantevikException {

	TipoInstituicaoUnidadePK pk = new TipoInstituicaoUnidadePK();
	TipoInstituicaoUnidade rel = new TipoInstituicaoUnidade();

	// Both ends of the link are fetched through delegates by code rather than by reusing vo
	// directly.
	pk.setTipoUnidade(SCIFabricaDelegates.getInstance().criarTipoUnidadeDelegate().obter(COD_MATRIZ));
	pk.setTipoInstituicao(SCIFabricaDelegates.getInstance().criarTipoInstituicaoDelegate()
		.obter(vo.getCodTipoInstituicao()));

	rel.setBolAtivo(true);
	rel.setTipoInstituicaoUnidadePK(pk);
	// The new link is active and carries no responsible unit type.
	SCIFabricaDelegates.getInstance().criarTipoInstUnidDelegate().incluir(rel);

    }

    @Override
    protected SciCrudDAOIF<TipoInstituicao> getDAO() {
	return tipoInstituicaoDAO;
    }

    /**
     * NOT_SUPPORTED runs the read outside any transaction, suspending the caller's transaction if
     * there is one.
     */
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public List<TipoInstituicao> listarTipoInstituicao(boolean somenteAtivas) throws LantevikException {

	List<TipoInstituicao> listaTipoInstituicao = tipoInstituicaoDAO.listarTipoInstituicao(somenteAtivas);

	// Uppercases descriptions in place on the returned objects. A type with a null description
	// would throw NullPointerException here.
	for (TipoInstituicao tpInst : listaTipoInstituicao) {
	    tpInst.setDescTipoInstituicao(tpInst.getDescTipoInstituicao().toUpperCase());
	}

	return listaTipoInstituicao;
    }

    @Override
    public void replicarInclusao(TipoInstituicao aTipoInstituicao) throws LantevikException {

	if (!UtilObjeto.isVazio(aTipoInstituicao)) {
	    // The cast holds because criarMapaColunas always builds a HashMap.
	    HashMap<String, Object> hashMapColunas = (HashMap<String, Object>) criarMapaColunas(aTipoInstituicao);

	    // An already replicated type is sent as an alteration, so repeating an inclusion updates
	    // the entity rather than duplicating it.
	    Boolean hasTipoInstituicao = ReplicacaoDelegate.getInstance().hasEntidade(hashMapColunas,
		    EnumEntidadeReplicacao.TIPO_INSTITUICAO);
	    if (!hasTipoInstituicao) {
		ReplicacaoDelegate.getInstance().replicarInclusao(hashMapColunas, EnumEntidadeReplicacao.TIPO_INSTITUICAO);
	    } else {
		ReplicacaoDelegate.getInstance().replicarAlteracao(hashMapColunas, EnumEntidadeReplicacao.TIPO_INSTITUICAO);
	    }
	}

    }

    @Override
    public void replicarAlteracao(TipoInstituicao aTipoInstituicao) throws LantevikException {

	if (!UtilObjeto.isVazio(aTipoInstituicao)) {
	    ReplicacaoDelegate.getInstance().replicarAlteracao(criarMapaColunas(aTipoInstituicao),
		    EnumEntidadeReplicacao.TIPO_INSTITUICAO);
	}
    }

    /**
     * Cria o mapa de colunas do objeto {@link TipoInstituicao}.
     */
    private Map<String, Object> criarMapaColunas(TipoInstituicao aTipoInstituicao) {

	// Only non-empty fields become keys. BolAtivo is sent as text and DataCadastramento as the
	// Date object itself.
	HashMap<String, Object> hashMapColunas = new HashMap<>();

	if (!UtilObjeto.isVazio(aTipoInstituicao.getCodTipoInstituicao())) {
	    hashMapColunas.put("CodTipoInstituicao", aTipoInstituicao.getCodTipoInstituicao());
	}

	if (!UtilObjeto.isVazio(aTipoInstituicao.getDescTipoInstituicao())) {
	    hashMapColunas.put("DescTipoInstituicao", aTipoInstituicao.getDescTipoInstituicao());
	}

	if (!UtilObjeto.isVazio(aTipoInstituicao.getDataCadastramento())) {
	    hashMapColunas.put("DataCadastramento", aTipoInstituicao.getDataCadastramento());
	}

	if (!UtilObjeto.isVazio(aTipoInstituicao.getBolAtivo())) {
	    hashMapColunas.put("BolAtivo", aTipoInstituicao.getBolAtivo().toString());
	}

	return hashMapColunas;
    }

    public Boolean isInstituicaoFinanceira(Integer codTipoInstituicao) throws LantevikException {
	Boolean isInstituicaoFinanceira = Boolean.FALSE;

	// A null code returns FALSE without reading the parameter.
	if (codTipoInstituicao != null) {
	    Parametro param = ParametroDelegate.getInstance().buscarParametroPorEnum(EnumParametroSCI.INSTITUICOES_FINANCEIRAS);

	    // The INSTITUICOES_FINANCEIRAS parameter holds codes split by the PONTO_E_VIRGULA
	    // separator. With tokens "3" and "7", code 7 returns TRUE and code 5 returns FALSE. A
	    // token that is not an integer makes Integer.valueOf throw NumberFormatException.
	    String[] arrayTipo = param.getValorParametro().split(EnumSeparador.PONTO_E_VIRGULA.getCodigo());
	    if (!UtilObjeto.isVazio(arrayTipo)) {
		for (String tipo : arrayTipo) {
		    if (codTipoInstituicao.equals(Integer.valueOf(tipo))) {
			isInstituicaoFinanceira = Boolean.TRUE;
			break;
		    }
		}
	    }
	}
	return isInstituicaoFinanceira;
    }
    
	public TipoInstituicao recuperarTipoInstituicao(
			EnumTipoInstituicao aTipoInstituicao) throws SciException {
		
	    TipoInstituicao tipoInstituicao = null;
	    
	    if (aTipoInstituicao != null) {
			try {
				// Each token of TIPO_INSTITUICAO_ID pairs a name with a code around the IGUAL
				// separator. The part at index 1 is the code that is loaded with obter.
				Parametro param = ParametroDelegate.getInstance()
						.buscarParametroPorEnum(EnumParametroSCI.TIPO_INSTITUICAO_ID);

				String[] arrayTipo = param.getValorParametro().split(
						EnumSeparador.PONTO_E_VIRGULA.getCodigo());
				if (!UtilObjeto.isVazio(arrayTipo)) {
					for (String token : arrayTipo) {

						// Matching uses contains, so the first token whose text includes the enum
						// name anywhere wins, even as part of a longer name. With no match, the
						// method returns null.
						if (token.contains(aTipoInstituicao.name())) {
							tipoInstituicao = this.obter(Integer.valueOf(token
									.split(EnumSeparador.IGUAL.getCodigo())[1]));
							break;
						}
					}

				}
			} catch (LantevikException e) {
				// Failures from the parameter lookup or from obter are rethrown wrapped in
				// SciException, the only checked exception this method declares.
				throw new SciException(e);
			}
		}
		return tipoInstituicao;
	}
}
