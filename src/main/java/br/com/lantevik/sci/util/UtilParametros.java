/*
 * Converts parameter lists to and from one string in which each value is followed by a semicolon.
 */
package br.com.lantevik.sci.util;

import java.util.ArrayList;
import java.util.List;

public final class UtilParametros {

	private UtilParametros() {
		super();
	}

	/**
	 * Entries blank per UtilString.isVazio are skipped: {"a", "", "b"} gives "a;b;", and keeping
	 * nothing gives null.
	 */
	public static String parseArrayToString(String[] parametros) {
		if (parametros != null) {
			StringBuilder sb = new StringBuilder();
			for (String parametro : parametros) {
				if (!UtilString.isVazio(parametro)) {
					sb.append(parametro + ";");
				}
			}
			return UtilString.isVazio(sb.toString()) ? null : sb.toString();
		}
		return null;
	}

	/**
	 * A null or empty list gives null.
	 */
	public static String parseListToString(List<String> parametros) {
		if (parametros != null && parametros.size() > 0) {
			String[] arrayDeParametros = new String[parametros.size()];
			for (int i = 0; i < parametros.size(); i++) {
				arrayDeParametros[i] = parametros.get(i);
			}
			return parseArrayToString(arrayDeParametros);
		}
		return null;
	}

	/**
	 * String.split drops trailing empty parts, so "a;b;" splits back into a and b, reversing
	 * parseArrayToString.
	 */
	public static String[] parseStringToArray(String parametros) {
		if (!UtilString.isVazio(parametros)) {
			return parametros.split(";");
		}
		return null;
	}

	/**
	 * List form of parseStringToArray with the same split rules; blank input gives null.
	 */
	public static List<String> parseStringToList(String parametros) {
		if (!UtilString.isVazio(parametros)) {
			String[] parametrosArray = parametros.split(";");
			List<String> listaRetorno = new ArrayList<String>();
			for (String s : parametrosArray) {
				listaRetorno.add(s);
			}
			return listaRetorno;
		}
		return null;
	}

}
