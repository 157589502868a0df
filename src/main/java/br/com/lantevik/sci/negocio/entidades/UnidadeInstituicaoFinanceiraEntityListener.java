/*
 * Declares an empty public class with no fields, methods or annotations.
 */
package br.com.lantevik.sci.negocio.entidades;

public class UnidadeInstituicaoFinanceiraEntityListener {
}
