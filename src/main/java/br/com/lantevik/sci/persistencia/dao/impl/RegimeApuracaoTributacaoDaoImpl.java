/*
 * Gives `RegimeApuracaoTributacao` access through `SCIDao`, adding no methods of its own.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.sci.negocio.entidades.RegimeApuracaoTributacao;
import br.com.lantevik.sci.persistencia.dao.RegimeApuracaoTributacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

public class RegimeApuracaoTributacaoDaoImpl extends SCIDao<RegimeApuracaoTributacao> implements RegimeApuracaoTributacaoDAO {
	
	private static final String PESQUISAR_REGIME_APURACAO_TRIBUTACAO = "PESQUISAR_REGIME_APURACAO_TRIBUTACAO";
	
	/**
	 * Construtor.
	 */
	public RegimeApuracaoTributacaoDaoImpl() {
		// Registers the entity class and command key with the base DAO, which supplies every
		// operation.
		super(RegimeApuracaoTributacao.class, PESQUISAR_REGIME_APURACAO_TRIBUTACAO);
	}
}
