/*
 * Service contract with one method, which lists UnidadeCRLProxy objects without filter arguments.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.proxies.UnidadeCRLProxy;

import java.util.List;

public interface UnidadeCRLProxySCIServico extends SCIServico {

	List<UnidadeCRLProxy> listarUnidadeCRLProxy();

}
