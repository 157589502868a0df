/*
 * Records one institution's membership in a conglomerate: the two ids, start and end participation
 * dates, names and abbreviations, and location fields for city, state and a locality id. Getters
 * and setters pass values straight through, except the two dates, which are copied on the way in.
 * It implements Serializable directly with a fixed serialVersionUID, so altering that constant
 * makes previously serialized forms fail to deserialize.
 */
package br.com.lantevik.sci.negocio.dto;

import java.io.Serializable;
import java.util.Date;

public class ComposicaoConglomeradoDTO implements Serializable {

  /** Serial Version UID */
  private static final long serialVersionUID = -5224252047521561996L;

  private Integer idConglomerado;

  private Integer idInstituicao;

  private Date dataInicioParticipacao;

  private Date dataFimParticipacao;

  private String descInstituicao;

  private String siglaConglomerado;

  private String siglaInstituicao;

  private String nomeCidade;

  private String siglaUF;

  private Integer idLocalidade;

  /**
   * Held as text, with no numeric check.
   */
  private String numero;

  public Integer getIdConglomerado() {
    return idConglomerado;
  }

  public void setIdConglomerado(Integer idConglomerado) {
    this.idConglomerado = idConglomerado;
  }

  public Integer getIdInstituicao() {
    return idInstituicao;
  }

  public void setIdInstituicao(Integer idInstituicao) {
    this.idInstituicao = idInstituicao;
  }

  /**
   * 
   * @return dataInicioParticipacao
   */
  public Date getDataInicioParticipacao() {
    // Returns the stored copy directly, so changes made to the returned Date alter this object.
    return dataInicioParticipacao;
  }

  /**
   * 
   * @param dataInicioParticipacao.
   */
  public void setDataInicioParticipacao(Date dataInicioParticipacao) {
    // Copies the incoming Date by its millisecond time, so later changes to the caller's instance
    // do not reach this field. Null stays null.
    this.dataInicioParticipacao =
            dataInicioParticipacao != null ? new Date(dataInicioParticipacao.getTime())
                    : null;
  }

  /**
   * 
   * @return dataFimParticipacao
   */
  public Date getDataFimParticipacao() {
    return dataFimParticipacao;
  }

  /**
   * 
   * @param dataFimParticipacao.
   */
  public void setDataFimParticipacao(Date dataFimParticipacao) {
    // Follows the same copy-on-set rule as the start date, and a null end date is stored as null.
    this.dataFimParticipacao =
            dataFimParticipacao != null ? new Date(dataFimParticipacao.getTime())
                    : null;
  }

  public String getDescInstituicao() {
    return descInstituicao;
  }

  public void setDescInstituicao(String descInstituicao) {
    this.descInstituicao = descInstituicao;
  }

  public String getSiglaConglomerado() {
    return siglaConglomerado;
  }

  public void setSiglaConglomerado(String siglaConglomerado) {
    this.siglaConglomerado = siglaConglomerado;
  }

  public String getSiglaInstituicao() {
    return siglaInstituicao;
  }

  public void setSiglaInstituicao(String siglaInstituicao) {
    this.siglaInstituicao = siglaInstituicao;
  }

  public String getNomeCidade() {
    return nomeCidade;
  }

  public void setNomeCidade(String nomeCidade) {
    this.nomeCidade = nomeCidade;
  }

  public Integer getIdLocalidade() {
    return idLocalidade;
  }

  public void setIdLocalidade(Integer idLocalidade) {
    this.idLocalidade = idLocalidade;
  }

  public String getSiglaUF() {
    return siglaUF;
  }

  public void setSiglaUF(String siglaUF) {
    this.siglaUF = siglaUF;
  }

  public String getNumero() {
    return numero;
  }

  public void setNumero(String numero) {
    this.numero = numero;
  }

}
