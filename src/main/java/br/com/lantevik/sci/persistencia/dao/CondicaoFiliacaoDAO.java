/*
 * Adds to SciCrudDAOIF an incluir that returns a CondicaoFiliacao and a listing filtered by an
 * active flag, and both declare LantevikException.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.CondicaoFiliacao;

import java.util.List;

public interface CondicaoFiliacaoDAO extends SciCrudDAOIF<CondicaoFiliacao> {

	CondicaoFiliacao incluir(CondicaoFiliacao condicaoFiliacao) throws LantevikException;

	List<CondicaoFiliacao> listarCondicaoFiliacao(boolean ativo) throws LantevikException;
}
