/*
 * Holds a municipality's code, locality id, name and state abbreviation as a serializable value
 * object built on SCIComumVO. It can be filled all at once through the four-argument constructor,
 * or field by field through the setters.
 */
package br.com.lantevik.sci.negocio.vo;

public class MunicipioSCIVO extends SCIComumVO
{
    /**
     * Fixed stream version id: changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -2039628521029079283L;

    private Integer codMunicipio;
    private Integer idLocalidade;
    private String nomeMunicipio;
    private String siglaUF;

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public MunicipioSCIVO()
    {
    }

    /**
     * Assigns the four values as given, with no checks, so nulls are stored as null.
     */
    public MunicipioSCIVO(final Integer codMunicipio, final Integer idLocalidade, 
            final String nomeMunicipio, final String siglaUF)
    {
        super();
        this.codMunicipio = codMunicipio;
        this.idLocalidade = idLocalidade;
        this.nomeMunicipio = nomeMunicipio;
        this.siglaUF = siglaUF;
    }

    public Integer getCodMunicipio()
    {
        return codMunicipio;
    }

    public void setCodMunicipio(final Integer codMunicipio)
    {
        this.codMunicipio = codMunicipio;
    }

    public Integer getIdLocalidade()
    {
        return idLocalidade;
    }

    public void setIdLocalidade(final Integer idLocalidade)
    {
        this.idLocalidade = idLocalidade;
    }

    public String getNomeMunicipio()
    {
        return nomeMunicipio;
    }

    public void setNomeMunicipio(final String nomeMunicipio)
    {
        this.nomeMunicipio = nomeMunicipio;
    }

    public String getSiglaUF()
    {
        return siglaUF;
    }

    public void setSiglaUF(final String siglaUF)
    {
        this.siglaUF = siglaUF;
    }
}
