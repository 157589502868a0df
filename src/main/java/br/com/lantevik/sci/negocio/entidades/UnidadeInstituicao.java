package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.negocio.entidades.pk.UnidadeInstituicaoPK;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.collection.PersistentBag;

/**
 * Mapped to table SCI.UnidadeInstituicao, keyed by the embedded UnidadeInstituicaoPK. Most
 * mappings sit on getters, so JPA uses property access here and reads state through the accessors.
 */
@Entity
@Table(name = "UnidadeInstituicao", schema = "SCI")
public class UnidadeInstituicao extends SCIEntidade {

	/**
	 * Fixed serial version, so serialized instances stay compatible while the field layout is
	 * unchanged.
	 */
	private static final long serialVersionUID = 435169181978042852L;

	private Date dataCadastramento;

	private Date dataInicioSicoob;

	private Date dataFimSicoob;

	private DateTimeDB dataInicioUtilizacaoSisbr;
	
	private DateTimeDB dataFimUtilizacaoSisbr;

	private String descEndInternet;

	private String nomeUnidade;

	private String numCNPJ;

	private Integer numSIRC;

	private String siglaUnidade;

	private SituacaoUnidade situacaoUnid;

	private TipoInstituicaoUnidade tipoInstUnid;

	private Set<UnidadeInstFinanceira> unidadeInstFinanceira;

	private UnidadeInstituicaoPK unidadeInstituicaoPK;

	private Integer unidadeInstituicaoResp;

	/**
	 * Under property access, as set by the annotated getters, these field-level column annotations
	 * may be ignored by the provider. That makes the column name shown here unreliable for this
	 * field.
	 */
	@Column(name = "DATAINICIOUTILIZACAOMARCASICOOB")
	private DateTimeDB dataInicioUtilizacaoMarcaSicoob;

	@Column(name = "NUMINSCRICAOMUNICIPAL", length = 30)
	private String numInscricaoMunicipal;

	@Column(name = "NUMNIRE", length = 30)
	private String numNire;

	/**
	 * Stored as a plain Integer id rather than a mapped relation, so no join is made to the
	 * incorporating institution.
	 */
	@Column(name = "IDINSTITUICAOINCORPORADORA")
	private Integer idInstituicaoIncorporadora;

	@Column(name = "DATAINCORPORACAO")
	private DateTimeDB dataIncorporacao;
	
	@Column(name = "BOLISENTOINSCRICAOMUNICIPAL")
	private Boolean bolIsentoInscricaoMunicipal;
	
	@Column(name = "BOLISENTONIRE")
	private Boolean bolIsentoNire;
	
	@Column(name = "BOLSINALIZADOSICOOB")
	private Boolean bolSinalizadoSicoob;
	
	@Column(name = "BOLPAINCORPORADO")
	private Boolean bolPAIncorporado;

	@Column(name = "BOLATENDIMENTOPUBLICOEXTERNO")
	private Boolean bolAtendimentoPublicoExterno;

	@Column(name = "BOLUTILIZACOMPARTILHAMENTO")
	private Boolean bolUtilizaCompartilhamento; 
	
	@Column(name = "BOLUTILIZASISBR")
	private Boolean bolUtilizaSisbr;
	
	@Column(name = "BOLTRANSPORTEMALOTECOMP")
	private Boolean bolTransporteMaloteComp;

	
		
	/**
	 * @return the tipoInstUnid
	 */
	@ManyToOne
    @JoinColumns({
        // The composite key is joined on two columns, and both must match the
        // TipoInstituicaoUnidade key together for the relation to resolve.
        @JoinColumn(name = "codTipoInstituicao", referencedColumnName = "codTipoInstituicao"),
        @JoinColumn(name = "codTipoUnidade", referencedColumnName = "codTipoUnidade") })
	public TipoInstituicaoUnidade getTipoInstUnid() {

		return this.tipoInstUnid;
	}

