/*
 * Declares no methods beyond SCICrudServico, parameterised with the Ouvidoria entity.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.Ouvidoria;

public interface OuvidoriaSCIServico extends SCICrudServico<Ouvidoria> {

}
