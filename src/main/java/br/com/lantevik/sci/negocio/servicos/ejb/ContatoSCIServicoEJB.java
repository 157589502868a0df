package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.HistoricoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.ReplicacaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.TelefoneContatoDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumEtapaCadastro;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoInstituicao;
import br.com.lantevik.sci.negocio.dto.CooperativaDTO;
import br.com.lantevik.sci.negocio.entidades.Contato;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.entidades.TelefoneContato;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.ContatoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.ContatoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.ContatoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.util.UtilObjeto;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Serviço de Contato.
 */
@Stateless
@Local(ContatoSCIServicoLocal.class)
@Remote(ContatoSCIServicoRemote.class)
public class ContatoSCIServicoEJB extends SCICrudServicoReplicacaoEJB<Contato> implements ContatoSCIServicoLocal, ContatoSCIServicoRemote {

	/** Data Access Object. */
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private ContatoDAO contatoDAO;

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	/** {@link InstituicaoCooperativaDelegate} do serviço de instituição. */
	private final InstituicaoCooperativaDelegate instCooperativaDelegate = SCIFabricaDelegates.getInstance().criarInstituicaoCooperativaDelegate();

	/** {@link InstituicaoDelegate} do serviço de instituição. */
	private final InstituicaoDelegate instituicaoDelegate = SCIFabricaDelegates.getInstance().criarInstituicaoDelegate();
	
	/**
	 * Monta um hash com a coluna e valor para ser atualizado
	 * 
	 * @param aContato a ser replicado
	 * @return mapa com pares de colunas e valores 
	 */
	private HashMap<String, Object> criarMapaColunas(Contato aContato) {
		HashMap<String, Object> hashMapColuna = new HashMap<String, Object>();
		
		// The e-mail column is set only when the e-mail is not empty, so an empty e-mail leaves
		// the replicated value as it is.
		if (!UtilObjeto.isVazio(aContato.getDescEmailComercial())) {
			hashMapColuna.put("DescEndInternet", aContato.getDescEmailComercial());
		} 
		return hashMapColuna;
	}

	
	/**
	 * Monta um hash com a coluna e valor para ser atualizado
	 * 
	 * @param telefoneContatoList telefones a serem replicados
	 * @return mapa com pares de colunas e valores 
	 */
	private HashMap<String, Object> criarMapaColunas(Set<TelefoneContato>  telefoneContatoList) {
		HashMap<String, Object> hashMapColuna = new HashMap<String, Object>();

		// Both phone slots start as null so that phones missing from the contact are cleared on
		// replication.
		hashMapColuna.put("NumTelefone", null);
		hashMapColuna.put("NumDDD", null);
		hashMapColuna.put("NumTelefone2", null);
		hashMapColuna.put("NumDDD2", null);
		
		if (!UtilObjeto.isVazio(telefoneContatoList)) {
			int count = 0;
			
		 	for(TelefoneContato telefoneContato : telefoneContatoList) {
		 		// Only phones flagged as principal are replicated; the first fills slot one and
		 		// the second fills slot two.
		 		if (telefoneContato.getBolTelefoneContatoPrincipal()) {
		 			if (count == 0) {
		 				if (telefoneContato.getNumTelefone() != null) {
		 					hashMapColuna.put("NumTelefone", telefoneContato.getNumTelefone());
		 				}
		 				if (telefoneContato.getNumDDD() != null) {
		 					hashMapColuna.put("NumDDD", telefoneContato.getNumDDD());
		 				}
		 				count++;
		 			} else {
		 				if (telefoneContato.getNumTelefone() != null) {
		 					hashMapColuna.put("NumTelefone2", telefoneContato.getNumTelefone());
		 				}
		 				
		 				if (telefoneContato.getNumDDD() != null) {
		 					hashMapColuna.put("NumDDD2", telefoneContato.getNumDDD());
		 				}
		 				// Any principal phone after the second is ignored; iteration order is that
		 				// of the Set, so which phones land in which slot depends on it.
		 				return hashMapColuna;
		 			}
		 		}
		 	}
		}

		return hashMapColuna;
	}

	@Override
	protected void verificarDuplicidade(Contato objeto) throws LantevikException {
	}

   /**
     * Traz os Contatos de acordo com o IdInstituicao e o IdUnidadeInstituicao.
     * 
     * @param idInstituicao o código da Instituição
     * @param idUnidadeInst o código da Unidade da Instituição
     * 
     * @return Lista de Contatos.
     */
    public List<Contato> listarContatoUnidade(Integer idInstituicao, Integer idUnidadeInst) {
    	return contatoDAO.listarContatoUnidade(idInstituicao, idUnidadeInst);
    }

    @Override
    protected SciCrudDAOIF<Contato> getDAO() {
	return contatoDAO;
    }

    /**
     * Traz o detalhe do contato a partir do IdInstituicao, IdUnidade, e IdNucleo.
     * 
     * @param idInstituicao o código da Instituição
     * @param idUnidadeInst o código da Unidade da Instituição
     * @param idNucleoInst o código do Núcleo da Instituição
     * @return Lista de Contatos.
     */
    public List<Contato> listarDetalheContato(Integer idInstituicao, Integer idUnidadeInst, Integer idNucleoInst) {
	return contatoDAO.listarDetalheContato(idInstituicao, idUnidadeInst, idNucleoInst);
    }

