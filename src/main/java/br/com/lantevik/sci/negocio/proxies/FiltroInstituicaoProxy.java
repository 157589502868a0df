/*
 * Serializable holder of five nullable criteria values (two ids, a name and two type codes) with
 * plain getters and setters. Every field starts null, and nothing here validates, defaults or
 * combines them, so their meaning as filters is decided by the code that reads them.
 */
package br.com.lantevik.sci.negocio.proxies;

import java.io.Serializable;

public class FiltroInstituicaoProxy implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer idInstituicao;

	private Integer idCentral;
	
	private String nomeInstituicao;

	private Integer codTipoInstituicao;

	/**
	 * Kept apart from codTipoInstituicao so that both can be set at once; each is read on its own.
	 */
	private Integer codTipoInstituicaoDiferente;

	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	public Integer getIdCentral() {
		return idCentral;
	}

	public void setIdCentral(Integer idCentral) {
		this.idCentral = idCentral;
	}

	public String getNomeInstituicao() {
		return nomeInstituicao;
	}

	public void setNomeInstituicao(String nomeInstituicao) {
		this.nomeInstituicao = nomeInstituicao;
	}

	public Integer getCodTipoInstituicao() {
		return codTipoInstituicao;
	}

	public void setCodTipoInstituicao(Integer codTipoInstituicao) {
		this.codTipoInstituicao = codTipoInstituicao;
	}

	public Integer getCodTipoInstituicaoDiferente() {
		return codTipoInstituicaoDiferente;
	}

	public void setCodTipoInstituicaoDiferente(Integer codTipoInstituicaoDiferente) {
		this.codTipoInstituicaoDiferente = codTipoInstituicaoDiferente;
	}
}
