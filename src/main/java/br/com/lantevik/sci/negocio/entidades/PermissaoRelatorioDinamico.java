package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.sci.negocio.entidades.pk.PermissaoRelatorioDinamicoPK;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Esta classe é responsável por modelar a entidade de permissão de relatórios
 * dinâmicos;
 * 
 */
@Entity
@Table(name = "PERMISSAORELDINAMICO", schema = "SCI")
public class PermissaoRelatorioDinamico extends SCIEntidade {

	private static final long serialVersionUID = 1L;

	/**
	 * The row's identity is the whole composite key object. This entity maps no other columns, so
	 * changing pk means referring to a different row.
	 */
	@EmbeddedId
	private PermissaoRelatorioDinamicoPK pk;

	/**
	 * Retorna o valor do campo pk.
	 * 
	 * @return o valor do campo pk. O valor está contido no objeto
	 *         PermissaoRelatorioDinamicoPK.
	 */
	public PermissaoRelatorioDinamicoPK getPk() {
		return pk;
	}

	/**
	 * Modifica o valor do campo pk.
	 * 
	 * @param pk
	 *            é o valor do campo pk que deverá ser atualizado. O valor está
	 *            contido no objeto PermissaoRelatorioDinamicoPK.
	 */
	public void setPk(final PermissaoRelatorioDinamicoPK pk) {
		this.pk = pk;
	}

}
