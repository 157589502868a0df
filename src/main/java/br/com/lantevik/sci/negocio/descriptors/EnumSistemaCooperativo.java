/*
 * Lists the cooperative systems, each with an Integer code from 1 to 5 and an uppercase full name.
 * A static map built once at class load lets valueOf(Integer) turn a stored code back into its
 * constant in constant time.
 */
package br.com.lantevik.sci.negocio.descriptors;

import java.util.HashMap;
import java.util.Map;

public enum EnumSistemaCooperativo {
	
	 SICOOB(1, "SISTEMA COOPERATIVO SICOOB")
	,FEDERALCRED(2, "SISTEMA COOPERATIVO FEDERALCRED")
	,UNICRED(3, "SISTEMA COOPERATIVO UNICRED")
	,CECRED(4, "SISTEMA COOPERATIVO CECRED")
	,CECRERS(5, "SISTEMA COOPERATIVO CECRERS");
	
	/**
	 * Enum constants are created before this static initializer runs, so values() is complete
	 * inside the loop; keys come from getCodSistemaCooperativo and are unique, so no put
	 * overwrites another.
	 */
	private static Map<Integer, EnumSistemaCooperativo> mapeamentoDosIds = new HashMap<Integer, EnumSistemaCooperativo>(); 
	static {
		for (EnumSistemaCooperativo e : EnumSistemaCooperativo.values()) {
			mapeamentoDosIds.put(e.getCodSistemaCooperativo(), e);
		}
	}
	
	private Integer codSistemaCooperativo;
	
	private String nomeSistemaCooperativo;
	
	private EnumSistemaCooperativo(Integer codSistemaCooperativo, String nomeSistemaCooperativo){
		this.codSistemaCooperativo = codSistemaCooperativo;
		this.nomeSistemaCooperativo = nomeSistemaCooperativo;
	}

	/**
	 * @return the codSistemaCooperativo
	 */
	public Integer getCodSistemaCooperativo() {
		return codSistemaCooperativo;
	}

	/**
	 * @return the nomeSistemaCooperativo
	 */
	public String getNomeSistemaCooperativo() {
		return nomeSistemaCooperativo;
	}
	
	/**
	 * Overloads the built-in valueOf(String) by parameter type; code 3 returns UNICRED, while an
	 * unknown code or null returns null from HashMap.get rather than throwing.
	 */
	public static EnumSistemaCooperativo valueOf(Integer codSistemaCooperativo) { 
        return mapeamentoDosIds.get(codSistemaCooperativo);
    }
}
