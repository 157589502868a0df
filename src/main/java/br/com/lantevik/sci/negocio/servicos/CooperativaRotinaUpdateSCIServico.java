/*
 * Declares a cooperative-id update routine, a configuration step and a legacy institution lookup
 * that returns an InstituicaoProxy.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.proxies.InstituicaoProxy;

public interface CooperativaRotinaUpdateSCIServico extends SCIServico {

    void updateIdsCooperativaRotina();

    void configurar();

    /**
     * Looks up the legacy institution by cooperative number.
     */
    InstituicaoProxy recuperaInstituicaoLegado(Integer numCooperativa) throws LantevikException;
}
