/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.negocio.contexto;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Usuário autenticado da chamada. Faz as vezes do serviço de autenticação: vale o usuário que o
 * chamador definiu para a thread ({@link #setInstance(InformacoesUsuario)}); sem ele, o usuário
 * configurado no arquivo {@value #ARQUIVO_CONFIGURACAO} do classpath.
 */
public class InformacoesUsuario implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Arquivo do classpath com o usuário padrão (chaves login, idInstituicao, idUnidadeInstituicao, cooperativa, pac). */
	public static final String ARQUIVO_CONFIGURACAO = "usuario.properties";

	private static final ThreadLocal<InformacoesUsuario> USUARIO_THREAD = new ThreadLocal<InformacoesUsuario>();

	private static volatile InformacoesUsuario usuarioConfigurado;

	private final String login;

	private final String idInstituicao;

	private final String idUnidadeInstituicao;

	private final String cooperativa;

	private final String pac;

	/**
	 * @param login
	 *            o login
	 * @param idInstituicao
	 *            o id da instituição do usuário
	 * @param idUnidadeInstituicao
	 *            o id da unidade da instituição do usuário
	 * @param cooperativa
	 *            o número da cooperativa
	 * @param pac
	 *            o PAC (posto de atendimento)
	 */
	public InformacoesUsuario(final String login, final String idInstituicao, final String idUnidadeInstituicao,
			final String cooperativa, final String pac) {
		this.login = login;
		this.idInstituicao = idInstituicao;
		this.idUnidadeInstituicao = idUnidadeInstituicao;
		this.cooperativa = cooperativa;
		this.pac = pac;
	}

	/**
	 * @return o usuário definido para a thread corrente; sem ele, o usuário configurado.
	 */
	public static InformacoesUsuario getInstance() {
		final InformacoesUsuario usuario = USUARIO_THREAD.get();
		if (usuario != null) {
			return usuario;
		}
		if (usuarioConfigurado == null) {
			synchronized (InformacoesUsuario.class) {
				if (usuarioConfigurado == null) {
					usuarioConfigurado = lerConfiguracao();
				}
			}
		}
		return usuarioConfigurado;
	}

	/**
	 * Define o usuário da thread corrente; nulo volta ao usuário configurado.
	 * 
	 * @param usuario
	 *            o usuário
	 */
	public static void setInstance(final InformacoesUsuario usuario) {
		if (usuario == null) {
			USUARIO_THREAD.remove();
		} else {
			USUARIO_THREAD.set(usuario);
		}
	}

	private static InformacoesUsuario lerConfiguracao() {
		final Properties propriedades = new Properties();
		ClassLoader carregador = Thread.currentThread().getContextClassLoader();
		if (carregador == null) {
			carregador = InformacoesUsuario.class.getClassLoader();
		}
		final InputStream entrada = carregador.getResourceAsStream(ARQUIVO_CONFIGURACAO);
		if (entrada == null) {
			throw new IllegalStateException("Nenhum usuário definido para a thread e arquivo "
					+ ARQUIVO_CONFIGURACAO + " ausente do classpath.");
		}
		try (Reader leitor = new InputStreamReader(entrada, StandardCharsets.UTF_8)) {
			propriedades.load(leitor);
		} catch (IOException e) {
			throw new IllegalStateException("Falha ao ler " + ARQUIVO_CONFIGURACAO, e);
		}
		return new InformacoesUsuario(propriedades.getProperty("login"), propriedades.getProperty("idInstituicao"),
				propriedades.getProperty("idUnidadeInstituicao"), propriedades.getProperty("cooperativa"),
				propriedades.getProperty("pac"));
	}

	/**
	 * @return o login
	 */
	public String getLogin() {
		return login;
	}

	/**
	 * @return o id da instituição do usuário
	 */
	public String getIdInstituicao() {
		return idInstituicao;
	}

	/**
	 * @return o id da unidade da instituição do usuário
	 */
	public String getIdUnidadeInstituicao() {
		return idUnidadeInstituicao;
	}

	/**
	 * @return o número da cooperativa
	 */
	public String getCooperativa() {
		return cooperativa;
	}

	/**
	 * @return o PAC
	 */
	public String getPac() {
		return pac;
	}
}
