/*
 * Carries one cooperative's registration data between layers as a plain mutable bean. Each of its
 * 53 fields has a getter and a setter that read or replace it with no validation, so any field
 * left unset reads back as null. The only logic sits in the two Date setters, which store a copy,
 * and in toString, which flattens every field into one semicolon-separated line. No method depends
 * on another having run first, and the instance's own fields are its only state.
 */
package br.com.lantevik.sci.negocio.dto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * All fields are reference types rather than primitives, so null is a legal value everywhere.
 * Callers that unbox an Integer or Boolean getter result must check for null first.
 */
public class CooperativaDTO implements SCIComumDTO {

	/**
	 * When instances are serialized, Java compares this id on reading, so changing it makes
	 * previously written instances unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	private Integer 	numCooperativa;
	private Integer 	numPac;
	private Integer 	numCoopPai;
	private Integer 	numPacPai;
	/**
	 * The CNPJ is held as a String, so whatever formatting or leading zeros the caller supplies
	 * are kept exactly as given and never checked.
	 */
	private String  	numCNPJ;
	private Integer 	numCamaraComp;
	/**
	 * Both account numbers use BigDecimal rather than Integer, so values beyond the int range fit.
	 * toString prints them in BigDecimal.toString form, which can use exponent notation for some
	 * scales.
	 */
	private BigDecimal  numContaConvenio;
	private BigDecimal  numContaMovimento;
	private String  	numCepCoop;
	/**
	 * Phone data comes in two parallel sets, numDDD/numTelefone/numRamal and
	 * numDDD2/numTelefone2/numRamal2. All six are Strings, and nothing ties the second set to the
	 * first, so either set can be filled alone.
	 */
	private String  	numDDD;
	private String  	numDDD2;
	private String  	numTelefone;
	private String  	numTelefone2;
	private String  	numRamal;
	private String  	numRamal2;
	private Integer  	numAgConsolMov;
	private String  	descNomeCoop;
	private String  	descSiglaCoop;
	private String  	descEnderecoCoop;
	private String  	descNumeroCoop;
	private String  	descComplementoCoop;
	private String  	descBairroCoop;
	private String  	descCidadeCoop;
	private String  	descUF;
	private String  	descEndSTM;
	private String  	descEndInternet;
	private String  	descEndIntranetCoop;
	/**
	 * Boolean flags such as this one are three-valued: null means not set, which is distinct from
	 * false, and toString prints them as true, false or null.
	 */
	private Boolean  	bolIntercredis;
	private String  	descRespTalaoChq;
	private Boolean  	bolOperaMutuo;
	private Integer  	codTipoComunicacao;
	private Boolean 	bolOperaRural;
	private Integer 	codFormaEnvioMov;
	private Integer   	ultNumCartaRem;
	private BigDecimal  numSIRC;
	/**
	 * Together with dataSituacaoEspecial, this is one of the only two fields whose setters copy
	 * the incoming value rather than keep it.
	 */
	private Date		dataImplantacaoSicoob;
	private Integer 	codSituacao;
	private String		descNomeCompletoCoop;
	private Boolean		bolLivreAdmissao;
	private Boolean		bolLuzzati;
	private Integer		codCondicaoFiliacaoCoop;
	private Integer		numBancoCAF;
	private Integer		numAgenciaCAF;
	private Integer  	codCritDistrDelCredere;
	private Boolean 	bolRegimeExcecao;
	private Date		dataSituacaoEspecial;
	private Integer 	codSituacaoEspecial;
	private Integer   	numCooperativaIncorporadora;
	private Integer 	codTipoInstituicao;
	private Integer 	codTipoUnidade;
	private Integer 	idLocalidade;
	private Integer		idInstituicao;
	private Integer		idUnidadeInst;
	

	public Integer getNumCooperativa() {
		return numCooperativa;
	}

	public void setNumCooperativa(Integer numCooperativa) {
		this.numCooperativa = numCooperativa;
	}

