/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.persistencia.dao;

import br.com.lantevik.excecao.LantevikRuntimeException;

import java.lang.reflect.Method;

/**
 * Base das fábricas de DAOs: cada fábrica concreta tem getInstance() e um método criar...DAO()
 * para cada DAO.
 */
public abstract class LantevikDaoFactory {

	/**
	 * A fábrica única da classe informada, pelo seu getInstance().
	 */
	public static LantevikDaoFactory getInstancia(Class<? extends LantevikDaoFactory> classe) {
		try {
			return (LantevikDaoFactory) classe.getMethod("getInstance").invoke(null);
		} catch (Exception e) {
			throw new LantevikRuntimeException("Fábrica de DAOs inválida: " + classe.getName(), e);
		}
	}

	/**
	 * Cria o DAO pelo método criar... sem parâmetros que devolve o tipo pedido.
	 */
	public Object criarDao(Class<?> tipo) {
		for (Method metodo : getClass().getMethods()) {
			if (metodo.getName().startsWith("criar") && metodo.getParameterTypes().length == 0
					&& metodo.getReturnType().equals(tipo)) {
				try {
					return metodo.invoke(this);
				} catch (Exception e) {
					throw new LantevikRuntimeException("Erro ao criar DAO " + tipo.getName(), e);
				}
			}
		}
		throw new LantevikRuntimeException("A fábrica " + getClass().getName() + " não cria " + tipo.getName());
	}
}
