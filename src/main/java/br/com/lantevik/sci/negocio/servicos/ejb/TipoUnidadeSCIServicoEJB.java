/*
 * Stateless service for TipoUnidade records built on SCICrudServicoReplicacaoEJB, so besides the
 * CRUD hooks it sends inclusions and changes out through ReplicacaoDelegate. Searches go to the
 * injected TipoUnidadeDAO, and institution units come from a UnidadeInstituicaoDelegate obtained
 * from SCIFabricaDelegates. The operating-date rule reads a system parameter through
 * ParametroDelegate. Both replication methods build their column map in criarMapaColunas, so a new
 * attribute to replicate is added there once.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.ParametroDelegate;
import br.com.lantevik.sci.negocio.delegates.ReplicacaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.UnidadeInstituicaoDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumEntidadeReplicacao;
import br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI;
import br.com.lantevik.sci.negocio.descriptors.EnumSeparador;
import br.com.lantevik.sci.negocio.entidades.Parametro;
import br.com.lantevik.sci.negocio.entidades.TipoUnidade;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoUnidadeSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoUnidadeSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.TipoUnidadeDAO;
import br.com.lantevik.sci.util.UtilObjeto;

import java.util.HashMap;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(TipoUnidadeSCIServicoLocal.class)
@Remote(TipoUnidadeSCIServicoRemote.class)
public class TipoUnidadeSCIServicoEJB extends SCICrudServicoReplicacaoEJB<TipoUnidade> implements
	TipoUnidadeSCIServicoLocal, TipoUnidadeSCIServicoRemote {

    @Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
    private TipoUnidadeDAO tipoUnidadeDAO;

    @PersistenceContext(unitName = "emSci")
    private EntityManager emSci;

    /**
     * Unit type code used by listarTipoUnidadePorTipoInst to tell whether an institution already
     * holds a unit of this type.
     */
    private static final Integer TIPO_UNIDADE_MATRIZ = 1;

    @Override
    protected void verificarDuplicidade(TipoUnidade objeto) throws LantevikException {
	ConsultaDto<TipoUnidade> consultaDto = new ConsultaDto<TipoUnidade>();
	consultaDto.setFiltro(objeto);
	// The object itself is the search filter. With a null code any match is a duplicate; otherwise
	// only a match with a different code is, so an edit that finds only itself passes.
	ConsultaDto<TipoUnidade> resultado = tipoUnidadeDAO.pesquisar(consultaDto);
	if (!resultado.getResultado().isEmpty()) {
	    if (objeto.getCodTipoUnidade() == null) {
		throw new SciException("MSG_ERRO_REGISTRO_DUPLICADO");
	    } else {
		for (TipoUnidade objResultado : resultado.getResultado()) {
		    if (objeto.getCodTipoUnidade().intValue() != objResultado.getCodTipoUnidade().intValue()) {
			throw new SciException("MSG_ERRO_REGISTRO_DUPLICADO");
		    }
		}
	    }
	}
    }

    @Override
    protected SciCrudDAOIF<TipoUnidade> getDAO() {
	return tipoUnidadeDAO;
    }

    public void setDAO(TipoUnidadeDAO tipoUnidadeDAO) {
	this.tipoUnidadeDAO = tipoUnidadeDAO;
    }

    public List<TipoUnidade> listarTipoUnidade(boolean somenteAtivas) throws LantevikException {
	return tipoUnidadeDAO.listarTipoUnidade(somenteAtivas);
    }

    public List<TipoUnidade> listarTipoUnidade(String descricao) {
	return tipoUnidadeDAO.listarTipoUnidade(descricao);
    }

    public List<TipoUnidade> listarTipoUnidadePorTipoInst(Integer aIdInstituicao,
    	Integer aCodTipoInstituicao) {
	// The DAO gets the institution type plus a flag that is true when the institution has at least
	// one unit of type TIPO_UNIDADE_MATRIZ. Institution 10 holding one such unit sends true, and
	// holding none sends false.
	return tipoUnidadeDAO.listarTipoUnidadePorTipoInst(aCodTipoInstituicao,
		listarUnidade(aIdInstituicao, TIPO_UNIDADE_MATRIZ).size() > 0);
    }

    public UnidadeInstituicaoDelegate getUnidadeInstituicaoDelegate() {
	return SCIFabricaDelegates.getInstance().criarUnidadeInstituicaoDelegate();
    }

    public List<UnidadeInstituicao> listarUnidade(Integer idInstituicao, Integer codTipoUnidade) {
	return getUnidadeInstituicaoDelegate().listarUnidadeInstituicao(idInstituicao, codTipoUnidade);
    }

    public Boolean hasDataFuncionamento(Integer codTipoUnidade) {
	// Starts false, so no listed codes, no match, or a LantevikException while reading the
	// parameter all yield false.
	Boolean hasDataFuncionamento = false;
	try {
	    Parametro parametro = ParametroDelegate.getInstance().buscarParametroPorEnum(
		    EnumParametroSCI.TIPO_UNIDADE_COM_DATA_FUNCIONAMENTO);
	    // The parameter value holds unit type codes joined by the PONTO_E_VIRGULA separator, and
	    // each piece is parsed with Integer.valueOf and compared to codTipoUnidade. Codes 2 and 5
	    // give true for codTipoUnidade 5 and false for 3.
	    String[] arrayTipoUnidade = parametro.getValorParametro().split(EnumSeparador.PONTO_E_VIRGULA.getCodigo());
	    if (!UtilObjeto.isVazio(arrayTipoUnidade)) {

		for (String codTipo : arrayTipoUnidade) {
		    if (codTipoUnidade.equals(Integer.valueOf(codTipo))) {
			hasDataFuncionamento = true;
			// The first match settles the answer, so the remaining codes are not parsed.
			break;
		    }
		}
	    }
	} catch (LantevikException e) {
	    // parâmetro indisponível: considera que o tipo não tem data de funcionamento
	}
	return hasDataFuncionamento;
    }

    @Override
    public void replicarInclusao(TipoUnidade aTipoUnidade) throws LantevikException {
	if (!UtilObjeto.isVazio(aTipoUnidade)) {
	    HashMap<String, Object> hashMapColunas = criarMapaColunas(aTipoUnidade);
	    Boolean hasTipoUnidade = ReplicacaoDelegate.getInstance().hasEntidade(hashMapColunas,
		    EnumEntidadeReplicacao.TIPO_UNIDADE);
	    // Asks the replication side whether it already holds an entity with these columns. If it
	    // does, the inclusion is sent as an alteration instead.
	    if (!hasTipoUnidade) {
		ReplicacaoDelegate.getInstance().replicarInclusao(hashMapColunas, EnumEntidadeReplicacao.TIPO_UNIDADE);
	    } else {
		ReplicacaoDelegate.getInstance().replicarAlteracao(hashMapColunas, EnumEntidadeReplicacao.TIPO_UNIDADE);
	    }
	}
    }

    @Override
    public void replicarAlteracao(TipoUnidade aTipoUnidade) throws LantevikException {
	// Input that UtilObjeto.isVazio treats as empty replicates nothing. Otherwise the change is
	// sent without the existence check used for inclusion.
	if (!UtilObjeto.isVazio(aTipoUnidade)) {
	    ReplicacaoDelegate.getInstance().replicarAlteracao(criarMapaColunas(aTipoUnidade),
		    EnumEntidadeReplicacao.TIPO_UNIDADE);
	}
    }

    /**
     * Only attributes that are not empty go into the map, keyed by column name. BolAtivo is sent
     * in its string form, true or false.
     */
    private HashMap<String, Object> criarMapaColunas(TipoUnidade aTipoUnidade) {
	HashMap<String, Object> hashMapColunas = new HashMap<String, Object>();

	if (!UtilObjeto.isVazio(aTipoUnidade.getCodTipoUnidade())) {
	    hashMapColunas.put("CodTipoUnidade", aTipoUnidade.getCodTipoUnidade());
	}

	if (!UtilObjeto.isVazio(aTipoUnidade.getDescTipoUnidade())) {
	    hashMapColunas.put("DescTipoUnidade", aTipoUnidade.getDescTipoUnidade());
	}

	if (!UtilObjeto.isVazio(aTipoUnidade.getDataCadastramento())) {
	    hashMapColunas.put("DataCadastramento", aTipoUnidade.getDataCadastramento());
	}

	if (!UtilObjeto.isVazio(aTipoUnidade.getBolAtivo())) {
	    hashMapColunas.put("BolAtivo", aTipoUnidade.getBolAtivo().toString());
	}

	return hashMapColunas;
    }
}
