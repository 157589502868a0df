/*
 * Forwards cargo lookups, either by a list of ids or by an active-only flag, to the
 * CargoSCIServico that localizarServico() obtains from the SCIServiceLocator singleton.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.Cargo;
import br.com.lantevik.sci.negocio.servicos.CargoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class CargoDelegate extends SCICrudDelegate<Cargo, CargoSCIServico> {

	@Override
	protected CargoSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarCargoSCIServico();
	}
	
	/**
	 * The id list is passed unchanged, so what an empty or null list returns depends on the
	 * service.
	 */
	public List<Cargo> listarCargoPorIds(List<Integer> listIdCargo){
		return getServico().listarCargoPorIds(listIdCargo);
	}
	
	public List<Cargo> listarCargo(boolean somenteAtivas) throws LantevikException {
		return getServico().listarCargo(somenteAtivas);
	}

}