    /**
     * Procura contato principal de acordo com a instituição e unidade passados.
     * 
     * @param idInstituicao o código da Instituição
     * @param idUnidadeInst o código da Unidade da Instituição
     * @return o Contato encontrado
     */
    public Contato obterContatoPorInstituicaoUnidade(Integer idInstituicao, Integer idUnidadeInst) {
    	return contatoDAO.obterContatoPorInstituicaoUnidade(idInstituicao, idUnidadeInst);
    }

	@Override
	public void replicarAlteracao(Contato contato) throws LantevikException {
		// Only the principal contact is replicated, and only for a cooperative institution with a
		// unit id.
		if (!UtilObjeto.isVazio(contato) && contato.getBolContatoPrincipal()) {
			Instituicao instituicao = instituicaoDelegate.obter(contato.getIdInstituicao());
			InstituicaoCooperativa instCooperativa = instCooperativaDelegate.obter(contato.getIdInstituicao());
			// Id da unidade da instituição do contato.
			Integer idUnidadeInstituicao = contato.getIdUnidadeInst();
			HashMap<String, Object> map = null;
	
			if (instituicao != null && 
					instituicao.getTipoInstituicao().getCodTipoInstituicao().equals(EnumTipoInstituicao.COOPERATIVA.getCodTipoInstituicao())
					&& instCooperativa != null && idUnidadeInstituicao != null) {
				// Obtém as informações básicas da cooperativa a ser replicada.
				List<CooperativaDTO> cooperativaDTO = ReplicacaoDelegate.getInstance().recuperarCooperativa(instCooperativa.getNumCooperativa(), idUnidadeInstituicao);
	
				// Replication happens only when the cooperative/unit pair already exists on the
				// replicated side.
				if (cooperativaDTO != null && !cooperativaDTO.isEmpty()) {
					map = criarMapaColunas(contato);
					// Phone columns are added after the e-mail column; the two maps share no keys.
					map.putAll(criarMapaColunas(contato.getTelefones()));
					
					ReplicacaoDelegate.getInstance().replicarAlteracao(map, instCooperativa.getNumCooperativa(), 
							 idUnidadeInstituicao);
				}
			}
		}
	}
	
	@Override
	public void replicarInclusao(Contato contato) throws LantevikException {
		// Inclusion is replicated as an update, so the cooperative must already exist on the
		// replicated side.
		replicarAlteracao(contato);
	}

	public void salvarContatoTelefones(Contato aContato, List<TelefoneContato> aTelefonesRemovidos) throws SciException {

		// Each phone is linked back to its contact before saving so the relation is persisted from
		// the phone side.
		for (TelefoneContato itTelefone : aContato.getTelefones()) {
			itTelefone.setContato(aContato);
		}

		try {
			if (aTelefonesRemovidos != null
					&& !aTelefonesRemovidos.isEmpty()) {
				TelefoneContatoDelegate telefoneContatoDelegate = SCIFabricaDelegates.getInstance().criarTelefoneContatoDelegate();
				// History for each removed phone is written before it is deleted, while the record
				// still exists; the removed phone must have its contact set.
				for (TelefoneContato itTelefoneContato : aTelefonesRemovidos) {
					//Histórico
					HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(itTelefoneContato, EnumEtapaCadastro.UNIDADE, 
							EnumOperacao.EXCLUSAO, itTelefoneContato.getContato().getIdInstituicao());
					telefoneContatoDelegate.excluir(itTelefoneContato.getIdTelefoneContato());
				}
			}
			
			// The principal-contact check runs after removals and before the save, so a conflict
			// aborts the save with the removals already done.
			if(!UtilObjeto.isVazio(aContato) && aContato.getBolContatoPrincipal() ) {
				validarContatoPrincipal(aContato);
			}
			
			if (aContato.getIdContato() == null) {
				super.incluir(aContato);
				//Histórico
				HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(aContato, EnumEtapaCadastro.UNIDADE, 
						EnumOperacao.INCLUSAO, aContato.getIdInstituicao());
			} else {
				super.alterar(aContato);
				//Histórico
				HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(aContato, EnumEtapaCadastro.UNIDADE, 
						EnumOperacao.ALTERACAO, aContato.getIdInstituicao());
			}
		} catch (LantevikException e) {
			// Any LantevikException is wrapped in SciException, which is what callers see.
			throw new SciException(e);
		}
	}

	private void validarContatoPrincipal(Contato aContato) throws SciException {
		List<Contato> contatoList = null;
		ConsultaDto<Contato> criterios = new ConsultaDto<>();
    	Contato filtro = new Contato();
		filtro.setIdInstituicao(aContato.getIdInstituicao());
		filtro.setIdUnidadeInst(aContato.getIdUnidadeInst());
		filtro.setBolContatoPrincipal(true);
		criterios.setFiltro(filtro);
		
		try {
			contatoList = getDAO().listar(criterios);
		} catch (LantevikException e) {
			throw new SciException(e);
		}
		
		if(!UtilObjeto.isVazio(contatoList) 
				&& (aContato.getIdContato() == null || !aContato.getIdContato().equals(contatoList.get(0).getIdContato()))) {
			throw new SciException("Já existe um contato principal para esta unidade.");
		}
		
	}
}
