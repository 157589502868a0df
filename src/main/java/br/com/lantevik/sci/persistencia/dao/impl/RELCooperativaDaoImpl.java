/*
 * Finds the `RELCooperativa` linked to an institution id by running a named command as a JPA query
 * on the entity manager. The command is configured with the id, queried for a single result, and
 * closed in `finally`.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.proxies.RELCooperativa;
import br.com.lantevik.sci.persistencia.dao.RELCooperativaDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoProxy;

import javax.persistence.NoResultException;
import javax.persistence.Query;

public class RELCooperativaDaoImpl extends SCIDaoProxy implements RELCooperativaDAO {
	private static final String PESQUISARRELCOOPERATIVA = "PESQUISAR_REL_COOPERATIVA";
	

	/**
	 * Construtor padrão.
	 */
	public RELCooperativaDaoImpl() {
		super(RELCooperativa.class, "");
	}
	
	/**
	 * Retorna a cooperativa para a instituição passada.
	 * @param idInstituicao - id da instituição.
	 * @return - Cooperativa encontrada, ou nulo caso não exista.
	 */
	@Override
	public RELCooperativa recuperaCooperativa(Integer idInstituicao){
		final Comando comando = getComando(PESQUISARRELCOOPERATIVA);
		comando.adicionarVariavel("idInstituicao", idInstituicao);
		comando.configurar();
		
		try {
			Query query = comando.criarQuery(getEntityManager());
			// No match gives null through the catch below; `NonUniqueResultException` is not
			// caught, so multiple matches propagate to the caller.
			return (RELCooperativa) query.getSingleResult();
			
		} catch(NoResultException e) {
			return null;
		} finally {
			fecharComando(comando);
		}
	}
}
