package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.SituacaoEspecialInstituicao;
import br.com.lantevik.sci.negocio.servicos.SituacaoEspecialInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

/**
 * Delegate para o serviço de {@link SituacaoEspecialInstituicao}.
 */
public class SituacaoEspecialInstituicaoDelegate extends
    SCICrudDelegate<SituacaoEspecialInstituicao, SituacaoEspecialInstituicaoSCIServico> {

    /**
     * This field is left null until the first call to getInstance.
     */
    private static SituacaoEspecialInstituicaoDelegate situacaoEspecialInstituicaoDelegate;

    /**
     * Recupera instância do Delegate.
     * 
     * @return Instância do Delegate
     */
    public static SituacaoEspecialInstituicaoDelegate getInstance() {

        // The instance is created on the first call only.
        if (situacaoEspecialInstituicaoDelegate == null) {
            // The class has only the default constructor, so the factory's new
            // SituacaoEspecialInstituicaoDelegate() gives a different object from this one.
            situacaoEspecialInstituicaoDelegate = new SituacaoEspecialInstituicaoDelegate();
        }

        return situacaoEspecialInstituicaoDelegate;

    }

    /**
     * Recupera uma instância do Serviço.
     * */
    @Override
    protected SituacaoEspecialInstituicaoSCIServico localizarServico() {
        // The locator method name shortens the service name, and callers must use it as written.
        return SCIServiceLocator.getInstance().localizarSitEspecialInstSCIServico();
    }

    /*
     * Método que recupera as SituacoesEspeciaisDeInstituicao incorporadas de uma instituicao especifica.
     */
    public List<SituacaoEspecialInstituicao> recuperarSitEspecialInstIncorporada(Integer idInstituicao) {
        // The id is passed to the service unchanged.
        return this.getServico().recuperarSitEspecialInstIncorporada(idInstituicao);
    }

    /**
     * @param aIdInstituicao
     * @return objeto SituacaoEspecialInstituicao
     */
    public SituacaoEspecialInstituicao obterSituacaoEspecialPorInstituicao(Integer aIdInstituicao) {
        // The service's result is returned as it is, including a null result if the service gives
        // one.
        return this.getServico().obterSituacaoEspecialPorInstituicao(aIdInstituicao);
    }

    /**
     * This is the only method in this class that declares LantevikException.
     */
    public void replicarAlteracao(SituacaoEspecialInstituicao situacaoEspecialInstituicao) throws LantevikException {
        this.getServico().replicarAlteracao(situacaoEspecialInstituicao);
    }

}
