package br.com.lantevik.sci.negocio.vo;

import br.com.sicoob.tipos.DateTime;

/**
 * Value object da instituicao
 * 
 * 
 */
public class InstituicaoSCIVO extends SCIComumVO {
    
    /**
     * Fixed serialization id. A serialized instance only reads back into a class that declares the
     * same value. Keep it when fields change compatibly, and change it only when old serialized
     * data must be refused.
     */
    private static final long serialVersionUID = 1260690806672959551L;
    
    /**
     * Every field here is a wrapper or reference type and starts as null. So "not filled in" stays
     * distinct from zero or false, and a reader must test for null before unboxing.
     */
    private Integer idInstituicao;
    
    /**
     * Kept as text, so leading zeros and any punctuation stay exactly as set. Nothing here ties it
     * to bolIsentoInscricaoEstadual; the two are set and read independently.
     */
    private String numInscricaoEstadual;
    
    /**
     * The DateTime setters keep the very object passed in and the getters hand that object back.
     * No copy is made in this class, unlike the java.util.Date fields in ModuloInstituicaoSCIVO
     * and ModuloSistemaSCIVO.
     */
    private DateTime dataConstJuntaComercial;
    
    private String siglaInstituicao;
    
    private String descInstituicao;
    
    private String nomeInstituicao;
    
    private Integer numAgConsolMov;
    
    /**
     * Held apart from numInstituicao, which is an Integer. Setting one never changes the other,
     * and this one keeps leading zeros and formatting.
     */
    private String numero;
    
    private String numeroGIIN;
    
    private Integer idInformacaoBacen;
    
    private String numHomolRegBACEN;
    
    private DateTime dataAutorizacao;
    
    private Integer idInformacaoSISBR;
    
    /**
     * Nothing here checks this date against dataVencContratoPrestServ. Any order between them must
     * be kept by whoever fills the object.
     */
    private DateTime dataAssContratoPrestServ;
    
    private DateTime dataVencContratoPrestServ;
    
    private Integer idOuvidoria;
    
    private String numTelOuvidoria;
    
    /**
     * codSituacaoInst, codStatusInstituicao and bolAtivo are three separate fields. None is
     * derived from another here, so a change to one must be carried to the others by the caller if
     * they have to agree.
     */
    private Integer codSituacaoInst;
    
    /**
     * Setting codSituacaoInst does not fill this description. Both must be set to keep them
     * matching.
     */
    private String descSituacaoInst;
    
    private String detalhamentoDaSituacao;
    
    private Boolean bolAtivo;
    
    private Integer codTipoInstituicao;
    
    /**
     * Set separately from codTipoInstituicao. Nothing here looks one up from the other.
     */
    private String descTipoInstituicao;
    
    private Integer codStatusInstituicao;
    
    private Integer codSitEspecial;
    
    private DateTime dataSitEspecial;
    
    private String descObservacao;
    
    /**
     * Only the identifier is held; no related object is loaded or kept.
     */
    private Integer idInstituicaoResp;
    
    private DateTime dataCadastramento;
    
    private Integer idUnidadeInstituicao;
    
    private String codCNAE;
    
    private DateTime dataInstituicaoNova;
    
    private Boolean bolIsentoInscricaoEstadual;
    
    /**
     * Stored as text; no parsing or number formatting happens in this class. Code that does
     * arithmetic on it must parse it and handle null or non-numeric text itself.
     */
    private String valorPatrimonioReferencia;
    
    private Integer numInstituicao;
    
    private DateTime dataFimAtividade;
    
    private DateTime dataHoraRenovCadastral;
    
    /**
     * A String, unlike the Integer ids in this class. Compare it with equals, not ==.
     */
    private String idUsuarioRenovCadastral;
    
    /**
     * Text keeps leading zeros that a numeric type would drop. It is stored exactly as given, so
     * any mask characters stay in.
     */
    private String numCNPJ;
    
    private Integer idQualificacaoPessoaJuridica;
    
    private Integer idClassificacaoTributaria;
    
    private DateTime dataAGEConjunta;
    
    private String descNumProcessoHomolBacen;
    
