package br.com.lantevik.sci.negocio.entidades;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Classe referente a área de atuação da instituição.
 */
@Entity
@Table(name = "AreaAtuacao", schema = "SCI")
public class AreaAtuacao extends SCIEntidade {

	/**
	 * Serial Version UID.
	 */
	private static final long serialVersionUID = -7442907445187050420L;

	/**
	 * Identificador da área de atuação da usuário.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "IDAREAATUACAO")
	private Integer idAreaAtuacao;

	/**
	 * Identificador da instituição que terá a área de atuação.
	 */
	@Column(name = "IDINSTITUICAO")
	private Integer idInstituicao;

	/**
	 * Identificador da localidade na qual o usuário atuará.
	 */
	@Column(name = "IDLOCALIDADE")
	private Integer idLocalidade;

	/**
	 * Descrição da área de atuação do usuário.
	 */
	@Column(name = "DESCAREAATUACAO")
	private String descAreaAtuacao;

	/**
	 * Retorna o identificador da área de atuação da usuário.
	 * 
	 * @return idAreaAtuacao identificador da área de atuação da usuário.
	 */
	public Integer getIdAreaAtuacao() {
		// Field access, because the @Id is on the field. The id comes from IDENTITY and is null
		// before the insert.
		return idAreaAtuacao;
	}

	/**
	 * Define o identificador da área de atuação da usuário.
	 * 
	 * @param idAreaAtuacao
	 *            identificador da área de atuação da usuário.
	 */
	public void setIdAreaAtuacao(final Integer idAreaAtuacao) {
		this.idAreaAtuacao = idAreaAtuacao;
	}

	/**
	 * Retorna o identificador da localidade na qual o usuário atuará.
	 * 
	 * @return idLocalidade identificador da localidade na qual o usuário atuará.
	 */
	public Integer getIdLocalidade() {
		// Plain Integer column as well. The localidade is neither loaded nor checked through this
		// mapping.
		return idLocalidade;
	}

	/**
	 * Define o identificador da localidade na qual o usuário atuará.
	 * 
	 * @param idLocalidade
	 *            identificador da localidade na qual o usuário atuará.
	 */
	public void setIdLocalidade(final Integer idLocalidade) {
		this.idLocalidade = idLocalidade;
	}

	/**
	 * Retorna a descrição da área de atuação do usuário.
	 * 
	 * @return descAreaAtuacao descrição da área de atuação do usuário.
	 */
	public String getDescAreaAtuacao() {
		return descAreaAtuacao;
	}

	/**
	 * Define a descrição da área de atuação do usuário.
	 * 
	 * @param descAreaAtuacao
	 *            descrição da área de atuação do usuário.
	 */
	public void setDescAreaAtuacao(final String descAreaAtuacao) {
		// Free text with no length or null rule in the mapping.
		this.descAreaAtuacao = descAreaAtuacao;
	}

	/**
	 * Retorna o identificador da instituição que possui a área de atuação.
	 * 
	 * @return idInstituicao identificador da instituição que possui a área de atuação.
	 */
	public Integer getIdInstituicao() {
		// Plain Integer column, not a relationship. Loading this entity never fetches the
		// institution, and the mapping checks no reference.
		return idInstituicao;
	}

	/**
	 * Define o identificador da instituição que possui a área de atuação.
	 * 
	 * @param idInstituicao
	 *            identificador da instituição que possui a área de atuação.
	 */
	public void setIdInstituicao(final Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

}
