/*
 * Keeps the unit id in a field of its own, apart from the parent proxy's state.
 */
package br.com.lantevik.sci.negocio.proxies;

public class FiltroUnidadeInstituicaoProxy extends UnidadeInstituicaoProxy {
	
	private static final long serialVersionUID = -4219436031270198662L;
	
	private Integer idUnidadeInstituicao;
	
	/**
	 * These overrides never call the parent's accessors, so this field alone holds the value.
	 */
	@Override
	public Integer getIdUnidadeInstituicao() {
		return idUnidadeInstituicao;
	}
	@Override
	public void setIdUnidadeInstituicao(Integer idUnidadeInstituicao) {
		this.idUnidadeInstituicao = idUnidadeInstituicao;
	}
}
