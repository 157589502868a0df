package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.descriptors.EnumBaseReplicacao;

/**
 * Records replication events per base.
 */
public interface HistoricoReplicacaoSCIServico extends SCIServico {

    /**
     * Records one replication: the cooperative number, the PAC, the replicated SQL statement and
     * the target base.
     */
    void incluirHistoricoReplicacao(Integer numCooperativa, Integer numPac, String descSql, EnumBaseReplicacao enumBaseReplicacao);
}
