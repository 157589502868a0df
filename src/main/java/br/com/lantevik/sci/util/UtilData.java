/*
 * Static date helpers that format and parse with SimpleDateFormat patterns, do day arithmetic
 * through a Calendar in the default time zone, and convert to the DateTime type by epoch
 * milliseconds. Formatting and conversion return null for a null date, and parsing returns null
 * for text that does not match the pattern.
 */
package br.com.lantevik.sci.util;

import br.com.lantevik.util.DataUtil;
import br.com.sicoob.tipos.DateTime;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UtilData {

	public static final String PADRAO_DATA_DEFAULT = "dd/MM/yyyy";
	public static final String PADRAO_DATA_HORA_DEFAULT = PADRAO_DATA_DEFAULT
			+ " HH:mm:ss";

	/**
	 * Number of hours that normalizarDataGMT adds to a date.
	 */
	private static final int HORAS_AJUSTE_GMT = 3;

	private UtilData() {
	}

	public static DateTime obterDataAtual() {
		return new DateTime(System.currentTimeMillis());
	}

	public static String dataDiaMesAno(Date data) {
		SimpleDateFormat sdf = new SimpleDateFormat(PADRAO_DATA_DEFAULT);
		String retorno = null;
		if (data != null) {
			retorno = sdf.format(data);
		}
		return retorno;
	}

	public static String dataDiaMesAnoHora(Date data) {
		return converterDateToString(data, PADRAO_DATA_HORA_DEFAULT);
	}

	/**
	 * Whole days come from integer division toward zero: dates 36 hours apart give 1, and a final
	 * date 36 hours before the initial one gives -1. A null argument throws NullPointerException.
	 */
	public static Integer diferencaEmDias(Date dataInicial, Date dataFinal) {
		final int milisegundos = 1000;
		final int segundos = 60;
		final int minutos = 60;
		final int horas = 24;

		long diferenca;
		diferenca = dataFinal.getTime() - dataInicial.getTime();

		return (int) (diferenca / milisegundos / segundos / minutos / horas);
	}

	/**
	 * Two dates match when day of month, month and year are equal in the default time zone,
	 * whatever the time of day. The result is false if either date is null.
	 */
	public static Boolean isDataIguais(Date data1, Date data2) {

		if (isDataValidas(data1, data2)) {
			Calendar c1 = obterCalendarDoDate(data1);
			Calendar c2 = obterCalendarDoDate(data2);

			if (c1.get(Calendar.DAY_OF_MONTH) == c2
					.get(Calendar.DAY_OF_MONTH)
					&& c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
					&& c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)) {
				return true;
			}
		}
		return false;
	}

	private static Calendar obterCalendarDoDate(Date data) {
		Calendar c = Calendar.getInstance();
		c.setTime(data);
		return c;
	}

	public static Boolean isDataValidas(Date data1, Date data2) {

		if (data1 != null && data2 != null) {
			return true;
		}
		return false;
	}

	public static DateTime toDateTime(Date date) {
		if (date != null) {
			return new DateTime(date.getTime());
		}
		return null;
	}

	/**
	 * A ParseException yields null instead of propagating.
	 */
	public static Date converterStringToDate(final String data,
			final String formato) {

		try {
			DateFormat df = new SimpleDateFormat(formato);
			return df.parse(data);
		} catch (ParseException e) {
			return null;
		}

	}

	public static String converterDateToString(Date data, String formato) {
		String dataRetornada = null;
		DateFormat df = null;
		if (data != null) {
			df = new SimpleDateFormat(formato);
			dataRetornada = df.format(data);
		}
		return dataRetornada;
	}

	/**
	 * Calendar rolls over months and years, and a negative count goes back: 30/01 plus 3 days
	 * gives 02/02.
	 */
	public static Date adicionarDias(Date aData, int qtdDias) {
		Calendar cal = obterCalendarDoDate(aData);
		cal.add(Calendar.DAY_OF_MONTH, qtdDias);
		return cal.getTime();
	}

	/**
	 * Adds HORAS_AJUSTE_GMT hours, so 22:00 becomes 01:00 of the next day.
	 */
	public static Date normalizarDataGMT(Date data) {
		Calendar c = Calendar.getInstance();
		c.setTime(data);
		c.add(Calendar.HOUR, HORAS_AJUSTE_GMT);
		return c.getTime();
	}

	public static Date adicionarAnos(Date data, int qtdAnos) {
		Calendar cal = obterCalendarDoDate(data);
		cal.add(Calendar.YEAR, qtdAnos);
		return cal.getTime();
	}

	/**
	 * A null date returns null without reaching DataUtil.
	 */
	public static Date decrementarData(final Date aData, int aEscala,
			int aValor) {

		if (aData == null) {
			return null;
		}

		return DataUtil.decrementarData(aData, aEscala, aValor);
	}

}
