package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TipoConglomerado;
import br.com.lantevik.sci.negocio.servicos.TipoConglomeradoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

/**
 * Delegate para a entidade Tipo Conglomerado.
 *
 * @see TipoConglomeradoSCIServico
 * @see TipoConglomerado
 */
public class TipoConglomeradoDelegate extends SCICrudDelegate<TipoConglomerado, TipoConglomeradoSCIServico> {

    /**
     * Este metodo obtem o servico de TipoConglomerado.
     *
     * @return TipoConglomeradoSCIServico
     */
    @Override
    protected TipoConglomeradoSCIServico localizarServico() {
        // Uses localizarTipoConglomeradoServico, whose name has no SCI in it, unlike most of the
        // neighbouring lookups.
        return SCIServiceLocator.getInstance().localizarTipoConglomeradoServico();
    }

    /**
     * Este metodo lista os tipos de conglomerados.
     *
     * @param somenteAtivas
     * @return List<TipoConglomerado>
     * @throws LantevikException
     */
    public List<TipoConglomerado> listarTipoConglomerado( boolean somenteAtivas )
            throws LantevikException {
        // somenteAtivas=true asks the service for active types only.
        return getServico().listarTipoConglomerado( somenteAtivas );
    }

}
