/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.infraestrutura.mensagens;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Bundle de mensagens lido de um arquivo de propriedades do classpath, em UTF-8.
 */
public class LantevikResourceBundle extends ResourceBundle {

	private final Properties mensagens = new Properties();

	/**
	 * Lê o arquivo do classpath.
	 * 
	 * @param arquivo
	 *            nome do arquivo de propriedades no classpath (ex.: "sci.lantevik.properties")
	 * @throws MissingResourceException
	 *             se o arquivo não existe ou não pode ser lido
	 */
	public LantevikResourceBundle(final String arquivo) {
		InputStream entrada = abrir(arquivo);
		if (entrada == null) {
			throw new MissingResourceException("Arquivo de mensagens não encontrado no classpath: " + arquivo,
					getClass().getName(), arquivo);
		}
		try (Reader leitor = new InputStreamReader(entrada, StandardCharsets.UTF_8)) {
			mensagens.load(leitor);
		} catch (IOException e) {
			MissingResourceException excecao = new MissingResourceException(
					"Falha ao ler o arquivo de mensagens " + arquivo, getClass().getName(), arquivo);
			excecao.initCause(e);
			throw excecao;
		}
	}

	private static InputStream abrir(final String arquivo) {
		ClassLoader carregador = Thread.currentThread().getContextClassLoader();
		InputStream entrada = carregador != null ? carregador.getResourceAsStream(arquivo) : null;
		if (entrada == null) {
			entrada = LantevikResourceBundle.class.getClassLoader().getResourceAsStream(arquivo);
		}
		return entrada;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Object handleGetObject(final String chave) {
		return mensagens.getProperty(chave);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Enumeration<String> getKeys() {
		return Collections.enumeration(mensagens.stringPropertyNames());
	}
}
