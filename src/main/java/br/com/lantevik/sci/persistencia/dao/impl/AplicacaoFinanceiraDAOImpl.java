/*
 * Searches AplicacaoFinanceira records through a named command, filtering by the sigla carried on
 * the filter entity.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.AplicacaoFinanceira;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.persistencia.dao.AplicacaoFinanceiraDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.util.List;

import javax.persistence.Query;

public class AplicacaoFinanceiraDAOImpl extends SCIDao<AplicacaoFinanceira> implements AplicacaoFinanceiraDAO {
	
	private static final String PESQUISAR_APLICACAO_FINANCEIRA = "PESQUISAR_APLICACAO_FINANCEIRA";
	
	public AplicacaoFinanceiraDAOImpl() {
		
		super(AplicacaoFinanceira.class, PESQUISAR_APLICACAO_FINANCEIRA);
	}
	
	public List<AplicacaoFinanceira> pesquisar(AplicacaoFinanceira aFiltro) throws SciException {
		
		Comando comando = getComando(PESQUISAR_APLICACAO_FINANCEIRA);
		// The variable name is a dotted path, while the value comes from the filter's own
		// getSiglaAplicacaoFinanceira. A null aFiltro throws NullPointerException here, before the
		// command is configured.
		comando.adicionarVariavel("tipoAplicacaoFinanceira.siglaTipoAplicacaoFinanceira", aFiltro.getSiglaAplicacaoFinanceira());
		comando.configurar();

		try {
			// The command is closed in the finally block even if building or running the query
			// fails.
			Query query = comando.criarQuery(getEntityManager());
			
			return query.getResultList();
		}
		finally {
			
			fecharComando(comando);
		}
	}

}
