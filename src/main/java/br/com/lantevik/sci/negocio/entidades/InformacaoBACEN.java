package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.persistencia.types.DateTimeDB;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * JPA entity grouping the BACEN registration data; Instituicao points to it through
 * IDINFORMACAOBACEN.
 */
@Entity
@Table(name="INFORMACAOBACEN",schema="SCI")
public class InformacaoBACEN extends SCIEntidade {

	private static final long serialVersionUID = -6865296041881891869L;

	/**
	 * The identity column fills this on insert; it is null on a new instance.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="IDINFORMACAOBACEN")
	private Integer idInformacaoBACEN;

	// Indica um numero de homologacao ou registro no BACEN
	@Column(name="NUMHOMOLREGBACEN")
	private String numHomolRegBACEN;

	// Indica a data da autorizacao bacen
	@Column(name="DATAAUTORIZACAOBACEN")
	private DateTimeDB dataAutorizacaoBACEN;

	/**
	 * Inverse side of the relation: ParalizacaoBACEN owns the foreign key through its
	 * informacaoBACEN field, so changes to this list alone are not written. It is lazy, so reading
	 * it outside an open persistence context may fail.
	 */
	@OneToMany(mappedBy="informacaoBACEN", fetch=FetchType.LAZY)
	private List<ParalizacaoBACEN> listParalizacaoBACEN;

	/**
	 * @return the idInformacaoBACEN
	 */
	public Integer getIdInformacaoBACEN() {
		return idInformacaoBACEN;
	}

	/**
	 * @param idInformacaoBACEN the idInformacaoBACEN to set
	 */
	public void setIdInformacaoBACEN(Integer idInformacaoBACEN) {
		this.idInformacaoBACEN = idInformacaoBACEN;
	}

	/**
	 * @return the numHomolRegBACEN
	 */
	public String getNumHomolRegBACEN() {
		return numHomolRegBACEN;
	}

	/**
	 * @param numHomolRegBACEN the numHomolRegBACEN to set
	 */
	public void setNumHomolRegBACEN(String numHomolRegBACEN) {
		this.numHomolRegBACEN = numHomolRegBACEN;
	}

	/**
	 * @return the dataAutorizacaoBACEN
	 */
	public DateTimeDB getDataAutorizacaoBACEN() {
		return dataAutorizacaoBACEN;
	}

	/**
	 * @param dataAutorizacaoBACEN the dataAutorizacaoBACEN to set
	 */
	public void setDataAutorizacaoBACEN(DateTimeDB dataAutorizacaoBACEN) {
		this.dataAutorizacaoBACEN = dataAutorizacaoBACEN;
	}

	/**
	 * @return the listParalizacaoBACEN
	 */
	public List<ParalizacaoBACEN> getListParalizacaoBACEN() {
		return listParalizacaoBACEN;
	}

	/**
	 * @param listParalizacaoBACEN the listParalizacaoBACEN to set
	 */
	public void setListParalizacaoBACEN(
			List<ParalizacaoBACEN> listParalizacaoBACEN) {
		// Replaces the list reference only; the owning side on each ParalizacaoBACEN must be kept
		// in step for the relation to persist.
		this.listParalizacaoBACEN = listParalizacaoBACEN;
	}

}
