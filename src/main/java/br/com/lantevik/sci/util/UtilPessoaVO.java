/*
 * Reads person VOs through a lazily created shared instance: it picks a display name and indexes
 * basic person records by id.
 */
package br.com.lantevik.sci.util;

import br.com.sicoob.capes.api.negocio.vo.PessoaVO;
import br.com.sicoob.capes.comum.negocio.vo.PessoaBasicaVO;

import java.util.HashMap;
import java.util.List;

public class UtilPessoaVO {

	private static UtilPessoaVO utilPessoaVO;
	
	public static UtilPessoaVO getInstance(){
		if(utilPessoaVO == null){
			utilPessoaVO = new UtilPessoaVO();
		}
		
		return utilPessoaVO;
	}
	
	private UtilPessoaVO(){
	}
	
	/**
	 * Uses the first non-blank of nomePessoa, nomeCompleto and nomeApelido, upper-cased. A null
	 * person gives an empty string, and a person with no usable name gives the fixed placeholder
	 * text.
	 */
	public String recuperarNomeExistenteDePessoa(PessoaVO pessoa){
		if(pessoa == null){
			return "";
		}
		
		if(pessoa.getNomePessoa()!=null && !pessoa.getNomePessoa().trim().equals("")){
			return pessoa.getNomePessoa().toUpperCase();
		}else if(pessoa.getNomeCompleto()!=null && !pessoa.getNomeCompleto().trim().equals("")){
			return pessoa.getNomeCompleto().toUpperCase();
		}else if(pessoa.getNomeApelido()!=null && !pessoa.getNomeApelido().trim().equals("")){
			return pessoa.getNomeApelido().toUpperCase();
		}else{
			return "--- NOME NÃO DISPONÍVEL NO RESULTADO DA CONSULTA PELO CPF ---";
		}
	}
	
	/**
	 * Records with a null idPessoa are left out, and for a repeated id the later record replaces
	 * the earlier one. Null or empty input gives an empty map.
	 */
	public HashMap<Integer, PessoaBasicaVO> mapearPessoasDoCapes(List<PessoaBasicaVO> pessoasDoCapes){
		
		if( pessoasDoCapes == null || pessoasDoCapes.isEmpty()){
			return new HashMap<Integer, PessoaBasicaVO>();
		}
		
		HashMap<Integer, PessoaBasicaVO> mapa = new HashMap<Integer, PessoaBasicaVO>();
		
		for (PessoaBasicaVO pessoaDoCapes : pessoasDoCapes) {
			if(pessoaDoCapes.getIdPessoa() != null){
				mapa.put(pessoaDoCapes.getIdPessoa(), pessoaDoCapes);
			}
		}
		
		return mapa;
	}
}
