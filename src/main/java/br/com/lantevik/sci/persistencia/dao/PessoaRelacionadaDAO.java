/*
 * Extends the CRUD contract for PessoaRelacionada with a key lookup and a list query.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.ParteRelacionada;
import br.com.lantevik.sci.negocio.entidades.PessoaRelacionada;

import java.util.List;

public interface PessoaRelacionadaDAO extends SciCrudDAOIF<PessoaRelacionada>{
	
	PessoaRelacionada obterPorChaves(PessoaRelacionada pessoaRelacionada);

	/**
	 * Takes a ParteRelacionada, not a PessoaRelacionada, and returns PessoaRelacionada records.
	 */
	List<PessoaRelacionada> listarPessoasDaParte(ParteRelacionada parteRelacionada);
}
