/*
 * Exposes the institution-situation service to callers, inheriting generic CRUD from
 * SCICrudDelegate and adding a lookup by description that goes straight to the service.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.SituacaoInstituicao;
import br.com.lantevik.sci.negocio.servicos.SituacaoInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public class SituacaoInstituicaoDelegate extends SCICrudDelegate<SituacaoInstituicao, SituacaoInstituicaoSCIServico> {

    @Override
    protected SituacaoInstituicaoSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarSituacaoInstituicaoServico();
    }

    /**
     * Returns whatever the service finds for the given description text, with no local check on
     * null or blank input.
     */
    public SituacaoInstituicao obterSituacaoInstituicao( String descricao ) {
        return getServico().obterSituacaoInstituicao( descricao );
    }

}
