/*
 * Front for the unit-type service with inherited CRUD plus two listarTipoUnidade overloads (one
 * filtered by an active-only flag, one by description text), a listing for an institution and its
 * type code, and the hasDataFuncionamento check.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TipoUnidade;
import br.com.lantevik.sci.negocio.servicos.TipoUnidadeSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class TipoUnidadeDelegate extends SCICrudDelegate<TipoUnidade, TipoUnidadeSCIServico> {

    @Override
    protected TipoUnidadeSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarTipoUnidadeServico();
    }

    /**
     * Only this overload declares LantevikException; the description overload declares none.
     */
    public List<TipoUnidade> listarTipoUnidade( boolean somenteAtivas ) throws LantevikException {
        return getServico().listarTipoUnidade( somenteAtivas );
    }

    public List<TipoUnidade> listarTipoUnidade( String descricao ) {
        return getServico().listarTipoUnidade( descricao );
    }

    public List<TipoUnidade> listarTipoUnidadePorTipoInst( Integer aIdInstituicao, Integer aCodTipoInstituicao ) {
        return getServico().listarTipoUnidadePorTipoInst( aIdInstituicao, aCodTipoInstituicao );
    }

    /**
     * The boxed Boolean is returned exactly as the service gives it.
     */
    public Boolean hasDataFuncionamento( Integer codTipoUnidade ) {
        return getServico().hasDataFuncionamento( codTipoUnidade );
    }

}
