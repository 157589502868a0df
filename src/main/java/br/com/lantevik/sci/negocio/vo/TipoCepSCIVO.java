package br.com.lantevik.sci.negocio.vo;

/**
 * Value Object referente ao tipo de um CEP.
 * 
 * Held by TipoCepCompletoApiLocSCIVO. It carries no fields of its own yet.
 */
public class TipoCepSCIVO extends SCIComumVO
{
    /**
     * Fixed id: instances read back only into a class declaring this same value.
     */
    private static final long serialVersionUID = 1L;
}
