package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.negocio.delegates.LantevikDelegate;
import br.com.lantevik.sci.negocio.servicos.SCIServico;

/**
 * Delegate base para os servicos do SCI.
 * 
 * @parametro <T> the generic type
 */
public abstract class SCIDelegate <T extends SCIServico> extends LantevikDelegate<T> {

}
