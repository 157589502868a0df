package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.persistencia.types.DateTimeDB;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Tipo da área organizacional. AreaOrganizacional guarda o código deste tipo em CODTIPOAREAORG.
 */
@Entity
@Table(name = "TIPOAREAORGANIZACAO", schema = "SCI")
public class TipoAreaOrganizacao extends SCIEntidade {

	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Código do tipo da área organizacional. Not generated: the service assigns the last code plus
	 * one before the insert.
	 */
	@Id
	@Column(name = "CODTIPOAREAORG")
	private Integer codTipoAreaOrg;

	/**
	 * Descrição do tipo da área organizacional.
	 */
	@Column(name = "DESCTIPOAREAORG")
	private String descTipoAreaOrg;

	/**
	 * Identificador do usuário inclusão do tipo.
	 */
	@Column(name = "IDUSUARIOINCLUSAO")
	private String idUsuarioInclusao;

	/**
	 * Data hora da inclusão do tipo.
	 */
	@Column(name = "DATAHORAINCLUSAO")
	private DateTimeDB dataHoraInclusao;

	/**
	 * Identificador do usuário da alteração do tipo.
	 */
	@Column(name = "IDUSUARIOALTERACAO")
	private String idUsuarioAlteracao;

	/**
	 * Data hora da alteração do tipo.
	 */
	@Column(name = "DATAHORAALTERACAO")
	private DateTimeDB dataHoraAlteracao;

	/**
	 * Retorna o valor de codTipoAreaOrg
	 * 
	 * @return codTipoAreaOrg
	 */
	public Integer getCodTipoAreaOrg() {
		// Null on a new instance until the service assigns last code plus one. equals and hashCode
		// ignore this field.
		return codTipoAreaOrg;
	}

	/**
	 * Define o código do tipo da área organizacional.
	 * 
	 * @param codTipoAreaOrg
	 * 	O valor do código do tipo da área organizacional.
	 */
	public void setCodTipoAreaOrg(final Integer codTipoAreaOrg) {
		this.codTipoAreaOrg = codTipoAreaOrg;
	}

	/**
	 * Retorna o valor de descTipoAreaOrg
	 * 
	 * @return descTipoAreaOrg
	 */
	public String getDescTipoAreaOrg() {
		return descTipoAreaOrg;
	}

	/**
	 * Define a descrição do tipo da área organizacional.
	 * 
	 * @param descTipoAreaOrg
	 * 	O valor da descrição do tipo da área organizacional.
	 */
	public void setDescTipoAreaOrg(final String descTipoAreaOrg) {
		this.descTipoAreaOrg = descTipoAreaOrg;
	}

	/**
	 * Retorna o valor de idUsuarioInclusao
	 * 
	 * @return idUsuarioInclusao
	 */
	public String getIdUsuarioInclusao() {
		return idUsuarioInclusao;
	}

	/**
	 * Define o id do usuário da inclusão do registro.
	 * 
	 * @param idUsuarioInclusao
	 * 	O valor id do usuário da inclusão do registro.
	 */
	public void setIdUsuarioInclusao(final String idUsuarioInclusao) {
		// Nothing in this class fills the audit fields. They stay null unless the caller sets
		// them, and equality ignores them.
		this.idUsuarioInclusao = idUsuarioInclusao;
	}

	/**
	 * Retorna o valor de dataHoraInclusao
	 * 
	 * @return dataHoraInclusao
	 */
	public DateTimeDB getDataHoraInclusao() {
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
	 * Equality uses only the description, compared as stored (case-sensitive): the service's
	 * duplicate check finds a type with the same description through List.contains/indexOf.
	 * Two types without a description are equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// instanceof also admits subclasses and lazy proxies, so a proxy of this type is compared
		// by description instead of failing a class check.
		if (!(o instanceof TipoAreaOrganizacao)) {
			return false;
		}
		TipoAreaOrganizacao t = (TipoAreaOrganizacao) o;
		// Read through the getter, so a lazy proxy passed in still compares its loaded value.
		String outra = t.getDescTipoAreaOrg();
		// Example: descriptions "RH" and "rh" give false. Two types with null descriptions give
		// true, even with different codes.
		return descTipoAreaOrg == null ? outra == null : descTipoAreaOrg.equals(outra);
	}

	/**
	 * The hash depends on the description, so changing it while the object sits in a HashSet or as
	 * a HashMap key makes it unreachable there.
	 */
	@Override
	public int hashCode() {
		// Hashes the same field as equals.
		return descTipoAreaOrg == null ? 0 : descTipoAreaOrg.hashCode();
	}
}
