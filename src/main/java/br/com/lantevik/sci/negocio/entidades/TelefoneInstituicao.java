package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.sci.negocio.entidades.pk.TelefoneInstituicaoPK;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Phone of an institution address, keyed by the address id and a phone number within that
 * address. Mappings sit on the getters (property access), like the annotations of
 * TelefoneInstituicaoPK.
 */
@Entity
@Table(name="TelefoneInstituicao", schema="SCI")
public class TelefoneInstituicao extends SCIEntidade {

	private static final long serialVersionUID = 1L;

	/**
	 * Both parts of the key must be set, and its address id must match endereco. IDENDERECOINST is
	 * written only through the key.
	 */
	private TelefoneInstituicaoPK telefoneInstituicaoPK;

	private EnderecoInstituicao endereco;

	private TipoTelefone tipoTelefone;

	private String numDDD;

	private String numTelefone;

	/**
	 * TelefoneInstituicaoDaoImpl fills idTelefoneInst on insert from the address part, which must
	 * be set beforehand.
	 * 
	 * @return the telefoneInstituicaoPK
	 */
	@EmbeddedId
	public TelefoneInstituicaoPK getTelefoneInstituicaoPK() {
		return this.telefoneInstituicaoPK;
	}

	/**
	 * @param telefoneInstituicaoPK
	 *            the telefoneInstituicaoPK to set
	 */
	public void setTelefoneInstituicaoPK(TelefoneInstituicaoPK telefoneInstituicaoPK) {
		this.telefoneInstituicaoPK = telefoneInstituicaoPK;
	}

	/**
	 * Other side of EnderecoInstituicao.telefones (mappedBy = "endereco"). It shares IDENDERECOINST
	 * with the key, so the column is written through the key and this link is read-only.
	 * 
	 * @return the endereco
	 */
	@ManyToOne
	@JoinColumn(name = "IDENDERECOINST", referencedColumnName = "IDENDERECOINST", insertable = false, updatable = false)
	public EnderecoInstituicao getEndereco() {
		return this.endereco;
	}

	/**
	 * @param endereco
	 *            the endereco to set
	 */
	public void setEndereco(EnderecoInstituicao endereco) {
		// Setting only endereco does not change the stored address, because the join column is
		// read-only. The key's address part must change too.
		this.endereco = endereco;
	}

	/**
	 * @return the tipoTelefone
	 */
	@ManyToOne
	@JoinColumn(name = "CODTIPOTELEFONE", referencedColumnName = "codTipoTelefone")
	public TipoTelefone getTipoTelefone() {
		return this.tipoTelefone;
	}

	/**
	 * @param tipoTelefone
	 *            the tipoTelefone to set
	 */
	public void setTipoTelefone(TipoTelefone tipoTelefone) {
		this.tipoTelefone = tipoTelefone;
	}

	/**
	 * @return the numDDD
	 */
	@Column(name = "NUMDDD")
	public String getNumDDD() {
		// Kept as text, so any leading zero is stored exactly as set.
		return this.numDDD;
	}

	/**
	 * @param numDDD
	 *            the numDDD to set
	 */
	public void setNumDDD(String numDDD) {
		this.numDDD = numDDD;
	}

	/**
	 * @return the numTelefone
	 */
	@Column(name = "NUMTELEFONE")
	public String getNumTelefone() {
		// Kept as text with no formatting or validation in this class. Separators passed in are
		// stored as given.
		return this.numTelefone;
	}

	/**
	 * @param numTelefone
	 *            the numTelefone to set
	 */
	public void setNumTelefone(String numTelefone) {
		this.numTelefone = numTelefone;
	}
}
