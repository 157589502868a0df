/*
 * Stateless service bean, reached through local and remote interfaces, that creates and updates
 * regional administrative units through a DAO bound to the emSci persistence unit. Both incluir
 * and alterar run verificarDuplicidade first, which looks up the unit number and raises a
 * SciException keyed by a message code when another record already holds it.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.UnidadeAdministrativaRegional;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeAdministrativaRegionalServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeAdministrativaRegionalServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.UnidadeAdministrativaRegionalDAO;

import java.util.Iterator;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * @see br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeAdministrativaRegionalServicoLocal
 */
@Stateless
@Local(UnidadeAdministrativaRegionalServicoLocal.class)
@Remote(UnidadeAdministrativaRegionalServicoRemote.class)
public class UnidadeAdministrativaRegionalServicoEJB extends SCICrudServicoEJB<UnidadeAdministrativaRegional>
	implements UnidadeAdministrativaRegionalServicoLocal, UnidadeAdministrativaRegionalServicoRemote {

	/**
	 * Mensagem de erro para unidade adm regional já existente.
	 */
	private static final String MSG_ERRO_UNIDADE_ADMIN_REGIONAL_DUPLICADO = "MSG_ERRO_UNIDADE_ADMIN_REGIONAL_DUPLICADO";

	/**
	 * Em para integração com o SCI.
	 */
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	/**
	 * Instância do DAO de Unidade Administrativa e Regional para o EntityManager
	 * emSci.
	 */
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private UnidadeAdministrativaRegionalDAO unidadeAdministrativaRegionalDAO;

	/** {@inheritDoc} */
	@Override
	protected UnidadeAdministrativaRegionalDAO getDAO() {
		// The inherited CRUD logic and the overrides below reach the database through this
		// accessor, so a DAO set by setDAO is the one all of them use.
		return this.unidadeAdministrativaRegionalDAO;
	}

	/**
	 * @param unidadeAdministrativaRegionalDAO the unidadeAdministrativaRegionalDAO to set
	 */
	public void setDAO(UnidadeAdministrativaRegionalDAO unidadeAdministrativaRegionalDAO) {
		this.unidadeAdministrativaRegionalDAO = unidadeAdministrativaRegionalDAO;
	}

	/** {@inheritDoc} */
	@Override
	protected void verificarDuplicidade(UnidadeAdministrativaRegional objeto) throws LantevikException {
		// Query by example: the filter is a blank entity that carries only the unit number, so
		// rows are matched on that number alone.
		ConsultaDto<UnidadeAdministrativaRegional> consultaDto = new ConsultaDto<>();
		UnidadeAdministrativaRegional testExiste = new UnidadeAdministrativaRegional();
		testExiste.setNumUnidadeAdmRegional(objeto.getNumUnidadeAdmRegional());
		consultaDto.setFiltro(testExiste);

		ConsultaDto<UnidadeAdministrativaRegional> resultado = getDAO().pesquisar(consultaDto);

		if (!resultado.getResultado().isEmpty()) {
			// A null id marks a new record, so any existing row with this number is a duplicate.
			if (objeto.getIdUnidadeAdmRegional() == null) {
				throw new SciException(MSG_ERRO_UNIDADE_ADMIN_REGIONAL_DUPLICADO);
			} else {
				// On update only the first row returned is compared; keeping the number is allowed
				// when that row is the record being changed.
				Iterator iterator = resultado.getResultado().iterator();
				if (iterator.hasNext()) {
					UnidadeAdministrativaRegional unidadeExistente = (UnidadeAdministrativaRegional) iterator.next();
					// Compared as int rather than with == on Integer, because two boxed values
					// such as 200 and 200 may be distinct objects; existing id 7 against edited id
					// 9 raises the error, while 7 against 7 passes.
					if (unidadeExistente.getIdUnidadeAdmRegional().intValue() != objeto.getIdUnidadeAdmRegional().intValue()) {
						throw new SciException(MSG_ERRO_UNIDADE_ADMIN_REGIONAL_DUPLICADO);
					}
				}
			}
		}

	}

	/**
	 * The duplicate check runs before the DAO insert, so a rejected unit is never written.
	 */
	@Override
	public UnidadeAdministrativaRegional incluir(UnidadeAdministrativaRegional objeto) throws LantevikException {
		verificarDuplicidade(objeto);
		return getDAO().incluir(objeto);
	}

	/**
	 * Same guard as incluir, applied before the DAO update.
	 */
	@Override
	public void alterar(UnidadeAdministrativaRegional objeto) throws LantevikException {
		verificarDuplicidade(objeto);
		getDAO().alterar(objeto);
	}
}