	/**
	 * @param tipoInstUnid
	 *            the tipoInstUnid to set
	 */
	public void setTipoInstUnid(final TipoInstituicaoUnidade tipoInstUnid) {

		this.tipoInstUnid = tipoInstUnid;
	}

	/**
	 * @return the dataCadastramento
	 */
	@Column(name = "dataCadastramento")
	@Temporal(TemporalType.DATE)
	public Date getDataCadastramento() {

		return this.dataCadastramento;
	}

	/**
	 * @return the dataInicioSicoob
	 */
	@Column(name = "dataInicioSicoob")
	@Temporal(TemporalType.DATE)
	public Date getDataInicioSicoob() {

		return this.dataInicioSicoob;
	}

	/**
	 * @return the dataFimSicoob
	 */
	@Column(name = "dataFimSicoob")
	@Temporal(TemporalType.DATE)
	public Date getDataFimSicoob() {

		return this.dataFimSicoob;
	}

	/**
	 * @return the nomeUnidade
	 */
	@Column(name = "nomeUnidade")
	public String getNomeUnidade() {

		return this.nomeUnidade;
	}

	/**
	 * @return the numCNPJ
	 */
	@Column(name = "numCNPJ")
	public String getNumCNPJ() {

		return this.numCNPJ;
	}

	/**
	 * @return the siglaUnidade
	 */
	@Column(name = "siglaUnidade")
	public String getSiglaUnidade() {

		return this.siglaUnidade;
	}

	/**
	 *	@return the unidadeInstFinanceira
	 */
	@OneToMany(cascade = CascadeType.REMOVE, fetch = FetchType.EAGER, mappedBy = "unidadeInstituicao")
	public Set<UnidadeInstFinanceira> getUnidadeInstFinanceira() {

		return this.unidadeInstFinanceira;
	}

	/**
	 * @return the unidadeInstituicaoPK
	 */
	@EmbeddedId
	public UnidadeInstituicaoPK getUnidadeInstituicaoPK() {

		return this.unidadeInstituicaoPK;
	}

	/**
	 * @return the unidadeInstituicaoResp
	 */
	@Column(name = "idUnidadeInstResp")
	public Integer getUnidadeInstituicaoResp() {

		return this.unidadeInstituicaoResp;
	}

	/**
	 * @param dataCadastramento
	 *            the dataCadastramento to set
	 */
	public void setDataCadastramento(final Date dataCadastramento) {

		// Stores a defensive copy so that later changes to the caller's Date do not alter this
		// entity. Null is kept as null.
		this.dataCadastramento = dataCadastramento != null ? new Date(dataCadastramento.getTime()) : null;
	}

	/**
	 * @param dataInicioSicoob
	 *            the dataInicioSicoob to set
	 */
	public void setDataInicioSicoob(final Date dataInicioSicoob) {

		// Same defensive copy as for dataCadastramento; null is accepted.
		this.dataInicioSicoob = dataInicioSicoob != null ? new Date(dataInicioSicoob.getTime()) : null;
	}

	/**
	 * @param dataFimSicoob
	 *            the dataFimSicoob to set
	 */
	public void setDataFimSicoob(final Date dataFimSicoob) {

		// Same defensive copy; null is accepted.
		this.dataFimSicoob = dataFimSicoob != null ? new Date(dataFimSicoob.getTime()) : null;
	}

	/**
	 * @param nomeUnidade
	 *            the nomeUnidade to set
	 */
	public void setNomeUnidade(final String nomeUnidade) {

		this.nomeUnidade = nomeUnidade;
	}

	/**
	 * @param numCNPJ
	 *            the numCNPJ to set
	 */
	public void setNumCNPJ(final String numCNPJ) {

		this.numCNPJ = numCNPJ;
	}

	/**
	 * @param siglaUnidade
	 *            the siglaUnidade to set
	 */
	public void setSiglaUnidade(final String siglaUnidade) {

		this.siglaUnidade = siglaUnidade;
	}

