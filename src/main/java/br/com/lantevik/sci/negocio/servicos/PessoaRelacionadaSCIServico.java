package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.ParteRelacionada;
import br.com.lantevik.sci.negocio.entidades.PessoaRelacionada;

import java.util.List;

/**
 * CRUD service for persons tied to a related party.
 */
public interface PessoaRelacionadaSCIServico extends SCICrudServico<PessoaRelacionada> {
	void excluir(PessoaRelacionada pessoa) throws LantevikException;
	
	/**
	 * Checks a whole list at once; throws LantevikException on a duplicate.
	 */
	void verificarDuplicidade(List<PessoaRelacionada> listaPessoaRelacionada) throws LantevikException;
	
	List<PessoaRelacionada> listarPessoasDaParte(ParteRelacionada parte) throws LantevikException;
	
	/**
	 * Carrega os dados da pessoa no CAPS
	 */
	public PessoaRelacionada carregarDadosDaPessoaNoCapes(PessoaRelacionada pessoa) throws LantevikException;
}
