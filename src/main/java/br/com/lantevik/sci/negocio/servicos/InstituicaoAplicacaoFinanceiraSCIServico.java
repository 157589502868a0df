package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.InstituicaoAplicacaoFinanceira;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;

/**
 * Service for the links between institutions and aplicações financeiras.
 */
public interface InstituicaoAplicacaoFinanceiraSCIServico extends SCICrudServico<InstituicaoAplicacaoFinanceira> {

    /**
     * @param idInstituicao Id de filtro de consulta
     * @param siglaTipoAplicacaoFinanceira Sigla do tipo de aplicação financeira usada como filtro de consulta
     * @throws SciException Exceção interna do SCI
     */
    List<InstituicaoAplicacaoFinanceira> listarInstituicaoAplicacaoFinanceira(Integer idInstituicao, String siglaTipoAplicacaoFinanceira) throws SciException;

    /**
     * Persists the inclusion list for one institution, identified both by id and by the
     * InstituicaoCooperativa entity.
     */
    void persistirInstituicaoAplicacaoFinanceira(List<InstituicaoAplicacaoFinanceira> listaInstituicaoFinanceiraInclusao, Integer idInstituicao, InstituicaoCooperativa instituicaoCooperativa) throws SciException, LantevikException;

}
