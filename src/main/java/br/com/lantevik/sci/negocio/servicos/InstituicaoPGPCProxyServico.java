/*
 * Service contract for PGPC institution lookups returning InstituicaoPGPCProxy lists; none of its
 * methods declare checked exceptions.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.proxies.InstituicaoPGPCProxy;

import java.util.List;

public interface InstituicaoPGPCProxyServico extends SCIServico {
    /**
     * Lists responsible institutions for PGPC, scoped by institution and unit.
     */
    List<InstituicaoPGPCProxy> listarInstResponsavelPGPC(Integer instituicao, Integer idUnidadeInst);
    
    /**
     * Adds central and singular Boolean flags to the institution and unit scope of the
     * two-argument overload.
     */
    List<InstituicaoPGPCProxy> listarInstResponsavelPGPC(Integer instituicao, Integer idUnidadeInst, Boolean central, Boolean singular);
    
    List<InstituicaoPGPCProxy> listarInstDependentePGPC(Integer responsavel);
}
