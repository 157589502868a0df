/*
 * Maps SCI.INSTITUICAOAPLICACAOFINANCEIRA to an entity whose only state is its composite key, so
 * each row is identified entirely by the embedded InstituicaoAplicacaoFinanceiraPK, which must be
 * filled before persisting.
 */
package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.sci.negocio.entidades.pk.InstituicaoAplicacaoFinanceiraPK;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="INSTITUICAOAPLICACAOFINANCEIRA", schema="SCI")
public class InstituicaoAplicacaoFinanceira extends SCIEntidade {
	
	private static final long serialVersionUID = 1L;
	
	@EmbeddedId
	private InstituicaoAplicacaoFinanceiraPK pk;

	public InstituicaoAplicacaoFinanceiraPK getPk() {
		return pk;
	}

	public void setPk(InstituicaoAplicacaoFinanceiraPK pk) {
		this.pk = pk;
	}	
	

}
