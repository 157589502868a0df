/*
 * Holds a mixed-session record in a serializable value object extending SCIComumVO: its id, the
 * cooperative institution id, and the cooperative type's code and description.
 */
package br.com.lantevik.sci.negocio.vo;

public class SessaoMistaSCIVO extends SCIComumVO 
{  
    /**
     * Explicit stream version id; changing it stops older serialized instances from deserializing.
     */
    private static final long serialVersionUID = 693887639890142289L;

    private Integer idSessaoMista;
    private Integer idInstituicaoCooperativa;
    /**
     * The type code and its description are set separately, so nothing here keeps them consistent
     * with each other.
     */
    private Integer codTipoCooperativa;
    private String descTipoCooperativa;

    public Integer getIdSessaoMista() {
        return idSessaoMista;
    }

    public void setIdSessaoMista(final Integer idSessaoMista) {
        this.idSessaoMista = idSessaoMista;
    }

    public Integer getIdInstituicaoCooperativa() {
        return idInstituicaoCooperativa;
    }

    public void setIdInstituicaoCooperativa(final Integer idInstituicaoCooperativa) {
        this.idInstituicaoCooperativa = idInstituicaoCooperativa;
    }

    public Integer getCodTipoCooperativa() {
        return codTipoCooperativa;
    }

    public void setCodTipoCooperativa(final Integer codTipoCooperativa) {
        this.codTipoCooperativa = codTipoCooperativa;
    }

    public String getDescTipoCooperativa() {
        return descTipoCooperativa;
    }

    public void setDescTipoCooperativa(final String descTipoCooperativa) {
        this.descTipoCooperativa = descTipoCooperativa;
    }
}
