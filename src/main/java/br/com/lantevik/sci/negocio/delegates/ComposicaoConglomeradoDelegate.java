/*
 * Gives callers access to conglomerate composition data. Each method forwards its arguments
 * unchanged to the ComposicaoConglomeradoSCIServico that getServico() returns. It hands back the
 * service's result or lets its exception propagate, with no checks or caching of its own. The
 * service is looked up from the SCIServiceLocator singleton in localizarServico, and the rest of
 * the behavior is inherited from SCICrudDelegate, typed to ComposicaoConglomerado.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.dto.ComposicaoConglomeradoDTO;
import br.com.lantevik.sci.negocio.entidades.ComposicaoConglomerado;
import br.com.lantevik.sci.negocio.entidades.ConglomeradoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.servicos.ComposicaoConglomeradoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;
import br.com.lantevik.sci.negocio.vo.ComposicaoConglomeradoSCIVO;

import java.util.List;

public class ComposicaoConglomeradoDelegate extends SCICrudDelegate<ComposicaoConglomerado, ComposicaoConglomeradoSCIServico> {

    /**
     * Overrides the base-class lookup hook; each call asks SCIServiceLocator.getInstance() for the
     * composition service anew and keeps nothing in a field here.
     */
    @Override
    protected ComposicaoConglomeradoSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarComposicaoConglomeradoServico();
    }

    /**
     * Despite its different name, this reaches the same service method as the next method. It uses
     * the overload that takes a conglomerate id instead of an Instituicao.
     */
    public List<ComposicaoConglomerado> listaComposicaoConglomerado(final Integer idConglomerado) {
        return getServico().listarComposicaoConglomerado(idConglomerado);
    }

    public List<ComposicaoConglomerado> listarComposicaoConglomerado(final Instituicao inst) {
        return getServico().listarComposicaoConglomerado(inst);
    }

    public Boolean validarInclusaoComposicaoConglomerado(final ComposicaoConglomeradoSCIVO composicaoConglomeradoVO) {
        return getServico().validarInclusaoComposicaoConglomerado(composicaoConglomeradoVO);
    }

    /**
     * Both lists have the same element type, so swapping the inclusion and exclusion arguments
     * still compiles. The service receives them in the order written here, inclusions first.
     */
    public void persistirComposicaoConglomerado(final List<ComposicaoConglomerado> composicaoConglomeradoInclusaoList, final List<ComposicaoConglomerado> composicaoConglomeradoExclusaoList) throws LantevikException {
        getServico().persistirComposicaoConglomerado(composicaoConglomeradoInclusaoList, composicaoConglomeradoExclusaoList);
    }

    public ConglomeradoInstituicao pesquisarConglomerado(final Integer idInstituicao) throws LantevikException {
        return getServico().pesquisarConglomerado(idInstituicao);
    }

    /**
     * Returns ComposicaoConglomeradoDTO objects rather than entities, although it is keyed by the
     * same conglomerate id as listaComposicaoConglomerado.
     */
    public List<ComposicaoConglomeradoDTO> pesquisarComposicaoConglomerado(final Integer idConglomerado) throws LantevikException {
        return getServico().pesquisarComposicaoConglomerado(idConglomerado);
    }

    public List<ComposicaoConglomerado> listarComposicaoConglomeradoPorCooperativa(Integer numCooperativa) throws LantevikException {
        return getServico().listarComposicaoConglomeradoPorCooperativa(numCooperativa);
    }

    public void replicarAlteracao(ComposicaoConglomerado composicaoConglomerado) throws LantevikException {
        getServico().replicarAlteracao(composicaoConglomerado);
    }

    public ComposicaoConglomerado recuperarComposicaoConglomeradoPorInstituicao(Integer idInstituicao) throws LantevikException {
        return getServico().recuperarComposicaoConglomeradoPorInstituicao(idInstituicao);
    }
}
