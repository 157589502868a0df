package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.negocio.entidades.LantevikEntidade;

/**
 * Classe base intermediária para as entidades do SCI.
 */
public abstract class SCIEntidade extends LantevikEntidade {
	/**
	 * Shared base for the entities in this package. It adds nothing but this serial version.
	 */
	private static final long serialVersionUID = -3667402379532080483L;
}
