/*
 * Forwards replication requests to ReplicacaoSCIServico, found through SCIServiceLocator, with
 * cooperatives addressed by cooperative number and numPac. It covers listing and fetching
 * cooperatives, replicating inclusions, changes and exclusions described by a column-name to value
 * map, checking whether an entity exists, fetching and numbering administrators, testing an
 * EnumParametroSCI with isHabilitado, and sending the replication e-mail. Apart from the singleton
 * it holds no state, and it returns every service answer unchanged. Most methods declare
 * LantevikException; enviarEmailReplicacao and isHabilitado declare none.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.descriptors.EnumEntidadeReplicacao;
import br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI;
import br.com.lantevik.sci.negocio.dto.AdministradorDTO;
import br.com.lantevik.sci.negocio.dto.CooperativaDTO;
import br.com.lantevik.sci.negocio.servicos.ReplicacaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;
import java.util.Map;

public final class ReplicacaoDelegate extends SCIDelegate<ReplicacaoSCIServico>{

	
	/**
	 * Eagerly created; together with the private constructor it is the only instance.
	 */
	private static ReplicacaoDelegate instance = new ReplicacaoDelegate();
	
	public static ReplicacaoDelegate getInstance(){
		return instance;
	}
	
	/**
	 * Empty private constructor that blocks outside instantiation; SCIDelegate's constructor runs
	 * through the implicit super().
	 */
	private ReplicacaoDelegate(){
		
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.delegates.SCIDelegate#localizarServico()
	 */
	@Override
	protected ReplicacaoSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarReplicacaoServico();
	}

	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.ReplicacaoSCIServico#recuperarCooperativa(java.lang.Integer, java.lang.Integer)
	 */
	public List<CooperativaDTO> recuperarCooperativa(Integer numCooperativa, Integer numPac) throws LantevikException{
		return getServico().recuperarCooperativa(numCooperativa, numPac);
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.ReplicacaoSCIServico#replicarAlteracao(java.util.Map, java.lang.Integer, java.lang.Integer)
	 */
	public void replicarAlteracao(Map<String, Object> mapColunas, Integer numCooperativa, Integer numPac) throws LantevikException{
		// This overload is keyed by cooperative and numPac; the two-argument form below leaves
		// numPac out. The same map reference is handed to the service.
		getServico().replicarAlteracao(mapColunas, numCooperativa, numPac);
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.ReplicacaoSCIServico#replicarAlteracao(java.util.Map, java.lang.Integer)
	 */
	public void replicarAlteracao(Map<String, Object> mapColunas, Integer numCooperativa) throws LantevikException{
		// replicarAlteracao(map, null) does not compile, because a bare null matches both this
		// Integer overload and the EnumEntidadeReplicacao one. Cast it to pick one, for example
		// (Integer) null.
		getServico().replicarAlteracao(mapColunas, numCooperativa);
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.ReplicacaoSCIServico#replicarInclusao(java.util.Map, java.lang.Integer, java.lang.Integer)
	 */
	public void replicarInclusao(Map<String, Object> mapColunas, Integer numCooperativa, Integer numPac) throws LantevikException{
		// The entity-typed replicarInclusao takes two arguments, so a null third argument here
		// never makes the call ambiguous.
		getServico().replicarInclusao(mapColunas, numCooperativa, numPac);
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.ReplicacaoSCIServico#enviarEmailReplicacao(java.lang.Integer, java.lang.Integer)
	 */
	public void enviarEmailReplicacao(Integer numCooperativa, Integer numPac) {
		// Declares no checked exception, unlike the replication methods, so callers need no try
		// block for it.
		getServico().enviarEmailReplicacao(numCooperativa, numPac);
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.ReplicacaoSCIServico#listarCooperativa()
	 */
	public List<CooperativaDTO> listarCooperativa() throws LantevikException {
		return getServico().listarCooperativa();
	}

	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.ReplicacaoSCIServico#isHabilitado(br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI)
	 */
	public boolean isHabilitado(EnumParametroSCI enumParametroSCI) {
		// Returns a primitive boolean, and the delegate caches nothing, so each call reaches the
		// service.
		return getServico().isHabilitado(enumParametroSCI);
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.ReplicacaoSCIServico#replicarInclusao(java.util.Map, br.com.lantevik.sci.negocio.descriptors.EnumEntidadeReplicacao)
	 */
	public void replicarInclusao(Map<String, Object> mapColunas, EnumEntidadeReplicacao aEnumEntidadeReplicacao) throws LantevikException {
		getServico().replicarInclusao(mapColunas, aEnumEntidadeReplicacao);
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.ReplicacaoSCIServico#replicarAlteracao(java.util.Map, br.com.lantevik.sci.negocio.descriptors.EnumEntidadeReplicacao)
	 */
	public void replicarAlteracao(Map<String, Object> mapColunas,
			EnumEntidadeReplicacao aEnumEntidadeReplicacao) throws LantevikException {
		getServico().replicarAlteracao(mapColunas, aEnumEntidadeReplicacao);
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.ReplicacaoSCIServico#replicarExclusao(java.util.Map, br.com.lantevik.sci.negocio.descriptors.EnumEntidadeReplicacao)
	 */
	public void replicarExclusao(Map<String, Object> mapColunas,
			EnumEntidadeReplicacao aEntidadeReplicacao) throws LantevikException {
		// replicarExclusao exists only in the entity-typed form, with no cooperative or numPac
		// overload.
		getServico().replicarExclusao(mapColunas, aEntidadeReplicacao); 
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.ReplicacaoSCIServico#hasEntidade(java.util.Map, br.com.lantevik.sci.negocio.descriptors.EnumEntidadeReplicacao)
	 */
	public Boolean hasEntidade(Map<String, Object> mapColunas,
			EnumEntidadeReplicacao aEnumEntidadeReplicacao)
			throws LantevikException {
		// Returns a Boolean object, so unboxing the result in a condition throws
		// NullPointerException if the service returns null.
		return getServico().hasEntidade(mapColunas, aEnumEntidadeReplicacao);
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.ReplicacaoSCIServico#recuperarAdministrador(java.lang.Integer, java.lang.String, java.lang.String)
	 */
	public AdministradorDTO recuperarAdministrador(Integer numCoop, String numCPF,
			String descCargo) throws LantevikException {
		return getServico().recuperarAdministrador(numCoop, numCPF, descCargo);
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.ReplicacaoSCIServico#gerarNumeroAdministrador()
	 */
	public Integer gerarNumeroAdministrador() throws LantevikException {
		// Takes no arguments, so any numbering rule lives entirely in the service.
		return getServico().gerarNumeroAdministrador();
	}

}
