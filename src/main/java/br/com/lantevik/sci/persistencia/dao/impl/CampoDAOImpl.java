/*
 * Persists Campo entities through the base class operations and adds a duplicate check.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.entidades.Campo;
import br.com.lantevik.sci.persistencia.dao.CampoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

public class CampoDAOImpl  extends SCIDao<Campo> implements CampoDAO {

	private static final String PESQUISAR_CAMPO = "PESQUISAR_CAMPO";

	private static final String VERIFICAR_DUPLICIDADE = "VERIFICAR_DUPLICIDADE_CAMPO";
	
	public CampoDAOImpl() {
		
		super(Campo.class, PESQUISAR_CAMPO);
	}

	/**
	 * Returns the ConsultaDto produced by the inherited pesquisar when it runs with the dedicated
	 * duplicate-check command instead of the default search.
	 */
	@Override
	public ConsultaDto<Campo> verificarDuplicidade(ConsultaDto<Campo> aFiltro) {
		return pesquisar(Campo.class, aFiltro, VERIFICAR_DUPLICIDADE);
	}

}
