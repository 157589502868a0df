/*
 * Holds one routine time of day as a fixed "HH:mm:ss" string that getHora returns without parsing.
 */
package br.com.lantevik.sci.negocio.descriptors;

public enum EnumHoraRotinas {
	   HORA_UPDATE_COOPERATIVA("10:00:00");
	
	private String hora;
	
	private EnumHoraRotinas(String aHora){
		this.hora = aHora;
	}

	public String getHora() {
		return hora;
	}
	

}
