/*
 * Empty extension of PermissaoRelatorioDinamicoSCIServico; changing that parent changes this type
 * and PermissaoRelatorioDinamicoSCIServicoLocal alike.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.PermissaoRelatorioDinamicoSCIServico;

public interface PermissaoRelatorioDinamicoSCIServicoRemote extends PermissaoRelatorioDinamicoSCIServico {
	
}
