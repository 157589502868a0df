/*
 * Carries one complete CEP record as a flat set of values: GrandeUsuario, Cpc, locality, street
 * and neighbourhood, and state, plus nested region, country and CEP-type objects. Values go in
 * through the nested Builder, where each com* method stores one field and returns the builder so
 * calls can chain. build() then hands the builder to the constructor, which copies every field
 * across. After that the object can still be changed through its setters, and getters return the
 * stored references as they are. Nothing is checked or given a default, so any field the builder
 * never received is null.
 */
package br.com.lantevik.sci.negocio.vo;

import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiRegiaoRet;

public class TipoCepCompletoApiLocSCIVO
{

    /**
     * GrandeUsuario group: id, name, address text, short name and CEP. Every CEP field in this
     * class is a String, so a value that starts with 0 keeps that digit, which an Integer would
     * drop.
     */
    private Integer idGrandeUsuario;
    private String nomeGrandeUsuario;
    private String descEnderecoGrandeUsuario;
    private String nomeAbreviadoGrandeUsuario;
    private String numCepGrandeUsuario;
    /**
     * Cpc group, which mirrors the GrandeUsuario fields without a short name: id, name, address
     * text and CEP.
     */
    private Integer idCpc;
    private String nomeCpc;
    private String descEnderecoCpc;
    private String numCepCpc;
    /**
     * Locality group, from idLocalidade to idUtc. It holds the current, former and cleaned names
     * as separate strings, and nothing here derives one of them from another.
     */
    private Integer idLocalidade;
    private String nomeLocalidade;
    private String nomeLocalidadeAnterior;
    private String nomeLimpoLocalidade;
    /**
     * These codes are kept as Strings and never parsed here, so leading zeros or letters pass
     * through unchanged.
     */
    private String codIBGE;
    private String codBACEN;
    private String codRF;
    private String codECT;
    private String codCAF;
    /**
     * idUF and idLocalidadePai are plain Integer ids with no link to nomeUF or nomeLocalidadePai,
     * so changing an id leaves the matching name as it was.
     */
    private Integer idUF;
    private Integer idLocalidadePai;
    private String nomeLocalidadePai;
    private String codDDD;
    /**
     * bolCapital and bolFronteira are Integer, unlike the Boolean bolCodIbgePai, so reading them
     * means comparing numbers. They can also be null when never set, and unboxing a null into an
     * int throws NullPointerException.
     */
    private Integer bolCapital;
    private Integer idSituacaoLocalidadeIbge;
    private Integer idTipoLocalidade;
    private String numCepLocalidade;
    private Integer bolFronteira;
    private String nomeLocAbreviado;
    /**
     * Longitude and latitude are text, and any numeric use needs the caller to parse them.
     * Double.parseDouble, for example, throws on null or non-numeric text.
     */
    private String descLongitude;
    private String descLatitude;
    private Integer idUtc;
    /**
     * Street and neighbourhood group. numCepLogradouro is separate from numCepLocalidade, so one
     * record can hold a street CEP and a locality CEP at the same time.
     */
    private Integer idLogradouro;
    private Integer idTipoLogradouro;
    private Integer idBairro;
    private String nomeBairro;
    private String nomeBairroAbreviado;
    private String nomeLogradouro;
    private String nomeLogAbreviado;
    private String descComplementoLogradouro;
    private String descTipoLogradouro;
    private String numCepLogradouro;
    /**
     * nomeUF, siglaUF and uf are three independent strings, and setting one never updates the
     * others, so keep them consistent when changing any of them.
     */
    private String nomeUF;
    private String siglaUF;
    private String uf;
    /**
     * Nested values are held by reference: the same regiao, pais and tipoCep instances given to
     * the builder end up in the built object, and the getters hand out those same instances.
     */
    private ILocApiRegiaoRet regiao;
    private PaisSCIVO pais;
    private TipoCepSCIVO tipoCep;
    /**
     * A Boolean wrapper, so it has three states: true, false, and null when unset.
     */
    private Boolean bolCodIbgePai;

