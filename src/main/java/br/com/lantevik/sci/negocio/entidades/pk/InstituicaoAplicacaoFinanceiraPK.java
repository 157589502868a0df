package br.com.lantevik.sci.negocio.entidades.pk;

import br.com.lantevik.negocio.entidades.LantevikChavePrimaria;
import br.com.lantevik.sci.negocio.entidades.AplicacaoFinanceira;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * This key mixes a raw institution id with a relation to the application. Annotations sit on
 * fields here, so field access applies to this embeddable.
 */
@Embeddable
public class InstituicaoAplicacaoFinanceiraPK extends LantevikChavePrimaria {

	/**
	 * ID de serialização
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Plain id with no join, so the institution is not loaded or checked through this mapping.
	 */
	@Column(name = "IDINSTITUICAO")
	private Integer idInstituicao;

	/**
	 * Relation part of the key. The referenced AplicacaoFinanceira must exist, since keys do not
	 * cascade.
	 */
	@ManyToOne
	@JoinColumn(name = "IDAPLICACAOFINANCEIRA", referencedColumnName = "IDAPLICACAOFINANCEIRA")
	private AplicacaoFinanceira aplicacaoFinanceira;

	/**
	 * Recupera o atributo {@linkplain InstituicaoAplicacaoFinanceiraPK#idInstituicao idInstituicao}
	 *
	 * @return valor do atributo
	 */
	public Integer getIdInstituicao() {

		return this.idInstituicao;
	}

	/**
	 * Define o atributo {@linkplain InstituicaoAplicacaoFinanceiraPK#idInstituicao idInstituicao}
	 *
	 * @param idInstituicao
	 *            novo valor do atributo
	 */
	public void setIdInstituicao(Integer idInstituicao) {

		this.idInstituicao = idInstituicao;
	}

	/**
	 * Recupera o atributo
	 * {@linkplain InstituicaoAplicacaoFinanceiraPK#aplicacaoFinanceira
	 * aplicacaoFinanceira}
	 *
	 * @return valor do atributo
	 */
	public AplicacaoFinanceira getAplicacaoFinanceira() {

		return aplicacaoFinanceira;
	}

	/**
	 * Define o atributo
	 * {@linkplain InstituicaoAplicacaoFinanceiraPK#aplicacaoFinanceira
	 * aplicacaoFinanceira}
	 *
	 * @param aplicacaoFinanceira
	 *            novo valor do atributo
	 */
	public void setAplicacaoFinanceira(AplicacaoFinanceira aplicacaoFinanceira) {

		this.aplicacaoFinanceira = aplicacaoFinanceira;
	}
}
