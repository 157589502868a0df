package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.sci.negocio.entidades.SituacaoUnidade;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.SituacaoUnidadeDAO;

/**
 * 
 * Implementa a interface SituacaoUnidadeDAO.
 * 
 */
public class SituacaoUnidadeDaoImpl extends SCIDao<SituacaoUnidade> implements
		SituacaoUnidadeDAO {

	/**
	 * Construtor que chama o construtor da classe generica SCIDao.
	 */
	public SituacaoUnidadeDaoImpl() {
		// Passes the entity class and default search query name to SCIDao.
		super(SituacaoUnidade.class, "PESQUISAR_SITUACAO_UNIDADE");
	}

}