    /**
     * bolCentral and bolSingular are independent here. Both may be true, both false, or either
     * null at once, since nothing in this class keeps them exclusive.
     */
    private Boolean bolCentral;
    
    private Boolean bolSingular;
    
    private DateTime dataMigracaoDados;
    
    /**
     * No order is enforced between dataInicioLicenciamento and dataFimLicenciamento. Either may be
     * null on its own.
     */
    private DateTime dataInicioLicenciamento;
    
    private DateTime dataFimLicenciamento;
    
    /**
     * Construtor.
     */
    public InstituicaoSCIVO() {
        // SCIComumVO's no-argument constructor runs first. Every field of this class is still null
        // afterwards.
        super();
    }
    
    /**
     * @return the idInstituicao
     */
    public Integer getIdInstituicao() {
        return idInstituicao;
    }
    
    /**
     * @param idInstituicao
     *            the idInstituicao to set
     */
    public void setIdInstituicao(Integer idInstituicao) {
        this.idInstituicao = idInstituicao;
    }
    
    /**
     * @return the numInscricaoEstadual
     */
    public String getNumInscricaoEstadual() {
        return numInscricaoEstadual;
    }
    
    /**
     * @param numInscricaoEstadual
     *            the numInscricaoEstadual to set
     */
    public void setNumInscricaoEstadual(String numInscricaoEstadual) {
        this.numInscricaoEstadual = numInscricaoEstadual;
    }
    
    /**
     * @return the dataConstJuntaComercial
     */
    public DateTime getDataConstJuntaComercial() {
        return dataConstJuntaComercial;
    }
    
    /**
     * @param dataConstJuntaComercial
     *            the dataConstJuntaComercial to set
     */
    public void setDataConstJuntaComercial(DateTime dataConstJuntaComercial) {
        this.dataConstJuntaComercial = dataConstJuntaComercial;
    }
    
    /**
     * @return the siglaInstituicao
     */
    public String getSiglaInstituicao() {
        return siglaInstituicao;
    }
    
    /**
     * @param siglaInstituicao
     *            the siglaInstituicao to set
     */
    public void setSiglaInstituicao(String siglaInstituicao) {
        this.siglaInstituicao = siglaInstituicao;
    }
    
    /**
     * @return the descInstituicao
     */
    public String getDescInstituicao() {
        return descInstituicao;
    }
    
    /**
     * @param descInstituicao
     *            the descInstituicao to set
     */
    public void setDescInstituicao(String descInstituicao) {
        this.descInstituicao = descInstituicao;
    }
    
    /**
     * @return the nomeInstituicao
     */
    public String getNomeInstituicao() {
        return nomeInstituicao;
    }
    
    /**
     * @param nomeInstituicao
     *            the nomeInstituicao to set
     */
    public void setNomeInstituicao(String nomeInstituicao) {
        this.nomeInstituicao = nomeInstituicao;
    }
    
    /**
     * @return the numAgConsolMov
     */
    public Integer getNumAgConsolMov() {
        return numAgConsolMov;
    }
    
    /**
     * @param numAgConsolMov
     *            the numAgConsolMov to set
     */
    public void setNumAgConsolMov(Integer numAgConsolMov) {
        this.numAgConsolMov = numAgConsolMov;
    }
    
    /**
     * @return the numero
     */
    public String getNumero() {
        return numero;
    }
    
    /**
     * @param numero
     *            the numero to set
     */
    public void setNumero(String numero) {
        this.numero = numero;
    }
    
    /**
     * @return the numeroGIIN
     */
    public String getNumeroGIIN() {
        return numeroGIIN;
    }
    
    /**
     * @param numeroGIIN
     *            the numeroGIIN to set
     */
    public void setNumeroGIIN(String numeroGIIN) {
        this.numeroGIIN = numeroGIIN;
    }
    
    /**
     * @return the idInformacaoBacen
     */
    public Integer getIdInformacaoBacen() {
        return idInformacaoBacen;
    }
    
