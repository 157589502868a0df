/*
 * Maps one row of SCI.SESSAOMISTA as a JPA entity that pairs a cooperative institution with a
 * cooperative type under a database-generated key. Both links are many-to-one with the default
 * eager fetch, so reading a row also loads its institution and its type.
 */
package br.com.lantevik.sci.negocio.entidades;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "SESSAOMISTA", schema = "SCI")
public class SessaoMista extends SCIEntidade {

    private static final long serialVersionUID = 3450502083332621418L;

    /**
     * Assigned by the database on insert, so it is null on a new object until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "IDSESSAOMISTA")
    private Integer idSessaoMista;

    /**
     * Many-to-one, so several rows may reference the same institution, each naming a cooperative
     * type.
     */
    @ManyToOne
    @JoinColumn(name = "idInstituicao", referencedColumnName = "idInstituicao")
    private InstituicaoCooperativa instituicaoCooperativa;

    /**
     * Joined on codTipoCooperativa on both sides. Setting null here writes null to that column on
     * save.
     */
    @ManyToOne
    @JoinColumn(name = "codTipoCooperativa", referencedColumnName = "codTipoCooperativa")
    private TipoCooperativa tipoCooperativa;
    
    /*
     * Gets and Sets
     * -----------------------------------------------------------------------------------------------------
     */

    public Integer getIdSessaoMista() {
        return idSessaoMista;
    }

    public void setIdSessaoMista(Integer idSessaoMista) {
        this.idSessaoMista = idSessaoMista;
    }

    public InstituicaoCooperativa getInstituicaoCooperativa() {
        return instituicaoCooperativa;
    }

    public void setInstituicaoCooperativa(InstituicaoCooperativa instituicaoCooperativa) {
        this.instituicaoCooperativa = instituicaoCooperativa;
    }

    public TipoCooperativa getTipoCooperativa() {
        return tipoCooperativa;
    }

    public void setTipoCooperativa(TipoCooperativa tipoCooperativa) {
        this.tipoCooperativa = tipoCooperativa;
    }
}
