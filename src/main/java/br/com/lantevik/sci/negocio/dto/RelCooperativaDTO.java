/*
 * Holds data about a unit and its institution as a serializable bean: situation and status
 * descriptions, institution and central numbers, CNPJ, address and contact text, account and
 * compensation numbers, SISBR use with its start date, and agency and locality ids. No method
 * computes anything. Each setter assigns its argument to one field and each getter returns that
 * field, so every value is null until set. Callers must check for null before unboxing any Integer
 * field.
 */
package br.com.lantevik.sci.negocio.dto;

import br.com.sicoob.tipos.DateTime;

import java.math.BigInteger;

public class RelCooperativaDTO implements SCIComumDTO {
	
	/**
	 * Fixed serial version for the serialization inherited through SCIComumDTO; changing it makes
	 * instances serialized under the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;

	// ATRIBUTOS

	private String descSituacaoUnidade; // nome da situacao da unidade
	private String descStatusInstituicao; // nome da situacao de inst				
	private Integer numCooperativa; // numero da instituicao
	/**
	 * Stored as the imported DateTime type rather than java.util.Date, and its setter keeps the
	 * caller's reference instead of copying it as TributacaoDTO does for its dates.
	 */
	private DateTime dataSituacaoEspecial; // comeco da situacao da uniade 		
	private Integer numCooperativaIncorporadora; // numero da coop				
	/**
	 * Like every Integer field here, numPac stays null until set, so unboxing it while unset
	 * throws NullPointerException.
	 */
	private Integer numPac;
	private Integer numAgConsolMov;
	private Integer numCooperativaCentral; // numero da coop 
	/**
	 * Held as text rather than a number, so leading zeros and any separators the caller includes
	 * are kept; no format check is done.
	 */
	private String numCNPJ;	// cnpj da instituicao						
	private String siglaUnidade;									
	private String descInstituicao; // descricao da instituicao				
	private String nomeUnidade; // nome da unidade 						
	private String descEndereco; // descricao do endereco da unidade			
	private String descNumero; // numero do endereco da unidade 			
	private String descComplemento; // complemento do endereco da unidade		
	private String nomeBairro; // nome do bairro da localidade			
	private String descLocalidade;// descricao da local da unidade			
	private String uf; // uf da local unidade								
	/**
	 * The CEP, DDD and phone fields are Strings as well, which keeps leading zeros that a numeric
	 * type would drop.
	 */
	private String numCEP; // cep da logradouro da unidade							
	private String descEnderecoInternet;// URL							
	private String numDdd;// ddd do telefone da unidade							
	private String numTelefone; // telefone da unidade							
	/**
	 * The account numbers use BigInteger, which has no fixed upper bound, so values wider than a
	 * long fit without overflow.
	 */
	private BigInteger numContaConvenio; // conta do convenio						
	private BigInteger numContaMovimento; // conta da pessoa juridica					
	private Integer numCamaraComp;	// camara de compensacao						
	/**
	 * Here the SISBR flag is text rather than the Boolean used in RelCoopDTO, so whatever value a
	 * source writes into it passes through unchanged.
	 */
	private String utilizaSisbr;									
	private DateTime dataInicioUtilizacaoSISBR; // data de inicio de utilizacao do SISBR
	private String convenioCompensacao; // descricao do convenio de compensacao  
	private Integer numAgencia;
	/**
	 * idLocalidade sits beside the text descLocalidade; the two are set separately, and nothing
	 * here keeps them consistent.
	 */
	private Integer idLocalidade;	
	
	// fim dos atributos
	
