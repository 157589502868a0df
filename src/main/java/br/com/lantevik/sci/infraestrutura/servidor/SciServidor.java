package br.com.lantevik.sci.infraestrutura.servidor;

import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Inicia o contêiner EJB embutido com o módulo SCI, seus bancos e recursos (sci.servidor.properties,
 * cada valor substituível por uma propriedade do sistema de mesmo nome).
 */
public final class SciServidor {

	private static final String ARQUIVO_CONFIGURACAO = "sci.servidor.properties";

	private SciServidor() {
	}

	/**
	 * Sobe o contêiner com as configurações do arquivo, as adicionais e as do sistema.
	 */
	public static Context iniciar(Properties adicionais) throws NamingException, IOException {
		Properties configuracao = new Properties();
		// The file must be on the class path of this class's loader. No other location is tried.
		InputStream entrada = SciServidor.class.getClassLoader().getResourceAsStream(ARQUIVO_CONFIGURACAO);
		try {
			configuracao.load(entrada);
		} finally {
			entrada.close();
		}
		// Additional properties replace file values that have the same key. System properties are
		// applied next, so they win over both.
		configuracao.putAll(adicionais);
		for (String chave : configuracao.stringPropertyNames()) {
			// Only keys already in the file or the additional set are overridden. A system
			// property with any other key is not added.
			if (System.getProperty(chave) != null) {
				configuracao.setProperty(chave, System.getProperty(chave));
			}
		}
		// Os delegates localizam os serviços com new InitialContext().
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, configuracao.getProperty(Context.INITIAL_CONTEXT_FACTORY));
		return new InitialContext(configuracao);
	}

	/**
	 * Sobe o servidor com as visões Remote servidas por ejbd, agenda a rotina das cooperativas e
	 * fica no ar até ser parado.
	 */
	public static void main(String[] args) throws Exception {
		Properties remoto = new Properties();
		// Without this flag the embedded container does not serve the Remote views over ejbd.
		remoto.setProperty("openejb.embedded.remotable", "true");
		iniciar(remoto);
		// This runs after iniciar because the delegate lookup depends on the context factory
		// property set there.
		SCIFabricaDelegates.getInstance().criarCooperativaRotinaUpdateDelegate().configurar();
		System.out.println("SCI pronto: ejbd://" + System.getProperty("ejbd.bind", "127.0.0.1") + ":"
				+ System.getProperty("ejbd.port", "4201"));
		// Joining its own thread never returns normally, so the JVM stays up until the process is
		// stopped or interrupted.
		Thread.currentThread().join();
	}
}
