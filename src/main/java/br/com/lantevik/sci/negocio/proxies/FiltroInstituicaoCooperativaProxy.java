package br.com.lantevik.sci.negocio.proxies;

import java.io.Serializable;

/**
 * Filter for the listing of cooperative institutions. The whole object is handed to the
 * LISTAGEM_INSTITUICOES_COOPERATIVA_SCI_PROXY command as the variable filtro. Every field starts
 * null, so an unset criterion stays distinct from zero or an empty name.
 */
public class FiltroInstituicaoCooperativaProxy implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer idInstituicao;

	private Integer numCooperativa;

	private String nomeInstituicao;

	private Integer codTipoGrauCoop;

	private Integer idInstituicaoResp;

	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	public Integer getNumCooperativa() {
		return numCooperativa;
	}

	/**
	 * Zero is a real criterion, not "unset". Leave this null to skip the number.
	 */
	public void setNumCooperativa(Integer numCooperativa) {
		this.numCooperativa = numCooperativa;
	}

	public String getNomeInstituicao() {
		return nomeInstituicao;
	}

	/**
	 * An empty string is not null, so it counts as a set criterion rather than an absent one.
	 */
	public void setNomeInstituicao(String nomeInstituicao) {
		this.nomeInstituicao = nomeInstituicao;
	}

	public Integer getCodTipoGrauCoop() {
		return codTipoGrauCoop;
	}

	public void setCodTipoGrauCoop(Integer codTipoGrauCoop) {
		this.codTipoGrauCoop = codTipoGrauCoop;
	}

	public Integer getIdInstituicaoResp() {
		return idInstituicaoResp;
	}

	/**
	 * Stored as given. Null leaves this criterion unset, in the same way as the other fields.
	 */
	public void setIdInstituicaoResp(Integer idInstituicaoResp) {
		this.idInstituicaoResp = idInstituicaoResp;
	}
}
