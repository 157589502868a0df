package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.InstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.ClassificacaoTributaria;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.ClassificacaoTributariaSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.ClassificacaoTributariaSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.ClassificacaoTributariaDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * CRUD service for classificações tributárias. Code and description must each be unique, and a
 * classificação still used by an institution cannot be excluded.
 */
@Stateless
@Local(ClassificacaoTributariaSCIServicoLocal.class)
@Remote(ClassificacaoTributariaSCIServicoRemote.class)
public class ClassificacaoTributariaSCIServicoEJB extends SCICrudServicoEJB<ClassificacaoTributaria> implements
		ClassificacaoTributariaSCIServicoLocal, ClassificacaoTributariaSCIServicoRemote {

	private static final String MSG_ERRO_REGISTRO_DUPLICADO = "MSG_ERRO_REGISTRO_DUPLICADO";

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private ClassificacaoTributariaDAO classificacaoTributariaDAO;

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	@Override
	protected SciCrudDAOIF<ClassificacaoTributaria> getDAO() {
		return classificacaoTributariaDAO;
	}

	/**
	 * The DAO counts the other rows (id different from the one given, which is null for a new
	 * record) holding the same code or the same description; any count above zero is a duplicate.
	 */
	@Override
	protected void verificarDuplicidade(ClassificacaoTributaria objeto) throws LantevikException {
		// Code is checked before description; either match alone rejects the record, with the same
		// message key.
		Integer qtdCodigo = classificacaoTributariaDAO.verificaExisteClassificacaoPorCodigo(
				objeto.getCodClassificacaoTributaria(), objeto.getIdClassificacaoTributaria());
		// A null count is taken as no duplicate.
		if (qtdCodigo != null && qtdCodigo.intValue() > 0) {
			throw new SciException(MSG_ERRO_REGISTRO_DUPLICADO);
		}

		Integer qtdDescricao = classificacaoTributariaDAO.verificaExisteClassificacaoPorDescricao(
				objeto.getDescricaoClassificacaoTributaria(), objeto.getIdClassificacaoTributaria());
		if (qtdDescricao != null && qtdDescricao.intValue() > 0) {
			throw new SciException(MSG_ERRO_REGISTRO_DUPLICADO);
		}
	}

	/**
	 * Rejects the exclusion while any institution still refers to the classificação; otherwise
	 * removes it and returns the classificação given.
	 */
	public Object excluirClassificacaoTributaria(ClassificacaoTributaria entity) throws SciException {
		// The delegate returns a count of institutions linked to this id, not a list; null is
		// taken as none. It is checked first so nothing is removed while links remain.
		Integer qtdInstituicoes = getInstituicaoDelegate().obterListaClassificacaoTributaria(
				entity.getIdClassificacaoTributaria());

		if (qtdInstituicoes != null && qtdInstituicoes.intValue() > 0) {
			// Literal message text, unlike the message key used for duplicates.
			throw new SciException("Não é possível a exclusão desta classificação tributária, pois ela possui vínculo com instituições!");
		}

		// Removal by id through the DAO's own method, not the inherited excluir.
		classificacaoTributariaDAO.excluirClassificacaoTributaria(entity.getIdClassificacaoTributaria());

		// The object passed in is returned unchanged.
		return entity;
	}

	/**
	 * The factory is asked on every call; this bean keeps no reference to the delegate.
	 */
	public InstituicaoDelegate getInstituicaoDelegate() {
		return SCIFabricaDelegates.getInstance().criarInstituicaoDelegate();
	}
}
