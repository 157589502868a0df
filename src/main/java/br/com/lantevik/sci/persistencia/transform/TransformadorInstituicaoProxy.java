/*
 * Maps rows of an institution search to InstituicaoProxy objects through the single instance
 * allowed by the private constructor. transformarLista advances the cursor and delegates each row
 * to transformar. Both rethrow SQLException as PersistenciaException carrying the same message.
 */
package br.com.lantevik.sci.persistencia.transform;

import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.proxies.InstituicaoProxy;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public final class TransformadorInstituicaoProxy implements Transformador<InstituicaoProxy> {
    
    private static TransformadorInstituicaoProxy instance = new TransformadorInstituicaoProxy();

    private TransformadorInstituicaoProxy() {
    }
    
    /**
     * Retorna a única instância cadastrada dentro dessa classe.
     * @return
     */
    public static TransformadorInstituicaoProxy getInstance() {
        return instance;
    }

    @Override
    public List<InstituicaoProxy> transformarLista(ResultSet aRset) {
        List<InstituicaoProxy> resultado = new ArrayList<>();
        try{
            // Starts at the cursor's current position; when no rows remain the result is an empty
            // list.
            while (aRset.next()){
                resultado.add(this.transformar(aRset));
            }
        }catch (SQLException e){
            throw new PersistenciaException("Falha ao percorrer resultado de pesquisar instituicao nao central e singular", e);
        }
        return resultado;
    }

    /**
     * Reads the current row only. IDINSTITUICAO is read with getString, so the driver's text form
     * of the id is stored and NULL stays null, unlike CODTIPOINSTITUICAO, where NULL reads as 0.
     */
    @Override
    public InstituicaoProxy transformar(ResultSet aRset) {
        InstituicaoProxy registro = new InstituicaoProxy();
        try{
            registro.setIdInstituicao(aRset.getString("IDINSTITUICAO"));
            registro.setNomeInstituicao(aRset.getString("NOMEINSTITUICAO"));
            registro.setSiglaInstituicao(aRset.getString("SIGLAINSTITUICAO"));
            registro.setDescInstituicao(aRset.getString("DESCINSTITUICAO"));
            registro.setCodTipoInstituicao(aRset.getInt("CODTIPOINSTITUICAO"));
        }catch (SQLException e){
            throw new PersistenciaException("Falha ao percorrer resultado de pesquisar instituicao nao central e singular", e);
        }
        return registro;
    }

}
