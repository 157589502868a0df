package br.com.lantevik.sci.negocio.entidades;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Tipo de Grau de Cooperativa (singular, central, confederação).
 * 
 * @see SCIEntidade
 */
@Entity
@Table(name = "TipoGrauCooperativa", schema = "SCI")
public class TipoGrauCooperativa extends SCIEntidade {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is not generated here: TipoGrauCooperativaDaoImpl assigns the next code before the
	 * insert. InstituicaoCooperativa joins to this column.
	 */
	@Id
	@Column(name = "codTipoGrauCoop")
	private Integer codTipoGrauCoop;

	/**
	 * The rules compare this text, ignoring case, with the grade names, so the stored text decides
	 * whether a cooperative is treated as singular, central or confederation.
	 */
	@Column(name = "descTipoGrauCoop")
	private String descTipoGrauCoop;

	// Indica se o tipo está ativo
	@Column(name = "bolAtivo")
	private Boolean bolAtivo;

	/**
	 * Null on a new instance until the DAO assigns it. Changing a stored code breaks the
	 * InstituicaoCooperativa join.
	 */
	public Integer getCodTipoGrauCoop() {
		return codTipoGrauCoop;
	}

	public void setCodTipoGrauCoop(Integer codTipoGrauCoop) {
		this.codTipoGrauCoop = codTipoGrauCoop;
	}

	public String getDescTipoGrauCoop() {
		return descTipoGrauCoop;
	}

	/**
	 * Editing this text can change how cooperatives of this grade are classified, because the
	 * rules match the text, not the code.
	 */
	public void setDescTipoGrauCoop(String descTipoGrauCoop) {
		this.descTipoGrauCoop = descTipoGrauCoop;
	}

	/**
	 * Boolean wrapper, null when unset. Compare it with Boolean.TRUE rather than unboxing it.
	 */
	public Boolean getBolAtivo() {
		return bolAtivo;
	}

	public void setBolAtivo(Boolean bolAtivo) {
		this.bolAtivo = bolAtivo;
	}
}
