/*
 * Service contract for CondicaoFiliacao. It adds an incluir that returns the entity and a listing
 * driven by a boolean apenasAtivas flag.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.CondicaoFiliacao;

import java.util.List;

public interface CondicaoFiliacaoSCIServico extends SCICrudServico<CondicaoFiliacao> {

    CondicaoFiliacao incluir(CondicaoFiliacao condicaoFiliacao) throws LantevikException;

    List<CondicaoFiliacao> listarCondicaoFiliacao(boolean apenasAtivas) throws LantevikException;

}
