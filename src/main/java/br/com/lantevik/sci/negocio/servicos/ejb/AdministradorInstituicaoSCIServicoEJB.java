/*
 * Stateless EJB that keeps an institution's administrators. It applies batches of removals and
 * additions through the inherited CRUD methods, writes a history entry for each change, and
 * mirrors changes for cooperative institutions to the replication side. Collaborators come from
 * small protected accessors that call delegate factories or singletons on every use. Replication
 * follows one path: load the institution, continue only for the cooperative type, load its
 * InstituicaoCooperativa, confirm the cooperative exists on the replication side, resolve the
 * cargo description, look up the administrator there, and then send an include, alter or delete
 * column map built by criarMapaColunas.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.CargoDelegate;
import br.com.lantevik.sci.negocio.delegates.HistoricoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.ReplicacaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.descriptors.EnumEntidadeReplicacao;
import br.com.lantevik.sci.negocio.descriptors.EnumEtapaCadastro;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoInstituicao;
import br.com.lantevik.sci.negocio.dto.AdministradorDTO;
import br.com.lantevik.sci.negocio.dto.CooperativaDTO;
import br.com.lantevik.sci.negocio.entidades.AdministradorInstituicao;
import br.com.lantevik.sci.negocio.entidades.Cargo;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.AdministradorInstituicaoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.AdministradorInstituicaoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.AdministradorInstituicaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.util.UtilObjeto;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(AdministradorInstituicaoSCIServicoLocal.class)
@Remote(AdministradorInstituicaoSCIServicoRemote.class)
public class AdministradorInstituicaoSCIServicoEJB extends SCICrudServicoReplicacaoEJB<AdministradorInstituicao>  
                            implements AdministradorInstituicaoSCIServicoLocal, AdministradorInstituicaoSCIServicoRemote {

    /**
     * Zero is sent as the unit number in recuperarCooperativa calls and is written under NumPac in
     * each column map, so replication always targets that unit.
     */
    private static int ID_UNIDADE_INSTITUICAO_MATRIZ = 0;
	
    @Dao(entityManager="emSci", fabrica=SCIDaoFactory.class)
    private AdministradorInstituicaoDAO dao;

    @PersistenceContext(unitName = "emSci")
    private EntityManager emSci;
    
    
    
    /**
     * Returns the shared HistoricoInstituicaoDelegate singleton; this and the other protected
     * accessors below are non-final, so a subclass can override them to supply other delegates.
     */
    protected HistoricoInstituicaoDelegate getHistoricoInstituicaoDelegate(){
      return HistoricoInstituicaoDelegate.getInstance();
    }
    
    
    protected CargoDelegate getCargoDelegate() {
        return SCIFabricaDelegates.getInstance().criarCargoDelegate();
    }

    /**
     * Recupera um cargo.
     *
     * @param codigoCargo
     * @return Cargo
     * @throws LantevikException
     */
    protected Cargo obterCargo(Serializable codigoCargo) throws LantevikException {
        // A new factory call in getCargoDelegate runs for every cargo lookup; both replication
        // paths use this to turn the administrator's cargo code into its description.
        return getCargoDelegate().obter(codigoCargo);
    }
    
    
    protected ReplicacaoDelegate getReplicacaoDelegate() {
        return ReplicacaoDelegate.getInstance();
    }

    

    protected InstituicaoDelegate getInstituicaoDelegate() {
        return SCIFabricaDelegates.getInstance().criarInstituicaoDelegate();
    }

    protected Instituicao obterInstituicao(Serializable idInstituicao) throws LantevikException {
        return getInstituicaoDelegate().obter(idInstituicao);
    }
    
    protected InstituicaoCooperativaDelegate getInstituicaoCooperativaDelegate() {
        return SCIFabricaDelegates.getInstance().criarInstituicaoCooperativaDelegate();
    }

    protected InstituicaoCooperativa obterInstituicaoCooperativa(Serializable idInstituicao) throws LantevikException {
        return getInstituicaoCooperativaDelegate().obter(idInstituicao);
    }
    
    
    /**
     * Records one history entry for the object, registration step and operation under the
     * institution id; in this class it is called before a deletion and after an insertion or
     * update.
     */
    protected void manterHistoricoInstituicao(Object aObjeto,EnumEtapaCadastro aEnumEtapaCadastro,EnumOperacao aEnumOperacao,Integer idInstituicao) throws SciException{
         getHistoricoInstituicaoDelegate().manterHistoricoInstituicao(aObjeto,aEnumEtapaCadastro,aEnumOperacao,idInstituicao);
    }
    

    
    /**
     * Looks up the administrator on the replication side by cooperative number, CPF and cargo
     * description; replicarAlteracao and replicarExclusao treat an empty result as not yet
     * replicated.
     */
    protected AdministradorDTO recuperarAdministrador(Integer numCoop,String numCPF,String descCargo)  throws LantevikException  {
    	return getReplicacaoDelegate().recuperarAdministrador(numCoop, numCPF, descCargo);
    }
    
    protected List<CooperativaDTO> recuperarCooperativa(Integer numCooperativa, Integer numPac) throws LantevikException {
        return getReplicacaoDelegate().recuperarCooperativa(numCooperativa,numPac);
    }
    
    
    protected void metodoReplicarInclusao(HashMap<String, Object> aMapColunas, EnumEntidadeReplicacao aEnumEntidadeReplicacao) throws LantevikException {
        getReplicacaoDelegate().replicarInclusao(aMapColunas, aEnumEntidadeReplicacao);
    }
    
    protected void metodoReplicarAlteracao(HashMap<String, Object> aMapColunas, EnumEntidadeReplicacao aEnumEntidadeReplicacao) throws LantevikException {
        getReplicacaoDelegate().replicarAlteracao(aMapColunas, aEnumEntidadeReplicacao);
    }
    
    
    /**
     * Asks the replication side for a fresh administrator number, used only when replicarAlteracao
     * finds no existing administrator to alter.
     */
    protected  Integer  gerarNumeroAdministrador()  throws LantevikException {
        return getReplicacaoDelegate().gerarNumeroAdministrador();
    }
    
    
    
    /**
     * The body is empty, so saving an administrator through the inherited CRUD flow runs no
     * duplicate check here.
     */
    @Override
    protected void verificarDuplicidade(AdministradorInstituicao aAdministradorInstituicao) throws LantevikException {
    }


    public void setDAO(AdministradorInstituicaoDAO dao) {
        this.dao = dao;
    }


    @Override
    protected SciCrudDAOIF<AdministradorInstituicao> getDAO() {
        return this.dao;
    }
    
    
    public List<AdministradorInstituicao> listarPorIdInstituicao(Integer aIdInstituicao) {
        return this.dao.listarPorIdInstituicao(aIdInstituicao);
    }
    
    public List<AdministradorInstituicao> listarAdministradorPorCargo(Integer aCodCargo) {
        return this.dao.listarAdministradorPorCargo(aCodCargo);
    }
    


    /**
     * True only for null or the empty string; a string of spaces counts as filled.
     */
    protected boolean isNullOuVazio(String valor) {
        return (valor == null || "".equals(valor)) ? true : false;
    }

  
    
    /**
     * Applies removals before additions, so an administrator listed in both is first deleted and
     * then handled by the inclusion loop. A null or empty list skips its half. The idInstituicao
     * argument is used only for newly created administrators; removals use each element's own
     * institution.
     */
    public void persistirAdministradorInstituicao(List<AdministradorInstituicao> administradorInstituicaoInclusaoList,
    		                                      List<AdministradorInstituicao> administradorInstituicaoExclusaoList,
    		                                      Integer idInstituicao) throws LantevikException{
    	
        
        if ((administradorInstituicaoExclusaoList != null) &&
            (!administradorInstituicaoExclusaoList.isEmpty())) {

            for (AdministradorInstituicao administradorInstituicao : administradorInstituicaoExclusaoList) {

                // Removal entries without an id are ignored.
                if (administradorInstituicao.getIdAdministradorInstituicao() != null) {

                    // Reloads stored rows by CPF, institution and id; only rows whose id equals
                    // the requested one are deleted, so a row that matches the CPF under another
                    // id is left alone.
                    List<AdministradorInstituicao> listAdmnistradorInstRecuperado  =
                    		this.dao.listarAdministradorPorCpfInstituicao(administradorInstituicao.getNumCpfAdministrador(),
                                                                          administradorInstituicao.getIdInstituicao().getIdInstituicao(),
                                                                          administradorInstituicao.getIdAdministradorInstituicao()
                                                                          );

                    for (AdministradorInstituicao  admnistradorInstRecuperado : listAdmnistradorInstRecuperado)  {
                        if ((admnistradorInstRecuperado != null) &&
                            (admnistradorInstRecuperado.getIdAdministradorInstituicao().equals(administradorInstituicao.getIdAdministradorInstituicao()))) {
                        	// History is written first, while the row still exists, then the row
                        	// is deleted, then the deletion is replicated using the reloaded
                        	// object's institution, CPF and cargo.
                        	manterHistoricoInstituicao(admnistradorInstRecuperado,EnumEtapaCadastro.ADMINISTRADOR,EnumOperacao.EXCLUSAO,admnistradorInstRecuperado.getIdInstituicao().getIdInstituicao());
                        	
                            super.excluir(admnistradorInstRecuperado.getIdAdministradorInstituicao());

                             replicarExclusao(admnistradorInstRecuperado);
                            
                        }
                    }
               
                }
            }
        }
    
    
    
        if ((administradorInstituicaoInclusaoList != null) &&
            (!administradorInstituicaoInclusaoList.isEmpty())) {

        	for (AdministradorInstituicao admInst: administradorInstituicaoInclusaoList) {

        		AdministradorInstituicao admnistradorInstRecuperado = null;

                // A null id and an id that obter cannot find both lead to the insert branch.
                if (admInst.getIdAdministradorInstituicao() != null) {
                	admnistradorInstRecuperado = super.obter(admInst.getIdAdministradorInstituicao());
                }

                if (admnistradorInstRecuperado == null) {

                    // Only the id is set on this Instituicao; the new administrator is linked to
                    // the institution passed to the method, replacing any institution it carried,
                    // and always starts active.
                    Instituicao inst = new Instituicao();
                    inst.setIdInstituicao(idInstituicao);

                    admInst.setIdPessoa(admInst.getIdPessoa());
                    admInst.setIdInstituicao(inst);
                    admInst.setBolAtivo(Boolean.TRUE);
                    super.incluir(admInst);
                    manterHistoricoInstituicao(admInst, EnumEtapaCadastro.ADMINISTRADOR, EnumOperacao.INCLUSAO, admInst.getIdInstituicao().getIdInstituicao());

                } else {
                    // The active flag is taken from the stored row, so updates through this method
                    // never change it.
                    admInst.setBolAtivo(admnistradorInstRecuperado.getBolAtivo());
                    super.alterar(admInst);
                    manterHistoricoInstituicao(admInst, EnumEtapaCadastro.ADMINISTRADOR, EnumOperacao.ALTERACAO, admInst.getIdInstituicao().getIdInstituicao());
                       
                } 
        	}
        }        
    }  
    
    
   /**
    * Deletes each listed administrator after recording its history; elements whose institution id
    * is null are skipped, but each element needs a non-null Instituicao reference to reach that
    * check. This path calls this.excluir and does not itself call replicarExclusao.
    */
   public void excluirAdministradorInstituicao(List<AdministradorInstituicao> administradorInstituicaoList) throws LantevikException {
	   if ((administradorInstituicaoList != null) && (!administradorInstituicaoList.isEmpty()))  {
           for (AdministradorInstituicao admInst : administradorInstituicaoList) {
               if (admInst.getIdInstituicao().getIdInstituicao() != null) {
                   manterHistoricoInstituicao(admInst, EnumEtapaCadastro.ADMINISTRADOR, EnumOperacao.EXCLUSAO,admInst.getIdInstituicao().getIdInstituicao());
                   this.excluir(admInst.getIdAdministradorInstituicao());
                   
                   
               }  
           }
	   }
   }
   
    
    
   @Override
   public void replicarInclusao(AdministradorInstituicao aAdministradorInstituicao) throws LantevikException {
        // Inclusion and alteration share one routine, because replicarAlteracao chooses between
        // inserting and updating by looking the administrator up first.
        this.replicarAlteracao(aAdministradorInstituicao);
    }    

   
    /**
     * Replica Alteração.
     */
    @Override
    public void replicarAlteracao(AdministradorInstituicao aAdministradorInstituicao) throws LantevikException {

        // A null administrator, a missing or non-cooperative institution, a missing
        // InstituicaoCooperativa or an empty cooperative lookup each end the method without
        // replicating anything.
        if (aAdministradorInstituicao != null) {

            Instituicao instituicao = obterInstituicao(aAdministradorInstituicao.getIdInstituicao().getIdInstituicao());

            if (instituicao != null && instituicao.getTipoInstituicao().getCodTipoInstituicao().equals(EnumTipoInstituicao.COOPERATIVA.getCodTipoInstituicao())) { 
                
                InstituicaoCooperativa instCooperativa = null;

                instCooperativa = obterInstituicaoCooperativa(aAdministradorInstituicao.getIdInstituicao().getIdInstituicao());
                    
                Cargo cargo;
                if  (instCooperativa != null){
                	
                    // Replication continues only if the replication side returns the cooperative
                    // for unit zero.
                    List<CooperativaDTO> cooperativaList = recuperarCooperativa(instCooperativa.getNumCooperativa(), ID_UNIDADE_INSTITUICAO_MATRIZ);
                
                    if (!UtilObjeto.isVazio(cooperativaList)) {
                    
                    	cargo = obterCargo(aAdministradorInstituicao.getCodCargo().getCodCargo());
                    	AdministradorDTO administradorDTO = recuperarAdministrador(instCooperativa.getNumCooperativa(),
                    	                                                           aAdministradorInstituicao.getNumCpfAdministrador(),
                    	                                                           cargo.getDescCargo());
                        
                        // When no administrator is found remotely, a new number is generated and
                        // an insert is sent; otherwise the existing number is reused so the update
                        // reaches the same record. Example: a CPF already registered remotely with
                        // number 12 sends an alter map with NumAdministrador 12.
                        if (UtilObjeto.isVazio(administradorDTO)) {
                            Integer numeroAdministrador = gerarNumeroAdministrador();
                            metodoReplicarInclusao(criarMapaColunas(aAdministradorInstituicao,
                            		                                instCooperativa.getNumCooperativa(),
                            		                                numeroAdministrador,
                            		                                cargo.getDescCargo()),
                                                   EnumEntidadeReplicacao.ADMINISTRADOR_COOP);
                        } else {
                            // ALTERAR
                            metodoReplicarAlteracao(criarMapaColunas(aAdministradorInstituicao,
                            		                                 instCooperativa.getNumCooperativa(),
                            		                                 administradorDTO.getNumAdministrador(),
                            		                                 cargo.getDescCargo()), 
                                                    EnumEntidadeReplicacao.ADMINISTRADOR_COOP);
                        }
                    }
                }
            }
        }
    }

    
    
    /**
     * Replica Exclusão.
     */
    public void replicarExclusao(AdministradorInstituicao aAdministradorInstituicao) throws LantevikException {

        if (aAdministradorInstituicao != null) {

            // Same guards as replicarAlteracao: a missing or non-cooperative institution, a
            // missing InstituicaoCooperativa or an empty cooperative lookup send nothing.
            Instituicao instituicao = obterInstituicao(aAdministradorInstituicao.getIdInstituicao().getIdInstituicao());

            if (instituicao != null && instituicao.getTipoInstituicao().getCodTipoInstituicao().equals(EnumTipoInstituicao.COOPERATIVA.getCodTipoInstituicao())) { 
            	
                InstituicaoCooperativa instCooperativa = null;

                instCooperativa = obterInstituicaoCooperativa(aAdministradorInstituicao.getIdInstituicao().getIdInstituicao());
                    
                if  (instCooperativa != null){
                	
                    List<CooperativaDTO> cooperativaList =
                		recuperarCooperativa(instCooperativa.getNumCooperativa(), ID_UNIDADE_INSTITUICAO_MATRIZ);
                
                    if (!UtilObjeto.isVazio(cooperativaList)) {

                        // The cargo description is needed to find the remote administrator even
                        // though the delete map leaves DescCargoDirecao null.
                        Cargo cargo = obterCargo(aAdministradorInstituicao.getCodCargo().getCodCargo());
                    
                        AdministradorDTO administradorDTO =
                        	recuperarAdministrador(instCooperativa.getNumCooperativa(),
                        	                       aAdministradorInstituicao.getNumCpfAdministrador(),
                        	                       cargo.getDescCargo());
                        
                        if (!UtilObjeto.isVazio(administradorDTO)) {
                            // Uses the inherited replication delete with the remote
                            // administrator's number; nothing is sent when the administrator is
                            // not found remotely.
                            super.excluir(EnumEntidadeReplicacao.ADMINISTRADOR_COOP,
                            		      criarMapaColunas(aAdministradorInstituicao,
                            		    		           instCooperativa.getNumCooperativa(),
                            		    		           administradorDTO.getNumAdministrador(),
                            		    		           null));
                        }
                    }
                }
            }
        }
    }
	
    
    
    /**
     * Cria mapa de Colunas para serem replicadas.
     */
    private HashMap<String, Object> criarMapaColunas(AdministradorInstituicao aAdministradorInstituicao,
                                                     Integer numCoop,
                                                     Integer numAdministrador,
                                                     String desCargo) {
        
    	// A null administrator yields an empty map. Keys are column names for the replication
    	// side; NumCRC falls back to the empty string, BolAssinaDocContabil is always the text
    	// false and NumPac is zero. Example: numCoop 3001 and numAdministrador 12 give
    	// NumCooperativa 3001, NumAdministrador 12 and NumPac 0.
    	HashMap<String, Object> hashMapColunas = new HashMap<String, Object>();
            
        if (aAdministradorInstituicao != null) {
        
        	hashMapColunas.put("NumCooperativa",        numCoop);
        	hashMapColunas.put("NumAdministrador",      numAdministrador);
        
        	//Campos que vem do administrador
        	hashMapColunas.put("CPFAdministradorCoop",      aAdministradorInstituicao.getNumCpfAdministrador());
        	hashMapColunas.put("DescNomeAdministrador",     aAdministradorInstituicao.getNomeAdministrador());
        	hashMapColunas.put("DescCargoDirecao",          desCargo);
        	// The mandate validity column takes the administrator's end date.
        	hashMapColunas.put("DataValidadeMandato",       aAdministradorInstituicao.getDataFim());

        	hashMapColunas.put("NumPac",      			            ID_UNIDADE_INSTITUICAO_MATRIZ);
        	hashMapColunas.put("NumCRC",                   (aAdministradorInstituicao.getNumCRC() != null ? aAdministradorInstituicao.getNumCRC() : ""));
        	hashMapColunas.put("BolAssinaDocContabil ",         String.valueOf(false));
        	
        }
            
        return hashMapColunas;
    }
    
    
    /**
     * NOT_SUPPORTED runs the read outside any transaction and suspends the caller's; null goes in
     * the administrator-id position that persistirAdministradorInstituicao fills.
     */
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public List<AdministradorInstituicao> listarAdministradorPorCpfInstituicao(String cpfAdministradorInstituicao,
                                                                               Integer idInstituicao) {
        return dao.listarAdministradorPorCpfInstituicao(cpfAdministradorInstituicao, idInstituicao, null);
    }

    /**
     * Also runs outside any transaction; the DAO filters using the given object.
     */
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public List<AdministradorInstituicao> listarPorFiltro(AdministradorInstituicao objeto) {
        return dao.listarPorFiltro(objeto);
    }


    
    
    
}
