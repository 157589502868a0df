/*
 * Sets the transient administrator name on each loaded AdministradorInstituicao, looking it up
 * through the CAPES person delegate only when a CPF is present.
 */
package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.excecao.LantevikException;
import br.com.sicoob.capes.api.negocio.delegates.CAPESApiFabricaDelegates;
import br.com.sicoob.capes.api.negocio.vo.PessoaVO;

import javax.persistence.PostLoad;

public class AdmInstListener extends SCIListenerBase{

	private static final Integer ID_LANTEVIK = 1;

	@PostLoad
	@SuppressWarnings("rawtypes")
	protected void obterDados(AdministradorInstituicao admInst) throws LantevikException {
		
		// The placeholder stays when there is no CPF, while a lookup that finds nothing gives an
		// empty string.
		admInst.setNomeAdministrador("---");
		if (isAdministrador(admInst)) {
			
			final PessoaVO pessoa = CAPESApiFabricaDelegates.getInstance().criarPessoaDelegate()
					.obterPorPessoaInstituicao(admInst.getIdPessoa(),
					ID_LANTEVIK);
			
			admInst.setNomeAdministrador(pessoa != null ? pessoa.getNomePessoa() : "");
		}
	}

	protected boolean isAdministrador(final AdministradorInstituicao admInst) {
		// A null entity, a null CPF and "" all count as no administrator, but whitespace passes.
		return admInst != null && admInst.getNumCpfAdministrador() != null && !""
				.equals(admInst.getNumCpfAdministrador());
	}
}
