package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.negocio.servicos.ejb.LantevikServicoEJB;
import br.com.lantevik.sci.negocio.servicos.interfaces.SCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.SCIServicoRemote;

/**
 * A superclasses das implementações EJBs.
 *
 */
public class SCIServicoEJB extends LantevikServicoEJB implements SCIServicoLocal, SCIServicoRemote {

    
}