    /**
     * The builder can be reused. Each build() call creates a new object from whatever values the
     * builder holds at that moment.
     */
    public static class Builder
    {
        /**
         * Builder fields start null. Each one is written only by its com* method and read only by
         * the outer constructor.
         */
        private Integer idGrandeUsuario;
        private String nomeGrandeUsuario;
        private String descEnderecoGrandeUsuario;
        private String nomeAbreviadoGrandeUsuario;
        private String numCepGrandeUsuario;
        private Integer idCpc;
        private String nomeCpc;
        private String descEnderecoCpc;
        private String numCepCpc;
        private Integer idLocalidade;
        private String nomeLocalidade;
        private String nomeLocalidadeAnterior;
        private String nomeLimpoLocalidade;
        private String codIBGE;
        private String codBACEN;
        private String codRF;
        private String codECT;
        private String codCAF;
        private Integer idUF;
        private Integer idLocalidadePai;
        private String nomeLocalidadePai;
        private String codDDD;
        private Integer bolCapital;
        private Integer idSituacaoLocalidadeIbge;
        private Integer idTipoLocalidade;
        private String numCepLocalidade;
        private Integer bolFronteira;
        private String nomeLocAbreviado;
        private String descLongitude;
        private String descLatitude;
        private Integer idUtc;
        private Integer idLogradouro;
        private Integer idTipoLogradouro;
        private Integer idBairro;
        private String nomeBairro;
        private String nomeBairroAbreviado;
        private String nomeLogradouro;
        private String nomeLogAbreviado;
        private String descComplementoLogradouro;
        private String descTipoLogradouro;
        private String numCepLogradouro;
        private String nomeUF;
        private String siglaUF;
        private String uf;
        private ILocApiRegiaoRet regiao;
        private PaisSCIVO pais;
        private TipoCepSCIVO tipoCep;
        private Boolean bolCodIbgePai;

        /**
         * Every com* method follows this form: it stores the argument, even null, overwriting any
         * earlier value, and returns this so calls chain, e.g. new
         * Builder().comIdGrandeUsuario(5).comIdCpc(7).build() gives an object with those two ids
         * and every other field null.
         */
        public Builder comIdGrandeUsuario(Integer valor) {
            idGrandeUsuario = valor;
            return this;
        }

        public Builder comNomeGrandeUsuario(String valor) {
            nomeGrandeUsuario = valor;
            return this;
        }

        public Builder comDescEnderecoGrandeUsuario(String valor) {
            descEnderecoGrandeUsuario = valor;
            return this;
        }

        public Builder comNomeAbreviadoGrandeUsuario(String valor) {
            nomeAbreviadoGrandeUsuario = valor;
            return this;
        }

        public Builder comNumCepGrandeUsuario(String valor) {
            numCepGrandeUsuario = valor;
            return this;
        }

        public Builder comIdCpc(Integer valor) {
            idCpc = valor;
            return this;
        }

        public Builder comNomeCpc(String valor) {
            nomeCpc = valor;
            return this;
        }

        public Builder comDescEnderecoCpc(String valor) {
            descEnderecoCpc = valor;
            return this;
        }

        public Builder comNumCepCpc(String valor) {
            numCepCpc = valor;
            return this;
        }

        /**
         * Setting the locality id does not look up or fill nomeLocalidade; each field is set only
         * by its own method.
         */
        public Builder comIdLocalidade(Integer valor) {
            idLocalidade = valor;
            return this;
        }

        public Builder comNomeLocalidade(String valor) {
            nomeLocalidade = valor;
            return this;
        }

        public Builder comNomeLocalidadeAnterior(String valor) {
            nomeLocalidadeAnterior = valor;
            return this;
        }

        public Builder comNomeLimpoLocalidade(String valor) {
            nomeLimpoLocalidade = valor;
            return this;
        }

        /**
         * comCodIBGE through comCodCAF store their Strings exactly as given, with no trimming or
         * format check.
         */
        public Builder comCodIBGE(String valor) {
            codIBGE = valor;
            return this;
        }

        public Builder comCodBACEN(String valor) {
            codBACEN = valor;
            return this;
        }

        public Builder comCodRF(String valor) {
            codRF = valor;
            return this;
        }

        public Builder comCodECT(String valor) {
            codECT = valor;
            return this;
        }

        public Builder comCodCAF(String valor) {
            codCAF = valor;
            return this;
        }

        public Builder comIdUF(Integer valor) {
            idUF = valor;
            return this;
        }

        public Builder comIdLocalidadePai(Integer valor) {
            idLocalidadePai = valor;
            return this;
        }

        public Builder comNomeLocalidadePai(String valor) {
            nomeLocalidadePai = valor;
            return this;
        }

