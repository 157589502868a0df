/*
 * Maps rows to RelCooperativaDTO objects covering situation, identification, address, contact,
 * account and clearing data. transformarLista advances the cursor and calls transformar on each
 * row, and transformar reads the current row only. Callers create their own instance, and
 * SQLException becomes an unchecked PersistenceException.
 */
package br.com.lantevik.sci.persistencia.transform;

import br.com.lantevik.sci.negocio.dto.RelCooperativaDTO;
import br.com.sicoob.tipos.DateTime;

import java.math.BigInteger;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.PersistenceException;

public class TransformadorRelCooperativaDTO implements Transformador<RelCooperativaDTO>{
    
    @Override
    public RelCooperativaDTO transformar(ResultSet aRset) {
        RelCooperativaDTO dto = null;
        try{            
            dto = new RelCooperativaDTO();
            
            dto.setDescSituacaoUnidade(aRset.getString("DESC_SITUACAO_UNID"));
            dto.setDescStatusInstituicao(aRset.getString("DESC_STATUS_INST"));
            
            dto.setNumCooperativa(aRset.getInt("NUMCOOPERATIVA"));
            // DATA_INCORPORACAO is read twice, once for the null test and once for conversion, and
            // lands in dataSituacaoEspecial. A NULL value leaves the field null instead of failing
            // on getTime.
            dto.setDataSituacaoEspecial((aRset.getDate("DATA_INCORPORACAO")!=null)?new DateTime(aRset.getDate("DATA_INCORPORACAO").getTime()):null);
            dto.setNumCooperativaIncorporadora(aRset.getInt("COOPERATIVA_INCORPORADORA"));            
            dto.setNumPac(aRset.getInt("NUM_PA"));
            dto.setNumAgConsolMov(aRset.getInt("NUM_AG_CONSOLIDACAO_MOVIMENTO"));
            dto.setNumCooperativaCentral(aRset.getInt("NUM_CENTRAL"));                
            dto.setNumCNPJ(aRset.getString("CNPJ"));
            dto.setSiglaUnidade(aRset.getString("SIGLA"));
            dto.setNomeUnidade(aRset.getString("RAZAO_SOCIAL_COMPLETA"));
            dto.setDescInstituicao(aRset.getString("RAZAO_SOCIAL"));
            
            dto.setDescEndereco(aRset.getString("ENDERECO"));
            dto.setDescNumero(aRset.getString("NUM_ENDERECO"));
            dto.setDescComplemento(aRset.getString("COMPLEMENTO"));
            dto.setNomeBairro(aRset.getString("BAIRRO"));           
            dto.setIdLocalidade(aRset.getInt("IDLOCALIDADE"));            
            dto.setNumCEP(aRset.getString("CEP"));            
            
            dto.setDescEnderecoInternet(aRset.getString("E_MAIL"));
            dto.setNumDdd(aRset.getString("DDDPRINCIPAL"));            
            dto.setNumTelefone(aRset.getString("TELEFONEPRINCIPAL"));
            // CONTA_CONVENIO must be non-null, since getBigDecimal returns null for NULL and
            // longValue then throws NullPointerException. longValue drops any fraction, so
            // 12345.67 becomes 12345, and a value beyond the long range keeps only its low-order
            // 64 bits.
            dto.setNumContaConvenio(BigInteger.valueOf(aRset.getBigDecimal("CONTA_CONVENIO").longValue()));            
            // CONTA_MOVIMENTO goes through the same conversion and follows the same non-null rule
            // as the convention account.
            dto.setNumContaMovimento(BigInteger.valueOf(aRset.getBigDecimal("CONTA_MOVIMENTO").longValue()));            
            dto.setNumCamaraComp(aRset.getInt("NUM_COMPE"));                        
            dto.setUtilizaSisbr(aRset.getString("UTILIZA_SISBR"));
            // Same null-guarded conversion as the incorporation date: NULL stays null, otherwise
            // the epoch milliseconds become a DateTime.
            dto.setDataInicioUtilizacaoSISBR((aRset.getDate("DATA_INICIO_UTILIZACAO_SISBR")!=null)?new DateTime(aRset.getDate("DATA_INICIO_UTILIZACAO_SISBR").getTime()):null);
            dto.setConvenioCompensacao(aRset.getString("CONVENIO_COMPENSACAO"));
            dto.setNumAgencia(aRset.getInt("CAF"));
        } catch (SQLException e){
            throw new PersistenceException( e );
        }
        
        return dto;
    }

    @Override
    public List<RelCooperativaDTO> transformarLista(ResultSet aRset) {
        List<RelCooperativaDTO> list = null;
        try {
            list = new ArrayList<>();
            RelCooperativaDTO dto = null;
            // The list is built before the loop, so an empty remaining cursor returns an empty
            // list. A failure midway throws instead of returning the partial list.
            while(aRset.next()){
                dto = transformar(aRset);
                list.add(dto);
            }
            
        } catch (SQLException e) {
            throw new PersistenceException(e);
        }
        return list;
    }

}
