/*
 * Searches institutions in two sources, cooperatives and bank units, using one entity-manager
 * query for each, and returns one list with the cooperative rows first. The non-null fields of the
 * example InstCoopBancoProxy become AND clauses, written as text into each command's condition
 * variable. The number filter differs by source, while the name and acronym filters are shared
 * through getCondicaoInstituicao.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.proxies.InstCoopBancoProxy;
import br.com.lantevik.sci.persistencia.dao.InstCoopBancoProxyDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoProxy;

import java.util.ArrayList;
import java.util.List;

public class InstCoopBancoProxyDaoImpl extends SCIDaoProxy implements
        InstCoopBancoProxyDAO {
    
    private static final String LISTARINSTBANCOPROXY = "LISTAR_INST_BANCO_PROXY";
	private static final String LISTARINSTCOOPPROXY = "LISTAR_INST_COOP_PROXY";

	public InstCoopBancoProxyDaoImpl() {
        super(InstCoopBancoProxy.class, "");
    }

    /**
     * inst must not be null, since every condition builder reads its getters. If no filter field
     * is set, both conditions are empty strings.
     */
    public List<InstCoopBancoProxy> pesquisarInstCoopBancoProxy(InstCoopBancoProxy inst) {
        List<InstCoopBancoProxy> retorno = new ArrayList<InstCoopBancoProxy>();

        Comando comando = getComando(LISTARINSTCOOPPROXY);
        comando.adicionarVariavel("condicaoCoop", getCondicaoCoop(inst));
        comando.configurar();

        Comando comandoBanco = getComando(LISTARINSTBANCOPROXY);
        comandoBanco.adicionarVariavel("condicaoBanco", getCondicaoBanco(inst));
        comandoBanco.configurar();
        try {
            // The cooperative query runs first, so its rows come before the bank rows in the
            // result.
            List<InstCoopBancoProxy> listCoop = getEntityManager().createQuery(
            		comando.getSqlEmUso()).getResultList();
            // A null or empty result from either query is skipped, so the returned list is never
            // null.
            if (listCoop != null && !listCoop.isEmpty())
                retorno.addAll(listCoop);
            List<InstCoopBancoProxy> listBanco = this.getEntityManager().createQuery(
            		comandoBanco.getSqlEmUso()).getResultList();
            if (listBanco != null && !listBanco.isEmpty())
                retorno.addAll(listBanco);
        } catch (PersistenciaException e) {
        	// A PersistenciaException from either query becomes the unchecked
        	// LantevikRuntimeException. Both commands are still closed in finally.
        	throw new LantevikRuntimeException(e);
        } finally {
            fecharComando(comando);
            fecharComando(comandoBanco);
        }
        return retorno;
    }
    
    /**
     * The number is matched as a prefix of the agency number converted with CHAR. For example,
     * numero 12 appends " AND CHAR(banco.unidadeInstituicaoFinanceiraPK.numeroAgencia) LIKE
     * '12%'", which matches 12, 120 and 1234. The name and acronym clauses are appended after it.
     */
    private String getCondicaoBanco(InstCoopBancoProxy inst) {
        StringBuilder sb = new StringBuilder();
        if (inst.getNumero() != null)
            sb.append(" AND CHAR(banco.unidadeInstituicaoFinanceiraPK.numeroAgencia) LIKE '"
                            + escaparLiteral(String.valueOf(inst.getNumero())) + "%'");
        getCondicaoInstituicao(inst, sb);
        return sb.toString();
    }

    /**
     * Same prefix match as the bank condition, applied to coop.numCooperativa. For example, 30
     * matches 30 and 3045.
     */
    private String getCondicaoCoop(InstCoopBancoProxy inst) {
        StringBuilder sb = new StringBuilder();
        if (inst.getNumero() != null)
            sb.append(" AND CHAR(coop.numCooperativa) LIKE '"
                    + escaparLiteral(String.valueOf(inst.getNumero())) + "%'");
        getCondicaoInstituicao(inst, sb);
        return sb.toString();
    }

    /**
     * This appends to the caller's builder rather than returning a string. The column and the
     * value are both uppercased and the value is wrapped in %. For example, nome "sul" appends "
     * AND UPPER(inst.nomeInstituicao) LIKE '%SUL%'", which matches any name containing "Sul" in
     * any case.
     */
    protected void getCondicaoInstituicao(InstCoopBancoProxy inst, StringBuilder sb) {

        if (inst.getNomeInstituicao() != null)
            sb.append(" AND UPPER(inst.nomeInstituicao) LIKE '%"
                    + escaparLiteral(inst.getNomeInstituicao().toUpperCase()) + "%'");

        if (inst.getSiglaInstituicao() != null)
            sb.append(" AND UPPER(inst.siglaInstituicao) LIKE '%"
                    + escaparLiteral(inst.getSiglaInstituicao().toUpperCase()) + "%'");
    }

    // Duplica aspas simples para que o valor nao encerre o literal da consulta.
    private String escaparLiteral(String valor) {
        // For example, D'Avila becomes D''Avila.
        return valor.replace("'", "''");
    }

}
