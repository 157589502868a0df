/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.persistencia.annotations;

import br.com.lantevik.persistencia.dao.LantevikDaoFactory;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marca o atributo de um serviço onde o framework injeta o DAO do tipo do atributo, criado pela
 * fábrica indicada sobre o EntityManager da unidade de persistência indicada.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Dao {

	/** Nome da unidade de persistência (ex.: "emSci"). */
	String entityManager();

	/** Fábrica que cria o DAO. */
	Class<? extends LantevikDaoFactory> fabrica();
}
