/*
 * Persists Agrupamento entities and assigns each new one its id before the inherited insert.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.Agrupamento;
import br.com.lantevik.sci.persistencia.dao.AgrupamentoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

public class AgrupamentoDaoImpl extends SCIDao<Agrupamento> implements AgrupamentoDAO {

	public static final String COUNT_PESQUISAR_AGRUPAMENTO = "COUNT_PESQUISAR_AGRUPAMENTO";
	
	public AgrupamentoDaoImpl () {
		
		super(Agrupamento.class, "PESQUISAR_AGRUPAMENTO");
	}

	
	/**
	 * Sets idAgrupamento from recuperaProximoCodigo, run with the count command, and then
	 * delegates to the base insert; any id already on the object is overwritten.
	 */
	@Override
	public Agrupamento incluir (Agrupamento objeto) throws LantevikException {

		objeto.setIdAgrupamento(recuperaProximoCodigo(AgrupamentoDaoImpl.COUNT_PESQUISAR_AGRUPAMENTO));
		
		return super.incluir(objeto);
	}
}
