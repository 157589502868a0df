/*
 * Provides `RegimeTributacao` access through `SCIDao` without declaring any methods.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.sci.negocio.entidades.RegimeTributacao;
import br.com.lantevik.sci.persistencia.dao.RegimeTributacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

public class RegimeTributacaoDaoImpl extends SCIDao<RegimeTributacao> implements RegimeTributacaoDAO {

	private static final String PESQUISAR_REGIME_TRIBUTACAO = "PESQUISAR_REGIME_TRIBUTACAO";
	 
	/**
	 * Construtor.
	 */
	public RegimeTributacaoDaoImpl() {
		// The entity class and command key go to the base class, which performs all work.
		super(RegimeTributacao.class, PESQUISAR_REGIME_TRIBUTACAO);
	}
	
}
