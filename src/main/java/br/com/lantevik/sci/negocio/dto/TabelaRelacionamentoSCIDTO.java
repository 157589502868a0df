/*
 * Describes a join between two tables as a serializable bean. It holds an id for the relationship
 * record, the ids of the FROM and JOIN tables, their names and aliases, a join type and a join
 * description. The fields are independent, and no method checks that ids and names match.
 */
package br.com.lantevik.sci.negocio.dto;

public class TabelaRelacionamentoSCIDTO implements SCIComumDTO {
	
	private static final long serialVersionUID = 1L;
	
	private Integer idRelatorioRelacionamento;					
	/**
	 * idTabelaFrom and idTabelaJoin pair with nomeTabelaDe and nomeTabelaPara only by naming;
	 * setting one does not update the other.
	 */
	private Integer idTabelaFrom;
	private Integer idTabelaJoin;
																		
	private String nomeTabelaDe;				
	private String nomeTabelaPara;
	private String aliasTabelaDe;
	private String aliasTabelaPara;
	/**
	 * tipoJoin is free text with no list of allowed values enforced here, so any string, including
	 * an empty one or null, is kept.
	 */
	private String tipoJoin;
	private String descJoin;		
	
	public Integer getIdRelatorioRelacionamento() {
		return idRelatorioRelacionamento;
	}	
	public void setIdRelatorioRelacionamento(Integer idRelatorioRelacionamento) {
		this.idRelatorioRelacionamento = idRelatorioRelacionamento;
	}	
	public String getNomeTabelaDe() {
		return nomeTabelaDe;
	}
	public void setNomeTabelaDe(String nomeTabelaDe) {
		this.nomeTabelaDe = nomeTabelaDe;
	}
	public String getNomeTabelaPara() {
		return nomeTabelaPara;
	}
	public void setNomeTabelaPara(String nomeTabelaPara) {
		this.nomeTabelaPara = nomeTabelaPara;
	}
	public String getAliasTabelaDe() {
		return aliasTabelaDe;
	}
	public void setAliasTabelaDe(String aliasTabelaDe) {
		this.aliasTabelaDe = aliasTabelaDe;
	}
	public String getAliasTabelaPara() {
		return aliasTabelaPara;
	}
	public void setAliasTabelaPara(String aliasTabelaPara) {
		this.aliasTabelaPara = aliasTabelaPara;
	}
	public String getTipoJoin() {
		return tipoJoin;
	}
	public void setTipoJoin(String tipoJoin) {
		this.tipoJoin = tipoJoin;
	}
	public String getDescJoin() {
		return descJoin;
	}
	public void setDescJoin(String descJoin) {
		this.descJoin = descJoin;
	}
	public Integer getIdTabelaFrom() {
		return idTabelaFrom;
	}
	public void setIdTabelaFrom(Integer idTabelaFrom) {
		this.idTabelaFrom = idTabelaFrom;
	}
	public Integer getIdTabelaJoin() {
		return idTabelaJoin;
	}
	public void setIdTabelaJoin(Integer idTabelaJoin) {
		this.idTabelaJoin = idTabelaJoin;
	}
}
