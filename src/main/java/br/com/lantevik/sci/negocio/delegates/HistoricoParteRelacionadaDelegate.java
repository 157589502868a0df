/*
 * Forwards related-party history operations to HistoricoParteRelSCIServico, located through the
 * SCIServiceLocator singleton. Writing takes a ParteRelacionada, or a list of them, together with
 * an EnumOperacao. Reading returns either one history entry by its own id or all entries for a
 * related party's id, and deletion works by party id.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.entidades.HistoricoParteRelacionada;
import br.com.lantevik.sci.negocio.entidades.ParteRelacionada;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.HistoricoParteRelSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class HistoricoParteRelacionadaDelegate extends SCICrudDelegate<HistoricoParteRelacionada, HistoricoParteRelSCIServico>{

    @Override
    protected HistoricoParteRelSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarHistoricoParteRelSCIServico();
    }

    /**
     * The list version declares LantevikException, while the single-item version declares
     * SciException.
     */
    public void manterHistoricoParteRelList(List<ParteRelacionada> partes, EnumOperacao op) throws LantevikException {
        getServico().manterHistoricoParteRelList(partes, op);
    }

    public void manterHistoricoParteRel(ParteRelacionada parte, EnumOperacao op) throws SciException {
        getServico().manterHistoricoParteRel(parte, op);
    }

    /**
     * Keyed by the history entry's own id, whereas recuperarListaHistorico below takes the related
     * party's id.
     */
    public HistoricoParteRelacionada recuperarDetalheHistorico(Integer idHistoricoParte) {
        return getServico().recuperarDetalheHistorico(idHistoricoParte);
    }

    public List<HistoricoParteRelacionada> recuperarListaHistorico(Integer idParteRelacionada) {
        return getServico().recuperarListaHistorico(idParteRelacionada);
    }

    /**
     * Declares no checked exception, unlike the two write methods above, and returns nothing to
     * show what was removed.
     */
    public void excluirPorIdParte(Integer idParte) {
        getServico().excluirPorIdParte(idParte);
    }

}
