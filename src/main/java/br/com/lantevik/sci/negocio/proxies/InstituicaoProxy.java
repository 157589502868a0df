/*
 * Carries an institution's identity (id and number as text, name, acronym, description), its type,
 * the central and singular flags, its parent cooperative, CNPJ, location and two dates. Three
 * constructors build it empty, with id, name and number only, or with those plus the two flags;
 * the last one delegates to the second. compareTo looks only at the name, so two different
 * institutions whose names differ only in case compare as equal, and a TreeSet using this ordering
 * keeps just one of them.
 */
package br.com.lantevik.sci.negocio.proxies;

import java.io.Serializable;
import java.util.Date;

/**
 * Lightweight view of an institution, filled from JDBC rows by the DAOs and by
 * TransformadorInstituicaoProxy. The id and the number are kept as text. The natural ordering is
 * by nomeInstituicao, institutions without a name last.
 */
public class InstituicaoProxy implements Serializable, Comparable<InstituicaoProxy> {

	private static final long serialVersionUID = 1L;

	private String idInstituicao;

	private String nomeInstituicao;

	private String siglaInstituicao;

	private String descInstituicao;

	private String numero;

	private Integer codTipoInstituicao;

	private String descTipoInstituicao;

	/**
	 * central and singular are Booleans, so each may be null, as after the three-argument
	 * constructor.
	 */
	private Boolean central;

	private Boolean singular;

	/**
	 * The parent cooperative is kept as both its id and its number, each an Integer, unlike this
	 * institution's own id and number, which are Strings.
	 */
	private Integer idCoopPai;

	private Integer numeroCoopPai;

	private String cnpj;

	private Integer idLocalidade;

	private String siglaUf;

	private String descCidadeCoop;

	private Date dataConstituicaoJuntaComercial;

	private Date dataDescredenciamento;

	public InstituicaoProxy() {
	}

	/**
	 * Every other field stays null.
	 */
	public InstituicaoProxy(String idInstituicao, String nomeInstituicao, String numero) {
		setIdInstituicao(idInstituicao);
		setNomeInstituicao(nomeInstituicao);
		setNumero(numero);
	}

	public InstituicaoProxy(String idInstituicao, String nomeInstituicao, String numero, Boolean central, Boolean singular) {
		// Delegates to the three-argument constructor first, so id, name and number are set before
		// the flags.
		this(idInstituicao, nomeInstituicao, numero);
		setCentral(central);
		setSingular(singular);
	}

	/**
	 * Compares by nomeInstituicao, ignoring case; a null name sorts after any name.
	 */
	public int compareTo(InstituicaoProxy outra) {
		String nome = getNomeInstituicao();
		String nomeOutra = outra.getNomeInstituicao();
		// Nulls are handled before compareToIgnoreCase, which would throw on a null argument: null
		// against null gives 0, null against "Abc" gives 1, and "Abc" against null gives -1, so
		// unnamed institutions collect at the end of an ascending sort.
		if (nome == null) {
			return nomeOutra == null ? 0 : 1;
		}
		if (nomeOutra == null) {
			return -1;
		}
		// Case is ignored, so "cooperativa" against "COOPERATIVA" gives 0 and their relative order
		// is left to the stability of the sort; "Abc" against "abd" gives a negative value.
		return nome.compareToIgnoreCase(nomeOutra);
	}

	public String getIdInstituicao() {
		return idInstituicao;
	}

	public void setIdInstituicao(String idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	public String getNomeInstituicao() {
		return nomeInstituicao;
	}

	public void setNomeInstituicao(String nomeInstituicao) {
		this.nomeInstituicao = nomeInstituicao;
	}

	public String getSiglaInstituicao() {
		return siglaInstituicao;
	}

	public void setSiglaInstituicao(String siglaInstituicao) {
		this.siglaInstituicao = siglaInstituicao;
	}

	public String getDescInstituicao() {
		return descInstituicao;
	}

	public void setDescInstituicao(String descInstituicao) {
		this.descInstituicao = descInstituicao;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public Integer getCodTipoInstituicao() {
		return codTipoInstituicao;
	}

	public void setCodTipoInstituicao(Integer codTipoInstituicao) {
		this.codTipoInstituicao = codTipoInstituicao;
	}

	public String getDescTipoInstituicao() {
		return descTipoInstituicao;
	}

	public void setDescTipoInstituicao(String descTipoInstituicao) {
		this.descTipoInstituicao = descTipoInstituicao;
	}

	public Boolean getCentral() {
		return central;
	}

	public void setCentral(Boolean central) {
		this.central = central;
	}

	public Boolean getSingular() {
		return singular;
	}

	public void setSingular(Boolean singular) {
		this.singular = singular;
	}

	public Integer getIdCoopPai() {
		return idCoopPai;
	}

	public void setIdCoopPai(Integer idCoopPai) {
		this.idCoopPai = idCoopPai;
	}

	public Integer getNumeroCoopPai() {
		return numeroCoopPai;
	}

	public void setNumeroCoopPai(Integer numeroCoopPai) {
		this.numeroCoopPai = numeroCoopPai;
	}

	public String getCnpj() {
		return cnpj;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	public Integer getIdLocalidade() {
		return idLocalidade;
	}

	public void setIdLocalidade(Integer idLocalidade) {
		this.idLocalidade = idLocalidade;
	}

	public String getSiglaUf() {
		return siglaUf;
	}

	public void setSiglaUf(String siglaUf) {
		this.siglaUf = siglaUf;
	}

	public String getDescCidadeCoop() {
		return descCidadeCoop;
	}

	public void setDescCidadeCoop(String descCidadeCoop) {
		this.descCidadeCoop = descCidadeCoop;
	}

	public Date getDataConstituicaoJuntaComercial() {
		// Returns a copy, so the caller cannot change the stored date. Null stays null.
		return dataConstituicaoJuntaComercial != null ? new Date(dataConstituicaoJuntaComercial.getTime()) : null;
	}

	/**
	 * Stores a copy, so the caller may keep changing its own Date without changing this field;
	 * null stays null.
	 */
	public void setDataConstituicaoJuntaComercial(Date dataConstituicaoJuntaComercial) {
		this.dataConstituicaoJuntaComercial = dataConstituicaoJuntaComercial != null ? new Date(dataConstituicaoJuntaComercial.getTime()) : null;
	}

	/**
	 * Same copy-on-read and null handling as the other date getter.
	 */
	public Date getDataDescredenciamento() {
		return dataDescredenciamento != null ? new Date(dataDescredenciamento.getTime()) : null;
	}

	public void setDataDescredenciamento(Date dataDescredenciamento) {
		this.dataDescredenciamento = dataDescredenciamento != null ? new Date(dataDescredenciamento.getTime()) : null;
	}
}
