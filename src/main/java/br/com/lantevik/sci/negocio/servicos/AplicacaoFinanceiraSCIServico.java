package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.AplicacaoFinanceira;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;

/**
 * Service for aplicações financeiras, with a filter-object search and a listing restricted to one
 * institution.
 */
public interface AplicacaoFinanceiraSCIServico extends SCICrudServico<AplicacaoFinanceira> {

    /**
     * @param aplicacaoFinanceira Objeto contendo filtro de consulta
     * @return Lista de aplicações financeiras
     * @throws SciException     Exceção interna do SCI
     * @throws LantevikException Exceção da plataforma
     */
    List<AplicacaoFinanceira> pesquisar(AplicacaoFinanceira aplicacaoFinanceira) throws SciException, LantevikException;

    /**
     * The institution id and the filter are separate arguments, so the filter object carries only
     * the remaining criteria.
     */
    List<AplicacaoFinanceira> listarAplicacaoFinanceiraPorInsti(Integer idInstituicao, AplicacaoFinanceira filtro) throws SciException;

}
