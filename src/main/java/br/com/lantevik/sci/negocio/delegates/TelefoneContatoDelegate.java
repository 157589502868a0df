package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TelefoneContato;
import br.com.lantevik.sci.negocio.servicos.TelefoneContatoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

/**
 * @see TelefoneContato
 * @see TelefoneContatoSCIServico
 */
public class TelefoneContatoDelegate extends SCICrudDelegate<TelefoneContato, TelefoneContatoSCIServico> {

    @Override
    protected TelefoneContatoSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarTelefoneContatoSCIServico();
    }

    /**
     * Lists the phones for one contact id; no null check is made here.
     */
    public List<TelefoneContato> listarTelefonesPorContato(Integer aIdContato) {
        return getServico().listarTelefonesPorContato(aIdContato);
    }

    /**
     * Lists by cooperative number and institution unit; LantevikException from the service goes
     * straight through to the caller.
     */
    public List<TelefoneContato> listarContatoPorCooperativaEUnidadeInstituicao(Integer numCooperativa,
            Integer idUnidadeInstituicao) throws LantevikException {
        return getServico().listarContatoPorCooperativaEUnidadeInstituicao(numCooperativa, idUnidadeInstituicao);
    }

    /**
     * Passes the changed phone to the service for replication; any failure comes back as
     * LantevikException.
     */
    public void replicarAlteracao(TelefoneContato telefoneContato) throws LantevikException {
        getServico().replicarAlteracao(telefoneContato);
    }

}
