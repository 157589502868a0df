/*
 * Front for the institution-type service offering inherited CRUD plus three reads: a listing
 * filtered by active state, a financial-institution check by type code, and the record for an
 * EnumTipoInstituicao value. A shared instance is available through getInstance.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.TipoInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class TipoInstituicaoDelegate extends SCICrudDelegate<TipoInstituicao, TipoInstituicaoSCIServico> {

    /**
     * Built eagerly at class load; getInstance only returns this field.
     */
    private static TipoInstituicaoDelegate tipoInstituicaoDelegate = new TipoInstituicaoDelegate();

    /**
     * No constructor is declared, so the implicit public one still lets other code create further
     * instances.
     */
    public static TipoInstituicaoDelegate getInstance() {

        return tipoInstituicaoDelegate;
    }

    @Override
    protected TipoInstituicaoSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarTipoInstituicaoServico();
    }

    /**
     * @param somenteAtivas
     * @return
     * @throws LantevikException
     * @see TipoInstituicaoSCIServico#listarTipoInstituicao(boolean)
     */
    public List<TipoInstituicao> listarTipoInstituicao(boolean somenteAtivas) throws LantevikException {
        return getServico().listarTipoInstituicao(somenteAtivas);
    }

    /**
     * The boxed Boolean is passed back exactly as the service returns it.
     */
    public Boolean isInstituicaoFinanceira( Integer codTipoInstituicao )
            throws LantevikException {
        return getServico().isInstituicaoFinanceira( codTipoInstituicao );
    }

    /**
     * Declares SciException rather than LantevikException, unlike the other two queries here.
     */
    public TipoInstituicao recuperarTipoInstituicao( EnumTipoInstituicao aTipoInstituicao )
            throws SciException {
        return getServico().recuperarTipoInstituicao( aTipoInstituicao );
    }

}
