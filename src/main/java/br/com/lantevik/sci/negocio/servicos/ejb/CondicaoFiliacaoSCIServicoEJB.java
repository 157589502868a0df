/*
 * Stateless CRUD service for affiliation conditions, built on the generic SCI base with this DAO.
 * The duplicate check searches with the object itself as the filter and rejects a match with
 * SciException. Listing passes the active-only flag straight to the DAO.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.CondicaoFiliacao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.CondicaoFiliacaoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.CondicaoFiliacaoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.CondicaoFiliacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(CondicaoFiliacaoSCIServicoLocal.class)
@Remote(CondicaoFiliacaoSCIServicoRemote.class)
public class CondicaoFiliacaoSCIServicoEJB extends SCICrudServicoEJB<CondicaoFiliacao> implements
            CondicaoFiliacaoSCIServicoLocal, CondicaoFiliacaoSCIServicoRemote {

    @Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
    private CondicaoFiliacaoDAO condicaoFiliacaoDAO;

    @PersistenceContext(unitName = "emSci")
    private EntityManager emSci;

    /**
     * With the object as the search filter, any match rejects a new record, which has a null code.
     * An existing record is rejected only by matches with a different code. Example: editing code
     * 5, a search returning 5 and 7 throws when it reaches 7.
     */
    @Override
    protected void verificarDuplicidade(CondicaoFiliacao objeto) throws LantevikException {
        ConsultaDto<CondicaoFiliacao> consultaDto = new ConsultaDto<CondicaoFiliacao>();
        consultaDto.setFiltro(objeto);
        ConsultaDto<CondicaoFiliacao> resultado = condicaoFiliacaoDAO.pesquisar(consultaDto);
        if (!resultado.getResultado().isEmpty()) {
            if (objeto.getCodCondicaoFiliacao() == null) {
                throw new SciException("MSG_ERRO_REGISTRO_DUPLICADO");
            } else {
                for (CondicaoFiliacao objResultado : resultado.getResultado()) {
                    // Codes are compared as int values, so a result with a null code would throw
                    // on unboxing.
                    if (objeto.getCodCondicaoFiliacao().intValue() != objResultado.getCodCondicaoFiliacao()
                                .intValue()) {
                        throw new SciException("MSG_ERRO_REGISTRO_DUPLICADO");
                    }
                }
            }
        }
    }

    @Override
    protected CondicaoFiliacaoDAO getDAO() {
        return condicaoFiliacaoDAO;
    }

    /**
     * The somenteAtivas flag is passed through unchanged, and the DAO decides what counts as
     * active.
     */
    public List<CondicaoFiliacao> listarCondicaoFiliacao(boolean somenteAtivas) throws LantevikException {
        return condicaoFiliacaoDAO.listarCondicaoFiliacao(somenteAtivas);
    }

}
