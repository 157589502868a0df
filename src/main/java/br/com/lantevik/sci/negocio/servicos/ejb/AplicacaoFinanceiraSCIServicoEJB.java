/*
 * Stateless EJB service that offers CRUD for financial applications (AplicacaoFinanceira). It does
 * so by supplying getDAO and verificarDuplicidade as the hooks of the SCICrudServicoEJB base. The
 * duplicate check loads every stored record and compares names and acronyms case-insensitively,
 * with a narrower rule when the object already has an id. Two read methods run outside any
 * container transaction. pesquisar wraps a filter in a ConsultaDto for the DAO, and
 * listarAplicacaoFinanceiraPorInsti intersects that filtered result with the institution's link
 * records from a second DAO.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.AplicacaoFinanceira;
import br.com.lantevik.sci.negocio.entidades.InstituicaoAplicacaoFinanceira;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.AplicacaoFinanceiraSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.AplicacaoFinanceiraSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.AplicacaoFinanceiraDAO;
import br.com.lantevik.sci.persistencia.dao.InstituicaoAplicacaoFinanceiraDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(AplicacaoFinanceiraSCIServicoLocal.class)
@Remote(AplicacaoFinanceiraSCIServicoRemote.class)
public class AplicacaoFinanceiraSCIServicoEJB extends
		SCICrudServicoEJB<AplicacaoFinanceira> implements
		AplicacaoFinanceiraSCIServicoLocal, AplicacaoFinanceiraSCIServicoRemote {

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private AplicacaoFinanceiraDAO dao;

	/**
	 * DAO for institution-to-application links, used only by listarAplicacaoFinanceiraPorInsti.
	 */
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private InstituicaoAplicacaoFinanceiraDAO instAplicacaoDAO;
	
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	public AplicacaoFinanceiraSCIServicoEJB() {
	}

	protected SciCrudDAOIF<AplicacaoFinanceira> getDAO() {
		return dao;
	}

	protected void verificarDuplicidade(AplicacaoFinanceira objeto) throws LantevikException{
				
		// An empty ConsultaDto sets no filter, so each saved object is compared in memory against
		// the whole result the DAO returns.
		ConsultaDto<AplicacaoFinanceira> resultado = dao
				.pesquisar(new ConsultaDto<AplicacaoFinanceira>());
		
		if(!resultado.getResultado().isEmpty()){
			// Edit (id set): only the name must be unique, and a record with the same id is
			// skipped so an object may keep its own name. New (id null): matching any record on
			// name or on acronym is rejected, e.g. new "Poupança"/"PP" against stored
			// "POUPANÇA"/"XY" throws the name-and-acronym message.
			if(isAlteracao(objeto)){
				for(AplicacaoFinanceira aplicacaoResultado : resultado.getResultado()){
					verificaNomeDuplicado(objeto, aplicacaoResultado);
				}
			}else{
				for(AplicacaoFinanceira aplicacaoResultado : resultado.getResultado()){
					verificaNomeESiglaDuplicado(objeto, aplicacaoResultado);
				}		
			}
		}
	}

	/**
	 * An object counts as an edit exactly when its id is non-null.
	 */
	private boolean isAlteracao(AplicacaoFinanceira objeto){
		return objeto.getIdAplicacaoFinanceira() != null;
	}
	
	private void verificaNomeESiglaDuplicado(AplicacaoFinanceira objeto,
			AplicacaoFinanceira aplicacaoResultado) throws SciException {
		if( isNomeDuplicado(objeto, aplicacaoResultado) || isSiglaDuplicada(objeto, aplicacaoResultado)){
			throw new SciException("MSG_ERRO_NOME_SIGLA_APLICACAO_FINANCEIRA_DUPLICADO");
		}
	}

	private void verificaNomeDuplicado(AplicacaoFinanceira objeto,
			AplicacaoFinanceira aplicacaoResultado) throws SciException {
		if(isNomeDuplicado(objeto, aplicacaoResultado)){
			if(!isCodigoIgual(objeto, aplicacaoResultado)){
				throw new SciException("MSG_ERRO_NOME_APLICACAO_FINANCEIRA_DUPLICADO");
			}
		}
	}

	private boolean isCodigoIgual(AplicacaoFinanceira objeto,
			AplicacaoFinanceira aplicacaoResultado) {
		// Reached only on the edit path, where the object's id is non-null.
		return objeto.getIdAplicacaoFinanceira().equals(aplicacaoResultado.getIdAplicacaoFinanceira());
	}

	private boolean isNomeDuplicado(AplicacaoFinanceira objeto,
			AplicacaoFinanceira aplicacaoResultado) {
		// Comparison ignores case, so "cdb" and a stored "CDB" count as duplicates.
		return objeto.getNomeAplicacaoFinanceira().toString().equalsIgnoreCase(aplicacaoResultado.getNomeAplicacaoFinanceira());
	}

	private boolean isSiglaDuplicada(AplicacaoFinanceira objeto,
			AplicacaoFinanceira aplicacaoResultado) {
		return objeto.getSiglaAplicacaoFinanceira().toString().equalsIgnoreCase(aplicacaoResultado.getSiglaAplicacaoFinanceira());
	}

	/**
	 * NOT_SUPPORTED runs this read without a transaction, suspending any caller transaction; the
	 * DAO's LantevikException is rewrapped as SciException.
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<AplicacaoFinanceira> pesquisar(AplicacaoFinanceira aFiltro) throws SciException {
		ConsultaDto<AplicacaoFinanceira> consulta = new ConsultaDto<AplicacaoFinanceira>();
		consulta.setFiltro(aFiltro);
		try {
			consulta = getDAO().pesquisar(consulta);
		} catch (LantevikException e) {
			throw new SciException(e);
		}
		return consulta.getResultado();
	}

	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<AplicacaoFinanceira> listarAplicacaoFinanceiraPorInsti(Integer idInstituicao, AplicacaoFinanceira idAplicacoFinanceira) throws SciException {
		// Keeps only applications that pass the filter and are linked to the institution; output
		// order follows the link list, and an id linked twice appears twice. Example: filter
		// yields ids 1, 2, 3 and links are 3, 1, so the result is [3, 1].
		List<AplicacaoFinanceira> aplicacoesDoFiltro = pesquisar(idAplicacoFinanceira);
		List<AplicacaoFinanceira> aplicacoesDaInstituicao = new ArrayList<AplicacaoFinanceira>();
		for (InstituicaoAplicacaoFinanceira instAplicacao : instAplicacaoDAO.listarInstituicaoAplicacaoFinanceira(idInstituicao, null)) {
			for (AplicacaoFinanceira aplicacao : aplicacoesDoFiltro) {
				if (aplicacao.getIdAplicacaoFinanceira().equals(instAplicacao.getPk().getAplicacaoFinanceira().getIdAplicacaoFinanceira())) {
					aplicacoesDaInstituicao.add(aplicacao);
				}
			}
		}
		return aplicacoesDaInstituicao;
	}

}
