/*
 * Represents a region by id, abbreviation, name, the codibge string, and the country it belongs
 * to, held as a PaisLocalidadeSCIVO reference. It can be built through the four-argument
 * constructor, or through the no-argument one plus setters.
 */
package br.com.lantevik.sci.negocio.vo;

public class RegiaoLocalidadeSCIVO extends SCIComumVO 
{
    private static final long serialVersionUID = -2981048448680902655L;
    
    private Integer idRegiao;
    private String siglaRegiao;
    private String nomeRegiao;
    private String codibge;
    /**
     * Stored as the same reference it was given, so changes made to that object through other
     * references show through this one.
     */
    private PaisLocalidadeSCIVO pais;
    
    /**
     * Leaves codibge null, so set it afterwards through setCodibge. The parameter order is id,
     * name, abbreviation, which differs from the field order.
     */
    public RegiaoLocalidadeSCIVO(final Integer id, final String nome, 
            final String sigla, final PaisLocalidadeSCIVO pais)
    {
        super();
        this.idRegiao = id;
        this.nomeRegiao = nome;
        this.siglaRegiao = sigla;
        this.pais = pais;
    }
    
    public RegiaoLocalidadeSCIVO()
    {
        
    }

    public Integer getIdRegiao() {
        return idRegiao;
    }

    public void setIdRegiao(final Integer idRegiao) {
        this.idRegiao = idRegiao;
    }

    public String getSiglaRegiao() {
        return siglaRegiao;
    }

    public void setSiglaRegiao(final String siglaRegiao) {
        this.siglaRegiao = siglaRegiao;
    }

    public String getNomeRegiao() {
        return nomeRegiao;
    }

    public void setNomeRegiao(final String nomeRegiao) {
        this.nomeRegiao = nomeRegiao;
    }

    public String getCodibge() {
        return codibge;
    }

    public void setCodibge(final String codibge) {
        this.codibge = codibge;
    }
    
    public PaisLocalidadeSCIVO getPais() {
        return pais;
    }

    public void setPais(final PaisLocalidadeSCIVO pais) {
        this.pais = pais;
    }
}
