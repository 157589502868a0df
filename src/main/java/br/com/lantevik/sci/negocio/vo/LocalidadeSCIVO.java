package br.com.lantevik.sci.negocio.vo;

/**
 * 
 * Value Object referente à LocalidadeSCI.
 * 
 * 
 */
public class LocalidadeSCIVO extends SCIComumVO {
	
	/**
	 * Fixed serialization id. Changing it makes previously serialized instances fail to read back.
	 */
	private static final long serialVersionUID = 6814615542605059109L;
	
	
	/**
	 * Despite the bol prefix this is an Integer, not a Boolean, so callers compare numeric values.
	 * Null means unset and must be checked before unboxing.
	 */
	private Integer				bolCapital;
	
	/** Código de identificação da localidade para o BACEN */
	private String				codBACEN;
	
	/** Código de identificação da localidade para o SICOOBNET */
	private String				codCAF;
	
	/** Código de Discagem Direta à Distância (DDD) da localidade */
	private String				codDDD;
	
	/** Código de identificação da localidade para o ECT(correios) */
	private String				codECT;
	
	/** Código de identificação da localidade para o IBGE */
	private String				codIBGE;
	
	/** Código de identificação da localidade para a Receita Federal */
	private String				codRF;
	
	/** Codigo da localidade */
	private Integer				idLocalidade;
	
	/** Identificador da localidade pai */
	private Integer				idLocalidadePai;
	
	/**
	 * The accessors for this field are named getIdSituacaoLocalidadeIBGE and
	 * setIdSituacaoLocalidadeIBGE. Bean tools and mappers working by property name see
	 * idSituacaoLocalidadeIBGE, not this field name.
	 */
	private Integer idSituacaoLocalidade;
	
	/** Nome "limpo" da localidade */
	private String				nomeLimpoLocalidade;
	
	/** Nome da localidade */
	private String				nomeLocalidade;
	
	/** Antigo nome da localidade */
	private String				nomeLocalidadeAnterior;
	
	/** Número de CEP da localidade */
	private String				numCepLocalidade;
	
	/** Tipo da localidade */
	private TipoLocalidadeSCIVO	tipoLocalidade;
	
	/** UF da localidade */
	private UfLocalidadeSCIVO	uf;
	
	/** Descrição da latitude da localidade */
	private String				descLatitude;
	
	/** Descrição da longitude da localidade */
	private String				descLongitude;
	
	/** Identificador do bairro */
	private Integer				idBairro;
	
	/** Identificador do logradouro */
	private Integer				idLogradouro;
	
	/** Nome do bairro */
	private String				nomeBairro;
	
	/** Nome abreviado do bairro */
	private String				nomeBairroAbreviado;
	
	/** Nome abreviado da localidade */
	private String				nomeLocAbreviado;
	
	/** Nome do logradouro */
	private String				nomeLogradouro;
	
	/** Número de CEP do logradouro */
	private String				numCepLogradouro;
	
	/**
     * Obtem Bol capital
     *
     * @return the bolCapital
     */
	public Integer getBolCapital() {
		return bolCapital;
	}
	
	/**
     * Atualiza Bol capital
     *
     * @param bolCapital
     *            the bolCapital to set
     */
	public void setBolCapital(Integer bolCapital) {
		this.bolCapital = bolCapital;
	}
	
	/**
     * Obtem Cod bacen
     *
     * @return the codBACEN
     */
	public String getCodBACEN() {
		// The location codes in this class are strings, so leading zeros survive. Each code is
		// stored independently; setting one never fills another.
		return codBACEN;
	}
	
	/**
     * Atualiza Cod bacen
     *
     * @param codBACEN
     *            the codBACEN to set
     */
	public void setCodBACEN(String codBACEN) {
		this.codBACEN = codBACEN;
	}
	
	/**
     * Obtem Cod caf
     *
     * @return the codCAF
     */
	public String getCodCAF() {
		return codCAF;
	}
	
	/**
     * Atualiza Cod caf
     *
     * @param codCAF
     *            the codCAF to set
     */
	public void setCodCAF(String codCAF) {
		this.codCAF = codCAF;
	}
	
	/**
     * Obtem Cod ddd
     *
     * @return the codDDD
     */
	public String getCodDDD() {
		return codDDD;
	}
	
	/**
     * Atualiza Cod ddd
     *
     * @param codDDD
     *            the codDDD to set
     */
	public void setCodDDD(String codDDD) {
		this.codDDD = codDDD;
	}
	
	/**
     * Obtem Cod ect
     *
     * @return the codECT
     */
	public String getCodECT() {
		return codECT;
	}
	
