/*
 * Service contract for dynamic reports. It extends the SCI CRUD contract with three additions: a
 * save that takes the report together with its field and permission lists, a permission-based
 * search, and deletion by code.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.entidades.Campo;
import br.com.lantevik.sci.negocio.entidades.PermissaoRelatorioDinamico;
import br.com.lantevik.sci.negocio.entidades.RelatorioDinamico;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;

public interface RelatorioDinamicoSCIServico extends SCICrudServico<RelatorioDinamico> {

	/**
	 * Persiste um relatório dinâmico.
	 * 
	 * @param relatorioDinamico
	 * @param listaCampos
	 * @param listaPermissaoRelatorioDinamico
	 * @throws SciException 
	 */
	void persistirRelatorioDinamico(RelatorioDinamico relatorioDinamico, List<Campo> listaCampos, List<PermissaoRelatorioDinamico> listaPermissaoRelatorioDinamico) throws SciException;

	ConsultaDto<RelatorioDinamico> pesquisarPorPermissao(ConsultaDto<RelatorioDinamico> consultaDto) throws LantevikException;

	/**
	 * Deletes by numeric code alone, so callers need not load the RelatorioDinamico entity first.
	 */
	void excluirRelatorio(Integer codigoRelatorioDinamico) throws SciException;

}
