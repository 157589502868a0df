package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.entidades.Instituicao;

/**
 * Institution CRUD used by the registration wizard.
 */
public interface WizardCadastroInstituicaoSCIServico extends SCICrudServico<Instituicao> {


	/**
	 * Filters institutions by the given entity's fields and the responsible institution's number.
	 * The paging DTO is both received and returned.
	 */
	ConsultaDto<Instituicao> listarInstituicaoPorCampos(ConsultaDto<Instituicao> acoesDto, Instituicao aInstituicao, Integer numInstResp) throws LantevikException;

}
