package br.com.lantevik.sci.negocio.entidades.pk;

import br.com.lantevik.negocio.entidades.LantevikChavePrimaria;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * A classe Class UnidadeInstituicaoFinanceiraPK.
 */
@Embeddable
public class UnidadeInstituicaoFinanceiraPK extends LantevikChavePrimaria {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** O atributo idInstituicao. */
	@Column(name = "idInstituicao")
	private Integer idInstituicao;

	/** O atributo idUnidadeInst. */
	@Column(name = "idUnidadeInst")
	private Integer idUnidadeInst;

	/** O atributo numeroAgencia. */
	@Column(name = "numAgencia")
	private Integer numeroAgencia;

	/** O atributo numeroBanco. */
	@Column(name = "numBanco")
	private Integer numeroBanco;

	/**
	 * Get: idInstituicao.
	 *
	 * @return idInstituicao
	 */
	public Integer getIdInstituicao() {
		// Key of four columns: idInstituicao, idUnidadeInst, numAgencia and numBanco. The column
		// mappings sit on the fields here, whereas UnidadeInstituicaoPK maps on its getters.
		return idInstituicao;
	}

	/**
	 * Set: idInstituicao.
	 *
	 * @param idInstituicao
	 *            the idInstituicao
	 */
	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	/**
	 * Get: idUnidadeInst.
	 *
	 * @return idUnidadeInst
	 */
	public Integer getIdUnidadeInst() {
		return idUnidadeInst;
	}

	/**
	 * Set: idUnidadeInst.
	 *
	 * @param idUnidadeInst
	 *            the idUnidadeInst
	 */
	public void setIdUnidadeInst(Integer idUnidadeInst) {
		this.idUnidadeInst = idUnidadeInst;
	}

	/**
	 * Get: numeroAgencia.
	 *
	 * @return numeroAgencia
	 */
	public Integer getNumeroAgencia() {
		return numeroAgencia;
	}

	/**
	 * Set: numeroAgencia.
	 *
	 * @param numeroAgencia
	 *            the numeroAgencia
	 */
	public void setNumeroAgencia(Integer numeroAgencia) {
		// The field numeroAgencia maps to column numAgencia, and numeroBanco to numBanco. JPQL
		// uses the field names, native SQL the column names.
		this.numeroAgencia = numeroAgencia;
	}

	/**
	 * Get: numeroBanco.
	 *
	 * @return numeroBanco
	 */
	public Integer getNumeroBanco() {
		return numeroBanco;
	}

	/**
	 * Set: numeroBanco.
	 *
	 * @param numeroBanco
	 *            the numeroBanco
	 */
	public void setNumeroBanco(Integer numeroBanco) {
		this.numeroBanco = numeroBanco;
	}
}
