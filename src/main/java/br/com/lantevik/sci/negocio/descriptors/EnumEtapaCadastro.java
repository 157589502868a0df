package br.com.lantevik.sci.negocio.descriptors;

/**
 * Etapas do cadastro de uma instituição. The code is stored in the institution history
 * (HistoricoInstituicao.codEtapaCadastro) and is used to search it, so renumbering breaks stored
 * history.
 */
public enum EnumEtapaCadastro {

	/**
	 * Codes run from 1 to 7. A new stage needs a new code, never a reused one.
	 */
	INSTITUICAO(1, "Instituição"),
	SITUACAO(2, "Situação"),
	UNIDADE(3, "Unidade"),
	COOPERATIVA(4, "Cooperativa"),
	CONGLOMERADO(5, "Conglomerado"),
	ADMINISTRADOR(6, "Administrador"),
	MODULO_SISTEMA(7, "Módulo Sistema");

	private Integer codigo;
	private String descricao;

	EnumEtapaCadastro(Integer codigo, String descricao) {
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
