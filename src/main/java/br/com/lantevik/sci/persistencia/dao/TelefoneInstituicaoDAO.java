package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TelefoneInstituicao;

/**
 * DAO for institution phones. It adds a single-entity incluir that declares LantevikException and
 * returns the stored phone.
 */
public interface TelefoneInstituicaoDAO extends SciCrudDAOIF<TelefoneInstituicao> {
	
	/**
	 * Método de inclusão de {@link TelefoneInstituicao}.
	 * 
	 * @param telefone a ser incluido.
	 * 
	 * @return {@link TelefoneInstituicao} incluído.
	 * @throws LantevikException
	 */
	public TelefoneInstituicao incluir(final TelefoneInstituicao telefone) throws LantevikException;
}
