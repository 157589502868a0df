/*
 * Declares queries returning lists of InstituicaoPGPCProxy, keyed by institution ids or by a type
 * id and two Boolean flags.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.proxies.InstituicaoPGPCProxy;

import java.util.List;

public interface InstituicaoPGPCProxyDAO {

    List<InstituicaoPGPCProxy> listarInstResponsavelPGPC(Integer idInstituicao,Integer idInstituicaoLogada);
    
    List<InstituicaoPGPCProxy> listarInstDependentePGPC(Integer idInstituicao);

    /**
     * Overload told apart from the two-id form by its Integer plus two Boolean parameters.
     */
    List<InstituicaoPGPCProxy> listarInstResponsavelPGPC(Integer idTipo, Boolean buscarAtivo, Boolean flagPuro);

}
