package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.SituacaoEspecialInstituicao;

import java.util.List;

/**
 * Service for special institution situations.
 */
public interface SituacaoEspecialInstituicaoSCIServico extends SCICrudServico<SituacaoEspecialInstituicao> {

	/**
	 * Recupera uma lista de SituacaoEspecialInstituicao para Cooperativas com unidSeq=1 e status='I' sem data final.
	 * 
	 * @param idInstituicao
	 * @return
	 */
	List<SituacaoEspecialInstituicao> recuperarSitEspecialInstIncorporada(Integer idInstituicao);

	/**
	 * Single-result lookup by institution id, unlike the list-returning query above.
	 */
	SituacaoEspecialInstituicao obterSituacaoEspecialPorInstituicao(Integer id);
	
	/**
	 * Replicates an alteration of one special situation record.
	 */
	void replicarAlteracao(SituacaoEspecialInstituicao sitEspecInst) throws LantevikException;

}
