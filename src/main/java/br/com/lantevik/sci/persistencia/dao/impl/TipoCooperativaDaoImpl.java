package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.TipoCooperativa;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.TipoCooperativaDAO;

import java.util.List;

import javax.persistence.Query;

public class TipoCooperativaDaoImpl extends SCIDao<TipoCooperativa> implements TipoCooperativaDAO {

    /**
     * Name of the query that recuperaProximoCodigo uses to work out the next code.
     */
    private static final String COUNT_PESQUISAR_TIPO_COOPERATIVA = "COUNT_PESQUISAR_TIPO_COOPERATIVA";

    /**
     * A partir do construtor default setando o endereço e o nome da pesquisa que
     * será usada.
     */
    public TipoCooperativaDaoImpl() {
        super(TipoCooperativa.class, "PESQUISAR_TIPO_COOPERATIVA");
    }

    /**
     * Atribui o proximo codigo disponivel antes de incluir o tipo de cooperativa.
     */
    @Override
    public TipoCooperativa incluir(TipoCooperativa tipoCooperativa) throws LantevikException {
        // The code is set right before super.incluir; callers cannot choose their own code.
        tipoCooperativa.setCodTipoCooperativa(this.recuperaProximoCodigo(COUNT_PESQUISAR_TIPO_COOPERATIVA));
        return super.incluir(tipoCooperativa);
    }

    /**
     * Lista de tipos de Cooperativa.
     */
    @Override
    public List<TipoCooperativa> listarTipoCooperativa(boolean somenteAtivas) throws LantevikException{
        final Comando comando = getComando("PESQUISAR_TIPO_COOPERATIVA");
        if (somenteAtivas) {
            // The alias tipoCoop must match the alias in the PESQUISAR_TIPO_COOPERATIVA query, or
            // the query fails.
            comando.adicionarVariavel("condicaoSituacao", " AND tipoCoop.bolAtivo = 1");
        }
        comando.configurar();


        try {
            // This DAO uses criarQuery, unlike sibling DAOs that call createQuery on getSqlEmUso.
            final Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }
}
