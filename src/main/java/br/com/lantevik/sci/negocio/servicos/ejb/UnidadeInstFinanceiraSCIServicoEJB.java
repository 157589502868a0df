/*
 * Stateless service for financial institution unit records, keyed by institution id and unit id,
 * with CRUD inherited from a replication-aware base and a DAO on the emSci unit. Most query
 * methods pass straight to the DAO. incluir works as an upsert: it looks up the key and may send a
 * replication notice for cooperative institutions. It then either inserts the record, or deletes
 * the stored one and inserts the new one, writing institution history entries around each change.
 * replicarInclusao and replicarAlteracao share one path that sends a column map to the replication
 * delegate only for a cooperative institution with a matching cooperative record.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.HistoricoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.ReplicacaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.descriptors.EnumEtapaCadastro;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoInstituicao;
import br.com.lantevik.sci.negocio.dto.CooperativaDTO;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstFinanceira;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstFinanceiraSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstFinanceiraSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.UnidadeInstFinanceiraDAO;

import java.util.HashMap;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * @see br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstFinanceiraSCIServicoLocal
 */

@Stateless
@Local(UnidadeInstFinanceiraSCIServicoLocal.class)
@Remote(UnidadeInstFinanceiraSCIServicoRemote.class)
public class UnidadeInstFinanceiraSCIServicoEJB
extends SCICrudServicoReplicacaoEJB<UnidadeInstFinanceira>
implements UnidadeInstFinanceiraSCIServicoLocal, UnidadeInstFinanceiraSCIServicoRemote {
	
	/**
	 * Instância do DAO para o EntityManager SCI.
	 */
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private UnidadeInstFinanceiraDAO unidadeInstFinanceiraDAO;
	
	/**
	 * Em para integração com o SCI.
	 */
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;
	
	/**
	 * Delegate de InstituicaoCooperativa visto que só é possível realizar replicação
	 * de instituição pertencente ao segmento "Cooperativa"
	 */
	private InstituicaoCooperativaDelegate instituicaoCooperativaDelegate =
	SCIFabricaDelegates.getInstance().criarInstituicaoCooperativaDelegate();
	
	/**
	 * Delegate de Instituicao 
	 */
	private InstituicaoDelegate instituicaoDelegate =
	SCIFabricaDelegates.getInstance().criarInstituicaoDelegate();
	
	/**
	 * Gives the inherited CRUD methods, such as super.incluir and super.excluir, the injected DAO
	 * to work with.
	 */
	@Override
	protected SciCrudDAOIF<UnidadeInstFinanceira> getDAO() {
		return unidadeInstFinanceiraDAO;
	}
	
    /**
     * {@inheritDoc}
     */
    @Override
    protected void verificarDuplicidade(UnidadeInstFinanceira objeto) throws LantevikException {
	    // TODO - Método que deve executar a regra para validar a duplicidade do objeto.        
    }
	
    /*
     * (non-Javadoc)
     * @see br.com.lantevik.sci.negocio.servicos.interfaces
     * .UnidadeInstFinanceiraSCIServicoLocal#recuperarInstituicoesPorBanco(java.lang.Integer)
     */
    @Override
    public List<Integer> recuperarInstituicoesPorBanco(Integer numBanco) throws LantevikException{
        // Pass-through query; numBanco reaches the DAO unchecked and the Integer list comes back
        // unchanged.
        return unidadeInstFinanceiraDAO.recuperarInstituicoesPorBanco(numBanco);
    }

    /** {@inheritDoc} */
    @Override
    public List<UnidadeInstFinanceira> listarUnidadeInstFinanceira(Integer idInstituicao){
        // The list for idInstituicao comes from the DAO unchanged, with no null check on the id.
        return unidadeInstFinanceiraDAO.listarUnidadeInstFinanceira(idInstituicao);
    }

    /*
     * (non-Javadoc)
     * @see br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstFinanceiraSCIServicoLocal
     * #recuperarNumCamaraComp(java.lang.String, java.lang.String)
     */
    @Override
    public Integer recuperarNumCamaraComp(String numBanco, String numAgencia){
        // Bank and agency are passed as strings here, unlike the Integer ids used elsewhere in
        // this class, and go to the DAO as given.
        return unidadeInstFinanceiraDAO.recuperarNumCamaraComp(numBanco, numAgencia);
    }

    /**
	* @see br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstFinanceiraSCIServicoLocal#obterInstFinanceiraPorIdsInstEUnidade(java.lang.Integer, java.lang.Integer)
	*/
	@Override
	public UnidadeInstFinanceira obterInstFinanceiraPorIdsInstEUnidade(Integer aIdInstituicao,
			Integer aIdUnidadeInst) {
		// Pass-through lookup by the two key parts; incluir uses the same DAO call to detect an
		// existing record.
		return unidadeInstFinanceiraDAO.obterInstFinanceiraPorIdsInstEUnidade(aIdInstituicao, aIdUnidadeInst);
	}


	/**
	* @see br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstFinanceiraSCIServicoLocal#incluir(br.com.lantevik.sci.negocio.entidades.UnidadeInstFinanceira)
	*/
	@Override
	public UnidadeInstFinanceira incluir(UnidadeInstFinanceira aUnidadeInstFinanceira) throws SciException {
		
		// Any LantevikException from the lookup, replication, history or CRUD steps is wrapped in a
		// SciException, so callers see only SciException.
		try{
			// The composite key is required, since the lookup, the replication notice and every
			// history entry read idInstituicao and idUnidadeInst from it.
			if(aUnidadeInstFinanceira.getUnidadeInstituicaoFinanceiraPK() == null){
				throw new SciException("Inclusão não pôde ser realizada, idInstituição e/ou idUnidadeInst está(ão) nulo(s).");
			}
			
			// Read before any write, so the branch below knows whether a record with the same key
			// is already stored.
			UnidadeInstFinanceira unidadeInstFinanceira = unidadeInstFinanceiraDAO.obterInstFinanceiraPorIdsInstEUnidade(aUnidadeInstFinanceira.getUnidadeInstituicaoFinanceiraPK().getIdInstituicao(),
					aUnidadeInstFinanceira.getUnidadeInstituicaoFinanceiraPK().getIdUnidadeInst());	
			
			// The replication notice goes out before the insert or replace, and only when
			// hasReplicacao() is true and the institution has a cooperative record.
			if(hasReplicacao()){
			//verifica se instituição está replicando
			InstituicaoCooperativa instCooperativa =
					instituicaoCooperativaDelegate.obter(aUnidadeInstFinanceira.getUnidadeInstituicaoFinanceiraPK().getIdInstituicao());  
				if(instCooperativa != null){
					// Sends the cooperative's institution id together with the incoming unit id.
					ReplicacaoDelegate.getInstance().enviarEmailReplicacao(instCooperativa.getIdInstituicao(), aUnidadeInstFinanceira.getUnidadeInstituicaoFinanceiraPK().getIdUnidadeInst());	
				}
			}
			
			//verifica se já existe uma inst financeira com os ids passados para tipo uma alteração
			if(unidadeInstFinanceira == null ){
				//faz a inclusão da instField
				super.incluir(aUnidadeInstFinanceira);
				
				//grava inclusão no historico
				HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(aUnidadeInstFinanceira,
						EnumEtapaCadastro.UNIDADE, EnumOperacao.INCLUSAO, 
						aUnidadeInstFinanceira.getUnidadeInstituicaoFinanceiraPK().getIdInstituicao());
				
				// The caller gets back the same object it passed in, after the base insert and its
				// INCLUSAO history entry.
				return aUnidadeInstFinanceira;
			
			}else{
				//grava a exclusão no historico
				HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(unidadeInstFinanceira,
						EnumEtapaCadastro.UNIDADE, EnumOperacao.EXCLUSAO, 
						unidadeInstFinanceira.getUnidadeInstituicaoFinanceiraPK().getIdInstituicao());
				
				//realiza a exclusão
				super.excluir(unidadeInstFinanceira.getUnidadeInstituicaoFinanceiraPK()); 
				//inclui o valor
				super.incluir(aUnidadeInstFinanceira);
				
				//Grava no historico da instituição
				HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(aUnidadeInstFinanceira,
						EnumEtapaCadastro.UNIDADE, EnumOperacao.INCLUSAO, 
						aUnidadeInstFinanceira.getUnidadeInstituicaoFinanceiraPK().getIdInstituicao());
				
				// In the replace path, the history first records an EXCLUSAO entry for the stored
				// record. That record is then deleted by its key, the incoming one is inserted and
				// an INCLUSAO entry follows. Deleting first frees the key for the new row.
				return aUnidadeInstFinanceira;
			
			}
		}catch (LantevikException e) {
			throw new SciException(e);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void replicarInclusao(UnidadeInstFinanceira unidadeInstituicao) throws LantevikException {
		// Insert replication reuses the update path, so both send the same column map for the
		// unit.
		replicarAlteracao(unidadeInstituicao);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void replicarAlteracao(UnidadeInstFinanceira unidadeInstituicao) throws LantevikException {
		// Each of the three lookups yields null when the key is missing, so a unit without a key
		// ends in no replication instead of a failure.
		Instituicao instituicao = unidadeInstituicao.getUnidadeInstituicaoFinanceiraPK() != null ?
									instituicaoDelegate.obter(unidadeInstituicao.getUnidadeInstituicaoFinanceiraPK().getIdInstituicao()) : null;
		
		InstituicaoCooperativa instCooperativa = unidadeInstituicao.getUnidadeInstituicaoFinanceiraPK() != null ?
			instituicaoCooperativaDelegate.obter
				(unidadeInstituicao.getUnidadeInstituicaoFinanceiraPK().getIdInstituicao()) : null;
		
		Integer numPac = unidadeInstituicao.getUnidadeInstituicaoFinanceiraPK() != null ?
							 unidadeInstituicao.getUnidadeInstituicaoFinanceiraPK().getIdUnidadeInst() : null;							
		
		// Replication needs an institution whose type code equals the cooperative code, a
		// cooperative record and a unit number. It also needs a non-empty cooperative list for
		// that cooperative number and unit, which is checked below.
		if (instituicao != null && instituicao.getTipoInstituicao().getCodTipoInstituicao()
				.equals(EnumTipoInstituicao.COOPERATIVA.getCodTipoInstituicao()) &&
				instCooperativa != null && numPac != null) {
			
            List<CooperativaDTO> cooperativaList = ReplicacaoDelegate.getInstance().
            			recuperarCooperativa(instCooperativa.getNumCooperativa(), numPac);
			
			// A null or empty list means the cooperative and unit pair is not known to the
			// replication side, so nothing is sent.
			if (cooperativaList != null && !cooperativaList.isEmpty()) {
				ReplicacaoDelegate.getInstance().
					replicarAlteracao(criarMapaColunas(unidadeInstituicao), 
							instCooperativa.getNumCooperativa(), numPac);
			}
		}
	}
	
    /**
     * Cria o mapa de colunas e valores de acordo com a unidade de instituição financeira informada
     * @param unidInstiFinanceira
     * @return HashMap<String, Object>
     */
    private HashMap<String, Object> criarMapaColunas(UnidadeInstFinanceira unidInstiFinanceira){
    	// The map stays empty when the unit or its key is null; a key is added only for a field
    	// that is set.
    	HashMap<String, Object> mapaColunas = new HashMap<String, Object>();
    	
    	if (unidInstiFinanceira != null
    			&& unidInstiFinanceira.getUnidadeInstituicaoFinanceiraPK() != null) {
    		
    		// A null clearing-house number leaves NumCamaraComp out of the map.
    		if (unidInstiFinanceira.getNumCamaraComp() != null) {
    			mapaColunas.put("NumCamaraComp", unidInstiFinanceira.getNumCamaraComp());
    		}
    		
    		//Verifica se o número do banco é igual a 0 (zero). se for, deve ser passar o campo EM BRANCO!
    		if(unidInstiFinanceira.getUnidadeInstituicaoFinanceiraPK().getNumeroBanco() != null) {
    			// A bank number of 0 is sent as a null value, so the column is blanked: 0 maps to
    			// NumBancoCAF=null and 341 maps to 341. A null bank number leaves the key out of
    			// the map entirely, which differs from mapping it to null.
    			Integer numBanco = unidInstiFinanceira.getUnidadeInstituicaoFinanceiraPK().
    					getNumeroBanco().equals(0) ? null : unidInstiFinanceira.getUnidadeInstituicaoFinanceiraPK().getNumeroBanco();
    			mapaColunas.put("NumBancoCAF", numBanco);
    		}
    		
    		//Verifica se o número da agência é igual a 0 (zero). se for, deve ser passar o campo EM BRANCO!
    		if(unidInstiFinanceira.getUnidadeInstituicaoFinanceiraPK().getNumeroAgencia() != null) {
    			// Same rule for the agency: 0 becomes null under NumAgenciaCAF, and any other
    			// value is kept.
    			Integer numAgencia = unidInstiFinanceira.getUnidadeInstituicaoFinanceiraPK().
    					getNumeroAgencia().equals(0) ? null : unidInstiFinanceira.getUnidadeInstituicaoFinanceiraPK().getNumeroAgencia();
    			mapaColunas.put("NumAgenciaCAF", numAgencia);
    		}
    	}
    	
    	return mapaColunas;
    }	
}
