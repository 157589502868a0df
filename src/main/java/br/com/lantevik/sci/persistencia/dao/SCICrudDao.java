package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.dao.LantevikCrudDao;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.entidades.SCIEntidade;
import br.com.lantevik.sci.persistencia.SCIDatasource;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.persistence.PersistenceException;

/**
 * Base DAO bound to the SCI datasource; list operations go through the entity manager, one call
 * per element.
 */
public abstract class SCICrudDao<T extends SCIEntidade> extends
        LantevikCrudDao<T> implements SciCrudDAOIF<T> {

    public SCICrudDao(String nomeDatasource, String arquivoQueries,
            String nomeColecaoComandos, Class<T> clazz, String nomeComandoPesquisar) {
        super(nomeDatasource, arquivoQueries, nomeColecaoComandos, clazz,
                nomeComandoPesquisar);
    }

    /**
     * Metodo responsavel por estabelecer a conexao com o Datasource SCI.
     * 
     * @return Connection
     * 
     * @see {@link Connection}
     */
    @Override
    protected Connection estabelecerConexao() {
        try {
            // A new SCIDatasource is built on every call, passing the JVM system properties; each
            // call yields a separate connection.
            SCIDatasource datasource = new SCIDatasource(
                    getNomeDatasource(),
                    System.getProperties());
            return datasource.getConnection();
        } catch (SQLException excecao) {
            // The checked SQLException is wrapped in the unchecked PersistenciaException so the
            // override keeps the unchecked signature.
            throw new PersistenciaException(excecao);
        }
    }

    @Override
    public void alterar(List<T> aListObjeto) {
        // An empty list does nothing; a null list throws NullPointerException.
        for (SCIEntidade itEntidade : aListObjeto) {
            this.getEntityManager().merge(itEntidade);
        }
    }

    /**
     * Metodo que excluir uma lista da entidade T.
     * 
     * @param aListChave
     *            Lista de chaves da entidade recebida
     */
    @Override
    public void excluir(List<Serializable> aListChave) {
        try {
            for (Serializable itChave : aListChave) {
                // Keys with no matching row are skipped silently, so a duplicate key is removed
                // once and its repeat is ignored.
                Object objeto = this.obter(itChave);
                if (objeto != null) {
                    getEntityManager().remove(objeto);
                }
            }
        } catch (LantevikException e) {
            // The checked LantevikException from obter is rethrown as an unchecked JPA
            // PersistenceException.
            throw new PersistenceException(e);
        }
    }

    @Override
    public List<T> incluir(List<T> aListObjeto) {
        try {
            for (T entidade : aListObjeto) {
                // Each item goes through this DAO's own incluir, which may assign its key.
                this.incluir(entidade);
            }
        } catch (LantevikException e) {
            throw new PersistenceException(e);
        }
        // The same list is returned; persist does not replace elements, so callers see the
        // instances now managed.
        return aListObjeto;
    }

    @Override
    public void excluirListaObjeto(List<T> aListObjeto) {
        try {
            for (SCIEntidade itEntidade : aListObjeto) {
                // Each row is deleted by its key through this DAO's own excluir, without writing
                // the caller's copy.
                this.excluir((Serializable) this.getEntityManager().getEntityManagerFactory()
                        .getPersistenceUnitUtil().getIdentifier(itEntidade));
            }
        } catch (LantevikException e) {
            throw new PersistenceException(e);
        }
    }

    @Override
    public void fecharResultSet(ResultSet rset) {
        if (rset != null) {
            try {
                rset.close();
            } catch (SQLException e) {
                // A close failure is only logged, so callers cleaning up in finally blocks are not
                // interrupted.
                getLogger().erro(e, "Erro ao tentar fechar ResultSet.");
            }
        }
    }

}
