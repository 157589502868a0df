/*
 * Serializable data holder for one financial application, with its id, name, description,
 * abbreviation and the type VO it belongs to. All fields start as null and are stored and returned
 * as given.
 */
package br.com.lantevik.sci.negocio.vo;

public class AplicacaoFinanceiraSCIVO extends SCIComumVO {

    private static final long serialVersionUID = 1L;
    
    private Integer idAplicacaoFinanceira;
    
    private String nomeAplicacaoFinanceira;
    
    private String descAplicacaoFinanceira;
    
    private String siglaAplicacaoFinanceira;    
    
    /**
     * Keeps the whole type object rather than just its id, so the type's details travel with this
     * VO when it is serialized.
     */
    private TipoAplicacaoFinanceiraSCIVO tipoAplicacaoFinanceira;

	public Integer getIdAplicacaoFinanceira() {
		return idAplicacaoFinanceira;
	}

	public void setIdAplicacaoFinanceira(Integer idAplicacaoFinanceira) {
		this.idAplicacaoFinanceira = idAplicacaoFinanceira;
	}

	public String getNomeAplicacaoFinanceira() {
		return nomeAplicacaoFinanceira;
	}

	public void setNomeAplicacaoFinanceira(String nomeAplicacaoFinanceira) {
		this.nomeAplicacaoFinanceira = nomeAplicacaoFinanceira;
	}

	public String getDescAplicacaoFinanceira() {
		return descAplicacaoFinanceira;
	}

	public void setDescAplicacaoFinanceira(String descAplicacaoFinanceira) {
		this.descAplicacaoFinanceira = descAplicacaoFinanceira;
	}

	public String getSiglaAplicacaoFinanceira() {
		return siglaAplicacaoFinanceira;
	}

	public void setSiglaAplicacaoFinanceira(String siglaAplicacaoFinanceira) {
		this.siglaAplicacaoFinanceira = siglaAplicacaoFinanceira;
	}

	/**
	 * Returns the stored reference itself, so changes a caller makes to the returned type object
	 * show up in this VO too.
	 */
	public TipoAplicacaoFinanceiraSCIVO getTipoAplicacaoFinanceira() {
		return tipoAplicacaoFinanceira;
	}

	public void setTipoAplicacaoFinanceira(
			TipoAplicacaoFinanceiraSCIVO tipoAplicacaoFinanceira) {
		this.tipoAplicacaoFinanceira = tipoAplicacaoFinanceira;
	}

}
