/*
 * Forwards related-person operations to PessoaRelacionadaSCIServico, obtained from
 * SCIServiceLocator. Besides its own lookups, it overrides the list-based excluirListaObjeto,
 * excluir and alterar of SCICrudDelegate so that each call goes directly to the same-named service
 * method.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.ParteRelacionada;
import br.com.lantevik.sci.negocio.entidades.PessoaRelacionada;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.PessoaRelacionadaSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class PessoaRelacionadaDelegate extends SCICrudDelegate<PessoaRelacionada, PessoaRelacionadaSCIServico> {

	@Override
	protected PessoaRelacionadaSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarPessoaRelacionadaSCIServico();
	}

	/**
	 * Deletes a single object, unlike the list overload below. It declares LantevikException
	 * rather than SciException.
	 */
	public void excluir(final PessoaRelacionada pr) throws LantevikException {
		this.getServico().excluir(pr);
	}

	/**
	 * Returns the persons the service links to the given party, passing the party through
	 * unchanged.
	 */
	public List<PessoaRelacionada> listarPessoasDaParte(final ParteRelacionada parte)
			throws LantevikException {
		return this.getServico().listarPessoasDaParte(parte);
	}

	public PessoaRelacionada carregarDadosDaPessoaNoCapes(final PessoaRelacionada pr)
			throws LantevikException {
		return this.getServico().carregarDadosDaPessoaNoCapes(pr);
	}

	@Override
	public void excluirListaObjeto(final List<PessoaRelacionada> aListObjeto)
			throws SciException {
		this.getServico().excluirListaObjeto(aListObjeto);
	}

	@Override
	public void excluir(final List<PessoaRelacionada> aListChave) throws SciException {
		this.getServico().excluir(aListChave);
	}

	@Override
	public void alterar(final List<PessoaRelacionada> aListObjeto) throws SciException {
		this.getServico().alterar(aListObjeto);
	}

}
