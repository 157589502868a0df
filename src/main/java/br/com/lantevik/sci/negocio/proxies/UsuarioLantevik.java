/*
 * Carries a user's login, domain and organisational identifiers, all as strings. It renders them
 * as a backslash-qualified name and as a space-separated summary.
 */
package br.com.lantevik.sci.negocio.proxies;

public class UsuarioLantevik {

	private static final long serialVersionUID = 1L;
	private String login;
	private String dominio;
	private String cooperativa;
	private String pac;
	private String idInstituicao;
	private String idUnidadeInstituicao;

	public String getCooperativa() {
		return cooperativa;
	}

	public String getDominio() {
		return dominio;
	}

	public String getIdInstituicao() {
		return idInstituicao;
	}

	public String getIdUnidadeInstituicao() {
		return idUnidadeInstituicao;
	}

	public String getLogin() {
		return login;
	}

	public String getName() {
		return getDominio() + "\\" + getLogin();
	}

	public String getPac() {
		return pac;
	}

	public void setCooperativa(String cooperativa) {
		this.cooperativa = cooperativa;
	}

	public void setDominio(String dominio) {
		this.dominio = dominio;
	}

	public void setIdInstituicao(String idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	public void setIdUnidadeInstituicao(String idUnidadeInstituicao) {
		this.idUnidadeInstituicao = idUnidadeInstituicao;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public void setPac(String pac) {
		this.pac = pac;
	}

	@Override
	public String toString() {
		// Fields appear as name, cooperativa, pac, idInstituicao, idUnidadeInstituicao, separated
		// by one space each. Null fields are appended as "null" rather than skipped.
		return new StringBuilder(getName()).append(" ").append(getCooperativa()).append(" ").append(getPac()).append(" ").append(getIdInstituicao()).append(" ").append(getIdUnidadeInstituicao()).toString();
	}
}
