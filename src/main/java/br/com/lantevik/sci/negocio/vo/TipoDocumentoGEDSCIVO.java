/*
 * Describes a document type by name, sigla and a list of keys, and answers three fixed type checks
 * by matching the stored sigla against private constants, ignoring case.
 */
package br.com.lantevik.sci.negocio.vo;

import java.util.List;

public class TipoDocumentoGEDSCIVO extends SCIComumVO
{

    /**
     * The checks ignore case, so a stored sigla in lower case still matches these constants.
     */
    private static final String SIGLA_CRIACAO_DE_PA = "CRIA.PA";
    private static final String SIGLA_FORMULARIO_PA = "SCIFORMULARIOPA";
    private static final String SIGLA_INFORMACAO_CADASTRO = "SCIINFORMACAOCADASTR";

    private static final long serialVersionUID = 1L;

    private String nomeTipoDocumento;
    private String siglaTipoDocumento;
    
    /**
     * The getter and setter pass the same list reference through, without copying it.
     */
    private List<String> listaChave;

    public String getNomeTipoDocumento()
    {
        return nomeTipoDocumento;
    }

    public void setNomeTipoDocumento(String nomeTipoDocumento)
    {
        this.nomeTipoDocumento = nomeTipoDocumento;
    }

    public List<String> getListaChave()
    {
        return listaChave;
    }

    public void setListaChave(List<String> listaChave)
    {
        this.listaChave = listaChave;
    }

    public String getSiglaTipoDocumento() {
        return siglaTipoDocumento;
    }

    public void setSiglaTipoDocumento(String siglaTipoDocumento) {
        this.siglaTipoDocumento = siglaTipoDocumento;
    }

    /**
     * Returns false when the stored sigla is null, so an unset object answers false to all three
     * checks; a stored "cria.pa" makes isCriacaoDePA() true.
     */
    private boolean isDocumentoDoTipo(String siglaTipoDocumento)
	{
		return this.siglaTipoDocumento != null && this.siglaTipoDocumento.equalsIgnoreCase(siglaTipoDocumento);
	}

    public boolean isCriacaoDePA()
	{
		return this.isDocumentoDoTipo(SIGLA_CRIACAO_DE_PA);
	}
	
	public boolean isFormularioDePA()
	{
		return this.isDocumentoDoTipo(SIGLA_FORMULARIO_PA);
	}

	public boolean isInformacaoDeCadastro()
	{
		return this.isDocumentoDoTipo(SIGLA_INFORMACAO_CADASTRO);
	}
	
}
