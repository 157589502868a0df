package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.TipoInstituicaoDAO;

import java.util.List;

public class TipoInstituicaoDaoImpl extends SCIDao<TipoInstituicao> implements TipoInstituicaoDAO {

    /**
     * Query name that recuperaProximoCodigo uses to pick the next code.
     */
    private static final String COUNT_PESQUISAR_TIPO_INSTITUICAO = "COUNT_PESQUISAR_TIPO_INSTITUICAO";

    /**
     * A partir do construtor default setando o endereço e o nome da pesquisa que
     * será usada.
     */
    public TipoInstituicaoDaoImpl() {
        super(TipoInstituicao.class, "PESQUISAR_TIPO_INSTITUICAO");
    }

    /**
     * Atribui o proximo codigo disponivel antes de incluir o tipo de instituicao.
     */
    @Override
    public TipoInstituicao incluir(TipoInstituicao tipoInstituicao) throws LantevikException {
        // The code is assigned here, so any value the caller set is replaced.
        tipoInstituicao.setCodTipoInstituicao(this.recuperaProximoCodigo(COUNT_PESQUISAR_TIPO_INSTITUICAO));
        return super.incluir(tipoInstituicao);
    }

    /**
     * Lista de tipos de instituicao.
     */
    @Override
    public List<TipoInstituicao> listarTipoInstituicao(boolean somenteAtivas) throws LantevikException{
        final Comando comando = getComando("PESQUISAR_TIPO_INSTITUICAO");
        if (somenteAtivas){
            // This filter compares with the literal true, while sibling DAOs compare bolAtivo with
            // 1.
            comando.adicionarVariavel("condicaoSituacao", " AND ti.bolAtivo = true");
        }
        comando.configurar();

        try {
            // The fragment must start with AND because it is appended after the base conditions.
            return getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
        } finally {
            fecharComando(comando);
        }
    }
}
