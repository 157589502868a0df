/*
 * Single-method contract listing RELInstituicaoConglomerado proxies for one responsible
 * institution id.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.proxies.RELInstituicaoConglomerado;

import java.util.List;

public interface RELInstituicaoConglomeradoSCIServico extends SCIServico {

    List<RELInstituicaoConglomerado> listarInstituicaoConglomerado(Integer idInstituicaoResp);
}
