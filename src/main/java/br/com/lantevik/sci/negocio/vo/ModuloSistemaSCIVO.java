/*
 * Carries a system module's code, name, description, active flag and registration timestamp, plus
 * the code and name of the system it belongs to. An instance is built either all at once through
 * the seven-argument constructor or empty and then filled through setters. On both paths the
 * timestamp is copied before it is stored, and the getter copies it again. The other fields are
 * stored and returned as given, null included.
 */
package br.com.lantevik.sci.negocio.vo;

import java.util.Date;

/**
 * Representa um modulo de sistema
 */
public class ModuloSistemaSCIVO extends SCIComumVO {
    
    private static final long serialVersionUID = 1L;
    
    private Integer codigoModulo;
    
    private String nome;
    
    private String descricaoModulo;
    
    /**
     * A Boolean wrapper, so it may hold null as well as true or false; unboxing a null result
     * throws NullPointerException.
     */
    private Boolean ativo;
    
    private Date dataHoraCadastramento;
    
    private Integer codigoSistema;
    
    private String nomeSistema;
    
    /**
     * Arguments are assigned to the fields in order; only dataHoraCadastramento is copied, and a
     * null value is kept as null.
     */
    public ModuloSistemaSCIVO(Integer codigoModulo, String nome, String descricaoModulo, Boolean ativo, Date dataHoraCadastramento,
        Integer codigoSistema, String nomeSistema) {
        super();
        this.codigoModulo = codigoModulo;
        this.nome = nome;
        this.descricaoModulo = descricaoModulo;
        this.ativo = ativo;
        this.dataHoraCadastramento = dataHoraCadastramento != null ? new Date(dataHoraCadastramento.getTime()) : null;
        this.codigoSistema = codigoSistema;
        this.nomeSistema = nomeSistema;
    }
    
    /**
     * Leaves every field null until its setter is called.
     */
    public ModuloSistemaSCIVO() {
        super();
    }
    
    public Boolean getAtivo() {
        return this.ativo;
    }
    
    public Integer getCodigoModulo() {
        return this.codigoModulo;
    }
    
    public Date getDataHoraCadastramento() {
        // Each call returns a new Date, so two calls give equal but distinct objects, or null if
        // no timestamp was set.
        return this.dataHoraCadastramento != null ? new Date(this.dataHoraCadastramento.getTime()) : null;
    }
    
    public String getDescricaoModulo() {
        return this.descricaoModulo;
    }
    
    public String getNome() {
        return this.nome;
    }
    
    public void setAtivo(Boolean ativo) {
        this.ativo = ativo;
    }
    
    public void setCodigoModulo(Integer codigoModulo) {
        this.codigoModulo = codigoModulo;
    }
    
    public void setDataHoraCadastramento(Date dataHoraCadastramento) {
        this.dataHoraCadastramento = dataHoraCadastramento != null ? new Date(dataHoraCadastramento.getTime()) : null;
    }
    
    public void setDescricaoModulo(String descricaoModulo) {
        this.descricaoModulo = descricaoModulo;
    }
    
    public void setNome(String nome) {
        this.nome = nome;
    }
    
    public Integer getCodigoSistema() {
        return codigoSistema;
    }
    
    public void setCodigoSistema(Integer codigoSistema) {
        this.codigoSistema = codigoSistema;
    }
    
    public String getNomeSistema() {
        return nomeSistema;
    }
    
    public void setNomeSistema(String nomeSistema) {
        this.nomeSistema = nomeSistema;
    }
}