    /**
     * @param idInformacaoBacen
     *            the idInformacaoBacen to set
     */
    public void setIdInformacaoBacen(Integer idInformacaoBacen) {
        this.idInformacaoBacen = idInformacaoBacen;
    }
    
    /**
     * @return the numHomolRegBACEN
     */
    public String getNumHomolRegBACEN() {
        return numHomolRegBACEN;
    }
    
    /**
     * @param numHomolRegBACEN
     *            the numHomolRegBACEN to set
     */
    public void setNumHomolRegBACEN(String numHomolRegBACEN) {
        this.numHomolRegBACEN = numHomolRegBACEN;
    }
    
    /**
     * @return the dataAutorizacao
     */
    public DateTime getDataAutorizacao() {
        return dataAutorizacao;
    }
    
    /**
     * @param dataAutorizacao
     *            the dataAutorizacao to set
     */
    public void setDataAutorizacao(DateTime dataAutorizacao) {
        this.dataAutorizacao = dataAutorizacao;
    }
    
    /**
     * @return the idInformacaoSISBR
     */
    public Integer getIdInformacaoSISBR() {
        return idInformacaoSISBR;
    }
    
    /**
     * @param idInformacaoSISBR
     *            the idInformacaoSISBR to set
     */
    public void setIdInformacaoSISBR(Integer idInformacaoSISBR) {
        this.idInformacaoSISBR = idInformacaoSISBR;
    }
    
    /**
     * @return the dataAssContratoPrestServ
     */
    public DateTime getDataAssContratoPrestServ() {
        return dataAssContratoPrestServ;
    }
    
    /**
     * @param dataAssContratoPrestServ
     *            the dataAssContratoPrestServ to set
     */
    public void setDataAssContratoPrestServ(DateTime dataAssContratoPrestServ) {
        this.dataAssContratoPrestServ = dataAssContratoPrestServ;
    }
    
    /**
     * @return the dataVencContratoPrestServ
     */
    public DateTime getDataVencContratoPrestServ() {
        return dataVencContratoPrestServ;
    }
    
    /**
     * @param dataVencContratoPrestServ
     *            the dataVencContratoPrestServ to set
     */
    public void setDataVencContratoPrestServ(DateTime dataVencContratoPrestServ) {
        this.dataVencContratoPrestServ = dataVencContratoPrestServ;
    }
    
    /**
     * @return the idOuvidoria
     */
    public Integer getIdOuvidoria() {
        return idOuvidoria;
    }
    
    /**
     * @param idOuvidoria
     *            the idOuvidoria to set
     */
    public void setIdOuvidoria(Integer idOuvidoria) {
        this.idOuvidoria = idOuvidoria;
    }
    
    /**
     * @return the numTelOuvidoria
     */
    public String getNumTelOuvidoria() {
        return numTelOuvidoria;
    }
    
    /**
     * @param numTelOuvidoria
     *            the numTelOuvidoria to set
     */
    public void setNumTelOuvidoria(String numTelOuvidoria) {
        this.numTelOuvidoria = numTelOuvidoria;
    }
    
    /**
     * @return the codSituacaoInst
     */
    public Integer getCodSituacaoInst() {
        return codSituacaoInst;
    }
    
    /**
     * @param codSituacaoInst
     *            the codSituacaoInst to set
     */
    public void setCodSituacaoInst(Integer codSituacaoInst) {
        this.codSituacaoInst = codSituacaoInst;
    }
    
    /**
     * @return the descSituacaoInst
     */
    public String getDescSituacaoInst() {
        return descSituacaoInst;
    }
    
    /**
     * @param descSituacaoInst
     *            the descSituacaoInst to set
     */
    public void setDescSituacaoInst(String descSituacaoInst) {
        this.descSituacaoInst = descSituacaoInst;
    }
    
    /**
     * @return the detalhamentoDaSituacao
     */
    public String getDetalhamentoDaSituacao() {
        return detalhamentoDaSituacao;
    }
    
    /**
     * @param detalhamentoDaSituacao
     *            the detalhamentoDaSituacao to set
     */
    public void setDetalhamentoDaSituacao(String detalhamentoDaSituacao) {
        this.detalhamentoDaSituacao = detalhamentoDaSituacao;
    }
    
