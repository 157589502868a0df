/*
 * Gives callers access to institution administrator operations by forwarding each call to the
 * AdministradorInstituicaoSCIServico returned by getServico(). localizarServico() supplies that
 * service through the SCIServiceLocator singleton. The methods add no logic of their own, so their
 * results and exceptions are exactly those of the service.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.AdministradorInstituicao;
import br.com.lantevik.sci.negocio.servicos.AdministradorInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class AdministradorInstituicaoDelegate
		extends SCICrudDelegate<AdministradorInstituicao, AdministradorInstituicaoSCIServico> {

	@Override
	protected AdministradorInstituicaoSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarAdministradorInstituicaoSCIServico();
	}

	public List<AdministradorInstituicao> listarPorIdInstituicao(Integer idInstituicao) {
		return getServico().listarPorIdInstituicao(idInstituicao);
	}
	
	public List<AdministradorInstituicao> listarAdministradorPorCargo(Integer codCargo) {
		return getServico().listarAdministradorPorCargo(codCargo);
	}

	/**
	 * Passes the inclusion list, the exclusion list and the institution id in a single call, so
	 * the service receives both sets of changes together.
	 */
	public void persistirAdministradorInstituicao(List<AdministradorInstituicao> administradorInstituicaoInclusaoList,
			List<AdministradorInstituicao> administradorInstituicaoExclusaoList, Integer idInstituicao) throws LantevikException {
		getServico().persistirAdministradorInstituicao(administradorInstituicaoInclusaoList,
				administradorInstituicaoExclusaoList, idInstituicao);
	}

	public void replicarAlteracao(AdministradorInstituicao administradorInstituicao) throws LantevikException {
		getServico().replicarAlteracao(administradorInstituicao);
	}

	/**
	 * Forwards to the service's listarAdministradorPorCpfInstituicao, filtering by numCpf and
	 * institution id.
	 */
	public List<AdministradorInstituicao> listarAdminstrador(String numCpf, Integer idInstituicao) {
		return getServico().listarAdministradorPorCpfInstituicao(numCpf, idInstituicao);
	}

	public List<AdministradorInstituicao> listarPorFiltro(AdministradorInstituicao filtro) {
		return getServico().listarPorFiltro(filtro);
	}
}
