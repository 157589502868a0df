/*
 * Gives CRUD access for UnidadeInstFinanceira from SCICrudDelegate, plus lookups and a
 * change-replication call. Each added method fetches the service with getServico() and forwards
 * its arguments unchanged, so any filtering or validation happens in the service.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstFinanceira;
import br.com.lantevik.sci.negocio.servicos.UnidadeInstFinanceiraSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class UnidadeInstFinanceiraDelegate extends SCICrudDelegate<UnidadeInstFinanceira, UnidadeInstFinanceiraSCIServico> {

	@Override
	protected UnidadeInstFinanceiraSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarUnidadeInstFinanceiraSCIServico();
	}

	public List<Integer> recuperarInstituicoesPorBanco(Integer numBanco) throws LantevikException {
		return getServico().recuperarInstituicoesPorBanco(numBanco);
	}

	public List<UnidadeInstFinanceira> listarUnidadeInstFinanceira(Integer idInstituicao) {
		return getServico().listarUnidadeInstFinanceira(idInstituicao);
	}

	/**
	 * The bank number is a String here but an Integer in recuperarInstituicoesPorBanco. A caller
	 * holding one form must convert it before calling the other method.
	 */
	public Integer recuperarNumCamaraComp(String numBanco, String numAgencia) {
		return getServico().recuperarNumCamaraComp(numBanco, numAgencia);
	}
	
	/**
	 * The institution id comes first and the unit id second. Both are Integer, so swapping them
	 * still compiles.
	 */
	public UnidadeInstFinanceira obterInstFinanceiraPorIdsInstEUnidade(Integer aIdInstituicao, Integer aIdUnidadeInst) {
		return getServico().obterInstFinanceiraPorIdsInstEUnidade(aIdInstituicao, aIdUnidadeInst);
	}
	
	/**
	 * Only this method and recuperarInstituicoesPorBanco declare LantevikException; the other calls
	 * are unchecked.
	 */
	public void replicarAlteracao(UnidadeInstFinanceira unidadeInstituicao) throws LantevikException {
		getServico().replicarAlteracao(unidadeInstituicao);
	}
}
