/*
 * CRUD service for ModuloInstituicao, adding a listing and a batch persist, both taking an
 * institution id.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.ModuloInstituicao;

import java.util.List;

public interface ModuloInstituicaoSCIServico extends SCICrudServico<ModuloInstituicao> {
	public List<ModuloInstituicao> listarPorIdInstituicao(Integer idInstituicao) throws LantevikException;

	/**
	 * Takes the whole module list together with the institution id.
	 */
	public void persistirModuloInstituicao(List<ModuloInstituicao> modulosInstituicao,
			Integer idInstituicao) throws LantevikException;
}
