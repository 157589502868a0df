package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.EnderecoInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiLocalidadeRet;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiPaisRet;

import java.util.List;

/**
 * Service for institution and unidade endereços, plus resolution of localidade and país through
 * the localidade API.
 */
public interface EnderecoInstituicaoSCIServico extends SCICrudServico<EnderecoInstituicao> {

    /**
     * Takes institution, unidade and núcleo ids; the stored query filters only by institution and,
     * when given, unidade.
     */
    List<EnderecoInstituicao> listarEnderecosNucleo(Integer idInstituicao, Integer idUnidade, Integer idNucleoInst);

    List<EnderecoInstituicao> listarEnderecosUnidade(Integer idInstituicao, Integer idUnidade);

    List<EnderecoInstituicao> listarEnderecosInstituicao(Integer idInstituicao);

    /**
     * Returns a single endereço although the name is plural.
     */
    EnderecoInstituicao obterEnderecosUnidade(Integer idInstituicao, Integer idUnidade);

    /**
     * Resolves the localidade for an endereço through the external localidade API.
     */
    ILocApiLocalidadeRet obterLocalidadePorEndereco(EnderecoInstituicao enderecoInstituicao) throws SciException;

    ILocApiPaisRet obterPaisPorEndereco(EnderecoInstituicao enderecoInstituicaoCob) throws SciException;

    /**
     * Returns the persisted endereço, which callers should use instead of the argument.
     */
    EnderecoInstituicao persistirEnderencoInst(EnderecoInstituicao enderecoInstituicao) throws LantevikException;

    /**
     * Método responsável por excluir o endereço de instituição de uma localidade fronteiriça.
     *
     * @param idEnderecoInst Id do endereço da instituição
     * @throws SciException
     */
    void excluirEnderecoInstLocalidadesFronteirica(Integer idEnderecoInst) throws SciException;

    /**
     * Filters by both cooperative number and unit id.
     */
    List<EnderecoInstituicao> listarEnderecoInstituicaoPorCooperativa(Integer numCooperativa, Integer idUnidadeInstituicao)
            throws LantevikException;

    /**
     * Propagates a changed endereço to other bases.
     */
    void replicarAlteracao(EnderecoInstituicao enderecoInstituicao) throws LantevikException;

}
