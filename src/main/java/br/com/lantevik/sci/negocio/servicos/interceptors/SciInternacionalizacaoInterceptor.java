/*
 * An @AroundInvoke interceptor that, for the length of each intercepted call, puts an
 * Internacionalizacao built on the SCI resource bundle into Internacionalizacao.INSTANCIA.
 * Afterwards it puts back the instance that was active before the call.
 */
package br.com.lantevik.sci.negocio.servicos.interceptors;

import br.com.lantevik.infraestrutura.mensagens.LantevikResourceBundle;
import br.com.lantevik.negocio.contexto.Internacionalizacao;
import br.com.lantevik.negocio.servicos.interceptors.InternacionalizacaoInterceptor;
import br.com.lantevik.sci.infraestrutura.mensagens.SCIResourceBundle;

import javax.interceptor.AroundInvoke;
import javax.interceptor.InvocationContext;

public class SciInternacionalizacaoInterceptor extends InternacionalizacaoInterceptor {

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected LantevikResourceBundle getResourceBundle() {
		return SCIResourceBundle.getInstance();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@AroundInvoke
	public Object intercept(InvocationContext contexto) throws Exception {
		// The current instance is read before it is replaced, so the finally block can put the
		// caller's context back even when proceed throws; each nested interception restores its
		// own predecessor.
		Internacionalizacao internacionalizacaoAnterior = Internacionalizacao.getInstance();

		try {
			LantevikResourceBundle bundle = getResourceBundle();
			Internacionalizacao.INSTANCIA.set(new Internacionalizacao(bundle));

			return contexto.proceed();
		} finally {
			// When no instance was active before the call, nothing is restored, and the SCI
			// instance stays in INSTANCIA after the call returns.
			if (internacionalizacaoAnterior != null) {
				Internacionalizacao.INSTANCIA.set(internacionalizacaoAnterior);
			}
		}
	}

}
