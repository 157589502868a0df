package br.com.lantevik.sci.negocio.entidades;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entidade referente ao cargo exercido pelo administrador de uma instituição
 * financeira que irá efetuar o processamento e transferência de arquivos do
 * Sistema de Cópia de Informações.
 * 
 */
@Entity
@Table(name = "ADMINISTRADORINSTITUICAO", schema = "SCI")
@EntityListeners(value = {AdmInstListener.class})
public class AdministradorInstituicao extends SCIEntidade {

	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1006491997270310580L;

	/**
	 * Identificador do administrador da instituição.
	 */
	private Integer idAdministradorInstituicao;

	/**
	 * Identificador referente as informações do administrador na tabela central
	 * do CAPES.
	 */
	private Integer idPessoa;

	/**
	 * Data de inicio de atuação do usuário no cargo de administrador.
	 */
	private Date dataInicio;

	/**
	 * Data fim de atuação do usuário no cargo de administrador.
	 */
	private Date dataFim;

	/**
	 * Status do administrador.
	 */
	private Boolean bolAtivo;

	/**
	 * Referência do usuário que será administrador da instituição.
	 */
	private String nomeAdministrador;

	/**
	 * Email do administrador.
	 */
	private String descEmail;

	/**
	 * Referência da instituição do administrador.
	 */
	private Instituicao idInstituicao;

	/**
	 * Referência do cargo exercido pelo usuário na instituição.
	 */
	private Cargo codCargo;

	/**
	 * CPF do administrador da instituição.
	 */
	private String numCpfAdministrador;

	/**
	 * CRC do administrador da instituição.
	 */
	private String numCRC;

	/**
	 * Flag para indicar se o administrador possui alguma vigencia.
	 */
	private Boolean bolVigente;

	/**
	 * Retorna a instituição do administrador da instituição.
	 * 
	 * @return instituição do administrador da instituição.
	 */
	@ManyToOne
	@JoinColumn(name = "IDINSTITUICAO", referencedColumnName = "IDINSTITUICAO")
	public Instituicao getIdInstituicao() {
		// Despite its name, this returns the Instituicao entity, joined through IDINSTITUICAO, not
		// a numeric id.
		return idInstituicao;
	}

