/*
 * Persists and lists TipoSituacaoEspecial entities. incluir stamps each new entity with the value
 * recuperaProximoCodigo returns for the COUNT_TIPO_SITUACAO_ESPECIAL query, then hands it to the
 * inherited incluir. listarTipoSituacaoEspecial runs the PESQUISAR_TIPO_SITUACAO_ESPECIAL command,
 * optionally limited to active rows.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.TipoSituacaoEspecial;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.TipoSituacaoEspecialDAO;

import java.util.List;

public class TipoSituacaoEspecialDaoImpl extends SCIDao<TipoSituacaoEspecial> implements TipoSituacaoEspecialDAO {
	
	private static final String COUNTPESQUISARTIPOSITUACAOESPECIAL = "COUNT_TIPO_SITUACAO_ESPECIAL";
	
	private static final String LISTARTIPOSITUACAOESPECIAL = "PESQUISAR_TIPO_SITUACAO_ESPECIAL";
	
	public TipoSituacaoEspecialDaoImpl() {
		super(TipoSituacaoEspecial.class, "PESQUISAR_TIPO_SITUACAO_ESPECIAL");
	}
	
	@Override
	public TipoSituacaoEspecial incluir(TipoSituacaoEspecial tipoSituacaoEspecial) throws LantevikException {
		// Runs before super.incluir so the entity is passed on with its code already set.
		tipoSituacaoEspecial.setCodSitEspecial(this.recuperaProximoCodigo(COUNTPESQUISARTIPOSITUACAOESPECIAL));
		return super.incluir(tipoSituacaoEspecial);
	}
	
	@Override
	public List<TipoSituacaoEspecial> listarTipoSituacaoEspecial(boolean somenteAtivas) throws LantevikException {
		final Comando comando = getComando(LISTARTIPOSITUACAOESPECIAL);
        // When somenteAtivas is false, condicaoSituacao is never added, so the command is
        // configured without the " AND tpSitEspecial.bolAtivo = 1" text.
        if (somenteAtivas) {
            comando.adicionarVariavel("condicaoSituacao", " AND tpSitEspecial.bolAtivo = 1");
        }
        comando.configurar();


        try {
          
            return getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
            
        }
        
        finally {
            
            fecharComando(comando);
            
        }
		
	}

}
