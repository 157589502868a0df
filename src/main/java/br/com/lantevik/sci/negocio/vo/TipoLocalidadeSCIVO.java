/*
 * Pairs a locality-type id with its description; both can be set at construction or later through
 * the setters.
 */
package br.com.lantevik.sci.negocio.vo;

public class TipoLocalidadeSCIVO extends SCIComumVO {

	private static final long serialVersionUID = 1L;
	
	private Integer idTipoLocalidade;
	private String descTipoLocalidade;

	public TipoLocalidadeSCIVO(Integer idTipoLocalidade, String descTipoLocalidade) {
		this.idTipoLocalidade = idTipoLocalidade;
		this.descTipoLocalidade = descTipoLocalidade;
	}

	/**
	 * Leaves both fields null until the setters are called, unlike the two-argument constructor.
	 */
	public TipoLocalidadeSCIVO() {
		
	}
	
	public Integer getIdTipoLocalidade() {
		return idTipoLocalidade;
	}
	
	public void setIdTipoLocalidade(Integer idTipoLocalidade) {
		this.idTipoLocalidade = idTipoLocalidade;
	}
	
	public String getDescTipoLocalidade() {
		return descTipoLocalidade;
	}
	
	public void setDescTipoLocalidade(String descTipoLocalidade) {
		this.descTipoLocalidade = descTipoLocalidade;
	}

}
