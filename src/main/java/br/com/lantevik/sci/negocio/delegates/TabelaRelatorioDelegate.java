/*
 * Binds inherited CRUD operations to the report-table service, obtained from the SCIServiceLocator
 * singleton, and adds nothing beyond the lookup.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.TabelaRelatorio;
import br.com.lantevik.sci.negocio.servicos.TabelaRelatorioSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public class TabelaRelatorioDelegate extends SCICrudDelegate<TabelaRelatorio, TabelaRelatorioSCIServico> {

    @Override
    protected TabelaRelatorioSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarTabelaRelatorioSCIServico();
    }
}
