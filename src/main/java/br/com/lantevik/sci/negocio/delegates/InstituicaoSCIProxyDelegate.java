/*
 * Gives callers one shared entry point to institution queries of the SCI service. Each public
 * method forwards its arguments unchanged to the same-named method of the
 * InstituicaoSCIProxyServico returned by the inherited getServico and hands back its result, with
 * no checks or conversion of its own. The service comes from SCIServiceLocator through the
 * localizarServico override. Callers reach the delegate through getInstance, and exceptions thrown
 * by the service, such as LantevikException, pass through untouched.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.descriptors.EnumSistemaCooperativo;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.proxies.FiltroInstituicaoProxy;
import br.com.lantevik.sci.negocio.proxies.HierarquiaCooperativaProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoFiltroGEDProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoGEDProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoProxy;
import br.com.lantevik.sci.negocio.servicos.InstituicaoSCIProxyServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class InstituicaoSCIProxyDelegate extends SCIDelegate<InstituicaoSCIProxyServico> {

	/**
	 * Created eagerly when the class is loaded, so getInstance never returns null. The class
	 * declares no constructor, so the implicit public one can still create further instances.
	 */
	private static InstituicaoSCIProxyDelegate instance = new InstituicaoSCIProxyDelegate();

	public static InstituicaoSCIProxyDelegate getInstance() {
		return instance;
	}

	public List<InstituicaoProxy> listarCentralProxy() {
		return getServico().listarCentralProxy();
	}

	/**
	 * The responsible institution's id is passed exactly as given, null included. What it filters
	 * is decided by the service.
	 */
	public List<InstituicaoProxy> listarSingularProxy(final Integer idInstituicaoResp) {
		return getServico().listarSingularProxy(idInstituicaoResp);
	}

	public List<InstituicaoProxy> listarConfederacaoProxy() {
		return getServico().listarConfederacaoProxy();
	}

	public List<InstituicaoProxy> listarLantevikCooperativas(
			final List<EnumTipoInstituicao> aListTipoInstituicao) {
		// The list of institution types goes to the service as is, and the service's selection is
		// returned unchanged.
		return getServico().listarLantevikCooperativas(aListTipoInstituicao);
	}

	public List<InstituicaoProxy> listarLantevikCooperativasPorIds(final List<Integer> aListIdInstituicao) {
		return getServico().listarLantevikCooperativasPorIds(aListIdInstituicao);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected InstituicaoSCIProxyServico localizarServico() {
		// Returns whatever the SCIServiceLocator singleton supplies for this service. No reference
		// to it is stored in this class.
		return SCIServiceLocator.getInstance().localizarInstituicaoSCIProxyServico();
	}

	public HierarquiaCooperativaProxy recuperarHierarquiaCooperativaProxy(final Integer idInstituicao) {
		return this.getServico().recuperarHierarquiaCooperativaProxy(idInstituicao);
	}

	public List<HierarquiaCooperativaProxy> recuperarListaHierarquiaCooperativaProxy(
			final Integer idInstituicao) {
		return this.getServico().recuperarListaHierarquiaCooperativaProxy(idInstituicao);
	}

	/**
	 * Marked deprecated, so callers get a compiler warning. It still forwards to the service and
	 * returns full Instituicao entities rather than proxies.
	 */
	@Deprecated
	public List<Instituicao> pesquisarInstituicao(final UnidadeInstituicao unidadeInstituicao) {
		return this.getServico().pesquisarInstituicao(unidadeInstituicao);
	}

	public List<InstituicaoProxy> listarSingularesProxy(
			final FiltroInstituicaoProxy aFiltroInstituicaoProxy) {
		return this.getServico().listarSingularesProxy(aFiltroInstituicaoProxy);
	}

	public List<InstituicaoGEDProxy> listarInstituicoesGed(
			final List<InstituicaoFiltroGEDProxy> listInstituicaoFiltroGEDProxy) {
		return this.getServico().listarInstituicoesGed(listInstituicaoFiltroGEDProxy);
	}

	public List<InstituicaoProxy> listarInstituicoesSCIProxy(
			final FiltroInstituicaoProxy aFiltroInstituicaoProxy) {
		return this.getServico().listarInstituicoesSCIProxy(aFiltroInstituicaoProxy);
	}

	/**
	 * The legacy number is passed as is, and any LantevikException from the service propagates
	 * unwrapped.
	 */
	public Instituicao recuperaInstituicaoLegado(Integer numero) throws LantevikException {
		return this.getServico().recuperaInstituicaoLegado(numero);
	}

	/**
	 * Overload that also forwards the cooperative system to the service. The one-argument overload
	 * above calls the service without it.
	 */
	public HierarquiaCooperativaProxy recuperarHierarquiaCooperativaProxy(Integer idInstituicao,
			EnumSistemaCooperativo enumSistemaCooperativo) {
		return this.getServico().recuperarHierarquiaCooperativaProxy(idInstituicao, enumSistemaCooperativo);
	}

	public InstituicaoProxy recuperarInstituicao(Integer idInstituicao) throws LantevikException {
		return this.getServico().recuperarInstituicao(idInstituicao);
	}

    /**
     * Takes no filter, so the choice of institutions that are neither central nor singular is made
     * entirely by the service.
     */
    public List<InstituicaoProxy> pesquisarInstituicaoNaoCentralSingular() throws LantevikException {
        return this.getServico().pesquisarInstituicaoNaoCentralSingular();
    }

}