	public String getDescSituacaoUnidade() {
		return descSituacaoUnidade;
	}
	public void setDescSituacaoUnidade(String descSituacaoUnidade) {
		this.descSituacaoUnidade = descSituacaoUnidade;
	}
	public String getDescStatusInstituicao() {
		return descStatusInstituicao;
	}
	public void setDescStatusInstituicao(String descStatusInstituicao) {
		this.descStatusInstituicao = descStatusInstituicao;
	}
	public Integer getNumCooperativa() {
		return numCooperativa;
	}
	public void setNumCooperativa(Integer numCooperativa) {
		this.numCooperativa = numCooperativa;
	}
	public DateTime getDataSituacaoEspecial() {
		return dataSituacaoEspecial;
	}
	public void setDataSituacaoEspecial(DateTime dataSituacaoEspecial) {
		this.dataSituacaoEspecial = dataSituacaoEspecial;
	}
	public Integer getNumCooperativaIncorporadora() {
		return numCooperativaIncorporadora;
	}
	public void setNumCooperativaIncorporadora(Integer numCooperativaIncorporadora) {
		this.numCooperativaIncorporadora = numCooperativaIncorporadora;
	}
	public Integer getNumPac() {
		return numPac;
	}
	public void setNumPac(Integer numPac) {
		this.numPac = numPac;
	}
	public Integer getNumAgConsolMov() {
		return numAgConsolMov;
	}
	public void setNumAgConsolMov(Integer numAgConsolMov) {
		this.numAgConsolMov = numAgConsolMov;
	}
	public Integer getNumCooperativaCentral() {
		return numCooperativaCentral;
	}
	public void setNumCooperativaCentral(Integer numCooperativaCentral) {
		this.numCooperativaCentral = numCooperativaCentral;
	}
	public String getNumCNPJ() {
		return numCNPJ;
	}
	public void setNumCNPJ(String numCNPJ) {
		this.numCNPJ = numCNPJ;
	}
	public String getSiglaUnidade() {
		return siglaUnidade;
	}
	public void setSiglaUnidade(String siglaUnidade) {
		this.siglaUnidade = siglaUnidade;
	}
	public String getDescInstituicao() {
		return descInstituicao;
	}
	public void setDescInstituicao(String descInstituicao) {
		this.descInstituicao = descInstituicao;
	}
	public String getNomeUnidade() {
		return nomeUnidade;
	}
	public void setNomeUnidade(String nomeUnidade) {
		this.nomeUnidade = nomeUnidade;
	}
	public String getDescEndereco() {
		return descEndereco;
	}
	public void setDescEndereco(String descEndereco) {
		this.descEndereco = descEndereco;
	}
	public String getDescNumero() {
		return descNumero;
	}
	public void setDescNumero(String descNumero) {
		this.descNumero = descNumero;
	}
	public String getDescComplemento() {
		return descComplemento;
	}
	public void setDescComplemento(String descComplemento) {
		this.descComplemento = descComplemento;
	}
	public String getNomeBairro() {
		return nomeBairro;
	}
	public void setNomeBairro(String nomeBairro) {
		this.nomeBairro = nomeBairro;
	}
	public String getDescLocalidade() {
		return descLocalidade;
	}
	public void setDescLocalidade(String descLocalidade) {
		this.descLocalidade = descLocalidade;
	}
	public String getUf() {
		return uf;
	}
	public void setUf(String uf) {
		this.uf = uf;
	}
	public String getNumCEP() {
		return numCEP;
	}
	public void setNumCEP(String numCEP) {
		this.numCEP = numCEP;
	}
	public String getDescEnderecoInternet() {
		return descEnderecoInternet;
	}
	public void setDescEnderecoInternet(String descEnderecoInternet) {
		this.descEnderecoInternet = descEnderecoInternet;
	}
	public String getNumDdd() {
		return numDdd;
	}
	public void setNumDdd(String numDdd) {
		this.numDdd = numDdd;
	}
	public String getNumTelefone() {
		return numTelefone;
	}
	public void setNumTelefone(String numTelefone) {
		this.numTelefone = numTelefone;
	}
	public BigInteger getNumContaConvenio() {
		// BigInteger is immutable, so a caller cannot alter this account number through the
		// returned reference.
		return numContaConvenio;
	}
	public void setNumContaConvenio(BigInteger numContaConvenio) {
		this.numContaConvenio = numContaConvenio;
	}
	public BigInteger getNumContaMovimento() {
		return numContaMovimento;
	}
	public void setNumContaMovimento(BigInteger numContaMovimento) {
		this.numContaMovimento = numContaMovimento;
	}
	public Integer getNumCamaraComp() {
		return numCamaraComp;
	}
	public void setNumCamaraComp(Integer numCamaraComp) {
		this.numCamaraComp = numCamaraComp;
	}
	public String getUtilizaSisbr() {
		// Returns the raw text and leaves any interpretation to the caller, who should compare it
		// with equals rather than ==.
		return utilizaSisbr;
	}
	public void setUtilizaSisbr(String utilizaSisbr) {
		this.utilizaSisbr = utilizaSisbr;
	}
	public DateTime getDataInicioUtilizacaoSISBR() {
		// Returns the same DateTime instance that setDataInicioUtilizacaoSISBR received.
		return dataInicioUtilizacaoSISBR;
	}
	public void setDataInicioUtilizacaoSISBR(DateTime dataInicioUtilizacaoSISBR) {
		this.dataInicioUtilizacaoSISBR = dataInicioUtilizacaoSISBR;
	}
	public String getConvenioCompensacao() {
		return convenioCompensacao;
	}
	public void setConvenioCompensacao(String convenioCompensacao) {
		this.convenioCompensacao = convenioCompensacao;
	}
	public Integer getNumAgencia() {
		return numAgencia;
	}
	public void setNumAgencia(Integer numAgencia) {
		this.numAgencia = numAgencia;
	}
	public Integer getIdLocalidade() {
		return idLocalidade;
	}
	public void setIdLocalidade(Integer idLocalidade) {
		// Stores the id as given; null, zero and negative values are all accepted.
		this.idLocalidade = idLocalidade;
	}
}
