/*
 * Maps the SCI HISTORICOFLUXODOCUMENTOINSTITUICAO table: one history entry of a
 * FluxoDocumentoInstituicao, with an optional document id, the user who registered it and when. It
 * is the owning side of the flow's history list, so its fluxoDocumentoInstituicao field decides
 * which flow the row belongs to.
 */
package br.com.lantevik.sci.negocio.entidades;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="HISTORICOFLUXODOCUMENTOINSTITUICAO", schema="SCI")
public class HistoricoFluxoDocumentoInstituicao extends SCIEntidade {

	private static final long serialVersionUID = -3459834893679306489L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "IDHISTORICOFLUXODOCUMENTOINSTITUICAO")
	private Integer idHistoricoFluxoDocumentoInstituicao;
	
	/**
	 * Fetched eagerly, and the flow in turn eagerly loads its own history list, so reading one
	 * entry also brings in the parent and all its sibling entries. Nothing here adds this entry to
	 * the parent's list; the caller keeps that list and this field in step.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name="IDFLUXODOCUMENTOINSTITUICAO", referencedColumnName="IDFLUXODOCUMENTOINSTITUICAO")
	private FluxoDocumentoInstituicao fluxoDocumentoInstituicao;
	
	/**
	 * Nullable here, unlike the flow's own document id, so an entry may carry no document.
	 */
	@Column(name = "IDDOCUMENTO", nullable = true)
	private Long idDocumento;
	
	/**
	 * The setter stores a copy of the given Date; the column is declared non-null.
	 */
	@Column(name = "DATAHORACADASTRO", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataHoraCadastro;

	@Column(name = "IDUSUARIO", nullable = false)
	private String idUsuario;

	public HistoricoFluxoDocumentoInstituicao() {
		//Construtor Padrão.
	}

	public Date getDataHoraCadastro() {
	
		return this.dataHoraCadastro;
	}

	public FluxoDocumentoInstituicao getFluxoDocumentoInstituicao() {
	
		return this.fluxoDocumentoInstituicao;
	}

	public Long getIdDocumento() {
	
		return this.idDocumento;
	}

	public Integer getIdHistoricoFluxoDocumentoInstituicao() {
	
		return this.idHistoricoFluxoDocumentoInstituicao;
	}

	public String getIdUsuario() {
	
		return this.idUsuario;
	}

	public void setDataHoraCadastro(Date dataHoraCadastro) {
	
		this.dataHoraCadastro = dataHoraCadastro != null ? new Date(dataHoraCadastro.getTime()) : null;
	}

	public void setFluxoDocumentoInstituicao(FluxoDocumentoInstituicao fluxoDocumentoInstituicao) {
	
		this.fluxoDocumentoInstituicao = fluxoDocumentoInstituicao;
	}

	public void setIdDocumento(Long idDocumento) {
	
		this.idDocumento = idDocumento;
	}

	public void setIdHistoricoFluxoDocumentoInstituicao(Integer idHistoricoFluxoDocumentoInstituicao) {
	
		this.idHistoricoFluxoDocumentoInstituicao = idHistoricoFluxoDocumentoInstituicao;
	}

	public void setIdUsuario(String idUsuario) {
	
		this.idUsuario = idUsuario;
	}
}
