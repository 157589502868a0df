/*
 * JPA entity holding the cooperative-specific data of an institution in table
 * SCI.InstituicaoCooperativa, keyed by the same idInstituicao that identifies the matching
 * Instituicao. Plain columns hold account numbers, dates and Boolean flags. Many-to-one links
 * point to lookup entities, to a sponsoring Instituicao and to a regional administrative unit. A
 * lazily loaded one-to-many set holds the affiliation-condition periods, and all operations
 * cascade to it. Every accessor only reads or writes its field except getInstituicao, which
 * fetches the matching Instituicao through a delegate on each call; the entity itself neither
 * validates nor cross-checks any values.
 */
package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.negocio.delegates.InstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;

import java.math.BigInteger;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Instituição Cooperativa
 * 
 */
@Entity
@Table(name = "InstituicaoCooperativa", schema = "SCI")
public class InstituicaoCooperativa extends SCIEntidade {

	private static final long serialVersionUID = -6784564634469069279L;

	/**
	 * No generation strategy is declared, so the caller must assign this id before persisting. It
	 * is also the key getInstituicao uses to look up the Instituicao.
	 */
	@Id
	private Integer idInstituicao;

	/**
	 * When a cooperative institution is loaded, InstituicaoListener copies this number as text
	 * into Instituicao.numero, and leaves "---" there when it is null.
	 */
	@Column(name = "numCooperativa")
	private Integer numCooperativa;

	// N° Conta Convenio
	@Column(name = "numContaConvenio")
	private BigInteger numContaCorrente;

	// N° Conta Movimento
	@Column(name = "numContaMovimento")
	private BigInteger numContaMovimento;

	// N° Cod Condição Filiação
	@ManyToOne
	@JoinColumn(name = "codCondicaoFiliacao", referencedColumnName = "codCondicaoFiliacao")
	private CondicaoFiliacao codCondicaoFiliacao;

	// N° Cod Tipo Grau Coop
	@ManyToOne
	@JoinColumn(name = "codTipoGrauCoop", referencedColumnName = "codTipoGrauCoop")
	private TipoGrauCooperativa codTipoGrauCoop;

	// N° Cod Tipo Cooperativa
	@ManyToOne
	@JoinColumn(name = "codTipoCooperativa", referencedColumnName = "codTipoCooperativa")
	private TipoCooperativa codTipoCooperativa;

	// Sistema Cooperativo
	@ManyToOne
	@JoinColumn(name = "codSistemaCooperativo", referencedColumnName = "codSistemaCooperativo")
	private SistemaCooperativo sistemaCooperativo;

	// Endereço Intranet
	@Column(name = "DESCENDINTRANETCOOP")
	private String descEndIntranetCoop;

	/**
	 * Start and end of the agreement flagged by bolConvenioCompeLantevik. Nothing in this entity
	 * checks that the end comes after the start or that the flag matches the dates.
	 */
	@Column(name = "DATAINICIOCONVENIOCOMPEBANCOOB")
	private DateTimeDB dataInicioConvenioCompeLantevik;

	@Column(name = "DATAFIMCONVENIOCOMPEBANCOOB")
	private DateTimeDB dataFimConvenioCompeLantevik;

	@Column(name = "DATAAGE")
	private DateTimeDB dataAge;

	@Column(name = "DATAHOMOLOGACAOAGE")
	private DateTimeDB dataHomologacaoAge;

	/**
	 * Stored separately from numContaCorrente and numContaMovimento; nothing in this class derives
	 * one account number from another.
	 */
	@Column(name = "NUMCONTACORRENTECENTRAL")
	private BigInteger numContaCorrenteCentral;

	@Column(name = "DATAINICIOUTILIZACAOMARCA")
	private DateTimeDB dataInicioUtilizacaoMarca;

	/**
	 * The start and end of this window are independent fields, and neither their order nor their
	 * agreement with bolParticipanteFgs is enforced here.
	 */
	@Column(name = "DATAINICIOPARTICIPACAOFGS")
	private DateTimeDB dataInicioParticipacaoFGS;

	@Column(name = "DATAFIMPARTICIPACAOFGS")
	private DateTimeDB dataFimParticipacaoFGS;

	/**
	 * This flag and every flag below it is a Boolean wrapper, so a NULL column loads as null.
	 * Callers that unbox it into a boolean get a NullPointerException, so they should test for
	 * null or compare with Boolean.TRUE.
	 */
	@Column(name = "BOLINSTRUMENTOUSOMARCA")
	private Boolean bolInstrumentoUsoMarca;

	@Column(name = "BOLCAPTADEPOSITOPRAZO")
	private Boolean bolCaptaDepositoPrazo;

	@Column(name = "BOLCAPTADEPOSITOVISTA")
	private Boolean bolCaptaDepositoVista;

