/*
 * Forwards address operations for institutions, units and nuclei to EnderecoInstituicaoSCIServico
 * from getServico(), returning results unchanged. The locality and country lookups hand a whole
 * EnderecoInstituicao to the service. They return the external locality API's ILocApiLocalidadeRet
 * and ILocApiPaisRet types. The class keeps no state, and the service is found through the
 * SCIServiceLocator singleton.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.EnderecoInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.EnderecoInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiLocalidadeRet;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiPaisRet;

import java.util.List;

public class EnderecoInstituicaoDelegate extends SCICrudDelegate<EnderecoInstituicao, EnderecoInstituicaoSCIServico> {

    @Override
    protected EnderecoInstituicaoSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarEnderecoInstituicaoSCIServico();
    }

    public List<EnderecoInstituicao> listarEnderecosNucleo(Integer aIdInstituicao, Integer aIdUnidadeInst, Integer aIdNucleoInst) {
        return getServico().listarEnderecosNucleo(aIdInstituicao, aIdUnidadeInst, aIdNucleoInst);
    }

    public List<EnderecoInstituicao> listarEnderecosUnidade(Integer aIdInstituicao, Integer aIdUnidadeInst) {
        return getServico().listarEnderecosUnidade(aIdInstituicao, aIdUnidadeInst);
    }

	public List<EnderecoInstituicao> listarEnderecosInstituicao(final Integer aIdInstituicao) {
	    return getServico().listarEnderecosInstituicao(aIdInstituicao);
	}

	/**
	 * Returns a single address for the unit, while listarEnderecosUnidade with the same two
	 * arguments returns a list.
	 */
	public EnderecoInstituicao obterEnderecosUnidade(Integer aIdInstituicao, Integer aIdUnidadeInst) {
	    return getServico().obterEnderecosUnidade(aIdInstituicao, aIdUnidadeInst);
	}

	/**
	 * Declares SciException rather than LantevikException, unlike the persist, cooperative-listing
	 * and replication methods.
	 */
	public ILocApiLocalidadeRet obterLocalidadePorEndereco(EnderecoInstituicao aEnderecoInstituicao) throws SciException {
	    return getServico().obterLocalidadePorEndereco(aEnderecoInstituicao);
	}

	/**
	 * Takes a full EnderecoInstituicao, the same type as the locality lookup.
	 */
	public ILocApiPaisRet obterPaisPorEndereco(EnderecoInstituicao aEnderecoInstituicao) throws SciException {
	    return getServico().obterPaisPorEndereco(aEnderecoInstituicao);
	}

	/**
	 * Callers get back the EnderecoInstituicao the service returns, which need not be the same
	 * object that was passed in.
	 */
	public EnderecoInstituicao persistirEnderencoInst(EnderecoInstituicao aEnderecoInstituicao) throws LantevikException {
	    return getServico().persistirEnderencoInst(aEnderecoInstituicao);
	}

	/**
	 * Takes only the address id, not the entity, and returns nothing, so failure shows up only as
	 * a SciException.
	 */
	public void excluirEnderecoInstLocalidadesFronteirica(Integer aIdEnderecoInst) throws SciException {
	    getServico().excluirEnderecoInstLocalidadesFronteirica(aIdEnderecoInst);
	}

    /**
     * Filters by cooperative number and unit id, both passed through without checks, so null
     * values reach the service as they are.
     */
    public List<EnderecoInstituicao> listarEnderecoInstituicaoPorCooperativa(Integer numCooperativa, Integer idUnidadeInstituicao) throws LantevikException {
        return getServico().listarEnderecoInstituicaoPorCooperativa(numCooperativa, idUnidadeInstituicao);
    }

    public void replicarAlteracao(EnderecoInstituicao enderecoInstituicao) throws LantevikException {
        getServico().replicarAlteracao(enderecoInstituicao);
    }
}
