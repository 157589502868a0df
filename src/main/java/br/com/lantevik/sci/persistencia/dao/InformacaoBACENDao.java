/*
 * Binds SciCrudDAOIF to InformacaoBACEN and declares nothing more.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.InformacaoBACEN;

public interface InformacaoBACENDao extends SciCrudDAOIF<InformacaoBACEN> {

}
