/*
 * Writes single values into cells of an HSSF sheet, choosing the cell type from the value's
 * runtime class, and turns a finished workbook into bytes. escreverDado finds or creates the row,
 * then creates the cell: numbers become numeric cells, Date and DateTime values become text built
 * by formatarData, and anything else becomes its toString text. obterByteArray is the last step,
 * after all cells are written.
 */
package br.com.lantevik.sci.negocio.relatorio.util;

import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.util.DataUtil;
import br.com.sicoob.tipos.DateTime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public final class UtilXLS {

	// Construtor privado para que nao haja instanciacao da classe
	private UtilXLS() {
	}

	private static final String MASCARA_DATA = "yyyy-MM-dd";

	public static void escreverDado(HSSFSheet planilha, Object dado, int numLinha, short numColuna, short qtdColunas) {
		// getRow returns null for a row the sheet does not yet have, so the row is created only
		// then and rows already in the template are reused.
		HSSFRow linha = planilha.getRow(numLinha);
		HSSFCell celula;

		if (linha == null) {
			linha = planilha.createRow(numLinha);
		} // end if

		// A null value writes nothing, so the cell keeps whatever the template had there.
		if (dado != null) {
			celula = linha.createCell(numColuna);

			// Numbers are tested first; for example an Integer 42 is stored as the numeric value
			// 42.0.
			if (isDadoNumerico(dado)) {
				celula.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
				celula.setCellValue(((Number) dado).doubleValue());
			} else if (isDadoData(dado) || isDadoDateTime(dado)) {
				// Dates are stored as text, not as spreadsheet date cells.
				celula.setCellValue(new HSSFRichTextString(formatarData(dado)));
			} else {
				celula.setCellValue(new HSSFRichTextString(dado.toString()));
			} // end if
		} // end if
	}

	private static boolean isDadoData(Object dado) {
		// isAssignableFrom on the runtime class also accepts subclasses, such as
		// java.sql.Timestamp here or Long and BigDecimal for Number below.
		return Date.class.isAssignableFrom(dado.getClass());
	}

	private static boolean isDadoDateTime(Object dado) {
		return DateTime.class.isAssignableFrom(dado.getClass());
	}

	private static boolean isDadoNumerico(Object dado) {
		return Number.class.isAssignableFrom(dado.getClass());
	}

	/**
	 * Only reached for Date or DateTime values, so the empty-string branch is never taken from
	 * escreverDado.
	 */
	private static String formatarData(Object objeto) {
		if (objeto instanceof Date) {
			Date data = (Date) objeto;
			return DataUtil.converterDateToString(data, MASCARA_DATA);
		} else if (objeto instanceof DateTime) {
			DateTimeDB data = (DateTimeDB) objeto;
			return DataUtil.converterDateToString(data);
		} else {
			return "";
		} // end if
	}

	/**
	 * The whole workbook is written to memory; any IOException from write propagates to the
	 * caller.
	 */
	public static byte[] obterByteArray(HSSFWorkbook workbook) throws IOException {
		ByteArrayOutputStream baos = null;

		try {
			baos = new ByteArrayOutputStream();
			workbook.write(baos);
			return baos.toByteArray();
		} finally {
			if (baos != null) {
				baos.close();
			} // fim if
		} // fim do finally
	}

}
