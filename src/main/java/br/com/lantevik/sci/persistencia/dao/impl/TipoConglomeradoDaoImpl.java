package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.TipoConglomerado;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.TipoConglomeradoDAO;

import java.util.List;

public class TipoConglomeradoDaoImpl extends SCIDao<TipoConglomerado> implements TipoConglomeradoDAO {

    /**
     * Name of the COUNT query passed to recuperaProximoCodigo; the default search passed to the
     * constructor is the literal "PESQUISAR_TIPO_CONGLOMERADO".
     */
    private static final String COUNT_PESQUISAR_TIPO_CONGLOMERADO = "COUNT_PESQUISAR_TIPO_CONGLOMERADO";

    /**
     * A partir do construtor default setando o endereço e o nome da pesquisa que
     * será usada.
     */
    public TipoConglomeradoDaoImpl() {
        super(TipoConglomerado.class, "PESQUISAR_TIPO_CONGLOMERADO");
    }

    /**
     * Atribui o proximo codigo disponivel antes de incluir o tipo de conglomerado.
     */
    @Override
    public TipoConglomerado incluir(TipoConglomerado tipoConglomerado) throws LantevikException {
        // The code is assigned before the insert, and any code already set on the entity is
        // overwritten.
        tipoConglomerado.setCodTipoConglomerado(this.recuperaProximoCodigo(COUNT_PESQUISAR_TIPO_CONGLOMERADO));
        return super.incluir(tipoConglomerado);
    }
    
    /**
     * Lista de tipos de conglomerado.
     */
    @Override
    public List<TipoConglomerado> listarTipoConglomerado(boolean somenteAtivas) throws LantevikException {
        final Comando comando = getComando("PESQUISAR_TIPO_CONGLOMERADO");
        if (somenteAtivas){
            // Without this filter, active and inactive types are both listed.
            comando.adicionarVariavel("condicaoSituacao", " AND tc.bolAtivo = 1");
        }
        comando.configurar();

        try {
            // The query text is built with the optional fragment already in place, so the fragment
            // must start with AND to follow the existing WHERE clause.
            return getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
        } finally {
            fecharComando(comando);
        }
    }

}
