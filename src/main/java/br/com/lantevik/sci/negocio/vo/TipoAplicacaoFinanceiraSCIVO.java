package br.com.lantevik.sci.negocio.vo;

/**
 * Value Object referente ao tipo de uma aplicação financeira.
 * 
 * Held by AplicacaoFinanceiraSCIVO. It carries no fields of its own yet; the type data stays on
 * the TipoAplicacaoFinanceira entity.
 */
public class TipoAplicacaoFinanceiraSCIVO extends SCIComumVO {

    /**
     * Changing this value breaks deserialization of instances serialized with the current one.
     */
    private static final long serialVersionUID = 1L;

}