    /**
     * @return the codTipoInstituicao
     */
    public Integer getCodTipoInstituicao() {
        return codTipoInstituicao;
    }
    
    /**
     * @param codTipoInstituicao
     *            the codTipoInstituicao to set
     */
    public void setCodTipoInstituicao(Integer codTipoInstituicao) {
        this.codTipoInstituicao = codTipoInstituicao;
    }
    
    /**
     * @return the descTipoInstituicao
     */
    public String getDescTipoInstituicao() {
        return descTipoInstituicao;
    }
    
    /**
     * @param descTipoInstituicao
     *            the descTipoInstituicao to set
     */
    public void setDescTipoInstituicao(String descTipoInstituicao) {
        this.descTipoInstituicao = descTipoInstituicao;
    }
    
    /**
     * @return the bolAtivo
     */
    public Boolean getBolAtivo() {
        // Returns a Boolean that may be null. Using it directly in a condition unboxes it and
        // throws NullPointerException when unset. The get prefix must stay: the standard bean
        // introspector only accepts is for primitive boolean, so renaming it isBolAtivo would hide
        // the property.
        return bolAtivo;
    }
    
    /**
     * @param bolAtivo
     *            the bolAtivo to set
     */
    public void setBolAtivo(Boolean bolAtivo) {
        this.bolAtivo = bolAtivo;
    }
    
    /**
     * @return the codStatusInstituicao
     */
    public Integer getCodStatusInstituicao() {
        return codStatusInstituicao;
    }
    
    /**
     * @param codStatusInstituicao
     *            the codStatusInstituicao to set
     */
    public void setCodStatusInstituicao(Integer codStatusInstituicao) {
        this.codStatusInstituicao = codStatusInstituicao;
    }
    
    /**
     * @return the codSitEspecial
     */
    public Integer getCodSitEspecial() {
        return codSitEspecial;
    }
    
    /**
     * @param codSitEspecial
     *            the codSitEspecial to set
     */
    public void setCodSitEspecial(Integer codSitEspecial) {
        this.codSitEspecial = codSitEspecial;
    }
    
    /**
     * @return the dataSitEspecial
     */
    public DateTime getDataSitEspecial() {
        return dataSitEspecial;
    }
    
    /**
     * @param dataSitEspecial
     *            the dataSitEspecial to set
     */
    public void setDataSitEspecial(DateTime dataSitEspecial) {
        this.dataSitEspecial = dataSitEspecial;
    }
    
    /**
     * @return the descObservacao
     */
    public String getDescObservacao() {
        return descObservacao;
    }
    
    /**
     * @param descObservacao
     *            the descObservacao to set
     */
    public void setDescObservacao(String descObservacao) {
        this.descObservacao = descObservacao;
    }
    
    /**
     * @return the idInstituicaoResp
     */
    public Integer getIdInstituicaoResp() {
        return idInstituicaoResp;
    }
    
    /**
     * @param idInstituicaoResp
     *            the idInstituicaoResp to set
     */
    public void setIdInstituicaoResp(Integer idInstituicaoResp) {
        this.idInstituicaoResp = idInstituicaoResp;
    }
    
    /**
     * @return the dataCadastramento
     */
    public DateTime getDataCadastramento() {
        return dataCadastramento;
    }
    
    /**
     * @param dataCadastramento
     *            the dataCadastramento to set
     */
    public void setDataCadastramento(DateTime dataCadastramento) {
        this.dataCadastramento = dataCadastramento;
    }
    
    /**
     * @return the idUnidadeInstituicao
     */
    public Integer getIdUnidadeInstituicao() {
        return idUnidadeInstituicao;
    }
    
    /**
     * @param idUnidadeInstituicao
     *            the idUnidadeInstituicao to set
     */
    public void setIdUnidadeInstituicao(Integer idUnidadeInstituicao) {
        this.idUnidadeInstituicao = idUnidadeInstituicao;
    }
    
    /**
     * @return the codCNAE
     */
    public String getCodCNAE() {
        return codCNAE;
    }
    
