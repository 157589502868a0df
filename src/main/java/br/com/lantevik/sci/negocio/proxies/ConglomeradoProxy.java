package br.com.lantevik.sci.negocio.proxies;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A classe Class ConglomeradoProxy.
 */
public class ConglomeradoProxy implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** O atributo siglaUnidade. */
	private String siglaUnidade;

	/** O atributo status. */
	private Integer status;

	/** O atributo siglaConglomerado. */
	private String siglaConglomerado;

	/** O atributo numCooperativa. */
	private Integer numCooperativa;

	/** O atributo siglaInstituicao. */
	private String siglaInstituicao;

	/** O atributo dataInicioSicoob. */
	private Date dataInicioSicoob;
	
	/** O atributo dataFimSicoob. */
	private Date dataFimSicoob;
	
	/** O atributo codTipoCooperativa. */
	private Integer codTipoCooperativa;
	
	/** O atributo descTipoCooperativa. */	
	private String descTipoCooperativa;
	
	/** O atributo codTipoGrauCooperativa. */	
	private Integer codTipoGrauCooperativa;
	
	/** O atributo nomeConglomerado. */
	private String nomeConglomerado;

	/** O atributo nomeInstituicao. */
	private String nomeInstituicao;

	/** O atributo nomeUnidade. */
	private String nomeUnidade;

	/** O atributo tipo. */
	private Integer tipo;

	/** O atributo idConglomerado. */
	private Integer idConglomerado;

	/** O atributo idInstituicao. */
	private Integer idInstituicao;

	/** O atributo idUnidade. */
	private Integer idUnidade;

	/** O atributo valor. */
	private Integer valor;
	
	/**	O atributo idInstituicaoResp. */
	private Integer idInstituicaoResp;
	
	/** O atributo colFilhos. */
	private List<ConglomeradoProxy> colFilhos;

	/**
	 * Instancia um novo conglomerado proxy.
	 */
	public ConglomeradoProxy() {
		// Fifteen nulls select the fifteen-argument constructor by arity, since the other takes
		// twelve. All fields start null, and colFilhos is created only on the first getColFilhos.
		this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}

	/**
	 * Instancia um novo conglomerado proxy.
	 *
	 * @param idConglomerado the id conglomerado
	 * @param siglaConglomerado the sigla conglomerado
	 * @param status the status
	 * @param nomeConglomerado the nome conglomerado
	 * @param idInstituicao the id instituicao
	 * @param numCooperativa the num cooperativa
	 * @param siglaInstituicao the sigla instituicao
	 * @param nomeInstituicao the nome instituicao
	 * @param idUnidade the id unidade
	 * @param nomeUnidade the nome unidade
	 * @param siglaUnidade the sigla unidade
	 */
	public ConglomeradoProxy(final Integer idConglomerado,
			final String siglaConglomerado, final Integer status,
			final String nomeConglomerado, final Integer idInstituicao,
			final Integer numCooperativa, final String siglaInstituicao,
			final String nomeInstituicao, final Integer idUnidade,
			final String siglaUnidade, final String nomeUnidade,
			final Integer codTipoCooperativa,
			final String descTipoCooperativa,
			final Integer codTipoGrauCooperativa,
			final Integer idInstituicaoResp) {
		
		// The order here differs from the field declarations and from the twelve-argument
		// constructor, with status third. Neighbouring parameters often share a type, so a swapped
		// argument compiles silently. No constructor sets dataInicioSicoob, dataFimSicoob, tipo,
		// valor or colFilhos; use their setters.
		setIdConglomerado(idConglomerado);
		setSiglaConglomerado(siglaConglomerado);
		setStatus(status);
		setNomeConglomerado(nomeConglomerado);
		setIdInstituicao(idInstituicao);
		setNumCooperativa(numCooperativa);
		setSiglaInstituicao(siglaInstituicao);
		setNomeInstituicao(nomeInstituicao);
		setIdUnidade(idUnidade);
		setSiglaUnidade(siglaUnidade);
		setNomeUnidade(nomeUnidade);
		setCodTipoCooperativa(codTipoCooperativa);
		setDescTipoCooperativa(descTipoCooperativa);
		setCodTipoGrauCooperativa(codTipoGrauCooperativa);
		setIdInstituicaoResp(idInstituicaoResp);
	}

	/**
	 * Instancia um novo conglomerado proxy.
	 *
	 * @param idInstituicao the id instituicao
	 * @param numCooperativa the num cooperativa
	 * @param siglaInstituicao the sigla instituicao
	 * @param nomeInstituicao the nome instituicao
	 * @param idUnidade the id unidade
	 * @param nomeUnidade the nome unidade
	 * @param siglaUnidade the sigla unidade
	 */
	public ConglomeradoProxy(final Integer idInstituicao,
			final Integer numCooperativa, final String siglaInstituicao,
			final String nomeInstituicao, final Integer idUnidade,
			final String siglaUnidade, final String nomeUnidade,
			final Integer status,
			final Integer codTipoCooperativa,
			final String descTipoCooperativa,
			final Integer codTipoGrauCooperativa,
			final Integer idInstituicaoResp) {
		// Leaves idConglomerado, siglaConglomerado and nomeConglomerado null. Here status follows
		// nomeUnidade, so callers moving between the two constructors must reorder arguments.
		setIdInstituicao(idInstituicao);
		setIdUnidade(idUnidade);
		setNomeInstituicao(nomeInstituicao);
		setNomeUnidade(nomeUnidade);
		setNumCooperativa(numCooperativa);
		setSiglaInstituicao(siglaInstituicao);
		setSiglaUnidade(siglaUnidade);
		setStatus(status);
		setCodTipoCooperativa(codTipoCooperativa);
		setDescTipoCooperativa(descTipoCooperativa);
		setCodTipoGrauCooperativa(codTipoGrauCooperativa);
		setIdInstituicaoResp(idInstituicaoResp);
	}

	/**
	 * Get: dataInicioSicoob.
	 *
	 * @return dataInicioSicoob
	 */
	public Date getDataInicioSicoob() {
		// Returns a copy, so changing the returned Date does not alter this proxy. Null stays
		// null.
		return (dataInicioSicoob != null ? new Date(dataInicioSicoob.getTime()) : null);
	}

	/**
	 * Set: dataInicioSicoob.
	 *
	 * @param dataInicioSicoob the dataInicioSicoob
	 */
	public void setDataInicioSicoob(final Date dataInicioSicoob) {
		// Stores a copy, so the caller may keep mutating its own Date without affecting this
		// proxy.
		this.dataInicioSicoob = (dataInicioSicoob != null ? new Date(dataInicioSicoob.getTime()) : null);
	}

	/**
	 * Get: dataFimSicoob.
	 *
	 * @return dataFimSicoob
	 */
	public Date getDataFimSicoob() {
		// Same copy rule as dataInicioSicoob: the stored Date is never shared with a caller.
		return (dataFimSicoob != null ? new Date(dataFimSicoob.getTime()) : null);
	}

	/**
	 * Set: dataFimSicoob.
	 *
	 * @param dataFimSicoob the dataFimSicoob
	 */
	public void setDataFimSicoob(final Date dataFimSicoob) {
		this.dataFimSicoob = (dataFimSicoob != null ? new Date(dataFimSicoob.getTime()) : null);
	}

	/**
	 * Get: status.
	 *
	 * @return status
	 */
	public Integer getStatus() {
		return status;
	}

	/**
	 * Set: status.
	 *
	 * @param status
	 *            the status
	 */
	public void setStatus(final Integer status) {
		this.status = status;
	}

	/**
	 * Get: siglaConglomerado.
	 *
	 * @return siglaConglomerado
	 */
	public String getSiglaConglomerado() {
		return siglaConglomerado;
	}

	/**
	 * Set: siglaConglomerado.
	 *
	 * @param siglaConglomerado
	 *            the siglaConglomerado
	 */
	public void setSiglaConglomerado(final String siglaConglomerado) {
		this.siglaConglomerado = siglaConglomerado;
	}

	/**
	 * Get: numCooperativa.
	 *
	 * @return numCooperativa
	 */
	public Integer getNumCooperativa() {
		return numCooperativa;
	}

	/**
	 * Set: numCooperativa.
	 *
	 * @param numCooperativa
	 *            the numCooperativa
	 */
	public void setNumCooperativa(final Integer numCooperativa) {
		this.numCooperativa = numCooperativa;
	}

	/**
	 * Get: siglaInstituicao.
	 *
	 * @return siglaInstituicao
	 */
	public String getSiglaInstituicao() {
		return siglaInstituicao;
	}

	/**
	 * Set: siglaInstituicao.
	 *
	 * @param siglaInstituicao
	 *            the siglaInstituicao
	 */
	public void setSiglaInstituicao(final String siglaInstituicao) {
		this.siglaInstituicao = siglaInstituicao;
	}

	/**
	 * Get: siglaUnidade.
	 *
	 * @return siglaUnidade
	 */
	public String getSiglaUnidade() {
		return siglaUnidade;
	}

	/**
	 * Set: siglaUnidade.
	 *
	 * @param siglaUnidadeInst
	 *            the siglaUnidade
	 */
	public void setSiglaUnidade(final String siglaUnidadeInst) {
		this.siglaUnidade = siglaUnidadeInst;
	}

	/**
	 * Get: nomeConglomerado.
	 *
	 * @return nomeConglomerado
	 */
	public String getNomeConglomerado() {
		return nomeConglomerado;
	}

	/**
	 * Set: nomeConglomerado.
	 *
	 * @param nomeConglomerado
	 *            the nomeConglomerado
	 */
	public void setNomeConglomerado(final String nomeConglomerado) {
		this.nomeConglomerado = nomeConglomerado;
	}

	/**
	 * Get: nomeInstituicao.
	 *
	 * @return nomeInstituicao
	 */
	public String getNomeInstituicao() {
		return nomeInstituicao;
	}

	/**
	 * Set: nomeInstituicao.
	 *
	 * @param nomeInstituicao
	 *            the nomeInstituicao
	 */
	public void setNomeInstituicao(final String nomeInstituicao) {
		this.nomeInstituicao = nomeInstituicao;
	}

	/**
	 * Get: nomeUnidade.
	 *
	 * @return nomeUnidade
	 */
	public String getNomeUnidade() {
		return nomeUnidade;
	}

	/**
	 * Set: nomeUnidade.
	 *
	 * @param nomeUnidadeInst
	 *            the nomeUnidade
	 */
	public void setNomeUnidade(final String nomeUnidadeInst) {
		this.nomeUnidade = nomeUnidadeInst;
	}

	/**
	 * Get: descTipoCooperativa.
	 *
	 * @return descTipoCooperativa
	 */
	public String getDescTipoCooperativa() {
		return descTipoCooperativa;
	}

	/**
	 * Set: descTipoCooperativa.
	 *
	 * @param descTipoCooperativa
	 *            the descTipoCooperativa
	 */
	public void setDescTipoCooperativa(final String descTipoCooperativa) {
		this.descTipoCooperativa = descTipoCooperativa;
	}
	
	/**
	 * Get: tipo.
	 *
	 * @return tipo
	 */
	public Integer getTipo() {
		return tipo;
	}

	/**
	 * Set: tipo.
	 *
	 * @param tipo
	 *            the tipo
	 */
	public void setTipo(final Integer tipo) {
		this.tipo = tipo;
	}

	/**
	 * Get: idConglomerado.
	 *
	 * @return idConglomerado
	 */
	public Integer getIdConglomerado() {
		return idConglomerado;
	}

	/**
	 * Set: idConglomerado.
	 *
	 * @param idConglomerado
	 *            the idConglomerado
	 */
	public void setIdConglomerado(final Integer idConglomerado) {
		this.idConglomerado = idConglomerado;
	}

	/**
	 * Get: idInstituicao.
	 *
	 * @return idInstituicao
	 */
	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	/**
	 * Set: idInstituicao.
	 *
	 * @param idInstituicao
	 *            the idInstituicao
	 */
	public void setIdInstituicao(final Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	/**
	 * Get: idUnidade.
	 *
	 * @return idUnidade
	 */
	public Integer getIdUnidade() {
		return idUnidade;
	}

	/**
	 * Set: idUnidade.
	 *
	 * @param idUnidadeInst
	 *            the idUnidade
	 */
	public void setIdUnidade(final Integer idUnidadeInst) {
		this.idUnidade = idUnidadeInst;
	}

	/**
	 * Get: valor.
	 *
	 * @return valor
	 */
	public Integer getValor() {
		return valor;
	}

	/**
	 * Set: valor.
	 *
	 * @param valor
	 *            the valor
	 */
	public void setValor(final Integer valor) {
		this.valor = valor;
	}
	
	/**
	 * Get: colFilhos.
	 *
	 * @return colFilhos
	 */
	public List<ConglomeradoProxy> getColFilhos() {
		// Created on first read, so the getter never returns null. The list itself is returned,
		// not a copy, so adding to it adds children to this proxy. Children are ConglomeradoProxy
		// too, and nothing here checks for cycles.
		if (colFilhos == null) {
			colFilhos = new ArrayList<ConglomeradoProxy>();
		}
		return colFilhos;
	}

	/**
	 * Set: colFilhos.
	 *
	 * @param colFilhos
	 *            the colFilhos
	 */
	public void setColFilhos(List<ConglomeradoProxy> colFilhos) {
		// Stores the given list without copying, unlike the date setters. Null is allowed, and a
		// fresh empty list appears on the next get.
		this.colFilhos = colFilhos;
	}

	/**
	 * Get: codTipoCooperativa.
	 *
	 * @return codTipoCooperativa
	 */
	public Integer getCodTipoCooperativa() {
		return codTipoCooperativa;
	}

	/**
	 * Set: codTipoCooperativa.
	 *
	 * @param codTipoCooperativa
	 *            the codTipoCooperativa
	 */
	public void setCodTipoCooperativa(final Integer codTipoCooperativa) {
		this.codTipoCooperativa = codTipoCooperativa;
	}


	/**
	 * Get: codTipoGrauCooperativa.
	 *
	 * @return codTipoGrauCooperativa
	 */
	public Integer getCodTipoGrauCooperativa() {
		return codTipoGrauCooperativa;
	}

	/**
	 * Set: codTipoGrauCooperativa.
	 *
	 * @param codTipoGrauCooperativa
	 *            the codTipoGrauCooperativa
	 */
	public void setCodTipoGrauCooperativa(final Integer codTipoGrauCooperativa) {
		// Named codTipoGrauCooperativa here but codTipoGrauCoop in HierarquiaCooperativaProxy, so
		// copying between the two by property name will not carry this value.
		this.codTipoGrauCooperativa = codTipoGrauCooperativa;
	}
	
	/**
	 * Get: idInstituicaoResp.
	 *
	 * @return idInstituicaoResp
	 */
	public Integer getIdInstituicaoResp() {
		return idInstituicaoResp;
	}

	/**
	 * Set: idInstituicaoResp.
	 *
	 * @param idInstituicaoResp
	 *            the idInstituicaoResp
	 */
	public void setIdInstituicaoResp(final Integer idInstituicaoResp) {
		this.idInstituicaoResp = idInstituicaoResp;
	}
	
}
