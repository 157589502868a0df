/*
 * Declares nothing of its own and inherits the 30 delegate fields of SCIListenerBase.
 */
package br.com.lantevik.sci.negocio.entidades;

public class SistemaCooperativoListener extends SCIListenerBase{
}
