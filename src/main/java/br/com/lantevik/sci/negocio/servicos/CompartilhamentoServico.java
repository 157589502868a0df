/*
 * Service contract for Compartilhamento records. It combines a lookup by institution and unit with
 * a save that takes the owning UnidadeInstituicao and two separate Compartilhamento lists.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.Compartilhamento;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;

public interface CompartilhamentoServico extends SCICrudServico<Compartilhamento> {

    List<Compartilhamento> listarCompartilhamentoPorUnidadeInst(Integer idInstituicao, Integer idUnidadeInst);

    void salvarCompartilhamento(UnidadeInstituicao unidade, List<Compartilhamento> listaIncluir, List<Compartilhamento> listaCompartilhar) throws SciException;
}
