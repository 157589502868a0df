/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Leitura de valores de arquivos de propriedades do classpath (UTF-8). Cada arquivo é lido uma
 * vez e guardado.
 */
public final class PropriedadesUtil {

	private static final ConcurrentMap<String, Properties> ARQUIVOS = new ConcurrentHashMap<String, Properties>();

	private PropriedadesUtil() {
	}

	/**
	 * @param chave
	 *            a chave
	 * @param arquivo
	 *            o nome do arquivo no classpath (ex.: "sci.propriedades")
	 * @return o valor da chave, ou nulo se o arquivo não existe ou não tem a chave
	 */
	public static String getString(final String chave, final String arquivo) {
		if (chave == null || arquivo == null) {
			return null;
		}
		Properties propriedades = ARQUIVOS.get(arquivo);
		if (propriedades == null) {
			propriedades = ler(arquivo);
			if (propriedades == null) {
				return null;
			}
			ARQUIVOS.putIfAbsent(arquivo, propriedades);
		}
		return propriedades.getProperty(chave);
	}

	private static Properties ler(final String arquivo) {
		ClassLoader carregador = Thread.currentThread().getContextClassLoader();
		InputStream entrada = carregador != null ? carregador.getResourceAsStream(arquivo) : null;
		if (entrada == null) {
			entrada = PropriedadesUtil.class.getClassLoader().getResourceAsStream(arquivo);
		}
		if (entrada == null) {
			return null;
		}
		final Properties propriedades = new Properties();
		try (Reader leitor = new InputStreamReader(entrada, StandardCharsets.UTF_8)) {
			propriedades.load(leitor);
		} catch (IOException e) {
			throw new IllegalStateException("Falha ao ler o arquivo de propriedades " + arquivo, e);
		}
		return propriedades;
	}
}
