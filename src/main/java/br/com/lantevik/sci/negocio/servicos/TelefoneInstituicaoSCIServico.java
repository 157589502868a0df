/*
 * CRUD service for TelefoneInstituicao with a single-entity incluir.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TelefoneInstituicao;

public interface TelefoneInstituicaoSCIServico extends SCICrudServico<TelefoneInstituicao> {

	/**
	 * Overloads the inherited list-based incluir and may throw LantevikException.
	 */
	TelefoneInstituicao incluir(TelefoneInstituicao telefoneInstituicao) throws LantevikException;
	
	}