	/**
	 * @param unidadeInstFinanceira
	 *            the unidadeInstFinanceira to set
	 */
	public void setUnidadeInstFinanceira(final Set<UnidadeInstFinanceira> unidadeInstFinanceira) {

		// A PersistentBag is a List, and so never a Set, unless a subclass also implements Set.
		// This branch only runs in that case and copies the contents into a HashSet, so duplicates
		// collapse by equals/hashCode.
		if (unidadeInstFinanceira instanceof PersistentBag) {
			this.unidadeInstFinanceira = new HashSet<UnidadeInstFinanceira>();
			this.unidadeInstFinanceira.addAll(unidadeInstFinanceira);
		}
		else {
			// Otherwise the given set is kept by reference, including null, so changes made by the
			// caller are visible in the entity.
			this.unidadeInstFinanceira = unidadeInstFinanceira;
		}

	}

	/**
	 * @param unidadeInstituicaoPK
	 *            the unidadeInstituicaoPK to set
	 */
	public void setUnidadeInstituicaoPK(final UnidadeInstituicaoPK unidadeInstituicaoPK) {

		this.unidadeInstituicaoPK = unidadeInstituicaoPK;
	}

	/**
	 * @param unidadeInstituicaoResp
	 *            the unidadeInstituicaoResp to set
	 */
	public void setUnidadeInstituicaoResp(final Integer unidadeInstituicaoResp) {

		this.unidadeInstituicaoResp = unidadeInstituicaoResp;
	}


	/**
	 * The unit's situation is joined on CODSITUACAOUNID and is nullable as far as this mapping
	 * shows.
	 */
	@ManyToOne
	@JoinColumn(name = "CODSITUACAOUNID", referencedColumnName = "CODSITUACAOUNID")
	public SituacaoUnidade getSituacaoUnid() {
		return this.situacaoUnid;
	}

	public void setSituacaoUnid(final SituacaoUnidade situacaoUnid) {
		this.situacaoUnid = situacaoUnid;
	}

	@Column(name = "DESCENDINTERNET")
	public String getDescEndInternet() {
		return this.descEndInternet;
	}

	public void setDescEndInternet(final String descEndInternet) {
		this.descEndInternet = descEndInternet;
	}

	@Column(name = "NUMSIRC")
	public Integer getNumSIRC() {
		return this.numSIRC;
	}

	public void setNumSIRC(final Integer numSIRC) {
		this.numSIRC = numSIRC;
	}

	/**
	 * Método responsável por recuperar o atributo {@link #dataInicioUtilizacaoMarcaSicoob}.
	 *
	 * @return DateTimeDB dataInicioUtilizacaoMarcaSicoob
	 */
	public DateTimeDB getDataInicioUtilizacaoMarcaSicoob() {
		return this.dataInicioUtilizacaoMarcaSicoob;
	}

	/**
	 * Método responsável por redefinir o atributo {@link #dataInicioUtilizacaoMarcaSicoob}.
	 *
	 * @param dataInicioUtilizacaoMarcaSicoob valor para redefinir o atributo.
	 */
	public void setDataInicioUtilizacaoMarcaSicoob(final DateTimeDB dataInicioUtilizacaoMarcaSicoob) {
		this.dataInicioUtilizacaoMarcaSicoob = dataInicioUtilizacaoMarcaSicoob;
	}

	/**
	 * Método responsável por recuperar o atributo {@link #bolAtendimentoPublicoExterno}.
	 *
	 * @return Boolean bolAtendimentoPublicoExterno
	 */
	public Boolean getBolAtendimentoPublicoExterno() {
		return this.bolAtendimentoPublicoExterno;
	}

	/**
	 * Método responsável por redefinir o atributo {@link #bolAtendimentoPublicoExterno}.
	 *
	 * @param bolAtendimentoPublicoExterno valor para redefinir o atributo.
	 */
	public void setBolAtendimentoPublicoExterno(final Boolean bolAtendimentoPublicoExterno) {
		this.bolAtendimentoPublicoExterno = bolAtendimentoPublicoExterno;
	}

