package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.TipoAreaOrganizacao;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.TipoAreaOrganizacaoDAO;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Classe de acesso a dados do tipo de area organizacao
 */
public class TipoAreaOrganizacaoDAOImpl extends SCIDao<TipoAreaOrganizacao> implements TipoAreaOrganizacaoDAO {
    private static final String PESQUISAR_TIPO_AREA_ORGANIZACAO        = "PESQUISAR_TIPO_AREA_ORGANIZACAO";
    private static final String PESQUISAR_MAX_TIPO_AREA_ORGANIZACAO    = "PESQUISAR_MAX_TIPO_AREA_ORGANIZACAO";

    /**
     * A partir do construtor default setando o endereço e o nome da pesquisa que será usada.
     */
    public TipoAreaOrganizacaoDAOImpl() {
        super(TipoAreaOrganizacao.class, PESQUISAR_TIPO_AREA_ORGANIZACAO);
    }

  
    /**
     * Obtem o ultimo tipo de area organizacao cadastrado.
     * 
     * @return o ultimo tipo de area organizacao, ou null se nao houver nenhum
     */
    @Override
    public TipoAreaOrganizacao obterUltimoTipoAreaOrganizacao(){
        // This command takes no variables, so it is configured straight away.
        final Comando comando = getComando(PESQUISAR_MAX_TIPO_AREA_ORGANIZACAO);
        comando.configurar();
        

        try {
            final Query query = comando.criarQuery(getEntityManager());
            // getSingleResult still throws if the query returns more than one row; only the empty
            // case is mapped to null below.
            return (TipoAreaOrganizacao)query.getSingleResult();
 
        }catch(NoResultException nre){
            // No type registered yet gives null instead of an exception, so callers must check for
            // null.
            return null;
        } finally {
            fecharComando(comando);
        }
    }
}
