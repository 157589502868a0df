/*
 * Maps a row of SCI.SituacaoEspecialInstituicao as a JPA entity that records a special situation
 * of an institution: its type, a date, an observation, a dataAGEConjunta date and a
 * descNumProcessoHomolBacen text. The key is the embedded composite SituacaoEspecialInstituicaoPK.
 * Its annotation is placed on the getter, which makes JPA use property access for this class.
 * Setters store values as given, Date objects included, without copying.
 */
package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.sci.negocio.entidades.pk.SituacaoEspecialInstituicaoPK;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "SituacaoEspecialInstituicao", schema = "SCI")
public class SituacaoEspecialInstituicao extends SCIEntidade {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 6132070570673116346L;

    private SituacaoEspecialInstituicaoPK situacaoEspecialInstituicaoPK;
    /**
     * Despite the cod prefix, this holds the whole TipoSituacaoEspecial entity, joined on
     * codSitEspecial.
     */
    private TipoSituacaoEspecial codSitEspecial;
    private Date dataSitEspecial;
    private String descObservacao;
    @Column(name = "DATAAGECONJUNTA")
    private Date dataAGEConjunta;
    @Column(name = "DESCNUMPROCESSOHOMOLBACEN")
    private String descNumProcessoHomolBacen;

    /*
     * Gets and Sets -----------------------------------------------------------------------------------------------------
     */
    @EmbeddedId
    public SituacaoEspecialInstituicaoPK getSituacaoEspecialInstituicaoPK() {
	return situacaoEspecialInstituicaoPK;
    }

    public void setSituacaoEspecialInstituicaoPK(SituacaoEspecialInstituicaoPK situacaoEspecialInstituicaoPK) {
	this.situacaoEspecialInstituicaoPK = situacaoEspecialInstituicaoPK;
    }

    /**
     * Loaded eagerly by default with the row. The mapping is on the getter, matching the property
     * access set by the embedded id.
     */
    @ManyToOne
    @JoinColumn(name = "codSitEspecial", referencedColumnName = "codSitEspecial")
    public TipoSituacaoEspecial getCodSitEspecial() {
	return codSitEspecial;
    }

    public void setCodSitEspecial(TipoSituacaoEspecial codSitEspecial) {
	this.codSitEspecial = codSitEspecial;
    }

    /**
     * DATE keeps only the calendar day, so any time of day set here is lost on save.
     */
    @Column(name = "dataSitEspecial")
    @Temporal(TemporalType.DATE)
    public Date getDataSitEspecial() {
	return dataSitEspecial;
    }

    /**
     * Keeps the caller's Date object itself, so changing that object afterwards also changes this
     * entity.
     */
    public void setDataSitEspecial(Date dataSitEspecial) {
	this.dataSitEspecial = dataSitEspecial;

    }

    @Column(name = "descObservacao")
    public String getDescObservacao() {
	return descObservacao;
    }

    public void setDescObservacao(String descObservacao) {
	this.descObservacao = descObservacao;
    }

    /**
     * @return the descNumProcessoHomolBacen
     */
    public String getDescNumProcessoHomolBacen() {
        return descNumProcessoHomolBacen;
    }

    /**
     * @param descNumProcessoHomolBacen the descNumProcessoHomolBacen to set
     */
    public void setDescNumProcessoHomolBacen(String descNumProcessoHomolBacen) {
        this.descNumProcessoHomolBacen = descNumProcessoHomolBacen;
    }

   public Date getDataAGEConjunta() {
	return dataAGEConjunta;
    }

    public void setDataAGEConjunta(Date dataAGEConjunta) {
	this.dataAGEConjunta = dataAGEConjunta;
    }
    
}
