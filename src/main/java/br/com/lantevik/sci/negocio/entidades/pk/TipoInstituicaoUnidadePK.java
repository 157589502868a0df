package br.com.lantevik.sci.negocio.entidades.pk;

import br.com.lantevik.negocio.entidades.LantevikChavePrimaria;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoUnidade;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Key for a pairing of institution type and unit type. UnidadeInstituicao joins to it on both code
 * columns.
 */
@Embeddable
public class TipoInstituicaoUnidadePK extends LantevikChavePrimaria {

	private static final long serialVersionUID = 1L;

	private TipoInstituicao tipoInstituicao;

	private TipoUnidade tipoUnidade;

	/**
	 *
	 *
	 * Recupera o atributo {@link #tipoInstituicao}
	 * @return the tipoInstituicao
	 */
	@ManyToOne
    @JoinColumn(name = "CODTIPOINSTITUICAO", referencedColumnName = "CODTIPOINSTITUICAO")
	public TipoInstituicao getTipoInstituicao() {

		return this.tipoInstituicao;
	}

	/**
	 *
	 *
	 * Alterar o atributo {@link #tipoInstituicao}.
	 * @param tipoInstituicao
	 *               o tipoInstituicao para alterar
	 */
	public void setTipoInstituicao(final TipoInstituicao tipoInstituicao) {

		this.tipoInstituicao = tipoInstituicao;
	}

	/**
	 *
	 *
	 * Recupera o atributo {@link #tipoUnidade}
	 * @return the tipoUnidade
	 */
	@ManyToOne
    @JoinColumn(name = "CODTIPOUNIDADE", referencedColumnName = "CODTIPOUNIDADE")
	public TipoUnidade getTipoUnidade() {

		return this.tipoUnidade;
	}

	/**
	 *
	 *
	 * Alterar o atributo {@link #tipoUnidade}.
	 * @param tipoUnidade
	 *               o tipoUnidade para alterar
	 */
	public void setTipoUnidade(final TipoUnidade tipoUnidade) {

		this.tipoUnidade = tipoUnidade;
	}

}
