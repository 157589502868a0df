/*
 * Extends the CRUD contract for ParalizacaoBACEN with a list query that takes one Integer id.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.ParalizacaoBACEN;

import java.util.List;

public interface ParalizacaoBACENDao  extends SciCrudDAOIF<ParalizacaoBACEN> {
    List<ParalizacaoBACEN> listarParalizacoesPorInformacaoBACEN(Integer idInformacaoBACEN);

}
