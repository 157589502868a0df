/*
 * Carries a country's id, code, name and abbreviation, assembled through the nested Builder. Each
 * com* call stores one value and returns the same builder, so calls can be chained. build() then
 * hands the builder to the public constructor, which copies its four fields. Unlike most value
 * objects in this package, it neither extends SCIComumVO nor implements Serializable.
 */
package br.com.lantevik.sci.negocio.vo;

public class PaisSCIVO 
{
    private Integer idPais;
    private Integer codPais;
    private String nomePais;
    private String siglaPais;

    /**
     * Values that are not set stay null. The builder can be reused, and each build() returns a new
     * PaisSCIVO holding the values set so far.
     */
    public static class Builder
    {
        private Integer idPais;
        private Integer codPais;
        private String nomePais;
        private String siglaPais;

        public Builder comIdPais(final Integer valor)
        {
            this.idPais = valor;
            return this;
        }

        public Builder comCodPais(final Integer valor)
        {
            this.codPais = valor;
            return this;
        }

        public Builder comNomePais(final String valor)
        {
            this.nomePais = valor;
            return this;
        }

        public Builder comSiglaPais(final String valor)
        {
            this.siglaPais = valor;
            return this;
        }

        public PaisSCIVO build() 
        {
            return new PaisSCIVO(this);
        }
    }

    /**
     * A null builder throws NullPointerException on the first field read.
     */
    public PaisSCIVO(final Builder builder)
    {
        super();
        this.idPais = builder.idPais;
        this.codPais = builder.codPais;
        this.nomePais = builder.nomePais;
        this.siglaPais = builder.siglaPais;
    }

    public Integer getIdPais()
    {
        return idPais;
    }

    public void setIdPais(final Integer idPais)
    {
        this.idPais = idPais;
    }

    public Integer getCodPais()
    {
        return codPais;
    }

    public void setCodPais(final Integer codPais)
    {
        this.codPais = codPais;
    }

    public String getNomePais()
    {
        return nomePais;
    }

    public void setNomePais(final String nomePais)
    {
        this.nomePais = nomePais;
    }

    public String getSiglaPais()
    {
        return siglaPais;
    }

    public void setSiglaPais(final String siglaPais)
    {
        this.siglaPais = siglaPais;
    }
}
