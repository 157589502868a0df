/*
 * Binds the DAO to TipoTributacaoFederal and the search name PESQUISAR_TIPO_TRIBUTACAO_FEDERAL,
 * adding no methods of its own, so every operation comes from SCIDao.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.sci.negocio.entidades.TipoTributacaoFederal;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.TipoTributacaoFederalDAO;

public class TipoTributacaoFederalDaoImpl extends SCIDao<TipoTributacaoFederal> implements TipoTributacaoFederalDAO {

    private static final String PESQUISAR_TIPO_TRIBUTACAO_FEDERAL = "PESQUISAR_TIPO_TRIBUTACAO_FEDERAL";

    public TipoTributacaoFederalDaoImpl() {
        super(TipoTributacaoFederal.class, PESQUISAR_TIPO_TRIBUTACAO_FEDERAL);
    }
}
