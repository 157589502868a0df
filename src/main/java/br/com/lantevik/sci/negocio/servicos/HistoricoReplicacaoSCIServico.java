package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.descriptors.EnumBaseReplicacao;

/**
 * Records replication events per base.
 */
public interface HistoricoReplicacaoSCIServico extends SCIServico {

    /**
     * Records one replicated record, identified by id, institution, identificação and target base.
     */
    void incluirHistoricoReplicacao(Integer idRegistro, Integer idInstituicao, String identificacao, EnumBaseReplicacao enumBaseReplicacao);
}
