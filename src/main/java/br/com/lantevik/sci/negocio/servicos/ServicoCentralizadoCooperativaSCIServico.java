package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.entidades.ServicoCentralizadoCooperativa;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;
import java.util.Map;

/**
 * Service for centralized services attached to a cooperative institution.
 */
public interface ServicoCentralizadoCooperativaSCIServico extends
		SCICrudServico<ServicoCentralizadoCooperativa> {

	/**
	 * Recupera a lista de Serviço Centralizado Cooperativa.
	 * 
	 * @param codigoInstituicao
	 * @return
	 */
	List<ServicoCentralizadoCooperativa> listarServicoCentralizadoPorInstituicao(
			Integer codigoInstituicao);

	/**
	 * Inclui uma lista de Serviço Centralizado Cooperativa.
	 * 
	 * @param listaServicoAdicionado
	 * @throws SciException
	 */
	List<ServicoCentralizadoCooperativa> incluirServicosCentralizados(List<ServicoCentralizadoCooperativa> listaServicoAdicionado) throws SciException;

	/**
	 * Exclui uma lista de Serviço Centralizado Cooperativa.
	 * 
	 * @param listaServicoRemovido
	 * @throws SciException
	 */
	void excluirServicosCentralizados(List<ServicoCentralizadoCooperativa> listaServicoRemovido) throws SciException;
	
	/**
	 * Persiste dados da edição de Serviços Centralizados de Cooperativa.
	 * @param listaServicoAdicionado
	 * @param listaServicoRemovido
	 * @param unidadeCooperativa 
	 * @return 
	 * @throws SciException
	 */
	public Map<String, Object> persistirServicosCentralizados(List<ServicoCentralizadoCooperativa> listaServicoAdicionado, List<ServicoCentralizadoCooperativa> listaServicoRemovido,
			InstituicaoCooperativa unidadeCooperativa) throws SciException;
}
