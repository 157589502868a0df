/*
 * Empty extension of TelefoneInstituicaoSCIServico; changing that parent changes this type and
 * TelefoneInstituicaoSCIServicoLocal alike.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.TelefoneInstituicaoSCIServico;

public interface TelefoneInstituicaoSCIServicoRemote extends TelefoneInstituicaoSCIServico {
	
}
