/*
 * Extends SciCrudDAOIF with EnderecoInstituicao creation and listings keyed by institution, unit,
 * nucleo or endereco ids. incluir and the per-cooperative listing declare LantevikException.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.EnderecoInstituicao;

import java.util.List;

public interface EnderecoInstituicaoDAO extends SciCrudDAOIF<EnderecoInstituicao> {

	/**
	 * Returns an EnderecoInstituicao rather than void.
	 */
	EnderecoInstituicao incluir(EnderecoInstituicao enderecoInstituicao) throws LantevikException;

	/**
	 * Redeclares alterar, which returns void and may throw LantevikException.
	 */
	void alterar(EnderecoInstituicao enderecoInstituicaoAlterado) throws LantevikException;

	List<EnderecoInstituicao> listarEnderecosNucleo(Integer idEndereco, Integer idNucleo, Integer idUnidade);

	/**
	 * Pairs with obterEnderecosUnidade, which takes the same two ids but returns one object
	 * instead of a list.
	 */
	List<EnderecoInstituicao> listarEnderecosUnidade(Integer idInstituicao, Integer idUnidade);

	List<EnderecoInstituicao> listarEnderecosInstituicao(Integer idInstituicao);
	
	EnderecoInstituicao obterEnderecosUnidade(Integer idInstituicao, Integer idUnidade);

	List<EnderecoInstituicao> listarEnderecoInstituicaoPorCooperativa(Integer idInstituicao, Integer numero) throws LantevikException;
}
