/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.negocio.servicos.interceptors;

import br.com.lantevik.infraestrutura.mensagens.LantevikResourceBundle;
import br.com.lantevik.negocio.contexto.Internacionalizacao;

import javax.interceptor.AroundInvoke;
import javax.interceptor.InvocationContext;

/**
 * Interceptor que torna o bundle do sistema a internacionalização da thread durante a chamada ao
 * bean, e devolve a anterior ao final.
 */
public abstract class InternacionalizacaoInterceptor {

	/**
	 * @return o bundle de mensagens do sistema.
	 */
	protected abstract LantevikResourceBundle getResourceBundle();

	/**
	 * Define a internacionalização da thread para a chamada e restaura a anterior (ou nenhuma) ao
	 * final, mesmo em caso de exceção.
	 * 
	 * @param contexto
	 *            o contexto da chamada
	 * @return o retorno do método interceptado
	 * @throws Exception
	 *             a exceção do método interceptado
	 */
	@AroundInvoke
	public Object intercept(final InvocationContext contexto) throws Exception {
		final Internacionalizacao anterior = Internacionalizacao.getInstance();
		Internacionalizacao.INSTANCIA.set(new Internacionalizacao(getResourceBundle()));
		try {
			return contexto.proceed();
		} finally {
			if (anterior != null) {
				Internacionalizacao.INSTANCIA.set(anterior);
			} else {
				Internacionalizacao.INSTANCIA.remove();
			}
		}
	}
}