	public Integer getNumPac() {
		return numPac;
	}

	public void setNumPac(Integer numPac) {
		this.numPac = numPac;
	}

	public Integer getNumCoopPai() {
		return numCoopPai;
	}

	public void setNumCoopPai(Integer numCoopPai) {
		this.numCoopPai = numCoopPai;
	}

	public Integer getNumPacPai() {
		return numPacPai;
	}

	public void setNumPacPai(Integer numPacPai) {
		this.numPacPai = numPacPai;
	}

	public String getNumCNPJ() {
		return numCNPJ;
	}

	public void setNumCNPJ(String numCNPJ) {
		this.numCNPJ = numCNPJ;
	}

	public Integer getNumCamaraComp() {
		return numCamaraComp;
	}

	public void setNumCamaraComp(Integer numCamaraComp) {
		this.numCamaraComp = numCamaraComp;
	}

	public BigDecimal getNumContaConvenio() {
		return numContaConvenio;
	}

	public void setNumContaConvenio(BigDecimal numContaConvenio) {
		this.numContaConvenio = numContaConvenio;
	}

	public BigDecimal getNumContaMovimento() {
		return numContaMovimento;
	}

	public void setNumContaMovimento(BigDecimal numContaMovimento) {
		this.numContaMovimento = numContaMovimento;
	}

	public String getNumCepCoop() {
		return numCepCoop;
	}

	public void setNumCepCoop(String numCepCoop) {
		this.numCepCoop = numCepCoop;
	}

	public String getNumDDD() {
		return numDDD;
	}

	public void setNumDDD(String numDDD) {
		this.numDDD = numDDD;
	}

	public String getNumTelefone() {
		return numTelefone;
	}

	public void setNumTelefone(String numTelefone) {
		this.numTelefone = numTelefone;
	}

	public String getNumRamal() {
		return numRamal;
	}

	public void setNumRamal(String numRamal) {
		this.numRamal = numRamal;
	}

	public Integer getNumAgConsolMov() {
		return numAgConsolMov;
	}

	public void setNumAgConsolMov(Integer numAgConsolMov) {
		this.numAgConsolMov = numAgConsolMov;
	}

	public String getDescNomeCoop() {
		return descNomeCoop;
	}

	public void setDescNomeCoop(String descNomeCoop) {
		this.descNomeCoop = descNomeCoop;
	}

	public String getDescSiglaCoop() {
		return descSiglaCoop;
	}

	public void setDescSiglaCoop(String descSiglaCoop) {
		this.descSiglaCoop = descSiglaCoop;
	}

	public String getDescEnderecoCoop() {
		return descEnderecoCoop;
	}

	public void setDescEnderecoCoop(String descEnderecoCoop) {
		this.descEnderecoCoop = descEnderecoCoop;
	}

	public String getDescNumeroCoop() {
		return descNumeroCoop;
	}

	public void setDescNumeroCoop(String descNumeroCoop) {
		this.descNumeroCoop = descNumeroCoop;
	}

	public String getDescComplementoCoop() {
		return descComplementoCoop;
	}

	public void setDescComplementoCoop(String descComplementoCoop) {
		this.descComplementoCoop = descComplementoCoop;
	}

	public String getDescBairroCoop() {
		return descBairroCoop;
	}

	public void setDescBairroCoop(String descBairroCoop) {
		this.descBairroCoop = descBairroCoop;
	}

	public String getDescCidadeCoop() {
		return descCidadeCoop;
	}

	public void setDescCidadeCoop(String descCidadeCoop) {
		this.descCidadeCoop = descCidadeCoop;
	}

	public String getDescUF() {
		return descUF;
	}

	public void setDescUF(String descUF) {
		this.descUF = descUF;
	}

	public String getDescEndSTM() {
		return descEndSTM;
	}

	public void setDescEndSTM(String descEndSTM) {
		this.descEndSTM = descEndSTM;
	}

