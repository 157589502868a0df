/*
 * Flattens one PAD listing row into a single serializable object holding the conglomerate's
 * identity and type and the member institution's type, grade, situation and special situation. It
 * also holds one of the institution's units with its type, plus the participation period. The
 * 28-argument constructor is the only constructor, so every instance is built in one positional
 * call. Codes and descriptions come in pairs, for example codTipoUnidade with descTipoUnidade;
 * each is stored as given, and nothing checks that a code and its description agree.
 */
package br.com.lantevik.sci.negocio.proxies;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of the PAD listing: a conglomerate, a member institution with its type, grade,
 * situation and special situation, one of its units and the participation period. Dates are
 * copied on the way in and out.
 */
public class InstituicaoPADProxy implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Conglomerate fields: id, name, acronym and the code and description of its type, filled by
	 * the first five constructor arguments.
	 */
	private Integer idConglomerado;

	private String nomeConglomerado;

	private String siglaConglomerado;

	private Integer codTipoConglomerado;

	private String descTipoConglomerado;

	/**
	 * Institution fields run from numCooperativa through dataSitEspecial; its type, grade,
	 * situation and special situation each come as a code with its description.
	 */
	private Integer numCooperativa;

	private Integer idInstituicao;

	private Integer idInstituicaoConglomerado;

	private String nomeInstituicao;

	private String siglaInstituicao;

	private Integer codTipoInstituicao;

	private String descTipoInstituicao;

	private Integer codTipoGrauCoop;

	private String descTipoGrauCoop;

	private Integer codSituacaoInst;

	private String descSituacaoInst;

	private Integer codSitEspecial;

	private String descSitEspecial;

	/**
	 * The only Date on the institution side; it is held as a private copy, so changing the Date
	 * passed in or the one returned later leaves this field untouched.
	 */
	private Date dataSitEspecial;

	/**
	 * Unit fields: id, name and the type code and description; siglaUnidade belongs to the unit
	 * too but sits after the participation dates in the constructor's argument list.
	 */
	private Integer idUnidadeInst;

	private String nomeUnidade;

	private Integer codTipoUnidade;

	private String descTipoUnidade;

	/**
	 * Start and end of the participation period; either may be null, and nothing here checks that
	 * the start is not after the end.
	 */
	private Date dataInicioParticip;

	private Date dataFimParticip;

	private String siglaUnidade;

	/**
	 * Cooperative type pair, separate from the grade pair codTipoGrauCoop/descTipoGrauCoop and
	 * from the institution type pair codTipoInstituicao/descTipoInstituicao; filled by the last
	 * two constructor arguments.
	 */
	private Integer codTipoCooperativa;

	private String descTipoCooperativa;

	/**
	 * Parameter order is positional, and many neighbouring parameters share a type, so a swapped
	 * argument compiles silently. idInstituicaoConglomerado is the institution as member of the
	 * conglomerate; the PAD query gives it the same IDINSTITUICAO as idInstituicao.
	 */
	public InstituicaoPADProxy(Integer idConglomerado, String nomeConglomerado, String siglaConglomerado,
			Integer codTipoConglomerado, String descTipoConglomerado, Integer numCooperativa,
			Integer idInstituicao, Integer idInstituicaoConglomerado, String nomeInstituicao,
			String siglaInstituicao, Integer codTipoInstituicao, String descTipoInstituicao,
			Integer codTipoGrauCoop, String descTipoGrauCoop, Integer codSituacaoInst,
			String descSituacaoInst, Integer codSitEspecial, String descSitEspecial,
			Date dataSitEspecial, Integer idUnidadeInst, String nomeUnidade,
			Integer codTipoUnidade, String descTipoUnidade, Date dataInicioParticip,
			Date dataFimParticip, String siglaUnidade, Integer codTipoCooperativa,
			String descTipoCooperativa) {
		// Each argument is assigned through its setter rather than directly, so the Date arguments
		// get the copy the setters make; a direct field assignment would instead share the
		// caller's Date object.
		setIdConglomerado(idConglomerado);
		setNomeConglomerado(nomeConglomerado);
		setSiglaConglomerado(siglaConglomerado);
		setCodTipoConglomerado(codTipoConglomerado);
		setDescTipoConglomerado(descTipoConglomerado);
		setNumCooperativa(numCooperativa);
		setIdInstituicao(idInstituicao);
		setIdInstituicaoConglomerado(idInstituicaoConglomerado);
		setNomeInstituicao(nomeInstituicao);
		setSiglaInstituicao(siglaInstituicao);
		setCodTipoInstituicao(codTipoInstituicao);
		setDescTipoInstituicao(descTipoInstituicao);
		setCodTipoGrauCoop(codTipoGrauCoop);
		setDescTipoGrauCoop(descTipoGrauCoop);
		setCodSituacaoInst(codSituacaoInst);
		setDescSituacaoInst(descSituacaoInst);
		setCodSitEspecial(codSitEspecial);
		setDescSitEspecial(descSitEspecial);
		// Here and for the two participation dates, a null argument stays null instead of failing
		// on getTime().
		setDataSitEspecial(dataSitEspecial);
		setIdUnidadeInst(idUnidadeInst);
		setNomeUnidade(nomeUnidade);
		setCodTipoUnidade(codTipoUnidade);
		setDescTipoUnidade(descTipoUnidade);
		setDataInicioParticip(dataInicioParticip);
		setDataFimParticip(dataFimParticip);
		// siglaUnidade is the 26th argument, not next to nomeUnidade; callers must keep this order
		// in step with the constructor.
		setSiglaUnidade(siglaUnidade);
		setCodTipoCooperativa(codTipoCooperativa);
		setDescTipoCooperativa(descTipoCooperativa);
	}

	public Integer getIdConglomerado() {
		return idConglomerado;
	}

	public void setIdConglomerado(Integer idConglomerado) {
		this.idConglomerado = idConglomerado;
	}

	public String getNomeConglomerado() {
		return nomeConglomerado;
	}

	public void setNomeConglomerado(String nomeConglomerado) {
		this.nomeConglomerado = nomeConglomerado;
	}

	public String getSiglaConglomerado() {
		return siglaConglomerado;
	}

	public void setSiglaConglomerado(String siglaConglomerado) {
		this.siglaConglomerado = siglaConglomerado;
	}

	public Integer getCodTipoConglomerado() {
		return codTipoConglomerado;
	}

	public void setCodTipoConglomerado(Integer codTipoConglomerado) {
		this.codTipoConglomerado = codTipoConglomerado;
	}

	public String getDescTipoConglomerado() {
		return descTipoConglomerado;
	}

	public void setDescTipoConglomerado(String descTipoConglomerado) {
		this.descTipoConglomerado = descTipoConglomerado;
	}

	public Integer getNumCooperativa() {
		return numCooperativa;
	}

	public void setNumCooperativa(Integer numCooperativa) {
		this.numCooperativa = numCooperativa;
	}

	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	public Integer getIdInstituicaoConglomerado() {
		return idInstituicaoConglomerado;
	}

	public void setIdInstituicaoConglomerado(Integer idInstituicaoConglomerado) {
		this.idInstituicaoConglomerado = idInstituicaoConglomerado;
	}

	public String getNomeInstituicao() {
		return nomeInstituicao;
	}

	public void setNomeInstituicao(String nomeInstituicao) {
		this.nomeInstituicao = nomeInstituicao;
	}

	public String getSiglaInstituicao() {
		return siglaInstituicao;
	}

	public void setSiglaInstituicao(String siglaInstituicao) {
		this.siglaInstituicao = siglaInstituicao;
	}

	public Integer getCodTipoInstituicao() {
		return codTipoInstituicao;
	}

	public void setCodTipoInstituicao(Integer codTipoInstituicao) {
		this.codTipoInstituicao = codTipoInstituicao;
	}

	public String getDescTipoInstituicao() {
		return descTipoInstituicao;
	}

	public void setDescTipoInstituicao(String descTipoInstituicao) {
		this.descTipoInstituicao = descTipoInstituicao;
	}

	public Integer getCodTipoGrauCoop() {
		return codTipoGrauCoop;
	}

	public void setCodTipoGrauCoop(Integer codTipoGrauCoop) {
		this.codTipoGrauCoop = codTipoGrauCoop;
	}

	public String getDescTipoGrauCoop() {
		return descTipoGrauCoop;
	}

	public void setDescTipoGrauCoop(String descTipoGrauCoop) {
		this.descTipoGrauCoop = descTipoGrauCoop;
	}

	public Integer getCodSituacaoInst() {
		return codSituacaoInst;
	}

	public void setCodSituacaoInst(Integer codSituacaoInst) {
		this.codSituacaoInst = codSituacaoInst;
	}

	public String getDescSituacaoInst() {
		return descSituacaoInst;
	}

	public void setDescSituacaoInst(String descSituacaoInst) {
		this.descSituacaoInst = descSituacaoInst;
	}

	public Integer getCodSitEspecial() {
		return codSitEspecial;
	}

	public void setCodSitEspecial(Integer codSitEspecial) {
		this.codSitEspecial = codSitEspecial;
	}

	public String getDescSitEspecial() {
		return descSitEspecial;
	}

	public void setDescSitEspecial(String descSitEspecial) {
		this.descSitEspecial = descSitEspecial;
	}

	/**
	 * Returns a fresh Date with the same millisecond value, so a stored time of 0 gives a new
	 * Date(0), and a caller's setTime on the result does not reach the stored field; null stays
	 * null.
	 */
	public Date getDataSitEspecial() {
		return dataSitEspecial != null ? new Date(dataSitEspecial.getTime()) : null;
	}

	/**
	 * Copies on the way in too, so the caller may go on changing its own Date after this call.
	 */
	public void setDataSitEspecial(Date dataSitEspecial) {
		this.dataSitEspecial = dataSitEspecial != null ? new Date(dataSitEspecial.getTime()) : null;
	}

	public Integer getIdUnidadeInst() {
		return idUnidadeInst;
	}

	public void setIdUnidadeInst(Integer idUnidadeInst) {
		this.idUnidadeInst = idUnidadeInst;
	}

	public String getNomeUnidade() {
		return nomeUnidade;
	}

	public void setNomeUnidade(String nomeUnidade) {
		this.nomeUnidade = nomeUnidade;
	}

	public Integer getCodTipoUnidade() {
		return codTipoUnidade;
	}

	public void setCodTipoUnidade(Integer codTipoUnidade) {
		this.codTipoUnidade = codTipoUnidade;
	}

	public String getDescTipoUnidade() {
		return descTipoUnidade;
	}

	public void setDescTipoUnidade(String descTipoUnidade) {
		this.descTipoUnidade = descTipoUnidade;
	}

	/**
	 * Same copy-on-read and null handling as getDataSitEspecial.
	 */
	public Date getDataInicioParticip() {
		return dataInicioParticip != null ? new Date(dataInicioParticip.getTime()) : null;
	}

	public void setDataInicioParticip(Date dataInicioParticip) {
		this.dataInicioParticip = dataInicioParticip != null ? new Date(dataInicioParticip.getTime()) : null;
	}

	public Date getDataFimParticip() {
		return dataFimParticip != null ? new Date(dataFimParticip.getTime()) : null;
	}

	/**
	 * Same copy-on-write as the other dates; an end date given as null is stored as null.
	 */
	public void setDataFimParticip(Date dataFimParticip) {
		this.dataFimParticip = dataFimParticip != null ? new Date(dataFimParticip.getTime()) : null;
	}

	public String getSiglaUnidade() {
		return siglaUnidade;
	}

	public void setSiglaUnidade(String siglaUnidade) {
		this.siglaUnidade = siglaUnidade;
	}

	public Integer getCodTipoCooperativa() {
		return codTipoCooperativa;
	}

	public void setCodTipoCooperativa(Integer codTipoCooperativa) {
		this.codTipoCooperativa = codTipoCooperativa;
	}

	public String getDescTipoCooperativa() {
		return descTipoCooperativa;
	}

	public void setDescTipoCooperativa(String descTipoCooperativa) {
		this.descTipoCooperativa = descTipoCooperativa;
	}
}
