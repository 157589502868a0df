/*
 * Builds InstituicaoSCIVO objects from three sources: a cooperative hierarchy proxy with its
 * nested children, Instituicao entities, and InstituicaoProxy objects. The hierarchy path converts
 * the root, flattens every descendant depth-first through listarFilhasDaHierarquia, and converts
 * each one with the same field mapping. The entity path copies scalar fields first, then the
 * fields of each related object that is present, and stamps every VO with the caller's date. The
 * two list-to-list conversions return an empty list for null or empty input.
 */
package br.com.lantevik.sci.util;

import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.proxies.HierarquiaCooperativaProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoProxy;
import br.com.lantevik.sci.negocio.vo.InstituicaoSCIVO;
import br.com.sicoob.tipos.DateTime;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UtilInstituicao {

	/**
	 * The root comes first, followed by every descendant in depth-first order. hierarquia must not
	 * be null, because its children are read after the root is converted.
	 */
	public List<InstituicaoSCIVO> converterHierarquiaCoorporativaEFilhasEmListaDeInstituicao(
			HierarquiaCooperativaProxy hierarquia) {
		List<InstituicaoSCIVO> instituicoes = new ArrayList<InstituicaoSCIVO>();
		InstituicaoSCIVO instituicao = converterHierarquiaCoorporativaEmVo(hierarquia);
		
		if(instituicao != null) {
			instituicoes.add(instituicao);
		}
		
		if (!UtilObjeto.isVazio(hierarquia.getFilhas())) {
			for (HierarquiaCooperativaProxy h : listarFilhasDaHierarquia(hierarquia.getFilhas())) {
				instituicao = converterHierarquiaCoorporativaEmVo(h);
				instituicoes.add(instituicao);
			}
		}

		return instituicoes;
	}

	/**
	 * Returns null for a null proxy. The cooperative number is stored as text through
	 * String.valueOf.
	 */
	private InstituicaoSCIVO converterHierarquiaCoorporativaEmVo(
			HierarquiaCooperativaProxy hierarquia) {
		
		InstituicaoSCIVO instituicao = null;
		
		if(hierarquia != null) {
			instituicao = new InstituicaoSCIVO();
			instituicao.setIdInstituicao(hierarquia.getIdInstituicao());
			instituicao.setNomeInstituicao(hierarquia.getNomeInstituicao());
			instituicao.setSiglaInstituicao(hierarquia.getSiglaInstituicao());
			instituicao.setNumero(String.valueOf(hierarquia.getNumCooperativa()));
			instituicao.setIdInstituicaoResp(hierarquia.getIdInstituicaoResp());
			instituicao.setBolCentral(hierarquia.getCentral());
			instituicao.setBolSingular(hierarquia.getSingular());
		}
		
		return instituicao;
	}

	/**
	 * Recurses into each child's own children, so a tree A(B(C)), D yields A, B, C, D. A null or
	 * empty list returns null, which the caller treats as no descendants. The contains check
	 * covers only the entry added at this level, not descendants appended by addAll.
	 */
	private List<HierarquiaCooperativaProxy> listarFilhasDaHierarquia(
			List<HierarquiaCooperativaProxy> filhasPrincipais) {
		List<HierarquiaCooperativaProxy> lista = null;
		
		if (!UtilObjeto.isVazio(filhasPrincipais)) {
			lista = new ArrayList<HierarquiaCooperativaProxy>();
			
			for (HierarquiaCooperativaProxy h : filhasPrincipais) {
				if(!lista.contains(h)) {
					lista.add(h);
				}
				
				List<HierarquiaCooperativaProxy> listaFilhas = listarFilhasDaHierarquia(h.getFilhas());
				if(listaFilhas != null){
					lista.addAll(listaFilhas);
				}
			}
		}
		return lista;
	}

	/**
	 * Every entity gets the same dataInstituicaoNova. It must be non-null whenever an entity is
	 * non-null, because converterEntidadeEmVO reads its milliseconds. A null entity adds a null
	 * entry.
	 */
	public List<InstituicaoSCIVO> converterListaDeEntidadeEmListaDeVO(List<Instituicao> entidades, Date dataInstituicaoNova) {
		List<InstituicaoSCIVO> listInstituicaoSCIVOs = new ArrayList<InstituicaoSCIVO>();
		if (entidades != null && !entidades.isEmpty()) {
			for (Instituicao itInstituicao : entidades) {
				listInstituicaoSCIVOs.add(converterEntidadeEmVO(itInstituicao, dataInstituicaoNova));
			}
		}
		return listInstituicaoSCIVOs;
	}

	/**
	 * Returns null for a null entity. Fields from getTipoInstituicao, getInformacaoSISBR,
	 * getInformacaoBACEN, getIdOuvidoria, getSituacaoInst and getStatusInstituicao are copied only
	 * when that object is present; otherwise those VO fields stay unset.
	 */
	public InstituicaoSCIVO converterEntidadeEmVO(
			Instituicao entidade, Date dataInstituicaoNova) {
		InstituicaoSCIVO vo = null;
		if (entidade != null) {
			vo = new InstituicaoSCIVO();
			vo.setBolCentral(entidade.getBolCentral() != null ? entidade.getBolCentral() : null);
			vo.setBolSingular(entidade.getBolSingular() != null ? entidade.getBolSingular() : null);
			vo.setBolIsentoInscricaoEstadual(entidade.getBolIsentoInscricaoEstadual());
			vo.setIdInstituicao(entidade.getIdInstituicao());
			vo.setDataCadastramento(entidade.getDataCadastramento());
			vo.setCodCNAE(entidade.getCodCNAE());
			vo.setDescInstituicao(entidade.getDescInstituicao());
			vo.setNomeInstituicao(entidade.getNomeInstituicao());
			vo.setNumAgConsolMov(entidade.getNumAgConsolMov());
			vo.setNumero(entidade.getNumero());
			vo.setNumInscricaoEstadual(entidade.getNumInscricaoEstadual());
			vo.setSiglaInstituicao(entidade.getSiglaInstituicao());
			vo.setIdUsuarioRenovCadastral(entidade.getIdUsuarioRenovCadastral());
			vo.setDataHoraRenovCadastral(entidade.getDataHoraRenovCadastral());
			vo.setIdQualificacaoPessoaJuridica(entidade.getIdQualificacaoPessoaJuridica());
			vo.setNumeroGIIN(entidade.getNumGIIN());
			// The value is stored in the VO as its toString text.
			if (entidade.getValorPatrimonioReferencia() != null) {
				vo.setValorPatrimonioReferencia(entidade.getValorPatrimonioReferencia().toString());
			}
			vo.setDataConstJuntaComercial(entidade.getDataConstituicaoJuntaComercial());
			// Converted to DateTime through its epoch milliseconds.
			if (entidade.getDataFimAtividade() != null) {
				vo.setDataFimAtividade(new DateTime(entidade.getDataFimAtividade().getTime()));
			}
			if (entidade.getTipoInstituicao() != null) {
				vo.setCodTipoInstituicao(entidade.getTipoInstituicao().getCodTipoInstituicao());
				vo.setDescTipoInstituicao(entidade.getTipoInstituicao().getDescTipoInstituicao());
			}
			if (entidade.getInformacaoSISBR() != null) {
				vo.setDataAssContratoPrestServ(entidade.getInformacaoSISBR().getDataAssinaturaContratoPrestacaoServico());
				vo.setDataInicioLicenciamento(entidade.getInformacaoSISBR().getDataInicioLicenciamento());
				vo.setDataFimLicenciamento(entidade.getInformacaoSISBR().getDataFimLicenciamento());
				vo.setDataVencContratoPrestServ(entidade.getInformacaoSISBR().getDataVencimentoContratoPrestacaoServico());
				vo.setIdInformacaoSISBR(entidade.getInformacaoSISBR().getIdInformacaoSisbr());
			}
			if (entidade.getInformacaoBACEN() != null) {
				vo.setDataAutorizacao(entidade.getInformacaoBACEN().getDataAutorizacaoBACEN());
				vo.setIdInformacaoBacen(entidade.getInformacaoBACEN().getIdInformacaoBACEN());
				vo.setNumHomolRegBACEN(entidade.getInformacaoBACEN().getNumHomolRegBACEN());
			}
			if (entidade.getIdOuvidoria() != null) {
				vo.setIdOuvidoria(entidade.getIdOuvidoria().getIdOuvidoria());
				vo.setNumTelOuvidoria(entidade.getIdOuvidoria().getNumTelOuvidoria());
			}
			if (entidade.getSituacaoInst() != null) {
				vo.setCodSituacaoInst(entidade.getSituacaoInst().getCodSituacaoInst());
				vo.setDescSituacaoInst(entidade.getSituacaoInst().getDescricaoSituacaoInst());
			}
			if (entidade.getStatusInstituicao() != null) {
				vo.setCodStatusInstituicao(entidade.getStatusInstituicao().getCodStatusInstituicao());
			}
			vo.setDataInstituicaoNova(new DateTime(dataInstituicaoNova.getTime()));
			// Order matters here: numero was first set from getNumero and is overwritten with the
			// text of getNumInstituicao when that is present, so 4321 becomes "4321".
			if(entidade.getNumInstituicao() != null){
				vo.setNumInstituicao(entidade.getNumInstituicao());
				vo.setNumero(entidade.getNumInstituicao().toString());
			}
			
		}
		return vo;
	}

	/**
	 * Null input gives null. Only these seven fields are copied, so all other VO fields stay
	 * unset.
	 */
	public InstituicaoSCIVO converterInstituicaoProxyEmInstituicaoSCIVO(
			InstituicaoProxy entrada) {
		
		if(entrada == null){
			return null;
		}
		
		InstituicaoSCIVO saida = new InstituicaoSCIVO();
		saida.setIdInstituicao(Integer.valueOf(entrada.getIdInstituicao()));
		saida.setNomeInstituicao(entrada.getNomeInstituicao());
		saida.setSiglaInstituicao(entrada.getSiglaInstituicao());
		saida.setBolCentral(entrada.getCentral());
		saida.setBolSingular(entrada.getSingular());
		saida.setNumero(entrada.getNumero());
		saida.setCodTipoInstituicao(entrada.getCodTipoInstituicao());
		
		return saida;
	}

	/**
	 * A null element yields a null entry, because the single-item converter returns null for it.
	 */
	public List<InstituicaoSCIVO> converterListaInstituicaoProxyEmListaInstituicaoSCIVO(
			List<InstituicaoProxy> listaEntrada) {
		ArrayList<InstituicaoSCIVO> listaSaida = new ArrayList<InstituicaoSCIVO>();

		if( listaEntrada == null || listaEntrada.isEmpty() ){
			return listaSaida;
		}
		
		for (InstituicaoProxy entrada : listaEntrada) {
			listaSaida.add(this.converterInstituicaoProxyEmInstituicaoSCIVO(entrada));
		}
		
		return listaSaida;
	}
	
}
