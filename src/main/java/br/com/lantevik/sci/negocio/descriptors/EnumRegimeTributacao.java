package br.com.lantevik.sci.negocio.descriptors;

/**
 * Regimes de tributação. The code is the codRegimeTributacao of the regime and is compared with
 * the attribute codes of the taxation validity periods.
 */
public enum EnumRegimeTributacao {

	/**
	 * These codes must equal the stored regime codes. Changing one silently breaks the comparison
	 * with validity periods.
	 */
	LUCRO_REAL(1, "Lucro Real"),
	LUCRO_PRESUMIDO(2, "Lucro Presumido");

	private Integer codigo;
	private String descricao;

	EnumRegimeTributacao(Integer codigo, String descricao) {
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
