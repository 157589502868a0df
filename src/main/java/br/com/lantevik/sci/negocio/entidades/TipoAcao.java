package br.com.lantevik.sci.negocio.entidades;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * JPA entity for an action type recorded in the history of a related party (inclusion,
 * alteration, exclusion). HistoricoParteRelacionada joins to it by CODTIPOACAO.
 */
@Entity
@Table(schema="SCI", name="TIPOACAO")
public class TipoAcao extends SCIEntidade {

	private static final long serialVersionUID = 1L;

	//Codigo do tipo de acao
	@Id
	@Column(name="CODTIPOACAO")
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	private Integer codTipoAcao;

	//Descricao da acao
	@Column(name="DESCACAO")
	private String descAcao;

	/**
	 * Retorna o Codigo do Tipo de Acao.
	 *
	 * @return the codTipoAcao.
	 */
	public Integer getCodTipoAcao() {
		// Null on a new instance until the insert, because the database generates this code.
		return codTipoAcao;
	}

	/**
	 * Determina o Codigo do Tipo de Acao.
	 *
	 * @param codTipoAcao the codTipoAcao to set.
	 */
	public void setCodTipoAcao(Integer codTipoAcao) {
		this.codTipoAcao = codTipoAcao;
	}

	/**
	 * Retorna a Descricao da Acao.
	 *
	 * @return the descAcao.
	 */
	public String getDescAcao() {
		// TipoAcaoDAOImpl looks the type up by the operation description in upper case without
		// accents, so the stored text is expected in that form.
		return descAcao;
	}

	/**
	 * Determina a Descricao da Acao.
	 *
	 * @param descAcao the descAcao to set.
	 */
	public void setDescAcao(String descAcao) {
		// Stored as given with no case or accent normalisation. Callers must pass the EnumOperacao
		// description form for the lookup to find it.
		this.descAcao = descAcao;
	}
}