        public Builder comCodDDD(String valor) {
            codDDD = valor;
            return this;
        }

        /**
         * Takes an Integer to match the field, so callers pass a number, not true or false.
         */
        public Builder comBolCapital(Integer valor) {
            bolCapital = valor;
            return this;
        }

        public Builder comIdSituacaoLocalidadeIbge(Integer valor) {
            idSituacaoLocalidadeIbge = valor;
            return this;
        }

        public Builder comIdTipoLocalidade(Integer valor) {
            idTipoLocalidade = valor;
            return this;
        }

        /**
         * Sets only the locality CEP; numCepLogradouro, numCepCpc and numCepGrandeUsuario each
         * have their own method.
         */
        public Builder comNumCepLocalidade(String valor) {
            numCepLocalidade = valor;
            return this;
        }

        public Builder comBolFronteira(Integer valor) {
            bolFronteira = valor;
            return this;
        }

        public Builder comNomeLocAbreviado(String valor) {
            nomeLocAbreviado = valor;
            return this;
        }

        public Builder comDescLongitude(String valor) {
            descLongitude = valor;
            return this;
        }

        public Builder comDescLatitude(String valor) {
            descLatitude = valor;
            return this;
        }

        public Builder comIdUtc(Integer valor) {
            idUtc = valor;
            return this;
        }

        public Builder comIdLogradouro(Integer valor) {
            idLogradouro = valor;
            return this;
        }

        public Builder comIdTipoLogradouro(Integer valor) {
            idTipoLogradouro = valor;
            return this;
        }

        public Builder comIdBairro(Integer valor) {
            idBairro = valor;
            return this;
        }

        public Builder comNomeBairro(String valor) {
            nomeBairro = valor;
            return this;
        }

        public Builder comNomeBairroAbreviado(String valor) {
            nomeBairroAbreviado = valor;
            return this;
        }

        public Builder comNomeLogradouro(String valor) {
            nomeLogradouro = valor;
            return this;
        }

        public Builder comNomeLogAbreviado(String valor) {
            nomeLogAbreviado = valor;
            return this;
        }

        public Builder comDescComplementoLogradouro(String valor) {
            descComplementoLogradouro = valor;
            return this;
        }

        public Builder comDescTipoLogradouro(String valor) {
            descTipoLogradouro = valor;
            return this;
        }

        public Builder comNumCepLogradouro(String valor) {
            numCepLogradouro = valor;
            return this;
        }

        public Builder comNomeUF(String valor) {
            nomeUF = valor;
            return this;
        }

        public Builder comSiglaUF(String valor) {
            siglaUF = valor;
            return this;
        }

        /**
         * Sets only uf. nomeUF and siglaUF keep whatever comNomeUF and comSiglaUF stored.
         */
        public Builder comUf(String valor) {
            uf = valor;
            return this;
        }

        /**
         * Accepts any ILocApiRegiaoRet implementation and keeps the reference rather than a copy
         * of it.
         */
        public Builder comRegiao(ILocApiRegiaoRet valor) {
            regiao = valor;
            return this;
        }

        public Builder comPais(PaisSCIVO valor) {
            pais = valor;
            return this;
        }

        public Builder comTipoCep(TipoCepSCIVO valor) {
            tipoCep = valor;
            return this;
        }

        /**
         * Null is accepted here and leaves bolCodIbgePai null in the built object.
         */
        public Builder comBolCodIbgePai(Boolean valor) {
            bolCodIbgePai = valor;
            return this;
        }

        /**
         * Calling build twice gives two distinct objects with equal field values that share the
         * same regiao, pais and tipoCep instances.
         */
        public TipoCepCompletoApiLocSCIVO build() {
            return new TipoCepCompletoApiLocSCIVO(this);
        }

    }

