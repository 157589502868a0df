package br.com.lantevik.sci.negocio.proxies;

import java.io.Serializable;

/**
 * One institution and unit pair asked for in the GED listing. A pair with either id null is
 * left out of the filter.
 */
public class InstituicaoFiltroGEDProxy implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer idInstituicao;

	/**
	 * Nothing in this class ties the unit to idInstituicao; the pair is taken as given.
	 */
	private Integer idUnidadeInstituicao;

	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	public Integer getIdUnidadeInstituicao() {
		return idUnidadeInstituicao;
	}

	public void setIdUnidadeInstituicao(Integer idUnidadeInstituicao) {
		this.idUnidadeInstituicao = idUnidadeInstituicao;
	}
}
