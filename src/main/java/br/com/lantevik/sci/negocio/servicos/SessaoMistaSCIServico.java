package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.SessaoMista;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;

/**
 * Service for mixed sessions, with list-based inclusion and exclusion on top of CRUD.
 */
public interface SessaoMistaSCIServico extends SCICrudServico<SessaoMista> {
	
	/**
	 * Inclui uma lista de SessaoMista.
	 * 
	 * @param listaSessaoMista
	 */
	List<SessaoMista> incluirListaSessaoMista (List<SessaoMista> listaSessaoMista) throws SciException;
	
	/**
	 * Exclui uma lista de SessaoMista.
	 * 
	 * @param listaSessaoMista
	 */
	void excluirListaSessaoMista (List<SessaoMista> listaSessaoMista)throws SciException;
	
	/**
	 * Lista as cooperativas presentes na tabela de Sessão Mista pelo ID da instituição
	 * @param codigoInstituicao
	 * @return
	 */
	List<SessaoMista> listarSessaoMistaPorInstituicaoCoop(Integer codigoInstituicao);
	
	/**
	 * Replicates a single mixed-session change; it declares LantevikException rather than
	 * SciException.
	 */
	public void replicarAlteracao(SessaoMista sessaoMista) throws LantevikException;
	
}
