/*
 * Empty extension of PessoaRelacionadaSCIServico; changing that parent changes this type and
 * PessoaRelacionadaSCIServicoLocal alike.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.PessoaRelacionadaSCIServico;

public interface PessoaRelacionadaSCIServicoRemote extends PessoaRelacionadaSCIServico {
	
}