    /**
     * Copies each builder field into the field of the same name, one assignment each, with no
     * check or default. A null builder throws NullPointerException at the first read. String,
     * Integer and Boolean values are immutable, so later com* calls don't alter objects already
     * built. A new field has to be added to the outer class, to the Builder, as a com* method and
     * to this constructor, or it stays null.
     */
    public TipoCepCompletoApiLocSCIVO(Builder builder) {
        idGrandeUsuario = builder.idGrandeUsuario;
        nomeGrandeUsuario = builder.nomeGrandeUsuario;
        descEnderecoGrandeUsuario = builder.descEnderecoGrandeUsuario;
        nomeAbreviadoGrandeUsuario = builder.nomeAbreviadoGrandeUsuario;
        numCepGrandeUsuario = builder.numCepGrandeUsuario;
        idCpc = builder.idCpc;
        nomeCpc = builder.nomeCpc;
        descEnderecoCpc = builder.descEnderecoCpc;
        numCepCpc = builder.numCepCpc;
        idLocalidade = builder.idLocalidade;
        nomeLocalidade = builder.nomeLocalidade;
        nomeLocalidadeAnterior = builder.nomeLocalidadeAnterior;
        nomeLimpoLocalidade = builder.nomeLimpoLocalidade;
        codIBGE = builder.codIBGE;
        codBACEN = builder.codBACEN;
        codRF = builder.codRF;
        codECT = builder.codECT;
        codCAF = builder.codCAF;
        idUF = builder.idUF;
        idLocalidadePai = builder.idLocalidadePai;
        nomeLocalidadePai = builder.nomeLocalidadePai;
        codDDD = builder.codDDD;
        bolCapital = builder.bolCapital;
        idSituacaoLocalidadeIbge = builder.idSituacaoLocalidadeIbge;
        idTipoLocalidade = builder.idTipoLocalidade;
        numCepLocalidade = builder.numCepLocalidade;
        bolFronteira = builder.bolFronteira;
        nomeLocAbreviado = builder.nomeLocAbreviado;
        descLongitude = builder.descLongitude;
        descLatitude = builder.descLatitude;
        idUtc = builder.idUtc;
        idLogradouro = builder.idLogradouro;
        idTipoLogradouro = builder.idTipoLogradouro;
        idBairro = builder.idBairro;
        nomeBairro = builder.nomeBairro;
        nomeBairroAbreviado = builder.nomeBairroAbreviado;
        nomeLogradouro = builder.nomeLogradouro;
        nomeLogAbreviado = builder.nomeLogAbreviado;
        descComplementoLogradouro = builder.descComplementoLogradouro;
        descTipoLogradouro = builder.descTipoLogradouro;
        numCepLogradouro = builder.numCepLogradouro;
        nomeUF = builder.nomeUF;
        siglaUF = builder.siglaUF;
        uf = builder.uf;
        regiao = builder.regiao;
        pais = builder.pais;
        tipoCep = builder.tipoCep;
        bolCodIbgePai = builder.bolCodIbgePai;
    }

    /**
     * Accessors below return and replace stored values directly. A setter may store null, and it
     * changes only this object, never the builder it came from.
     */
    public Integer getIdGrandeUsuario()
    {
        return idGrandeUsuario;
    }

    public void setIdGrandeUsuario(Integer idGrandeUsuario)
    {
        this.idGrandeUsuario = idGrandeUsuario;
    }

    public String getNomeGrandeUsuario()
    {
        return nomeGrandeUsuario;
    }

    public void setNomeGrandeUsuario(String nomeGrandeUsuario)
    {
        this.nomeGrandeUsuario = nomeGrandeUsuario;
    }

    public String getDescEnderecoGrandeUsuario()
    {
        return descEnderecoGrandeUsuario;
    }

    public void setDescEnderecoGrandeUsuario(String descEnderecoGrandeUsuario)
    {
        this.descEnderecoGrandeUsuario = descEnderecoGrandeUsuario;
    }

    public String getNomeAbreviadoGrandeUsuario()
    {
        return nomeAbreviadoGrandeUsuario;
    }

    public void setNomeAbreviadoGrandeUsuario(String nomeAbreviadoGrandeUsuario)
    {
        this.nomeAbreviadoGrandeUsuario = nomeAbreviadoGrandeUsuario;
    }

    public String getNumCepGrandeUsuario()
    {
        return numCepGrandeUsuario;
    }

    public void setNumCepGrandeUsuario(String numCepGrandeUsuario)
    {
        this.numCepGrandeUsuario = numCepGrandeUsuario;
    }

    public Integer getIdCpc()
    {
        return idCpc;
    }

    public void setIdCpc(Integer idCpc)
    {
        this.idCpc = idCpc;
    }

    public String getNomeCpc()
    {
        return nomeCpc;
    }

    public void setNomeCpc(String nomeCpc)
    {
        this.nomeCpc = nomeCpc;
    }

    public String getDescEnderecoCpc()
    {
        return descEnderecoCpc;
    }