	/**
	 * Define a instituição do administrador da instituição.
	 * 
	 * @param idInstituicao
	 *            Instituição do administrador da instituição.
	 */
	public void setIdInstituicao(final Instituicao idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	/**
	 * Retorna o código do cargo exercido pelo usuário na instituição.
	 * 
	 * @return O código do cargo exercido pelo usuário na instituição.
	 */
	@ManyToOne
	@JoinColumn(name = "CODCARGO", referencedColumnName = "CODCARGO")
	public Cargo getCodCargo() {
		return codCargo;
	}

	/**
	 * Define o Código do cargo exercido pelo usuário na instituição.
	 * 
	 * @param codCargo
	 *            O Código do cargo exercido pelo usuário na instituição.
	 */
	public void setCodCargo(final Cargo codCargo) {
		this.codCargo = codCargo;
	}

	/**
	 * Retorna o CPF do administrador da instituição.
	 * 
	 * @return O CPF do administrador da instituição.
	 */
	@Column(name = "numCPFAdministrador")
	public String getNumCpfAdministrador() {
		return numCpfAdministrador;
	}

	/**
	 * Define o CPF do administrador da instituição.
	 * 
	 * @param numCpfAdministrador
	 *            O CPF do administrador da instituição.
	 */
	public void setNumCpfAdministrador(final String numCpfAdministrador) {
		// AdmInstListener looks up the administrator name only when this value is non-null and
		// non-empty.
		this.numCpfAdministrador = numCpfAdministrador;
	}

	/**
	 * Retorna a data de inicio de atuação do administrador.
	 * 
	 * @return Data de inicio atuação do administrador.
	 */
	@Column(name = "DATAINICIO")
	@Temporal(TemporalType.DATE)
	public Date getDataInicio() {
		// Mapped as DATE, so any time of day is lost on a round trip through the database.
		return dataInicio;
	}

	/**
	 * Define a data de inicio de atuação do administrador.
	 * 
	 * @param dataInicio
	 *            data de inicio administrador.
	 */
	public void setDataInicio(final Date dataInicio) {
		// The incoming Date is copied, so later changes by the caller do not alter the entity.
		// Null is kept as null.
		this.dataInicio = (dataInicio != null) ? new Date(dataInicio.getTime())
				: null;
	}

	/**
	 * Retorna a data de fim de atuação do usuário no cargo de administrador.
	 * 
	 * @return Data de fim de atuação do usuário no cargo de administrador.
	 */
	@Column(name = "DATAFIM")
	@Temporal(TemporalType.DATE)
	public Date getDataFim() {
		return dataFim;
	}

	/**
	 * Define a data de fim de atuação do usuário no cargo de administrador.
	 * 
	 * @param dataFim
	 *            Data de fim de atuação do usuário no cargo de administrador.
	 */
	public void setDataFim(final Date dataFim) {
		// The incoming Date is copied, as in setDataInicio. Null is kept as null.
		this.dataFim = (dataFim != null) ? new Date(dataFim.getTime()) : null;
	}

	/**
	 * Retorna o status do administrador.
	 * 
	 * @return status do administrador.
	 */
	@Column(name = "BOLATIVO")
	public Boolean getBolAtivo() {
		// Boxed Boolean that can be null after load. Unboxing a null value throws
		// NullPointerException.
		return bolAtivo;
	}

	/**
	 * Define o status do administrador.
	 * 
	 * @param bolAtivo
	 *            status do administrador.
	 */
	public void setBolAtivo(Boolean bolAtivo) {
		this.bolAtivo = bolAtivo;
	}

	/**
	 * Retorna o nome do usuário que é administrador da instituição.
	 * 
	 * @return Nome do usuário que é administrador da instituição.
	 */
	@Transient
	public String getNomeAdministrador() {
		// Not persisted. AdmInstListener sets it after load: "---" without a CPF, "" when CAPES
		// finds nobody, otherwise the person's name.
		return nomeAdministrador;
	}

	/**
	 * Define o nome do usuário que é administrador da instituição.
	 * 
	 * @param nomeAdministrador
	 *            nome do usuário que é administrador da instituição.
	 */
	public void setNomeAdministrador(final String nomeAdministrador) {
		// Only the in-memory value changes. Nothing is written to the database, and the next load
		// overwrites it.
		this.nomeAdministrador = nomeAdministrador;
	}

	/**
	 * Retorna o email do administrador.
	 * 
	 * @return Email do administrador.
	 */
	@Column(name = "DESCEMAIL")
	public String getDescEmail() {
		return descEmail;
	}

	/**
	 * Define o email do administrador.
	 * 
	 * @param descEmail
	 *            Email do administrador.
	 */
	public void setDescEmail(final String descEmail) {
		this.descEmail = descEmail;
	}

	/**
	 * Retorna o identificador do administrador da instituição.
	 * 
	 * @return identificador do administrador da instituição.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "IDADMINISTRADORINSTITUICAO")
	public Integer getIdAdministradorInstituicao() {
		// The @Id sits on this getter, so the provider uses property access for the whole entity
		// and only getter annotations count. IDENTITY leaves the id null until the insert assigns
		// it.
		return idAdministradorInstituicao;
	}

	/**
	 * Define o identificador do administrador da instituição.
	 * 
	 * @param idAdministradorInstituicao
	 *            identificador do administrador da instituição.
	 */
	public void setIdAdministradorInstituicao(
			final Integer idAdministradorInstituicao) {
		this.idAdministradorInstituicao = idAdministradorInstituicao;
	}

	/**
	 * Retorna o identificador referente as informações do administrador.
	 * 
	 * @return idPessoa identificador referente as informações do administrador.
	 */
	@Column(name = "IDPESSOA")
	public Integer getIdPessoa() {
		// AdmInstListener passes this value to the CAPES person lookup together with the fixed
		// institution id 1.
		return idPessoa;
	}

	/**
	 * Define o identificador referente as informações do administrador.
	 * 
	 * @param idPessoa
	 *            identificador referente as informações do administrador.
	 */
	public void setIdPessoa(final Integer idPessoa) {
		this.idPessoa = idPessoa;
	}

	/**
	 * Retorna se o administrador em questão está vigente ou não.
	 * 
	 * @return Um indicador para informar que o administrador está vigente ou
	 *         não.
	 */
	@Transient
	public Boolean getBolVigente() {
		// Transient, so it is never loaded from the database. It stays null unless a caller sets
		// it.
		return bolVigente;
	}

	/**
	 * Define se o administrador em questão esta vigente ou não.
	 * 
	 * @param bolVigente
	 *            Um indicador para informar que o administrador está vigente ou
	 *            não.
	 */
	public void setBolVigente(final Boolean bolVigente) {
		this.bolVigente = bolVigente;
	}

	/**
	 * Retorna o CRC do admistrador da instituição.
	 * 
	 * @return número CRC do administrador da instituição.
	 */
	@Column(name = "NUMCRC")
	public String getNumCRC() {
		return numCRC;
	}

	/**
	 * Define o número do CRC do administrador da instituição.
	 * 
	 * @param numCRC
	 *            número CRC do administrador da instituição.
	 */
	public void setNumCRC(final String numCRC) {
		this.numCRC = numCRC;
	}
}
