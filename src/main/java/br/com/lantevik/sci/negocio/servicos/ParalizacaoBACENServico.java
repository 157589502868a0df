/*
 * CRUD service for ParalizacaoBACEN that adds one listing filtered by an Integer informacaoBACEN
 * value.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.ParalizacaoBACEN;

import java.util.List;

public interface ParalizacaoBACENServico extends SCICrudServico<ParalizacaoBACEN> {
	public List<ParalizacaoBACEN> listarParalizacoesPorInformacaoBACEN(Integer informacaoBACEN);
}
