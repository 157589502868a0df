/*
 * Maps each replicated entity to its dbo-qualified name and to the ordered names of its key
 * columns.
 */
package br.com.lantevik.sci.negocio.descriptors;

public enum EnumEntidadeReplicacao {
	 COOPERATIVA("dbo.Cooperativa", "NumCooperativa", "NumPac")
	,TIPO_UNIDADE("dbo.SCI_TipoUnidade", "CodTipoUnidade")
	,TIPO_INSTITUICAO("dbo.SCI_TipoInstituicao", "CodTipoInstituicao")
	,TIPO_INSTUNID("dbo.SCI_TipoInstUnid", "CodTipoUnidade", "CodTipoInstituicao")
	,ADMINISTRADOR_COOP("dbo.AdministradorCoop", "NumCooperativa", "NumAdministrador");

	private String entidade;
	
	private String[] arrayChave;
	
	/**
	 * The varargs parameter lets each constant declare one or two keys, so TIPO_UNIDADE has one
	 * and COOPERATIVA two; getChaves returns this same array, and a caller writing into it changes
	 * it for every later reader.
	 */
	EnumEntidadeReplicacao(String entidade, String... chaves){
		this.entidade  = entidade;
		this.arrayChave = chaves;
	}

	public String getEntidade() {
		return entidade;
	}

	public String[] getChaves() {
		return arrayChave;
	}
}
