/*
 * Models an institution or one of its units as a node in a tree: instituicaoPai points up and
 * filhas lists the nodes below. The two links are independent. setInstituicaoPai does not add this
 * node to the parent's filhas, and setFilhas does not set the children's instituicaoPai, so code
 * that builds the tree must keep both sides in step itself. Unlike the other DTOs here, it
 * implements Serializable directly.
 */
package br.com.lantevik.sci.negocio.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InstituicaoDTO implements Serializable {

	/**
	 * Java serialization checks this id when reading a stream, so changing it makes previously
	 * serialized instances unreadable.
	 */
	private static final long	serialVersionUID	= 1L;

	private Integer				idInstituicao;
	private Integer				idUnidadeInstituicao;
	private String				nome;
	private String				sigla;
	private String				descricao;
	private Integer				codTipo;
	private Integer				codSituacao;
	private Integer				codTipoUnidade;
	private Boolean				unidadeAtiva;
	private Integer				numCooperativa;
	private Integer				grauCooperativa;
	/**
	 * When a parent and its children point at each other, Java serialization writes each object
	 * once and restores the cycle through back-references.
	 */
	private InstituicaoDTO		instituicaoPai;
	/**
	 * Starts as an empty ArrayList, so getFilhas returns a list ready for add calls until
	 * setFilhas replaces it; setFilhas(null) leaves it null. getFilhas returns this same list, not
	 * a copy, so adding to the result changes this object.
	 */
	private List<InstituicaoDTO>	filhas				= new ArrayList<InstituicaoDTO>();

	public Integer getCodSituacao() {
		return codSituacao;
	}

	public Integer getCodTipo() {
		return codTipo;
	}

	public Integer getCodTipoUnidade() {
		return codTipoUnidade;
	}

	public String getDescricao() {
		return descricao;
	}

	public List<InstituicaoDTO> getFilhas() {
		return filhas;
	}

	public Integer getGrauCooperativa() {
		return grauCooperativa;
	}

	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	public Integer getIdUnidadeInstituicao() {
		return idUnidadeInstituicao;
	}

	public InstituicaoDTO getInstituicaoPai() {
		return instituicaoPai;
	}

	public String getNome() {
		return nome;
	}

	public Integer getNumCooperativa() {
		return numCooperativa;
	}

	public String getSigla() {
		return sigla;
	}

	public Boolean getUnidadeAtiva() {
		return unidadeAtiva;
	}

	public void setCodSituacao(Integer codSituacao) {
		this.codSituacao = codSituacao;
	}

	public void setCodTipo(Integer codTipo) {
		this.codTipo = codTipo;
	}

	public void setCodTipoUnidade(Integer codTipoUnidade) {
		this.codTipoUnidade = codTipoUnidade;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setFilhas(List<InstituicaoDTO> filhas) {
		this.filhas = filhas;
	}

	public void setGrauCooperativa(Integer grauCooperativa) {
		this.grauCooperativa = grauCooperativa;
	}

	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	public void setIdUnidadeInstituicao(Integer idUnidadeInstituicao) {
		this.idUnidadeInstituicao = idUnidadeInstituicao;
	}

	public void setInstituicaoPai(InstituicaoDTO instituicaoPai) {
		this.instituicaoPai = instituicaoPai;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setNumCooperativa(Integer numCooperativa) {
		this.numCooperativa = numCooperativa;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	public void setUnidadeAtiva(Boolean unidadeAtiva) {
		this.unidadeAtiva = unidadeAtiva;
	}

}
