/*
 * Forwards contact operations for institutions and their units to the ContatoSCIServico from
 * getServico(), returning results and letting exceptions pass unchanged. The queries take two or
 * three ids: institution, unit and optionally nucleus. The save method sends the contact along
 * with the list of its removed phones in a single call, and the class holds no state between
 * calls.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.Contato;
import br.com.lantevik.sci.negocio.entidades.TelefoneContato;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.ContatoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class ContatoDelegate extends SCICrudDelegate<Contato, ContatoSCIServico> {

    @Override
    protected ContatoSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarContatoSCIServico();
    }

    public List<Contato> listarDetalheContato(Integer aIdInstituicao, Integer aIdUnidadeInst, Integer aIdNucleoInst) {
        return getServico().listarDetalheContato(aIdInstituicao, aIdUnidadeInst, aIdNucleoInst);
    }

    public List<Contato> listarContatoUnidade(Integer aIdInstituicao, Integer aIdUnidadeInst) {
        return getServico().listarContatoUnidade(aIdInstituicao, aIdUnidadeInst);
    }

	public Contato obterContatoPorInstituicaoUnidade(Integer aIdInstituicao, final Integer aIdUnidadeInst) {
		return getServico().obterContatoPorInstituicaoUnidade(aIdInstituicao, aIdUnidadeInst);
	}

	/**
	 * Declares SciException, while replicarAlteracao declares LantevikException, so callers handle
	 * the checked exception each one names.
	 */
	public void salvarContatoTelefones(Contato aContato, List<TelefoneContato> aTelefonesRemovidos) throws SciException {
		getServico().salvarContatoTelefones(aContato, aTelefonesRemovidos);
	}

    public void replicarAlteracao(Contato contato) throws LantevikException {
        getServico().replicarAlteracao(contato);
    }
}
