/*
 * Gives the generic SCIDao base the StatusInstituicao entity and its general search key; nothing
 * else is added.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.sci.negocio.entidades.StatusInstituicao;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.StatusInstituicaoDAO;

/**
 * 
 * Implementa a interface StatusInstituicaoDAO.
 * 
 */
public class StatusInstituicaoDaoImpl extends SCIDao<StatusInstituicao> implements StatusInstituicaoDAO {

	public static final String PESQUISAR_STATUS_INSTITUICAO_GERAL = "PESQUISAR_STATUS_INSTITUICAO_GERAL";

	/**
	 * Construtor padrao em que chama metodo JPA.
	 */
	public StatusInstituicaoDaoImpl() {
		super(StatusInstituicao.class, PESQUISAR_STATUS_INSTITUICAO_GERAL);
	}
}
