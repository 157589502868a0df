package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.dto.InstituicaoDTO;

import java.util.List;
import java.util.Map;

/**
 * Contract for reading the institution hierarchy; every lookup may fail with LantevikException.
 */
public interface InstituicaoHierarquiaServico extends SCIServico {
 Map<Integer, Integer> recuperarMapaInstituicaoFiliacao() throws LantevikException;
 List<InstituicaoDTO> recuperarHierarquiaCompleta() throws LantevikException; 
 InstituicaoDTO recuperarHierarquiaInstituicao(Integer idInstituicao, Integer idUnidadeInstituicao) throws LantevikException;
 /**
  * Overload that also takes the institution situation codes to filter by, instead of the
  * active-only filter of the overload above.
  */
 InstituicaoDTO recuperarHierarquiaInstituicao(Integer idInstituicao,
		 										Integer idUnidadeInstituicao,
		 										List<Integer> situacoesInstituicao) throws LantevikException;
}
