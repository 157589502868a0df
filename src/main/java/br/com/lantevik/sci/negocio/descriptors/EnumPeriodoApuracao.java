package br.com.lantevik.sci.negocio.descriptors;

/**
 * Períodos de apuração da tributação. The code is the codPeriodoApuracaoTributacao of the
 * assessment period and is compared with the attribute codes of the taxation validity periods.
 */
public enum EnumPeriodoApuracao {

	/**
	 * These codes must equal the stored assessment-period codes. Changing one silently breaks the
	 * comparison with validity periods.
	 */
	TRIMESTRAL(1, "Trimestral"),
	ANUAL(2, "Anual");

	private Integer codigo;
	private String descricao;

	EnumPeriodoApuracao(Integer codigo, String descricao) {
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
