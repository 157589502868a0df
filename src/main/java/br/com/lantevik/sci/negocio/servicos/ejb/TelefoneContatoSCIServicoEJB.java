/*
 * Provides the stateless service for contact phone numbers. CRUD runs through the inherited
 * replication-aware base class using the injected TelefoneContatoDAO, and the two listing methods
 * pass straight through to that DAO. Inclusions and alterations are replicated: the contact's
 * institution and its cooperative record are resolved through delegates, the institution must be a
 * cooperative and the contact must have a unit id, and ReplicacaoDelegate must confirm the
 * cooperative exists. Only then is a column map built from the phone's number and area code sent.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.InstituicaoCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.ReplicacaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoInstituicao;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoTelefone;
import br.com.lantevik.sci.negocio.dto.CooperativaDTO;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.entidades.TelefoneContato;
import br.com.lantevik.sci.negocio.servicos.interfaces.TelefoneContatoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.TelefoneContatoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.TelefoneContatoDAO;

import java.util.HashMap;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(TelefoneContatoSCIServicoLocal.class)
@Remote(TelefoneContatoSCIServicoRemote.class)
public class TelefoneContatoSCIServicoEJB extends SCICrudServicoReplicacaoEJB<TelefoneContato>
		implements TelefoneContatoSCIServicoLocal, TelefoneContatoSCIServicoRemote {

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private TelefoneContatoDAO telefoneContatoDAO;

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;
	
	/**
	 * Both delegates come from the SCIFabricaDelegates singleton when each bean instance is
	 * constructed, not on each call, and only replicarAlteracao uses them.
	 */
	private InstituicaoCooperativaDelegate instCoopDelegate = SCIFabricaDelegates.getInstance()
			.criarInstituicaoCooperativaDelegate();

	private InstituicaoDelegate instituicaoDelegate = SCIFabricaDelegates.getInstance().criarInstituicaoDelegate();

	@Override
	protected SciCrudDAOIF<TelefoneContato> getDAO() {
		return telefoneContatoDAO;
	}

	@Override
	protected void verificarDuplicidade(TelefoneContato objeto) throws LantevikException {
		// TODO Validação de dados duplicados não é aqui.
	}

	@Override
	public List<TelefoneContato> listarTelefonesPorContato(Integer aIdContato) {
		return telefoneContatoDAO.listarTelefonesPorContato(aIdContato);
	}

	@Override
	public List<TelefoneContato> listarContatoPorCooperativaEUnidadeInstituicao(Integer numCooperativa, Integer idUnidadeInstituicao) throws LantevikException {
		return telefoneContatoDAO.listarContatoPorCooperativaEUnidadeInstituicao(numCooperativa, idUnidadeInstituicao);
	}

	/**
	 * Inclusions take the same replication path as alterations, so a new phone is sent with the
	 * same guard conditions and column map.
	 */
	@Override
	public void replicarInclusao(TelefoneContato telefoneContato) throws LantevikException {
		replicarAlteracao(telefoneContato);
	}

	@Override
	public void replicarAlteracao(TelefoneContato telefoneContato) throws LantevikException {
		// A phone without a contact yields a null institution, which makes the guard below fail
		// and skips replication entirely.
		Instituicao institicao = telefoneContato.getContato() != null ? instituicaoDelegate.obter(telefoneContato.getContato().getIdInstituicao()) : null;
		// The same institution id is then looked up through the cooperative delegate; with no
		// institution the lookup is skipped.
		InstituicaoCooperativa instCooperativa = institicao != null ? instCoopDelegate.obter(institicao.getIdInstituicao()) : null;
		Integer idUnidadeInstituicao = telefoneContato.getContato() != null ? telefoneContato.getContato().getIdUnidadeInst() : null;
		
		// All four conditions must hold: the institution was found, its type code equals the
		// cooperative type code, a cooperative record exists for it, and the contact has a unit
		// id.
		if(institicao != null 
				&& institicao.getTipoInstituicao().getCodTipoInstituicao().equals(EnumTipoInstituicao.COOPERATIVA.getCodTipoInstituicao())
				&& instCooperativa != null 
				&& idUnidadeInstituicao != null) {
			List<CooperativaDTO> cooperativaDTO = ReplicacaoDelegate.getInstance().recuperarCooperativa(instCooperativa.getNumCooperativa(), idUnidadeInstituicao);
			
			// Replication is sent only when the cooperative and unit pair returns at least one
			// entry; a null or empty list ends the call without any error.
			if(cooperativaDTO != null && !cooperativaDTO.isEmpty()) {
				ReplicacaoDelegate.getInstance().replicarAlteracao(criarMapaColunas(telefoneContato), 
						instCooperativa.getNumCooperativa(), 
						idUnidadeInstituicao);
			}
		}
	}

	/**
	 * Maps phone fields to replication column names: a fixed line fills NumTelefone and NumDDD,
	 * and any other type fills NumTelefone2 and NumDDD2. Null fields are left out, so a mobile
	 * with number 33224455 and no area code yields only {NumTelefone2=33224455}. The phone type is
	 * read unconditionally, so it must be set.
	 */
	private HashMap<String, Object> criarMapaColunas(TelefoneContato telefoneContato) {
		HashMap<String, Object> hashMapColuna = new HashMap<>();
		
		if(telefoneContato.getTipoTelefone().getCodTipoTelefone().equals(EnumTipoTelefone.FIXO.getCodTipoTelefone())) {
			if(telefoneContato.getNumTelefone() != null) {
				hashMapColuna.put("NumTelefone", telefoneContato.getNumTelefone());
			}
			if(telefoneContato.getNumDDD() != null) {
				hashMapColuna.put("NumDDD", telefoneContato.getNumDDD());
			}
		} else {
			if(telefoneContato.getNumTelefone() != null) {
				hashMapColuna.put("NumTelefone2", telefoneContato.getNumTelefone());
			}
			if(telefoneContato.getNumDDD() != null) {
				hashMapColuna.put("NumDDD2", telefoneContato.getNumDDD());
			}
		}
		return hashMapColuna;
	}

}
