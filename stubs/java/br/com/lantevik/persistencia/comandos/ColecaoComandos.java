/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.persistencia.comandos;

import br.com.lantevik.persistencia.excecao.PersistenciaException;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Os comandos nomeados de um arquivo de queries do classpath:
 * {@code <comandos nome="..."><comando nome="...">texto</comando></comandos>}. O texto é um
 * modelo Velocity ({@code $!var} para trechos que o DAO monta, {@code #if} para partes opcionais) e
 * {@code :var} (ou {@code :var.propriedade}) marca os valores, passados como parâmetros.
 */
public final class ColecaoComandos {

	private static final Map<String, ColecaoComandos> COLECOES = new ConcurrentHashMap<String, ColecaoComandos>();

	private final String nome;

	private final Map<String, String> textos = new HashMap<String, String>();

	private ColecaoComandos(String nome) {
		this.nome = nome;
	}

	public static ColecaoComandos getColecao(String arquivo, String nome) {
		String chave = arquivo + "#" + nome;
		ColecaoComandos colecao = COLECOES.get(chave);
		if (colecao == null) {
			colecao = carregar(arquivo, nome);
			COLECOES.put(chave, colecao);
		}
		return colecao;
	}

	private static ColecaoComandos carregar(String arquivo, String nome) {
		ColecaoComandos colecao = new ColecaoComandos(nome);
		try {
			InputStream entrada = ColecaoComandos.class.getClassLoader().getResourceAsStream(arquivo);
			if (entrada == null) {
				throw new PersistenciaException("Arquivo de queries inexistente: " + arquivo);
			}
			try {
				NodeList comandos = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(entrada)
						.getElementsByTagName("comando");
				for (int i = 0; i < comandos.getLength(); i++) {
					Element comando = (Element) comandos.item(i);
					colecao.textos.put(comando.getAttribute("nome"), comando.getTextContent());
				}
			} finally {
				entrada.close();
			}
		} catch (PersistenciaException e) {
			throw e;
		} catch (Exception e) {
			throw new PersistenciaException("Erro ao ler o arquivo de queries " + arquivo, e);
		}
		return colecao;
	}

	/**
	 * Um novo comando, com suas próprias variáveis, a cada chamada.
	 */
	public Comando getComando(String nomeComando) {
		String texto = textos.get(nomeComando);
		if (texto == null) {
			throw new PersistenciaException("Comando " + nomeComando + " inexistente em " + nome);
		}
		return new Comando(nomeComando, texto);
	}
}
