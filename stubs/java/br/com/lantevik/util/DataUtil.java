/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Operações com datas: data atual, conversão de e para texto e aritmética de datas. Um
 * SimpleDateFormat novo a cada chamada, pois ele não é seguro entre threads.
 */
public final class DataUtil {

	/** Formato de {@link #converterDateToString(Date)}. */
	public static final String FORMATO_DATA_HORA_PADRAO = "dd/MM/yyyy HH:mm:ss";

	private static final String FORMATO_HORA = "HH:mm:ss";

	private DataUtil() {
	}

	/**
	 * @return a data e hora atuais.
	 */
	public static Date obterDataAtual() {
		return new Date();
	}

	/**
	 * @param data
	 *            a data; nula dá nulo
	 * @param formato
	 *            o padrão do SimpleDateFormat (ex.: "dd/MM/yyyy")
	 * @return a data no formato dado
	 */
	public static String converterDateToString(final Date data, final String formato) {
		if (data == null) {
			return null;
		}
		return new SimpleDateFormat(formato).format(data);
	}

	/**
	 * @param data
	 *            a data; nula dá nulo
	 * @return a data e hora no formato {@value #FORMATO_DATA_HORA_PADRAO}
	 */
	public static String converterDateToString(final Date data) {
		return converterDateToString(data, FORMATO_DATA_HORA_PADRAO);
	}

	/**
	 * @param texto
	 *            o texto da data; nulo ou em branco dá nulo
	 * @param formato
	 *            o padrão do SimpleDateFormat (ex.: "dd/MM/yyyy")
	 * @return a data lida
	 * @throws IllegalArgumentException
	 *             se o texto não for uma data válida inteira no formato (ex.: 31/02/2020)
	 */
	public static Date converterStringToDate(final String texto, final String formato) {
		if (texto == null || texto.trim().isEmpty()) {
			return null;
		}
		final SimpleDateFormat formatador = new SimpleDateFormat(formato);
		formatador.setLenient(false);
		final String valor = texto.trim();
		final ParsePosition posicao = new ParsePosition(0);
		final Date data = formatador.parse(valor, posicao);
		if (data == null || posicao.getIndex() != valor.length()) {
			throw new IllegalArgumentException("Data inválida para o formato " + formato + ": " + texto);
		}
		return data;
	}

	/**
	 * @param data
	 *            a data; nula dá nulo
	 * @param escala
	 *            o campo do Calendar (ex.: Calendar.DATE)
	 * @param valor
	 *            a quantidade a somar
	 * @return uma nova data, somada
	 */
	public static Date incrementarData(final Date data, final int escala, final int valor) {
		if (data == null) {
			return null;
		}
		final Calendar calendario = Calendar.getInstance();
		calendario.setTime(data);
		calendario.add(escala, valor);
		return calendario.getTime();
	}

	/**
	 * @param data
	 *            a data; nula dá nulo
	 * @param escala
	 *            o campo do Calendar (ex.: Calendar.DATE)
	 * @param valor
	 *            a quantidade a subtrair
	 * @return uma nova data, subtraída
	 */
	public static Date decrementarData(final Date data, final int escala, final int valor) {
		return incrementarData(data, escala, -valor);
	}

	/**
	 * @param data
	 *            o dia; nulo dá nulo
	 * @param hora
	 *            a hora do dia no formato HH:mm:ss
	 * @return o mesmo dia na hora dada, com milissegundos zerados
	 */
	public static Date configurarHora(final Date data, final String hora) {
		if (data == null) {
			return null;
		}
		final Calendar horario = Calendar.getInstance();
		horario.setTime(converterStringToDate(hora, FORMATO_HORA));
		final Calendar calendario = Calendar.getInstance();
		calendario.setTime(data);
		calendario.set(Calendar.HOUR_OF_DAY, horario.get(Calendar.HOUR_OF_DAY));
		calendario.set(Calendar.MINUTE, horario.get(Calendar.MINUTE));
		calendario.set(Calendar.SECOND, horario.get(Calendar.SECOND));
		calendario.set(Calendar.MILLISECOND, 0);
		return calendario.getTime();
	}
}
