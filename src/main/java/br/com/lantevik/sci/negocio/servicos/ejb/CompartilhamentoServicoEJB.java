/*
 * Keeps the institutions a unit shares with in step with two lists sent by the caller.
 * salvarCompartilhamento takes the institution and unit ids from the UnidadeInstituicao key. It
 * deletes the listed removals, then fills any missing ids and date on each new entry and inserts
 * it through the inherited CRUD methods, writing one institution history entry per change.
 * verificarDuplicidade compares a candidate against the unit's current compartilhamentos, read
 * through the same DAO that getDAO hands to the base class. For that reason the institution and
 * unit ids must be on an entry before it is included.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.negocio.delegates.HistoricoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumEtapaCadastro;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.entidades.Compartilhamento;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.CompartilhamentoServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.CompartilhamentoServicoRemote;
import br.com.lantevik.sci.persistencia.dao.CompartilhamentoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * CRUD service for the compartilhamentos of an institution unit with other institutions.
 */
@Stateless
@Local(CompartilhamentoServicoLocal.class)
@Remote(CompartilhamentoServicoRemote.class)
public class CompartilhamentoServicoEJB extends SCICrudServicoEJB<Compartilhamento> implements
		CompartilhamentoServicoLocal, CompartilhamentoServicoRemote {

	/**
	 * Message key, not display text, given to SciException when verificarDuplicidade finds a
	 * repeated sharing institution.
	 */
	private static final String MSG_ERRO_REGISTRO_DUPLICADO = "MSG_ERRO_REGISTRO_DUPLICADO";

	/**
	 * DAO built by SCIDaoFactory over the emSci unit; it serves both the inherited CRUD operations
	 * and the per-unit listing below.
	 */
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private CompartilhamentoDAO compartilhamentoDAO;

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	/**
	 * Hands compartilhamentoDAO to the SCICrudServicoEJB base as the DAO behind the incluir and
	 * excluir used in salvarCompartilhamento.
	 */
	@Override
	protected SciCrudDAOIF<Compartilhamento> getDAO() {
		return compartilhamentoDAO;
	}

	/**
	 * A unit may share with a given institution only once: another compartilhamento of the same
	 * unit with the same sharing institution (and a different id) is a duplicate.
	 */
	@Override
	protected void verificarDuplicidade(Compartilhamento objeto) throws LantevikException {
		// Without a sharing institution id there is nothing to compare, so the entry passes
		// unchecked.
		if (objeto.getInstituicaoCompartilhadora() == null
				|| objeto.getInstituicaoCompartilhadora().getIdInstituicao() == null) {
			return;
		}
		// Compares only with entries of the candidate's own institution and unit, so those ids
		// must already be set on the candidate.
		List<Compartilhamento> existentes = compartilhamentoDAO.listarCompartilhamentoPorUnidadeInst(
				objeto.getIdInstituicao(), objeto.getIdUnidadeInst());
		for (Compartilhamento existente : existentes) {
			// Example: a candidate with sharing institution 7 and no id, meeting an existing entry
			// for 7, raises the error. A candidate with id 3 meeting existing id 3 is the same
			// record and passes. Existing entries without a sharing institution are skipped.
			if (existente.getInstituicaoCompartilhadora() != null
					&& objeto.getInstituicaoCompartilhadora().getIdInstituicao().equals(
							existente.getInstituicaoCompartilhadora().getIdInstituicao())
					&& (objeto.getIdCompartilhamento() == null
							|| !objeto.getIdCompartilhamento().equals(existente.getIdCompartilhamento()))) {
				throw new SciException(MSG_ERRO_REGISTRO_DUPLICADO);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public List<Compartilhamento> listarCompartilhamentoPorUnidadeInst(Integer aIdInstituicao, Integer aIdUnidadeInst) {
		return compartilhamentoDAO.listarCompartilhamentoPorUnidadeInst(aIdInstituicao, aIdUnidadeInst);
	}

	/**
	 * Removes the compartilhamentos of the second list, then includes the new ones (no id yet) of
	 * the first list for the unit given, recording each change in the institution history.
	 */
	public void salvarCompartilhamento(UnidadeInstituicao aUnidade, List<Compartilhamento> aListCompartInclusao,
			List<Compartilhamento> aListCompartExclusao) throws SciException {
		// Both stay null when the unit, its key or its institution is missing; new entries then
		// keep only the ids they already carry.
		Integer idInstituicao = null;
		Integer idUnidadeInst = null;
		if (aUnidade != null && aUnidade.getUnidadeInstituicaoPK() != null) {
			idUnidadeInst = aUnidade.getUnidadeInstituicaoPK().getIdUnidadeInst();
			if (aUnidade.getUnidadeInstituicaoPK().getInstituicao() != null) {
				idInstituicao = aUnidade.getUnidadeInstituicaoPK().getInstituicao().getIdInstituicao();
			}
		}

		try {
			// Exclusions first, so a sharing removed and added again in the same call is not
			// taken as a duplicate.
			if (aListCompartExclusao != null) {
				for (Compartilhamento itExclusao : aListCompartExclusao) {
					// Entries that were never saved have no id, so there is nothing to delete and
					// they are skipped.
					if (itExclusao.getIdCompartilhamento() != null) {
						// The history entry is written before the delete, while the record still
						// exists.
						HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(itExclusao,
								EnumEtapaCadastro.UNIDADE, EnumOperacao.EXCLUSAO, itExclusao.getIdInstituicao());
						super.excluir(itExclusao.getIdCompartilhamento());
					}
				}
			}

			if (aListCompartInclusao != null) {
				for (Compartilhamento itInclusao : aListCompartInclusao) {
					// Entries that already have an id are taken as existing and are not included
					// again.
					if (itInclusao.getIdCompartilhamento() == null) {
						// Fills only missing values, so ids already on the entry win over the
						// unit's. These are also the ids verificarDuplicidade searches by.
						if (itInclusao.getIdInstituicao() == null) {
							itInclusao.setIdInstituicao(idInstituicao);
						}
						if (itInclusao.getIdUnidadeInst() == null) {
							itInclusao.setIdUnidadeInst(idUnidadeInst);
						}
						if (itInclusao.getDataCompartilhamento() == null) {
							// Stamps the current time in milliseconds, wrapped in DateTimeDB, when
							// no date was given.
							itInclusao.setDataCompartilhamento(new DateTimeDB(new Date().getTime()));
						}
						super.incluir(itInclusao);
						// For inclusions the history entry follows the insert, after the entry has
						// been persisted.
						HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(itInclusao,
								EnumEtapaCadastro.UNIDADE, EnumOperacao.INCLUSAO, itInclusao.getIdInstituicao());
					}
				}
			}
		} catch (LantevikException e) {
			// Any LantevikException from the history or CRUD calls leaves as SciException, the
			// only checked exception this method declares. The method itself does not undo steps
			// already done before the failure.
			throw new SciException(e);
		}
	}
}
