/*
 * Stateless EJB that gives CRUD access to report tables through the generic base service and
 * blocks duplicate entries. verificarDuplicidade sends the full entity as a ConsultaDto filter to
 * the DAO's duplicate query and throws a SciException with a message key when anything is found.
 * setDao swaps the DAO that getDAO returns.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.TabelaRelatorio;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.TabelaRelatorioSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.TabelaRelatorioSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.TabelaRelatorioDAO;
import br.com.lantevik.sci.util.UtilObjeto;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(TabelaRelatorioSCIServicoLocal.class)
@Remote(TabelaRelatorioSCIServicoRemote.class)
public class TabelaRelatorioSCIServicoEJB extends SCICrudServicoEJB<TabelaRelatorio> implements TabelaRelatorioSCIServicoLocal, TabelaRelatorioSCIServicoRemote {

	@PersistenceContext( unitName = "emSci" )
	private EntityManager emSci;

	@Dao( fabrica = SCIDaoFactory.class, entityManager = "emSci" )
	private TabelaRelatorioDAO dao;

	@Override
	protected SciCrudDAOIF<TabelaRelatorio> getDAO() {
		return this.dao;
	}

	/**
	 * Replaces the injected DAO; both getDAO and the duplicate check read this field.
	 */
	public void setDao(TabelaRelatorioDAO dao) {
		this.dao = dao;
	}

	@Override
	protected void verificarDuplicidade(TabelaRelatorio objeto) throws LantevikException {
		ConsultaDto<TabelaRelatorio> dto = new ConsultaDto<TabelaRelatorio>();
		// The entity itself is the filter; which columns define a duplicate is up to the DAO
		// query.
		dto.setFiltro(objeto);
		dto = this.dao.verificarDuplicidade(dto);
		// Any result that UtilObjeto.isVazio does not treat as empty stops the operation with the
		// duplicate-table message key.
		if (!UtilObjeto.isVazio(dto.getResultado())) {
			throw new SciException("MSR_ERRO_DUPLICIDADE_TABELA_RELATORIO");
		}
	}

}
