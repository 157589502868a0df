package br.com.lantevik.sci.negocio.proxies;

import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.TipoConglomerado;

import java.io.Serializable;

/**
 * Parameters of the institution search used by the conglomerate and special-situation screens.
 * casoDeUso picks the search ("CONGLOMERADO" or "SITUACAOESPECIAL"); valor is either an
 * Instituicao or free text (an id, a name or an acronym); instituicaoResp is left out of the
 * result.
 */
public class ParametrosConsulta implements Serializable {

	private static final long serialVersionUID = 1L;

	/** tipoPesquisa: looking for the responsible institution of a conglomerate. */
	public static final String PESQUISA_INSTITUICAO_RESPONSAVEL = "INSTITUICAO_RESPONSAVEL";

	/** tipoPesquisa: looking for an institution to add to a conglomerate's composition. */
	public static final String PESQUISA_INSTITUICAO_COMPOSICAO = "INSTITUICAO_COMPOSICAO";

	/**
	 * casoDeUso and tipoPesquisa are plain Strings, so a misspelt value still compiles; the two
	 * constants above are the tipoPesquisa values defined here.
	 */
	private String casoDeUso;

	private String tipoPesquisa;

	/**
	 * Typed Object: readers must check instanceof Instituicao before casting, or a text value
	 * throws ClassCastException.
	 */
	private Object valor;

	private Instituicao instituicaoResp;

	/**
	 * May stay null; no constructor sets it.
	 */
	private TipoConglomerado tipoConglomerado;

	public String getCasoDeUso() {
		return casoDeUso;
	}

	public void setCasoDeUso(String casoDeUso) {
		this.casoDeUso = casoDeUso;
	}

	public String getTipoPesquisa() {
		return tipoPesquisa;
	}

	public void setTipoPesquisa(String tipoPesquisa) {
		this.tipoPesquisa = tipoPesquisa;
	}

	public Object getValor() {
		return valor;
	}

	public void setValor(Object valor) {
		this.valor = valor;
	}

	public Instituicao getInstituicaoResp() {
		return instituicaoResp;
	}

	public void setInstituicaoResp(Instituicao instituicaoResp) {
		this.instituicaoResp = instituicaoResp;
	}

	public TipoConglomerado getTipoConglomerado() {
		return tipoConglomerado;
	}

	public void setTipoConglomerado(TipoConglomerado tipoConglomerado) {
		this.tipoConglomerado = tipoConglomerado;
	}
}
