package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.proxies.HierarquiaCREProxy;

import java.util.List;

/**
 * Read-only service over CRE hierarchy proxies.
 */
public interface HierarquiaCREProxyServico extends SCIServico {

    /**
     * Método responsável por listar todas as centrais gerenciadas pela Confederação.
     *
     * @return A lista com as centrais gerenciadas pela Confederação.
     */
    List<HierarquiaCREProxy> listarCentraisHierarquiaCRE();

    /**
     * Método responsável por listar todas as centrais cooperativa que seja gerenciada por Confederação e não tenha duoinst com a instituição passada.
     *
     * @return A lista com as centrais gerenciadas pela Confederação.
     */
    List<HierarquiaCREProxy> listarCentraisHierarquiaCRE(Integer idCentralLiberada);

    /**
     * Método responsável por listar todas as singulares de uma determinada central.
     *
     * @param idCentral Id da central hierarquia CRE.
     * @return A lista com as singulares de uma determinada central.
     */
    List<HierarquiaCREProxy> listarSingularesHierarquiaCRE(Integer idCentral);

}
