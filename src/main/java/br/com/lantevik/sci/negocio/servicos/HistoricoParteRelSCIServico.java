/*
 * Service contract for HistoricoParteRelacionada. It records history for one or many
 * ParteRelacionada under an EnumOperacao, and reads a single history detail or the history list of
 * a part. It also deletes history by part id.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.entidades.HistoricoParteRelacionada;
import br.com.lantevik.sci.negocio.entidades.ParteRelacionada;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;

public interface HistoricoParteRelSCIServico extends SCICrudServico<HistoricoParteRelacionada> {

    /**
     * List form; unlike the single-item form it also declares LantevikException.
     */
    void manterHistoricoParteRelList(List<ParteRelacionada> parteRelacionada, EnumOperacao operacao) throws SciException, LantevikException;

    void manterHistoricoParteRel(ParteRelacionada parte, EnumOperacao operacao) throws SciException;

    HistoricoParteRelacionada recuperarDetalheHistorico(Integer idHstoParteRel);

    List<HistoricoParteRelacionada> recuperarListaHistorico(Integer idParteRel);

    /**
     * Declares no checked exception, unlike the recording methods.
     */
    void excluirPorIdParte(Integer idParteRelacionada);

}
