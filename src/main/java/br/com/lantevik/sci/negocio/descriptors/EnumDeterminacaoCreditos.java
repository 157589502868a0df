/*
 * Lists the three ways of determining credits, each with an Integer code from 1 to 3 and a long
 * descriptive label. Callers that hold only the stored code turn it into its label through
 * obterDescricao.
 */
package br.com.lantevik.sci.negocio.descriptors;

public enum EnumDeterminacaoCreditos {
	
	RECEITAMERCADOINTERNO(1, "Vinculados à Receita Auferida Exclusivamente no Mercado Interno"),
	RECEITAMERCADOINTERNOEXPORTACAO_CUSTOSDIRETAMENTEAPROPRIADOS(2, "Vinculados à Receita Auferida no Mercado Interno e de Exportação (Com Base na Proporção dos Custos Diretamente Apropriados)"),
	RECEITAMERCADOINTERNOEXPORTACAO_PROPORCAORECEITABRUTA(3, "Vinculados à Receita Auferida no Mercado Interno e de Exportação (Com Base na Proporção da Receita Bruta Auferida)");
	
	private Integer codigo;
    private String descricao;

    EnumDeterminacaoCreditos(Integer codigo, String descricao) {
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
     * Returns the label rather than the constant, after a linear scan that compares with
     * Integer.equals; code 2 yields the custos-diretamente-apropriados label, and a null or
     * unmatched code returns null.
     */
    public static String obterDescricao(Integer codigo){
    	for (EnumDeterminacaoCreditos it : EnumDeterminacaoCreditos.values()) {  
			if (it.getCodigo().equals(codigo)) {
				return it.getDescricao();
			}
		}	
		return null;
    }

}
