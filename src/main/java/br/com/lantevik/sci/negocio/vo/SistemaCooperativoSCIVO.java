/*
 * Describes a cooperative system by code, name, active flag, registration date and managing
 * institution, and neither extends SCIComumVO nor implements Serializable. The date is copied on
 * every get and set, so callers cannot change the stored instant. The managing Instituicao, by
 * contrast, is kept as the same reference.
 */
package br.com.lantevik.sci.negocio.vo;

import br.com.lantevik.sci.negocio.entidades.Instituicao;

import java.util.Date;

public class SistemaCooperativoSCIVO
{
    private Integer codSistemaCooperativo;
    private String nomeSistemaCooperativo;
    /**
     * A Boolean wrapper, so it can be null as well as true or false; unboxing a null value throws
     * NullPointerException.
     */
    private Boolean bolAtivo;
    private Date dataCadastro;
    private Instituicao instGestora;

    public Integer getCodSistemaCooperativo() { return codSistemaCooperativo; }
    public void setCodSistemaCooperativo(Integer _codSistemaCooperativo) { this.codSistemaCooperativo = _codSistemaCooperativo; }

    public String getNomeSistemaCooperativo() { return nomeSistemaCooperativo; }
    public void setNomeSistemaCooperativo(String _nomeSistemaCooperativo) { this.nomeSistemaCooperativo = _nomeSistemaCooperativo; }

    public Boolean getBolAtivo() { return bolAtivo; }
    public void setBolAtivo(Boolean _bolAtivo) { this.bolAtivo = _bolAtivo; }

    public Date getDataCadastro() { return dataCadastro!=null? new Date(dataCadastro.getTime()):null; }
    public void setDataCadastro(Date _dataCadastro) { this.dataCadastro = _dataCadastro!=null? new Date(_dataCadastro.getTime()):null; }

    public Instituicao getInstGestora() { return instGestora; }
    public void setInstGestora(Instituicao _instGestora) { this.instGestora = _instGestora; }
}
