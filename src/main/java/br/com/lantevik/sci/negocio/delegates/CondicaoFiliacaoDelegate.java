/*
 * Lists affiliation conditions by passing the somenteAtivas flag straight to the
 * CondicaoFiliacaoSCIServico from getServico(). That service is looked up through the
 * SCIServiceLocator singleton.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.CondicaoFiliacao;
import br.com.lantevik.sci.negocio.servicos.CondicaoFiliacaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class CondicaoFiliacaoDelegate extends SCICrudDelegate<CondicaoFiliacao, CondicaoFiliacaoSCIServico> {

    @Override
    protected CondicaoFiliacaoSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarCondicaoFiliacaoSCIServico();
    }

    public List<CondicaoFiliacao> listarCondicaoFiliacao(final boolean somenteAtivas) throws LantevikException {
        return getServico().listarCondicaoFiliacao(somenteAtivas);
    }

}
