/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.negocio.delegates;

/**
 * Base das fábricas de delegates.
 */
public abstract class LantevikFabricaDelegates {

}
