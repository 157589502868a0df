package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoUnidade;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * CRUD service for institution units, plus queries by institution, number, CNPJ and responsible
 * unit.
 */
public interface UnidadeInstituicaoSCIServico extends SCICrudServico<UnidadeInstituicao>  {
    
    public List<UnidadeInstituicao> localizarInstituicaoUnidade(Integer idInstituicao);
    
    public List<UnidadeInstituicao> listarUnidadesInstituicao(Integer idInstituicao);
    
    /**
     * somenteAtivas limits the list to active units.
     */
    public List<UnidadeInstituicao> listarUnidadesInstituicao(Integer idInstituicao, boolean somenteAtivas);
    
    public UnidadeInstituicao localizarInstituicaoUnidade(Integer idInstituicao, Integer idUnidade);
    
    public List<UnidadeInstituicao> listarUnidadesPorIDs(List<Integer> idsInstituicao);
    
    
    
    public UnidadeInstituicao incluir(UnidadeInstituicao aUnidadeInstituicao) throws LantevikException;
    
    public List<UnidadeInstituicao> listarUnidadeInstituicao(Integer aidInstituicao, Integer aCodTipoUnidade);
    
    
    public List<UnidadeInstituicao> listarUnidadeResp (Instituicao aInstituicao, TipoUnidade tipoUnidade);
    
    public List<UnidadeInstituicao> listarlistarUnidadeInstituicao();
    public List<UnidadeInstituicao> listarUnidadeInstituicao(Integer idInstituicao);
    
    /**
     * incluirMatriz controls whether the head unit is part of the result.
     */
    public List<UnidadeInstituicao> listarUnidadesInstituicao(Integer idInstituicao, boolean somenteAtivas, boolean incluirMatriz);

    
    public List<UnidadeInstituicao> listarUnidade(Integer idInstituicao, Date dataAtual);
    public List<UnidadeInstituicao> listarUnidadeInstituicao(String numero);
    /**
     * This is the only lookup by number that declares SciException.
     */
    public List<UnidadeInstituicao> listarUnidadeInstPorNumero(String numCNPJ) throws SciException;
    List<UnidadeInstituicao> listarPorUnidadeResp(UnidadeInstituicao u);
    
    /**
     * Overload of incluir that also receives the unit id, assigned when the unit has none yet.
     */
    public UnidadeInstituicao incluir(UnidadeInstituicao unidadeInstituicao, Integer idUnidadeInstituicao) throws LantevikException;
    
    Boolean hasMatriz(Integer idInstituicao);
    
    void replicarAlteracao(UnidadeInstituicao unidadeInstituicao) throws LantevikException;
    
    /**
     * Realiza a pesquisa de CNPJ na Unidade Instituição, utilizando os IDs de instituição informados. 
     *
     * @param idsInstituicao
     * @return Map<Integer, String>
     */
    Map<Integer, String> obterCNPJMatriz(List<Integer> idsInstituicao) throws LantevikException;
    
    /**
     * Realiza a pesquisa de Unidade Instituição, utilizando o CNPJ informado. 
     * 
     * @param numCNPJ
     * @param matrizInd
     * @return List<UnidadeInstituicao>
     * @throws LantevikException
     */
    List<UnidadeInstituicao> obter(String numCNPJ, boolean matrizInd) throws LantevikException;
    
    /**
     * Checks whether the unit's CNPJ is already in use.
     */
    Boolean validarCNPJDuplicado(UnidadeInstituicao aUnidadeInstituicao);
    
    /**
     * Variant of the CNPJ check for non-head (child) units.
     */
    Boolean validarCNPJDuplicadoFilha(UnidadeInstituicao aUnidadeInstituicao);
    
    /**
     * Localiza uma instituicao
     * 
     * @param codInstituicao código da instituição
     * @return um objeto instituição que foi localizado
     */
    @Deprecated
    public Instituicao localizarInstituicao(Integer codInstituicao);
    
    /**
     * Retorna a lista de todas as instituições cadastradas.
     * 
     * @return a lista de Instituições
     */
    @Deprecated
    public List<Instituicao> listarInstituicoes();
    
    /**
     * Retorna a lista de todas as instituições cadastradas a partir de uma lista de IDs
     * 
     * @param idInstituicoes Lista de IDs das instituicões
     * @return a lista de Instituições
     */
    @Deprecated
    public List<Instituicao> listarInstituicoesPorIDs(List<Integer> idInstituicoes);
    
    /**
     * Retorna a lista de todas as instituições cadastradas que estão ativas ou não, de acordo com o parâmetro passado.
     * 
     * @param boolAtivaInstituicao true ou false.
     * @return a lista de Instituições
     */
    @Deprecated
    public List<Instituicao> listarInstituicoes(boolean boolAtivaInstituicao);
    
    /**
     * Pesquisa uma lista de tipos de instituições.
     * 
     * @return a lista de Tipos de Instituições
     */
    @Deprecated
    public List<TipoInstituicao> listarTipoInstituicao();
    
    /**
     * Pesquisa uma lista de tipos de instituições, de acordo com o parâmetro passado.
     * 
     * @param ativoInd true ou false.
     * @return a lista de Tipos de Instituições
     */
    @Deprecated
    public List<TipoInstituicao> listarTipoInstituicao(boolean ativoInd);
    
    /**
     * Localiza uma tipo de instituicao
     * 
     * @param codTipoInstituicao código do tipo da instituição
     * @return um objeto tipo de instituição que foi localizado
     */
    @Deprecated
    public TipoInstituicao localizarTipoInstituicao(Short codTipoInstituicao);
    
    /**
     * {@link Deprecated} e similares não utilizar.
     * 
     * Cria uma lista com o ID da Instituição, baseado no ID da Cooperativa.
     *
     * @param idCooperativa
     * @return List<Integer>
     */
    @Deprecated
    List<Integer> recuperarIdInstituicaoPorCooperativa(Integer idCooperativa);
    
    /**
     * {@link Deprecated} e similares não utilizar.
     * 
     * Recupera o ID da Cooperativa, baseado no ID da Instituição.
     *
     * @param idInstituicao
     * @return Integer
     */
    @Deprecated
    Integer recuperarIdCooperativaPorIdInstituicao(Integer idInstituicao);
    
}
