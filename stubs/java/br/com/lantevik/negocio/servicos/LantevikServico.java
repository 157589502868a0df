/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.negocio.servicos;

/**
 * Contrato base de todos os serviços de negócio.
 */
public interface LantevikServico {

}
