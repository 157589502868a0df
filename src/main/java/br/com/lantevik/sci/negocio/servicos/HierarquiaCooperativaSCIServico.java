package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.proxies.HierarquiaCooperativa;

import java.util.List;

/**
 * Read-only service for the hierarchy of a set of cooperatives.
 */
public interface HierarquiaCooperativaSCIServico extends SCIServico {

    /**
     * Lista a hierarquia das cooperativas informadas.
     *
     * @param codigosCooperativas Códigos das cooperativas.
     * @return Lista com a hierarquia das cooperativas.
     * @throws LantevikException Exceção da plataforma.
     */
    List<HierarquiaCooperativa> listarHierarquiaCooperativa(List<Integer> codigosCooperativas) throws LantevikException;

}
