/*
 * Entry point for legal-entity qualification records: each public method passes its arguments
 * unchanged to the QualificacaoPessoaJuridicaSCIServico from getServico and returns that service's
 * result, letting SciException propagate. localizarServico obtains the service from the
 * SCIServiceLocator singleton. The list-based alterar, incluir, excluir and excluirListaObjeto
 * operations are inherited from SCICrudDelegate. getInstance hands out one static shared instance.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.QualificacaoPessoaJuridica;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.QualificacaoPessoaJuridicaSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class QualificacaoPessoaJuridicaDelegate extends SCICrudDelegate<QualificacaoPessoaJuridica, QualificacaoPessoaJuridicaSCIServico>
{

	/**
	 * Created eagerly when the class is initialised, so getInstance never returns null. The class
	 * keeps the implicit public constructor, so separate instances can also be created.
	 */
	private static QualificacaoPessoaJuridicaDelegate qualificacaoPessoaJuridicaDelegate = new QualificacaoPessoaJuridicaDelegate();

	public static QualificacaoPessoaJuridicaDelegate getInstance(){
		return qualificacaoPessoaJuridicaDelegate;
	}

	@Override
	protected QualificacaoPessoaJuridicaSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarQualificacaoPessoaJuridicaSCIServico();
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.QualificacaoPessoaJuridicaSCIServico#excluirQualificacaoPJ(br.com.lantevik.sci.negocio.entidades.QualificacaoPessoaJuridica)
	 */
	public QualificacaoPessoaJuridica excluirQualificacaoPJ(QualificacaoPessoaJuridica qualificacaoPessoaJuridica) throws SciException {
		return getServico().excluirQualificacaoPJ(qualificacaoPessoaJuridica);
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.QualificacaoPessoaJuridicaSCIServico#alterarQualificacaoPessoaJuridica(br.com.lantevik.sci.negocio.entidades.QualificacaoPessoaJuridica, java.util.List)
	 */
	public QualificacaoPessoaJuridica alterarQualificacaoPessoaJuridica(
			QualificacaoPessoaJuridica qualificacaoPessoaJuridica,
			List<TipoInstituicao> listTipoInstituicaoRemovidos) throws SciException {
		// The removed institution types travel as a separate list next to the updated record, so
		// the service receives the record and its removals in one call.
		return getServico().alterarQualificacaoPessoaJuridica(qualificacaoPessoaJuridica, listTipoInstituicaoRemovidos);
	}

	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.QualificacaoPessoaJuridicaSCIServico#listarPorInstituicao(java.lang.Integer, java.lang.Integer)
	 */
	public List<QualificacaoPessoaJuridica> listarPorInstituicao(
			Integer codTipoInstituicao, Integer idInstituicao)
			throws SciException {
		return getServico().listarPorInstituicao(codTipoInstituicao, idInstituicao);
	}
}
