/*
 * Forwards conglomerate-institution queries unchanged to the ConglomeradoInstituicaoSCIServico
 * from getServico() and returns whatever it yields. A shared instance is created during class
 * initialization and returned by getInstance(), and the service itself comes from the
 * SCIServiceLocator singleton.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.ConglomeradoInstituicao;
import br.com.lantevik.sci.negocio.servicos.ConglomeradoInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class ConglomeradoInstituicaoDelegate extends SCICrudDelegate<ConglomeradoInstituicao, ConglomeradoInstituicaoSCIServico> {

    /**
     * Assigned once in the static block below, so getInstance() returns the same object on every
     * call after the class is initialized.
     */
    private static ConglomeradoInstituicaoDelegate conglomeradoInstituicaoDelegate;

    static {
        conglomeradoInstituicaoDelegate = new ConglomeradoInstituicaoDelegate();
    }

    public static ConglomeradoInstituicaoDelegate getInstance() {
        return conglomeradoInstituicaoDelegate;
    }

    @Override
    protected ConglomeradoInstituicaoSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarConglomeradoInstituicaoSCIServico();
    }

    public List<ConglomeradoInstituicao> listaConglomeradoInstituicao(Integer idInstituicao){
        return getServico().listaConglomeradoInstituicao(idInstituicao);
    }

    public List<ConglomeradoInstituicao> pesquisarConglomerado(String campoCodigo) {
        return getServico().pesquisarConglomerado(campoCodigo);
    }

    public List<ConglomeradoInstituicao> listarConglomeradosSCI() {
        return getServico().listarConglomeradosSCI();
    }

    /**
     * Yields a single ConglomeradoInstituicao for one conglomerate id, not a list, despite the
     * lista prefix in its name.
     */
    public ConglomeradoInstituicao listaConglomeradoInstituicaoPorIdConglomerado(Integer idConglomerado){
        return getServico().listaConglomeradoInstituicaoPorIdConglomerado(idConglomerado);
    }

}
