package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.sci.negocio.entidades.SituacaoConglomerado;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.SituacaoConglomeradoDAO;

/**
 * 
 *Implementa a interface SituacaoConglomeradoDAO.
 * 
 */
public class SituacaoConglomeradoDaoImpl extends SCIDao<SituacaoConglomerado>
		implements SituacaoConglomeradoDAO {

	/**
	 * Construtor que chama o construtor da classe generica SCIDao.
	 */
	public SituacaoConglomeradoDaoImpl() {
		// The query name is passed to SCIDao as this DAO's default search.
		super(SituacaoConglomerado.class, "PESQUISAR_SITUACAO_CONGLOMERADO");
	}
}
