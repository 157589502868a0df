/*
 * Transfers a cooperative's registration data between service and client: identification numbers,
 * type and affiliation codes, account numbers, dated periods, yes/no flags and a list of
 * affiliation-condition periods. It extends SCIComumVO and adds only private fields with plain
 * getters and setters. No method validates, converts or derives anything, and every value starts
 * null. Callers fill it field by field and read it back the same way. Any rule between fields,
 * such as a start date preceding its end date or a flag agreeing with a date, must be kept by the
 * code that sets them.
 */
package br.com.lantevik.sci.negocio.vo;

import br.com.sicoob.tipos.DateTime;

import java.math.BigInteger;
import java.util.List;

/**
 * VO usado na comunicacao do servico com o cliente.
 */
@SuppressWarnings("serial")
public class InstituicaoCooperativaSCIVO extends SCIComumVO {
    /**
     * A fixed serial id keeps serialized copies compatible across changes that keep the field
     * layout.
     */
    private static final long serialVersionUID = 6156626227099255775L;
    
    /**
     * Boxed Integer, so null means not set, and unboxing null to int throws NullPointerException.
     */
    private Integer idInstituicao;
    
    private Integer numCooperativa;
    
    /**
     * BigInteger holds account numbers of any length without the overflow a long would hit past
     * 9223372036854775807.
     */
    private BigInteger numContaConvenio;
    
    private BigInteger numContaMovimento;
    
    /**
     * The cod fields hold numeric codes whose meanings are defined outside this class, and no
     * range is checked here.
     */
    private Integer codTipoGrauCoop;
    
    private Integer codCondicaoFiliacao;
    
    private Integer codTipoCooperativa;
    
    private Integer codSistemaCooperativo;
    
    /**
     * Free text, stored as given with no format check.
     */
    private String descEndIntranetCoop;
    
    /**
     * Dates use the imported DateTime type, and null means no date is recorded.
     */
    private DateTime dataFiliacaoSicoob;
    
    /**
     * Starts a period whose end is dataFimConvenioCompeLantevik. Nothing here checks that the
     * start precedes the end or that bolConvenioCompeLantevik agrees with the dates.
     */
    private DateTime dataInicioConvenioCompeLantevik;
    
    private DateTime dataFimConvenioCompeLantevik;
    
    /**
     * Uses the same BigInteger representation as the other account numbers, so comparisons need
     * equals rather than ==.
     */
    private BigInteger numContaCorrenteCentral;
    
    /**
     * Boolean flags are boxed and so have three states: true, false and null for unknown. Testing
     * one directly in an if statement throws NullPointerException on null, while
     * Boolean.TRUE.equals(flag) treats null as false.
     */
    private Boolean bolInstrumentoUsoMarca;
    
    /**
     * Pairs with bolInstrumentoUsoMarca, though no code here links the two.
     */
    private DateTime dataInicioUtilizacaoMarca;
    
    /**
     * Starts the FGS participation period that dataFimParticipacaoFGS ends. Both dates are set
     * independently of bolParticipanteFgs.
     */
    private DateTime dataInicioParticipacaoFGS;
    
    private DateTime dataFimParticipacaoFGS;

    /**
     * The Age date and its homologation date are stored separately, with no ordering check between
     * them.
     */
    private DateTime dataAge;
    
    private DateTime dataHomologacaoAge;
    
    /**
     * The two deposit flags are separate fields, so both, one, neither, or null can be set.
     */
    private Boolean bolCaptaDepositoPrazo;
    
    private Boolean bolCaptaDepositoVista;
    
    /**
     * Id of another institution held as a bare Integer, so this object carries only the id and
     * none of that institution's data.
     */
    private Integer idInstituicaoPatrocinadora;
    
    /**
     * Held apart from bolPossuiUar, and nothing here makes the flag agree with whether this id is
     * present.
     */
    private Integer idUnidadeAdmRegional;
    
    private Boolean bolConvenioCompeLantevik;
    
    private Boolean bolAdmFinanCentralizada;
    
    private Boolean bolParticipanteFgs;
    
    private Boolean bolUtilizaSistemaCentralizado;
    
    private Boolean bolPossuiUar;
    
    /**
     * The setter keeps the caller's list itself and the getter returns that same list, so changes
     * made through either reference show up in this object. It stays null rather than empty until
     * set.
     */
    private List<PeriodoCondicaoFiliacaoSCIVO> periodosCondicaoFilicacao;
    
    /**
     * The remaining flags follow the same boxed three-state rule as the ones above.
     */
    private Boolean bolCaptaEmprestimo;
    
    private Boolean bolAdmDTVM;

    private Boolean bolLiberaCredito;

    private Boolean bolCreditoRepasse;

    private Boolean bolTitValMobiliario;
    
