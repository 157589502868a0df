/*
 * CRUD service for Parametro that adds a lookup by EnumParametroSCI constant and a count query.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI;
import br.com.lantevik.sci.negocio.entidades.Parametro;

public interface ParametroSCIServico extends SCICrudServico<Parametro> {

	Parametro buscarParametroPorEnum(EnumParametroSCI enumParametroSCI) throws LantevikException;

	/**
	 * Returns a Long count for the given Parametro.
	 */
	Long verificarQuantosNomeParametro(Parametro parametro);
}
