/*
 * Gives CRUD access for Instituicao from SCICrudDelegate, plus one search that takes and returns a
 * ConsultaDto of Instituicao, using the service found through SCIServiceLocator.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.servicos.WizardCadastroInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public class WizardCadastroInstituicaoDelegate extends SCICrudDelegate<Instituicao, WizardCadastroInstituicaoSCIServico> {

	
	@Override
	protected WizardCadastroInstituicaoSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarWizardCadastroInstituicaoSCIServico();
	}

	/**
	 * The dto, the Instituicao carrying the search values and numInstResp reach the service
	 * unchanged. Callers should read results from the returned dto.
	 */
	public ConsultaDto<Instituicao> listarInstituicaoPorCampos(ConsultaDto<Instituicao> dto, Instituicao inst, Integer numInstResp) throws LantevikException {
		return getServico().listarInstituicaoPorCampos(dto, inst, numInstResp);
	}
	
}
