/*
 * Delegate for the SistemaCooperativo service: it inherits CRUD behavior from SCICrudDelegate and
 * passes its queries straight to the service found through SCIServiceLocator.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.entidades.SistemaCooperativo;
import br.com.lantevik.sci.negocio.servicos.SistemaCooperativoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

/**
 * Delegate para o serviço de SistemaCooperativo.
 */
public class SistemaCooperativoDelegate extends
		SCICrudDelegate<SistemaCooperativo, SistemaCooperativoSCIServico> {

	@Override
	protected SistemaCooperativoSCIServico localizarServico() {
		return SCIServiceLocator.getInstance()
				.localizarSistemaCooperativoSCIServico();
	}
	
	/**
	 * The Boolean filter is passed unchanged, including null, and a LantevikException from the
	 * service reaches the caller.
	 */
	public List<SistemaCooperativo> listarSistemasCooperativos (Boolean ativo) throws LantevikException{
		return this.getServico().listarSistemasCooperativos(ativo);
	}

        /**
         * Returns the service's ConsultaDto result for the example entity as it is.
         */
        public ConsultaDto<SistemaCooperativo> pesquisarSistemaCooperativo(SistemaCooperativo aSistemaCooperativo) {
            return this.getServico().pesquisarSistemaCooperativo(aSistemaCooperativo);
        }
}
