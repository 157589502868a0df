package br.com.lantevik.sci.util;

import br.com.lantevik.sci.negocio.excecao.SciException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Leitura e gravação de arquivos.
 */
public final class UtilFile {

	/**
	 * Only static helpers; the class is never instantiated.
	 */
	private UtilFile() {
	}

	/**
	 * Writes the text to a file with the given name, in UTF-8, and returns that file. A relative
	 * name is resolved against the working directory, and an existing file is overwritten.
	 */
	public static File gerarArquivo(String nomeArquivo, String conteudo) throws IOException {
		File arquivo = new File(nomeArquivo);
		// A null content writes an empty file instead of failing.
		Files.write(arquivo.toPath(), (conteudo != null ? conteudo : "").getBytes(StandardCharsets.UTF_8));
		return arquivo;
	}

	/**
	 * Reads the whole file into memory. A missing or unreadable file is reported as SciException,
	 * with the IOException as its cause.
	 */
	public static byte[] getBytesFromFile(File arquivo) throws SciException {
		try {
			return Files.readAllBytes(arquivo.toPath());
		} catch (IOException e) {
			// The path shown is the one the File was built with, so it may be relative.
			throw new SciException("Não foi possível ler o arquivo " + arquivo.getPath() + ".", e);
		}
	}
}
