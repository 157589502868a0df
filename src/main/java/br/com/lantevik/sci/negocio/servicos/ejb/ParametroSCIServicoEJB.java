/*
 * Stateless EJB for Parametro records, built on the SCICrudServicoEJB base. incluir marks each new
 * parameter active and stamps it with the current date and time before the base insert. The
 * duplicate check rejects a parameter when the DAO counts one or more records with the same name.
 * buscarParametroPorEnum looks a parameter up by the name its enum carries. It reads from the
 * database first, then falls back to the sci.propriedades resource, and throws SciException when
 * neither has a value.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI;
import br.com.lantevik.sci.negocio.entidades.Parametro;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.ParametroSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.ParametroSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.ParametroDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.util.DataUtil;
import br.com.lantevik.util.PropriedadesUtil;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Implementacao EJB da entidade {@link Parametro}. Deve ser utilizada por
 * aplicacao que possui a necessidade de efetuar regras de negocio
 * 
 * 
 */
@Stateless
@Local(ParametroSCIServicoLocal.class)
@Remote(ParametroSCIServicoRemote.class)
public class ParametroSCIServicoEJB extends SCICrudServicoEJB<Parametro> implements ParametroSCIServicoLocal, ParametroSCIServicoRemote {

	/** A entity manager. */
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	/** A parametro dao. */
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private ParametroDAO parametroDao;

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected ParametroDAO getDAO() {
		return parametroDao;
	}

	/**
	 * Define o DAO.
	 * 
	 * @param parametroDao
	 *            o novo DAO
	 */
	public void setDAO(ParametroDAO parametroDao) {
		// Lets the injected DAO be replaced; getDAO and verificarQuantosNomeParametro then use the
		// new one.
		this.parametroDao = parametroDao;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	protected void verificarDuplicidade(Parametro objeto) throws LantevikException {
		// Any count of one or more is treated as a duplicate. The count comes from the DAO, which
		// decides whether the object's own row is included.
		if (getDAO().verificarQuantosNomeParametro(objeto) >= 1) {
			throw new SciException("MSG_ERRO_PARAMETROSCI_DUPLICADO");
		}
	}

	@Override
	public Parametro incluir(Parametro objeto) throws LantevikException {
		// These defaults are set on the caller's object before the base insert, overwriting
		// whatever values it carried.
		objeto.setBolAtivo(true);
		objeto.setDataHoraCadastro(DataUtil.obterDataAtual());

		return super.incluir(objeto);
	}

	/**
	 * Buscar o valor parametro por enum {@inheritDoc}
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public Parametro buscarParametroPorEnum(EnumParametroSCI enumParametroSci) throws LantevikException {
		String nomeParametro = enumParametroSci.getNomeParametro();
		Parametro objetoParametro = getDAO().buscarParametro(nomeParametro);

		if (objetoParametro != null) {
			return objetoParametro;
		} else {
			// A property value is used only when the database has no row. It is returned as an
			// unsaved Parametro carrying just a name and a value.
			String val = PropriedadesUtil.getString(nomeParametro, "sci.propriedades");

			if (val != null) {
				objetoParametro = new Parametro();
				objetoParametro.setNomeParametro(nomeParametro);
				objetoParametro.setValorParametro(val);
				return objetoParametro;
			}
		}

		// Reached only when both the database and the property resource give null, and the message
		// names the missing parameter.
		throw new SciException("Erro! Parametro " + nomeParametro + " inexistente");
	}

	/** {@inheritDoc} */
	@Override
	public Long verificarQuantosNomeParametro(Parametro parametro) {
		// Reads the field directly rather than through getDAO, which returns the same object.
		return parametroDao.verificarQuantosNomeParametro(parametro);
	}

}
