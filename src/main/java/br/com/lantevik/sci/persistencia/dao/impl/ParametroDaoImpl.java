/*
 * Looks up Parametro entities through named commands. One counts rows by parameter name and id,
 * and the other fetches a single parameter by name. Both add variables, configure the command,
 * build a JPA query from it and close the command in a finally block.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.Parametro;
import br.com.lantevik.sci.persistencia.dao.ParametroDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Classe de persistencia para Parametro.
 * 
 */
public class ParametroDaoImpl extends SCIDao<Parametro> implements ParametroDAO {

	public static final String PESQUISAR_PARAMETRO_SCI                 = "PESQUISAR_PARAMETRO_SCI";
	public static final String COUNT_PARAMENTRO_SCI_NOMEPARAMETRO      = "COUNT_PARAMENTRO_SCI_NOMEPARAMETRO";
	public static final String SERVICO_ENUM_VALOR_PARAMETRO_SCI = "SERVICO_ENUM_VALOR_PARAMETRO_SCI";

	/**
	 * Inicializa o {@link ParametroDAO}.
	 */
	public ParametroDaoImpl() {

		super(Parametro.class, PESQUISAR_PARAMETRO_SCI);
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.persistencia.dao.ParametroDAO#verificarQuantosNomeParametro(br.com.lantevik.sci.negocio.entidades.Parametro)
	 */
	public Long verificarQuantosNomeParametro(Parametro parametro) {

		Comando comando = getComando(COUNT_PARAMENTRO_SCI_NOMEPARAMETRO);
		comando.adicionarVariavel("nomeParametro", parametro.getNomeParametro());
		// Both the name and the parameter's own id are bound. The single result is cast to Long,
		// and since NoResultException is not caught here, an empty result propagates to the
		// caller.
		comando.adicionarVariavel("idParametro", parametro.getIdParametro());
		comando.configurar();
		Long retorno = null;
		try {
			Query query = comando.criarQuery(getEntityManager());
			retorno = (Long) query.getSingleResult();

		}finally {
			fecharComando(comando);
		}
		return retorno;
	}
	
	public Parametro buscarParametro(String nomeParametro) {

		Comando comando = getComando(SERVICO_ENUM_VALOR_PARAMETRO_SCI);
		comando.adicionarVariavel("nomeParametro", nomeParametro);
		comando.configurar();
		Parametro retornoParametro = null;
		try {
			Query query = comando.criarQuery(getEntityManager());
			retornoParametro = (Parametro)query.getSingleResult();

		}catch (NoResultException e) {
			retornoParametro = null;
		}finally {
			fecharComando(comando);
		}
		return retornoParametro;
	}
}
