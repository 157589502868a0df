package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.Campo;
import br.com.lantevik.sci.negocio.entidades.TabelaRelatorio;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.CampoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.CampoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.CampoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * CRUD service for the campos of the report tables. Input fields are those marked as filter
 * (bolCampoFiltro true); output fields are the others.
 */
@Stateless
@Local(CampoSCIServicoLocal.class)
@Remote(CampoSCIServicoRemote.class)
public class CampoSCIServicoEJB extends SCICrudServicoEJB<Campo> implements CampoSCIServicoLocal, CampoSCIServicoRemote {

	private static final String MSG_ERRO_REGISTRO_DUPLICADO = "MSG_ERRO_REGISTRO_DUPLICADO";

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private CampoDAO campoDAO;

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	@Override
	protected SciCrudDAOIF<Campo> getDAO() {
		return campoDAO;
	}

	/**
	 * Uses the DAO's duplicate-check search with the campo itself as the filter. A new campo is
	 * rejected on any match; an existing one only when a match carries another id.
	 */
	@Override
	protected void verificarDuplicidade(Campo objeto) throws LantevikException {
		ConsultaDto<Campo> consultaDto = new ConsultaDto<Campo>();
		// The campo being saved is itself the filter, so the fields it carries are what the DAO's
		// duplicate search has to work with.
		consultaDto.setFiltro(objeto);
		ConsultaDto<Campo> resultado = campoDAO.verificarDuplicidade(consultaDto);
		// A null result list counts as no match, the same as an empty one.
		if (resultado.getResultado() != null && !resultado.getResultado().isEmpty()) {
			// No id means a new campo, so any match must be another record.
			if (objeto.getIdCampo() == null) {
				throw new SciException(MSG_ERRO_REGISTRO_DUPLICADO);
			}
			// A match with the campo's own id is the row being updated and is passed over; any
			// other id aborts the save.
			for (Campo objResultado : resultado.getResultado()) {
				// Compared as int values: != on two Integer objects tests identity, so equal ids
				// outside the small cached range, such as 200 and 200, would look different and
				// the campo would clash with its own row.
				if (objeto.getIdCampo().intValue() != objResultado.getIdCampo().intValue()) {
					throw new SciException(MSG_ERRO_REGISTRO_DUPLICADO);
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public List<Campo> pesquisarCamposEntradaPorTabelaRelatorio(Integer idTabelaRelatorio) throws LantevikException {
		return pesquisarCamposPorTabelaRelatorio(idTabelaRelatorio, Boolean.TRUE);
	}

	/**
	 * {@inheritDoc}
	 */
	public List<Campo> pesquisarCamposSaidaPorTabelaRelatorio(Integer idTabelaRelatorio) throws LantevikException {
		return pesquisarCamposPorTabelaRelatorio(idTabelaRelatorio, Boolean.FALSE);
	}

	/**
	 * Searches by example: the filter carries only the table id and the filter flag.
	 */
	private List<Campo> pesquisarCamposPorTabelaRelatorio(Integer idTabelaRelatorio, Boolean bolCampoFiltro)
			throws LantevikException {
		TabelaRelatorio tabelaRelatorio = new TabelaRelatorio();
		tabelaRelatorio.setIdTabelaRelatorio(idTabelaRelatorio);

		Campo filtro = new Campo();
		filtro.setTabelaRelatorio(tabelaRelatorio);
		filtro.setBolCampoFiltro(bolCampoFiltro);

		ConsultaDto<Campo> consultaDto = new ConsultaDto<Campo>();
		consultaDto.setFiltro(filtro);

		return campoDAO.pesquisar(consultaDto).getResultado();
	}
}
