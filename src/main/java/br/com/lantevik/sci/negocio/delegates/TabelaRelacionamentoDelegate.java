/*
 * Forwards report-table relationship queries to their service, on top of the inherited CRUD
 * operations. The two pesquisarPorTabelaRelatorio overloads differ only in argument form and are
 * chosen at compile time by parameter type.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.dto.TabelaRelacionamentoSCIDTO;
import br.com.lantevik.sci.negocio.entidades.TabelaRelacionamento;
import br.com.lantevik.sci.negocio.servicos.TabelaRelacionamentoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;
import java.util.Set;

public class TabelaRelacionamentoDelegate extends SCICrudDelegate<TabelaRelacionamento, TabelaRelacionamentoSCIServico> {

    @Override
    protected TabelaRelacionamentoSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarTabelaRelacionamentoSCIServico();
    }

    /**
     * Takes a table id and a set of group ids, both handed to the service as they are.
     */
    public List<TabelaRelacionamentoSCIDTO> pesquisarPorTabelaRelatorio( Integer idTabela, Set<Integer> grupoId ) {
        return getServico().pesquisarPorTabelaRelatorio( idTabela, grupoId );
    }

    /**
     * The query DTO goes in and a DTO of the same type comes back from the service.
     */
    public ConsultaDto<TabelaRelacionamentoSCIDTO> pesquisarPorTabelaRelatorio( ConsultaDto<TabelaRelacionamentoSCIDTO> dto ) {
        return getServico().pesquisarPorTabelaRelatorio( dto );
    }

}
