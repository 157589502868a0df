/*
 * Embeddable two-column key that pairs an idEnderecoInst value with an idTelefoneInst value, both
 * mapped as plain Integer columns through annotations on the getters.
 */
package br.com.lantevik.sci.negocio.entidades.pk;

import br.com.lantevik.negocio.entidades.LantevikChavePrimaria;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TelefoneInstituicaoPK extends LantevikChavePrimaria {

	private static final long serialVersionUID = 4074700960682451492L;

	/**
	 * Held as a raw Integer rather than an entity reference, so this key maps no join to the
	 * address row.
	 */
	private Integer idEnderecoInst;

	/**
	 * Stays null until set, because no default is assigned.
	 */
	private Integer idTelefoneInst;

	/**
	 * @return the idEnderecoInst
	 */
	@Column(name = "idEnderecoInst")
	public Integer getIdEnderecoInst() {
		return this.idEnderecoInst;
	}

	/**
	 * @param idEnderecoInst
	 *            the idEnderecoInst to set
	 */
	public void setIdEnderecoInst(final Integer idEnderecoInst) {
		this.idEnderecoInst = idEnderecoInst;
	}

	/**
	 * @return the idTelefoneInst
	 */
	@Column(name = "idTelefoneInst")
	public Integer getIdTelefoneInst() {
		return this.idTelefoneInst;
	}

	/**
	 * @param idTelefoneInst
	 *            the idTelefoneInst to set
	 */
	public void setIdTelefoneInst(final Integer idTelefoneInst) {
		this.idTelefoneInst = idTelefoneInst;
	}
}
