package br.com.lantevik.sci.negocio.proxies;

import java.io.Serializable;

/**
 * A classe Class InfInstituicaoMDBProxy.
 */
public class InfInstituicaoMDBProxy implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** O atributo tipoDeInstituicao. */
	private String tipoDeInstituicao;

	/** O atributo numCoopIncorporadora. */
	private Integer numCoopIncorporadora;

	/** O atributo numContaConvenio. */
	private String numContaConvenio;

	/** O atributo numero. */
	private Integer numero;

	/** O atributo idInstituicao. */
	private Integer idInstituicao;

	/** O atributo idUnidadeInst. */
	private Integer idUnidadeInst;

	/**
	 * Instancia um novo inf instituicao mdb proxy.
	 *
	 * @param tipoDeInstituicao
	 *            the tipo de instituicao
	 * @param numCoopIncorporadora
	 *            the num coop incorporadora
	 * @param numContaConvenio
	 *            the num conta convenio
	 * @param numero
	 *            the numero
	 * @param idInstituicao
	 *            the id instituicao
	 * @param idUnidadeInst
	 *            the id unidade inst
	 */
	public InfInstituicaoMDBProxy(final String tipoDeInstituicao,
			final Integer numCoopIncorporadora, final String numContaConvenio,
			final Integer numero, final Integer idInstituicao,
			final Integer idUnidadeInst) {
		// Assigns through the setters in parameter order. Four of the six parameters are Integer,
		// so swapping numCoopIncorporadora, numero, idInstituicao or idUnidadeInst compiles
		// silently.
		setTipoDeInstituicao(tipoDeInstituicao);
		setNumCoopIncorporadora(numCoopIncorporadora);
		// numContaConvenio is a String, so its text is carried as given, including any leading
		// zeros, unlike the Integer fields.
		setNumContaConvenio(numContaConvenio);
		setNumero(numero);
		setIdInstituicao(idInstituicao);
		setIdUnidadeInst(idUnidadeInst);
	}

	/**
	 * Instancia um novo inf instituicao mdb proxy.
	 */
	public InfInstituicaoMDBProxy() {
		// Six nulls select the six-argument constructor; every field starts null and is filled
		// through the setters.
		this(null, null, null, null, null, null);
	}

	/**
	 * Get: tipoDeInstituicao.
	 *
	 * @return tipoDeInstituicao
	 */
	public String getTipoDeInstituicao() {
		return tipoDeInstituicao;
	}

	/**
	 * Set: tipoDeInstituicao.
	 *
	 * @param tipoDeInstituicao
	 *            the tipoDeInstituicao
	 */
	public void setTipoDeInstituicao(final String tipoDeInstituicao) {
		// tipoDeInstituicao is free text; nothing here checks it against a fixed set of values.
		this.tipoDeInstituicao = tipoDeInstituicao;
	}

	/**
	 * Get: numCoopIncorporadora.
	 *
	 * @return numCoopIncorporadora
	 */
	public Integer getNumCoopIncorporadora() {
		return numCoopIncorporadora;
	}

	/**
	 * Set: numCoopIncorporadora.
	 *
	 * @param numCoopIncorporadora
	 *            the numCoopIncorporadora
	 */
	public void setNumCoopIncorporadora(final Integer numCoopIncorporadora) {
		this.numCoopIncorporadora = numCoopIncorporadora;
	}

	/**
	 * Get: numContaConvenio.
	 *
	 * @return numContaConvenio
	 */
	public String getNumContaConvenio() {
		return numContaConvenio;
	}

	/**
	 * Set: numContaConvenio.
	 *
	 * @param numContaConvenio
	 *            the numContaConvenio
	 */
	public void setNumContaConvenio(final String numContaConvenio) {
		this.numContaConvenio = numContaConvenio;
	}

	/**
	 * Get: numero.
	 *
	 * @return numero
	 */
	public Integer getNumero() {
		return numero;
	}

	/**
	 * Set: numero.
	 *
	 * @param numero
	 *            the numero
	 */
	public void setNumero(final Integer numero) {
		this.numero = numero;
	}

	/**
	 * Get: idInstituicao.
	 *
	 * @return idInstituicao
	 */
	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	/**
	 * Set: idInstituicao.
	 *
	 * @param idInstituicao
	 *            the idInstituicao
	 */
	public void setIdInstituicao(final Integer idInstituicao) {
		// idInstituicao and idUnidadeInst are set separately; nothing checks that the unit belongs
		// to the institution.
		this.idInstituicao = idInstituicao;
	}

	/**
	 * Get: idUnidadeInst.
	 *
	 * @return idUnidadeInst
	 */
	public Integer getIdUnidadeInst() {
		return idUnidadeInst;
	}

	/**
	 * Set: idUnidadeInst.
	 *
	 * @param idUnidadeInst
	 *            the idUnidadeInst
	 */
	public void setIdUnidadeInst(final Integer idUnidadeInst) {
		this.idUnidadeInst = idUnidadeInst;
	}
}
