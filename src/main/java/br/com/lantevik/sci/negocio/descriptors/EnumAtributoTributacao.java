/*
 * Lists the tax attributes, each pairing a fixed integer code from 1 to 9 with a display label in
 * Portuguese, and maps a code back to its attribute through obterPorCodigo.
 */
package br.com.lantevik.sci.negocio.descriptors;

public enum EnumAtributoTributacao {

	REGIME_DE_TRIBUTACAO(1, "Regime de Tributação"),
	PERIODO_DE_APURACAO(2, "Período de Apuração"),
	ALIQUOTA(3, "Alíquota"),
	ALIQUOTA_ADICIONAL(4, "Alíquota Adicional"),
	FORMA_DE_PAGAMENTO(5, "Forma de Pagamento"),
	DEPOSITO_JUDICIAL(6, "Depósito Judicial"),
	REGIME_DE_APURACAO(7, "Regime de Apuração"),
	DETERMINACAO_CREDITOS(8, "Determinação dos Créditos"),
	ALIQUOTA_PIS_FOLHA(9, "Alíquota PIS Folha");
	
	private Integer codigo;
    private String descricao;

    EnumAtributoTributacao(Integer codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public Integer getCodigo() {
        return codigo;
    }
    
    public String getDescricao() {
        return descricao;
    }
	
	/**
	 * Scans values() in declaration order and compares with Integer.equals, so values are compared
	 * rather than boxed identities; a code of 5 returns FORMA_DE_PAGAMENTO, while an unknown or
	 * null code falls through to null.
	 */
	public static EnumAtributoTributacao obterPorCodigo(Integer codigo) {
		for (EnumAtributoTributacao it : EnumAtributoTributacao.values()) {  
			if (it.getCodigo().equals(codigo)) {
				return it;
			}
		}	
		return null;
	}

}