	/**
	 * Método responsável por recuperar o atributo {@link #numInscricaoMunicipal}.
	 *
	 * @return String numInscricaoMunicipal
	 */
	public String getNumInscricaoMunicipal() {
		return this.numInscricaoMunicipal;
	}

	/**
	 * Método responsável por redefinir o atributo {@link #numInscricaoMunicipal}.
	 *
	 * @param numInscricaoMunicipal valor para redefinir o atributo.
	 */
	public void setNumInscricaoMunicipal(final String numInscricaoMunicipal) {
		this.numInscricaoMunicipal = numInscricaoMunicipal;
	}

	/**
	 * Método responsável por recuperar o atributo {@link #numNire}.
	 *
	 * @return String numNire
	 */
	public String getNumNire() {
		return this.numNire;
	}

	/**
	 * Método responsável por redefinir o atributo {@link #numNire}.
	 *
	 * @param numNire valor para redefinir o atributo.
	 */
	public void setNumNire(final String numNire) {
		this.numNire = numNire;
	}

	/**
	 * Método responsável por recuperar o atributo {@link #dataIncorporacao}.
	 *
	 * @return DateTimeDB dataIncorporacao
	 */
	public DateTimeDB getDataIncorporacao() {
		return this.dataIncorporacao;
	}

	/**
	 * Método responsável por redefinir o atributo {@link #dataIncorporacao}.
	 *
	 * @param dataIncorporacao valor para redefinir o atributo.
	 */
	public void setDataIncorporacao(final DateTimeDB dataIncorporacao) {
		this.dataIncorporacao = dataIncorporacao;
	}

	/**
	 * Método responsável por recuperar o atributo {@link #idInstituicaoIncorporadora}.
	 *
	 * @return Integer idInstituicaoIncorporadora
	 */
	public Integer getIdInstituicaoIncorporadora() {
		return this.idInstituicaoIncorporadora;
	}

	/**
	 * Método responsável por redefinir o atributo {@link #idInstituicaoIncorporadora}.
	 *
	 * @param idInstituicaoIncorporadora valor para redefinir o atributo.
	 */
	public void setIdInstituicaoIncorporadora(final Integer idInstituicaoIncorporadora) {
		this.idInstituicaoIncorporadora = idInstituicaoIncorporadora;
	}

	/**
	 * Método responsável por recuperar o atributo {@link #bolIsentoInscricaoMunicipal}.
	 *
	 * @return Boolean bolIsentoInscricaoMunicipal
	 */
	public Boolean getBolIsentoInscricaoMunicipal() {
		return this.bolIsentoInscricaoMunicipal;
	}

	/**
	 * Método responsável por redefinir o atributo {@link #bolIsentoInscricaoMunicipal}.
	 *
	 * @param bolIsentoInscricaoMunicipal valor para redefinir o atributo.
	 */
	public void setBolIsentoInscricaoMunicipal(final Boolean bolIsentoInscricaoMunicipal) {
		this.bolIsentoInscricaoMunicipal = bolIsentoInscricaoMunicipal;
	}

	/**
	 * Método responsável por recuperar o atributo {@link #bolIsentoNire}.
	 *
	 * @return Boolean bolIsentoNire
	 */
	public Boolean getBolIsentoNire() {
		return this.bolIsentoNire;
	}

	/**
	 * Método responsável por redefinir o atributo {@link #bolIsentoNire}.
	 *
	 * @param bolIsentoNire valor para redefinir o atributo.
	 */
	public void setBolIsentoNire(final Boolean bolIsentoNire) {
		this.bolIsentoNire = bolIsentoNire;
	}

	/**
	 * Método responsável por recuperar o atributo {@link #bolSinalizadoSicoob}.
	 *
	 * @return Boolean bolSinalizadoSicoob
	 */
	public Boolean getBolSinalizadoSicoob() {
		return this.bolSinalizadoSicoob;
	}

	/**
	 * Método responsável por redefinir o atributo {@link #bolSinalizadoSicoob}.
	 *
	 * @param bolSinalizadoSicoob valor para redefinir o atributo.
	 */
	public void setBolSinalizadoSicoob(final Boolean bolSinalizadoSicoob) {
		this.bolSinalizadoSicoob = bolSinalizadoSicoob;
	}

