/*
 * Lists the payment forms, each with an Integer code from 1 to 9 and a label. obterFormasPagamento
 * picks which forms apply to a tax type from EnumTipoTributacao. Codes 1 to 4 are offered for IRPJ
 * and CSLL, and codes 5 to 9 for PIS_PASEP and COFINS.
 */
package br.com.lantevik.sci.negocio.descriptors;

public enum EnumFormaPagamento {
	
	PAGAMENTO_UNICA_PARCELA(1, "Pagamento única parcela"),
	PAGAMENTO_PARCELADO(2, "Pagamento parcelado"),
	PAGAMENTO_MENSAL(3, "Pagamento Mensal"),
	SUSPENSAO_DO_PAGAMENTO(4, "Suspensão do Pagamento"),
	RECOLHIMENTO_INTEGRAL_PAGAMENTO_DARF(5, "Recolhimento Integral - Pagamento (DARF)"),
	RECOLHIMENTO_INTEGRAL_DEPOSITO_JUDICIAL(6, "Recolhimento Integral - Depósito Judicial"),
	RECOLHIMENTO_INTEGRAL_PAGAMENTO_DARF_DEPOSITO_JUDICIAL(7, "Recolhimento Integral - Pagamento (DARF) / Depósito Judicial"),
	RECOLHIMENTO_INTEGRAL_PAGAMENTO_DARF_SUSPENSAO(8, "Recolhimento Parcial - Pagamento (DARF) / Suspensão"),
	SUSPENSAO_TOTAL(9, "Suspensão Total");
	
	private Integer codigo;
    private String descricao;
	
	
	EnumFormaPagamento(Integer codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public Integer getCodigo() {
        return codigo;
    }
    
    public String getDescricao() {
        return descricao;
    }
    
    // Retorna null para tipos de tributação sem formas de pagamento definidas
    public static EnumFormaPagamento[] obterFormasPagamento(EnumTipoTributacao tipoTributacao) {
    	
    	// The constant is the receiver of equals, so a null tipoTributacao gives false in every
    	// test and reaches the final return.
    	if ((EnumTipoTributacao.IRPJ.equals(tipoTributacao))
    		|| (EnumTipoTributacao.CSLL.equals(tipoTributacao))) {
    		
    		// A fresh array is built on each call, so a caller may reorder or overwrite it without
    		// affecting other callers; the order here is the declaration order of codes 1 to 4.
    		return new EnumFormaPagamento[] { EnumFormaPagamento.PAGAMENTO_UNICA_PARCELA, EnumFormaPagamento.PAGAMENTO_PARCELADO, EnumFormaPagamento.PAGAMENTO_MENSAL, EnumFormaPagamento.SUSPENSAO_DO_PAGAMENTO };
    		
    	} else if ((EnumTipoTributacao.PIS_PASEP.equals(tipoTributacao))
    			|| (EnumTipoTributacao.COFINS.equals(tipoTributacao))) {
    		
    		// Same pattern for codes 5 to 9, returning five entries in code order.
    		return new EnumFormaPagamento[] { EnumFormaPagamento.RECOLHIMENTO_INTEGRAL_PAGAMENTO_DARF, EnumFormaPagamento.RECOLHIMENTO_INTEGRAL_DEPOSITO_JUDICIAL, EnumFormaPagamento.RECOLHIMENTO_INTEGRAL_PAGAMENTO_DARF_DEPOSITO_JUDICIAL, 
    				EnumFormaPagamento.RECOLHIMENTO_INTEGRAL_PAGAMENTO_DARF_SUSPENSAO, EnumFormaPagamento.SUSPENSAO_TOTAL };	
    		
    	}
    	
    	return null;
    }

}
