/*
 * A stateless session bean that serves field-based institution searches through both a local and a
 * remote business view, as declared by @Local and @Remote. listarInstituicaoPorCampos passes its
 * query dto, example Instituicao and responsible-institution number unchanged to an
 * InstituicaoDelegate and returns the delegate's dto as is.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.delegates.InstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.servicos.interfaces.WizardCadastroInstituicaoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.WizardCadastroInstituicaoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;

@Stateless
@Local(WizardCadastroInstituicaoSCIServicoLocal.class)
@Remote(WizardCadastroInstituicaoSCIServicoRemote.class)
public class WizardCadastroInstituicaoSCIServicoEJB extends SCICrudServicoEJB<Instituicao> implements WizardCadastroInstituicaoSCIServicoLocal,
		WizardCadastroInstituicaoSCIServicoRemote {

	/**
	 * The delegate comes from the SCIFabricaDelegates singleton when the field is initialised, so
	 * each bean instance the container creates holds its own delegate.
	 */
	private InstituicaoDelegate delegateInstituicao = SCIFabricaDelegates.getInstance().criarInstituicaoDelegate();

	public ConsultaDto<Instituicao> listarInstituicaoPorCampos(ConsultaDto<Instituicao> dto, Instituicao inst, Integer numInstResp) throws LantevikException {
		return delegateInstituicao.listarInstituicaoPorCampos(dto, inst, numInstResp);
	}

	@Override
	protected void verificarDuplicidade(Instituicao objeto) throws LantevikException {

	}

	@Override
	protected SciCrudDAOIF<Instituicao> getDAO() {
		return null;
	}

}
