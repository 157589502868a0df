/*
 * Maps one row of the SCI EnderecoInstituicao table. Its institution, unit, locality, country and
 * district are plain integer ids rather than entity references, and text fields hold the street,
 * number, complement, neighbourhood, city, postal code, coordinates and reference point. The
 * phones are the one collection; they are loaded eagerly and cascaded with every entity operation.
 * The street-type description lives only in memory. Apart from setTelefones, which builds a new
 * set, each setter stores its argument as given.
 */
package br.com.lantevik.sci.negocio.entidades;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name="EnderecoInstituicao", schema="SCI")
public class EnderecoInstituicao extends SCIEntidade {

	private static final long serialVersionUID = 6021883828477344891L;

	/**
	 * No generator is declared, so the caller must assign this key before the address is
	 * persisted.
	 */
	@Id
	@Column(name = "IDENDERECOINST")
	private Integer idEnderecoInst;
	
	/**
	 * A plain id column, not a mapped association: changing it changes the stored foreign key
	 * value without loading an Instituicao entity. The same applies to the other id fields here.
	 */
	@Column(name = "IDINSTITUICAO")
	private Integer idInstituicao;
	
	@Column(name = "IDUNIDADEINST")
	private Integer idUnidadeInst;
	
	@Column(name = "IDLOCALIDADE")
	private Integer idLocalidade;
	
	@Column(name = "IDPAIS")
	private Integer idPais;
	
	@Column(name = "DESCCOMPLEMENTO")
	private String descComplemento;
	
	@Column(name = "DESCENDERECO")
	private String descEndereco;

	@Column(name = "DESCNUMERO")
	private String descNumero;
	
	@Column(name = "NOMEBAIRRO")
	private String nomeBairro;
	
	@Column(name = "NOMECIDADE")
	private String nomeCidade;
	
	@Column(name = "NUMCEP")
	private String numCEP;
	
	@Column(name = "DESCLATITUDE")
	private String descLatitude;
	
	@Column(name = "DESCLONGITUDE")
	private String descLongitude;
	
	@Column(name = "DESCPONTOREFERENCIA")
	private String descPontoReferencia;
	
	@Column(name = "IDDISTRITO")
	private Integer idDistrito;
	
	@Column(name = "DESCENDERECOABREVIADO")
	private String descEnderecoAbreviado;

	/**
	 * This is the inverse side of the link. The foreign key is written from the endereco field of
	 * each TelefoneInstituicao, so a phone belongs to this address in the database only if that
	 * field points here. CascadeType.ALL persists, merges and removes the phones together with the
	 * address, and the eager fetch loads them with it. On an instance built with new, this field
	 * stays null until setTelefones is called.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER, mappedBy = "endereco")
	private Set<TelefoneInstituicao> telefones;
	
	/**
	 * Marked transient, so JPA neither reads nor writes it, and it is null on every loaded address
	 * until set.
	 */
	@Transient
	private String descTipoLogradouro;
	
	
	public String getDescComplemento() {
		return this.descComplemento;
	}
	public String getDescEndereco() {
		return this.descEndereco;
	}
	public String getDescNumero() {
		return this.descNumero;
	}
	public Integer getIdEnderecoInst() {
		return this.idEnderecoInst;
	}
	public Integer getIdInstituicao() {
		return this.idInstituicao;
	}
	public Integer getIdLocalidade() {
		return this.idLocalidade;
	}
	public Integer getIdPais() {
		return this.idPais;
	}
	public Integer getIdUnidadeInst() {
		return this.idUnidadeInst;
	}
	public String getNomeBairro() {
		return this.nomeBairro;
	}
	public String getNomeCidade() {
		return this.nomeCidade;
	}
	public String getNumCEP() {
		return this.numCEP;
	}
	
	public Set<TelefoneInstituicao> getTelefones() {
	
		return this.telefones;
	}
	public void setDescComplemento(String descComplemento) {
	
		this.descComplemento = descComplemento;
	}
	public void setDescEndereco(String descEndereco) {
	
		this.descEndereco = descEndereco;
	}
	public void setDescNumero(String descNumero) {
	
		this.descNumero = descNumero;
	}
	public void setIdEnderecoInst(Integer idEnderecoInst) {
	
		this.idEnderecoInst = idEnderecoInst;
	}
	public void setIdInstituicao(Integer idInstituicao) {
	
		this.idInstituicao = idInstituicao;
	}
	public void setIdLocalidade(Integer idLocalidade) {
	
		this.idLocalidade = idLocalidade;
	}
	public void setIdPais(Integer idPais) {
	
		this.idPais = idPais;
	}
	public void setIdUnidadeInst(Integer idUnidadeInst) {
	
		this.idUnidadeInst = idUnidadeInst;
	}
	public void setNomeBairro(String nomeBairro) {
	
		this.nomeBairro = nomeBairro;
	}
	public void setNomeCidade(String nomeCidade) {
	
		this.nomeCidade = nomeCidade;
	}
	public void setNumCEP(String numCEP) {
	
		this.numCEP = numCEP;
	}
	public void setTelefones(Set<TelefoneInstituicao> telefones) {
	
	    // Always replaces the set with a fresh HashSet, so later changes to the caller's set do
	    // not reach this entity. A null argument leaves an empty set, not null. Duplicates
	    // collapse according to the equals and hashCode of TelefoneInstituicao.
	    this.telefones = new HashSet<>();
	    
	    if (telefones != null) {
	    	this.telefones.addAll(telefones);
	    }
		
	
	}
	public String getDescLatitude() {
	
		return this.descLatitude;
	}
	public void setDescLatitude(String descLatitude) {
	
		this.descLatitude = descLatitude;
	}
	public String getDescLongitude() {
	
		return this.descLongitude;
	}
	public void setDescLongitude(String descLongitude) {
	
		this.descLongitude = descLongitude;
	}
	public String getDescPontoReferencia() {
	
		return this.descPontoReferencia;
	}
	public void setDescPontoReferencia(String descPontoReferencia) {
	
		this.descPontoReferencia = descPontoReferencia;
	}
	public String getDescTipoLogradouro() {
	
		return this.descTipoLogradouro;
	}
	public void setDescTipoLogradouro(String descTipoLogradouro) {
	
		this.descTipoLogradouro = descTipoLogradouro;
	}
	public Integer getIdDistrito() {
	
		return this.idDistrito;
	}
	public void setIdDistrito(Integer idDistrito) {
	
		this.idDistrito = idDistrito;
	}
	public String getDescEnderecoAbreviado() {
	
		return this.descEnderecoAbreviado;
	}
	public void setDescEnderecoAbreviado(String descEnderecoAbreviado) {
	
		this.descEnderecoAbreviado = descEnderecoAbreviado;
	}
	
}
