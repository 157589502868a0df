package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.persistencia.types.DateTimeDB;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "AREAORGANIZACIONAL", schema = "SCI")
public class AreaOrganizacional extends SCIEntidade {

	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Identificador da área organizacional.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "IDAREAORGANIZACIONAL")
	private Integer idAreaOrganizacional;

	/**
	 * Identificador da instituição associada a área organizacional.
	 */
	@Column(name = "IDINSTITUICAO")
	private Integer idInstitucao;

	/**
	 * Identificador da unidade (INST) associada a área organizacional.
	 */
	@Column(name = "IDUNIDADEINST")
	private Integer idUnidadeInst;

	/**
	 * Identificador da área superior da área organizacional.
	 */
	@Column(name = "IDAREASUPERIOR")
	private Integer idAreaSuperior;

	/**
	 * Identificador do tipo da área organizacional.
	 */
	@Column(name = "CODTIPOAREAORG")
	private Integer codTipoAreaOrg;

	/**
	 * Sigla da área organizacional.
	 */
	@Column(name = "SIGLAAREA")
	private String siglaArea;

	/**
	 * Nome da área organizacional.
	 */
	@Column(name = "NOMEAREA")
	private String nomeArea;

	/**
	 * E-mail da área organizacional.
	 */
	@Column(name = "DESCEMAILAREA")
	private String descMailArea;

	/**
	 * Identificador do usuário inclusão da área organizacional.
	 */
	@Column(name = "IDUSUARIOINCLUSAO")
	private String idUsuarioInclusao;

	/**
	 * Data hora da inclusão da área organizacional.
	 */
	@Column(name = "DATAHORAINCLUSAO")
	private DateTimeDB dataHoraInclusao;

	/**
	 * Identificador do usuário da alteração da área organizacional.
	 */
	@Column(name = "IDUSUARIOALTERACAO")
	private String idUsuarioAlteracao;

	/**
	 * Data hora da alteração da área organizacional.
	 */
	@Column(name = "DATAHORAALTERACAO")
	private DateTimeDB dataHoraAlteracao;

	/**
	 * Flag que indica se a área organizacional está ativa.
	 */
	@Column(name = "BOLATIVO")
	private Boolean bolAtivo;
	
	/**
	 * Transient and never persisted. It is null after every load until a caller sets it.
	 */
	@Transient
	private List<Integer> idsInstituicoes;

	/**
	 * Retorna o valor de idAreaOrganizacional
	 * 
	 * @return idAreaOrganizacional
	 */
	public Integer getIdAreaOrganizacional() {
		return idAreaOrganizacional;
	}

	/**
	 * Define o id da área organizacional.
	 * 
	 * @param idAreaOrganizacional
	 *            id da área organizacional
	 */
	public void setIdAreaOrganizacional(final Integer idAreaOrganizacional) {
		this.idAreaOrganizacional = idAreaOrganizacional;
	}

	/**
	 * Retorna o valor de idInstitucao
	 * 
	 * @return idInstitucao
	 */
	public Integer getIdInstitucao() {
		// The JPQL property is the field name idInstitucao, while the column is IDINSTITUICAO.
		// Queries must use the field's spelling.
		return idInstitucao;
	}

	/**
	 * Define o id da instituição da área organizacional.
	 * 
	 * @param idInstitucao
	 *            a id da instituição da área organizacional.
	 */
	public void setIdInstitucao(final Integer idInstitucao) {
		this.idInstitucao = idInstitucao;
	}

	/**
	 * Retorna o valor de idUnidadeInst
	 * 
	 * @return idUnidadeInst
	 */
	public Integer getIdUnidadeInst() {
		return idUnidadeInst;
	}

	/**
	 *  Define a Id da unidade (INST) da área organizacional.
	 * 
	 * @param idUnidadeInst
	 * 	O valor a unidade (INST) da área organizacional.
	 */
	public void setIdUnidadeInst(final Integer idUnidadeInst) {
		this.idUnidadeInst = idUnidadeInst;
	}

	/**
	 * Retorna o valor de idAreaSuperior
	 * 
	 * @return idAreaSuperior
	 */
	public Integer getIdAreaSuperior() {
		// Raw id of another area organizacional. The mapping enforces no reference, and nothing
		// here prevents an area from naming itself.
		return idAreaSuperior;
	}

	/**
	 *  Define o id da área superior da área organizacional.
	 * 
	 * @param idAreaSuperior
	 * 	O valor da área superior a área organizacional.
	 */
	public void setIdAreaSuperior(final Integer idAreaSuperior) {
		this.idAreaSuperior = idAreaSuperior;
	}

	/**
	 * Retorna o valor de codTipoAreaOrg
	 * 
	 * @return codTipoAreaOrg
	 */
	public Integer getCodTipoAreaOrg() {
		// Raw Integer code. The mapping places no limit on which values are accepted.
		return codTipoAreaOrg;
	}

	/**
	 * Define o código do tipo da área organizacional.
	 * 
	 * @param codTipoAreaOrg
	 * 	O valor a código do tipo da área organizacional.
	 */
	public void setCodTipoAreaOrg(final Integer codTipoAreaOrg) {
		this.codTipoAreaOrg = codTipoAreaOrg;
	}

	/**
	 * Retorna o valor de siglaArea
	 * 
	 * @return siglaArea
	 */
	public String getSiglaArea() {
		return siglaArea;
	}

	/**
	 * Define a sigla da área organizacional.
	 * 
	 * @param siglaArea
	 * 	O valor a sigla da área organizacional.
	 */
	public void setSiglaArea(final String siglaArea) {
		this.siglaArea = siglaArea;
	}

	/**
	 * Retorna o valor de nomeArea
	 * 
	 * @return nomeArea
	 */
	public String getNomeArea() {
		return nomeArea;
	}

	/**
	 * Define o nome da área organizacional.
	 * 
	 * @param nomeArea
	 * 	O valor nome da área organizacional.
	 */
	public void setNomeArea(final String nomeArea) {
		this.nomeArea = nomeArea;
	}

	/**
	 * Retorna o valor de descMailArea
	 * 
	 * @return descMailArea
	 */
	public String getDescMailArea() {
		// The JPQL property is descMailArea, while the column is DESCEMAILAREA.
		return descMailArea;
	}

	/**
	 * Define o email da área organizacional.
	 * 
	 * @param descMailArea
	 * 	O valor do email da área organizacional.
	 */
	public void setDescMailArea(final String descMailArea) {
		this.descMailArea = descMailArea;
	}

	/**
	 * Retorna o valor de idUsuarioInclusao
	 * 
	 * @return idUsuarioInclusao
	 */
	public String getIdUsuarioInclusao() {
		// User identifiers are Strings here, unlike the numeric ids of the other columns.
		return idUsuarioInclusao;
	}

	/**
	 * Define o id do usuário da inclusão do registro.
	 * 
	 * @param idUsuarioInclusao
	 * 	O valor id do usuário da inclusão do registro.
	 */
	public void setIdUsuarioInclusao(final String idUsuarioInclusao) {
		this.idUsuarioInclusao = idUsuarioInclusao;
	}

	/**
	 * Retorna o valor de dataHoraInclusao
	 * 
	 * @return dataHoraInclusao
	 */
	public DateTimeDB getDataHoraInclusao() {
		// DateTimeDB is stored as is through the persistence library's own type. No copy is made
		// on get or set.
		return dataHoraInclusao;
	}

	/**
	 * Define o dataHoraInclusao.
	 * 
	 * @param dataHoraInclusao
	 * 	O valor dataHoraInclusao.
	 */
	public void setDataHoraInclusao(final DateTimeDB dataHoraInclusao) {
		this.dataHoraInclusao = dataHoraInclusao;
	}

	/**
	 * Retorna o valor de idUsuarioAlteracao
	 * 
	 * @return idUsuarioAlteracao
	 */
	public String getIdUsuarioAlteracao() {
		return idUsuarioAlteracao;
	}

	/**
	 * Define o id usuário da alteração do registro.
	 * 
	 * @param idUsuarioAlteracao
	 * 	O valor id usuário da alteração do registro.
	 */
	public void setIdUsuarioAlteracao(final String idUsuarioAlteracao) {
		this.idUsuarioAlteracao = idUsuarioAlteracao;
	}

	/**
	 * Retorna o valor de dataHoraAlteracao
	 * 
	 * @return dataHoraAlteracao
	 */
	public DateTimeDB getDataHoraAlteracao() {
		return dataHoraAlteracao;
	}

	/**
	 * Define a data hora da alteração do registro.
	 * 
	 * @param dataHoraAlteracao
	 * 	O valor data hora da alteração do registro.
	 */
	public void setDataHoraAlteracao(final DateTimeDB dataHoraAlteracao) {
		this.dataHoraAlteracao = dataHoraAlteracao;
	}

	/**
	 * Retorna o valor de bolAtivo
	 * 
	 * @return bolAtivo
	 */
	public Boolean getBolAtivo() {
		// Boxed Boolean that can be null after load. Unboxing a null value throws
		// NullPointerException.
		return bolAtivo;
	}

	/**
	 * Define a flag da situação da área organizacional.
	 * 
	 * @param bolAtivo
	 * 	O valor da flag da área organizacional.
	 */
	public void setBolAtivo(final Boolean bolAtivo) {
		this.bolAtivo = bolAtivo;
	}

	/**
	 * @return the idsInstituicoes
	 */
	public List<Integer> getIdsInstituicoes() {
		// Returns the stored list reference itself. Changes made through it are visible in this
		// entity.
		return idsInstituicoes;
	}

	/**
	 * @param idsInstituicoes the idsInstituicoes to set
	 */
	public void setIdsInstituicoes(List<Integer> idsInstituicoes) {
		// The given list is kept as is, without a copy.
		this.idsInstituicoes = idsInstituicoes;
	}

}
