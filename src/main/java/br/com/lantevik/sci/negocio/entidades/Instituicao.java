/*
 * Maps a row of SCI.Instituicao to a JPA entity whose primary key is supplied by the caller, not
 * generated. Lookup tables and the SISBR and BACEN detail records are held as many-to-one
 * references, which JPA fetches eagerly by default. Three fields are transient and live only in
 * memory. getCooperativa goes through the delegate factory to load a related cooperative record by
 * this entity's id. The two java.util.Date setters store copies of their arguments, while the
 * DateTimeDB and other setters store the given reference.
 */
package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.negocio.delegates.InstituicaoCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * JPA invokes whatever lifecycle callbacks InstituicaoListener declares for every instance of this
 * entity, so rules applied on load or save may run there rather than in this class.
 */
@Entity
@Table(name = "Instituicao", schema = "SCI")
@EntityListeners(InstituicaoListener.class)
public class Instituicao extends SCIEntidade {

	private static final long serialVersionUID = 1L;
	@Id
	@Column(name = "IdInstituicao")
	private Integer idInstituicao;

	@Column(name = "BOLISENTOINSCRICAOESTADUAL")
	private Boolean bolIsentoInscricaoEstadual;
	
	@Column(name = "NOMEINSTITUICAO")
	private String nomeInstituicao;

	@Column(name = "SIGLAINSTITUICAO")
	private String siglaInstituicao;

	@Column(name = "DESCINSTITUICAO")
	private String descInstituicao;

	@Column(name = "DATACADASTRAMENTO")
	private DateTimeDB dataCadastramento;

	@ManyToOne
	@JoinColumn(name = "CODSITUACAOINST", referencedColumnName = "CODSITUACAOINST")
	private SituacaoInstituicao situacaoInst;

	@ManyToOne
	@JoinColumn(name = "CODTIPOINSTITUICAO", referencedColumnName = "CODTIPOINSTITUICAO")
	private TipoInstituicao tipoInstituicao;

	/**
	 * Despite its name, this holds the Ouvidoria entity itself, joined on IDOUVIDORIA, and
	 * getIdOuvidoria returns that entity rather than a number.
	 */
	@ManyToOne
	@JoinColumn(name = "IDOUVIDORIA", referencedColumnName = "IDOUVIDORIA")
	private Ouvidoria idOuvidoria;

	/**
	 * TemporalType.DATE keeps only the calendar date, so a time of day passed to the setter, such
	 * as 14:30, is not stored and does not come back on reload.
	 */
	@Column(name = "DATADESCREDENCIAMENTO")
	@Temporal(TemporalType.DATE)
	private Date dataDescredenciamento;

	@Column(name = "NUMAGCONSOLMOV")
	private Integer numAgConsolMov;
	
	@Column(name = "VALORPATRIMONIOREFERENCIA")
	private BigDecimal valorPatrimonioReferencia;

	@Column(name = "DESCEMAILCOMERCIAL")
	private String descEmailComercial;
	
	/**
	 * Numero da inscricao estadual
	 */
	@Column(name = "NUMINSCRICAOESTADUAL")
	private String numInscricaoEstadual;
	
	/**
	 * Data da constituicao junta comercial.
	 */
	@Column(name = "DATACONSTITUICAOJUNTACOMERCIAL")
	private DateTimeDB dataConstituicaoJuntaComercial;
	
	
	/**
	 * Points to a separate InformacaoSISBR row. No cascade is declared, so that row has to be
	 * persisted on its own before the institution referencing it is flushed.
	 */
	@ManyToOne
	@JoinColumn(name = "IDINFORMACAOSISBR", referencedColumnName = "IDINFORMACAOSISBR")
	private InformacaoSISBR informacaoSISBR;
	
	/**
	 * Codigo CNAE.
	 */
	@Column(name = "CODCNAE")
	private String codCNAE;
	
	/**
	 * Follows the same pattern as informacaoSISBR: the InformacaoBACEN row is loaded eagerly with
	 * the institution, but its ParalizacaoBACEN list stays lazy until it is accessed.
	 */
	@ManyToOne
	@JoinColumn(name = "IDINFORMACAOBACEN", referencedColumnName = "IDINFORMACAOBACEN")
	private InformacaoBACEN informacaoBACEN;
	
	/**
	 * A second lookup, separate from situacaoInst and joined on CODSTATUSINSTITUICAO, so an
	 * institution carries both a situation and a status.
	 */
	@ManyToOne
	@JoinColumn(name="CODSTATUSINSTITUICAO", referencedColumnName="CODSTATUSINSTITUICAO")
	private StatusInstituicao statusInstituicao;
	
	/**
	 * Numero da instituicao.
	 */
	@Column(name="NUMINSTITUICAO")
	private Integer numInstituicao;
	
	/**
	 * Also mapped as DATE only, so any time part is dropped, just as for dataDescredenciamento.
	 */
	@Column(name="DATAFIMATIVIDADE")
	@Temporal(TemporalType.DATE)
	private Date dataFimAtividade;		

