package br.com.lantevik.sci.negocio.dto;

/**
 * Filter of the municipality listing. Every field is optional: a null field adds no condition.
 * The text fields are matched as "contains" by the query.
 */
public class FiltroConsultaMunicipioDTO implements SCIComumDTO {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Municipality (IBGE) code, kept as text so that part of a code can be searched.
     */
    private String codMunicipio;

    /** Identificador da localidade */
    private Integer idLocalidade;

    /** Nome (ou parte do nome) do estado */
    private String nomeEstado;

    /** Nome (ou parte do nome) do município */
    private String nomeMunicipio;

    public String getCodMunicipio() {
        return codMunicipio;
    }

    /**
     * The text is kept exactly as given, with no trimming, so surrounding spaces become part of
     * the search.
     */
    public void setCodMunicipio(String codMunicipio) {
        this.codMunicipio = codMunicipio;
    }

    public Integer getIdLocalidade() {
        return idLocalidade;
    }

    /**
     * An exact id, unlike the text fields. Leave it null to keep the locality unrestricted.
     */
    public void setIdLocalidade(Integer idLocalidade) {
        this.idLocalidade = idLocalidade;
    }

    public String getNomeEstado() {
        return nomeEstado;
    }

    public void setNomeEstado(String nomeEstado) {
        this.nomeEstado = nomeEstado;
    }

    public String getNomeMunicipio() {
        return nomeMunicipio;
    }

    /**
     * An empty string is not null, so it still counts as a set criterion.
     */
    public void setNomeMunicipio(String nomeMunicipio) {
        this.nomeMunicipio = nomeMunicipio;
    }
}
