package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.SessaoMista;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.SessaoMistaSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

/**
 * Delegate para o serviço de {@link SessaoMista}.
 */
public final class SessaoMistaDelegate extends SCICrudDelegate<SessaoMista, SessaoMistaSCIServico> {

    /**
     * The instance is created when the class is initialised and is the only one, since the
     * constructor is private.
     */
    private static SessaoMistaDelegate sessaoMistaDelegate = new SessaoMistaDelegate();

    /**
     * Construtor
     */
    private SessaoMistaDelegate() {
    }

    /**
     * Método que recupera instância do Delegate.
     *
     * @return Instância do Delegate
     */
    public static SessaoMistaDelegate getInstance() {
        // Every caller gets the same instance, never null.
        return sessaoMistaDelegate;
    }

    @Override
    protected SessaoMistaSCIServico localizarServico() {
        // The service is found through the SCIServiceLocator singleton and used by getServico in
        // the parent class.
        return SCIServiceLocator.getInstance().localizarSessaoMistaSCIServico();
    }

    /**
     * Método que delega o comando para inclusão de uma lista de sessãoMista.
     *
     * @param aListSessaoMista        com objetos sessãoMista.
     * @return Objetos sessãoMista incluídos.
     */
    public List<SessaoMista> incluirListaSessaoMista(List<SessaoMista> aListSessaoMista) throws SciException {
        // The service's return value is passed back, not the argument list.
        return this.getServico().incluirListaSessaoMista(aListSessaoMista);
    }

    /**
     * Método que lista os objetos sessãoMista com base em uma instituição cooperativa.
     *
     * @param aIdInstCoop identificador da instituição cooperativa
     * @return Objetos sessãoMista encontrados.
     */
    public List<SessaoMista> listarSessaoMistaPorInstituicaoCoop(Integer aIdInstCoop) {
        // The id is passed through as given; an id that matches nothing is handled by the service.
        return this.getServico().listarSessaoMistaPorInstituicaoCoop(aIdInstCoop);
    }

    /**
     * The list of removed items is handed to the service unchanged.
     */
    public void excluirListaSessaoMista(List<SessaoMista> aListSessaoMistaRemovidos) throws SciException {
        this.getServico().excluirListaSessaoMista(aListSessaoMistaRemovidos);
    }

    /**
     * Unlike the methods above, which declare SciException, this one declares LantevikException.
     */
    public void replicarAlteracao(SessaoMista sessaomista) throws LantevikException {
        this.getServico().replicarAlteracao(sessaomista);
    }

}
