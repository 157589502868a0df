package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.ComposicaoAgrupamento;

import java.util.List;

/**
 * Service for the composições that make up an agrupamento.
 */
public interface ComposicaoAgrupamentoSCIServico extends SCICrudServico<ComposicaoAgrupamento> {

    /**
     * Lists the composições belonging to a single agrupamento.
     */
    List<ComposicaoAgrupamento> listarComposicoesAgrupamento(Integer idAgrupamento);

    /**
     * @param idConglomerado Id do Conglomerado.
     * @return Lista contendo os agrupamentos do conglomerado filtrado.
     */
    List<ComposicaoAgrupamento> listarAgrupamentoPorConglomerado(Integer idConglomerado);
}
