/*
 * Plain holder with no constructor and no logic beyond getters and setters, so every field starts
 * null, and one the search leaves unset stays null rather than zero or false. The party is
 * identified both by its own id and by idPessoa. Its institution carries an id, a number and an
 * acronym, while the responsible institution carries only a number and an acronym.
 */
package br.com.lantevik.sci.negocio.dto.parterelacionada;

import br.com.lantevik.sci.negocio.dto.SCIComumDTO;
import br.com.sicoob.tipos.DateTime;

/**
 * One related party as listed by the search: the party, its institution and responsible
 * institution, its position and mandate. The CPF and name are filled afterwards from the person
 * registry.
 */
public class ParteRelacionadaDTO implements SCIComumDTO
{

	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * Person id, distinct from the party's own id above; besides this id, the object holds no
	 * person data other than cpf and nome.
	 */
	private Integer idPessoa;
	private String cpf;
	private String nome;
	private Integer idInstituicao;
	private Integer numInstituicao;
	private String siglaInstituicao;
	/**
	 * The responsible institution has no id here, only its number and acronym, so it cannot be
	 * looked up by id from this object.
	 */
	private Integer numInstituicaoResponsavel;
	private String siglaInstituicaoResponsavel;
	/**
	 * Position code as a bare number; no description travels with it.
	 */
	private Integer codCargo;
	private DateTime dataInicioPosse;
	/**
	 * Year the mandate term starts, e.g. 2022.
	 */
	private Integer inicioPrazoMandato;
	/**
	 * Year the mandate term ends.
	 */
	private Integer fimPrazoMandato;
	/**
	 * Exact end date of the mandate, kept apart from the year fields above; each of the three can
	 * be set or null independently.
	 */
	private DateTime dataFimMandato;
	/**
	 * Registration date of the party, kept apart from dataInicioPosse.
	 */
	private DateTime dataCadastro;
	/**
	 * False once the party is logically deleted.
	 */
	private Boolean ativa;
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getIdPessoa() {
		return idPessoa;
	}
	public void setIdPessoa(Integer idPessoa) {
		this.idPessoa = idPessoa;
	}
	public String getCpf() {
		return cpf;
	}
	public void setCpf(String cpf) {
		this.cpf = cpf;
	}
	public String getNome() {
		return nome;
	}
	public void setNome(String nome) {
		this.nome = nome;
	}
	public Integer getIdInstituicao() {
		return idInstituicao;
	}
	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}
	public Integer getNumInstituicao() {
		return numInstituicao;
	}
	public void setNumInstituicao(Integer numInstituicao) {
		this.numInstituicao = numInstituicao;
	}
	public String getSiglaInstituicao() {
		return siglaInstituicao;
	}
	public void setSiglaInstituicao(String siglaInstituicao) {
		this.siglaInstituicao = siglaInstituicao;
	}
	public Integer getNumInstituicaoResponsavel() {
		return numInstituicaoResponsavel;
	}
	public void setNumInstituicaoResponsavel(Integer numInstituicaoResponsavel) {
		this.numInstituicaoResponsavel = numInstituicaoResponsavel;
	}
	public String getSiglaInstituicaoResponsavel() {
		return siglaInstituicaoResponsavel;
	}
	public void setSiglaInstituicaoResponsavel(String siglaInstituicaoResponsavel) {
		this.siglaInstituicaoResponsavel = siglaInstituicaoResponsavel;
	}
	public Integer getCodCargo() {
		return codCargo;
	}
	public void setCodCargo(Integer codCargo) {
		this.codCargo = codCargo;
	}
	public DateTime getDataInicioPosse() {
		return dataInicioPosse;
	}
	public void setDataInicioPosse(DateTime dataInicioPosse) {
		this.dataInicioPosse = dataInicioPosse;
	}
	public Integer getInicioPrazoMandato() {
		return inicioPrazoMandato;
	}
	public void setInicioPrazoMandato(Integer inicioPrazoMandato) {
		this.inicioPrazoMandato = inicioPrazoMandato;
	}
	public Integer getFimPrazoMandato() {
		return fimPrazoMandato;
	}
	public void setFimPrazoMandato(Integer fimPrazoMandato) {
		this.fimPrazoMandato = fimPrazoMandato;
	}
	public DateTime getDataFimMandato() {
		return dataFimMandato;
	}
	public void setDataFimMandato(DateTime dataFimMandato) {
		this.dataFimMandato = dataFimMandato;
	}
	public DateTime getDataCadastro() {
		return dataCadastro;
	}
	public void setDataCadastro(DateTime dataCadastro) {
		this.dataCadastro = dataCadastro;
	}
	/**
	 * Returns the wrapper as stored, so it may be null; unboxing it directly in a condition throws
	 * NullPointerException, while Boolean.TRUE.equals(getAtiva()) treats null as not active.
	 */
	public Boolean getAtiva() {
		return ativa;
	}
	public void setAtiva(Boolean ativa) {
		this.ativa = ativa;
	}

}
