package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.descriptors.EnumAtributoTributacao;
import br.com.lantevik.sci.negocio.entidades.TributacaoInstituicao;
import br.com.lantevik.sci.negocio.servicos.TributacaoInstituicaoServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;
import br.com.lantevik.sci.negocio.vo.VigenciaAtributoVO;

import java.util.Collection;

/**
 * Final class with a private constructor; the instance created below is the only one.
 */
public final class TributacaoInstituicaoDelegate
        extends SCICrudDelegate<TributacaoInstituicao, TributacaoInstituicaoServico> {

    private static TributacaoInstituicaoDelegate instance = new TributacaoInstituicaoDelegate();

    private TributacaoInstituicaoDelegate() {

    }

    /**
     * - Retorna uma instância da classe
     *
     * @return uma instância de {@link TributacaoInstituicaoDelegate}.
     */
    public static TributacaoInstituicaoDelegate getInstance() {

        return instance;
    }

    @Override
    protected TributacaoInstituicaoServico localizarServico() {

        return SCIServiceLocator.getInstance().localizarTributacaoInstituicaoServico();
    }

    /**
     * Declared here as well as inherited, with a signature that can throw LantevikException; it
     * forwards to the service's persistir.
     */
    public void persistir( TributacaoInstituicao tributacao ) throws LantevikException {
        getServico().persistir( tributacao );
    }

    /**
     * Validates a new or edited validity entry against the existing ones for one attribute. It
     * returns nothing, so a rejection shows up only as a LantevikException.
     */
    public void validarInclusaoEdicaoAtributo( Object vo, VigenciaAtributoVO novoItem,
            Collection<VigenciaAtributoVO> vigenciasAtributo, EnumAtributoTributacao atributo )
            throws LantevikException {
        getServico().validarInclusaoEdicaoAtributo( vo, novoItem, vigenciasAtributo, atributo );
    }

    /**
     * Looks up a record by institution, unit and federal tax type ids; the result for a missing
     * record comes from the service.
     */
    public TributacaoInstituicao obter( Integer idInstituicao, Integer idUnidadeInst, Integer idTipoTributacao )
            throws LantevikException {
        return getServico().obter( idInstituicao, idUnidadeInst, idTipoTributacao );
    }

}
