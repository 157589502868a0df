package br.com.lantevik.sci.negocio.vo;

/**
 * 
 * Value Object referente ao EnderecoInstituicaoSCI.
 * 
 * Held by LocalidadeFronteiricaSCIVO as the address the border locality belongs to. It carries no
 * fields of its own yet; the address data stays on the EnderecoInstituicao entity.
 */
public class EnderecoInstituicaoSCIVO extends SCIComumVO {

	/**
	 * Fixed serialization id. Serialized instances only read back into a class that declares the
	 * same value.
	 */
	private static final long serialVersionUID = 1L;

}
