/*
 * Binds the special-situation-type service to the generic CRUD delegate and adds a listing that
 * can be narrowed to active entries.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TipoSituacaoEspecial;
import br.com.lantevik.sci.negocio.servicos.TipoSituacaoEspecialSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

/**
 * Delegate para TipoSituacaoEspecial
 */
public class TipoSituacaoEspecialDelegate extends SCICrudDelegate<TipoSituacaoEspecial, TipoSituacaoEspecialSCIServico> {

    @Override
    protected TipoSituacaoEspecialSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarTipoSituacaoEspecialSCIServico();
    }

    public List<TipoSituacaoEspecial> listarTipoSituacaoEspecial(boolean somenteAtivas) throws LantevikException {
        // The flag is passed straight to the service, and a LantevikException propagates unchanged
        // to the caller.
        return getServico().listarTipoSituacaoEspecial(somenteAtivas);
    }

}
