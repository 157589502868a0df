/*
 * Data access for UnidadeAdministrativaRegional entities, using only SCIDao's inherited operations
 * with PESQUISAR_UNIDADE_ADM_REGIONAL as the search command.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.sci.negocio.entidades.UnidadeAdministrativaRegional;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.UnidadeAdministrativaRegionalDAO;

public class UnidadeAdministrativaRegionalDaoImpl extends  SCIDao<UnidadeAdministrativaRegional> 
                                                        implements UnidadeAdministrativaRegionalDAO  {

    private static final String PESQUISAR_UNIDADE_ADM_REGIONAL = "PESQUISAR_UNIDADE_ADM_REGIONAL";

    public UnidadeAdministrativaRegionalDaoImpl() {
        super(UnidadeAdministrativaRegional.class,PESQUISAR_UNIDADE_ADM_REGIONAL);
    }
}
