/*
 * Binds the AtributoTributacao entity to its default search command; everything else it does comes
 * from the inherited SCIDao operations.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.sci.negocio.entidades.AtributoTributacao;
import br.com.lantevik.sci.persistencia.dao.AtributoTributacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

public class AtributoTributacaoDaoImpl extends SCIDao<AtributoTributacao> implements AtributoTributacaoDAO {

	private static final String PESQUISAR_ATRIBUTO_TRIBUTACAO = "PESQUISAR_ATRIBUTO_TRIBUTACAO";
	
	public AtributoTributacaoDaoImpl() {
		super(AtributoTributacao.class, PESQUISAR_ATRIBUTO_TRIBUTACAO);
	}
	
}
