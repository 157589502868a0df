/*
 * Describes a join between two tables, identified by their ids as the from side and the join side,
 * with a join type string and a join description. It is a serializable value object extending
 * SCIComumVO, with plain accessors and no checks.
 */
package br.com.lantevik.sci.negocio.vo;

public class TabelaRelacionamentoSCIVO extends SCIComumVO 
{
    private static final long serialVersionUID = 1L;
    
    private Integer idTabelaRelacionamento;
    /**
     * These are plain ids with no link to the table objects themselves; tipoJuncao and descJoin
     * are likewise unchecked strings.
     */
    private Integer idTabelaFrom;
    private Integer idTabelaJoin;
    private String tipoJuncao;
    private String descJoin;

    public Integer getIdTabelaRelacionamento() {
        return idTabelaRelacionamento;
    }

    public void setIdTabelaRelacionamento(final Integer idTabelaRelacionamento) {
        this.idTabelaRelacionamento = idTabelaRelacionamento;
    }

    public Integer getIdTabelaFrom() {
        return idTabelaFrom;
    }

    public void setIdTabelaFrom(final Integer idTabelaFrom) {
        this.idTabelaFrom = idTabelaFrom;
    }

    public Integer getIdTabelaJoin() {
        return idTabelaJoin;
    }

    public void setIdTabelaJoin(final Integer idTabelaJoin) {
        this.idTabelaJoin = idTabelaJoin;
    }

    public String getTipoJuncao() {
        return tipoJuncao;
    }

    public void setTipoJuncao(final String tipoJuncao) {
        this.tipoJuncao = tipoJuncao;
    }

    public String getDescJoin() {
        return descJoin;
    }

    public void setDescJoin(final String descJoin) {
        this.descJoin = descJoin;
    }
}
