package br.com.lantevik.sci.negocio.relatorio;

import java.io.Serializable;

import javax.management.relation.RelationException;

/**
 * Classe base padrão para as classes geradoras de relatorio dos projetos SCI+
 *
 */
public abstract class RelatorioSCI implements Serializable {

	public static final String FORMATO_XLS = "xls";

	private static final long serialVersionUID = 1L;

	/**
	 * Each subclass builds its report in gerar(); any failure while producing the output is
	 * wrapped in a RelationException.
	 */
	public abstract Object gerar() throws RelationException;

}
