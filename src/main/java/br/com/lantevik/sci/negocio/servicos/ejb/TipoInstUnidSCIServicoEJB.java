/*
 * Service bean for the link between an institution type and a unit type, extending the replicating
 * CRUD base. Duplicates are detected by looking up the pair of codes held in the composite key,
 * and edits go straight to the DAO. Inclusions and edits are mirrored through ReplicacaoDelegate
 * as a map of column names to values built by criarMapaColunas. A replicated inclusion falls back
 * to an alteration when the replication side already holds the entity.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.ReplicacaoDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumEntidadeReplicacao;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicaoUnidade;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoInstUnidSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoInstUnidSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.TipoInstUnidDAO;
import br.com.lantevik.sci.util.UtilObjeto;

import java.util.HashMap;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(TipoInstUnidSCIServicoLocal.class)
@Remote(TipoInstUnidSCIServicoRemote.class)
public class TipoInstUnidSCIServicoEJB extends SCICrudServicoReplicacaoEJB<TipoInstituicaoUnidade> implements
		TipoInstUnidSCIServicoLocal, TipoInstUnidSCIServicoRemote {

    @Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
    private TipoInstUnidDAO tipoInstUnidDAO;

    @PersistenceContext(unitName = "emSci")
    private EntityManager emSci;

    @Override
    protected SciCrudDAOIF<TipoInstituicaoUnidade> getDAO() {
	return tipoInstUnidDAO;
    }

    public void setDAO(TipoInstUnidDAO tipoInstUnidDAO) {
	this.tipoInstUnidDAO = tipoInstUnidDAO;
    }

    @Override
    protected void verificarDuplicidade(TipoInstituicaoUnidade objeto) throws LantevikException {

	// Reads both codes through the composite key, so the key and its two types must be non-null.
	// Any existing link for the same pair, found with somenteAtivas set to false, is a duplicate.
	List<TipoInstituicaoUnidade> lista = tipoInstUnidDAO.recuperarRelacionamentos(objeto.getTipoInstituicaoUnidadePK()
		.getTipoInstituicao().getCodTipoInstituicao(), objeto.getTipoInstituicaoUnidadePK().getTipoUnidade()
		.getCodTipoUnidade(), false);

	if (!lista.isEmpty()) {
	    throw new SciException("MSG_ERRO_RELACIONAMENTO_DUPLICADO");
	}
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void alterar(TipoInstituicaoUnidade objeto) throws LantevikException {
	// Skips the inherited alterar and writes through the DAO directly.
	tipoInstUnidDAO.alterar(objeto);
    }

    public List<TipoInstituicaoUnidade> recuperarRelacionamentos(Integer codTipoInstituicao, Integer codTipoUnidade,
	    boolean somenteAtivas) {
	return tipoInstUnidDAO.recuperarRelacionamentos(codTipoInstituicao, codTipoUnidade, somenteAtivas);
    }

    @Override
    public void replicarInclusao(TipoInstituicaoUnidade aTipoInstUnid) throws LantevikException {

	// When UtilObjeto reports the entity as empty, nothing is replicated.
	if (!UtilObjeto.isVazio(aTipoInstUnid)) {
	    HashMap<String, Object> hashMapColunas = criarMapaColunas(aTipoInstUnid);

	    // Turns the inclusion into an upsert: if the replication side already has an entity with
	    // these columns, an alteration is sent instead of a second inclusion.
	    Boolean hasTipoInstUnid = ReplicacaoDelegate.getInstance().hasEntidade(hashMapColunas, EnumEntidadeReplicacao.TIPO_INSTUNID);

	    if (!hasTipoInstUnid) {
		ReplicacaoDelegate.getInstance().replicarInclusao(hashMapColunas, EnumEntidadeReplicacao.TIPO_INSTUNID);
	    } else {
		ReplicacaoDelegate.getInstance().replicarAlteracao(hashMapColunas, EnumEntidadeReplicacao.TIPO_INSTUNID);
	    }
	}
    }

    @Override
    public void replicarAlteracao(TipoInstituicaoUnidade aTipoInstUnid) throws LantevikException {
	// Unlike replicarInclusao, no existence check is made here; an alteration is always sent for a
	// non-empty entity.
	if (!UtilObjeto.isVazio(aTipoInstUnid)) {
	    ReplicacaoDelegate.getInstance().replicarAlteracao(criarMapaColunas(aTipoInstUnid), EnumEntidadeReplicacao.TIPO_INSTUNID);
	}
    }

    /**
     * Cria o mapa de colunas do objeto {@link TipoInstituicaoUnidade}.
     */
    private HashMap<String, Object> criarMapaColunas(TipoInstituicaoUnidade aTipoInstUnid) {
	// Each key is added only when its part is non-empty, so a partial object yields a partial map.
	// BolAtivo travels as text, such as "true".
	HashMap<String, Object> hashMapColunas = new HashMap<>();

	if (!UtilObjeto.isVazio(aTipoInstUnid.getTipoInstituicaoUnidadePK())) {

	    if (!UtilObjeto.isVazio(aTipoInstUnid.getTipoInstituicaoUnidadePK().getTipoUnidade())) {
		hashMapColunas.put("CodTipoUnidade", aTipoInstUnid.getTipoInstituicaoUnidadePK().getTipoUnidade()
			.getCodTipoUnidade());
	    }

	    if (!UtilObjeto.isVazio(aTipoInstUnid.getTipoInstituicaoUnidadePK().getTipoInstituicao())) {
		hashMapColunas.put("CodTipoInstituicao", aTipoInstUnid.getTipoInstituicaoUnidadePK().getTipoInstituicao()
			.getCodTipoInstituicao());
	    }

	    if (!UtilObjeto.isVazio(aTipoInstUnid.getTipoUnidadeResp())) {
		hashMapColunas.put("CodTipoUnidadeResp", aTipoInstUnid.getTipoUnidadeResp().getCodTipoUnidade());
	    }

	}

	if (!UtilObjeto.isVazio(aTipoInstUnid.getBolAtivo())) {
	    hashMapColunas.put("BolAtivo", aTipoInstUnid.getBolAtivo().toString());
	}

	// CodNivelMax is always sent as 1, whatever the object holds.
	hashMapColunas.put("CodNivelMax", 1);

	return hashMapColunas;

    }
}
