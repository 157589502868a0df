package br.com.lantevik.sci.negocio.entidades.pk;

import br.com.lantevik.negocio.entidades.LantevikChavePrimaria;
import br.com.lantevik.sci.negocio.entidades.Cargo;
import br.com.lantevik.sci.negocio.entidades.Instituicao;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Composite key made of institution, position and the administrator's CPF. All three parts
 * together identify one row, and equality comes from LantevikChavePrimaria.
 */
@Embeddable
public class AdministradorInstituicaoPK extends LantevikChavePrimaria {

	private static final long serialVersionUID = 1L;

	private Instituicao idInstituicao;

	private Cargo codCargo;

	private String numCpfAdministrador;

	/**
	 *
	 *
	 * Recupera o atributo {@link #idInstituicao}
	 * @return the idInstituicao
	 */
	@ManyToOne
	@JoinColumn(name = "IDINSTITUICAO", referencedColumnName = "IDINSTITUICAO")
	public Instituicao getIdInstituicao() {

		return this.idInstituicao;
	}

	/**
	 *
	 *
	 * Alterar o atributo {@link #idInstituicao}.
	 * @param idInstituicao
	 *               o idInstituicao para alterar
	 */
	public void setIdInstituicao(final Instituicao idInstituicao) {

		this.idInstituicao = idInstituicao;
	}

	/**
	 *
	 *
	 * Recupera o atributo {@link #codCargo}
	 * @return the codCargo
	 */
	@ManyToOne
	@JoinColumn(name = "CODCARGO", referencedColumnName = "CODCARGO")
	public Cargo getCodCargo() {

		return this.codCargo;
	}

	/**
	 *
	 *
	 * Alterar o atributo {@link #codCargo}.
	 * @param codCargo
	 *               o codCargo para alterar
	 */
	public void setCodCargo(final Cargo codCargo) {

		this.codCargo = codCargo;
	}

	/**
	 *
	 *
	 * Recupera o atributo {@link #numCpfAdministrador}
	 * @return the numCpfAdministrador
	 */
	@Column(name = "numCPFAdministrador")
	public String getNumCpfAdministrador() {

		return this.numCpfAdministrador;
	}

	/**
	 *
	 *
	 * Alterar o atributo {@link #numCpfAdministrador}.
	 * @param numCpfAdministrador
	 *               o numCpfAdministrador para alterar
	 */
	public void setNumCpfAdministrador(final String numCpfAdministrador) {

		this.numCpfAdministrador = numCpfAdministrador;
	}

}
