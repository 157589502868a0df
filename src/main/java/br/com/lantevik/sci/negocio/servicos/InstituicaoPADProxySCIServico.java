/*
 * Service contract exposing one listing of PAD institution proxies, with no checked exceptions.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.proxies.InstituicaoPADProxy;

import java.util.List;

public interface InstituicaoPADProxySCIServico extends SCIServico {
	List<InstituicaoPADProxy> listarInstituicaoPAD();
}