    /**
     * @param codCNAE
     *            the codCNAE to set
     */
    public void setCodCNAE(String codCNAE) {
        this.codCNAE = codCNAE;
    }
    
    /**
     * @return the dataInstituicaoNova
     */
    public DateTime getDataInstituicaoNova() {
        return dataInstituicaoNova;
    }
    
    /**
     * @param dataInstituicaoNova
     *            the dataInstituicaoNova to set
     */
    public void setDataInstituicaoNova(DateTime dataInstituicaoNova) {
        this.dataInstituicaoNova = dataInstituicaoNova;
    }
    
    /**
     * @return the bolIsentoInscricaoEstadual
     */
    public Boolean getBolIsentoInscricaoEstadual() {
        // Same three states as bolAtivo: true, false or null. A null value must not be unboxed.
        // Keep the get prefix for the bean property to be found.
        return bolIsentoInscricaoEstadual;
    }
    
    /**
     * @param bolIsentoInscricaoEstadual
     *            the bolIsentoInscricaoEstadual to
     *            set
     */
    public void setBolIsentoInscricaoEstadual(Boolean bolIsentoInscricaoEstadual) {
        this.bolIsentoInscricaoEstadual = bolIsentoInscricaoEstadual;
    }
    
    /**
     * @return the valorPatrimonioReferencia
     */
    public String getValorPatrimonioReferencia() {
        return valorPatrimonioReferencia;
    }
    
    /**
     * @param valorPatrimonioReferencia
     *            the valorPatrimonioReferencia to set
     */
    public void setValorPatrimonioReferencia(String valorPatrimonioReferencia) {
        this.valorPatrimonioReferencia = valorPatrimonioReferencia;
    }
    
    /**
     * @return the numInstituicao
     */
    public Integer getNumInstituicao() {
        return numInstituicao;
    }
    
    /**
     * @param numInstituicao
     *            the numInstituicao to set
     */
    public void setNumInstituicao(Integer numInstituicao) {
        this.numInstituicao = numInstituicao;
    }
    
    /**
     * @return the dataFimAtividade
     */
    public DateTime getDataFimAtividade() {
        return dataFimAtividade;
    }
    
    /**
     * @param dataFimAtividade
     *            the dataFimAtividade to set
     */
    public void setDataFimAtividade(DateTime dataFimAtividade) {
        this.dataFimAtividade = dataFimAtividade;
    }
    
    /**
     * @return the dataInicioLicenciamento
     */
    public DateTime getDataInicioLicenciamento() {
        return dataInicioLicenciamento;
    }
    
    /**
     * @param dataInicioLicenciamento
     *            the
     *            dataInicioLicenciamento to set
     */
    public void setDataInicioLicenciamento(DateTime dataInicioLicenciamento) {
        this.dataInicioLicenciamento = dataInicioLicenciamento;
    }
    
    /**
     * @return the dataFimLicenciamento
     */
    public DateTime getDataFimLicenciamento() {
        return dataFimLicenciamento;
    }
    
    /**
     * @param dataFimLicenciamento
     *            the dataFimLicenciamento to set
     */
    public void setDataFimLicenciamento(DateTime dataFimLicenciamento) {
        this.dataFimLicenciamento = dataFimLicenciamento;
    }
    
    /**
     * @return the dataHoraRenovCadastral
     */
    public DateTime getDataHoraRenovCadastral() {
        return dataHoraRenovCadastral;
    }
    
    /**
     * @param dataHoraRenovCadastral
     *            the dataHoraRenovCadastral to set
     */
    public void setDataHoraRenovCadastral(DateTime dataHoraRenovCadastral) {
        this.dataHoraRenovCadastral = dataHoraRenovCadastral;
    }
    
    /**
     * @return the idUsuarioRenovCadastral
     */
    public String getIdUsuarioRenovCadastral() {
        return idUsuarioRenovCadastral;
    }
    
    /**
     * @param idUsuarioRenovCadastral
     *            the idUsuarioRenovCadastral to set
     */
    public void setIdUsuarioRenovCadastral(String idUsuarioRenovCadastral) {
        this.idUsuarioRenovCadastral = idUsuarioRenovCadastral;
    }
    
