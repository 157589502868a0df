/*
 * Maps rows of an institution query to InstituicaoConsultaSCIVO objects through the single
 * instance that the private constructor allows. transformarLista advances the cursor and hands
 * each row to transformar. Both wrap SQLException in the project's PersistenciaException with the
 * same message.
 */
package br.com.lantevik.sci.persistencia.transform;

import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.vo.InstituicaoConsultaSCIVO;
import br.com.sicoob.tipos.DateTime;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public final class TransformadorInstituicaoConsulta implements Transformador<InstituicaoConsultaSCIVO> {
    
    private static TransformadorInstituicaoConsulta instance = new TransformadorInstituicaoConsulta();

    private TransformadorInstituicaoConsulta() {
    }
    
    /**
     * Retorna a única instância cadastrada dentro dessa classe.
     * @return
     */
    public static TransformadorInstituicaoConsulta getInstance() {
        return instance;
    }

    @Override
    public List<InstituicaoConsultaSCIVO> transformarLista(ResultSet aRset) {
        List<InstituicaoConsultaSCIVO> resultado = new ArrayList<>();
        try{
            // An empty remaining cursor returns an empty list. A failure midway throws, so no
            // partial list is returned.
            while (aRset.next()){
                resultado.add(this.transformar(aRset));
            }
        }catch (SQLException e){
            throw new PersistenciaException("Falha ao percorrer resultado de consultar instituicao", e);
        }
        return resultado;
    }

    /**
     * Reads only the current row. Column names differ from the setters: IDINSTITUICAO fills
     * idSingular and CODSTATUSINSTITUICAO fills idStatus.
     */
    @Override
    public InstituicaoConsultaSCIVO transformar(ResultSet aRset) {
        // The VO is created before any read, but when a read fails the exception means it is never
        // returned.
        InstituicaoConsultaSCIVO registro = new InstituicaoConsultaSCIVO();
        try{
            registro.setIdCentral( aRset.getInt("IDCENTRAL") );
            registro.setIdSingular(aRset.getInt("IDINSTITUICAO"));
            registro.setIdStatus(aRset.getInt("CODSTATUSINSTITUICAO"));
            registro.setIdTipoInstituicao(aRset.getInt("CODTIPOINSTITUICAO"));
            registro.setIdSituacao(aRset.getInt("CODSITUACAOINSTITUICAO"));
            registro.setNumero(aRset.getString("NUMERO"));
            registro.setCnpj(aRset.getString("NUMCNPJ"));
            registro.setSigla(aRset.getString("SIGLAINSTITUICAO"));
            registro.setNome(aRset.getString("NOMEINSTITUICAO"));
            registro.setNumeroCentral(aRset.getString("NUMCENTRAL"));
            // DATACADASTROINSTITUICAO must be non-null. For a NULL value getDate returns null, and
            // getTime then throws NullPointerException, which the SQLException handler does not
            // catch.
            registro.setDataCadastro(new DateTime(aRset.getDate("DATACADASTROINSTITUICAO").getTime()));
            registro.setDescSituacao(aRset.getString("DESCSITUACAOINSTITUICAO"));
            registro.setDescStatus(aRset.getString("DESCSTATUSINSTITUICAO"));
        }catch (SQLException e){
            throw new PersistenciaException("Falha ao percorrer resultado de consultar instituicao", e);
        }
        return registro;
    }

}
