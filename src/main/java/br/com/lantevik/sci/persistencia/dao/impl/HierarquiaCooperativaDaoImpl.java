package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.sci.negocio.proxies.HierarquiaCooperativa;
import br.com.lantevik.sci.persistencia.dao.HierarquiaCooperativaDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoProxy;

/**
 * Classe DAO responsável por operações de banco de dados 
 * da classe HierarquiaCooperativaDaoImpl.
 * 
 */
public class HierarquiaCooperativaDaoImpl extends SCIDaoProxy implements HierarquiaCooperativaDAO {

	/**
	 * Empty default query name; no query is named by this class itself.
	 */
	public HierarquiaCooperativaDaoImpl() {
		super(HierarquiaCooperativa.class, "");
	}

}
