package br.com.lantevik.sci;

import br.com.lantevik.sci.infraestrutura.servidor.SciServidor;

import java.util.Properties;

import javax.naming.Context;

/**
 * Sobe uma vez, para todos os testes da JVM, o contêiner embutido com o módulo, como a partida do
 * programa faz (sem as visões remotas).
 */
public final class Conteiner {

	private static Context contexto;

	private Conteiner() {
	}

	/**
	 * synchronized, so concurrent callers start the container only once. Every later call returns
	 * the same context.
	 */
	public static synchronized Context iniciar() throws Exception {
		if (contexto == null) {
			contexto = SciServidor.iniciar(new Properties());
		}
		return contexto;
	}
}
