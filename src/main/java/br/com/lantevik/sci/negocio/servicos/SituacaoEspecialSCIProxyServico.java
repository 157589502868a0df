/*
 * Service contract with one method, which fetches the special-situation proxy of one institution
 * by its code.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.proxies.SituacaoEspecialSCIProxy;

public interface SituacaoEspecialSCIProxyServico extends SCIServico {

	SituacaoEspecialSCIProxy recuperarSituacaoEspecial(Integer codigoInstituicao) throws LantevikException;

}
