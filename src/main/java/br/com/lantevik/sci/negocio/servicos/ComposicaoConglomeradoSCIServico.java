/*
 * Service contract for ComposicaoConglomerado. Besides the inherited CRUD, it lists compositions
 * by conglomerado, institution or cooperative number and validates a proposed inclusion. It also
 * saves inclusions and exclusions in one call, looks up the conglomerado of an institution and
 * replicates a changed composition. Results mix entity lists, a ConglomeradoInstituicao and
 * ComposicaoConglomeradoDTO lists.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.dto.ComposicaoConglomeradoDTO;
import br.com.lantevik.sci.negocio.entidades.ComposicaoConglomerado;
import br.com.lantevik.sci.negocio.entidades.ConglomeradoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.vo.ComposicaoConglomeradoSCIVO;

import java.util.List;

public interface ComposicaoConglomeradoSCIServico extends SCICrudServico<ComposicaoConglomerado> {

    /**
     * Overloaded with the Instituicao version below; this one takes a conglomerado id.
     */
    List<ComposicaoConglomerado> listarComposicaoConglomerado(Integer idConglomerado);

    /**
     * Método responsável por pesquisar a composição do conglomerado por instituição.
     *
     * @param instituicao Instituição
     * @return Composição de conglomerado
     */
    List<ComposicaoConglomerado> listarComposicaoConglomerado(Instituicao instituicao);

    /**
     * Takes the VO form of a composition rather than the entity and answers with a Boolean.
     */
    Boolean validarInclusaoComposicaoConglomerado(ComposicaoConglomeradoSCIVO composicao);

    /**
     * Takes the records to add and to remove as two separate lists in one call, and
     * LantevikException reports failure.
     */
    public void persistirComposicaoConglomerado(List<ComposicaoConglomerado> listaIncluir, List<ComposicaoConglomerado> listaExcluir) throws LantevikException;

    ConglomeradoInstituicao pesquisarConglomerado(Integer idInstituicao) throws LantevikException;

    List<ComposicaoConglomeradoDTO> pesquisarComposicaoConglomerado(Integer idConglomerado) throws LantevikException;

    List<ComposicaoConglomerado> listarComposicaoConglomeradoPorCooperativa(Integer numCooperativa) throws LantevikException;

    void replicarAlteracao(ComposicaoConglomerado composicao) throws LantevikException;

    ComposicaoConglomerado recuperarComposicaoConglomeradoPorInstituicao(Integer idInstituicao) throws LantevikException;
}
