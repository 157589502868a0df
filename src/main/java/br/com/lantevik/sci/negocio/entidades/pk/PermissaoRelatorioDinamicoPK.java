package br.com.lantevik.sci.negocio.entidades.pk;

import br.com.lantevik.negocio.entidades.LantevikChavePrimaria;
import br.com.lantevik.sci.negocio.entidades.RelatorioDinamico;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Key for a report permission: one row per institution and dynamic report pair.
 */
@Embeddable
public class PermissaoRelatorioDinamicoPK extends LantevikChavePrimaria {

	/**
	 * Identificador de serialização.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The institution is held as a raw id rather than an entity, so no institution object is
	 * available from the key.
	 */
	@Column(name = "IDINSTITUICAO")
	private Integer idInstituicao;

	/**
	 * The report side is joined on IDRELATORIODINAMICO. Field annotations mean field access is
	 * used.
	 */
	@ManyToOne
	@JoinColumn(name = "IDRELATORIODINAMICO", referencedColumnName = "IDRELATORIODINAMICO")
	private RelatorioDinamico relatorio;

	/**
	 * Recupera o atributo {@linkplain PermissaoRelatorioDinamicoPK#idInstituicao
	 * idInstituicao}.
	 * 
	 * @return {@link PermissaoRelatorioDinamicoPK#idInstituicao}
	 */
	public Integer getIdInstituicao() {

		return idInstituicao;
	}

	/**
	 * Define o atributo {@linkplain PermissaoRelatorioDinamicoPK#idInstituicao
	 * idInstituicao}.
	 * 
	 * @param idInstituicao
	 *            o novo valor de {@link PermissaoRelatorioDinamicoPK#idInstituicao}
	 */
	public void setIdInstituicao(Integer idInstituicao) {

		this.idInstituicao = idInstituicao;
	}

	/**
	 * Recupera o atributo {@linkplain PermissaoRelatorioDinamicoPK#relatorio
	 * relatorio}.
	 * 
	 * @return {@link PermissaoRelatorioDinamicoPK#relatorio}.
	 */
	public RelatorioDinamico getRelatorio() {

		return relatorio;
	}

	/**
	 * Define o atributo {@linkplain PermissaoRelatorioDinamicoPK#relatorio
	 * relatorio}.
	 * 
	 * @param relatorio
	 *            o novo valor de {@link PermissaoRelatorioDinamicoPK#relatorio}.
	 */
	public void setRelatorio(RelatorioDinamico relatorio) {

		this.relatorio = relatorio;
	}
}
