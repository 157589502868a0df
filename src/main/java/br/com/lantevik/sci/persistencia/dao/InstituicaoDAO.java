/*
 * Declares the persistence contract for Instituicao, adding many queries on top of the CRUD
 * members inherited from SciCrudDAOIF typed to Instituicao. Most methods return List<Instituicao>.
 * Several take a ConsultaDto and return a ConsultaDto of the same type, so the query object goes
 * in and comes back out. Others return proxy or VO projections such as InstituicaoProxy,
 * InstituicaoSCIVO or MunicipioSCIVO instead of entities. Callers depend only on these signatures,
 * so a change here must be matched in every implementation.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoGrauCoop;
import br.com.lantevik.sci.negocio.dto.FiltroConsultaMunicipioDTO;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.proxies.InstituicaoContabilProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoFiltroGEDProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoGEDProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoProxy;
import br.com.lantevik.sci.negocio.proxies.ParametrosConsulta;
import br.com.lantevik.sci.negocio.vo.InstituicaoConsultaSCIVO;
import br.com.lantevik.sci.negocio.vo.InstituicaoSCIVO;
import br.com.lantevik.sci.negocio.vo.MunicipioSCIVO;

import java.util.Date;
import java.util.List;

public interface InstituicaoDAO extends SciCrudDAOIF<Instituicao> {
    
    public List<Instituicao> pesquisarInstituicao(String nome);

    /**
     * The ConsultaDto argument and the return value share the type ConsultaDto<Instituicao>, and
     * the Instituicao argument travels with it.
     */
    public ConsultaDto<Instituicao> listarInstituicoes(ConsultaDto<Instituicao> iterate,Instituicao inst);

    ConsultaDto<Instituicao> verificarDuplicidade(ConsultaDto<Instituicao> iterate,Instituicao inst);

    List<Instituicao> listarInstituicoesConglomerado(Integer idConglomerado);

    List<Instituicao> listarConfederacao();

    List<Instituicao> listarCentral();

    /**
     * Overload of the no-argument listarCentral that takes an Integer institution id; the singular
     * and Pac lookups below follow the same pairing.
     */
    List<Instituicao> listarCentral(Integer idInstituicao);

    List<Instituicao> listarSingular();

    List<Instituicao> listarSingular(Integer idInstituicao);
    
    List<Instituicao> listarPac();

    List<Instituicao> listarPac(Integer idInstituicao);

    List<Instituicao> recuperarInstituicaoResp(Integer idInstituicao);

    /**
     * The three pesquisarInstituicao overloads differ only in argument type: a ParametrosConsulta
     * or an Instituicao here, and a String nome above.
     */
    List<Instituicao> pesquisarInstituicao(ParametrosConsulta parametros);

    List<Instituicao> pesquisarInstituicao(Instituicao instituicao);

    List<Instituicao> listarInstituicoesPorIds(List<Integer> idInstituicoes);

    Instituicao recuperaInstituicaoLogada(Integer idInstituicao);

    List<Instituicao> listarInstituicoesPorNumero(String numero);

    List<Instituicao> listarInstituicaoPorTipo(Integer idTipo);
    
    List<Instituicao> listarInstituicaoPorTipo(String tipo);

    ConsultaDto<Instituicao> listarInstituicoesPorNumero(ConsultaDto<Instituicao> iterate,Instituicao inst);

    /**
     * Overload of recuperarInstituicaoResp that adds a Date to the Integer id.
     */
    List<Instituicao> recuperarInstituicaoResp(Integer idInstituicao, Date dataReferencia);

    List<Instituicao> listarInstituicoes(Date dataReferencia);

    ConsultaDto<Instituicao> listarInstituicaoPorCampos(ConsultaDto<Instituicao> consulta,Instituicao instituicao,Integer numeroTipo);

    /**
     * One of the few methods here that declares LantevikException, so callers must handle it.
     */
    List<Instituicao> listarSingularConglomerado(Integer idConglomerado) throws LantevikException;

    String recuperarDominioEmail(Integer idInstituicao);

    /**
     * Returns nothing and takes only the Integer id; setNullInformacaoBACENOnInstituicao below has
     * the same shape.
     */
    void setNullInformacaoSISBROnInstituicao(Integer idInformacaoSISBR);

    List<InstituicaoContabilProxy> listarInstituicaoContabilCentralizada();

    public List<InstituicaoGEDProxy> listarInstituicoesGed(List<InstituicaoFiltroGEDProxy> lista);

    void setNullInformacaoBACENOnInstituicao(Integer idInformacaoBACEN);

    public List<Instituicao> pesquisarInstituicaoRegraCompartilhamento(Instituicao instituicao);

    public List<Instituicao> pesquisarInstituicaoPorUnidade(UnidadeInstituicao unidade);

    /**
     * Declared as the Boolean wrapper, so unboxing the result in a condition throws
     * NullPointerException if an implementation returns null.
     */
    Boolean hasNumero(Integer pNumero) throws LantevikException;

    public List<Instituicao> listarInstituicaoPorNumero(Integer numero);


    /**
     * Pairs with consultarNumRegistrosInstituicao below: both take the same
     * ConsultaDto<InstituicaoConsultaSCIVO>, so one query object can fetch a list of rows and its
     * Integer count.
     */
    List<InstituicaoConsultaSCIVO> consultarInstituicao(ConsultaDto<InstituicaoConsultaSCIVO> consultaDto);

    Integer consultarNumRegistrosInstituicao(ConsultaDto<InstituicaoConsultaSCIVO> consultaDto);

    public List<Instituicao> listarQualificacaoPessoaJuridica(Integer idQualificacaoPessoaJuridica);

    public InstituicaoProxy obterInstituicaoCentralApartirDaSingular(Integer idSingular) throws LantevikException;

    List<InstituicaoProxy> obterInstituicoesComboRelatorio(Integer idRelatorio, Integer idInstEnvolvida) throws LantevikException;

    List<Instituicao> listarInstituicoes()throws LantevikException;

    /**
     * Declares SciException rather than LantevikException.
     */
    List<InstituicaoSCIVO> listarInstGeracaoDocGED(EnumTipoGrauCoop grau, Integer idSelecionado) throws SciException;

    Integer obterListaClassificacaoTributaria(Integer idTipoTributacao);

    /**
     * The count method below takes only the filter DTO, without inicio, quantidade or the
     * emOperacao flag.
     */
    List<MunicipioSCIVO> listarMunicipiosPorFiltroDTO(FiltroConsultaMunicipioDTO filtroConsultaMunicipioDTO, Integer inicio, Integer quantidade, boolean emOperacao);

    Integer contarListarMunicipiosPorFiltroDTO(FiltroConsultaMunicipioDTO filtroConsultaMunicipioDTO);

}
