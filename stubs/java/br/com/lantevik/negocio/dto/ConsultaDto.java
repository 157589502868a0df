/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.negocio.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Critérios e resultado de uma consulta paginada: o filtro, a página pedida (a partir de 0), o
 * tamanho da página, o total de registros encontrados e a lista da página.
 * 
 * @param <T>
 *            o tipo dos itens do resultado (e, em geral, do filtro)
 */
public class ConsultaDto<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Filtro da consulta. Em geral um exemplo do tipo T, mas há consultas que recebem aqui o texto
	 * já montado da condição; por isso é guardado como Object.
	 */
	private Object filtro;

	private List<T> resultado;

	private Integer pagina;

	private Integer tamanhoPagina;

	private Integer totalRegistros;

	/**
	 * @return o filtro
	 */
	@SuppressWarnings("unchecked")
	public T getFiltro() {
		return (T) filtro;
	}

	/**
	 * @param filtro
	 *            o filtro (um exemplo do tipo T ou o texto da condição)
	 */
	public void setFiltro(final Object filtro) {
		this.filtro = filtro;
	}

	/**
	 * @return o resultado
	 */
	public List<T> getResultado() {
		return resultado;
	}

	/**
	 * @param resultado
	 *            o resultado
	 */
	public void setResultado(final List<T> resultado) {
		this.resultado = resultado;
	}

	/**
	 * @return a página (a partir de 0)
	 */
	public Integer getPagina() {
		return pagina;
	}

	/**
	 * @param pagina
	 *            a página (a partir de 0)
	 */
	public void setPagina(final Integer pagina) {
		this.pagina = pagina;
	}

	/**
	 * @return o tamanho da página
	 */
	public Integer getTamanhoPagina() {
		return tamanhoPagina;
	}

	/**
	 * @param tamanhoPagina
	 *            o tamanho da página
	 */
	public void setTamanhoPagina(final Integer tamanhoPagina) {
		this.tamanhoPagina = tamanhoPagina;
	}

	/**
	 * @return o total de registros
	 */
	public Integer getTotalRegistros() {
		return totalRegistros;
	}

	/**
	 * @param totalRegistros
	 *            o total de registros
	 */
	public void setTotalRegistros(final Integer totalRegistros) {
		this.totalRegistros = totalRegistros;
	}
}
