/*
 * Reads TipoInstituicaoUnidade links between institution types and unit types.
 * recuperarRelacionamentos takes the RECUPERAR_RELACIONAMENTOS_TIPO_INST_UNIDADE command and
 * stores the filter text built by carregaVariaveisConsulta under variaveisConsulta. It then
 * configures the command and runs its current SQL as a JPA query. The command is closed in the
 * finally block even when the query throws.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicaoUnidade;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.TipoInstUnidDAO;

import java.util.List;

public class TipoInstUnidDaoImpl extends SCIDao<TipoInstituicaoUnidade> implements TipoInstUnidDAO {

    public TipoInstUnidDaoImpl() {
        super(TipoInstituicaoUnidade.class, "PESQUISAR_TIPO_INST_UNIDADE");
    }
    
    /**
     * Reliza a pesquisa retornando os relacionamentos entre tipo de Instituicao e Tipo de Unidade
     * conforme os filtros informados.
     * 
     * @param codTipoInstituicao
     * @param codTipoUnidade
     * @param somenteAtivas 
     * @return List<TipoInstituicaoUnidade>
     */
    @Override
    public List<TipoInstituicaoUnidade> recuperarRelacionamentos(Integer codTipoInstituicao, Integer codTipoUnidade, boolean somenteAtivas) {
        Comando comando = null;
        comando = getComando("RECUPERAR_RELACIONAMENTOS_TIPO_INST_UNIDADE");
        comando.adicionarVariavel("variaveisConsulta", carregaVariaveisConsulta(codTipoInstituicao, codTipoUnidade, somenteAtivas));
        comando.configurar();

        try {
            return getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
        } finally {
            fecharComando(comando);
        }
    }
    
    /**
     * Each non-null code, and a true somenteAtivas, appends one AND clause in that order, with the
     * codes written out as plain number text. For example 3, null, true gives " AND
     * tpInstUnid.tipoInstituicaoUnidadePK.tipoInstituicao.codTipoInstituicao = 3 AND
     * tpInstUnid.bolAtivo = 1", and null, null, false gives an empty string, so no clause is
     * added.
     */
    public String carregaVariaveisConsulta(Integer codTipoInstituicao, Integer codTipoUnidade, boolean somenteAtivas) {
        StringBuilder sb = new StringBuilder();
        if (codTipoInstituicao != null) {
            sb.append(" AND tpInstUnid.tipoInstituicaoUnidadePK.tipoInstituicao.codTipoInstituicao = ").append(codTipoInstituicao);
        }
        if (codTipoUnidade != null) {
            sb.append(" AND tpInstUnid.tipoInstituicaoUnidadePK.tipoUnidade.codTipoUnidade = ").append(codTipoUnidade);
        }
        if (somenteAtivas) { 
            sb.append(" AND tpInstUnid.bolAtivo = 1");
        }
        return sb.toString();
    }

}
