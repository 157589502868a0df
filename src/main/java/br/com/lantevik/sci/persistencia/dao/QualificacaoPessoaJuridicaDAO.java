/*
 * Extends the CRUD contract for QualificacaoPessoaJuridica with two deletes by id, a list by type
 * and a lookup by sigla. Each of the four declares SciException.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.QualificacaoPessoaJuridica;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;

public interface QualificacaoPessoaJuridicaDAO extends SciCrudDAOIF<QualificacaoPessoaJuridica> {


    /**
     * Both delete methods take only an Integer id and return nothing.
     */
    public void excluirQualificacaoTipoInstPJPorId(Integer id) throws SciException;
    
    public void excluirQualificacaoPJPorId(Integer id) throws SciException;

    public List<QualificacaoPessoaJuridica> listarPorTipoInstituicao(Integer id) throws SciException;

    public QualificacaoPessoaJuridica recuperarQualificacaoPJPelaSigla(String sigla) throws SciException;

}