    public void setDescEnderecoCpc(String descEnderecoCpc)
    {
        this.descEnderecoCpc = descEnderecoCpc;
    }

    public String getNumCepCpc()
    {
        return numCepCpc;
    }

    public void setNumCepCpc(String numCepCpc)
    {
        this.numCepCpc = numCepCpc;
    }

    public Integer getIdLocalidade()
    {
        return idLocalidade;
    }

    public void setIdLocalidade(Integer idLocalidade)
    {
        this.idLocalidade = idLocalidade;
    }

    public String getNomeLocalidade()
    {
        return nomeLocalidade;
    }

    public void setNomeLocalidade(String nomeLocalidade)
    {
        this.nomeLocalidade = nomeLocalidade;
    }

    public String getNomeLocalidadeAnterior()
    {
        return nomeLocalidadeAnterior;
    }

    public void setNomeLocalidadeAnterior(String nomeLocalidadeAnterior)
    {
        this.nomeLocalidadeAnterior = nomeLocalidadeAnterior;
    }

    public String getNomeLimpoLocalidade()
    {
        return nomeLimpoLocalidade;
    }

    public void setNomeLimpoLocalidade(String nomeLimpoLocalidade)
    {
        this.nomeLimpoLocalidade = nomeLimpoLocalidade;
    }

    public String getCodIBGE()
    {
        return codIBGE;
    }

    public void setCodIBGE(String codIBGE)
    {
        this.codIBGE = codIBGE;
    }

    public String getCodBACEN()
    {
        return codBACEN;
    }

    public void setCodBACEN(String codBACEN)
    {
        this.codBACEN = codBACEN;
    }

    public String getCodRF()
    {
        return codRF;
    }

    public void setCodRF(String codRF)
    {
        this.codRF = codRF;
    }

    public String getCodECT()
    {
        return codECT;
    }

    public void setCodECT(String codECT)
    {
        this.codECT = codECT;
    }

    public String getCodCAF()
    {
        return codCAF;
    }

    public void setCodCAF(String codCAF)
    {
        this.codCAF = codCAF;
    }

    public Integer getIdUF()
    {
        return idUF;
    }

    public void setIdUF(Integer idUF)
    {
        this.idUF = idUF;
    }

    public Integer getIdLocalidadePai()
    {
        return idLocalidadePai;
    }

    public void setIdLocalidadePai(Integer idLocalidadePai)
    {
        this.idLocalidadePai = idLocalidadePai;
    }

    public String getNomeLocalidadePai()
    {
        return nomeLocalidadePai;
    }

    public void setNomeLocalidadePai(String nomeLocalidadePai)
    {
        this.nomeLocalidadePai = nomeLocalidadePai;
    }

    public String getCodDDD()
    {
        return codDDD;
    }

    public void setCodDDD(String codDDD)
    {
        this.codDDD = codDDD;
    }

    /**
     * Returns the raw Integer, possibly null, so check for null or use equals before unboxing.
     */
    public Integer getBolCapital()
    {
        return bolCapital;
    }

    public void setBolCapital(Integer bolCapital)
    {
        this.bolCapital = bolCapital;
    }

    public Integer getIdSituacaoLocalidadeIbge()
    {
        return idSituacaoLocalidadeIbge;
    }

    public void setIdSituacaoLocalidadeIbge(Integer idSituacaoLocalidadeIbge)
    {
        this.idSituacaoLocalidadeIbge = idSituacaoLocalidadeIbge;
    }

    public Integer getIdTipoLocalidade()
    {
        return idTipoLocalidade;
    }

    public void setIdTipoLocalidade(Integer idTipoLocalidade)
    {
        this.idTipoLocalidade = idTipoLocalidade;
    }

    public String getNumCepLocalidade()
    {
        return numCepLocalidade;
    }

    public void setNumCepLocalidade(String numCepLocalidade)
    {
        this.numCepLocalidade = numCepLocalidade;
    }

    public Integer getBolFronteira()
    {
        return bolFronteira;
    }

    public void setBolFronteira(Integer bolFronteira)
    {
        this.bolFronteira = bolFronteira;
    }

    public String getNomeLocAbreviado()
    {
        return nomeLocAbreviado;
    }

    public void setNomeLocAbreviado(String nomeLocAbreviado)
    {
        this.nomeLocAbreviado = nomeLocAbreviado;
    }

