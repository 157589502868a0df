/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.negocio.entidades;

import java.io.Serializable;

/**
 * Base das entidades persistentes: serializáveis, pois trafegam pelas interfaces remotas dos
 * serviços.
 */
public abstract class LantevikEntidade implements Serializable {

	private static final long serialVersionUID = 1L;
}
