/*
 * Gathers each category of tax setting into its own list, typed by the matching interface, so that
 * any implementation, such as the SCIProxy subclasses, can be stored. Lists are held by reference:
 * each setter keeps the caller's list, and each getter returns that same object. Additions or
 * removals made through either side are therefore seen by both. Every list starts null until its
 * setter runs.
 */
package br.com.lantevik.sci.negocio.proxies.tributacao;

import br.com.lantevik.sci.negocio.proxies.SCIComumProxy;

import java.util.List;

/**
 * Classe que agrupa os diversos tipos de tributação
 */
public class TributacaoSCIProxy extends SCIComumProxy {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * This field and the next two share the IAliquota element type, so only the field a list is
	 * stored in keeps the three rate groups apart. Putting an entry in the wrong list cannot be
	 * caught by the compiler.
	 */
	private List<IAliquota> aliquotaProxy;
	
	private List<IAliquota> aliquotaAdicionalProxy;
	
	private List<IAliquota> aliquotaPISFolhaProxy;
	
	private List<IDepositoJudicial> depositoJudicialProxy;
	
	private List<IDeterminacaoCredito> determinacaoCreditoProxy;
	
	/**
	 * Accepts any IFormaPagamento, for example FormaPagamentoSCIProxy instances.
	 */
	private List<IFormaPagamento> formaPagamentoProxy;
	
	private List<IPeriodoApuracao> periodoApuracaoProxy;
	
	private List<IRegimeTributacao> regimeTributacaoProxy;
	
	private List<IRegimeApuracao> regimeApuracaoProxy;
	

	/**
	 * Returns null when nothing was set, so callers that iterate over the result must check for
	 * null first.
	 */
	public List<IAliquota> getAliquotaProxy() {
		return aliquotaProxy;
	}

	/**
	 * Stores the given list itself, unlike the copied dates in AbstractTributacaoSCIProxy.
	 */
	public void setAliquotaProxy(List<IAliquota> aliquotaProxy) {
		this.aliquotaProxy = aliquotaProxy;
	}

	public List<IAliquota> getAliquotaAdicionalProxy() {
		return aliquotaAdicionalProxy;
	}

	public void setAliquotaAdicionalProxy(List<IAliquota> aliquotaAdicionalProxy) {
		this.aliquotaAdicionalProxy = aliquotaAdicionalProxy;
	}

	public List<IAliquota> getAliquotaPISFolhaProxy() {
		return aliquotaPISFolhaProxy;
	}

	public void setAliquotaPISFolhaProxy(List<IAliquota> aliquotaPISFolhaProxy) {
		this.aliquotaPISFolhaProxy = aliquotaPISFolhaProxy;
	}

	public List<IDepositoJudicial> getDepositoJudicialProxy() {
		return depositoJudicialProxy;
	}

	public void setDepositoJudicialProxy(List<IDepositoJudicial> depositoJudicialProxy) {
		this.depositoJudicialProxy = depositoJudicialProxy;
	}

	public List<IDeterminacaoCredito> getDeterminacaoCreditoProxy() {
		return determinacaoCreditoProxy;
	}

	public void setDeterminacaoCreditoProxy(List<IDeterminacaoCredito> determinacaoCreditoProxy) {
		this.determinacaoCreditoProxy = determinacaoCreditoProxy;
	}

	/**
	 * Returns the stored list object, so changes to it change the contents of this proxy.
	 */
	public List<IFormaPagamento> getFormaPagamentoProxy() {
		return formaPagamentoProxy;
	}

	public void setFormaPagamentoProxy(List<IFormaPagamento> formaPagamentoProxy) {
		this.formaPagamentoProxy = formaPagamentoProxy;
	}

	public List<IPeriodoApuracao> getPeriodoApuracaoProxy() {
		return periodoApuracaoProxy;
	}

	public void setPeriodoApuracaoProxy(List<IPeriodoApuracao> periodoApuracaoProxy) {
		this.periodoApuracaoProxy = periodoApuracaoProxy;
	}

	public List<IRegimeTributacao> getRegimeTributacaoProxy() {
		return regimeTributacaoProxy;
	}

	public void setRegimeTributacaoProxy(List<IRegimeTributacao> regimeTributacaoProxy) {
		this.regimeTributacaoProxy = regimeTributacaoProxy;
	}

	public List<IRegimeApuracao> getRegimeApuracaoProxy() {
		return regimeApuracaoProxy;
	}

	public void setRegimeApuracaoProxy(List<IRegimeApuracao> regimeApuracaoProxy) {
		this.regimeApuracaoProxy = regimeApuracaoProxy;
	}
}