	/**
	 * Método responsável por recuperar o atributo {@link #bolPAIncorporado}.
	 *
	 * @return Boolean bolPAIncorporado
	 */
	public Boolean getBolPAIncorporado() {
		return this.bolPAIncorporado;
	}

	/**
	 * Método responsável por redefinir o atributo {@link #bolPAIncorporado}.
	 *
	 * @param bolPAIncorporado valor para redefinir o atributo.
	 */
	public void setBolPAIncorporado(final Boolean bolPAIncorporado) {
		this.bolPAIncorporado = bolPAIncorporado;
	}

	/**
	 * Método responsável por recuperar o atributo {@link #bolUtilizaCompartilhamento}.
	 *
	 * @return {@link Boolean} bolUtilizaCompartilhamento
	 */
	public Boolean getBolUtilizaCompartilhamento() {
		return this.bolUtilizaCompartilhamento;
	}

	/**
	 * Método responsável por redefinir o atributo {@link #bolUtilizaCompartilhamento}.
	 *
	 * @param bolUtilizaCompartilhamento valor para redefinir o atributo.
	 */
	public void setBolUtilizaCompartilhamento(final Boolean bolUtilizaCompartilhamento) {
		this.bolUtilizaCompartilhamento = bolUtilizaCompartilhamento;
	}

	/**
	 * Método responsável por recuperar o atributo {@link #dataInicioUtilizacaoSisbr}.
	 *
	 * @return {@link DateTimeDB} dataInicioUtilizacaoSisbr
	 */
	@Column(name = "DATAINICIOUTILIZASISBR")
	public DateTimeDB getDataInicioUtilizacaoSisbr() {
		return this.dataInicioUtilizacaoSisbr;
	}

	/**
	 * Método responsável por redefinir o atributo {@link #dataInicioUtilizacaoSisbr}.
	 *
	 * @param dataInicioUtilizacaoSisbr valor para redefinir o atributo.
	 */
	public void setDataInicioUtilizacaoSisbr(final DateTimeDB dataInicioUtilizacaoSisbr) {
		this.dataInicioUtilizacaoSisbr = dataInicioUtilizacaoSisbr;
	}

	/**
	 * Método responsável por recuperar o atributo {@link #dataFimUtilizacaoSisbr}.
	 *
	 * @return {@link DateTimeDB} dataFimUtilizacaoSisbr
	 */
	@Column(name = "DATAFIMUTILIZASISBR")
	public DateTimeDB getDataFimUtilizacaoSisbr() {
		return this.dataFimUtilizacaoSisbr;
	}

	/**
	 * Método responsável por redefinir o atributo {@link #dataFimUtilizacaoSisbr}.
	 *
	 * @param dataFimUtilizacaoSisbr valor para redefinir o atributo.
	 */
	public void setDataFimUtilizacaoSisbr(final DateTimeDB dataFimUtilizacaoSisbr) {
		this.dataFimUtilizacaoSisbr = dataFimUtilizacaoSisbr;
	}

	/**
	 * @return the bolUtilizaSisbr
	 */
	public Boolean getBolUtilizaSisbr() {
		return this.bolUtilizaSisbr;
	}

	/**
	 * @param bolUtilizaSisbr the bolUtilizaSisbr to set
	 */
	public void setBolUtilizaSisbr(final Boolean bolUtilizaSisbr) {
		this.bolUtilizaSisbr = bolUtilizaSisbr;
	}

	/**
	 * @return the bolTransporteMaloteComp
	 */
	public Boolean getBolTransporteMaloteComp() {
		return this.bolTransporteMaloteComp;
	}

	/**
	 * @param bolTransporteMaloteComp the bolTransporteMaloteComp to set
	 */
	public void setBolTransporteMaloteComp(Boolean bolTransporteMaloteComp) {
		this.bolTransporteMaloteComp = bolTransporteMaloteComp;
	}
}
