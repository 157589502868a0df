/*
 * An empty interface that declares no methods and extends nothing.
 */
package br.com.lantevik.sci.persistencia.dao;

public interface HierarquiaCooperativaDAO {

}
