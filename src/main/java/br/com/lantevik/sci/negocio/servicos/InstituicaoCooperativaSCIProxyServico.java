package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.proxies.FiltroInstituicaoCooperativaProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoCooperativaSCIProxy;

import java.util.List;

/**
 * Read-only listing of cooperative proxies.
 */
public interface InstituicaoCooperativaSCIProxyServico extends SCIServico {

    /**
     * Lists only the cooperatives whose ids are in the given list.
     */
    List<InstituicaoCooperativaSCIProxy> listarInstituicaoCooperativaProxyPorIds(List<Integer> idCooperativas);

    /**
     * Método responsável por listar cooperativas de acordo com os filtros de consulta.
     *
     * @param filtro Objeto contendo os filtros de consulta.
     * @return
     */
    List<InstituicaoCooperativaSCIProxy> listarInstituicaoCooperativaProxy(FiltroInstituicaoCooperativaProxy filtro);

}
