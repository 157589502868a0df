/*
 * Maps one row of SCI.HISTORICOREPLICACAO as a JPA entity recording a replication entry: the
 * institution and unit, the moment, the user, a database code, a flag and the text of an SQL
 * statement. Every column except the institution join is declared NOT NULL. The class only holds
 * these values; it neither runs the statement nor fills in the time or user itself.
 */
package br.com.lantevik.sci.negocio.entidades;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Entidade para criar historico de replicacao.
 * 
 */
@Entity
@Table(name = "HISTORICOREPLICACAO", schema = "SCI")
public class HistoricoReplicacao extends SCIEntidade {

	private static final long serialVersionUID = 2698429604427794579L;

	/**
	 * IDENTITY means the database assigns the key on insert, so a new instance has a null id until
	 * it is persisted and flushed.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "IDHISTORICOREPLICACAO", nullable = false)
	private Integer idHistoricoReplicacao;

	@ManyToOne
	@JoinColumn(name = "IDINSTITUICAO", referencedColumnName = "IDINSTITUICAO")
	private Instituicao instituicao;

	/**
	 * A plain Integer rather than a reference to an entity, so the mapping does not join or check
	 * it against any other table.
	 */
	@Column(name = "IDUNIDADEINST", nullable = false)
	private Integer idUnidadeInstituicao;

	@Column(name = "DATAHORAREPLICACAO", nullable = false)
	private Date dataHoraReplicacao;

	@Column(name = "IDUSUARIO", nullable = false)
	private String idUsuario;

	@Column(name = "CODBASEDADOSREPLICACAO", nullable = false)
	private Integer codBaseDadosReplicacao;

	@Column(name = "BOLREPLICACAO", nullable = false)
	private Boolean bolReplicacao;

	/**
	 * Held as text only; nothing in this class parses or executes the statement.
	 */
	@Column(name = "DESCINSTRUCAOSQL", nullable = false)
	private String descInstrucaoSql;

	public Integer getIdHistoricoReplicacao() {
		return idHistoricoReplicacao;
	}

	public void setIdHistoricoReplicacao(final Integer idHistoricoReplicacao) {
		this.idHistoricoReplicacao = idHistoricoReplicacao;
	}

	public Integer getIdUnidadeInstituicao() {
		return idUnidadeInstituicao;
	}

	public void setIdUnidadeInstituicao(final Integer idUnidadeInstituicao) {
		this.idUnidadeInstituicao = idUnidadeInstituicao;
	}


	public Date getDataHoraReplicacao() {
		return dataHoraReplicacao;
	}


	/**
	 * Copies the Date so that later changes to the caller's own instance do not alter the recorded
	 * moment. A null argument is stored as null even though the column is declared NOT NULL.
	 */
	public void setDataHoraReplicacao(final Date dataHoraReplicacao) {
		this.dataHoraReplicacao = (dataHoraReplicacao != null ? new Date(dataHoraReplicacao.getTime()) : null);
	}

	public Integer getCodBaseDadosReplicacao() {
		return codBaseDadosReplicacao;
	}

	public void setCodBaseDadosReplicacao(final Integer codBaseDadosReplicacao) {
		this.codBaseDadosReplicacao = codBaseDadosReplicacao;
	}

	public Boolean getBolReplicacao() {
		return bolReplicacao;
	}

	public void setBolReplicacao(final Boolean bolReplicacao) {
		this.bolReplicacao = bolReplicacao;
	}

	public String getDescInstrucaoSql() {
		return descInstrucaoSql;
	}

	public void setDescInstrucaoSql(final String descInstrucaoSql) {
		this.descInstrucaoSql = descInstrucaoSql;
	}
	
	public String getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(final String idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Instituicao getInstituicao() {
		return instituicao;
	}

	public void setInstituicao(final Instituicao instituicao) {
		this.instituicao = instituicao;
	}

}
