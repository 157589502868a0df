/*
 * Maps a cooperative row, which also carries institution columns, into a CooperativaDTO through
 * one shared instance from getInstance. transformar copies the current row field by field, and
 * transformarLista repeats it for each row still ahead of the cursor. Every column named must be
 * in the select list. A missing one raises SQLException, rethrown as an unchecked
 * PersistenceException.
 */
package br.com.lantevik.sci.persistencia.transform;

import br.com.lantevik.sci.negocio.dto.CooperativaDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.PersistenceException;

/**
 * Transforma um cursor de Cooperativa em CooperativaDTO
 *
 */
public final class TransformadorCooperativa
        implements Transformador<CooperativaDTO> {
    
    /**
     * Built once when the class loads; transformar and transformarLista keep only local variables,
     * so callers can share it.
     */
    private static TransformadorCooperativa instance = new TransformadorCooperativa();
    
    
    public static TransformadorCooperativa getInstance(){
        return TransformadorCooperativa.instance;
    }

    /**
     * Does not advance the cursor; call only after next has returned true. The JDBC getters decide
     * how SQL NULL lands: getInt gives 0, getBoolean gives false, and getString, getBigDecimal and
     * getDate give null.
     */
    @Override
    public CooperativaDTO transformar(ResultSet aRset) {
        CooperativaDTO dto = null;
        try{
            dto = new CooperativaDTO();
            //comuns
            dto.setNumCooperativa( aRset.getInt("NUMCOOPERATIVA"));
            dto.setNumPac( aRset.getInt("NUMPAC"));
            // getObject with an Integer cast keeps a NULL parent cooperative as null instead of 0,
            // so callers can tell a missing parent apart. The cast requires the driver to return
            // an Integer for this column.
            dto.setNumCoopPai((Integer) aRset.getObject("NUMCOOPPAI"));
            dto.setNumPacPai( aRset.getInt("NUMPACPAI"));
            dto.setNumCNPJ( aRset.getString("NUMCNPJ"));
            // Account numbers stay BigDecimal, so their full precision is kept and NULL stays
            // null.
            dto.setNumContaConvenio( aRset.getBigDecimal("NUMCONTACONVENIO"));
            dto.setNumContaMovimento( aRset.getBigDecimal("NUMCONTAMOVIMENTO"));
            dto.setNumCepCoop( aRset.getString("NUMCEPCOOP"));
            dto.setNumDDD( aRset.getString("NUMDDD"));
            dto.setNumTelefone( aRset.getString("NUMTELEFONE"));
            dto.setNumRamal( aRset.getString("NUMRAMAL"));
            dto.setNumDDD2( aRset.getString("NUMDDD2"));
            dto.setNumTelefone2( aRset.getString("NUMTELEFONE2"));
            dto.setNumRamal2( aRset.getString("NUMRAMAL2"));
            dto.setNumAgConsolMov( aRset.getInt("NUMAGCONSOLMOV"));
            dto.setDescNomeCoop( aRset.getString("DESCNOMECOOP"));
            dto.setDescSiglaCoop( aRset.getString("DESCSIGLACOOP"));
            dto.setDescEnderecoCoop( aRset.getString("DESCENDERECOCOOP"));
            dto.setDescNumeroCoop( aRset.getString("DESCNUMEROCOOP"));
            dto.setDescComplementoCoop( aRset.getString("DESCCOMPLEMENTOCOOP"));
            dto.setDescBairroCoop( aRset.getString("DESCBAIRROCOOP"));
            dto.setDescCidadeCoop( aRset.getString("DESCCIDADECOOP"));
            dto.setDescUF( aRset.getString("DESCUF"));
            dto.setDescEndSTM( aRset.getString("DESCENDSTM"));
            dto.setDescEndInternet( aRset.getString("DESCENDINTERNET"));
            dto.setDescEndIntranetCoop(aRset.getString("DESCENDINTRANETCOOP"));
            // BOL columns are read as booleans, so a NULL flag arrives as false, indistinguishable
            // from an explicit false.
            dto.setBolIntercredis( aRset.getBoolean("BOLINTERCREDIS"));
            dto.setDescRespTalaoChq( aRset.getString("DESCRESPTALAOCHQ"));
            dto.setBolOperaMutuo( aRset.getBoolean("BOLOPERAMUTUO"));
            dto.setCodTipoComunicacao( aRset.getInt("CODTIPOCOMUNICACAO"));
            dto.setBolOperaRural(aRset.getBoolean("BOLOPERARURAL"));
            dto.setCodFormaEnvioMov(aRset.getInt("CODFORMAENVIOMOV"));
            dto.setUltNumCartaRem(aRset.getInt("ULTNUMCARTAREM"));
            dto.setNumSIRC(aRset.getBigDecimal("NUMSIRC"));
            // The java.sql.Date from the driver is stored as is, with no conversion to another
            // date type.
            dto.setDataImplantacaoSicoob( aRset.getDate("DATAIMPLANTACAOSICOOB"));
            dto.setCodSituacao(aRset.getInt("CODSITUACAO"));
            dto.setDescNomeCompletoCoop(aRset.getString("DESCNOMECOMPLETOCOOP"));
            dto.setBolLivreAdmissao(aRset.getBoolean("BOLLIVREADMISSAO"));
            dto.setBolLuzzati(aRset.getBoolean("BOLLUZZATI"));
            dto.setCodCondicaoFiliacaoCoop(aRset.getInt("CODCONDICAOFILIACAOCOOP"));
            dto.setNumBancoCAF(aRset.getInt("NUMBANCOCAF"));
            dto.setNumAgenciaCAF(aRset.getInt("NUMAGENCIACAF"));
            dto.setCodCritDistrDelCredere(aRset.getInt("CODCRITDISTRDELCREDERE"));
            dto.setBolRegimeExcecao(aRset.getBoolean("BOLREGIMEEXCECAO"));
            dto.setDataSituacaoEspecial( aRset.getDate("DATASITUACAOESPECIAL"));
            dto.setCodSituacaoEspecial( aRset.getInt("CODSITUACAOESPECIAL"));
            dto.setNumCooperativaIncorporadora(aRset.getInt("NUMCOOPERATIVAINCORPORADORA"));
            
            //campos da tabela de instituicao
            dto.setCodTipoInstituicao(aRset.getInt("CODTIPOINSTITUICAO"));
            dto.setCodTipoUnidade(aRset.getInt("CODTIPOUNIDADE"));
            // These ids are read through getInt, so a NULL id arrives as 0 rather than null.
            dto.setIdLocalidade(aRset.getInt("IDLOCALIDADE"));
            dto.setIdInstituicao(aRset.getInt("IDINSTITUICAO"));
            dto.setIdUnidadeInst(aRset.getInt("IDUNIDADEINST"));

        }catch (SQLException ex){
            throw new PersistenceException( ex );
        }
        
        return dto;
    }

    @Override
    public List<CooperativaDTO> transformarLista(ResultSet aRset) {
        List<CooperativaDTO> cooperativaList = new ArrayList<CooperativaDTO>();
        CooperativaDTO dto = null;
        
        try {
            // Loops from the cursor's current position to its end, and with no remaining rows the
            // list comes back empty. An exception midway discards the rows already mapped.
            while (aRset.next()){
                dto = this.transformar( aRset );
                cooperativaList.add( dto );
            }
            return cooperativaList;
        } catch (SQLException ex){
            throw new PersistenceException( ex );
        }
        
    }
}
