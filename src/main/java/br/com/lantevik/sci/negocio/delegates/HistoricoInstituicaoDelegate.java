/*
 * Records and reads institution change history. Each method forwards to
 * HistoricoInstituicaoSCIServico from getServico(), passing the changed object or list with the
 * registration stage, operation and institution id. All three methods declare SciException. The
 * single instance is built in a static block during class initialization.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.descriptors.EnumEtapaCadastro;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.entidades.HistoricoInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.HistoricoInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public final class HistoricoInstituicaoDelegate extends SCICrudDelegate<HistoricoInstituicao, HistoricoInstituicaoSCIServico> {

    /**
     * Set once by the static block; the private constructor prevents any other instance from being
     * created outside this class.
     */
    private static HistoricoInstituicaoDelegate historicoInstituicaoDelegate;

    static {
        historicoInstituicaoDelegate = new HistoricoInstituicaoDelegate();
    }

    private HistoricoInstituicaoDelegate() {
        super();
    }

    public static HistoricoInstituicaoDelegate getInstance() {
        return historicoInstituicaoDelegate;
    }

    @Override
    protected HistoricoInstituicaoSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarHistoricoInstituicaoSCIServico();
    }

    public void manterHistoricoInstituicao(Object aObjeto, EnumEtapaCadastro aEnumEtapaCadastro, EnumOperacao aEnumOperacao, Integer aIdInstituicao) throws SciException {
        getServico().manterHistoricoInstituicao(aObjeto, aEnumEtapaCadastro, aEnumOperacao, aIdInstituicao);
    }

    /**
     * List counterpart of manterHistoricoInstituicao; the wildcard element type lets a list of any
     * objects be recorded under one stage, operation and institution.
     */
    public void manterListHistoricoInstituicao(List<?> aListObjeto, EnumEtapaCadastro aEnumEtapaCadastro, EnumOperacao aEnumOperacao, Integer aIdInstituicao) throws SciException {
        getServico().manterListHistoricoInstituicao(aListObjeto, aEnumEtapaCadastro, aEnumOperacao, aIdInstituicao);
    }

    public List<HistoricoInstituicao> pesquisarHistoricoInstituicao(Integer lIdInstituicao, Integer lIdEnumEtapaCadastro) throws SciException {
        return getServico().pesquisarHistoricoInstituicao(lIdInstituicao, lIdEnumEtapaCadastro);
    }
}
