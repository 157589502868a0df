/*
 * Adds Contato creation and lookups by contato, institution, idNucleo and unit ids to
 * SciCrudDAOIF.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.Contato;

import java.util.List;

public interface ContatoDAO extends SciCrudDAOIF<Contato> {

	Contato incluir(Contato contato) throws LantevikException;

	List<Contato> listarDetalheContato(Integer idContato, Integer idInstituicao, Integer idNucleo);

	List<Contato> listarContatoUnidade(Integer idInstituicao, Integer idUnidade);
	
	/**
	 * Returns a single Contato for the institution and unit pair, whereas listarContatoUnidade
	 * returns a list for the same pair.
	 */
	Contato obterContatoPorInstituicaoUnidade(Integer idInstituicao, Integer idUnidade);
}
