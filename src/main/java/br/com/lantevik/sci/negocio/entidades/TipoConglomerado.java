package br.com.lantevik.sci.negocio.entidades;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Classe de persistência TipoConglomerado
 * 
 * @see SCIEntidade
 */
@Entity
@Table(name = "TipoConglomerado", schema = "SCI")
public class TipoConglomerado extends SCIEntidade {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Atributos
     */
    private Integer codTipoConglomerado;
    /**
     * Mapping uses property access, since the annotations sit on the getters. Renaming a getter
     * renames the mapped property; the field names do not matter to JPA.
     */
    private String descTipoConglomerado;
    private Boolean bolAtivo;

    /*
     * Gets and Sets -----------------------------------------------------------------------------------------------------
     */

    /**
     * The key is not generated here: TipoConglomeradoDaoImpl assigns the next code before the
     * insert. ConglomeradoInstituicao joins to this column.
     * 
     * @return the codTipoConglomerado
     */
    @Id
    @Column(name = "codTipoConglomerado")
    public Integer getCodTipoConglomerado() {
	// Null on a new instance until the DAO assigns the next code. Changing a stored code breaks
	// the ConglomeradoInstituicao join.
	return codTipoConglomerado;
    }

    /**
     * @param codTipoConglomerado the codTipoConglomerado to set
     */
    public void setCodTipoConglomerado(Integer codTipoConglomerado) {
	this.codTipoConglomerado = codTipoConglomerado;
    }

    /**
     * @return the descTipoConglomerado
     */
    @Column(name = "descTipoConglomerado")
    public String getDescTipoConglomerado() {
	return descTipoConglomerado;
    }

    /**
     * @param descTipoConglomerado the descTipoConglomerado to set
     */
    public void setDescTipoConglomerado(String descTipoConglomerado) {
	this.descTipoConglomerado = descTipoConglomerado;
    }

    /**
     * @return the bolAtivo
     */
    @Column(name = "bolAtivo")
    public Boolean getBolAtivo() {
	// Boolean wrapper, null when unset. Compare it with Boolean.TRUE rather than unboxing it.
	return bolAtivo;
    }

    /**
     * @param bolAtivo the bolAtivo to set
     */
    public void setBolAtivo(Boolean bolAtivo) {
	this.bolAtivo = bolAtivo;
    }
}
