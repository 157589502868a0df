package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.negocio.servicos.LantevikServico;

/**
 * Marker base for SCI services; it declares nothing of its own beyond LantevikServico.
 */
public interface SCIServico extends LantevikServico {

}
