package br.com.lantevik.sci.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Compactação de arquivos no formato ZIP.
 */
public final class UtilZip {

	private UtilZip() {
	}

	/**
	 * Writes a ZIP file holding each given file as one entry named after the file (no folders). An
	 * existing ZIP file is overwritten.
	 */
	public static void compactarArquivo(File arquivoZip, File... arquivos) throws IOException {
		// try-with-resources closes the stream, which writes the ZIP central directory. Without
		// the close the archive cannot be read.
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(arquivoZip))) {
			for (File arquivo : arquivos) {
				// Only the file name is used. Two files with the same name from different folders
				// give a duplicate entry, and ZipOutputStream rejects that with a ZipException.
				zip.putNextEntry(new ZipEntry(arquivo.getName()));
				Files.copy(arquivo.toPath(), zip);
				zip.closeEntry();
			}
		}
	}
}
