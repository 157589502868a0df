package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TelefoneContato;

import java.util.List;

/**
 * DAO for phone numbers attached to contacts.
 */
public interface TelefoneContatoDAO extends SciCrudDAOIF<TelefoneContato> {
	
	/**
	 * Lists the phones of one contact. The cooperative-and-unit listing below is the one that
	 * declares LantevikException.
	 */
	public List<TelefoneContato> listarTelefonesPorContato(final Integer codigoContato);
	/**
	 * Método de listagem genérica de {@link TelefoneContato}s.
	 * 
	 * @param idcooperativa
	 * @param idunidadeInstituicao
	 * @return List
	 * @throws LantevikException
	 */
	public List<TelefoneContato> listarContatoPorCooperativaEUnidadeInstituicao(final Integer idcooperativa,
			final Integer idunidadeInstituicao) throws LantevikException;
}
