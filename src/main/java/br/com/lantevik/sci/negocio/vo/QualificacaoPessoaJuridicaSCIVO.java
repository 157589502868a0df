/*
 * Describes a legal-entity qualification by id, abbreviation, name and description in a
 * serializable value object extending SCIComumVO. Every field has a plain getter and setter, and
 * none is checked or copied. All fields start null, because the class has only the implicit
 * no-argument constructor.
 */
package br.com.lantevik.sci.negocio.vo;

public class QualificacaoPessoaJuridicaSCIVO extends SCIComumVO 
{
    /**
     * Stream version id fixed at 1; changing it breaks deserialization of instances stored under
     * the old value.
     */
    private static final long serialVersionUID = 1L;
    
    private Integer idQualificacaoPessoaJuridica;
    /**
     * The abbreviation, name and description are independent strings; setting one never fills the
     * others.
     */
    private String siglaQualificacaoPessoaJuridica;
    private String nomeQualificacaoPessoaJuridica;
    private String descQualificacaoPessoaJuridica;

    public Integer getIdQualificacaoPessoaJuridica() {
        return idQualificacaoPessoaJuridica;
    }

    public void setIdQualificacaoPessoaJuridica(final Integer idQualificacaoPessoaJuridica) {
        this.idQualificacaoPessoaJuridica = idQualificacaoPessoaJuridica;
    }

    public String getSiglaQualificacaoPessoaJuridica() {
        return siglaQualificacaoPessoaJuridica;
    }

    public void setSiglaQualificacaoPessoaJuridica(final String siglaQualificacaoPessoaJuridica) {
        this.siglaQualificacaoPessoaJuridica = siglaQualificacaoPessoaJuridica;
    }

    public String getNomeQualificacaoPessoaJuridica() {
        return nomeQualificacaoPessoaJuridica;
    }

    public void setNomeQualificacaoPessoaJuridica(final String nomeQualificacaoPessoaJuridica) {
        this.nomeQualificacaoPessoaJuridica = nomeQualificacaoPessoaJuridica;
    }

    public String getDescQualificacaoPessoaJuridica() {
        return descQualificacaoPessoaJuridica;
    }

    public void setDescQualificacaoPessoaJuridica(final String descQualificacaoPessoaJuridica) {
        this.descQualificacaoPessoaJuridica = descQualificacaoPessoaJuridica;
    }
}
