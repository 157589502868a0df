package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.ConglomeradoInstituicao;

import java.util.List;

/**
 * Service for conglomerados of institutions.
 */
public interface ConglomeradoInstituicaoSCIServico extends SCICrudServico<ConglomeradoInstituicao> {

    ConglomeradoInstituicao incluir(ConglomeradoInstituicao conglomeradoInstituicao) throws LantevikException;

    List<ConglomeradoInstituicao> listaConglomeradoInstituicao(Integer idInstituicao);

    /**
     * Search by code: matches the conglomerado id or part of its acronym or name; returns a list
     * because several conglomerados may match.
     */
    List<ConglomeradoInstituicao> pesquisarConglomerado(String campoCodigo);

    List<ConglomeradoInstituicao> listarConglomeradosSCI();

    /**
     * Despite the "lista" prefix, this returns a single conglomerado for the given id.
     */
    ConglomeradoInstituicao listaConglomeradoInstituicaoPorIdConglomerado(Integer idConglomerado);

}
