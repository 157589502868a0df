/*
 * Maps the SCI.TributacaoInstituicao table: each row links a federal tax type to an institution id
 * and a unit id, and owns a set of DetalheTributacao details. The institution and unit are kept as
 * plain Integer columns, not as relations, so JPA checks neither of them against another entity.
 * The database generates the key on insert, so it is null until then.
 */
package br.com.lantevik.sci.negocio.entidades;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "TributacaoInstituicao", schema = "SCI")
public class TributacaoInstituicao extends SCIEntidade {

	private static final long serialVersionUID = -8876940685396484833L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "idTributacaoInstituicao")
	private Integer idTributacaoInstituicao;
	
	@Column(name = "idInstituicao")
	private Integer idInstituicao;
	
	@Column(name = "idUnidadeInst")
	private Integer idUnidadeInst;
	

	/**
	 * Joins on codTipoTributacaoFederal, the key of TipoTributacaoFederal, and is loaded eagerly,
	 * which is the JPA default for a many-to-one.
	 */
	@ManyToOne
	@JoinColumn(name = "codTipoTributacaoFederal", referencedColumnName = "codTipoTributacaoFederal")
	private TipoTributacaoFederal tipoTributacaoFederal;
	
	/**
	 * The foreign key sits on the tributacaoInstituicao field of DetalheTributacao, so a detail
	 * added to this set is saved with its link only if that field points back here. Cascade ALL
	 * carries persist, merge and remove on to the details, and the set is loaded lazily on first
	 * access.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "tributacaoInstituicao", cascade = CascadeType.ALL)
	private Set<DetalheTributacao> listaDetalheTributacao;

	public Integer getIdTributacaoInstituicao() {
		return idTributacaoInstituicao;
	}

	public void setIdTributacaoInstituicao(Integer idTributacaoInstituicao) {
		this.idTributacaoInstituicao = idTributacaoInstituicao;
	}

	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	public Integer getIdUnidadeInst() {
		return idUnidadeInst;
	}

	public void setIdUnidadeInst(Integer idUnidadeInst) {
		this.idUnidadeInst = idUnidadeInst;
	}

	public TipoTributacaoFederal getTipoTributacaoFederal() {
		return tipoTributacaoFederal;
	}

	public void setTipoTributacaoFederal(TipoTributacaoFederal tipoTributacaoFederal) {
		this.tipoTributacaoFederal = tipoTributacaoFederal;
	}

	public Set<DetalheTributacao> getListaDetalheTributacao() {
		return listaDetalheTributacao;
	}

	public void setListaDetalheTributacao(Set<DetalheTributacao> listaDetalheTributacao) {
		this.listaDetalheTributacao = listaDetalheTributacao;
	}
	
	

}
