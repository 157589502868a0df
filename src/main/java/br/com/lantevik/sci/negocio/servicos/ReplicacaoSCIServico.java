package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.descriptors.EnumEntidadeReplicacao;
import br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI;
import br.com.lantevik.sci.negocio.dto.AdministradorDTO;
import br.com.lantevik.sci.negocio.dto.CooperativaDTO;

import java.util.List;
import java.util.Map;

/**
 * Service that writes replication records and reads the cooperative data that replication needs;
 * it has no CRUD base, unlike most services here.
 */
public interface ReplicacaoSCIServico extends SCIServico {

	/**
	 * Busca as cooperativas que estão ativas na tabela CA001 (instituição)
	 * na unidade unidSeq01 presente na tabela CA012 (sessão mista), ordenadas por nome fantasia.
	 * 
	 * @param codigoCooperativa
	 * @param codigoUnidade
	 * @return
	 */
	List<CooperativaDTO> recuperarCooperativa(Integer codigoCooperativa, Integer codigoUnidade) throws LantevikException;

	/**
	 * Replica a alteração em um registro específico (dados). Insere na tabela de replicação (CA252).
	 * @param dados
	 * @param codigoCooperativa
	 * @param codigoUnidade
	 */
	void replicarAlteracao(Map<String, Object> dados, Integer codigoCooperativa, Integer codigoUnidade) throws LantevikException;

	/**
	 * Replica alteração em um registro específico (dados). Insere na tabela de replicação (CA252).
	 * O codigoUnidade será o valor COOP_UNIDADE_SEQ_HOST_CS do parâmentro de unidade.
	 * @param dados
	 * @param codigoCooperativa
	 */
	void replicarAlteracao(Map<String, Object> dados, Integer codigoCooperativa) throws LantevikException;
	
	/**
	 * Replica a inclusão de um registro específico (dados). Insere na tabela de replicação (CA252).
	 * @param dados
	 * @param codigoCooperativa
	 */
	void replicarInclusao(Map<String, Object> dados, Integer codigoCooperativa, Integer codigoUnidade) throws LantevikException;
	
	/**
	 * Lista cooperativas que fazem replicação de altera&ccedil;&atilde;o.
	 * @return
	 */
	List<CooperativaDTO> listarCooperativa() throws LantevikException;
	
	/**
	 * Envia e-mail de replicação de informação.
	 * @param numCooperativa - Número da cooperativa
	 * @param numPac - Número do PAC
	 */
	void enviarEmailReplicacao(Integer numCooperativa, Integer numPac);
	
	/**
	 * Verifica se o parâmetro está habilitado para replicação de alteração.
	 * @param parametro
	 * @return
	 */
	boolean isHabilitado(EnumParametroSCI parametro);

	/**
	 * Entity-typed overload: the target comes from the enum rather than from cooperative and unit
	 * codes.
	 */
	void replicarInclusao(Map<String, Object> dados, EnumEntidadeReplicacao entidade) throws LantevikException;
	
	/**
	 * Entity-typed alteration overload, paired with the inclusion and exclusion variants taking
	 * the same enum.
	 */
	void replicarAlteracao(Map<String, Object> dados, EnumEntidadeReplicacao entidade) throws LantevikException;
	
	/**
	 * Returns a boxed Boolean, so callers that unbox it should expect a possible null.
	 */
	Boolean hasEntidade(Map<String, Object> dados, EnumEntidadeReplicacao entidade) throws LantevikException;

	/**
	 * Recupera o administrador de determinada coperativa especificando CPF e descrição do cargo.
	 * @param numCooperativa
	 * @param numCPF
	 * @param descCargo
	 * @return
	 */
	AdministradorDTO recuperarAdministrador(Integer numCooperativa, String numCPF, String descCargo) throws LantevikException;
	
	/**
	 * Gera&ccedil;&atilde;o do pr&oacute;ximo c&oacute;digo de administrador.
	 * @return
	 */
	Integer gerarNumeroAdministrador() throws LantevikException;

	/**
	 * Exclusion is only offered in the entity-typed form; there is no overload taking cooperative
	 * codes.
	 */
	void replicarExclusao(Map<String, Object> dados, EnumEntidadeReplicacao entidade) throws LantevikException;

}
