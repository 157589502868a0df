/*
 * Single-method contract returning one RELCooperativa proxy for an institution id.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.proxies.RELCooperativa;

public interface RELCooperativaSCIServico extends SCIServico {
    RELCooperativa recuperaCooperativa(Integer idInstituicao);

}
