/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.persistencia.comandos;

import br.com.lantevik.persistencia.excecao.PersistenciaException;

import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

/**
 * Um comando nomeado: modelo Velocity mais variáveis. As referências {@code :var} ou
 * {@code :var.propriedade} a variáveis definidas viram parâmetros (named em criarQuery, {@code ?}
 * em executarConsulta/executarAtualizacao); getSqlEmUso dá o texto completo, com os valores
 * escritos como literais.
 */
public class Comando {

	private static final Pattern REFERENCIA = Pattern.compile("(?<![:\\w']):([A-Za-z_]\\w*(?:\\.[A-Za-z_]\\w*)*)");

	private static final VelocityEngine MOTOR = new VelocityEngine();

	static {
		MOTOR.setProperty("runtime.log.log_invalid_references", "false");
		MOTOR.init();
	}

	private final String nome;

	private final String modelo;

	private final Map<String, Object> variaveis = new LinkedHashMap<String, Object>();

	private String sqlRenderizado;

	private PreparedStatement statement;

	public Comando(String nome, String modelo) {
		this.nome = nome;
		this.modelo = modelo;
	}

	public void adicionarVariavel(String nomeVariavel, Object valor) {
		variaveis.put(nomeVariavel, valor);
	}

	/**
	 * Monta o texto do comando com as variáveis adicionadas até aqui.
	 */
	public void configurar() {
		VelocityContext contexto = new VelocityContext();
		for (Map.Entry<String, Object> variavel : variaveis.entrySet()) {
			contexto.put(variavel.getKey(), variavel.getValue());
		}
		StringWriter saida = new StringWriter();
		MOTOR.evaluate(contexto, saida, nome, modelo);
		sqlRenderizado = saida.toString().trim();
	}

	private String getSqlRenderizado() {
		if (sqlRenderizado == null) {
			configurar();
		}
		return sqlRenderizado;
	}

	/**
	 * O texto completo, com os valores das variáveis escritos como literais.
	 */
	public String getSqlEmUso() {
		return substituirReferencias(referencia -> isDefinida(referencia) ? literal(valor(referencia)) : ":" + referencia);
	}

	/**
	 * Query JPQL/HQL com as referências às variáveis como parâmetros; as outras referências ficam
	 * para o DAO definir.
	 */
	public Query criarQuery(EntityManager entityManager) {
		Map<String, Object> parametros = new LinkedHashMap<String, Object>();
		String texto = substituirReferencias(referencia -> {
			if (!isDefinida(referencia)) {
				return ":" + referencia;
			}
			String parametro = "p" + (parametros.size() + 1);
			parametros.put(parametro, valor(referencia));
			return ":" + parametro;
		});
		Query query = entityManager.createQuery(texto);
		for (Map.Entry<String, Object> parametro : parametros.entrySet()) {
			query.setParameter(parametro.getKey(), parametro.getValue());
		}
		return query;
	}

	public ResultSet executarConsulta(Connection conexao) {
		try {
			return preparar(conexao).executeQuery();
		} catch (SQLException e) {
			throw new PersistenciaException("Erro ao executar o comando " + nome, e);
		}
	}

	public int executarAtualizacao(Connection conexao) {
		try {
			return preparar(conexao).executeUpdate();
		} catch (SQLException e) {
			throw new PersistenciaException("Erro ao executar o comando " + nome, e);
		}
	}

	private PreparedStatement preparar(Connection conexao) throws SQLException {
		List<Object> valores = new ArrayList<Object>();
		String texto = substituirReferencias(referencia -> {
			Object valor = isDefinida(referencia) ? valor(referencia) : null;
			Collection<?> itens = valor instanceof Collection ? (Collection<?>) valor : Collections.singleton(valor);
			StringBuilder marcas = new StringBuilder();
			for (Object item : itens) {
				marcas.append(marcas.length() == 0 ? "?" : ", ?");
				valores.add(item);
			}
			return marcas.length() == 0 ? "NULL" : marcas.toString();
		});
		fechar();
		statement = conexao.prepareStatement(texto);
		for (int i = 0; i < valores.size(); i++) {
			Object valor = valores.get(i);
			if (valor instanceof Date && !(valor instanceof java.sql.Date) && !(valor instanceof Timestamp)) {
				valor = new Timestamp(((Date) valor).getTime());
			} else if (valor instanceof Enum) {
				valor = ((Enum<?>) valor).name();
			}
			statement.setObject(i + 1, valor);
		}
		return statement;
	}

	/**
	 * Fecha o statement que executarConsulta/executarAtualizacao abriu; as variáveis e o texto
	 * montado permanecem.
	 */
	public void fechar() {
		if (statement != null) {
			try {
				statement.close();
			} catch (SQLException e) {
				// o statement já estava fechado com a conexão
			}
			statement = null;
		}
	}

	/**
	 * O texto montado com cada referência :var trocada pelo que a função dá para o nome dela.
	 */
	private String substituirReferencias(Function<String, String> substituto) {
		Matcher matcher = REFERENCIA.matcher(getSqlRenderizado());
		StringBuffer texto = new StringBuffer();
		while (matcher.find()) {
			matcher.appendReplacement(texto, Matcher.quoteReplacement(substituto.apply(matcher.group(1))));
		}
		matcher.appendTail(texto);
		return texto.toString();
	}

	private boolean isDefinida(String referencia) {
		int ponto = referencia.indexOf('.');
		return variaveis.containsKey(ponto < 0 ? referencia : referencia.substring(0, ponto));
	}

	private Object valor(String referencia) {
		int ponto = referencia.indexOf('.');
		if (ponto < 0) {
			return variaveis.get(referencia);
		}
		Object raiz = variaveis.get(referencia.substring(0, ponto));
		try {
			return raiz == null ? null : PropertyUtils.getProperty(raiz, referencia.substring(ponto + 1));
		} catch (org.apache.commons.beanutils.NestedNullException e) {
			return null;
		} catch (Exception e) {
			throw new PersistenciaException("Referência inválida :" + referencia + " no comando " + nome, e);
		}
	}

	private static String literal(Object valor) {
		if (valor == null) {
			return "NULL";
		}
		if (valor instanceof Collection) {
			StringBuilder lista = new StringBuilder();
			for (Object item : (Collection<?>) valor) {
				lista.append(lista.length() == 0 ? "" : ", ").append(literal(item));
			}
			return lista.length() == 0 ? "NULL" : lista.toString();
		}
		if (valor instanceof Number) {
			return valor.toString();
		}
		if (valor instanceof Boolean) {
			return ((Boolean) valor).booleanValue() ? "1" : "0";
		}
		if (valor instanceof Date) {
			return "'" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format((Date) valor) + "'";
		}
		String texto = valor instanceof Enum ? ((Enum<?>) valor).name() : valor.toString();
		return "'" + texto.replace("'", "''") + "'";
	}
}
