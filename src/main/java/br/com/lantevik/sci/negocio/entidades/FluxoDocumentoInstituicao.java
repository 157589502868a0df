/*
 * Maps the SCI FLUXODOCUMENTOINSTITUICAO table. Each record ties an approved document id to an
 * institution and, optionally, a unit, stamped with the registering user and timestamp. It also
 * holds a list of HistoricoFluxoDocumentoInstituicao entries. The institution and the history list
 * are both fetched eagerly. The list is created empty with the object and cascades every entity
 * operation, so persisting or removing a flow does the same to its history entries.
 */
package br.com.lantevik.sci.negocio.entidades;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="FLUXODOCUMENTOINSTITUICAO", schema="SCI")
public class FluxoDocumentoInstituicao extends SCIEntidade {

	private static final long serialVersionUID = -2236299035975295120L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "IDFLUXODOCUMENTOINSTITUICAO")
	private Integer idFluxoDocumentoInstituicao;
	
	/**
	 * Declared non-null; the field idDocumento is written to the column IDDOCUMENTOAPROVADO.
	 */
	@Column(name = "IDDOCUMENTOAPROVADO", nullable = false)
	private Long idDocumento;
	
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name="idInstituicao", referencedColumnName="idInstituicao", nullable = false)
	private Instituicao instituicao;
	
	@Column(name = "IDUNIDADEINST", nullable = true)
	private Integer idUnidadeInst;
	
	/**
	 * TIMESTAMP keeps both date and time. The setter stores a copy of the given Date, and the
	 * column is declared non-null, so this must be set before insert.
	 */
	@Column(name = "DATAHORACADASTRO", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataHoraCadastro;
	
	@Column(name = "IDUSUARIOCADASTRO", nullable = false)
	private String idUsuario;
	
	/**
	 * mappedBy makes each entry's fluxoDocumentoInstituicao field the owner of the foreign key. An
	 * entry added to this list without that field pointing to this flow is saved with no link to
	 * it.
	 */
	@OneToMany(mappedBy = "fluxoDocumentoInstituicao", fetch = FetchType.EAGER, cascade = CascadeType.ALL)
	private List<HistoricoFluxoDocumentoInstituicao> historicoFluxoDocumentoInstituicao = new ArrayList<>();

	/**
	 * No-argument constructor used by JPA; at this point the history list already exists as an
	 * empty ArrayList.
	 */
	public FluxoDocumentoInstituicao() {
		//Construtor Padrão
	}

	public Date getDataHoraCadastro() {
	
		return this.dataHoraCadastro;
	}

	public List<HistoricoFluxoDocumentoInstituicao> getHistoricoFluxoDocumentoInstituicao() {
	
		return this.historicoFluxoDocumentoInstituicao;
	}

	public Long getIdDocumento() {
	
		return this.idDocumento;
	}

	public Integer getIdFluxoDocumentoInstituicao() {
	
		return this.idFluxoDocumentoInstituicao;
	}

	public Integer getIdUnidadeInst() {
	
		return this.idUnidadeInst;
	}

	public String getIdUsuario() {
	
		return this.idUsuario;
	}

	public Instituicao getInstituicao() {
	
		return this.instituicao;
	}

	public void setDataHoraCadastro(Date dataHoraCadastro) {
	
		this.dataHoraCadastro = dataHoraCadastro != null ? new Date(dataHoraCadastro.getTime()) : null;
	}

	/**
	 * Clears and refills the existing list instead of replacing it, so the same collection
	 * instance is kept. Null leaves it empty. The entries are copied before the clear, so the
	 * list returned by the getter can be passed back.
	 */
	public void setHistoricoFluxoDocumentoInstituicao(List<HistoricoFluxoDocumentoInstituicao> historicoFluxoDocumentoInstituicao) {
		List<HistoricoFluxoDocumentoInstituicao> copia = historicoFluxoDocumentoInstituicao != null
				? new ArrayList<>(historicoFluxoDocumentoInstituicao) : null;
		getHistoricoFluxoDocumentoInstituicao().clear();
		if (copia != null) {
			getHistoricoFluxoDocumentoInstituicao().addAll(copia);
		}
	}

	public void setIdDocumento(Long idDocumento) {
	
		this.idDocumento = idDocumento;
	}

	public void setIdFluxoDocumentoInstituicao(Integer idFluxoDocumentoInstituicao) {
	
		this.idFluxoDocumentoInstituicao = idFluxoDocumentoInstituicao;
	}

	public void setIdUnidadeInst(Integer idUnidadeInst) {
	
		this.idUnidadeInst = idUnidadeInst;
	}

	public void setIdUsuario(String idUsuario) {
	
		this.idUsuario = idUsuario;
	}

	public void setInstituicao(Instituicao instituicao) {
	
		this.instituicao = instituicao;
	}
	
}
