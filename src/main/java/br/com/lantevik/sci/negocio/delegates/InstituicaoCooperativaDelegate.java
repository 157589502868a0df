package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.proxies.InfCooperativaCOBProxy;
import br.com.lantevik.sci.negocio.servicos.InstituicaoCooperativaSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class InstituicaoCooperativaDelegate extends SCICrudDelegate<InstituicaoCooperativa, InstituicaoCooperativaSCIServico>{

	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.delegates.SCIDelegate#localizarServico()
	 */
	@Override
	protected InstituicaoCooperativaSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarInstituicaoCooperativaSCIServico();
	}
	
	/**
	 * Looks up by cooperative number, while obterInstituicaoCooperativa below looks up by
	 * institution id; the two keys are different.
	 */
	public InstituicaoCooperativa recuperaInstituicaoCooperativa(final Integer numCoop)
	{
		return this.getServico().recuperaInstituicaoCooperativa(numCoop);
	}
	
	public InstituicaoCooperativa obterInstituicaoCooperativa(final Integer idInstituicao)
	{
		return this.getServico().obterInstituicaoCooperativa(idInstituicao);
	}
	
	/**
	 * listarCentral and listarCentralAtiva differ only by the active filter applied in the
	 * service.
	 */
	public List<InstituicaoCooperativa> listarCentral() throws LantevikException {
		return this.getServico().listarCentral();
	}
	
	public List<InstituicaoCooperativa> listarCentralAtiva() throws LantevikException {
		return this.getServico().listarCentralAtiva();
	}
	
	/**
	 * Lista as instituiï¿½ï¿½es subordinadas a instituiï¿½ï¿½o responsï¿½vel.
	 * 
	 * @param idInstituicaoResp O id da instituiï¿½ï¿½o central.
	 * @return Esta prï¿½prio instituiï¿½ï¿½o central e as singulares subordinadas a ela.
	 * @throws LantevikException 
	 */
	public List<InstituicaoCooperativa> listarSingular(Integer idInstituicaoResp) throws LantevikException {
		// Per its doc, the result holds the central itself as well as its subordinate singulars.
		return this.getServico().listarSingular(idInstituicaoResp);
	}
	
	/**
	 * Lista as instituições cooperativas singulares ativas subordinadas a instituição responsável.
	 * 
	 * @param idInstituicaoResp O id da instituição responsável.
	 * @return As instituições cooperativas singulares ativas.
	 * @throws LantevikException 
	 */
	public List<InstituicaoCooperativa> listarSingularAtivas(Integer idInstituicaoResp) throws LantevikException {
		// Only active singulars are returned; unlike listarSingular, the central is not said to be
		// included.
		return this.getServico().listarSingularAtivas(idInstituicaoResp);
	}
	
	public List<InstituicaoCooperativa> listarCooperativa(
			final List<Integer> numCooperativas) {
		return this.getServico().listarCooperativa(numCooperativas);
	}

	public InstituicaoCooperativa recuperarInstituicaoResp(
			final Integer idInstituicao) {
		return this.getServico().recuperarInstituicaoResp(idInstituicao);
	}

	public List<InstituicaoCooperativa> listarInstituicaoCooperativa(
			final boolean somenteAtivas) {
		// When somenteAtivas is false, inactive institutions are returned as well.
		return this.getServico().listarInstituicaoCooperativa(somenteAtivas);
	}

	/**
	 * Returns the last cooperative number in the range given by the first two digits of numCoop
	 * ("30" covers 3000 to 3099); the value is not reserved, so two callers can read the same
	 * number.
	 */
	public Integer pesquisarUltNumCoop(String numCoop)	{

		return this.getServico().pesquisarUltNumCoop(numCoop);
	}
	
	public List<InfCooperativaCOBProxy> listarCentralAtivaInformacoesAdicionais() throws LantevikException {
		return this.getServico().listarCentralAtivaInformacoesAdicionais();
	}

	public List<InfCooperativaCOBProxy> listarSingularAtivaInformacoesAdicionais(Integer idInstituicaoResp) throws LantevikException {
		return this.getServico().listarSingularAtivaInformacoesAdicionais(idInstituicaoResp);
	}

	/**
	 * Altera a entidade patrocinadora que vai estar relacionada a determinada instituiï¿½ï¿½o cooperativa. 
	 * 
	 * @param aIdInstituicaoCooperativa
	 * @param aIdInstituicaoPatrocinadora
	 * @throws SciException
	 */
	public void alterarEntPatrocinadoraInstCoop(Integer aIdInstituicaoCooperativa, Integer aIdInstituicaoPatrocinadora) throws SciException {
		// Both ids are forwarded unchanged; the service relinks the cooperative to the new
		// sponsor.
		this.getServico().alterarEntPatrocinadoraInstCoop(aIdInstituicaoCooperativa, aIdInstituicaoPatrocinadora);
	}
	
	
	public List<InstituicaoCooperativa> listarInstituicaoCooperativaPorOuvidoria(Integer idOuvidoria) throws LantevikException
	{
		// The delegate name says PorOuvidoria but calls the service method named PorIdOuvidoria;
		// the argument is the ombudsman id.
		return this.getServico().listarInstituicaoCooperativaPorIdOuvidoria(idOuvidoria);
	}
	
	public void replicarAlteracao(InstituicaoCooperativa instituicaoCooperativa) throws LantevikException
	{
		this.getServico().replicarAlteracao(instituicaoCooperativa);
	}
}
