/*
 * Stateless CRUD service for financial application types that adds a duplicate check and two
 * read-only queries. verificarDuplicidade loads records through the DAO's pesquisar and compares
 * the candidate against each one using small predicates. Whether the candidate is new or an
 * update, decided by whether it has an id, selects which fields count as a clash.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.AplicacaoFinanceira;
import br.com.lantevik.sci.negocio.entidades.TipoAplicacaoFinanceira;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoAplicacaoFinanceiraSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoAplicacaoFinanceiraSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.TipoAplicacaoFinanceiraDAO;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(TipoAplicacaoFinanceiraSCIServicoLocal.class)
@Remote(TipoAplicacaoFinanceiraSCIServicoRemote.class)
public class TipoAplicacaoFinanceiraSCIServicoEJB extends SCICrudServicoEJB<TipoAplicacaoFinanceira> implements
		TipoAplicacaoFinanceiraSCIServicoLocal, TipoAplicacaoFinanceiraSCIServicoRemote {

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private TipoAplicacaoFinanceiraDAO dao;

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	@Override
	protected SciCrudDAOIF<TipoAplicacaoFinanceira> getDAO() {
		return dao;
	}

	@Override
	public List<AplicacaoFinanceira> recuperarRelacionamentos(final Integer idTipoAplicacaoFinanceira) {
		return dao.recuperarRelacionamentos(idTipoAplicacaoFinanceira);
	}

	@Override
	protected void verificarDuplicidade(TipoAplicacaoFinanceira objeto) throws LantevikException {

		// The query object carries no filter set here, and every returned record is compared in
		// memory against the candidate.
		ConsultaDto<TipoAplicacaoFinanceira> resultado = dao.pesquisar(new ConsultaDto<>());

		if (!resultado.getResultado().isEmpty()) {
			// An update (id present) clashes only on name, and only with a record that has a
			// different id, so saving a record under its own name passes. A new record clashes on
			// name or abbreviation with any record. Comparisons ignore case: a new type with
			// abbreviation "cdb" fails if "CDB" exists.
			if (isAlteracao(objeto)) {
				for (TipoAplicacaoFinanceira tipoAplicacaoResultado : resultado.getResultado()) {
					verificaNomeDuplicado(objeto, tipoAplicacaoResultado);
				}
			} else {
				for (TipoAplicacaoFinanceira tipoAplicacaoResultado : resultado.getResultado()) {
					verificaNomeESiglaDuplicado(objeto, tipoAplicacaoResultado);
				}
			}
		}

	}

	private boolean isAlteracao(TipoAplicacaoFinanceira objeto) {
		return objeto.getIdTipoAplicacaoFinanceira() != null;
	}

	private void verificaNomeESiglaDuplicado(TipoAplicacaoFinanceira objeto,
			TipoAplicacaoFinanceira tipoAplicacaoResultado) throws SciException {
		if (isNomeDuplicado(objeto, tipoAplicacaoResultado)
				|| isSiglaDuplicada(objeto, tipoAplicacaoResultado)) {
			throw new SciException("MSG_ERRO_NOME_SIGLA_TIPO_APLICACAO_FINANCEIRA_DUPLICADO");
		}
	}

	private void verificaNomeDuplicado(TipoAplicacaoFinanceira objeto,
			TipoAplicacaoFinanceira tipoAplicacaoResultado) throws SciException {
		// The id comparison excludes the record being edited. isCodigoIgual is reached only on the
		// update path, where the candidate's id is non-null.
		if (isNomeDuplicado(objeto, tipoAplicacaoResultado)
				&& !isCodigoIgual(objeto, tipoAplicacaoResultado)) {
			throw new SciException("MSG_ERRO_NOME_TIPO_APLICACAO_FINANCEIRA_DUPLICADO");
		}
	}

	private boolean isCodigoIgual(TipoAplicacaoFinanceira objeto, TipoAplicacaoFinanceira aplicacaoResultado) {
		return objeto.getIdTipoAplicacaoFinanceira().equals(aplicacaoResultado.getIdTipoAplicacaoFinanceira());
	}

	private boolean isNomeDuplicado(TipoAplicacaoFinanceira objeto,
			TipoAplicacaoFinanceira tipoAplicacaoResultado) {
		// The candidate's name is dereferenced, so it must be non-null; a null name on the stored
		// record simply compares as not equal.
		return objeto.getNomeTipoAplicacaoFinanceira().toString()
				.equalsIgnoreCase(tipoAplicacaoResultado.getNomeTipoAplicacaoFinanceira());
	}

	private boolean isSiglaDuplicada(TipoAplicacaoFinanceira objeto,
			TipoAplicacaoFinanceira tipoAplicacaoResultado) {
		return objeto.getSiglaTipoAplicacaoFinanceira().toString()
				.equalsIgnoreCase(tipoAplicacaoResultado.getSiglaTipoAplicacaoFinanceira());
	}

	/**
	 * Returns every financial application type through the DAO's listar, with no filtering here.
	 */
	@Override
	public List<TipoAplicacaoFinanceira> listarTipoAplicacaoFinanceira() throws LantevikException {
		return dao.listar();
	}



}
