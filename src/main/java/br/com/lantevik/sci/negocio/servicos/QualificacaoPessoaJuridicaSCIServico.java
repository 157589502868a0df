package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.QualificacaoPessoaJuridica;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;

/**
 * CRUD service for legal-entity qualifications.
 */
public interface QualificacaoPessoaJuridicaSCIServico extends SCICrudServico<QualificacaoPessoaJuridica> {

	public QualificacaoPessoaJuridica excluirQualificacaoPJ(QualificacaoPessoaJuridica param) throws SciException;

	/**
	 * Updating also takes the institution types tied to the qualification.
	 */
	public QualificacaoPessoaJuridica alterarQualificacaoPessoaJuridica(QualificacaoPessoaJuridica param,
			List<TipoInstituicao> listaTipoInstituicao) throws SciException;

	/**
	 * Lists the qualifications for an institution type; for the SICOOB institution id only the
	 * configured SICOOB qualification is returned, when there is one.
	 */
	public List<QualificacaoPessoaJuridica> listarPorInstituicao(Integer codTipoInstituicao, Integer idInstituicao)
			throws SciException;

}
