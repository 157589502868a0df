/*
 * Maps a row of SCI.Contato together with its set of TelefoneContato rows. Here the annotations
 * sit on fields, so the provider uses field access and writes state directly without calling the
 * setters. The copying in setTelefones therefore applies only to calls made by the application.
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

@Entity
@Table(name = "Contato", schema = "SCI")
public class Contato extends SCIEntidade {

	private static final long serialVersionUID = 4603643372946769855L;

	@Column(name="descContato")
	private String descContato;

	@Column(name="DescEmailComercial")
	private String descEmailComercial;

	@Id
	@Column(name="idContato")
	private Integer idContato;

	@Column(name="idInstituicao")
	private Integer idInstituicao;

	@Column(name="idUnidadeInst")
	private Integer idUnidadeInst;
	
	/**
	 * The owning side is the contato attribute of TelefoneContato, so the link column is written
	 * from each phone. Cascade ALL carries every entity operation on the contact over to the
	 * phones, and the phones load eagerly along with it.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER, mappedBy = "contato")
	private Set<TelefoneContato> telefones;

	@Column(name="BOLCONTATOPRINCIPAL")
	private Boolean bolContatoPrincipal;

	public String getDescContato() {

		return descContato;
	}

	public String getDescEmailComercial() {

		return descEmailComercial;
	}

	public Integer getIdContato() {

		return idContato;
	}

	public Integer getIdInstituicao() {

		return idInstituicao;
	}

	public Integer getIdUnidadeInst() {

		return idUnidadeInst;
	}

	public Set<TelefoneContato> getTelefones() {

		return telefones;
	}

	public void setDescContato(final String pDescContato) {
		descContato = pDescContato;
	}

	public void setDescEmailComercial(final String pDescEmailComercial) {
		descEmailComercial = pDescEmailComercial;
	}

	public void setIdContato(final Integer pIdContato) {
		idContato = pIdContato;
	}

	public void setIdInstituicao(final Integer pIdInstituicao) {
		idInstituicao = pIdInstituicao;
	}

	public void setIdUnidadeInst(final Integer pIdUnidadeInst) {
		idUnidadeInst = pIdUnidadeInst;
	}

	/**
	 * Replaces the field with a new HashSet holding the given elements, so later changes to the
	 * caller's set do not reach this entity; null yields an empty set.
	 */
	public void setTelefones(final Set<TelefoneContato> pTelefones) {

		telefones = new HashSet<>();
		if (pTelefones != null) {
			telefones.addAll(pTelefones);
		}
	}

	public Boolean getBolContatoPrincipal() {

		return bolContatoPrincipal;
	}

	public void setBolContatoPrincipal(final Boolean pBolContatoPrincipal) {

		bolContatoPrincipal = pBolContatoPrincipal;
	}
}