    /**
     * Returns the text as stored; the getter does no conversion to a number.
     */
    public String getDescLongitude()
    {
        return descLongitude;
    }

    public void setDescLongitude(String descLongitude)
    {
        this.descLongitude = descLongitude;
    }

    public String getDescLatitude()
    {
        return descLatitude;
    }

    public void setDescLatitude(String descLatitude)
    {
        this.descLatitude = descLatitude;
    }

    public Integer getIdUtc()
    {
        return idUtc;
    }

    public void setIdUtc(Integer idUtc)
    {
        this.idUtc = idUtc;
    }

    public Integer getIdLogradouro()
    {
        return idLogradouro;
    }

    public void setIdLogradouro(Integer idLogradouro)
    {
        this.idLogradouro = idLogradouro;
    }

    public Integer getIdTipoLogradouro()
    {
        return idTipoLogradouro;
    }

    public void setIdTipoLogradouro(Integer idTipoLogradouro)
    {
        this.idTipoLogradouro = idTipoLogradouro;
    }

    public Integer getIdBairro()
    {
        return idBairro;
    }

    public void setIdBairro(Integer idBairro)
    {
        this.idBairro = idBairro;
    }

    public String getNomeBairro()
    {
        return nomeBairro;
    }

    public void setNomeBairro(String nomeBairro)
    {
        this.nomeBairro = nomeBairro;
    }

    public String getNomeBairroAbreviado()
    {
        return nomeBairroAbreviado;
    }

    public void setNomeBairroAbreviado(String nomeBairroAbreviado)
    {
        this.nomeBairroAbreviado = nomeBairroAbreviado;
    }

    public String getNomeLogradouro()
    {
        return nomeLogradouro;
    }

    public void setNomeLogradouro(String nomeLogradouro)
    {
        this.nomeLogradouro = nomeLogradouro;
    }

    public String getNomeLogAbreviado()
    {
        return nomeLogAbreviado;
    }

    public void setNomeLogAbreviado(String nomeLogAbreviado)
    {
        this.nomeLogAbreviado = nomeLogAbreviado;
    }

    public String getDescComplementoLogradouro()
    {
        return descComplementoLogradouro;
    }

    public void setDescComplementoLogradouro(String descComplementoLogradouro)
    {
        this.descComplementoLogradouro = descComplementoLogradouro;
    }

    public String getDescTipoLogradouro()
    {
        return descTipoLogradouro;
    }

    public void setDescTipoLogradouro(String descTipoLogradouro)
    {
        this.descTipoLogradouro = descTipoLogradouro;
    }

    public String getNumCepLogradouro()
    {
        return numCepLogradouro;
    }

    public void setNumCepLogradouro(String numCepLogradouro)
    {
        this.numCepLogradouro = numCepLogradouro;
    }

    public String getNomeUF()
    {
        return nomeUF;
    }

    public void setNomeUF(String nomeUF)
    {
        this.nomeUF = nomeUF;
    }

    public String getSiglaUF()
    {
        return siglaUF;
    }

    public void setSiglaUF(String siglaUF)
    {
        this.siglaUF = siglaUF;
    }

    public String getUf()
    {
        return uf;
    }

    public void setUf(String uf)
    {
        this.uf = uf;
    }

    /**
     * Returns the shared region instance, so any change made through it, if its type allows one,
     * is seen by every holder of that reference.
     */
    public ILocApiRegiaoRet getRegiao()
    {
        return regiao;
    }

    public void setRegiao(ILocApiRegiaoRet regiao)
    {
        this.regiao = regiao;
    }

    public PaisSCIVO getPais()
    {
        return pais;
    }

    public void setPais(PaisSCIVO pais)
    {
        this.pais = pais;
    }

    public TipoCepSCIVO getTipoCep()
    {
        return tipoCep;
    }

    /**
     * Replaces only this object's reference; the builder and any other object built from it keep
     * pointing at the old instance.
     */
    public void setTipoCep(TipoCepSCIVO tipoCep)
    {
        this.tipoCep = tipoCep;
    }

    /**
     * May return null as well as true or false; Boolean.TRUE.equals(getBolCodIbgePai()) treats
     * null as false.
     */
    public Boolean getBolCodIbgePai() {
        return bolCodIbgePai;
    }

    public void setBolCodIbgePai(Boolean bolCodIbgePai) {
        this.bolCodIbgePai = bolCodIbgePai;
    }

}
