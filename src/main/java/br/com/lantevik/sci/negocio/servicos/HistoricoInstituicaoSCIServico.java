/*
 * Service contract for HistoricoInstituicao. It records history for one object or for a list, each
 * tagged with an EnumEtapaCadastro, an EnumOperacao and an institution id, and it searches stored
 * history.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.descriptors.EnumEtapaCadastro;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.entidades.HistoricoInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;

public interface HistoricoInstituicaoSCIServico extends SCICrudServico<HistoricoInstituicao> {

    /**
     * Takes the new state as Object, so any entity type can be passed, and failures surface as
     * SciException.
     */
    void manterHistoricoInstituicao(Object objNovo, EnumEtapaCadastro etapa, EnumOperacao operacao, Integer idInstituicao)
                    throws SciException;

    void manterListHistoricoInstituicao(List<?> lista, EnumEtapaCadastro etapa, EnumOperacao operacao, Integer idInstituicao) throws SciException;

    /**
     * Filters by institution and by etapa de cadastro code.
     */
    List<HistoricoInstituicao> pesquisarHistoricoInstituicao(Integer idInstituicao, Integer codEtapaCadastro) throws SciException;

}
