/*
 * Maps JDBC cursor rows to AdministradorDTO objects through one shared instance. transformarLista
 * advances the cursor and hands each row to transformar, which only reads the current row. Any
 * SQLException surfaces as an unchecked PersistenceException.
 */
package br.com.lantevik.sci.persistencia.transform;

import br.com.lantevik.sci.negocio.dto.AdministradorDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.PersistenceException;

public final class TransformadorAdministrador implements Transformador<AdministradorDTO>{
    
    /**
     * Created once at class load and handed out by getInstance; the methods keep only local
     * variables, so no per-call state lives here.
     */
    private static TransformadorAdministrador instance = new TransformadorAdministrador();
    
    public static TransformadorAdministrador getInstance(){
        return TransformadorAdministrador.instance;
    }
    
    @Override
    public List<AdministradorDTO> transformarLista(ResultSet aRset) {
        List<AdministradorDTO> administradorList = new ArrayList<AdministradorDTO>();
        AdministradorDTO dto = null;
        
        try {
            // Starts wherever the caller left the cursor, so rows already consumed are not
            // revisited; an empty remaining cursor yields an empty list, never null.
            while (aRset.next()){
                dto = this.transformar( aRset );
                administradorList.add( dto);
            }
            return administradorList;
        } catch(SQLException e){
            throw new PersistenceException( e );
        }
    }

    /**
     * Does not move the cursor, so the caller must already have called next. Every named column
     * must be in the select list, and numeric columns that are SQL NULL arrive as 0 through
     * getInt.
     */
    @Override
    public AdministradorDTO transformar(ResultSet aRset) {
        AdministradorDTO dto = null;
        try{            
            dto = new AdministradorDTO();
            dto.setNumCooperativa( aRset.getInt("NUMCOOPERATIVA"));
            dto.setNumAdministrador (aRset.getInt("NUMADMINISTRADOR"));
            dto.setNumPac(aRset.getInt("NUMPAC"));
            dto.setNumCRC( aRset.getString("NUMCRC"));
            dto.setDescCargoDirecao( aRset.getString("DESCCARGODIRECAO"));
            dto.setDataValidadeMandato( aRset.getDate("DATAVALIDADEMANDATO"));
            dto.setCpfAdministradorCoop( aRset.getString("CPFADMINISTRADORCOOP"));
            dto.setDescNomeAdministrador( aRset.getString("DESCNOMEADMINISTRADOR"));
            
            return dto;
        } catch (SQLException e){
            throw new PersistenceException( e );
        }
    }
}
