/*
 * Binds SciCrudDAOIF to FormaPagamentoTributacao and adds no operations of its own.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.FormaPagamentoTributacao;

public interface FormaPagamentoTributacaoDAO extends SciCrudDAOIF<FormaPagamentoTributacao> {

}
