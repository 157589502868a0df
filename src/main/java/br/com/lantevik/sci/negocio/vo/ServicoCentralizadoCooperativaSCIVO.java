/*
 * Links a cooperative institution to a centralized service type over a period. It holds the record
 * id, the institution id, the service type code and description, and start and end timestamps of
 * the imported DateTime type. It is a serializable value object extending SCIComumVO, with plain
 * accessors.
 */
package br.com.lantevik.sci.negocio.vo;

import br.com.sicoob.tipos.DateTime;

public class ServicoCentralizadoCooperativaSCIVO extends SCIComumVO 
{
    private static final long serialVersionUID = 2058802622594478834L;
    
    private Integer idServicoCentralizadoCooperativa;
    private Integer idInstituicao;
    private Integer codTipoServicoCentralizado;
    private String descTipoServicoCentralizado;
    /**
     * The start and end values are stored and returned as the same references, so a caller holding
     * one shares it with this object. Nothing here relates the two values or requires the end to
     * be set.
     */
    private DateTime dataInicio;

    private DateTime dataFim;
    
    public Integer getIdServicoCentralizadoCooperativa() {
        return idServicoCentralizadoCooperativa;
    }
    public void setIdServicoCentralizadoCooperativa(final Integer idServicoCentralizadoCooperativa) {
        this.idServicoCentralizadoCooperativa = idServicoCentralizadoCooperativa;
    }
    public Integer getIdInstituicao() {
        return idInstituicao;
    }
    public void setIdInstituicao(final Integer idInstituicao) {
        this.idInstituicao = idInstituicao;
    }
    public Integer getCodTipoServicoCentralizado() {
        return codTipoServicoCentralizado;
    }
    public void setCodTipoServicoCentralizado(final Integer codTipoServicoCentralizado) {
        this.codTipoServicoCentralizado = codTipoServicoCentralizado;
    }
    public String getDescTipoServicoCentralizado() {
        return descTipoServicoCentralizado;
    }
    public void setDescTipoServicoCentralizado(final String descTipoServicoCentralizado) {
        this.descTipoServicoCentralizado = descTipoServicoCentralizado;
    }
    public DateTime getDataInicio() {
        return dataInicio;
    }
    public void setDataInicio(final DateTime dataInicio) {
        this.dataInicio = dataInicio;
    }
    public DateTime getDataFim() {
        return dataFim;
    }
    public void setDataFim(final DateTime dataFim) {
        this.dataFim = dataFim;
    }

   
}
