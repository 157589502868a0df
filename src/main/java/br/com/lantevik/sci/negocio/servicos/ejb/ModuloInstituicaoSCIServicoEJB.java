/*
 * Stateless EJB that keeps the ModuloInstituicao records of one institution in step with a list
 * sent by the caller, with a history entry for each change. persistirModuloInstituicao first
 * collects the ids present in the incoming list and removes the stored records the DAO returns for
 * those ids and the institution. It then updates each incoming item that already has an id and
 * inserts the others. Every removal, update and insert is followed or preceded by a call to
 * HistoricoInstituicaoDelegate under the MODULO_SISTEMA step. getDAO hands the injected DAO to the
 * SCICrudServicoEJB base class, whose excluir is used for removals.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.HistoricoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumEtapaCadastro;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.entidades.ModuloInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.ModuloInstituicaoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.ModuloInstituicaoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.ModuloInstituicaoDao;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Remote(ModuloInstituicaoSCIServicoRemote.class)
@Local(ModuloInstituicaoSCIServicoLocal.class)
public class ModuloInstituicaoSCIServicoEJB extends SCICrudServicoEJB<ModuloInstituicao> implements ModuloInstituicaoSCIServicoLocal,
		ModuloInstituicaoSCIServicoRemote {

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private ModuloInstituicaoDao dao;

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	@Override
	protected SciCrudDAOIF<ModuloInstituicao> getDAO() {
		return dao;

	}

	public List<ModuloInstituicao> listarPorIdInstituicao(Integer idInstituicao) throws LantevikException {
		return dao.listarPorIdInstituicao(idInstituicao);
	}

	@Override
	protected void verificarDuplicidade(ModuloInstituicao objeto) throws LantevikException {
		// Não será utilizado
	}

	@Override
	public void persistirModuloInstituicao(List<ModuloInstituicao> moduloInstituicaoList, Integer idInstituicao) throws LantevikException {
		// Deletion runs before the null check, so a null or empty list still reaches it, with a
		// null id group from criarGrupoIdentificadores.
		excluirListaModuloInstituicao(moduloInstituicaoList, idInstituicao);
		if (moduloInstituicaoList != null && !moduloInstituicaoList.isEmpty()) {
			for (ModuloInstituicao moduloInstituicao : moduloInstituicaoList) {
				// A non-null id means the row already exists and is updated; otherwise it is
				// inserted. The history entry takes the institution id from the entity, not from
				// the idInstituicao argument.
				if (moduloInstituicao.getIdModuloInstituicao() != null) {
					dao.alterar(moduloInstituicao);
					HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(moduloInstituicao, EnumEtapaCadastro.MODULO_SISTEMA,
							EnumOperacao.ALTERACAO, moduloInstituicao.getInstituicao().getIdInstituicao());
				} else {
					dao.incluir(moduloInstituicao);
					HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(moduloInstituicao, EnumEtapaCadastro.MODULO_SISTEMA,
							EnumOperacao.INCLUSAO, moduloInstituicao.getInstituicao().getIdInstituicao());
				}
			}
		}
	}

	/**
	 * Returns null, not an empty list, for null or empty input, and skips null entries and entries
	 * without an id. For example, [A(id 5), B(no id), null] gives [5], so new items never count as
	 * kept ids.
	 */
	private List<Integer> criarGrupoIdentificadores(List<ModuloInstituicao> moduloInstituicaoList) {
		List<Integer> identificadoresList = null;
		if (moduloInstituicaoList != null && !moduloInstituicaoList.isEmpty()) {
			identificadoresList = new ArrayList<Integer>();
			for (ModuloInstituicao moduloInstituicao : moduloInstituicaoList) {
				if (moduloInstituicao != null && moduloInstituicao.getIdModuloInstituicao() != null) {
					identificadoresList.add(moduloInstituicao.getIdModuloInstituicao());
				}
			}
		}
		return identificadoresList;
	}

	private void excluirListaModuloInstituicao(List<ModuloInstituicao> aListModuloInstituicao, Integer idInstituicao) throws SciException {
		// The DAO picks the records to exclude from the kept ids and the institution id.
		List<ModuloInstituicao> pListExclusao = dao.obterListaExclusaoModuloInst(criarGrupoIdentificadores(aListModuloInstituicao), idInstituicao);

		for (ModuloInstituicao itModuloInstituicao : pListExclusao) {
			// Null records and records without an id are skipped, since excluir needs an id.
			if (itModuloInstituicao != null && itModuloInstituicao.getIdModuloInstituicao() != null) {
				try {
					 // The EXCLUSAO history entry is written before the base-class delete by id.
					 HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(itModuloInstituicao, 
							 EnumEtapaCadastro.MODULO_SISTEMA, EnumOperacao.EXCLUSAO, itModuloInstituicao.getInstituicao().getIdInstituicao());
					super.excluir(itModuloInstituicao.getIdModuloInstituicao());
				} catch (LantevikException e) {
					// Wraps any LantevikException in SciException, so the first failure stops the
					// remaining exclusions.
					throw new SciException(e);
				}
			}
		}
	}
}
