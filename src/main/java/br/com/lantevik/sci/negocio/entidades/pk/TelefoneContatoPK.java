package br.com.lantevik.sci.negocio.entidades.pk;

import br.com.lantevik.negocio.entidades.LantevikChavePrimaria;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key for a contact phone: one phone per contact and phone type.
 */
@Embeddable
public class TelefoneContatoPK extends LantevikChavePrimaria {

	private static final long serialVersionUID = -3444545845519956691L;

	private Integer idContato;

	private Integer tipoTelefone;

	/**
	 * @return the idContato
	 */
	@Column(name = "idContato")
	public Integer getIdContato() {
		return this.idContato;
	}

	/**
	 * @param idContato
	 *            the idContato to set
	 */
	public void setIdContato(final Integer idContato) {
		this.idContato = idContato;
	}

	/**
	 * @return the tipoTelefone
	 */
	@Column(name = "codTipoTelefone")
	public Integer getTipoTelefone() {
		return this.tipoTelefone;
	}

	/**
	 * @param tipoTelefone
	 *            the tipoTelefone to set
	 */
	public void setTipoTelefone(final Integer tipoTelefone) {
		this.tipoTelefone = tipoTelefone;
	}

}