	/**
	 * Data e hora da renovacao cadastral.
	 */
	@Column(name="DATAHORARENOVCADASTRAL")
	private DateTimeDB dataHoraRenovCadastral;
	
	/**
	 * Identificador do usuario que executou a renovacao cadastral.
	 */
	@Column(name="IDUSUARIORENOVCADASTRAL")
	private String idUsuarioRenovCadastral;

	/**
	 * Identificador da qualificacao da pessoa Juridica
	 */
	@Column(name="IDQUALIFICACAOPESSOAJURIDICA")
	private Integer idQualificacaoPessoaJuridica;
	
	/**
	 * Identificador da classificacao tributaria
	 */
	@Column(name="IDCLASSIFICACAOTRIBUTARIA")
	private Integer idClassificacaoTributaria;

	/**
	 * Numero de registro GIIN
	 */
	@Column(name="NUMGIIN")
	private String numGIIN;
	
	/**
	 * Data da Migracao de dados.
	 */
	@Column(name="DATAMIGRACAODADOS")
	private DateTimeDB dataMigracaoDados;


	
	/**
	 * length=400 sets the column size JPA uses when it generates or validates the schema; this
	 * class itself does not check the string's length.
	 */
	@Column(name="DETALHAMENTOSITUACAOINST",length=400)
	private String detalhamentoDaSituacao;
	
	@Transient
	private String numero;

	@Transient
	private Boolean bolCentral;

	@Transient
	private Boolean bolSingular;

	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	public String getNomeInstituicao() {
		return nomeInstituicao;
	}

	public void setNomeInstituicao(String nomeInstituicao) {
		this.nomeInstituicao = nomeInstituicao;
	}

	public String getSiglaInstituicao() {
		return siglaInstituicao;
	}

	public void setSiglaInstituicao(String siglaInstituicao) {
		this.siglaInstituicao = siglaInstituicao;
	}

	public String getDescInstituicao() {
		return descInstituicao;
	}

	public void setDescInstituicao(String descInstituicao) {
		this.descInstituicao = descInstituicao;
	}

	public SituacaoInstituicao getSituacaoInst() {
		return situacaoInst;
	}

	public void setSituacaoInst(SituacaoInstituicao situacaoInst) {
		this.situacaoInst = situacaoInst;
	}

	public DateTimeDB getDataCadastramento() {
		return dataCadastramento;
	}

	public void setDataCadastramento(DateTimeDB dataCadastramento) {
		this.dataCadastramento = dataCadastramento;
	}

	public TipoInstituicao getTipoInstituicao() {
		return tipoInstituicao;
	}

	public void setTipoInstituicao(TipoInstituicao tipoInstituicao) {
		this.tipoInstituicao = tipoInstituicao;
	}

	public Ouvidoria getIdOuvidoria() {
		return idOuvidoria;
	}

	public void setIdOuvidoria(Ouvidoria idOuvidoria) {
		this.idOuvidoria = idOuvidoria;
	}

	public Date getDataDescredenciamento() {
		return dataDescredenciamento;
	}

