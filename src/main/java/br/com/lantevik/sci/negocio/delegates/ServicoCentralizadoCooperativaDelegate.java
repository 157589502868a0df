/*
 * Forwards operations on a cooperative institution's centralized services to
 * ServicoCentralizadoCooperativaSCIServico and inherits CRUD behavior from SCICrudDelegate. One
 * instance is built when the class is initialized, and getInstance hands out that instance. Each
 * method passes its arguments unchanged to the service obtained from getServico() and returns the
 * service's result, so a SciException from the service reaches the caller.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.entidades.ServicoCentralizadoCooperativa;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.ServicoCentralizadoCooperativaSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;
import java.util.Map;

/**
 * Delegate para o serviço de {@link ServicoCentralizadoCooperativa}.
 */
public final class ServicoCentralizadoCooperativaDelegate extends
    SCICrudDelegate<ServicoCentralizadoCooperativa, ServicoCentralizadoCooperativaSCIServico> {

    /**
     * Built eagerly when the class is initialized, so getInstance needs no null check and returns
     * this same object on every call.
     */
    private static ServicoCentralizadoCooperativaDelegate servicoCentralizadoCooperativaDelegate = new ServicoCentralizadoCooperativaDelegate();

    /**
     * Construtor
     */
    private ServicoCentralizadoCooperativaDelegate() {
        super();
    }

    /**
     * Recupera instância do Delegate.
     *
     * @return Instância do Delegate
     */
    public static ServicoCentralizadoCooperativaDelegate getInstance() {
        return servicoCentralizadoCooperativaDelegate;
    }

    /**
     * Implements the base class hook by asking the SCIServiceLocator singleton for the service.
     */
    @Override
    protected ServicoCentralizadoCooperativaSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarServicoCentralizadoCooperativaSCIServico();
    }
    
    /**
     * 
     * Método que lista os serviços centralizados vindo do serviço
     *  
     * @param aIdInstituicao
     * @return Serviços centralizados da instituição.
     */
    public List<ServicoCentralizadoCooperativa> listarServicoCentralizadoPorInstituicao(Integer aIdInstituicao){
        return this.getServico().listarServicoCentralizadoPorInstituicao(aIdInstituicao);
    }

    
    /**
     * The list goes to the service as given; no filtering or null check happens in this delegate.
     */
    public List<ServicoCentralizadoCooperativa> incluirServicosCentralizados(List<ServicoCentralizadoCooperativa> aListServicoCentralizadoCooperativas) throws SciException {
        return this.getServico().incluirServicosCentralizados(aListServicoCentralizadoCooperativas);
    }
    
    public void excluirServicosCentralizados(List<ServicoCentralizadoCooperativa> aListServicoCentralizadoCooperativasRemovidos) throws SciException {
        this.getServico().excluirServicosCentralizados(aListServicoCentralizadoCooperativasRemovidos);
    }

    /**
     * Both lists and the institution go to the service in one call, and the service decides what
     * the returned String-keyed map contains.
     */
    public Map<String, Object> persistirServicosCentralizados(List<ServicoCentralizadoCooperativa> aListServicoCentralizadoInclusao,
                                                              List<ServicoCentralizadoCooperativa> aListServicoCentralizadoExclusao,
                                                              InstituicaoCooperativa aInstituicaoCooperativa) throws SciException {
        return this.getServico().persistirServicosCentralizados(aListServicoCentralizadoInclusao, aListServicoCentralizadoExclusao, aInstituicaoCooperativa);
    }

}