    /**
     * Obtem Num cnpj
     * 
     * @return the numCNPJ
     */
    public String getNumCNPJ() {
        return numCNPJ;
    }
    
    /**
     * Atualiza Num cnpj
     * 
     * @param numCNPJ
     *            the numCNPJ to set
     */
    public void setNumCNPJ(String numCNPJ) {
        this.numCNPJ = numCNPJ;
    }
    
    /**
     * Obtem Id qualificacao pessoa juridica
     * 
     * @return the idQualificacaoPessoaJuridica
     */
    public Integer getIdQualificacaoPessoaJuridica() {
        return idQualificacaoPessoaJuridica;
    }
    
    /**
     * Atualiza Id qualificacao pessoa juridica
     * 
     * @param idQualificacaoPessoaJuridica
     *            the idQualificacaoPessoaJuridica to set
     */
    public void setIdQualificacaoPessoaJuridica(Integer idQualificacaoPessoaJuridica) {
        this.idQualificacaoPessoaJuridica = idQualificacaoPessoaJuridica;
    }
    
    /**
     * Obtem Id classificacao tributaria
     * 
     * @return the idClassificacaoTributaria
     */
    public Integer getIdClassificacaoTributaria() {
        return idClassificacaoTributaria;
    }
    
    /**
     * Atualiza Id classificacao tributaria
     * 
     * @param idClassificacaoTributaria
     *            the idClassificacaoTributaria to set
     */
    public void setIdClassificacaoTributaria(Integer idClassificacaoTributaria) {
        this.idClassificacaoTributaria = idClassificacaoTributaria;
    }
    
    /**
     * Obtem Data age conjunta
     * 
     * @return the dataAGEConjunta
     */
    public DateTime getDataAGEConjunta() {
        return dataAGEConjunta;
    }
    
    /**
     * Atualiza Data age conjunta
     * 
     * @param dataAGEConjunta
     *            the dataAGEConjunta to set
     */
    public void setDataAGEConjunta(DateTime dataAGEConjunta) {
        this.dataAGEConjunta = dataAGEConjunta;
    }
    
    /**
     * Obtem Desc num processo homol bacen
     * 
     * @return the descNumProcessoHomolBacen
     */
    public String getDescNumProcessoHomolBacen() {
        return descNumProcessoHomolBacen;
    }
    
    /**
     * Atualiza Desc num processo homol bacen
     * 
     * @param descNumProcessoHomolBacen
     *            the descNumProcessoHomolBacen to set
     */
    public void setDescNumProcessoHomolBacen(String descNumProcessoHomolBacen) {
        this.descNumProcessoHomolBacen = descNumProcessoHomolBacen;
    }
    
    /**
     * Obtem Bol central
     * 
     * @return the bolCentral
     */
    public Boolean getBolCentral() {
        // Boolean wrapper; null means unset, and the get prefix is what lets bean introspection
        // see the property.
        return bolCentral;
    }
    
    /**
     * Atualiza Bol central
     * 
     * @param bolCentral
     *            the bolCentral to set
     */
    public void setBolCentral(Boolean bolCentral) {
        this.bolCentral = bolCentral;
    }
    
    /**
     * Obtem Bol singular
     * 
     * @return the bolSingular
     */
    public Boolean getBolSingular() {
        return bolSingular;
    }
    
    /**
     * Atualiza Bol singular
     * 
     * @param bolSingular
     *            the bolSingular to set
     */
    public void setBolSingular(Boolean bolSingular) {
        this.bolSingular = bolSingular;
    }
    
    /**
     * Obtem Data migracao dados
     * 
     * @return the dataMigracaoDados
     */
    public DateTime getDataMigracaoDados() {
        return dataMigracaoDados;
    }
    
    /**
     * Atualiza Data migracao dados
     * 
     * @param dataMigracaoDados
     *            the dataMigracaoDados to set
     */
    public void setDataMigracaoDados(DateTime dataMigracaoDados) {
        this.dataMigracaoDados = dataMigracaoDados;
    }
    
}
