/*
 * Flattens an institution and one of its units into a single serializable record, adding the state
 * abbreviation for the unit's locality. The record covers identity, status and type codes with
 * descriptions, ombudsman contact, dates, reference equity, CNPJ and unit details. Every value
 * except that abbreviation comes in through the 29-argument constructor or the setters. descUF is
 * instead derived whenever setIdLocalidade runs, by looking the locality up through the localidade
 * API delegate. The constructor calls setIdLocalidade last, so building an instance with a
 * non-null locality id performs that lookup. Date fields are copied on the way in and out, and the
 * other values are stored as given.
 */
package br.com.lantevik.sci.negocio.proxies;

import br.com.lantevik.excecao.LantevikException;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiLocalidadeRet;
import br.com.sicoob.sisbr.localidade.api.negocio.delegates.LocApiFabricaDelegates;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class UnidadeInstUFProxy implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer 		idInstituicao;

	private String 			nomeInstituicao;

	private String 			siglaInstituicao;

	private String 			descInstituicao;

	private Date 			dataCadastramento;

	private Integer 		codSituacaoInst;

	private String 			descSituacaoInst;

	private Integer 		codTipoInstituicao;

	private String 			descTipoInstituicao;

	private String 			nomeOuvidoria;

	private String 			numTelOuvidoria;

	private Date 			dataDescredenciamento;

	private Integer 		numAgConsolMov;

	private BigDecimal 		valorPatrimonioReferencia;

	private String 			numero;

	private Integer 		idUnidadeInstituicao;

	/**
	 * Like the other Date fields, this is copied by both its getter and its setter, so the stored
	 * instance is never shared with callers.
	 */
	private Date 			dataInicioSicoob;

	private Date 			dataFimSicoob;

	private String 			descEndInternet;

	private String 			nomeUnidade;

	private String 			numCNPJ;

	private Integer 		numSIRC;

	private String 			siglaUnidade;

	private Integer 		codSituacaoUnid;

	private String 			descSituacaoUnid;

	private Integer 		codTipoUnidade;

	private String 			descTipoUnidade;

	private Integer 		idUnidadeInstituicaoResp;

	/**
	 * Not a constructor parameter. setIdLocalidade resets it to "" and may refill it, so after any
	 * construction it is "" or a looked-up abbreviation, never left at its initial null.
	 */
	private String 			descUF;

	/**
	 * Assigned before the lookup runs, so it keeps the new id even when the lookup fails, returns
	 * nothing or has no state.
	 */
	private Integer 		idLocalidade;



	public UnidadeInstUFProxy() {
		// Twenty-nine nulls, one per constructor parameter. Because the locality id is null, no
		// lookup happens and descUF ends as "".
		this(null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null);
	}

	public UnidadeInstUFProxy(Integer idInstituicao, String nomeInstituicao,
			String siglaInstituicao, String descInstituicao,
			Date dataCadastramento, Integer codSituacaoInst,
			String descSituacaoInst, Integer codTipoInstituicao,
			String descTipoInstituicao, String nomeOuvidoria,
			String numTelOuvidoria, Date dataDescredenciamento,
			Integer numAgConsolMov, BigDecimal valorPatrimonioReferencia,
			String numero, Integer idUnidadeInstituicao, Date dataInicioSicoob,
			Date dataFimSicoob, String descEndInternet, String nomeUnidade,
			String numCNPJ, Integer numSIRC, String siglaUnidade,
			Integer codSituacaoUnid, String descSituacaoUnid, Integer codTipoUnidade, String descTipoUnidade, Integer idUnidadeInstituicaoResp, Integer idLocalidade) {
		// Every value goes through its setter, so the Date copies and the locality lookup apply to
		// constructed instances as well.
		setIdInstituicao(idInstituicao);
		setNomeInstituicao(nomeInstituicao);
		setSiglaInstituicao(siglaInstituicao);
		setDescInstituicao(descInstituicao);
		setDataCadastramento(dataCadastramento);
		setCodSituacaoInst(codSituacaoInst);
		setDescSituacaoInst(descSituacaoInst);
		setCodTipoInstituicao(codTipoInstituicao);
		setDescTipoInstituicao(descTipoInstituicao);
		setNomeOuvidoria(nomeOuvidoria);
		setNumTelOuvidoria(numTelOuvidoria);
		setDataDescredenciamento(dataDescredenciamento);
		setNumAgConsolMov(numAgConsolMov);
		setValorPatrimonioReferencia(valorPatrimonioReferencia);
		setNumero(numero);
		setIdUnidadeInstituicao(idUnidadeInstituicao);
		setDataInicioSicoob(dataInicioSicoob);
		setDataFimSicoob(dataFimSicoob);
		setDescEndInternet(descEndInternet);
		setNomeUnidade(nomeUnidade);
		setNumCNPJ(numCNPJ);
		setNumSIRC(numSIRC);
		setSiglaUnidade(siglaUnidade);
		setCodSituacaoUnid(codSituacaoUnid);
		setDescSituacaoUnid(descSituacaoUnid);
		setCodTipoUnidade(codTipoUnidade);
		setDescTipoUnidade(descTipoUnidade);
		setIdUnidadeInstituicaoResp(idUnidadeInstituicaoResp);
		// This runs the remote locality lookup as part of construction. A LantevikException is
		// absorbed inside the setter, but any other runtime exception from the lookup aborts the
		// constructor.
		setIdLocalidade(idLocalidade);
	}

	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	public String getNomeInstituicao() {
		return nomeInstituicao;
	}

	public String getSiglaInstituicao() {
		return siglaInstituicao;
	}

	public String getDescInstituicao() {
		return descInstituicao;
	}

	/**
	 * Returns a copy, so mutating the result leaves the stored date unchanged. Null is returned as
	 * null.
	 */
	public Date getDataCadastramento() {
		
		return dataCadastramento != null ? new Date(dataCadastramento.getTime()) : null;
	}

	public Integer getCodSituacaoInst() {
		return codSituacaoInst;
	}

	public String getDescSituacaoInst() {
		return descSituacaoInst;
	}

	public Integer getCodTipoInstituicao() {
		return codTipoInstituicao;
	}

	public String getDescTipoInstituicao() {
		return descTipoInstituicao;
	}

	public String getNomeOuvidoria() {
		return nomeOuvidoria;
	}

	public String getNumTelOuvidoria() {
		return numTelOuvidoria;
	}

	public Date getDataDescredenciamento() {
		
		return dataDescredenciamento != null ? new Date(dataDescredenciamento.getTime()) : null;
	}

	public Integer getNumAgConsolMov() {
		return numAgConsolMov;
	}

	/**
	 * BigDecimal is immutable, so returning the stored instance needs no copy, unlike the Date
	 * getters.
	 */
	public BigDecimal getValorPatrimonioReferencia() {
		return valorPatrimonioReferencia;
	}

	public String getNumero() {
		return numero;
	}

	public Integer getIdUnidadeInstituicao() {
		return idUnidadeInstituicao;
	}

	public Date getDataInicioSicoob() {
		
		return dataInicioSicoob != null ? new Date(dataInicioSicoob.getTime()) : null;
	}

	public Date getDataFimSicoob() {
		
		return dataFimSicoob != null ? new Date(dataFimSicoob.getTime()) : null;
	}

	public String getDescEndInternet() {
		return descEndInternet;
	}

	public String getNomeUnidade() {
		return nomeUnidade;
	}

	public String getNumCNPJ() {
		return numCNPJ;
	}

	public Integer getNumSIRC() {
		return numSIRC;
	}

	public String getSiglaUnidade() {
		return siglaUnidade;
	}

	public Integer getCodSituacaoUnid() {
		return codSituacaoUnid;
	}

	public String getDescSituacaoUnid() {
		return descSituacaoUnid;
	}

	public Integer getCodTipoUnidade() {
		return codTipoUnidade;
	}

	public String getDescTipoUnidade() {
		return descTipoUnidade;
	}

	public Integer getIdUnidadeInstituicaoResp() {
		return idUnidadeInstituicaoResp;
	}

	/**
	 * Returns "" when no locality id is set or the lookup found no state. Otherwise it returns
	 * whatever setDescUF last stored.
	 */
	public String getDescUF() {
		return descUF;
	}

	public Integer getIdLocalidade() {
		return idLocalidade;
	}

	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	public void setNomeInstituicao(String nomeInstituicao) {
		this.nomeInstituicao = nomeInstituicao;
	}

	public void setSiglaInstituicao(String siglaInstituicao) {
		this.siglaInstituicao = siglaInstituicao;
	}

	public void setDescInstituicao(String descInstituicao) {
		this.descInstituicao = descInstituicao;
	}

	/**
	 * Copies the argument, so a caller changing its own Date afterwards does not alter this field.
	 */
	public void setDataCadastramento(Date dataCadastramento) {
		
		this.dataCadastramento = dataCadastramento != null ? new Date(dataCadastramento.getTime()) : null;
	}

	public void setCodSituacaoInst(Integer codSituacaoInst) {
		this.codSituacaoInst = codSituacaoInst;
	}

	public void setDescSituacaoInst(String descSituacaoInst) {
		this.descSituacaoInst = descSituacaoInst;
	}

	public void setCodTipoInstituicao(Integer codTipoInstituicao) {
		this.codTipoInstituicao = codTipoInstituicao;
	}

	public void setDescTipoInstituicao(String descTipoInstituicao) {
		this.descTipoInstituicao = descTipoInstituicao;
	}

	public void setNomeOuvidoria(String nomeOuvidoria) {
		this.nomeOuvidoria = nomeOuvidoria;
	}

	public void setNumTelOuvidoria(String numTelOuvidoria) {
		this.numTelOuvidoria = numTelOuvidoria;
	}

	public void setDataDescredenciamento(Date dataDescredenciamento) {
		
		this.dataDescredenciamento = dataDescredenciamento != null ? new Date(dataDescredenciamento.getTime()) : null;
	}

	public void setNumAgConsolMov(Integer numAgConsolMov) {
		this.numAgConsolMov = numAgConsolMov;
	}

	public void setValorPatrimonioReferencia(BigDecimal valorPatrimonioReferencia) {
		this.valorPatrimonioReferencia = valorPatrimonioReferencia;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public void setIdUnidadeInstituicao(Integer idUnidadeInstituicao) {
		this.idUnidadeInstituicao = idUnidadeInstituicao;
	}

	public void setDataInicioSicoob(Date dataInicioSicoob) {
		
		this.dataInicioSicoob = dataInicioSicoob != null ? new Date(dataInicioSicoob.getTime()) : null;
	}

	public void setDataFimSicoob(Date dataFimSicoob) {
		
		this.dataFimSicoob = dataFimSicoob != null ? new Date(dataFimSicoob.getTime()) : null;
	}

	public void setDescEndInternet(String descEndInternet) {
		this.descEndInternet = descEndInternet;
	}

	public void setNomeUnidade(String nomeUnidade) {
		this.nomeUnidade = nomeUnidade;
	}

	public void setNumCNPJ(String numCNPJ) {
		this.numCNPJ = numCNPJ;
	}

	public void setNumSIRC(Integer numSIRC) {
		this.numSIRC = numSIRC;
	}

	public void setSiglaUnidade(String siglaUnidade) {
		this.siglaUnidade = siglaUnidade;
	}

	public void setCodSituacaoUnid(Integer codSituacaoUnid) {
		this.codSituacaoUnid = codSituacaoUnid;
	}

	public void setDescSituacaoUnid(String descSituacaoUnid) {
		this.descSituacaoUnid = descSituacaoUnid;
	}

	public void setCodTipoUnidade(Integer codTipoUnidade) {
		this.codTipoUnidade = codTipoUnidade;
	}

	public void setDescTipoUnidade(String descTipoUnidade) {
		this.descTipoUnidade = descTipoUnidade;
	}

	public void setIdUnidadeInstituicaoResp(Integer idUnidadeInstituicaoResp) {
		this.idUnidadeInstituicaoResp = idUnidadeInstituicaoResp;
	}

	/**
	 * A value set here is replaced by the next setIdLocalidade call, which always clears descUF to
	 * "" first.
	 */
	public void setDescUF(String descUF) {
		this.descUF = descUF;
	}

	public void setIdLocalidade(Integer idLocalidade) {
		// Cleared first so a state from an earlier locality never survives. For example, after one
		// lookup filled descUF, calling setIdLocalidade(null) leaves descUF as "" rather than the
		// old abbreviation.
		this.setDescUF("");
		
		this.idLocalidade = idLocalidade;
		
		// A null id skips the lookup entirely and leaves descUF as "".
		if(this.idLocalidade != null){
			try {
				// The delegate is obtained through the factory on each call, and this class caches
				// nothing. Every call with a non-null id, including the one made by the
				// constructor, repeats the lookup.
				ILocApiLocalidadeRet localidade = LocApiFabricaDelegates.getInstancia().criarLocApiLocalidadeDelegate().obterLocalidade(this.idLocalidade);
				
				// The abbreviation is stored only when a result exists and it has a UF id. In that
				// case descUF takes whatever getSiglaUF returns, null included. Otherwise descUF
				// stays "".
				if(localidade != null && localidade.getIdUF() != null){
					
					this.setDescUF(localidade.getSiglaUF());
				}
				
			} catch (LantevikException e) {
				// A LantevikException from the lookup is swallowed and descUF stays "". Only that
				// exception type is caught, so other runtime exceptions propagate out of the
				// setter and the constructor.
				this.setDescUF("");
			}
		}
	}
	
}
