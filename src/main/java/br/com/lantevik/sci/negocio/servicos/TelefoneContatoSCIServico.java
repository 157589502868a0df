package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TelefoneContato;

import java.util.List;

/**
 * Service for contact phones.
 */
public interface TelefoneContatoSCIServico extends SCICrudServico<TelefoneContato> {

	/**
	 * Retorna os telefones de um determinado contato.
	 *
	 * @param codigoContatoInstituicao
	 * @return
	 */
	List<TelefoneContato> listarTelefonesPorContato(Integer codigoContatoInstituicao);

	/**
	 * Retorna contatos de uma cooperativa e unidade de instituição
	 * 
	 * @param codigoCooperativa
	 * @param codigoUnidadeInstituicao
	 * @return
	 */
	List<TelefoneContato> listarContatoPorCooperativaEUnidadeInstituicao(Integer codigoCooperativa,
			Integer codigoUnidadeInstituicao) throws LantevikException;

	/**
	 * Replicates an alteration of one contact phone.
	 */
	void replicarAlteracao(TelefoneContato telefoneContato) throws LantevikException;
	
}
