package br.com.lantevik.sci.negocio.entidades;

import java.io.Serializable;

/**
 * <b>Descrição:</b><br>
 * Informações adicionais do Histórico da instituição.
 */
public class HistoricoInstituicaoInf implements Serializable {

	/**
	 * The class declares no state beyond this serialization version.
	 */
	private static final long serialVersionUID = 1L;

}
