/*
 * Declares the persistence contract for institution units (UnidadeInstituicao), on top of the
 * generic CRUD operations inherited from SciCrudDAOIF. Most lookups are keyed by an institution
 * id. Some pair it with a unit id, a code, a number or a validity date, and several come in
 * overloads that add filters such as active-only. A group of deprecated methods at the end returns
 * Instituicao and TipoInstituicao rather than units, along with institution and cooperative id
 * mappings.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoUnidade;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface UnidadeInstituicaoDAO extends SciCrudDAOIF<UnidadeInstituicao> {
    List<UnidadeInstituicao> listarUnidadesInstituicao(Integer idInstituicao);

    /**
     * Overload of the one-argument listing that adds an active-only switch; a further overload
     * below adds a third flag for permitirAlteracaoLocalizacao.
     */
    List<UnidadeInstituicao> listarUnidadesInstituicao(Integer idInstituicao,
                                                       boolean somenteAtivas);

    /**
     * Same name as the two-argument form below, but with different results: given only the
     * institution id it returns a list, and given a unit id as well it returns a single unit.
     */
    List<UnidadeInstituicao> localizarInstituicaoUnidade(Integer idInstituicao);
    
    UnidadeInstituicao localizarInstituicaoUnidade(Integer idInstituicao, Integer idUnidade);


    List<UnidadeInstituicao> listarUnidadesPorIDs(List<Integer> listaUnidadesRemover);

    /**
     * Redeclares inclusion with the unit type as the return type and declares LantevikException as
     * a possible failure.
     */
    UnidadeInstituicao incluir(UnidadeInstituicao aUnidadeInst) throws LantevikException;

    List<UnidadeInstituicao> listarUnidadeInstituicao(Integer aIdInstituicao, Integer aIdUnidadeInstituicao);
    
    List<UnidadeInstituicao> listarUnidadeResp(Instituicao aInstituicao, TipoUnidade aTipoUnidade);

    List<UnidadeInstituicao> listarUnidadeInstituicao();
    
    List<UnidadeInstituicao> listarUnidadeInstituicao(Integer aIdeInstituicao);

	/**
	 * Takes a ConsultaDto filter together with the unit being checked, and returns a ConsultaDto
	 * of the same element type.
	 */
	ConsultaDto<UnidadeInstituicao> verificarDuplicidade(ConsultaDto<UnidadeInstituicao> aFiltro, UnidadeInstituicao aUnidadeInstituicao);

	List<UnidadeInstituicao> listarUnidadesInstituicao(Integer idInstituicao, boolean somenteAtivas, boolean permitirAlteracaoLocalizacao);

	/**
	 * Filters by institution id and a reference date given as java.util.Date.
	 */
	List<UnidadeInstituicao> listarUnidade(Integer aIdInstituicao, Date aDatVigencia);

    List<UnidadeInstituicao> listarUnidadeInstituicao(String codigo);

	List<UnidadeInstituicao> listarUnidadeInstPorNumero(String numUnidadeInstituicao);

	Integer recuperaProximoCodigoUnidade(Integer idInstituicao);

	List<UnidadeInstituicao> listarPorUnidadeResp(UnidadeInstituicao aUnidadeResp);

	List<Integer> obterIdsUnidadeInst(Integer idInstituicao);

	/**
	 * CNPJ duplicate checks come in three shapes: this one returns the clashing units, and the
	 * next two return only a Boolean, one for matriz and one for filha.
	 */
	List<UnidadeInstituicao> listarCNPJDuplicados(UnidadeInstituicao unidadeInstituicao);

	Boolean existeCNPJDuplicadoMatriz(UnidadeInstituicao unidadeInstituicao);

	Boolean existeCNPJDuplicadoFilha(UnidadeInstituicao unidadeInstituicao);

	/**
	 * Maps ids to one String each, for the given list of responsible-unit ids; declared to fail
	 * with LantevikException.
	 */
	Map<Integer, String> obterCNPJMatriz(List<Integer> idsUnidadeResponsavel) throws LantevikException;

	/**
	 * Takes a free-text filter and a flag that decides whether filiais are included in the search.
	 */
	List<UnidadeInstituicao> obter(String filtro, boolean considerarFiliais) throws LantevikException;

    /**
     * Lista Instituicoes
     *
     * @return List<Instituicao>
     */
    @Deprecated
    List<Instituicao> listarInstituicoes();
    
    /**
     * Lista Instituicoes por status 'bolAtivo' ou não
     *
     * @param aSomenteAtivas parametro
     * @return List<Instituicao>
     */
    @Deprecated
    List<Instituicao> listarInstituicoes(boolean aSomenteAtivas);
    
    /**
     * Localiza uma Instituicao pelo id
     *
     * @param aIdInstituicao parametro
     * @return Instituicao
     */
    @Deprecated
    Instituicao localizarInstituicao(Integer aIdInstituicao);

    /**
     * Lista Instituicoes pelos ids informados.
     */
    @Deprecated
    List<Instituicao> listarInstituicoesPorIDs(List<Integer> listaInstituicoesRemover);

    /**
     * Lista TipoInstituicao.
     * 
     * @return List<TipoInstituicao>
     */
    @Deprecated
    List<TipoInstituicao> listarTipoInstituicao();
    
    /**
     * Lista TipoInstituicao por status 'bolAtivo'.
     * 
     * @param aSomenteAtivas parametro.
     * @return List<TipoInstituicao>
     */
    @Deprecated
    List<TipoInstituicao> listarTipoInstituicao(boolean aSomenteAtivas);
    
    /**
     * Localiza um TipoInstituicao.
     * 
     * @param aCodTipoInstituicao parametro
     * @return TipoInstituicao
     */
    @Deprecated
    TipoInstituicao localizarTipoInstituicao(Short aCodTipoInstituicao);
    
    /**
     * Obtem a lista de instituicoes associadas a uma cooperativa
     */
    @Deprecated
    List<Integer> recuperarIdInstituicaoPorCooperativa(Integer aIdCooperativa);

    /**
     * Recuperar o idCooperativa que a instituicao pertence
     */
    @Deprecated
	Integer recuperarIdCooperativaPorIdInstituicao(Integer idInstituicao);

}
