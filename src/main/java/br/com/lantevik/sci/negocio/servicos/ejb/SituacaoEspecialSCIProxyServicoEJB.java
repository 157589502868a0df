/*
 * Stateless EJB with read-only lookup of an institution's special situation as a proxy object.
 * recuperarSituacaoEspecial first runs validarPesquisaSituacaoEspecial, which rejects a missing
 * institution id with a ValidacaoException, and only then queries the DAO injected for the "emSci"
 * unit.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.excecao.ValidacaoException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.proxies.SituacaoEspecialSCIProxy;
import br.com.lantevik.sci.negocio.servicos.interfaces.SituacaoEspecialSCIProxyServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.SituacaoEspecialSCIProxyServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SituacaoEspecialSCIProxyDAO;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(SituacaoEspecialSCIProxyServicoLocal.class)
@Remote(SituacaoEspecialSCIProxyServicoRemote.class)
public class SituacaoEspecialSCIProxyServicoEJB extends SCIServicoEJB implements SituacaoEspecialSCIProxyServicoLocal, SituacaoEspecialSCIProxyServicoRemote {

	@Dao(fabrica = SCIDaoFactory.class, entityManager = "emSci")
	private SituacaoEspecialSCIProxyDAO situacaoEspecialSCIProxyDAO;

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	/**
	 * NOT_SUPPORTED makes the container run the query outside any transaction, suspending one the
	 * caller may have open.
	 */
	@TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
	public SituacaoEspecialSCIProxy recuperarSituacaoEspecial(Integer idInstituicao) throws LantevikException {
		validarPesquisaSituacaoEspecial(idInstituicao);
		return getSituacaoEspecialSCIProxyDAO().recuperarSituacaoEspecial(idInstituicao);
	}

	private void validarPesquisaSituacaoEspecial(Integer idInstituicao) throws ValidacaoException {
		if (idInstituicao == null) {
			throw new ValidacaoException(" Não foi possível realizar a consulta. Instituição não informada.");
		}
	}

	/**
	 * Package-private accessor, so code in the same package can reach the DAO without going
	 * through the field.
	 */
	SituacaoEspecialSCIProxyDAO getSituacaoEspecialSCIProxyDAO() {
		return this.situacaoEspecialSCIProxyDAO;
	}

}
