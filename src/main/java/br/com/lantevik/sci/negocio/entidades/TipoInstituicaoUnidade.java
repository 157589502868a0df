/*
 * Maps the SCI.TIPOINSTUNID table, whose rows are keyed by the embedded TipoInstituicaoUnidadePK
 * and point to a responsible TipoUnidade. The mapping annotations are on the getters, so the JPA
 * provider uses property access and needs a matching setter for each mapped getter.
 */
package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.sci.negocio.entidades.pk.TipoInstituicaoUnidadePK;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "TIPOINSTUNID", schema = "SCI")
public class TipoInstituicaoUnidade extends SCIEntidade {

	private static final long serialVersionUID = 1L;

	private Boolean bolAtivo;
	private TipoUnidade tipoUnidadeResp;
	
	private TipoInstituicaoUnidadePK tipoInstituicaoUnidadePK;

	public TipoInstituicaoUnidade(){
		super();
		// Creates an empty key up front, so a new instance does not start with a null id object.
		tipoInstituicaoUnidadePK = new TipoInstituicaoUnidadePK();
	}
	
	@Column(name = "bolAtivo")
	public Boolean getBolAtivo() {
		return bolAtivo;
	}

	@EmbeddedId
	public TipoInstituicaoUnidadePK getTipoInstituicaoUnidadePK() {
		return tipoInstituicaoUnidadePK;
	}

	/**
	 * Joins the CODTIPOUNIDADERESP column to CODTIPOUNIDADE of TipoUnidade; with no fetch type
	 * given, JPA loads it eagerly.
	 */
	@ManyToOne
	@JoinColumn(name = "CODTIPOUNIDADERESP", referencedColumnName = "CODTIPOUNIDADE")
	public TipoUnidade getTipoUnidadeResp() {
		return tipoUnidadeResp;
	}

	public void setTipoUnidadeResp(TipoUnidade tipoUnidadeResp) {
		this.tipoUnidadeResp = tipoUnidadeResp;
	}

	public void setBolAtivo(Boolean bolAtivo) {
		this.bolAtivo = bolAtivo;
	}

	public void setTipoInstituicaoUnidadePK(TipoInstituicaoUnidadePK tipoInstituicaoUnidadePK) {
		this.tipoInstituicaoUnidadePK = tipoInstituicaoUnidadePK;
	}

}
