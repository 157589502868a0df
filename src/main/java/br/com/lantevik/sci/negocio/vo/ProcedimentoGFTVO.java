/*
 * Holds a procedure id and name, and answers whether the name denotes a return or a cancellation
 * by comparing it against two fixed names.
 */
package br.com.lantevik.sci.negocio.vo;

public class ProcedimentoGFTVO extends SCIComumVO
{
    private static final String NOME_CANCELAR = "CANCELAR";
    private static final String NOME_DEVOLVER = "DEVOLVER";

    private static final long serialVersionUID = 4556426796847897534L;

    private Integer idProcedimento;
    private String nomeProcedimento;

    public Integer getIdProcedimento()
    {
        return idProcedimento;
    }
    
    public String getNomeProcedimento()
    {
        return nomeProcedimento;
    }
    
    public void setIdProcedimento(final Integer value)
    {
        this.idProcedimento = value;
    }
    
    public void setNomeProcedimento(final String value)
    {
        this.nomeProcedimento = value;
    }
    
    /**
     * Matches the stored name without regard to case, and a null name gives false. For example,
     * "devolver" or "Devolver" makes isDevolver true, while an unset name makes both checks false.
     */
    private boolean isProcedimento(final String procedimento)
    {
        return this.nomeProcedimento != null && this.nomeProcedimento.equalsIgnoreCase(procedimento);
    }
    
    public boolean isDevolver()
    {
        return isProcedimento(NOME_DEVOLVER);
    }
    
    public boolean isCancelar()
    {
        return isProcedimento(NOME_CANCELAR);
    }
}
