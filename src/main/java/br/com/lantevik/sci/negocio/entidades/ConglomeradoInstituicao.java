/*
 * Maps a row of SCI.ConglomeradoInstituicao: an integer id, a name, an acronym and a description,
 * creation and last-change values, and three many-to-one links. These links resolve foreign-key
 * columns into Instituicao, SituacaoConglomerado and TipoConglomerado entities. Annotations sit on
 * the getters, so the provider reads and writes each property through its getter and setter pair.
 * All getters come before all setters, and each getter carries the mapping for its field.
 */
package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.persistencia.types.DateTimeDB;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ConglomeradoInstituicao", schema = "SCI")
public class ConglomeradoInstituicao extends SCIEntidade {

    private static final long serialVersionUID = -8678845847687536811L;

    private DateTimeDB dataCriacao;
    private DateTimeDB dataUltimaAlteracao;
    private String descConglomerado;
    private Integer idConglomerado;
    private Integer idConglomeradoResponsavel;
    private Instituicao instituicaoResp;
    private String nomeConglomerado;
    private String siglaConglomerado;
    private SituacaoConglomerado situacaoConglomerado;
    private TipoConglomerado tipoConglomerado;

    @Column(name = "dataCriacao")
    public DateTimeDB getDataCriacao() {
        return dataCriacao;
    }

    @Column(name = "dataUltimaAlteracao")
    public DateTimeDB getDataUltimaAlteracao() {
        return dataUltimaAlteracao;
    }

    @Column(name = "descConglomerado")
    public String getDescConglomerado() {
        return descConglomerado;
    }

    /**
     * The caller assigns the key: no generator is declared, so setIdConglomerado must run before
     * the entity is persisted.
     */
    @Id
    @Column(name = "idConglomerado")
    public Integer getIdConglomerado() {
        return idConglomerado;
    }

    /**
     * Mapped as a plain integer column and not as an association, so the mapping neither fetches
     * nor checks any related entity for it.
     */
    @Column(name = "IDCONGLOMERADORESPONSAVEL")
    public Integer getIdConglomeradoResponsavel() {
        return idConglomeradoResponsavel;
    }

    @ManyToOne
    @JoinColumn(name = "idInstituicaoResp", referencedColumnName = "idInstituicao")
    public Instituicao getInstituicaoResp() {
        return instituicaoResp;
    }

    @Column(name = "nomeConglomerado")
    public String getNomeConglomerado() {
        return nomeConglomerado;
    }

    @Column(name = "siglaConglomerado")
    public String getSiglaConglomerado() {
        return siglaConglomerado;
    }

    /**
     * Joins on codSitConglomerado, which has the same name on both sides; like the other links it
     * is fetched eagerly and is not cascaded.
     */
    @ManyToOne
    @JoinColumn(name = "codSitConglomerado", referencedColumnName = "codSitConglomerado")
    public SituacaoConglomerado getSituacaoConglomerado() {
        return situacaoConglomerado;
    }

    @ManyToOne
    @JoinColumn(name = "codTipoConglomerado", referencedColumnName = "codTipoConglomerado")
    public TipoConglomerado getTipoConglomerado() {
        return tipoConglomerado;
    }

    public void setDataCriacao(final DateTimeDB pDataCriacao) {
        this.dataCriacao = pDataCriacao;
    }

    public void setDataUltimaAlteracao(final DateTimeDB pDataUltimaAlteracao) {
        this.dataUltimaAlteracao = pDataUltimaAlteracao;
    }

    public void setDescConglomerado(final String pDescConglomerado) {
        this.descConglomerado = pDescConglomerado;
    }

    public void setIdConglomeradoResponsavel(final Integer pIdConglomeradoResponsavel) {
        this.idConglomeradoResponsavel = pIdConglomeradoResponsavel;
    }

    public void setIdConglomerado(final Integer pIdConglomerado) {
        this.idConglomerado = pIdConglomerado;
    }

    public void setInstituicaoResp(final Instituicao pInstituicaoResp) {
        this.instituicaoResp = pInstituicaoResp;
    }

    public void setNomeConglomerado(final String pNomeConglomerado) {
        this.nomeConglomerado = pNomeConglomerado;
    }

    public void setSiglaConglomerado(final String pSiglaConglomerado) {
        this.siglaConglomerado = pSiglaConglomerado;
    }

    public void setSituacaoConglomerado(final SituacaoConglomerado pSituacaoConglomerado) {
        this.situacaoConglomerado = pSituacaoConglomerado;
    }

    public void setTipoConglomerado(final TipoConglomerado pTipoConglomerado) {
        this.tipoConglomerado = pTipoConglomerado;
    }
}
