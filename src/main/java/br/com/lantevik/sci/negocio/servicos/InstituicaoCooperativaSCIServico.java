package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.proxies.InfCooperativaCOBProxy;

import java.util.List;

/**
 * Service for cooperative institutions: centrais, singulares, lookups and replication.
 */
public interface InstituicaoCooperativaSCIServico extends SCICrudServico<InstituicaoCooperativa> {

    /**
     * Recupera uma instituição a partir do número da cooperativa.
     *
     * @param numCoop número da cooperativa.
     * @return a cooperativa correspondente
     */
    InstituicaoCooperativa recuperaInstituicaoCooperativa(Integer numCoop);

    /**
     * Lista todas as cooperativas Centrais ordenadas por nome.
     *
     * @return A lista com as cooperativas Centrais ordenadas por nome.
     * @throws LantevikException Exceção da API de Instituições cooperativas.
     */
    List<InstituicaoCooperativa> listarCentral() throws LantevikException;

    /**
     * Lista todas as cooperativas singulares ativas de uma determinada central
     *
     * @param idCentral Valor do id da central.
     * @return A lista com as singulares de uma determinada central.
     * @throws LantevikException Exception da API de Instituições Cooperativas.
     */
    List<InstituicaoCooperativa> listarSingular(Integer idCentral) throws LantevikException;

    /**
     * Método responsável por listar as singulares de uma central, independemente se a singular está ativa ou inativa.
     *
     * @param idCentral Valor do id da central.
     * @return A lista de singulares vinculadas a uma central.
     * @throws LantevikException Exceção da API de instituição cooperativa.
     */
    List<InstituicaoCooperativa> listarSingularAtivas(Integer idCentral) throws LantevikException;

    /**
     * Método responsável por recuperar a instituição de cooperativa
     * com base no id da instituição.
     *
     * @param idInstituicao A cooperativa que será recuperado
     * @return O resultado como uma instância de <code>InstituicaoCooperativa</code>
     */
    InstituicaoCooperativa obterInstituicaoCooperativa(Integer idInstituicao);

    /**
     * Método responsável por listar vários objetos de instituições de cooperativas,
     * com base nos números das cooperativas, se não houver filtro recupera todas.
     *
     * @param numCooperativas O conjunto de números das cooperativas que serão recuperadas
     * @return Lista de instituições de cooperativas
     */
    List<InstituicaoCooperativa> listarCooperativa(List<Integer> numCooperativas);

    /**
     * Método responsável por recuperar a instituição de cooperativa
     *
     * @param idInstituicao ID da instituição de cooperativa que será recuperada
     * @return O resultado como uma instância de <code>InstituicaoCooperativa</code>
     */
    public InstituicaoCooperativa recuperarInstituicaoResp(Integer idInstituicao);

    /**
     * When apenasAtivas is true only active cooperatives are listed.
     */
    List<InstituicaoCooperativa> listarInstituicaoCooperativa(boolean apenasAtivas);

    /**
     * Returns the last cooperative number in the range given by the first two digits of numCoop.
     */
    Integer pesquisarUltNumCoop(String numCoop);

    /**
     * Lists only active centrais, whereas listarCentral has no activity restriction stated.
     */
    List<InstituicaoCooperativa> listarCentralAtiva();

    /**
     * Lista todas as cooperativas Centrais ordenadas por nome.
     * @see InfCooperativaCOBProxySCIServico
     * @return A lista com as cooperativas Centrais ordenadas por nome.
     * @throws LantevikException Exceção da API de Instituições cooperativas.
     */
    List<InfCooperativaCOBProxy> listarCentralAtivaInformacoesAdicionais() throws LantevikException;

    /**
     * Lista as cooperativas vinculadas para filhas de centrais ativas.
     *
     * @param idCentral Valor do id da central.
     * @return A lista das cooperativas singulares vinculadas a uma central.
     * @throws LantevikException Exceção da API de instituição cooperativa.
     */
    List<InfCooperativaCOBProxy> listarSingularAtivaInformacoesAdicionais(Integer idCentral) throws LantevikException;

    /**
     * Método responsável por alterar a entidade patrocinadora na tabela de instituição cooperativa
     *
     * @param idInstituicaoPatrocinadora
     * @param idInstituicao
     * @throws SciException
     */
    void alterarEntPatrocinadoraInstCoop(Integer idInstituicao, Integer idInstituicaoPatrocinadora) throws SciException;

    /**
     * Lists the cooperatives tied to one cooperative ouvidoria.
     */
    List<InstituicaoCooperativa> listarInstituicaoCooperativaPorIdOuvidoria(Integer idOuvidoriaCoop) throws LantevikException;

    /**
     * Propagates a changed cooperative to other bases.
     */
    void replicarAlteracao(InstituicaoCooperativa instituicao) throws LantevikException;

}
