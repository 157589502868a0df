/*
 * Plain bean of ids, text and a registration date for one search result row. It implements
 * SCIComumDTO directly instead of extending SCIComumVO like the other value objects here, so it
 * inherits nothing from that base. Every accessor only reads or writes its field, so all values
 * stay null until a caller sets them.
 */
package br.com.lantevik.sci.negocio.vo;

import br.com.lantevik.sci.negocio.dto.SCIComumDTO;
import br.com.sicoob.tipos.DateTime;

/**
 * VO que mapeará a resposta da consulta dos resultados trazidos pela busca avançada
 * de pessoas juridicas do SCI.
 */
@SuppressWarnings({"serial"})
public class InstituicaoConsultaSCIVO implements SCIComumDTO{

    // An explicit serial id keeps earlier serialized instances readable after the class changes,
    // as long as the fields stay compatible.
    private static final long serialVersionUID = -139028393933051450L;
    
    // All ids are boxed Integers, so an absent value arrives as null, and unboxing it into an int
    // throws NullPointerException.
    private Integer idCentral;
    private Integer idSingular;
    private Integer idStatus;
    private Integer idTipoInstituicao;
    private Integer idSituacao;
    // Numbers and the cnpj are kept as Strings, so leading zeros and any formatting survive, and
    // no numeric check is made here.
    private String numero;
    private String cnpj;
    private String sigla;
    private String nome;
    private String numeroCentral;
    private DateTime dataCadastro;
    // These texts pair with idSituacao and idStatus, but nothing in this class ties a description
    // to its id.
    private String descSituacao;
    private String descStatus;
    
    public Integer getIdCentral() {
        return idCentral;
    }
    public void setIdCentral(Integer idCentral) {
        this.idCentral = idCentral;
    }
    public Integer getIdSingular() {
        return idSingular;
    }
    public void setIdSingular(Integer idSingular) {
        this.idSingular = idSingular;
    }
    public Integer getIdStatus() {
        return idStatus;
    }
    public void setIdStatus(Integer idStatus) {
        this.idStatus = idStatus;
    }
    public Integer getIdTipoInstituicao() {
        return idTipoInstituicao;
    }
    public void setIdTipoInstituicao(Integer idTipoInstituicao) {
        this.idTipoInstituicao = idTipoInstituicao;
    }
    public Integer getIdSituacao() {
        return idSituacao;
    }
    public void setIdSituacao(Integer idSituacao) {
        this.idSituacao = idSituacao;
    }
    public String getNumero() {
        return numero;
    }
    public void setNumero(String numero) {
        this.numero = numero;
    }
    public String getCnpj() {
        return cnpj;
    }
    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }
    public String getSigla() {
        return sigla;
    }
    public void setSigla(String sigla) {
        this.sigla = sigla;
    }
    public String getNome() {
        return nome;
    }
    public void setNome(String nome) {
        this.nome = nome;
    }
    public String getNumeroCentral() {
        return numeroCentral;
    }
    public void setNumeroCentral(String numeroCentral) {
        this.numeroCentral = numeroCentral;
    }
    public DateTime getDataCadastro() {
        return dataCadastro;
    }
    public void setDataCadastro(DateTime dataCadastro) {
        this.dataCadastro = dataCadastro;
    }
    public String getDescSituacao() {
        return descSituacao;
    }
    public void setDescSituacao(String descSituacao) {
        this.descSituacao = descSituacao;
    }
    public String getDescStatus() {
        return descStatus;
    }
    public void setDescStatus(String descStatus) {
        this.descStatus = descStatus;
    }
}
