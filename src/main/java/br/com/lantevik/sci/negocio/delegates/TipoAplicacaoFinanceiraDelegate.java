/*
 * Front for the financial-application-type service, adding two reads to the inherited CRUD: the
 * financial applications tied to one type, and the full type list.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.AplicacaoFinanceira;
import br.com.lantevik.sci.negocio.entidades.TipoAplicacaoFinanceira;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.TipoAplicacaoFinanceiraSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class TipoAplicacaoFinanceiraDelegate extends SCICrudDelegate<TipoAplicacaoFinanceira, TipoAplicacaoFinanceiraSCIServico> {

    @Override
    protected TipoAplicacaoFinanceiraSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarTipoAplicacaoFinanceiraSCIServico();
    }

    /**
     * Given a type id, returns the AplicacaoFinanceira records related to it as found by the
     * service; the result is a list of applications, not of types.
     */
    public List<AplicacaoFinanceira> recuperarRelacionamentos( Integer idTipoAplicacaoFinanceira ) {
        return getServico().recuperarRelacionamentos( idTipoAplicacaoFinanceira );
    }

    /**
     * Declares both SciException and LantevikException so callers can handle them separately.
     */
    public List<TipoAplicacaoFinanceira> listarTipoAplicacaoFinanceira()
            throws SciException, LantevikException {
        // There is no filter argument, so whatever the service returns as the complete list comes
        // back unchanged.
        return getServico().listarTipoAplicacaoFinanceira();
    }
}
