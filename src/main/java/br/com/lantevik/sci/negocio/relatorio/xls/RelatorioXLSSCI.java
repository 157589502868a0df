/*
 * Base for template-driven XLS reports: the constructor loads the named template from the
 * classpath into an HSSF workbook and keeps its first sheet, which subclasses fill through
 * getPlanilha before serializing getWorkbook.
 */
package br.com.lantevik.sci.negocio.relatorio.xls;

import br.com.lantevik.sci.negocio.relatorio.RelatorioSCI;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public abstract class RelatorioXLSSCI extends RelatorioSCI {

	private static final long serialVersionUID = 1L;

	private String arquivoTemplate;

	private HSSFWorkbook workbook;

	private HSSFSheet planilha;

	@SuppressWarnings("unused")
	private RelatorioXLSSCI() {
	}

	// Construtor
	public RelatorioXLSSCI(String arquivoTemplate) throws IOException {
		this.arquivoTemplate = arquivoTemplate;
		criarRelatorio();
	}

	private void criarRelatorio() throws IOException {
		URL url = null;
		InputStream in = null;

		try {
			// The template name is resolved under a fixed classpath folder, and the stream is
			// closed in finally even when parsing fails.
			url = getClass().getResource("/br/com/lantevik/sci/negocio/relatorio/template/" + arquivoTemplate);
			in = url.openStream();
			workbook = new HSSFWorkbook(in);
			planilha = workbook.getSheetAt(0);
		} finally {
			if (in != null) {
				in.close();
			} // end if
		} // end of try finally
	}

	public String getArquivoTemplate() {
		return arquivoTemplate;
	}

	public HSSFWorkbook getWorkbook() {
		return workbook;
	}

	public HSSFSheet getPlanilha() {
		return planilha;
	}
}
