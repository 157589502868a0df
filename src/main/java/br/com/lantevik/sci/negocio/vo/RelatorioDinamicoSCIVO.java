/*
 * Describes a stored dynamic report: its id, name and description, the registration timestamp as
 * the imported DateTime type, and the user id kept as a string. Every field is a plain get/set
 * pair with no checks.
 */
package br.com.lantevik.sci.negocio.vo;

import br.com.sicoob.tipos.DateTime;

public class RelatorioDinamicoSCIVO extends SCIComumVO 
{
    private static final long serialVersionUID = 1L;

    private Integer idRelatorioDinamico;
    private String nomeRelatorio;
    private String descRelatorio;
    /**
     * The setter and getter pass this same reference in and out, unlike the java.util.Date fields
     * elsewhere in this package, which are copied.
     */
    private DateTime dataCadastro;
    private String idUsuario;

    public Integer getIdRelatorioDinamico() {
        return idRelatorioDinamico;
    }

    public void setIdRelatorioDinamico(final Integer idRelatorioDinamico) {
        this.idRelatorioDinamico = idRelatorioDinamico;
    }

    public String getNomeRelatorio() {
        return nomeRelatorio;
    }

    public void setNomeRelatorio(final String nomeRelatorio) {
        this.nomeRelatorio = nomeRelatorio;
    }

    public String getDescRelatorio() {
        return descRelatorio;
    }

    public void setDescRelatorio(final String descRelatorio) {
        this.descRelatorio = descRelatorio;
    }

    public DateTime getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(final DateTime dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(final String idUsuario) {
        this.idUsuario = idUsuario;
    }
}
