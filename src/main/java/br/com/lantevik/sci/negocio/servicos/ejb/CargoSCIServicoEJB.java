package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.Cargo;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.CargoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.CargoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.CargoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * CRUD service for cargos. The inherited incluir reaches CargoDAO.incluir, which assigns the next
 * code before the insert.
 */
@Stateless
@Local(CargoSCIServicoLocal.class)
@Remote(CargoSCIServicoRemote.class)
public class CargoSCIServicoEJB extends SCICrudServicoEJB<Cargo> implements CargoSCIServicoLocal, CargoSCIServicoRemote {

	private static final String MSG_ERRO_REGISTRO_DUPLICADO = "MSG_ERRO_REGISTRO_DUPLICADO";

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private CargoDAO cargoDAO;

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	@Override
	protected SciCrudDAOIF<Cargo> getDAO() {
		return cargoDAO;
	}

	/**
	 * Searches with the cargo itself as the filter. A new cargo (no code yet) is rejected on any
	 * match; an existing one only when a match carries another code.
	 */
	@Override
	protected void verificarDuplicidade(Cargo objeto) throws LantevikException {
		ConsultaDto<Cargo> consultaDto = new ConsultaDto<Cargo>();
		consultaDto.setFiltro(objeto);
		ConsultaDto<Cargo> resultado = cargoDAO.pesquisar(consultaDto);
		if (!resultado.getResultado().isEmpty()) {
			// No code yet means the cargo is new, so any match is a different cargo.
			if (objeto.getCodCargo() == null) {
				throw new SciException(MSG_ERRO_REGISTRO_DUPLICADO);
			}
			for (Cargo objResultado : resultado.getResultado()) {
				// Compared as int values rather than Integer identity, so a code above 127 still
				// matches its own row.
				if (objeto.getCodCargo().intValue() != objResultado.getCodCargo().intValue()) {
					throw new SciException(MSG_ERRO_REGISTRO_DUPLICADO);
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public List<Cargo> listarCargoPorIds(List<Integer> listIdCargo) {
		// No check on the list here; a null or empty list reaches the DAO as given.
		return cargoDAO.listarCargoPorIds(listIdCargo);
	}

	/**
	 * {@inheritDoc}
	 */
	public List<Cargo> listarCargo(boolean apenasAtivos) throws LantevikException {
		// The flag is passed through unchanged; this method applies no filter of its own.
		return cargoDAO.listarCargo(apenasAtivos);
	}
}
