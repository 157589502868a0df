/*
 * Gives CRUD access for UnidadeInstituicao from SCICrudDelegate, plus many listing and lookup
 * calls on institution units. Every method is a one-line forward through getServico() to a service
 * method with the same arguments, and checked exceptions pass through unchanged. Methods below the
 * marker comment are deprecated, and several of those return Instituicao or TipoInstituicao
 * instead of units.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoUnidade;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.UnidadeInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class UnidadeInstituicaoDelegate extends SCICrudDelegate<UnidadeInstituicao, UnidadeInstituicaoSCIServico> {

	@Override
	protected UnidadeInstituicaoSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarUnidadeInstituicaoServico();
	}

	/**
	 * This name has three forms: this one, the boolean form below and a deprecated three-argument
	 * form. Each maps to the service overload with the same arguments, so the meaning of the flags
	 * is defined in the service.
	 */
	public List<UnidadeInstituicao> listarUnidadesInstituicao(Integer idInstituicao) {
		return getServico().listarUnidadesInstituicao(idInstituicao);
	}

	public List<UnidadeInstituicao> listarUnidadesInstituicao(Integer idInstituicao, boolean somenteAtivas) {
		return getServico().listarUnidadesInstituicao(idInstituicao, somenteAtivas);
	}

	public UnidadeInstituicao localizarInstituicaoUnidade(Integer idInstituicao, Integer idUnidade) {
		return getServico().localizarInstituicaoUnidade(idInstituicao, idUnidade);
	}

	/**
	 * This is the only overload whose service method has a different name. The list of ids is
	 * forwarded to listarUnidadesPorIDs as it is.
	 */
	public List<UnidadeInstituicao> listarUnidadeInstituicao(List<Integer> idsInstituicao) {
		return getServico().listarUnidadesPorIDs(idsInstituicao);
	}

	public List<UnidadeInstituicao> listarUnidadeInstituicao(Integer idInstituicao, Integer codTipoUnidade) {
		return getServico().listarUnidadeInstituicao(idInstituicao, codTipoUnidade);
	}

	public List<UnidadeInstituicao> listarUnidadeResp(Instituicao inst, TipoUnidade tpUnid) {
		return getServico().listarUnidadeResp(inst, tpUnid);
	}

	/**
	 * The no-argument form forwards to the service method spelled listarlistarUnidadeInstituicao,
	 * so look for that exact name when tracing the call.
	 */
	public List<UnidadeInstituicao> listarUnidadeInstituicao() {
		return getServico().listarlistarUnidadeInstituicao();
	}

	/**
	 * The Integer, String and List overloads of listarUnidadeInstituicao each take one argument. A
	 * bare null therefore does not compile because it is ambiguous; a cast such as (Integer) null
	 * picks one.
	 */
	public List<UnidadeInstituicao> listarUnidadeInstituicao(Integer idInstituicaoResp) {
		return getServico().listarUnidadeInstituicao(idInstituicaoResp);
	}

	/**
	 * The delegate does not fill in dataAtual itself. The caller's date is passed on as it is.
	 */
	public List<UnidadeInstituicao> listarUnidade(Integer idInstituicao, Date dataAtual) {
		return getServico().listarUnidade(idInstituicao, dataAtual);
	}
	
	public List<UnidadeInstituicao> listarUnidadeInstituicao(String numInstituicao) {
		return getServico().listarUnidadeInstituicao(numInstituicao);
	}

	/**
	 * Lista as unidades de instituição pelo número informado no parâmetro.
	 * @param numero
	 * @return Unidades de instituição
	 * @throws SciException
	 */
	public List<UnidadeInstituicao> listarUnidadeInstPorNumero(String numero) throws SciException {
		return getServico().listarUnidadeInstPorNumero(numero);
	}
	
	/**
	 * Lista as unidades que respondem à unidade responsável informada.
	 *
	 * @param unidade - Unidade responsável pelas unidades pesquisadas
	 * @return Unidades de instituição
	 */
	public List<UnidadeInstituicao> listarPorUnidadeResp(UnidadeInstituicao unidade) {
		return getServico().listarPorUnidadeResp(unidade);
	}
	
	public void replicarAlteracao(UnidadeInstituicao unidadeInstituicao) throws LantevikException {
		getServico().replicarAlteracao(unidadeInstituicao);
	}
	
	/**
	 * Both the entity and the separate unit id go to the service's two-argument incluir. The
	 * service's result is returned.
	 */
	public UnidadeInstituicao incluir(UnidadeInstituicao unidadeInstituicao, 
				Integer idUnidadeInstituicao) throws LantevikException {
		return getServico().incluir(unidadeInstituicao, idUnidadeInstituicao);
	}
	
	/**
	 * The boxed Boolean is returned exactly as the service gives it, without converting it to a
	 * primitive.
	 */
	public Boolean hasMatriz(Integer idInstituicao){
		return getServico().hasMatriz(idInstituicao);
	}
	
	/**
	 * The map comes straight from the service. The delegate neither copies it nor checks that
	 * every id in the list has an entry.
	 */
	public Map<Integer, String> obterCNPJMatriz(List<Integer> idsInstituicao) throws LantevikException {
		return getServico().obterCNPJMatriz(idsInstituicao);
	}
	
	/**
	 * The isMatriz flag is forwarded unchanged, and a list is returned even though a single CNPJ
	 * is given.
	 */
	public List<UnidadeInstituicao> obter(String cnpj, boolean isMatriz) throws LantevikException {
		return getServico().obter(cnpj, isMatriz);
	}

	// -------------------------------> Os métodos abaixo estão deprecated

	@Deprecated
	public List<UnidadeInstituicao> listarUnidadesInstituicao(Integer idInstituicao, boolean somenteAtivas, 
				boolean incluirMatriz) {
		return getServico().listarUnidadesInstituicao(idInstituicao, somenteAtivas, incluirMatriz);
	}
	
	@Deprecated
	public List<Instituicao> listarInstituicoes() {
		return getServico().listarInstituicoes();
	}

	@Deprecated
	public List<Instituicao> listarInstituicoes(boolean somenteAtivas) {
		return getServico().listarInstituicoes(somenteAtivas);
	}
	
	@Deprecated
	public Instituicao localizarInstituicao(Integer idInstituicao) {
		return getServico().localizarInstituicao(idInstituicao);
	}

	@Deprecated
	public List<TipoInstituicao> listarTipoInstituicao() {
		return getServico().listarTipoInstituicao();
	}
	
	/**
	 * This overload is package-private, unlike its siblings, so only classes in
	 * br.com.lantevik.sci.negocio.delegates can call it.
	 */
	@Deprecated
	List<TipoInstituicao> listarTipoInstituicao(boolean somenteAtivas) {
		return getServico().listarTipoInstituicao(somenteAtivas);
	}

	@Deprecated
	public TipoInstituicao localizarTipoInstituicao(Short idTipoInstituicao) {
		return getServico().localizarTipoInstituicao(idTipoInstituicao);
	}
	
	/**
	 * This lookup and the next go in opposite directions: cooperative number to a list of
	 * institution ids, and institution id to a single cooperative id.
	 */
	@Deprecated
	public List<Integer> recuperarIdInstituicaoPorCooperativa(Integer numCooperativa) {
		return getServico().recuperarIdInstituicaoPorCooperativa(numCooperativa);
	}
	
	@Deprecated
	public Integer recuperarIdCooperativaPorIdInstituicao(Integer idInstituicao) {
		return getServico().recuperarIdCooperativaPorIdInstituicao(idInstituicao);
	}
}
