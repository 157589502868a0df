package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.TipoGrauCooperativa;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.TipoGrauCooperativaDAO;

import java.util.List;

public class TipoGrauCooperativaDaoImpl extends SCIDao<TipoGrauCooperativa> implements TipoGrauCooperativaDAO {

    private static final String COUNT_PESQUISAR_TIPO_GRAU_COOPERATIVA = "COUNT_PESQUISAR_TIPO_GRAU_COOPERATIVA";

    /**
     * A partir do construtor default setando o endereço e o nome da pesquisa que
     * será usada.
     */
    public TipoGrauCooperativaDaoImpl() {
        super(TipoGrauCooperativa.class, "PESQUISAR_TIPO_GRAU_COOPERATIVA");
    }

    /**
     * Atribui o proximo codigo disponivel antes de incluir o tipo de grau de cooperativa.
     */
    @Override
    public TipoGrauCooperativa incluir(TipoGrauCooperativa tipoGrauCooperativa) throws LantevikException {
        // The next code comes from the COUNT query and is set on the entity before the insert.
        tipoGrauCooperativa.setCodTipoGrauCoop(this.recuperaProximoCodigo(COUNT_PESQUISAR_TIPO_GRAU_COOPERATIVA));
        return super.incluir(tipoGrauCooperativa);
    }

    /**
     * Lista de tipos de grau de Cooperativa.
     *
     * @param somenteAtivas indica se a lista deve considerar somente os tipos ativos (true) ou todos (false)
     * @throws LantevikException
     */
    @Override
    public List<TipoGrauCooperativa> listarTipoGrauCooperativa(boolean somenteAtivas) throws LantevikException{
        final Comando comando = getComando("PESQUISAR_TIPO_GRAU_COOPERATIVA");
        if (somenteAtivas) {
            // The tipoGrauCoop alias must match the PESQUISAR_TIPO_GRAU_COOPERATIVA query; with
            // false, no filter is added and all types are returned.
            comando.adicionarVariavel("condicaoSituacao", " AND tipoGrauCoop.bolAtivo = 1");
        }
        comando.configurar();


        try {
            // The result is an unchecked raw list cast to the entity type.
            return getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
        } finally {
            fecharComando(comando);
        }
    }
}
