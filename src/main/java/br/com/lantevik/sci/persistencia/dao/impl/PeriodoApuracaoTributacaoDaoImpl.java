/*
 * Declares the DAO for PeriodoApuracaoTributacao with no methods of its own. Every operation it
 * offers is inherited from SCIDao, set up with the entity class and the default search command
 * key.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.sci.negocio.entidades.PeriodoApuracaoTributacao;
import br.com.lantevik.sci.persistencia.dao.PeriodoApuracaoTributacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

/**
 * Implementação do DAO {@link PeriodoApuracaoTributacaoDAO}.
 * 
 *
 */
public class PeriodoApuracaoTributacaoDaoImpl extends SCIDao<PeriodoApuracaoTributacao> 
																																						implements
																																											PeriodoApuracaoTributacaoDAO {
	// constantes privadas
	private static final String PESQUISAR_PERIODO_APURACAO_TRIBUTACAO = "PESQUISAR_PERIODO_APURACAO_TRIBUTACAO";
	
	/**
	 * Construtor padrão.
	 */
	public PeriodoApuracaoTributacaoDaoImpl() {
		super(PeriodoApuracaoTributacao.class,PESQUISAR_PERIODO_APURACAO_TRIBUTACAO);
	}
}
