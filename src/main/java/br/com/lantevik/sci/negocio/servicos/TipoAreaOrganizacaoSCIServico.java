package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.TipoAreaOrganizacao;

/**
 * Realiza manutenção de Tipo de Área de Organização.
 *
 */
public interface TipoAreaOrganizacaoSCIServico extends SCICrudServico<TipoAreaOrganizacao> {

	/**
	 * Returns the most recent area organization type, going by the name.
	 */
	TipoAreaOrganizacao obterUltimoTipoAreaOrganizacao();
}
