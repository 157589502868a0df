/*
 * Carries a mixed set of values as a serializable bean: text for CNPJ, latitude and longitude, two
 * integer codes, three Boolean flags and an idInstituicao. Each getter and setter reads or writes
 * its one field directly, with no checks, defaults or conversions, so every value is null until
 * set.
 */
package br.com.lantevik.sci.negocio.dto;

public class RelCoopDTO implements SCIComumDTO {
	
	/**
	 * Fixed serial version for the serialization inherited through SCIComumDTO; changing it makes
	 * instances serialized under the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;

	// ATRIBUTOS

	private String textoCNPJ;
	/**
	 * Latitude and longitude are kept as text, so no numeric parsing or range check happens here.
	 */
	private String textoLatitude;
	private String textoLongitude;
	
	/**
	 * Both codes are boxed Integers that start as null, so a caller unboxing them to int before
	 * they are set gets a NullPointerException.
	 */
	private Integer codSituacaoInst;
	private Integer codStatusInstituicao; 
	
	/**
	 * The three flags are Boolean objects, so each can be true, false or null; testing a null one
	 * directly in an if condition throws NullPointerException.
	 */
	private Boolean utilizaSISBR;
	private Boolean todasCentrais;
	private Boolean bolTodasAsInstituicoes;
	private Integer idInstituicao;

	// FIM DOS ATRIBUTOS
	
	public String getTextoCNPJ() {
		return textoCNPJ;
	}

	public void setTextoCNPJ(String textoCNPJ) {
		this.textoCNPJ = textoCNPJ;
	}

	public String getTextoLatitude() {
		return textoLatitude;
	}

	public void setTextoLatitude(String textoLatitude) {
		this.textoLatitude = textoLatitude;
	}

	public String getTextoLongitude() {
		return textoLongitude;
	}

	public void setTextoLongitude(String textoLongitude) {
		this.textoLongitude = textoLongitude;
	}

	public Integer getCodSituacaoInst() {
		return codSituacaoInst;
	}

	public void setCodSituacaoInst(Integer codSituacaoInst) {
		this.codSituacaoInst = codSituacaoInst;
	}

	public Integer getCodStatusInstituicao() {
		return codStatusInstituicao;
	}

	public void setCodStatusInstituicao(Integer codStatusInstituicao) {
		this.codStatusInstituicao = codStatusInstituicao;
	}

	public Boolean getUtilizaSISBR() {
		return utilizaSISBR;
	}

	public void setUtilizaSISBR(Boolean utilizaSISBR) {
		this.utilizaSISBR = utilizaSISBR;
	}

	public Boolean getTodasCentrais() {
		return todasCentrais;
	}

	public void setTodasCentrais(Boolean todasCentrais) {
		this.todasCentrais = todasCentrais;
	}

	public Boolean getBolTodasAsInstituicoes() {
		return bolTodasAsInstituicoes;
	}

	public void setBolTodasAsInstituicoes(Boolean bolTodasAsInstituicoes) {
		this.bolTodasAsInstituicoes = bolTodasAsInstituicoes;
	}

	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

}