	/**
	 * Stores a copy so that later changes to the caller's Date do not alter this entity; passing
	 * null clears the field.
	 */
	public void setDataDescredenciamento(Date dataDescredenciamento) {
		this.dataDescredenciamento = (dataDescredenciamento != null ? new Date(
				dataDescredenciamento.getTime()) : null);
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public Integer getNumAgConsolMov() {
		return numAgConsolMov;
	}

	public void setNumAgConsolMov(Integer numAgConsolMov) {
		this.numAgConsolMov = numAgConsolMov;
	}

	/**
	 * @return the valorPatrimonioReferencia
	 */
	public BigDecimal getValorPatrimonioReferencia() {
		return valorPatrimonioReferencia;
	}

	/**
	 * @param valorPatrimonioReferencia
	 *            the valorPatrimonioReferencia to set
	 */
	public void setValorPatrimonioReferencia(
			BigDecimal valorPatrimonioReferencia) {
		this.valorPatrimonioReferencia = valorPatrimonioReferencia;
	}

	/**
	 * Este metodo implementa a possibilidade de obter os dados de uma
	 * Cooperativa. Este metodo esta obsoleto.
	 * 
	 * @return a cooperativa da instituicao
	 */
	@Deprecated
	@Transient
	public InstituicaoCooperativa getCooperativa() throws LantevikException {
		// Starts from an empty InstituicaoCooperativa, so an instance without an id gets an empty
		// object back and no lookup is made.
		InstituicaoCooperativa instituicaoCooperativa = new InstituicaoCooperativa();
		if (this.getIdInstituicao() != null) {
			// Each call obtains a new delegate from the SCIFabricaDelegates instance and queries
			// by id. Nothing is cached, so repeated calls repeat the lookup, and the result of
			// obter, or any LantevikException it throws, is passed straight to the caller.
			InstituicaoCooperativaDelegate instituicaoCooperativaDelegate = SCIFabricaDelegates
					.getInstance().criarInstituicaoCooperativaDelegate();
			instituicaoCooperativa = instituicaoCooperativaDelegate
					.obter(this.getIdInstituicao());
		}

		return instituicaoCooperativa;
	}
	
	public String getDescEmailComercial() {
		return descEmailComercial;
	}

	public void setDescEmailComercial(String descEmailComercial) {
		this.descEmailComercial = descEmailComercial;
	}

	public String getNumInscricaoEstadual() {
		return numInscricaoEstadual;
	}

	public void setNumInscricaoEstadual(String numInscricaoEstadual) {
		this.numInscricaoEstadual = numInscricaoEstadual;
	}

	public DateTimeDB getDataConstituicaoJuntaComercial() {
		return dataConstituicaoJuntaComercial;
	}

	public void setDataConstituicaoJuntaComercial(
			DateTimeDB dataConstituicaoJuntaComercial) {
		this.dataConstituicaoJuntaComercial = dataConstituicaoJuntaComercial;
	}

	public InformacaoSISBR getInformacaoSISBR() {
		return informacaoSISBR;
	}

	public void setInformacaoSISBR(InformacaoSISBR informacaoSISBR) {
		this.informacaoSISBR = informacaoSISBR;
	}

	public InformacaoBACEN getInformacaoBACEN() {
		return informacaoBACEN;
	}

	public void setInformacaoBACEN(InformacaoBACEN informacaoBACEN) {
		this.informacaoBACEN = informacaoBACEN;
	}

	public StatusInstituicao getStatusInstituicao() {
		return statusInstituicao;
	}

	public void setStatusInstituicao(StatusInstituicao statusInstituicao) {
		this.statusInstituicao = statusInstituicao;
	}

	public String getCodCNAE() {
		return codCNAE;
	}

	public void setCodCNAE(String codCNAE) {
		this.codCNAE = codCNAE;
	}

	public Boolean getBolIsentoInscricaoEstadual() {
		return bolIsentoInscricaoEstadual;
	}

	public void setBolIsentoInscricaoEstadual(Boolean bolIsentoInscricaoEstadual) {
		this.bolIsentoInscricaoEstadual = bolIsentoInscricaoEstadual;
	}

	public Integer getNumInstituicao() {
		return numInstituicao;
	}

	public void setNumInstituicao(Integer numInstituicao) {
		this.numInstituicao = numInstituicao;
	}

	public Date getDataFimAtividade() {
		return dataFimAtividade;
	}

	public void setDataFimAtividade(Date dataFimAtividade) {
		// Copies the argument for the same reason as setDataDescredenciamento; only the date part
		// survives storage because of TemporalType.DATE.
		this.dataFimAtividade = (dataFimAtividade != null ? new Date(dataFimAtividade.getTime()) : null);
	}

	public DateTimeDB getDataHoraRenovCadastral() {
		return dataHoraRenovCadastral;
	}

	public void setDataHoraRenovCadastral(DateTimeDB dataHoraRenovCadastral) {
		this.dataHoraRenovCadastral = dataHoraRenovCadastral;
	}

	public String getIdUsuarioRenovCadastral() {
		return idUsuarioRenovCadastral;
	}

	public void setIdUsuarioRenovCadastral(String idUsuarioRenovCadastral) {
		this.idUsuarioRenovCadastral = idUsuarioRenovCadastral;
	}

	public Integer getIdQualificacaoPessoaJuridica() {
		return idQualificacaoPessoaJuridica;
	}

	public void setIdQualificacaoPessoaJuridica(Integer idQualificacaoPessoaJuridica) {
		this.idQualificacaoPessoaJuridica = idQualificacaoPessoaJuridica;
	}

	public Integer getIdClassificacaoTributaria() {
		return idClassificacaoTributaria;
	}

	public void setIdClassificacaoTributaria(Integer idClassificacaoTributaria) {
		this.idClassificacaoTributaria = idClassificacaoTributaria;
	}

	/**
	 * @return the numGIIN
	 */
	public String getNumGIIN() {
		return numGIIN;
	}

	/**
	 * @param numGIIN the numGIIN to set
	 */
	public void setNumGIIN(String numGIIN) {
		this.numGIIN = numGIIN;
	}

	/**
	 * Returns the transient flag exactly as it was last set in memory; it is not derived from
	 * tipoInstituicao or from any persisted column.
	 */
	public Boolean getBolCentral() {
		return bolCentral;
	}

	public void setBolCentral(Boolean bolCentral) {
		this.bolCentral = bolCentral;
	}

	public Boolean getBolSingular() {
		return bolSingular;
	}

	public void setBolSingular(Boolean bolSingular) {
		this.bolSingular = bolSingular;
	}

	public String getDetalhamentoDaSituacao() {
		return detalhamentoDaSituacao;
	}

	public void setDetalhamentoDaSituacao(String detalhamentoDaSituacao) {
		this.detalhamentoDaSituacao = detalhamentoDaSituacao;
	}

	public DateTimeDB getDataMigracaoDados() {
		return dataMigracaoDados;
	}

	public void setDataMigracaoDados(DateTimeDB dataMigracaoDados) {
		this.dataMigracaoDados = dataMigracaoDados;
	}

}
