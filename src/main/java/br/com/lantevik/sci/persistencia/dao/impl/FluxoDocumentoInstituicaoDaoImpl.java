package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.sci.negocio.entidades.FluxoDocumentoInstituicao;
import br.com.lantevik.sci.persistencia.dao.FluxoDocumentoInstituicaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

/**
 * Classe DAO responsável por operações de banco de dados 
 * da classe FluxoDocumentoInstituicaoDaoImpl.
 * 
 */
public class FluxoDocumentoInstituicaoDaoImpl extends SCIDao<FluxoDocumentoInstituicao> implements
		FluxoDocumentoInstituicaoDAO {


	/**
	 * Only binds the entity and its default query name; all operations come from SCIDao.
	 */
	public FluxoDocumentoInstituicaoDaoImpl() {
		super(FluxoDocumentoInstituicao.class, "PESQUISAR_FLUXO_DOCUMENTO_INSTITUICAO");
	}

}
