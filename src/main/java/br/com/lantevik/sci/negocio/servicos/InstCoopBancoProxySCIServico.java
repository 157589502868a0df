/*
 * Service contract that searches InstCoopBancoProxy records, using an InstCoopBancoProxy instance
 * as the filter.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.proxies.InstCoopBancoProxy;

import java.util.List;

public interface InstCoopBancoProxySCIServico extends SCIServico {

    public List<InstCoopBancoProxy> pesquisarInstCoopBancoProxy(InstCoopBancoProxy filtro);
}
