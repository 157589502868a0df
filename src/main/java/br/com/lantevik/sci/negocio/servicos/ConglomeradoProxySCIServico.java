package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.proxies.ConglomeradoProxy;

import java.util.List;

/**
 * Read-only service over conglomerado proxies; it extends SCIServico, not the CRUD base.
 */
public interface ConglomeradoProxySCIServico extends SCIServico {

    /**
     * Método responsável por listar os conglomerados da cooperativa logada.
     *
     * @return A lista com o caminho da árvore de cooperativas logadas.
     * @throws LantevikException Exceção da API de composição de conglomerado.
     */
    List<ConglomeradoProxy> listarArvoreConglomerado(Integer idInstituicao, Integer idUnidade) throws LantevikException;
}