	@Column(name = "BOLCONVENIOCOMPEBANCOOB")
	private Boolean bolConvenioCompeLantevik;

	@Column(name = "BOLADMFINANCENTRALIZADA")
	private Boolean bolAdmFinanCentralizada;

	@Column(name = "BOLPARTICIPANTEFGS")
	private Boolean bolParticipanteFgs;

	@Column(name = "BOLUTILIZASISTEMACENTRALIZADO")
	private Boolean bolUtilizaSistemaCentralizado;

	@Column(name = "BOLPOSSUIUAR")
	private Boolean bolPossuiUar;

	// N° Instituição Patrocinadora
	@ManyToOne
	@JoinColumn(name = "IDINSTITUICAOPATROCINADORA", referencedColumnName = "idInstituicao")
	private Instituicao instituicaoPatrocinadora;

	/**
	 * Joined on idUnidadeAdmRegional with the default eager fetch of a many-to-one, so the unit is
	 * loaded together with the cooperative.
	 */
	@ManyToOne
	@JoinColumn(name = "idUnidadeAdmRegional", referencedColumnName = "idUnidadeAdmRegional")
	private UnidadeAdministrativaRegional unidadeAdministrativaRegional;

	/**
	 * This is the inverse side of the relation, and PeriodoCondicaoFiliacao.instituicaoCooperativa
	 * stores the link. A period added to this set is saved with its link only if that field is
	 * also set. CascadeType.ALL makes persist, merge and remove on the cooperative apply to every
	 * period in the set.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "instituicaoCooperativa", cascade = CascadeType.ALL)
	private Set<PeriodoCondicaoFiliacao> periodosCondicaoFilicacao;

	/**
	 * Mapped to column BOLCAPITALEMPRESTIMO even though the field is named bolCaptaEmprestimo, so
	 * JPQL queries must use the field name.
	 */
	@Column(name = "BOLCAPITALEMPRESTIMO")
	private Boolean bolCaptaEmprestimo;

	@Column(name = "BOLADMDTVM")
	private Boolean bolAdmDTVM;

	@Column(name = "BOLLIBERACREDITO")
	private Boolean bolLiberaCredito;

	@Column(name = "BOLCREDITREPASSE")
	private Boolean bolCreditoRepasse;

	@Column(name = "BOLTITVALORMOBIL")
	private Boolean bolTitValMobiliario;

	@Column(name = "BOLCARTEIRARURAL")
	private Boolean bolCarteiraRural;

	@Column(name = "BOLCARTEIRACOMERCIAL")
	private Boolean bolCarteiraComercial;

	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	public Integer getNumCooperativa() {
		return numCooperativa;
	}

	public void setNumCooperativa(Integer numCooperativa) {
		this.numCooperativa = numCooperativa;
	}

	/**
	 * Returns the value stored in column numContaConvenio; the accessor and JPQL follow the field
	 * name numContaCorrente, not the column name.
	 */
	public BigInteger getNumContaCorrente() {
		return numContaCorrente;
	}

	public void setNumContaCorrente(BigInteger numContaCorrente) {
		this.numContaCorrente = numContaCorrente;
	}

	public BigInteger getNumContaMovimento() {
		return numContaMovimento;
	}

	public void setNumContaMovimento(BigInteger numContaMovimento) {
		this.numContaMovimento = numContaMovimento;
	}

	public TipoGrauCooperativa getCodTipoGrauCoop() {
		return codTipoGrauCoop;
	}

	public void setCodTipoGrauCoop(TipoGrauCooperativa codTipoGrauCoop) {
		this.codTipoGrauCoop = codTipoGrauCoop;
	}

	public CondicaoFiliacao getCodCondicaoFiliacao() {
		return codCondicaoFiliacao;
	}

	public void setCodCondicaoFiliacao(CondicaoFiliacao codCondicaoFiliacao) {
		this.codCondicaoFiliacao = codCondicaoFiliacao;
	}

	public TipoCooperativa getCodTipoCooperativa() {
		return codTipoCooperativa;
	}

	public void setCodTipoCooperativa(TipoCooperativa codTipoCooperativa) {
		this.codTipoCooperativa = codTipoCooperativa;
	}

	public SistemaCooperativo getSistemaCooperativo() {
		return sistemaCooperativo;
	}

	public void setSistemaCooperativo(SistemaCooperativo sistemaCooperativo) {
		this.sistemaCooperativo = sistemaCooperativo;
	}

	/**
	 * @return the descEndIntranetCoop
	 */
	public String getDescEndIntranetCoop() {
		return descEndIntranetCoop;
	}

