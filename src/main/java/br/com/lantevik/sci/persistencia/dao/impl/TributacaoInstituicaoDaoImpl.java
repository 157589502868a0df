/*
 * Data access for TributacaoInstituicao entities, using all of SCIDao's inherited behaviour with
 * PESQUISAR_TRIBUTACAO_INSTITUICAO as its search command.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.sci.negocio.entidades.TributacaoInstituicao;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.TributacaoInstituicaoDAO;

public class TributacaoInstituicaoDaoImpl extends SCIDao<TributacaoInstituicao> implements TributacaoInstituicaoDAO {

	private static final String PESQUISAR_TRIBUTACAO_INSTITUICAO = "PESQUISAR_TRIBUTACAO_INSTITUICAO";
	
	public TributacaoInstituicaoDaoImpl() {
		super(TributacaoInstituicao.class, PESQUISAR_TRIBUTACAO_INSTITUICAO);
	}
}
