/*
 * Names two replication target bases, each holding an Integer code, 1 or 2, read back through
 * getCodBaseReplicao.
 */
package br.com.lantevik.sci.negocio.descriptors;

public enum EnumBaseReplicacao {
	
	 BD_SICOOB_PRODLAB(1)
	,BD_COOPERATIVA(2) ;

	private Integer codBaseReplicacao;
	
	private EnumBaseReplicacao(Integer codBaseReplicacao){
		this.codBaseReplicacao = codBaseReplicacao;
	}

	public Integer getCodBaseReplicao() {
		return codBaseReplicacao;
	}
	
	
}