	/**
	 * @param descEndIntranetCoop
	 *            the descEndIntranetCoop to set
	 */
	public void setDescEndIntranetCoop(String descEndIntranetCoop) {
		this.descEndIntranetCoop = descEndIntranetCoop;
	}

	/**
	 * Not a mapped relation: the Instituicao is built on demand instead of held as a reference.
	 * Each call asks the SCIFabricaDelegates singleton for a delegate and queries again, so
	 * nothing is cached between calls, and a LantevikException from the lookup propagates to the
	 * caller.
	 */
	@Transient
	public Instituicao getInstituicao() throws LantevikException {
		// Default for a cooperative with no id: the caller gets an empty Instituicao rather than
		// null, so a non-null result does not prove that a stored record exists.
		Instituicao instituicao = new Instituicao();
		if (this.getIdInstituicao() != null) {
			InstituicaoDelegate delegate = SCIFabricaDelegates.getInstance().criarInstituicaoDelegate();
			// The result is exactly what obter returns for this id, so the delegate's handling of
			// unknown ids decides what the caller receives.
			instituicao = delegate.obter(this.getIdInstituicao());
		}
		return instituicao;
	}

	public DateTimeDB getDataInicioConvenioCompeLantevik() {
		return dataInicioConvenioCompeLantevik;
	}

	public void setDataInicioConvenioCompeLantevik(DateTimeDB dataInicioConvenioCompeLantevik) {
		this.dataInicioConvenioCompeLantevik = dataInicioConvenioCompeLantevik;
	}

	public DateTimeDB getDataFimConvenioCompeLantevik() {
		return dataFimConvenioCompeLantevik;
	}

	public void setDataFimConvenioCompeLantevik(DateTimeDB dataFimConvenioCompeLantevik) {
		this.dataFimConvenioCompeLantevik = dataFimConvenioCompeLantevik;
	}

	public BigInteger getNumContaCorrenteCentral() {
		return numContaCorrenteCentral;
	}

	public void setNumContaCorrenteCentral(BigInteger numContaCorrenteCentral) {
		this.numContaCorrenteCentral = numContaCorrenteCentral;
	}

	public Boolean getBolInstrumentoUsoMarca() {
		return bolInstrumentoUsoMarca;
	}

	public void setBolInstrumentoUsoMarca(Boolean bolInstrumentoUsoMarca) {
		this.bolInstrumentoUsoMarca = bolInstrumentoUsoMarca;
	}

	public DateTimeDB getDataInicioUtilizacaoMarca() {
		return dataInicioUtilizacaoMarca;
	}

	public void setDataInicioUtilizacaoMarca(DateTimeDB dataInicioUtilizacaoMarca) {
		this.dataInicioUtilizacaoMarca = dataInicioUtilizacaoMarca;
	}

	public DateTimeDB getDataInicioParticipacaoFGS() {
		return dataInicioParticipacaoFGS;
	}

	public void setDataInicioParticipacaoFGS(DateTimeDB dataInicioParticipacaoFGS) {
		this.dataInicioParticipacaoFGS = dataInicioParticipacaoFGS;
	}

	public Boolean getBolCaptaDepositoPrazo() {
		return bolCaptaDepositoPrazo;
	}

	public void setBolCaptaDepositoPrazo(Boolean bolCaptaDepositoPrazo) {
		this.bolCaptaDepositoPrazo = bolCaptaDepositoPrazo;
	}

	public Boolean getBolCaptaDepositoVista() {
		return bolCaptaDepositoVista;
	}

	public void setBolCaptaDepositoVista(Boolean bolCaptaDepositoVista) {
		this.bolCaptaDepositoVista = bolCaptaDepositoVista;
	}

	/**
	 * @return the instituicaoPatrocinadora
	 */
	public Instituicao getInstituicaoPatrocinadora() {
		return instituicaoPatrocinadora;
	}

	/**
	 * @param instituicaoPatrocinadora
	 *            the instituicaoPatrocinadora to set
	 */
	public void setInstituicaoPatrocinadora(Instituicao instituicaoPatrocinadora) {
		// This is the sponsoring institution, joined through IDINSTITUICAOPATROCINADORA to
		// Instituicao.idInstituicao. It is not the cooperative's own institution, which
		// getInstituicao returns.
		this.instituicaoPatrocinadora = instituicaoPatrocinadora;
	}

	/**
	 * @return the unidadeAdministrativaRegional
	 */
	public UnidadeAdministrativaRegional getUnidadeAdministrativaRegional() {
		return unidadeAdministrativaRegional;
	}

	/**
	 * @param unidadeAdministrativaRegional
	 *            the unidadeAdministrativaRegional to set
	 */
	public void setUnidadeAdministrativaRegional(UnidadeAdministrativaRegional unidadeAdministrativaRegional) {
		this.unidadeAdministrativaRegional = unidadeAdministrativaRegional;
	}

