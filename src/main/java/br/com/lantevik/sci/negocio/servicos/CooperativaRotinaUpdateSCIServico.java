package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.proxies.InstituicaoProxy;

/**
 * Service for the cooperativa rotina update routine; not a CRUD service.
 */
public interface CooperativaRotinaUpdateSCIServico extends SCIServico {

    void updateIdsCooperativaRotina();

    void configurar();

    /**
     * Maps a new institution id to the corresponding legacy institution.
     */
    InstituicaoProxy recuperaInstituicaoLegado(Integer idInstituicaoNova) throws LantevikException;
}
