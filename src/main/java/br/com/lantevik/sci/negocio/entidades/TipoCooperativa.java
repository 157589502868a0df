package br.com.lantevik.sci.negocio.entidades;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Tipo de Cooperativa
 * 
 * @see SCIEntidade
 */
@Entity
@Table(name = "TipoCooperativa", schema = "SCI")
public class TipoCooperativa extends SCIEntidade {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is not generated here: TipoCooperativaDaoImpl assigns the next code before the
	 * insert. InstituicaoCooperativa and SessaoMista join to this column.
	 */
	@Id
	@Column(name = "codTipoCooperativa")
	private Integer codTipoCooperativa;

	// Descrição do tipo de cooperativa
	@Column(name = "descTipoCooperativa")
	private String descTipoCooperativa;

	// Indica se o tipo está ativo
	@Column(name = "bolAtivo")
	private Boolean bolAtivo;

	/**
	 * Null on a new instance until the DAO assigns it. Changing a stored code breaks the
	 * InstituicaoCooperativa and SessaoMista joins.
	 */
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
