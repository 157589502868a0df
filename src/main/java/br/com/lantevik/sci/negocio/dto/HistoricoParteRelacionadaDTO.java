/*
 * Records one history entry for a related party: an action code and description, the registration
 * timestamp, free-text history, the user id and the ParteRelacionadaDTO the entry belongs to.
 * Every member is a plain getter or setter over its own field, with nothing derived or checked.
 */
package br.com.lantevik.sci.negocio.dto;

import br.com.lantevik.sci.negocio.dto.parterelacionada.ParteRelacionadaDTO;
import br.com.sicoob.tipos.DateTime;

public class HistoricoParteRelacionadaDTO implements SCIComumDTO
{

	private static final long serialVersionUID = 1L;

	private Integer codTipoAcao;
	/**
	 * Uses the DateTime type from br.com.sicoob.tipos instead of java.util.Date.
	 * setDataHoraCadastro stores the caller's object directly, rather than copying it as
	 * CooperativaDTO's date setters do.
	 */
	private DateTime dataHoraCadastro;
	private String descAcao;
	private String descHistoricoParte;
	private Integer idHistoricoParteRelacionada;
	/**
	 * The user id is text, unlike the Integer id fields of this DTO.
	 */
	private String idUsuario;
	private ParteRelacionadaDTO parteRelacionada;
	
	public Integer getCodTipoAcao() {
		return codTipoAcao;
	}
	public void setCodTipoAcao(Integer codTipoAcao) {
		this.codTipoAcao = codTipoAcao;
	}
	public DateTime getDataHoraCadastro() {
		return dataHoraCadastro;
	}
	public void setDataHoraCadastro(DateTime dataHoraCadastro) {
		this.dataHoraCadastro = dataHoraCadastro;
	}
	public String getDescAcao() {
		return descAcao;
	}
	public void setDescAcao(String descAcao) {
		this.descAcao = descAcao;
	}
	public String getDescHistoricoParte() {
		return descHistoricoParte;
	}
	public void setDescHistoricoParte(String descHistoricoParte) {
		this.descHistoricoParte = descHistoricoParte;
	}
	public Integer getIdHistoricoParteRelacionada() {
		return idHistoricoParteRelacionada;
	}
	public void setIdHistoricoParteRelacionada(Integer idHistoricoParteRelacionada) {
		this.idHistoricoParteRelacionada = idHistoricoParteRelacionada;
	}
	public String getIdUsuario() {
		return idUsuario;
	}
	public void setIdUsuario(String idUsuario) {
		this.idUsuario = idUsuario;
	}
	public ParteRelacionadaDTO getParteRelacionada() {
		return parteRelacionada;
	}
	public void setParteRelacionada(ParteRelacionadaDTO parteRelacionada) {
		this.parteRelacionada = parteRelacionada;
	}
	
}
