package br.com.lantevik.sci.negocio.descriptors;

/**
 * Operações registradas nos históricos. The code is stored in the institution history
 * (HistoricoInstituicao.codOperacao); the description, in upper case and without accents, names
 * the matching TipoAcao record.
 */
public enum EnumOperacao {

	INCLUSAO(1, "Inclusão"),
	ALTERACAO(2, "Alteração"),
	EXCLUSAO(3, "Exclusão");

	private Integer codigo;
	private String descricao;

	EnumOperacao(Integer codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}

	public Integer getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}

}