	public String getDescEndInternet() {
		return descEndInternet;
	}

	public void setDescEndInternet(String descEndInternet) {
		this.descEndInternet = descEndInternet;
	}

	public String getDescEndIntranetCoop() {
		return descEndIntranetCoop;
	}

	public void setDescEndIntranetCoop(String descEndIntranetCoop) {
		this.descEndIntranetCoop = descEndIntranetCoop;
	}

	public Boolean getBolIntercredis() {
		return bolIntercredis;
	}

	public void setBolIntercredis(Boolean bolIntercredis) {
		this.bolIntercredis = bolIntercredis;
	}

	public String getDescRespTalaoChq() {
		return descRespTalaoChq;
	}

	public void setDescRespTalaoChq(String descRespTalaoChq) {
		this.descRespTalaoChq = descRespTalaoChq;
	}

	public Boolean getBolOperaMutuo() {
		return bolOperaMutuo;
	}

	public void setBolOperaMutuo(Boolean bolOperaMutuo) {
		this.bolOperaMutuo = bolOperaMutuo;
	}

	public Integer getCodTipoComunicacao() {
		return codTipoComunicacao;
	}

	public void setCodTipoComunicacao(Integer codTipoComunicacao) {
		this.codTipoComunicacao = codTipoComunicacao;
	}

	public Boolean getBolOperaRural() {
		return bolOperaRural;
	}

	public void setBolOperaRural(Boolean bolOperaRural) {
		this.bolOperaRural = bolOperaRural;
	}

	public Integer getCodFormaEnvioMov() {
		return codFormaEnvioMov;
	}

	public void setCodFormaEnvioMov(Integer codFormaEnvioMov) {
		this.codFormaEnvioMov = codFormaEnvioMov;
	}

	public Integer getUltNumCartaRem() {
		return ultNumCartaRem;
	}

	public void setUltNumCartaRem(Integer ultNumCartaRem) {
		this.ultNumCartaRem = ultNumCartaRem;
	}

	public BigDecimal getNumSIRC() {
		return numSIRC;
	}

	public void setNumSIRC(BigDecimal numSIRC) {
		this.numSIRC = numSIRC;
	}

	/**
	 * Returns the stored Date object itself, so a caller that mutates it, for example with
	 * setTime, changes this DTO's value; only the setter makes a copy.
	 */
	public Date getDataImplantacaoSicoob() {
		return dataImplantacaoSicoob;
	}

	public void setDataImplantacaoSicoob(Date dataImplantacaoSicoob) {
		// Stores a fresh Date with the same millisecond value instead of the caller's object, so
		// later setTime calls on the argument do not reach this field. For example, passing d and
		// then calling d.setTime(0) leaves this field at d's original instant. A null argument is
		// kept as null rather than throwing.
		this.dataImplantacaoSicoob = dataImplantacaoSicoob != null ? new Date(dataImplantacaoSicoob.getTime()) : null;
	}

	public Integer getCodSituacao() {
		return codSituacao;
	}

	public void setCodSituacao(Integer codSituacao) {
		this.codSituacao = codSituacao;
	}

	public String getDescNomeCompletoCoop() {
		return descNomeCompletoCoop;
	}

	public void setDescNomeCompletoCoop(String descNomeCompletoCoop) {
		this.descNomeCompletoCoop = descNomeCompletoCoop;
	}

	public Boolean getBolLivreAdmissao() {
		return bolLivreAdmissao;
	}

	public void setBolLivreAdmissao(Boolean bolLivreAdmissao) {
		this.bolLivreAdmissao = bolLivreAdmissao;
	}

	public Boolean getBolLuzzati() {
		return bolLuzzati;
	}

	public void setBolLuzzati(Boolean bolLuzzati) {
		this.bolLuzzati = bolLuzzati;
	}

	public Integer getCodCondicaoFiliacaoCoop() {
		return codCondicaoFiliacaoCoop;
	}