    private Boolean bolCarteiraRural;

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
    public BigInteger getNumContaConvenio() {
        return numContaConvenio;
    }
    public void setNumContaConvenio(BigInteger numContaConvenio) {
        this.numContaConvenio = numContaConvenio;
    }
    public BigInteger getNumContaMovimento() {
        return numContaMovimento;
    }
    public void setNumContaMovimento(BigInteger numContaMovimento) {
        this.numContaMovimento = numContaMovimento;
    }
    public Integer getCodTipoGrauCoop() {
        return codTipoGrauCoop;
    }
    public void setCodTipoGrauCoop(Integer codTipoGrauCoop) {
        this.codTipoGrauCoop = codTipoGrauCoop;
    }
    public Integer getCodCondicaoFiliacao() {
        return codCondicaoFiliacao;
    }
    public void setCodCondicaoFiliacao(Integer codCondicaoFiliacao) {
        this.codCondicaoFiliacao = codCondicaoFiliacao;
    }
    public Integer getCodTipoCooperativa() {
        return codTipoCooperativa;
    }
    public void setCodTipoCooperativa(Integer codTipoCooperativa) {
        this.codTipoCooperativa = codTipoCooperativa;
    }
    public Integer getCodSistemaCooperativo() {
        return codSistemaCooperativo;
    }
    public void setCodSistemaCooperativo(Integer codSistemaCooperativo) {
        this.codSistemaCooperativo = codSistemaCooperativo;
    }
    public String getDescEndIntranetCoop() {
        return descEndIntranetCoop;
    }
    public void setDescEndIntranetCoop(String descEndIntranetCoop) {
        this.descEndIntranetCoop = descEndIntranetCoop;
    }
    public DateTime getDataFiliacaoSicoob() {
        return dataFiliacaoSicoob;
    }
    public void setDataFiliacaoSicoob(DateTime dataFiliacaoSicoob) {
        this.dataFiliacaoSicoob = dataFiliacaoSicoob;
    }
    public DateTime getDataInicioConvenioCompeLantevik() {
        return dataInicioConvenioCompeLantevik;
    }
    public void setDataInicioConvenioCompeLantevik(DateTime dataInicioConvenioCompeLantevik) {
        this.dataInicioConvenioCompeLantevik = dataInicioConvenioCompeLantevik;
    }
    public DateTime getDataFimConvenioCompeLantevik() {
        return dataFimConvenioCompeLantevik;
    }
    public void setDataFimConvenioCompeLantevik(DateTime dataFimConvenioCompeLantevik) {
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
    public DateTime getDataInicioParticipacaoFGS() {
        return dataInicioParticipacaoFGS;
    }
    public void setDataInicioParticipacaoFGS(DateTime dataInicioParticipacaoFGS) {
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
    public Integer getIdInstituicaoPatrocinadora() {
        return idInstituicaoPatrocinadora;
    }
    public void setIdInstituicaoPatrocinadora(Integer idInstituicaoPatrocinadora) {
        this.idInstituicaoPatrocinadora = idInstituicaoPatrocinadora;
    }
    public Integer getIdUnidadeAdmRegional() {
        return idUnidadeAdmRegional;
    }
    public void setIdUnidadeAdmRegional(Integer idUnidadeAdmRegional) {
        this.idUnidadeAdmRegional = idUnidadeAdmRegional;
    }
    public DateTime getDataFimParticipacaoFGS() {
        return dataFimParticipacaoFGS;
    }
    public void setDataFimParticipacaoFGS(DateTime dataFimParticipacaoFGS) {
        this.dataFimParticipacaoFGS = dataFimParticipacaoFGS;
    }
    public DateTime getDataInicioUtilizacaoMarca() {
        return dataInicioUtilizacaoMarca;
    }
    public void setDataInicioUtilizacaoMarca(DateTime dataInicioUtilizacaoMarca) {
        this.dataInicioUtilizacaoMarca = dataInicioUtilizacaoMarca;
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
    public List<PeriodoCondicaoFiliacaoSCIVO> getPeriodosCondicaoFilicacao() {
        return periodosCondicaoFilicacao;
    }
    /**
     * Passing null clears the periods, and passing a list shares it with the caller rather than
     * copying it.
     */
    public void setPeriodosCondicaoFilicacao(List<PeriodoCondicaoFiliacaoSCIVO> periodosCondicaoFilicacao) {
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

    public DateTime getDataAge() {
        return dataAge;
    }

    public void setDataAge(DateTime dataAge) {
        this.dataAge = dataAge;
    }

    public DateTime getDataHomologacaoAge() {
        return dataHomologacaoAge;
    }

    /**
     * Stores the value as given, with no check against dataAge.
     */
    public void setDataHomologacaoAge(DateTime dataHomologacaoAge) {
        this.dataHomologacaoAge = dataHomologacaoAge;
    }


}
