package br.com.lantevik.sci.negocio.vo;

/**
 * 
 * Value Object referente à LocalidadeFronteiricaSCI.
 * 
 * 
 */
public class LocalidadeFronteiricaSCIVO extends SCIComumVO {

	/**
	 * Fixed serialization id. Serialized instances only read back into a class that declares the
	 * same value.
	 */
	private static final long serialVersionUID = 6596128541785329349L;

	/** Identificador da localidade fronteiriça */
	private Integer idLocalidadeFronteirica;

	/** Endereço da instituição */
	private EnderecoInstituicaoSCIVO enderecoInst;

	/** Identificador da localidade */
	private Integer idLocalidade;

	/** Identificador do país */
	private Integer idPais;

	/**
     * Obtem Id localidade fronteirica
     *
     * @return the idLocalidadeFronteirica
     */
	public Integer getIdLocalidadeFronteirica() {
		return idLocalidadeFronteirica;
	}

	/**
     * Atualiza Id localidade fronteirica
     *
     * @param idLocalidadeFronteirica
     *            the idLocalidadeFronteirica to set
     */
	public void setIdLocalidadeFronteirica(Integer idLocalidadeFronteirica) {
		this.idLocalidadeFronteirica = idLocalidadeFronteirica;
	}

	/**
     * Obtem Id localidade
     *
     * @return the idLocalidade
     */
	public Integer getIdLocalidade() {
		return idLocalidade;
	}

	/**
     * Atualiza Id localidade
     *
     * @param idLocalidade
     *            the idLocalidade to set
     */
	public void setIdLocalidade(Integer idLocalidade) {
		this.idLocalidade = idLocalidade;
	}

	/**
     * Obtem Endereco inst
     *
     * @return the enderecoInst
     */
	public EnderecoInstituicaoSCIVO getEnderecoInst() {
		return enderecoInst;
	}

	/**
     * Atualiza Endereco inst
     *
     * @param enderecoInst
     *            the enderecoInst to set
     */
	public void setEnderecoInst(EnderecoInstituicaoSCIVO enderecoInst) {
		// Keeps the reference passed in, not a copy. Later changes to that address object show
		// through this one, and passing null clears it.
		this.enderecoInst = enderecoInst;
	}

	/**
     * Obtem Id pais
     *
     * @return the idPais
     */
	public Integer getIdPais() {
		return idPais;
	}

	/**
     * Atualiza Id pais
     *
     * @param idPais
     *            the idPais to set
     */
	public void setIdPais(Integer idPais) {
		this.idPais = idPais;
	}
}
