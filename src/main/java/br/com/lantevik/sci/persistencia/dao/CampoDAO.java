/*
 * Adds a duplicate check on Campo that takes and returns a ConsultaDto rather than a boolean.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.entidades.Campo;

public interface CampoDAO extends SciCrudDAOIF<Campo> {
	
	ConsultaDto<Campo> verificarDuplicidade(ConsultaDto<Campo> consultaDto);
}
