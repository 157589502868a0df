package br.com.lantevik.sci.negocio.descriptors;

/**
 * Operações registradas nos históricos. The code is stored in the institution history
 * (HistoricoInstituicao.codOperacao); the description is the text of the matching TipoAcao record
 * (upper case, without accents), which the related-party history compares as it is.
 */
public enum EnumOperacao {

	/**
	 * A stored code keeps its meaning only while this mapping stays unchanged. Changing a code
	 * relabels operations already recorded.
	 */
	INCLUSAO(1, "INCLUSAO"),
	ALTERACAO(2, "ALTERACAO"),
	EXCLUSAO(3, "EXCLUSAO");

	private Integer codigo;
	private String descricao;

	EnumOperacao(Integer codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}

	public Integer getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}

}
