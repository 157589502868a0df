package br.com.lantevik.sci.negocio.vo;

/**
 * Value Object referente ao país de uma região de localidade.
 * 
 * Held by reference in RegiaoLocalidadeSCIVO. It carries no fields of its own yet.
 */
public class PaisLocalidadeSCIVO extends SCIComumVO 
{
    /**
     * Changing this value breaks reading back instances serialized with the current one.
     */
    private static final long serialVersionUID = 1L;
}
