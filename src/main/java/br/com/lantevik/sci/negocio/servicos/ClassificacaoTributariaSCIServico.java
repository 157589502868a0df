/*
 * Binds ClassificacaoTributaria to SCICrudServico and adds one exclusion method.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.ClassificacaoTributaria;
import br.com.lantevik.sci.negocio.excecao.SciException;

public interface ClassificacaoTributariaSCIServico extends SCICrudServico<ClassificacaoTributaria>{

    /**
     * Returns a plain Object and reports failure through SciException.
     */
    Object excluirClassificacaoTributaria(ClassificacaoTributaria entity) throws SciException;
}
