/*
 * Stateless EJB for table relationships used by reports. It rejects duplicates and offers two
 * searches by report table. Before a save, the whole entity is sent to the DAO's own duplicate
 * query as the filter, and any result raises a SciException carrying a message key. Both search
 * overloads pass their arguments straight to the DAO.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.dto.TabelaRelacionamentoSCIDTO;
import br.com.lantevik.sci.negocio.entidades.TabelaRelacionamento;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.TabelaRelacionamentoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.TabelaRelacionamentoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.TabelaRelacionamentoDAO;
import br.com.lantevik.sci.util.UtilObjeto;

import java.util.List;
import java.util.Set;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(TabelaRelacionamentoSCIServicoLocal.class)
@Remote(TabelaRelacionamentoSCIServicoRemote.class)
public class TabelaRelacionamentoSCIServicoEJB extends SCICrudServicoEJB<TabelaRelacionamento>
		implements TabelaRelacionamentoSCIServicoLocal, TabelaRelacionamentoSCIServicoRemote {

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	@Dao(fabrica = SCIDaoFactory.class, entityManager = "emSci")
	private TabelaRelacionamentoDAO dao;

	@Override
	protected SciCrudDAOIF<TabelaRelacionamento> getDAO() {
		return dao;
	}

	/**
	 * Lets the injected DAO be replaced; getDAO and every method below read this same field.
	 */
	public void setDAO(TabelaRelacionamentoDAO dao) {
		this.dao = dao;
	}

	@Override
	protected void verificarDuplicidade(TabelaRelacionamento objeto) throws LantevikException {
		ConsultaDto<TabelaRelacionamento> dto = new ConsultaDto<TabelaRelacionamento>();
		// The whole entity is the filter, so the DAO decides which fields count toward a
		// duplicate.
		dto.setFiltro(objeto);
		dto = dao.verificarDuplicidade(dto);
		// A result that UtilObjeto.isVazio treats as empty means no conflict; anything else blocks
		// the save.
		if (!UtilObjeto.isVazio(dto.getResultado())) {
			throw new SciException("MSR_ERRO_DUPLICIDADE_RELATORIO_RELACIONAMENTO");
		}
	}
	
	
	/**
	 * Takes a table id plus a set of group ids and returns a plain list.
	 */
	public List<TabelaRelacionamentoSCIDTO> pesquisarPorTabelaRelatorio(Integer idTabela, Set<Integer> grupoId ){
		return dao.pesquisarPorTabelaRelatorio(idTabela,grupoId);
	}
	
	/**
	 * Same search shaped as a ConsultaDto in and out, so the caller gets the query object back
	 * with its result.
	 */
	public ConsultaDto<TabelaRelacionamentoSCIDTO> pesquisarPorTabelaRelatorio(ConsultaDto<TabelaRelacionamentoSCIDTO> dto) {
		return dao.pesquisarPorTabelaRelatorio(dto);
	}

}
