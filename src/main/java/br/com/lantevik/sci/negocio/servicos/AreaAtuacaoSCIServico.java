package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.entidades.AreaAtuacao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiLocalidadeRet;

import java.util.List;

/**
 * Service for áreas de atuação of an institution, including paged listing and resolution of the
 * localidades linked to each area.
 */
public interface AreaAtuacaoSCIServico extends SCICrudServico<AreaAtuacao> {

    void persistirListaAreaAtuacao(List<AreaAtuacao> listaAreaAtuacaoInclusao) throws SciException;

    /**
     * Paged variant; paginaAtual and tamanhoPagina select the page, and the result comes wrapped
     * in a ConsultaDto.
     */
    ConsultaDto<AreaAtuacao> listarAreaAtuacaoPorInstituicao(Integer idInstituicao, Integer paginaAtual, Integer tamanhoPagina) throws LantevikException;

    /**
     * @param consultaDto objeto contendo lista de áreas de atuação
     * @return Lista de localidades associadas à área de atuação
     */
    List<ILocApiLocalidadeRet> listarLocalidadesAreaAtuacao(ConsultaDto<AreaAtuacao> consultaDto);

    /**
     * Método responsável por excluir registros de área de atuação.
     *
     * @param listaAreaAtuacao Lista das áreas de atuação a serem excluídas.
     * @throws SciException Exceção interna do SCI.
     */
    void excluirAreasAtuacao(List<AreaAtuacao> listaAreaAtuacao) throws SciException;

    /**
     * Método responsável por excluir áreas de atuação de acordo com o id da instituição
     *
     * @param idInstituicao id da instituição
     */
    void excluirAreaAtuacaoPorInstituicao(Integer idInstituicao) throws LantevikException;

    /**
     * Unpaged overload of the listing above, returning every área de atuação of the institution as
     * a plain list.
     */
    List<AreaAtuacao> listarAreaAtuacaoPorInstituicao(Integer idInstituicao);
}
