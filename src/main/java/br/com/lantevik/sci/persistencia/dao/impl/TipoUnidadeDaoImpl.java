/*
 * Provides data access for TipoUnidade entities on top of SCIDao, whose default search command is
 * PESQUISAR_TIPO_UNIDADE. Inserts first assign the next code and then hand the entity to the base
 * insert. The two description and status listings fill variables on a named Comando, configure it,
 * run its SQL text through the entity manager and always close the command in a finally block. The
 * institution-type listing uses two Hibernate Criteria instead: the first collects unit-type codes
 * linked to the institution type, and the second filters TipoUnidade by those codes.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicaoUnidade;
import br.com.lantevik.sci.negocio.entidades.TipoUnidade;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.TipoUnidadeDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class TipoUnidadeDaoImpl extends SCIDao<TipoUnidade> implements TipoUnidadeDAO {

    private static final String COUNT_PESQUISAR_TIPO_UNIDADE = "COUNT_PESQUISAR_TIPO_UNIDADE";
    private static final String LISTARTPUNIDDESC = "LISTAR_TIPO_UNIDADE_DESCRICAO";

    /**
     * Code compared against codTipoUnidade in listarTipoUnidadePorTipoInst, to either exclude or
     * keep only that one type.
     */
    private static final Integer TIPO_UNIDADE_MATRIZ = 1;

    public TipoUnidadeDaoImpl() {

        super(TipoUnidade.class, "PESQUISAR_TIPO_UNIDADE");
    }

    @Override
    public TipoUnidade incluir(TipoUnidade tipoUnidade) throws LantevikException {

        // The key is computed from the count command before super.incluir runs, so the entity
        // reaches the base insert with codTipoUnidade already set.
        tipoUnidade.setCodTipoUnidade(recuperaProximoCodigo(COUNT_PESQUISAR_TIPO_UNIDADE));

        return super.incluir(tipoUnidade);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<TipoUnidade> listarTipoUnidade(boolean somenteAtivas) throws LantevikException {

        Comando comando = getComando("PESQUISAR_TIPO_UNIDADE");
        // Only when somenteAtivas is true is the condicaoSituacao fragment added, restricting rows
        // to bolAtivo = 1.
        if (somenteAtivas) {
            comando.adicionarVariavel("condicaoSituacao", " AND tipoUnid.bolAtivo = 1");
        }
        // configurar must run after every adicionarVariavel call so that getSqlEmUso returns the
        // text with the variables applied.
        comando.configurar();

        try {

            return (List<TipoUnidade>) getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();

        } catch (LantevikRuntimeException e) {

            throw new LantevikRuntimeException(e);

        } finally {

            // Runs on both success and failure, so the command is released even when the query
            // throws.
            fecharComando(comando);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<TipoUnidade> listarTipoUnidade(String descricao) {

        Comando comando = getComando(LISTARTPUNIDDESC);
        // Descrição informada como parâmetro nomeado da consulta
        comando.adicionarVariavel("descricao", ":descricao");
        comando.configurar();

        try {

            // The description is wrapped in % wildcards for a substring match, so "agen" binds as
            // "%agen%". String.valueOf turns a null description into the text "null".
            return (List<TipoUnidade>) getEntityManager().createQuery(comando.getSqlEmUso())
                    .setParameter("descricao", "%" + String.valueOf(descricao) + "%")
                    .getResultList();

        } catch (LantevikRuntimeException e) {

            throw new LantevikRuntimeException(e);

        } finally {

            fecharComando(comando);
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public List<TipoUnidade> listarTipoUnidadePorTipoInst(Integer aCodTipoInstituicao, Boolean isExisteMatriz) {
    	List<TipoUnidade> listTipoUnidade = new ArrayList<TipoUnidade>();
    	
    	Criteria criteria = getSession().createCriteria(TipoUnidade.class, "tu");
    	Criteria criteriaTipoInstUnid = getSession().createCriteria(TipoInstituicaoUnidade.class, "tiu");
    	
    	criteriaTipoInstUnid.add(Restrictions.eq("tipoInstituicaoUnidadePK.tipoInstituicao.codTipoInstituicao", aCodTipoInstituicao))
    		.setProjection(Projections.property("tipoInstituicaoUnidadePK.tipoUnidade.codTipoUnidade"));
    	
    	// Codes of the unit types linked to the given institution type, read from the
    	// TipoInstituicaoUnidade composite key.
    	List<Integer> listIdsTipoInstUnid = criteriaTipoInstUnid.list();
    	
    	// With no linked codes, the second query never runs and the empty ArrayList created above
    	// is returned.
    	if (listIdsTipoInstUnid.size() > 0) {
    		criteria.add(Restrictions.in("tu.codTipoUnidade", listIdsTipoInstUnid));
    		
    		// isExisteMatriz is unboxed, so it must not be null. True drops TIPO_UNIDADE_MATRIZ
    		// from the linked codes, and false keeps only that code, giving at most one type.
    		if (isExisteMatriz) {
    			criteria.add(Restrictions.ne("codTipoUnidade", TIPO_UNIDADE_MATRIZ));
    		} else {
    			criteria.add(Restrictions.eq("codTipoUnidade", TIPO_UNIDADE_MATRIZ));
    		}
    		
    		listTipoUnidade = criteria.list();
    	}
    	
    	return listTipoUnidade;
    }
}
