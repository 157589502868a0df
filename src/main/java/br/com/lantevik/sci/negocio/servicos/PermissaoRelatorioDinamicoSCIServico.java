/*
 * Manages the permission rows of a dynamic report. It offers two DTO listings of institutions, a
 * per-report query, and persist and delete operations taking a report id.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.dto.PermissaoRelatorioDinamicoDTO;
import br.com.lantevik.sci.negocio.entidades.PermissaoRelatorioDinamico;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;

public interface PermissaoRelatorioDinamicoSCIServico extends SCICrudServico<PermissaoRelatorioDinamico> {
	List<PermissaoRelatorioDinamicoDTO> listarInstituicaoResponsavelPermissao();
	
	List<PermissaoRelatorioDinamicoDTO> listarInstituicaoSingularPermissao();
	
	/**
	 * Persists a permission list for one report id and returns PermissaoRelatorioDinamico
	 * entities, declaring SciException like the delete below.
	 */
	List<PermissaoRelatorioDinamico> persistirPermissaoRelDinamico(Integer idRelatorio, 
			List<PermissaoRelatorioDinamico> listaPermissoes) throws SciException;
	
	List<PermissaoRelatorioDinamicoDTO> pesquisarPermissaoPorRelatorio(Integer idRelatorio);
	
	void excluirPermissoaoPorRelatorio(Integer idRelatorio) throws SciException;
}
