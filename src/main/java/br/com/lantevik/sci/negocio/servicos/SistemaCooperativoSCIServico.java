package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.entidades.SistemaCooperativo;

import java.util.List;

/**
 * Service for cooperative systems, filtered by an active indicator.
 */
public interface SistemaCooperativoSCIServico extends SCICrudServico<SistemaCooperativo> {
	
	/**
	 * Recupera todos os SistemaCooperativo de acordo com o indicador de ativo.
	 * @return
	 * @throws LantevikException 
	 */
	List<SistemaCooperativo> listarSistemasCooperativos(Boolean indAtivo) throws LantevikException;

	/**
	 * Recupera o Sistema Cooperativo de acordo com o filtro passado contendo a consulta por indice
	 * @param sistemaCooperativo
	 * @return
	 */
	ConsultaDto<SistemaCooperativo> pesquisarSistemaCooperativo(SistemaCooperativo sistemaCooperativo);

}
