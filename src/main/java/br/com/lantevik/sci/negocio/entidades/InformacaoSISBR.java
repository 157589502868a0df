package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.persistencia.types.DateTimeDB;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * JPA entity holding the SISBR licensing and service contract dates referenced by Instituicao;
 * every date column is nullable.
 */
@Entity
@Table(name="INFORMACAOSISBR",schema="SCI")
public class InformacaoSISBR extends SCIEntidade  {
	
	private static final long serialVersionUID = 7806073505164200132L;

	/**
	 * The identity column assigns this on insert, so it is null until the row is persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="IDINFORMACAOSISBR")
	private Integer idInformacaoSisbr;
	
	/**
	 * Data do inicio do licenciamento SISBR.
	 */
	@Column(name="DATAINICIOLICENCIAMENTOSISBR")
	private DateTimeDB dataInicioLicenciamento;
	
	/**
	 * Data do fim do licenciamento SISBR.
	 */
	@Column(name="DATAFIMLICENCIAMENTOSISBR")
	private DateTimeDB dataFimLicenciamento;
	
	/**
	 * Data referente a assinatura do contrato de prestacao de Servico do SISBR.
	 */
	@Column(name="DATAASSINATURACONTRATOPRESTACAOSERVICO")
	private DateTimeDB dataAssinaturaContratoPrestacaoServico;
	
	/**
	 * Data referente ao vencimento do contrato de prestacao de Servico do SISBR.
	 */	
	@Column(name="DATAVENCIMENTOCONTRATOPRESTACAOSERVICO")
	private DateTimeDB dataVencimentoContratoPrestacaoServico;

	
	/**
	 * @return the idInformacaoSisbr
	 */
	public Integer getIdInformacaoSisbr() {
		return idInformacaoSisbr;
	}

	/**
	 * @param idInformacaoSisbr the idInformacaoSisbr to set
	 */
	public void setIdInformacaoSisbr(Integer idInformacaoSisbr) {
		this.idInformacaoSisbr = idInformacaoSisbr;
	}

	/**
	 * @return the dataAssinaturaContratoPrestacaoServico
	 */
	public DateTimeDB getDataAssinaturaContratoPrestacaoServico() {
		return dataAssinaturaContratoPrestacaoServico;
	}

	/**
	 * @param dataAssinaturaContratoPrestacaoServico the dataAssinaturaContratoPrestacaoServico to set
	 */
	public void setDataAssinaturaContratoPrestacaoServico(
			DateTimeDB dataAssinaturaContratoPrestacaoServico) {
		this.dataAssinaturaContratoPrestacaoServico = dataAssinaturaContratoPrestacaoServico;
	}

	/**
	 * @return the dataVencimentoContratoPrestacaoServico
	 */
	public DateTimeDB getDataVencimentoContratoPrestacaoServico() {
		return dataVencimentoContratoPrestacaoServico;
	}

	/**
	 * @param dataVencimentoContratoPrestacaoServico the dataVencimentoContratoPrestacaoServico to set
	 */
	public void setDataVencimentoContratoPrestacaoServico(
			DateTimeDB dataVencimentoContratoPrestacaoServico) {
		this.dataVencimentoContratoPrestacaoServico = dataVencimentoContratoPrestacaoServico;
	}

	/**
	 * @return the dataInicioLicenciamento
	 */
	public DateTimeDB getDataInicioLicenciamento() {
		return dataInicioLicenciamento;
	}

	/**
	 * @param dataInicioLicenciamento the dataInicioLicenciamento to set
	 */
	public void setDataInicioLicenciamento(DateTimeDB dataInicioLicenciamento) {
		this.dataInicioLicenciamento = dataInicioLicenciamento;
	}

	/**
	 * @return the dataFimLicenciamento
	 */
	public DateTimeDB getDataFimLicenciamento() {
		return dataFimLicenciamento;
	}

	/**
	 * @param dataFimLicenciamento the dataFimLicenciamento to set
	 */
	public void setDataFimLicenciamento(DateTimeDB dataFimLicenciamento) {
		this.dataFimLicenciamento = dataFimLicenciamento;
	}	
	
}
