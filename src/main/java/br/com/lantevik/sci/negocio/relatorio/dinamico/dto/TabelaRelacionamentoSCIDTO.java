package br.com.lantevik.sci.negocio.relatorio.dinamico.dto;

import br.com.lantevik.sci.negocio.dto.SCIComumDTO;

/**
 * Describes one join between two tables for the dynamic report: source and target table names,
 * their aliases, the join type and its description.
 */
public class TabelaRelacionamentoSCIDTO implements SCIComumDTO {

	private static final long serialVersionUID = 1L;

	private Integer idRelatorioRelacionamento;
	private String nomeTabelaDe;
	private String nomeTabelaPara;
	private String aliasTabelaDe;
	private String aliasTabelaPara;
	private String tipoJoin;
	private String descJoin;

	/**
	 * @return the idRelatorioRelacionamento
	 */
	public Integer getIdRelatorioRelacionamento() {
		return idRelatorioRelacionamento;
	}

	/**
	 * @param idRelatorioRelacionamento
	 *     the idRelatorioRelacionamento to set
	 */
	public void setIdRelatorioRelacionamento(Integer idRelatorioRelacionamento) {
		this.idRelatorioRelacionamento = idRelatorioRelacionamento;
	}

	/**
	 * @return the nomeTabelaDe
	 */
	public String getNomeTabelaDe() {
		return nomeTabelaDe;
	}

	/**
	 * @param nomeTabelaDe
	 *     the nomeTabelaDe to set
	 */
	public void setNomeTabelaDe(String nomeTabelaDe) {
		this.nomeTabelaDe = nomeTabelaDe;
	}

	/**
	 * @return the nomeTabelaPara
	 */
	public String getNomeTabelaPara() {
		return nomeTabelaPara;
	}

	/**
	 * @param nomeTabelaPara
	 *     the nomeTabelaPara to set
	 */
	public void setNomeTabelaPara(String nomeTabelaPara) {
		this.nomeTabelaPara = nomeTabelaPara;
	}

	/**
	 * @return the aliasTabelaDe
	 */
	public String getAliasTabelaDe() {
		return aliasTabelaDe;
	}

	/**
	 * @param aliasTabelaDe
	 *     the aliasTabelaDe to set
	 */
	public void setAliasTabelaDe(String aliasTabelaDe) {
		this.aliasTabelaDe = aliasTabelaDe;
	}

	/**
	 * @return the aliasTabelaPara
	 */
	public String getAliasTabelaPara() {
		return aliasTabelaPara;
	}

	/**
	 * @param aliasTabelaPara
	 *     the aliasTabelaPara to set
	 */
	public void setAliasTabelaPara(String aliasTabelaPara) {
		this.aliasTabelaPara = aliasTabelaPara;
	}

	/**
	 * @return the tipoJoin
	 */
	public String getTipoJoin() {
		return tipoJoin;
	}

	/**
	 * @param tipoJoin
	 *     the tipoJoin to set
	 */
	public void setTipoJoin(String tipoJoin) {
		this.tipoJoin = tipoJoin;
	}

	/**
	 * @return the descJoin
	 */
	public String getDescJoin() {
		return descJoin;
	}

	/**
	 * @param descJoin
	 *     the descJoin to set
	 */
	public void setDescJoin(String descJoin) {
		this.descJoin = descJoin;
	}
}
