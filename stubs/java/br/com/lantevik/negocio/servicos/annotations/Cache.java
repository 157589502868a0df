/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.negocio.servicos.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marca um método de serviço cujo retorno pode ser guardado em cache.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Cache {

	/** Nome da entrada do cache. */
	String nomeEntrada();

	/** Validade da entrada, em milissegundos. */
	long timeout();

	/** Se verdadeiro, uma entrada por cooperativa; se falso, uma entrada para todas. */
	boolean unicoCooperativa();
}
