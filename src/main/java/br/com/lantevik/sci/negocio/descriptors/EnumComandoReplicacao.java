/*
 * Enumerates replication commands, each carrying a fixed command string that getCodigo returns.
 */
package br.com.lantevik.sci.negocio.descriptors;

public enum EnumComandoReplicacao {
	 INSERT_COOPERATIVA("INSERE_COOPERATIVA")
	,UPDATE_COOPERATIVA("ATUALIZA_COOPERATIVA")
	,PESQUISAR_COOPERATIVA("PESQUISAR_COOPERATIVA")	
	,INSERT_ENTIDADE("INSERE_ENTIDADE")
	,UPDATE_ENTIDADE("ATUALIZA_ENTIDADE")
	,SELECT_ENTIDADE("PESQUISA_ENTIDADE")
	,DELETE_ENTIDADE("EXCLUI_ENTIDADE")
	,PESQUISAR_ADMINISTRADOR("PESQUISAR_ADMINISTRADOR")
	,GERAR_NUMERO_ADMINISTRADOR("GERAR_NUMERO_ADMINISTRADOR");
	
	/**
	 * Several codes differ from their constant names, for example INSERT_COOPERATIVA holds
	 * "INSERE_COOPERATIVA", so anything matching on the string must use getCodigo and not name().
	 */
	private String codigo;
	
	EnumComandoReplicacao(String codigo){
		this.codigo = codigo;
	}

	public String getCodigo() {
		return codigo;
	}
}
