/*
 * Remote-client view of WizardCadastroInstituicaoSCIServico; every method comes from the parent.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.WizardCadastroInstituicaoSCIServico;

public interface WizardCadastroInstituicaoSCIServicoRemote extends WizardCadastroInstituicaoSCIServico {

}