	public void setCodCondicaoFiliacaoCoop(Integer codCondicaoFiliacaoCoop) {
		this.codCondicaoFiliacaoCoop = codCondicaoFiliacaoCoop;
	}

	public Integer getNumBancoCAF() {
		return numBancoCAF;
	}

	public void setNumBancoCAF(Integer numBancoCAF) {
		this.numBancoCAF = numBancoCAF;
	}

	public Integer getNumAgenciaCAF() {
		return numAgenciaCAF;
	}

	public void setNumAgenciaCAF(Integer numAgenciaCAF) {
		this.numAgenciaCAF = numAgenciaCAF;
	}

	public Integer getCodCritDistrDelCredere() {
		return codCritDistrDelCredere;
	}

	public void setCodCritDistrDelCredere(Integer codCritDistrDelCredere) {
		this.codCritDistrDelCredere = codCritDistrDelCredere;
	}

	public Boolean getBolRegimeExcecao() {
		return bolRegimeExcecao;
	}

	public void setBolRegimeExcecao(Boolean bolRegimeExcecao) {
		this.bolRegimeExcecao = bolRegimeExcecao;
	}

	public Date getDataSituacaoEspecial() {
		return dataSituacaoEspecial;
	}

	public void setDataSituacaoEspecial(Date dataSituacaoEspecial) {
		// Follows the same copy-on-set rule as setDataImplantacaoSicoob: a non-null Date is
		// duplicated from getTime(), and null stays null.
		this.dataSituacaoEspecial = dataSituacaoEspecial != null ? new Date(dataSituacaoEspecial.getTime()) : null;
	}

	public Integer getCodSituacaoEspecial() {
		return codSituacaoEspecial;
	}

	public void setCodSituacaoEspecial(Integer codSituacaoEspecial) {
		this.codSituacaoEspecial = codSituacaoEspecial;
	}

	public Integer getNumCooperativaIncorporadora() {
		return numCooperativaIncorporadora;
	}

	public void setNumCooperativaIncorporadora(Integer numCooperativaIncorporadora) {
		this.numCooperativaIncorporadora = numCooperativaIncorporadora;
	}

	public Integer getCodTipoInstituicao() {
		return codTipoInstituicao;
	}

	public void setCodTipoInstituicao(Integer codTipoInstituicao) {
		this.codTipoInstituicao = codTipoInstituicao;
	}

	public Integer getCodTipoUnidade() {
		return codTipoUnidade;
	}

	public void setCodTipoUnidade(Integer codTipoUnidade) {
		this.codTipoUnidade = codTipoUnidade;
	}

	public Integer getIdLocalidade() {
		return idLocalidade;
	}

	public void setIdLocalidade(Integer idLocalidade) {
		this.idLocalidade = idLocalidade;
	}

	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	public Integer getIdUnidadeInst() {
		return idUnidadeInst;
	}

	public void setIdUnidadeInst(Integer idUnidadeInst) {
		this.idUnidadeInst = idUnidadeInst;
	}
	

	public String getNumDDD2() {
		return numDDD2;
	}

	public void setNumDDD2(String numDDD2) {
		this.numDDD2 = numDDD2;
	}

	public String getNumTelefone2() {
		return numTelefone2;
	}

	public void setNumTelefone2(String numTelefone2) {
		this.numTelefone2 = numTelefone2;
	}

	public String getNumRamal2() {
		return numRamal2;
	}

	public void setNumRamal2(String numRamal2) {
		this.numRamal2 = numRamal2;
	}

