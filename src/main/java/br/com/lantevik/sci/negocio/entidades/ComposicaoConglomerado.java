/*
 * Maps a row of SCI.ComposicaoConglomerado, identified by an embedded composite key, holding the
 * start, end and last-change values of a participation as DateTimeDB objects. Mapping annotations
 * are on getters, so the provider reaches state through these properties. Unlike the Date-based
 * entities here, the setters keep the given object itself rather than a copy, and no @Temporal is
 * declared on these columns.
 */
package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.negocio.entidades.pk.ComposicaoConglomeradoPK;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ComposicaoConglomerado", schema = "SCI")
public class ComposicaoConglomerado extends SCIEntidade {

    private static final long serialVersionUID = 6751157454795222417L;

    private ComposicaoConglomeradoPK composicaoConglomeradoPK;

    private DateTimeDB dataInicioParticip;
    private DateTimeDB dataFimParticip;
    private DateTimeDB dataUltimaAlteracao;

    @Column(name = "dataInicioParticip")
    public DateTimeDB getDataInicioParticip() {
        return dataInicioParticip;
    }

    public void setDataInicioParticip(final DateTimeDB pDataInicioParticip) {
        dataInicioParticip = pDataInicioParticip;
    }

    @Column(name = "dataFimParticip")
    public DateTimeDB getDataFimParticip() {
        return dataFimParticip;
    }

    public void setDataFimParticip(final DateTimeDB pDataFimParticip) {
        dataFimParticip = pDataFimParticip;
    }

    @Column(name = "dataUltimaAlteracao")
    public DateTimeDB getDataUltimaAlteracao() {
        return dataUltimaAlteracao;
    }

    public void setDataUltimaAlteracao(final DateTimeDB pDataUltimaAlteracao) {
        dataUltimaAlteracao = pDataUltimaAlteracao;
    }

    @EmbeddedId
    public ComposicaoConglomeradoPK getComposicaoConglomeradoPK() {
        return composicaoConglomeradoPK;
    }

    public void setComposicaoConglomeradoPK(final ComposicaoConglomeradoPK pComposicaoConglomeradoPK) {
        composicaoConglomeradoPK = pComposicaoConglomeradoPK;
    }
}
