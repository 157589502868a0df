package br.com.lantevik.sci.negocio.vo;

/**
 * The COFINS taxation of an institution as edited on screen. The attribute validation picks its
 * rules by this class, and COFINS has none yet, so the class carries no fields of its own.
 */
public class TributacaoCOFINSVO extends SCIComumVO
{
    /**
     * Changing this value breaks deserialization of instances serialized with the current one.
     */
    private static final long serialVersionUID = 1L;
}
