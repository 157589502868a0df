/*
 * Extends SciCrudDAOIF with InstituicaoCooperativa lookups: central and singular listings, active
 * filters, and lookups by institution id or number. Two of the listings return
 * InfCooperativaCOBProxy objects instead of entities.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.proxies.InfCooperativaCOBProxy;

import java.util.List;

public interface InstituicaoCooperativaDAO extends SciCrudDAOIF<InstituicaoCooperativa> {

	InstituicaoCooperativa recuperaInstituicaoCooperativa(Integer idInstituicao);

	/**
	 * listarCentral, listarSingular and listarSingularAtivas declare LantevikException, while
	 * listarCentralAtiva below does not.
	 */
	List<InstituicaoCooperativa> listarCentral() throws LantevikException;

	List<InstituicaoCooperativa> listarSingular(Integer idCentral) throws LantevikException;

	List<InstituicaoCooperativa> listarSingularAtivas(Integer idCentral) throws LantevikException;

	InstituicaoCooperativa obterInstituicaoCooperativa(Integer idInstituicaoSingular);

	List<InstituicaoCooperativa> listarCooperativa(List<Integer> idInstituicao);

	InstituicaoCooperativa recuperarInstituicaoResp(Integer idInstituto);

	List<InstituicaoCooperativa> listarInstituicaoCooperativa(boolean ativo);

	/**
	 * Takes the cooperative number as a String but returns an Integer.
	 */
	Integer pesquisarUltNumCoop(String numCooperativa);

	List<InstituicaoCooperativa> listarCentralAtiva();

	/**
	 * Returns InfCooperativaCOBProxy objects rather than entities. The singular variant below keys
	 * on a central number, not an id.
	 */
	List<InfCooperativaCOBProxy> listarCentralAtivaInformacoesAdicionais();

	List<InfCooperativaCOBProxy> listarSingularAtivaInformacoesAdicionais(Integer numeroCentral);

	InstituicaoCooperativa obterInstCooperativaPorNumero(Integer numInstituicao);

	/**
	 * Filters by ombudsman id and may throw LantevikException.
	 */
	List<InstituicaoCooperativa> listarInstituicaoCooperativaPorIdOuvidoria(Integer idInstituicao)
			throws LantevikException;

}
