/*
 * Wraps the cooperative-degree-type service: inherited CRUD operations plus a filtered listing,
 * with the service resolved through the SCIServiceLocator singleton.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TipoGrauCooperativa;
import br.com.lantevik.sci.negocio.servicos.TipoGrauCooperativaSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

/**
 * Delegate para a entidade Tipo Grau Cooperativa.
 *
 */

public class TipoGrauCooperativaDelegate
		extends SCICrudDelegate<TipoGrauCooperativa, TipoGrauCooperativaSCIServico> {

	@Override
	protected TipoGrauCooperativaSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarTipoGrauCooperativaSCIServico();
	}

	/**
	 * @param somenteAtivas
	 * @return
	 * @throws LantevikException
	 */
	public List<TipoGrauCooperativa> listarTipoGrauCooperativa( boolean somenteAtivas ) throws LantevikException {
		// somenteAtivas is forwarded unchanged, and a LantevikException from the service reaches
		// the caller without being caught or wrapped.
		return getServico().listarTipoGrauCooperativa( somenteAtivas );
	}
}
