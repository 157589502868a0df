/*
 * Stateless EJB for Ouvidoria records that plugs its DAO into the SCICrudServicoEJB base and
 * supplies the duplicate check. verificarDuplicidade searches the DAO using the object itself as
 * the filter. On insert, any match is a duplicate. On update, only matches carrying a different id
 * are.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.Ouvidoria;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.OuvidoriaSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.OuvidoriaSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.OuvidoriaDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * 
 * Implementação da EJB da entidade {@link Ouvidoria}, exposta pelas interfaces
 * remota e local.
 * 
 */
@Stateless
@Local(OuvidoriaSCIServicoLocal.class)
@Remote(OuvidoriaSCIServicoRemote.class)
public class OuvidoriaSCIServicoEJB extends SCICrudServicoEJB<Ouvidoria> implements OuvidoriaSCIServicoLocal, OuvidoriaSCIServicoRemote {

	/** O dao */
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private OuvidoriaDAO dao;

	/** O em sci. */
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected SciCrudDAOIF<Ouvidoria> getDAO() {
		return dao;
	}

	/**
	 * @param dao
	 *            the dao to set
	 */
	public void setDAO(OuvidoriaDAO dao) {
		// Lets the injected DAO be replaced, and getDAO then returns the new one.
		this.dao = dao;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	protected void verificarDuplicidade(Ouvidoria objeto) throws LantevikException {
		ConsultaDto<Ouvidoria> consultaDto = new ConsultaDto<Ouvidoria>();
		consultaDto.setFiltro(objeto);
		ConsultaDto<Ouvidoria> resultado = dao.pesquisar(consultaDto);

		// An empty search result means no other record matches the filter, so the check passes.
		if (!resultado.getResultado().isEmpty()) {
			// A record without an id is new, so any match at all is a duplicate.
			if (objeto.getIdOuvidoria() == null) {
				throw new SciException("MSG_ERRO_REGISTRO_DUPLICADO");
			} else {
				for (Ouvidoria objResultado : resultado.getResultado()) {

					// Ids are compared as int values, not Integer references. With own id 7,
					// results [7] pass, while results [7, 9] throw on 9.
					if (objeto.getIdOuvidoria().intValue() != objResultado.getIdOuvidoria().intValue()) {
						throw new SciException("MSG_ERRO_REGISTRO_DUPLICADO");
					}
				}
			}
		}
	}
}
