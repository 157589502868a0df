/*
 * Binds SCICrudServico to RegimeApuracaoTributacao and declares nothing else.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.RegimeApuracaoTributacao;

public interface RegimeApuracaoTributacaoServico extends SCICrudServico<RegimeApuracaoTributacao> {

}
