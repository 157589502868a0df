package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.Campo;

import java.util.List;

/**
 * Service for the campos of a tabela de relatório, split into input fields and output fields.
 */
public interface CampoSCIServico extends SCICrudServico<Campo> {

    /**
     * Método responsável por pesquisar os campos de entrada por tabela de relatório.
     *
     * @param idTabelaRelatorio Identificador da tabela de relatório.
     * @return A lista com os campos de entrada e seus respectivos tipos de dados.
     * @throws LantevikException Exceção da API da plataforma.
     */
    List<Campo> pesquisarCamposEntradaPorTabelaRelatorio(Integer idTabelaRelatorio) throws LantevikException;

    /**
     * Método responsável por pesquisar os campos de saída por tabela de relatório.
     *
     * @param idTabelaRelatorio Identificador da tabela de relatório.
     * @return A lista com os campos de saída e seus respectivos tipos de dados.
     * @throws LantevikException
     */
    List<Campo> pesquisarCamposSaidaPorTabelaRelatorio(Integer idTabelaRelatorio) throws LantevikException;
}
