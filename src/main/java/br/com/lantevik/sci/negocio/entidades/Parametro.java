/*
 * Maps one configuration entry of SCI.PARAMETROSCI: a generated key, a name, a value and a
 * description as bounded strings, a registration timestamp and an active flag. Name, value,
 * description and flag carry Hibernate Validator constraints, while the timestamp is guarded only
 * by its non-null column.
 */
package br.com.lantevik.sci.negocio.entidades;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.validator.NotEmpty;
import org.hibernate.validator.NotNull;

@Entity
@Table(name = "PARAMETROSCI", schema = "SCI")
public class Parametro extends SCIEntidade {

	private static final long serialVersionUID = 1367866312019532261L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "IDPARAMETRO", nullable = false)
	private Integer idParametro;

	/**
	 * NotNull and NotEmpty reject null and empty strings when the entity is validated; the column
	 * length is a schema setting, not a validation rule.
	 */
	@Column(name = "NOMEPARAMETRO", length = 500, nullable = false)
    @NotNull
    @NotEmpty
	private String nomeParametro;

	@Column(name = "VALORPARAMETRO", length = 1000, nullable = false)
    @NotNull
    @NotEmpty
	private String valorParametro;

	@Column(name = "DESCPARAMETRO", length = 500, nullable = false)
    @NotNull
    @NotEmpty
	private String descParametro;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DATAHORACADASTRO", nullable = false)
	private Date dataHoraCadastro;

	/**
	 * Boxed Boolean, so a missing value stays null and is caught by NotNull rather than silently
	 * becoming false.
	 */
	@Column(name = "BOLATIVO", nullable = false)
    @NotNull
	private Boolean bolAtivo;

	public Integer getIdParametro() {
		return idParametro;
	}

	public void setIdParametro(Integer idParametro) {
		this.idParametro = idParametro;
	}

	public String getNomeParametro() {
		return nomeParametro;
	}

	public void setNomeParametro(String nomeParametro) {
		this.nomeParametro = nomeParametro;
	}

	public String getValorParametro() {
		return valorParametro;
	}

	public void setValorParametro(String valorParametro) {
		this.valorParametro = valorParametro;
	}

	public String getDescParametro() {
		return descParametro;
	}

	public void setDescParametro(String descParametro) {
		this.descParametro = descParametro;
	}

	public Date getDataHoraCadastro() {
		return dataHoraCadastro;
	}

	/**
	 * Stores a copy, so a caller changing its Date afterwards leaves this entity unchanged; the
	 * getter, by contrast, hands out the stored instance itself.
	 */
	public void setDataHoraCadastro(Date dataHoraCadastro) {
		this.dataHoraCadastro =
				(dataHoraCadastro != null ? new Date(dataHoraCadastro.getTime()) : null);
	}

	public Boolean getBolAtivo() {
		return bolAtivo;
	}

	public void setBolAtivo(Boolean bolAtivo) {
		this.bolAtivo = bolAtivo;
	}
}
