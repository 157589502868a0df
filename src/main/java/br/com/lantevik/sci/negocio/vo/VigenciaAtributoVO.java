package br.com.lantevik.sci.negocio.vo;

/**
 * One validity period of a taxation attribute (a regime, an assessment period or a payment form)
 * as edited on screen. The attribute code is kept as text, and the dates as "dd/MM/yyyy" text; a
 * null or empty end date means an open-ended period.
 */
public class VigenciaAtributoVO extends SCIComumVO
{
    /**
     * Fixed serialization id. Changing it stops previously serialized instances from reading back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Code of the attribute value, e.g. the regime, period or payment form code, as text. The
     * validations parse it as an Integer, so it must hold digits only.
     */
    private String codAtributo;

    /** Data de início da vigência, no formato dd/MM/yyyy */
    private String dtInicioVigencia;

    /** Data de fim da vigência, no formato dd/MM/yyyy; null or empty when open-ended */
    private String dtFimVigencia;

    public String getCodAtributo() {
        return codAtributo;
    }

    /**
     * Stored as given, with no check here. Codes that are not digits only fail when the
     * validations parse them.
     */
    public void setCodAtributo(final String codAtributo) {
        this.codAtributo = codAtributo;
    }

    public String getDtInicioVigencia() {
        return dtInicioVigencia;
    }

    /**
     * Stored as given. Nothing here checks the dd/MM/yyyy format.
     */
    public void setDtInicioVigencia(final String dtInicioVigencia) {
        this.dtInicioVigencia = dtInicioVigencia;
    }

    /**
     * Callers must treat both null and an empty string as an open-ended period.
     */
    public String getDtFimVigencia() {
        return dtFimVigencia;
    }

    public void setDtFimVigencia(final String dtFimVigencia) {
        this.dtFimVigencia = dtFimVigencia;
    }
}
