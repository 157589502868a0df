/*
 * Describes a system by short id, name, description, abbreviation, registration timestamp and
 * active flag, as a serializable value object extending SCIComumVO. It can be filled through the
 * six-argument constructor, or through the no-argument constructor plus setters. The timestamp is
 * copied at every entry and exit (constructor, setter and getter), so no caller shares the stored
 * Date.
 */
package br.com.lantevik.sci.negocio.vo;

import java.util.Date;

public class SistemaSCIVO extends SCIComumVO
{
    private static final long serialVersionUID = -4689673687047537283L;
    /**
     * Short rather than Integer, so values beyond 32767 cannot be held.
     */
    private Short idSistema;
    private String nomeSistema;
    private String descSistema;
    private String siglaSistema;
    private Date dataHoraCadastramento;
    private Boolean bolAtivo;
    
    public SistemaSCIVO()
    {
        
    }

    /**
     * Assigns every value as given except the date, which is copied, and a null date stays null.
     * The argument order matches the field order.
     */
    public SistemaSCIVO(final Short id, final String nome, final String desc, 
            final String sigla, final Date dtCadastramento, final Boolean status)
    {
        super();
        this.idSistema = id;
        this.nomeSistema = nome;
        this.descSistema = desc;
        this.siglaSistema = sigla;
        this.dataHoraCadastramento = dtCadastramento != null ? 
                new Date(dtCadastramento.getTime()) : null;
        this.bolAtivo = status;
    }
    
    public Short getIdSistema()
    {
        return this.idSistema;
    }
    
    public void setIdSistema(final Short idSistem)
    {
        this.idSistema = idSistem;
    }
    
    public String getNomeSistema()
    {
        return this.nomeSistema;
    }
    
    public void setNomeSistema(final String nomeSistema)
    {
        this.nomeSistema = nomeSistema;
    }
    
    public String getDescSistema()
    {
        return this.descSistema;
    }
    
    public void setDescSistema(final String descSistema)
    {
        this.descSistema = descSistema;
    }
    
    public String getSiglaSistema()
    {
        return this.siglaSistema;
    }
    
    public void setSiglaSistema(final String siglaSistema)
    {
        this.siglaSistema = siglaSistema;
    }
    
    /**
     * Returns a new Date on each call, so two calls give equal but distinct objects.
     */
    public Date getDataHoraCadastramento()
    {
        return this.dataHoraCadastramento!=null?new Date(this.dataHoraCadastramento.getTime()):null;
    }
    
    public void setDataHoraCadastramento(final Date dataHoraCadastramento)
    {
        this.dataHoraCadastramento = dataHoraCadastramento!=null?new Date(dataHoraCadastramento.getTime()):null;
    }
    
    public Boolean getBolAtivo()
    {
        return this.bolAtivo;
    }
    
    public void setBolAtivo(final Boolean bolAtivo)
    {
        this.bolAtivo = bolAtivo;
    }
}