	/**
     * Atualiza Cod ect
     *
     * @param codECT
     *            the codECT to set
     */
	public void setCodECT(String codECT) {
		this.codECT = codECT;
	}
	
	/**
     * Obtem Cod ibge
     *
     * @return the codIBGE
     */
	public String getCodIBGE() {
		return codIBGE;
	}
	
	/**
     * Atualiza Cod ibge
     *
     * @param codIBGE
     *            the codIBGE to set
     */
	public void setCodIBGE(String codIBGE) {
		this.codIBGE = codIBGE;
	}
	
	/**
     * Obtem Cod rf
     *
     * @return the codRF
     */
	public String getCodRF() {
		return codRF;
	}
	
	/**
     * Atualiza Cod rf
     *
     * @param codRF
     *            the codRF to set
     */
	public void setCodRF(String codRF) {
		this.codRF = codRF;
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
     * Obtem Id localidade pai
     *
     * @return the idLocalidadePai
     */
	public Integer getIdLocalidadePai() {
		// Only the parent's identifier is held; the parent record itself is not loaded. Null is
		// allowed and is stored as given.
		return idLocalidadePai;
	}
	
	/**
     * Atualiza Id localidade pai
     *
     * @param idLocalidadePai
     *            the idLocalidadePai to set
     */
	public void setIdLocalidadePai(Integer idLocalidadePai) {
		this.idLocalidadePai = idLocalidadePai;
	}
	/**
	 * Exposes idSituacaoLocalidade under the property name idSituacaoLocalidadeIBGE. Renaming
	 * either method changes the property name seen by anything that maps by name.
	 */
	public Integer getIdSituacaoLocalidadeIBGE() {
		return idSituacaoLocalidade;
	}
	/**
	 * Writes to idSituacaoLocalidade even though the parameter and property are named
	 * idSituacaoLocalidadeIBGE. Keep this pair matched with the getter so the property stays
	 * readable and writable.
	 */
	public void setIdSituacaoLocalidadeIBGE(Integer idSituacaoLocalidadeIBGE) {
		this.idSituacaoLocalidade = idSituacaoLocalidadeIBGE;
	}
	/**
     * Obtem Nome limpo localidade
     *
     * @return the nomeLimpoLocalidade
     */
	public String getNomeLimpoLocalidade() {
		return nomeLimpoLocalidade;
	}
	
	/**
     * Atualiza Nome limpo localidade
     *
     * @param nomeLimpoLocalidade
     *            the nomeLimpoLocalidade to set
     */
	public void setNomeLimpoLocalidade(String nomeLimpoLocalidade) {
		this.nomeLimpoLocalidade = nomeLimpoLocalidade;
	}
	
	/**
     * Obtem Nome localidade
     *
     * @return the nomeLocalidade
     */
	public String getNomeLocalidade() {
		return nomeLocalidade;
	}
	
	/**
     * Atualiza Nome localidade
     *
     * @param nomeLocalidade
     *            the nomeLocalidade to set
     */
	public void setNomeLocalidade(String nomeLocalidade) {
		this.nomeLocalidade = nomeLocalidade;
	}
	
	/**
     * Obtem Nome localidade anterior
     *
     * @return the nomeLocalidadeAnterior
     */
	public String getNomeLocalidadeAnterior() {
		return nomeLocalidadeAnterior;
	}
	
	/**
     * Atualiza Nome localidade anterior
     *
     * @param nomeLocalidadeAnterior
     *            the nomeLocalidadeAnterior to set
     */
	public void setNomeLocalidadeAnterior(String nomeLocalidadeAnterior) {
		this.nomeLocalidadeAnterior = nomeLocalidadeAnterior;
	}
	
	/**
     * Obtem Num cep localidade
     *
     * @return the numCepLocalidade
     */
	public String getNumCepLocalidade() {
		// Kept as text so leading zeros are preserved. It is separate from numCepLogradouro, and
		// setting one does not set the other.
		return numCepLocalidade;
	}
	
	/**
     * Atualiza Num cep localidade
     *
     * @param numCepLocalidade
     *            the numCepLocalidade to set
     */
	public void setNumCepLocalidade(String numCepLocalidade) {
		this.numCepLocalidade = numCepLocalidade;
	}
	
	/**
     * Obtem Tipo localidade
     *
     * @return the tipoLocalidade
     */
	public TipoLocalidadeSCIVO getTipoLocalidade() {
		// Returns the stored reference itself. Changes made through it alter this object's
		// tipoLocalidade too.
		return tipoLocalidade;
	}
	
	/**
     * Atualiza Tipo localidade
     *
     * @param tipoLocalidade
     *            the tipoLocalidade to set
     */
	public void setTipoLocalidade(TipoLocalidadeSCIVO tipoLocalidade) {
		this.tipoLocalidade = tipoLocalidade;
	}
	
	/**
     * Obtem UF
     *
     * @return the uf
     */
	public UfLocalidadeSCIVO getUf() {
		// Returns the stored UF object itself, not a copy. It may be null when never set.
		return uf;
	}
	
	/**
     * Atualiza UF
     *
     * @param uf
     *            the uf to set
     */
	public void setUf(UfLocalidadeSCIVO uf) {
		this.uf = uf;
	}
	
	/**
     * Obtem Desc latitude
     *
     * @return the descLatitude
     */
	public String getDescLatitude() {
		// Latitude and longitude stay as text with no parsing here. Callers doing numeric work
		// must parse them and handle null or malformed values.
		return descLatitude;
	}
	
	/**
     * Atualiza Desc latitude
     *
     * @param descLatitude
     *            the descLatitude to set
     */
	public void setDescLatitude(String descLatitude) {
		this.descLatitude = descLatitude;
	}
	
	/**
     * Obtem Desc longitude
     *
     * @return the descLongitude
     */
	public String getDescLongitude() {
		return descLongitude;
	}
	
	/**
     * Atualiza Desc longitude
     *
     * @param descLongitude
     *            the descLongitude to set
     */
	public void setDescLongitude(String descLongitude) {
		this.descLongitude = descLongitude;
	}
	
	/**
     * Obtem Id bairro
     *
     * @return the idBairro
     */
	public Integer getIdBairro() {
		return idBairro;
	}
	
	/**
     * Atualiza Id bairro
     *
     * @param idBairro
     *            the idBairro to set
     */
	public void setIdBairro(Integer idBairro) {
		this.idBairro = idBairro;
	}
	
	/**
     * Obtem Id logradouro
     *
     * @return the idLogradouro
     */
	public Integer getIdLogradouro() {
		return idLogradouro;
	}
	
	/**
     * Atualiza Id logradouro
     *
     * @param idLogradouro
     *            the idLogradouro to set
     */
	public void setIdLogradouro(Integer idLogradouro) {
		this.idLogradouro = idLogradouro;
	}
	
	/**
     * Obtem Nome bairro
     *
     * @return the nomeBairro
     */
	public String getNomeBairro() {
		return nomeBairro;
	}
	
	/**
     * Atualiza Nome bairro
     *
     * @param nomeBairro
     *            the nomeBairro to set
     */
	public void setNomeBairro(String nomeBairro) {
		this.nomeBairro = nomeBairro;
	}
	
	/**
     * Obtem Nome bairro abreviado
     *
     * @return the nomeBairroAbreviado
     */
	public String getNomeBairroAbreviado() {
		return nomeBairroAbreviado;
	}
	
	/**
     * Atualiza Nome bairro abreviado
     *
     * @param nomeBairroAbreviado
     *            the nomeBairroAbreviado to set
     */
	public void setNomeBairroAbreviado(String nomeBairroAbreviado) {
		this.nomeBairroAbreviado = nomeBairroAbreviado;
	}
	
	/**
     * Obtem Nome loc abreviado
     *
     * @return the nomeLocAbreviado
     */
	public String getNomeLocAbreviado() {
		return nomeLocAbreviado;
	}
	
	/**
     * Atualiza Nome loc abreviado
     *
     * @param nomeLocAbreviado
     *            the nomeLocAbreviado to set
     */
	public void setNomeLocAbreviado(String nomeLocAbreviado) {
		this.nomeLocAbreviado = nomeLocAbreviado;
	}
	
	/**
     * Obtem Nome logradouro
     *
     * @return the nomeLogradouro
     */
	public String getNomeLogradouro() {
		return nomeLogradouro;
	}
	
	/**
     * Atualiza Nome logradouro
     *
     * @param nomeLogradouro
     *            the nomeLogradouro to set
     */
	public void setNomeLogradouro(String nomeLogradouro) {
		this.nomeLogradouro = nomeLogradouro;
	}
	
	/**
     * Obtem Num cep logradouro
     *
     * @return the numCepLogradouro
     */
	public String getNumCepLogradouro() {
		return numCepLogradouro;
	}
	
	/**
     * Atualiza Num cep logradouro
     *
     * @param numCepLogradouro
     *            the numCepLogradouro to set
     */
	public void setNumCepLogradouro(String numCepLogradouro) {
		this.numCepLogradouro = numCepLogradouro;
	}
}
