package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.persistencia.types.DateTimeDB;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * JPA entity for one history row of a related party; each row ties a party, an action type, a user
 * and a description to the moment it was recorded.
 */
@Entity
@Table(schema="SCI", name="HISTORICOPARTERELACIONADA")
public class HistoricoParteRelacionada extends SCIEntidade {

	/**
	 * Package-private rather than private, but serialization still reads it by reflection;
	 * changing the value breaks deserialization of instances written with the old one.
	 */
	static final long serialVersionUID = 1L;

	//Identificador do historico
	@Id
	@Column(name="IDHISTORICOPARTERELACIONADA")
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	private Integer idHistoricoParteRelacionada;

	//Parte relacionada do historico
	@JoinColumn(name="IDPARTERELACIONADA", referencedColumnName="IDPARTERELACIONADA", nullable=false)
	@ManyToOne(fetch=FetchType.EAGER)
	private ParteRelacionada parteRelacionada;

	//Data e hora de cadastro do historico
	@Column(name="DATAHORACADASTRO", nullable=false)
	private DateTimeDB dataHoraCadastro;

	//Identificador do usuario
	@Column(name="IDUSUARIO", nullable=false)
	private String idUsuario;

	//Identificador do tipo de acao
	@JoinColumn(name="CODTIPOACAO", referencedColumnName="CODTIPOACAO", nullable=false)
	@ManyToOne(fetch=FetchType.EAGER)
	private TipoAcao tipoAcao;

	//Descricao do historico
	@Column(name="DESCHISTORICOPARTE", nullable=false)
	private String descHistoricoParte;

	/**
	 * Retorna o Identificador do Historico.
	 *
	 * @return the idHistorico.
	 */
	public Integer getIdHistorico() {
		// Returns the primary key that the database assigns on insert through the identity column,
		// so it stays null until the entity is persisted and flushed.
		return idHistoricoParteRelacionada;
	}

	/**
	 * Determina o Identificador do Historico.
	 *
	 * @param idHistorico the idHistorico to set.
	 */
	public void setIdHistorico(Integer idHistorico) {
		// Setting this on a new entity works against the identity generation; it is meant for
		// rebuilding or querying rows that already exist.
		this.idHistoricoParteRelacionada = idHistorico;
	}

	/**
	 * Retorna a Data e Hora de Cadastro.
	 *
	 * @return the dataHoraCadastro.
	 */
	public DateTimeDB getDataHoraCadastro() {
		return dataHoraCadastro;
	}

	/**
	 * Determina a Data e Hora de Cadastro.
	 *
	 * @param dataHoraCadastro the dataHoraCadastro to set.
	 */
	public void setDataHoraCadastro(DateTimeDB dataHoraCadastro) {
		this.dataHoraCadastro = dataHoraCadastro;
	}

	/**
	 * Retorna o Identificador do Usuario.
	 *
	 * @return the idUsuario.
	 */
	public String getIdUsuario() {
		return idUsuario;
	}

	/**
	 * Determina o Identificador do Usuario.
	 *
	 * @param idUsuario the idUsuario to set.
	 */
	public void setIdUsuario(String idUsuario) {
		this.idUsuario = idUsuario;
	}

	/**
	 * Retorna a Descricao do Historico.
	 *
	 * @return the descHistoricoParte.
	 */
	public String getDescHistoricoParte() {
		return descHistoricoParte;
	}

	/**
	 * Determina a Descricao do Historico.
	 *
	 * @param descHistoricoParte the descHistoricoParte to set.
	 */
	public void setDescHistoricoParte(String descHistoricoParte) {
		this.descHistoricoParte = descHistoricoParte;
	}

	/**
	 * Retorna a Parte Relacionada.
	 *
	 * @return the parteRelacionada.
	 */
	public ParteRelacionada getParteRelacionada() {
		// Eagerly fetched, so loading any history row also loads its related party; the join
		// column is not nullable, so it must be set before persisting.
		return parteRelacionada;
	}

	/**
	 * Determina a Parte Relacionada.
	 *
	 * @param parteRelacionada the parteRelacionada to set.
	 */
	public void setParteRelacionada(ParteRelacionada parteRelacionada) {
		this.parteRelacionada = parteRelacionada;
	}

	/**
	 * Retorna o Tipo de Acao.
	 *
	 * @return the tipoAcao.
	 */
	public TipoAcao getTipoAcao() {
		// Also eagerly fetched and mandatory; a row without an action type fails the NOT NULL
		// constraint on CODTIPOACAO.
		return tipoAcao;
	}

	/**
	 * Determina o Tipo de Acao.
	 *
	 * @param tipoAcao the tipoAcao to set.
	 */
	public void setTipoAcao(TipoAcao tipoAcao) {
		this.tipoAcao = tipoAcao;
	}

}
