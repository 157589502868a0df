package br.com.lantevik.sci.negocio.vo;

/**
 * 
 * Value Object referente à UF de uma localidade.
 * 
 * Held by LocalidadeSCIVO. It carries no fields of its own yet.
 */
public class UfLocalidadeSCIVO extends SCIComumVO {

	/**
	 * Fixed serialization id. Changing it makes previously serialized instances fail to read back.
	 */
	private static final long serialVersionUID = 1L;

}
