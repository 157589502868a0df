/*
 * Static, stateless helpers that join collections into delimited text and cut integer lists into
 * consecutive blocks of 999 items each, unless the caller passes another size.
 */
package br.com.lantevik.sci.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UtilColecao {

	private static final String SEPARADOR_PADRAO = ",";
	
	private UtilColecao() {

		super();
	}

	public static String separarPorSeparador(Collection<?> colecao, String separador) {
		
		StringBuffer bf = new StringBuffer();
		
		if (colecao != null) {
			Iterator<?> it = colecao.iterator();
			while (it.hasNext()) {
				Object item = it.next();
				if(item != null) {
					bf.append(item.toString());
					bf.append(separador);	
				}
			}
		
			// Each kept item was followed by the separator, so its last occurrence is the trailing
			// one and is removed: items a, null, b with "," give "a,b," and then "a,b". A null or
			// all-null collection gives an empty string.
			if (bf.length() > 0) {
				int index = bf.lastIndexOf(separador);
			    bf.delete(index, index + separador.length());
			}
		}
		return bf.toString();
	}
	
	public static String separarPorSeparador(Collection<?> colecao) {
	    return separarPorSeparador(colecao, SEPARADOR_PADRAO);
	}
	
	public static List<List<Integer>> fragmentarLista(List<Integer> listaId) {
	 	return fragmentarLista(listaId, null);
	}
	
	public static List<List<Integer>> fragmentarLista(List<Integer> listaId, Integer quantidadeAlternativaPorBloco) {
		
		// Stays null when listaId is null or empty.
		List<List<Integer>> listaFragmentada = null;
		Integer quantidadePorBloco = 999;
		
		if(quantidadeAlternativaPorBloco != null) {
			quantidadePorBloco = quantidadeAlternativaPorBloco;
		}
		
		if(!UtilObjeto.isVazio(listaId)) {
			listaFragmentada = new ArrayList<List<Integer>>();
		
			Integer tamanhoTotal = listaId.size();
			// Rounding up covers a partial last block: 2000 ids at 999 per block give 3 blocks,
			// [0,999), [999,1998) and [1998,2000).
			Integer numeroDeBlocos = (int) Math.ceil(tamanhoTotal.doubleValue() / quantidadePorBloco.doubleValue());
			
			if (numeroDeBlocos.intValue() > 1) {
				for ( int i = 1; i <= numeroDeBlocos.intValue(); i++ ) {
					listaFragmentada.add(listaId.subList((i - 1) * quantidadePorBloco.intValue(), Math.min(i * quantidadePorBloco.intValue(), tamanhoTotal.intValue())));
				}
			} else {
				// With one block the caller gets listaId itself. With several blocks, each block
				// is a subList view over listaId.
				listaFragmentada.add(listaId);
			}
		}
		
		return listaFragmentada;
	}
	
	public static String toStringSemColchetes(List<Integer> lista){
		String toString = lista.toString();
		toString = toString.replace('[',' '); 
		toString = toString.replace(']',' '); 
		return toString.trim();
	}

}