	public DateTimeDB getDataFimParticipacaoFGS() {
		return dataFimParticipacaoFGS;
	}

	public void setDataFimParticipacaoFGS(DateTimeDB dataFimParticipacaoFGS) {
		this.dataFimParticipacaoFGS = dataFimParticipacaoFGS;
	}

	public Boolean getBolConvenioCompeLantevik() {
		return bolConvenioCompeLantevik;
	}

	public void setBolConvenioCompeLantevik(Boolean bolConvenioCompeLantevik) {
		this.bolConvenioCompeLantevik = bolConvenioCompeLantevik;
	}

	public Boolean getBolAdmFinanCentralizada() {
		return bolAdmFinanCentralizada;
	}

	public void setBolAdmFinanCentralizada(Boolean bolAdmFinanCentralizada) {
		this.bolAdmFinanCentralizada = bolAdmFinanCentralizada;
	}

	public Boolean getBolParticipanteFgs() {
		return bolParticipanteFgs;
	}

	public void setBolParticipanteFgs(Boolean bolParticipanteFgs) {
		this.bolParticipanteFgs = bolParticipanteFgs;
	}

	public Boolean getBolUtilizaSistemaCentralizado() {
		return bolUtilizaSistemaCentralizado;
	}

	public void setBolUtilizaSistemaCentralizado(Boolean bolUtilizaSistemaCentralizado) {
		this.bolUtilizaSistemaCentralizado = bolUtilizaSistemaCentralizado;
	}

	public Boolean getBolPossuiUar() {
		return bolPossuiUar;
	}

	public void setBolPossuiUar(Boolean bolPossuiUar) {
		this.bolPossuiUar = bolPossuiUar;
	}

	/**
	 * @return the periodosCondicaoFilicacao
	 */
	public Set<PeriodoCondicaoFiliacao> getPeriodosCondicaoFilicacao() {
		return periodosCondicaoFilicacao;
	}

	/**
	 * @param periodosCondicaoFilicacao
	 *            the periodosCondicaoFilicacao to set
	 */
	public void setPeriodosCondicaoFilicacao(Set<PeriodoCondicaoFiliacao> periodosCondicaoFilicacao) {
		// Replaces the set reference held by the entity. The cascade applies to whatever set is
		// held when persist, merge or remove runs, and each period still needs its own
		// instituicaoCooperativa set to be linked.
		this.periodosCondicaoFilicacao = periodosCondicaoFilicacao;
	}

	public Boolean getBolCaptaEmprestimo() {
		return bolCaptaEmprestimo;
	}

	public void setBolCaptaEmprestimo(Boolean bolCaptaEmprestimo) {
		this.bolCaptaEmprestimo = bolCaptaEmprestimo;
	}

	public Boolean getBolAdmDTVM() {
		return bolAdmDTVM;
	}

	public void setBolAdmDTVM(Boolean bolAdmDTVM) {
		this.bolAdmDTVM = bolAdmDTVM;
	}

	public Boolean getBolLiberaCredito() {
		return bolLiberaCredito;
	}

	public void setBolLiberaCredito(Boolean bolLiberaCredito) {
		this.bolLiberaCredito = bolLiberaCredito;
	}

	public Boolean getBolCreditoRepasse() {
		return bolCreditoRepasse;
	}

	public void setBolCreditoRepasse(Boolean bolCreditoRepasse) {
		this.bolCreditoRepasse = bolCreditoRepasse;
	}

	public Boolean getBolTitValMobiliario() {
		return bolTitValMobiliario;
	}

	public void setBolTitValMobiliario(Boolean bolTitValMobiliario) {
		this.bolTitValMobiliario = bolTitValMobiliario;
	}

	public Boolean getBolCarteiraRural() {
		return bolCarteiraRural;
	}

	public void setBolCarteiraRural(Boolean bolCarteiraRural) {
		this.bolCarteiraRural = bolCarteiraRural;
	}

	public Boolean getBolCarteiraComercial() {
		return bolCarteiraComercial;
	}

	public void setBolCarteiraComercial(Boolean bolCarteiraComercial) {
		this.bolCarteiraComercial = bolCarteiraComercial;
	}

	/**
	 * dataAge and dataHomologacaoAge are stored independently; this class does not check that the
	 * homologation date comes after the other date.
	 */
	public DateTimeDB getDataAge() {
		return dataAge;
	}

	public void setDataAge(DateTimeDB dataAge) {
		this.dataAge = dataAge;
	}

	public DateTimeDB getDataHomologacaoAge() {
		return dataHomologacaoAge;
	}

	public void setDataHomologacaoAge(DateTimeDB dataHomologacaoAge) {
		this.dataHomologacaoAge = dataHomologacaoAge;
	}

}
