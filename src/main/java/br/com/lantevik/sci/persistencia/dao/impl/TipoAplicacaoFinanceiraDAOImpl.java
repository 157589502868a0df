package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.AplicacaoFinanceira;
import br.com.lantevik.sci.negocio.entidades.TipoAplicacaoFinanceira;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.TipoAplicacaoFinanceiraDAO;

import java.util.List;

/**
 * DAO for TipoAplicacaoFinanceira whose default search is PESQUISAR_TIPO_APLICACAO_FINANCEIRA.
 */
public class TipoAplicacaoFinanceiraDAOImpl extends SCIDao<TipoAplicacaoFinanceira> implements TipoAplicacaoFinanceiraDAO {

    private static final String PESQUISAR_TIPO_APLICACAO_FINANCEIRA = "PESQUISAR_TIPO_APLICACAO_FINANCEIRA";

    /**
     * A partir do construtor default setando o endereco e o nome da pesquisa que será usada.
     */
    public TipoAplicacaoFinanceiraDAOImpl() {
        super(TipoAplicacaoFinanceira.class, PESQUISAR_TIPO_APLICACAO_FINANCEIRA);
    }

    /**
     * Reliza a pesquisa retornando todas as aplicacoes que possuem o relacionamento com o tipo de aplicacao recebida
     * 
     * @param idTipoAplicacaoFinanceira
     * @return lista de AplicacaoFinanceira
     */
    @Override
    public List<AplicacaoFinanceira> recuperarRelacionamentos(Integer idTipoAplicacaoFinanceira) {
        Comando comando = null;
        comando = getComando("RECUPERAR_RELACIONAMENTOS_TIPO_APLICACAO_FINANCEIRA");
        // The variable holds a whole query fragment that is inserted into the command text, not a
        // bound parameter value.
        comando.adicionarVariavel("variavelConsulta", carregaVariavelConsulta(idTipoAplicacaoFinanceira));
        comando.configurar();

        try {
            // The command is run through createQuery on its final text, so any placeholder left
            // unfilled reaches the query unchanged.
            return getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();

        } finally {
            fecharComando(comando);
        }
    }

    private String carregaVariavelConsulta(Integer idTipoAplicacaoFinanceira) {
        StringBuilder sb = new StringBuilder();
        // The id is joined into the text directly; a null id gives "= null", which matches no row
        // in the query language. For id 5 the fragment is " AND
        // af.tipoAplicacaoFinanceira.idTipoAplicacaoFinanceira = 5".
        sb.append(" AND af.tipoAplicacaoFinanceira.idTipoAplicacaoFinanceira = ").append(idTipoAplicacaoFinanceira);
        return sb.toString();
    }
}
