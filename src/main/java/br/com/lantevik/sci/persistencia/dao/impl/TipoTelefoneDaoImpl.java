/*
 * Lists every TipoTelefone with a fixed JPQL query that has no filter and uses no Comando, so
 * nothing needs closing; the unchecked warning is suppressed because getResultList returns a raw
 * List.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.sci.negocio.entidades.TipoTelefone;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.TipoTelefoneDAO;

import java.util.List;

public class TipoTelefoneDaoImpl extends SCIDao<TipoTelefone> implements TipoTelefoneDAO{
       
    public TipoTelefoneDaoImpl() {
        super(TipoTelefone.class, "PESQUISAR_TIPO_TELEFONE");
    }
    
    @SuppressWarnings("unchecked")
    public List<TipoTelefone> listarTipoTelefone(){        
         final StringBuilder sql = new StringBuilder("from br.com.lantevik.sci.negocio.entidades.TipoTelefone tipoTel");
         return getEntityManager().createQuery(sql.toString()).getResultList();
    }
    
}
