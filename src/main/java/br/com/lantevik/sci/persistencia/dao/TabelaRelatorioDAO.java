package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.entidades.TabelaRelatorio;

/**
 * DAO for TabelaRelatorio. The duplicate check takes the candidate inside a ConsultaDto and
 * returns the matches the same way.
 */
public interface TabelaRelatorioDAO extends SciCrudDAOIF<TabelaRelatorio> {
	
	/**
	 * Verifica o {@link TabelaRelatorio} informado fere as regras de negócio.
	 * 
	 * @param consulta
	 * @return
	 */
	public ConsultaDto<TabelaRelatorio> verificarDuplicidade(ConsultaDto<TabelaRelatorio> consulta);

}