	/**
	 * Builds one record of all 53 fields in which every value, including the last, is followed by
	 * ';'. The text therefore ends with a separator, and splitting it on ';' yields the values in
	 * the order below. Values go through StringBuilder.append(Object), which writes null as the
	 * four letters null, Dates in Date.toString form and BigDecimal in its toString form.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Example: with numCooperativa 3001, numPac 0 and every other field null, the result
		// starts 3001;0;null;null; and continues with null; for each remaining field.
		sb.append(numCooperativa);
		sb.append(";");
		sb.append(numPac);
		sb.append(";");
		sb.append(numCoopPai);
		sb.append(";");
		sb.append(numPacPai);
		sb.append(";");
		sb.append(numCNPJ);
		sb.append(";");
		sb.append(numCamaraComp);
		sb.append(";");
		sb.append(numContaConvenio);
		sb.append(";");
		sb.append(numContaMovimento);
		sb.append(";");
		sb.append(numCepCoop);
		sb.append(";");
		// The phone fields are written in the order DDD, telephone, DDD2, extension, telephone2,
		// extension2, which differs from their declaration order. Anything that reads this text by
		// position depends on this sequence.
		sb.append(numDDD);
		sb.append(";");
		sb.append(numTelefone);
		sb.append(";");
		sb.append(numDDD2);
		sb.append(";");
		sb.append(numRamal);
		sb.append(";");
		sb.append(numTelefone2);
		sb.append(";");
		sb.append(numRamal2);
		sb.append(";");
		sb.append(numAgConsolMov);
		sb.append(";");
		// String values are appended as they are, without quotes or escaping, so a ';' inside a
		// name or address adds an extra separator to the output.
		sb.append(descNomeCoop);
		sb.append(";");
		sb.append(descSiglaCoop);
		sb.append(";");
		sb.append(descEnderecoCoop);
		sb.append(";");
		sb.append(descNumeroCoop);
		sb.append(";");
		sb.append(descComplementoCoop);
		sb.append(";");
		sb.append(descBairroCoop);
		sb.append(";");
		sb.append(descCidadeCoop);
		sb.append(";");
		sb.append(descUF);
		sb.append(";");
		sb.append(descEndSTM);
		sb.append(";");
		sb.append(descEndInternet);
		sb.append(";");
		sb.append(descEndIntranetCoop);
		sb.append(";");
		sb.append(bolIntercredis);
		sb.append(";");
		sb.append(descRespTalaoChq);
		sb.append(";");
		sb.append(bolOperaMutuo);
		sb.append(";");
		sb.append(codTipoComunicacao);
		sb.append(";");
		sb.append(bolOperaRural);
		sb.append(";");
		sb.append(codFormaEnvioMov);
		sb.append(";");
		sb.append(ultNumCartaRem);
		sb.append(";");
		sb.append(numSIRC);
		sb.append(";");
		// Date values print through Date.toString, which uses the JVM's default time zone, so the
		// same instant can produce different text on differently configured machines.
		sb.append(dataImplantacaoSicoob);
		sb.append(";");
		sb.append(codSituacao);
		sb.append(";");
		sb.append(descNomeCompletoCoop);
		sb.append(";");
		sb.append(bolLivreAdmissao);
		sb.append(";");
		sb.append(bolLuzzati);
		sb.append(";");
		sb.append(codCondicaoFiliacaoCoop);
		sb.append(";");
		sb.append(numBancoCAF);
		sb.append(";");
		sb.append(numAgenciaCAF);
		sb.append(";");
		sb.append(codCritDistrDelCredere);
		sb.append(";");
		sb.append(bolRegimeExcecao);
		sb.append(";");
		sb.append(dataSituacaoEspecial);
		sb.append(";");
		sb.append(codSituacaoEspecial);
		sb.append(";");
		sb.append(numCooperativaIncorporadora);
		sb.append(";");
		sb.append(codTipoInstituicao);
		sb.append(";");
		sb.append(codTipoUnidade);
		sb.append(";");
		sb.append(idLocalidade);
		sb.append(";");
		sb.append(idInstituicao);
		sb.append(";");
		sb.append(idUnidadeInst);
		sb.append(";");
		// The result adds no line breaks of its own, but any line break inside a String field is
		// copied through unchanged.
		return sb.toString();
	}
	
}
