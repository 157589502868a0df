/*
 * Declares the replication contract. Data arrives as a Map<String,Object>, either with a
 * cooperative id and an EnumBaseReplicacao target or with an EnumEntidadeReplicacao alone. The
 * insert and update methods return a String, the existence check returns Boolean, and the delete
 * returns nothing. Every method declares LantevikException.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.descriptors.EnumBaseReplicacao;
import br.com.lantevik.sci.negocio.descriptors.EnumEntidadeReplicacao;
import br.com.lantevik.sci.negocio.dto.AdministradorDTO;
import br.com.lantevik.sci.negocio.dto.CooperativaDTO;

import java.util.List;
import java.util.Map;

public interface ReplicacaoDAO {
   
    public List<CooperativaDTO> recuperarCooperativa(Integer idCooperativa,Integer baseOrigem) throws LantevikException;
    
    /**
     * The two replicarAlteracao overloads with EnumBaseReplicacao differ only by the extra Integer
     * idSistema.
     */
    public String replicarAlteracao(Map<String,Object> dados,Integer idCooperativa,Integer idSistema,EnumBaseReplicacao base) throws LantevikException;
    
    public String replicarAlteracao(Map<String,Object> dados,Integer idCooperativa,EnumBaseReplicacao base) throws LantevikException;

    public String replicarInclusao(Map<String, Object> dados, Integer idCooperativa, EnumBaseReplicacao base) throws LantevikException;

    public List<CooperativaDTO> listarCooperativa() throws LantevikException;

    /**
     * The insert, update, existence check and delete variants that take an EnumEntidadeReplicacao
     * carry no cooperative id, so any target must come from the map or the enum.
     */
    public String replicarInclusao(Map<String, Object> dados,EnumEntidadeReplicacao enumeracao) throws LantevikException;
    
    public String replicarAlteracao(Map<String, Object> dados,EnumEntidadeReplicacao enumeracao) throws LantevikException;
    
    public Boolean hasEntidade(Map<String, Object> dados,EnumEntidadeReplicacao enumeracao) throws LantevikException;
    
    /**
     * Takes an id, a nome and a cpf together, returning one AdministradorDTO.
     */
    public AdministradorDTO recuperarAdministrador(Integer idAdministrador, String nome, String cpf)
        throws LantevikException;

    /**
     * Takes no arguments and returns an Integer.
     */
    public Integer gerarNumeroAdministrador() throws LantevikException;

    /**
     * Returns nothing, unlike the insert and update methods, which return a String.
     */
    public void replicarExclusao(Map<String, Object> dados, EnumEntidadeReplicacao endereco) throws LantevikException;

}
