package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.SituacaoInstituicao;

/**
 * Service for institution situations.
 */
public interface SituacaoInstituicaoSCIServico extends SCICrudServico<SituacaoInstituicao> {
	
	/**
	 * Lookup by situation description instead of numeric id.
	 */
	public SituacaoInstituicao obterSituacaoInstituicao(String descricao);

}
