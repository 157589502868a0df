/*
 * Maps the SCI.TipoTelefone table as a code and description pair. The @Id on getCodTipoTelefone
 * makes JPA use property access, so both columns are read from the annotated getters and values
 * move in and out through the getter and setter pairs. No value is generated, so the code must be
 * assigned before the row is persisted.
 */
package br.com.lantevik.sci.negocio.entidades;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TipoTelefone", schema = "SCI")
public class TipoTelefone extends SCIEntidade {

	private static final long serialVersionUID = -914375426716573383L;

	// =================================================================================================================
	// MAPEAMENTO
	// ______________________________________________________________________________________________________
	// =================================================================================================================
	private Integer codTipoTelefone;
	private String descTipoTelefone;

	// =================================================================================================================
	// ACESSORES
	// ĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬ
	// =================================================================================================================

	@Id
	@Column(name = "codTipoTelefone")
	public Integer getCodTipoTelefone() {
		return codTipoTelefone;
	}

	public void setCodTipoTelefone(Integer codTipoTelefone) {
		this.codTipoTelefone = codTipoTelefone;
	}

	@Column(name = "descTipoTelefone")
	public String getDescTipoTelefone() {
		return descTipoTelefone;
	}

	public void setDescTipoTelefone(String descTipoTelefone) {
		this.descTipoTelefone = descTipoTelefone;
	}
}
