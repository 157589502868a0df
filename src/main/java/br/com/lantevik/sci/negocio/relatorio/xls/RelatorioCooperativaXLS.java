/*
 * Builds the cooperatives spreadsheet from a template and returns it as bytes. The constructor has
 * the superclass load the template and keeps the DTO list. gerar writes the current date into a
 * fixed header cell, then writes one row per DTO with 29 fields, and finally serializes the
 * workbook. PosicaoCampos maps each field to its column; only the header entry also fixes a row,
 * because data rows come from the list index.
 */
package br.com.lantevik.sci.negocio.relatorio.xls;

import br.com.lantevik.sci.negocio.dto.RelCooperativaDTO;
import br.com.lantevik.sci.negocio.relatorio.util.UtilXLS;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import javax.management.relation.RelationException;

public class RelatorioCooperativaXLS extends RelatorioXLSSCI {

	private static final long serialVersionUID = 1L;

	/**
	 * Equals the count of data columns in PosicaoCampos, 0 through 28.
	 */
	private static final short NUM_COLUNAS = 29;

	/**
	 * Zero-based row index: element i goes to row i + 6, so the third element (i = 2) lands on row
	 * index 8, which is row 9 in the spreadsheet, leaving rows 0 to 5 to the template header.
	 */
	private static final int LINHA_INICIO = 6;

	/**
	 * May be null or empty, in which case only the header date is written.
	 */
	private List<RelCooperativaDTO> cooperativas = null;

	// Construtor
	public RelatorioCooperativaXLS(List<RelCooperativaDTO> cooperativas) throws IOException {
		// The template is read here, so a file that cannot be read fails at construction with
		// IOException rather than in gerar.
		super("templateRelatorioCooperativas.xls");
		this.cooperativas = cooperativas;
	}

	/**
	 * The linha value is null for every data entry, so getLinha must only be used on DATA_EMISSAO;
	 * unboxing a null linha would throw NullPointerException.
	 */
	private enum PosicaoCampos {
		// CABECALHO
		DATA_EMISSAO(3, 1),

		// DADOS
		SITUACAO(null, 0),
		STATUS(null, 1),
		NUM_INSTITUICAO(null, 2),
		DATA_SITUACAO_ESPECIAL(null, 3),
		INSTITUICAO_INCORPORADORA(null, 4),
		NUM_UNIDADE(null, 5),
		NUM_AGENCIA_CONSOLIDACAO_MOVIMENTO(null, 6),
		INSTITUICAO_RESPONSAVEL(null, 7),
		CNPJ(null, 8),
		SIGLA(null, 9),
		NOME_COMPLETO(null, 10),
		NOME_REDUZIDO(null, 11),
		ENDERECO(null, 12),
		NUMERO_ENDERECO(null, 13),
		COMPLEMENTO_ENDERECO(null, 14),
		BAIRRO(null, 15),
		CIDADE(null, 16),
		UF(null, 17),
		CEP(null, 18),
		EMAIL(null, 19),
		DDD(null, 20),
		TELEFONE_PRINCIPAL(null, 21),
		CONTA_CONVENIO(null, 22),
		CONTA_MOVIMENTO(null, 23),
		NUMERO_COMPE(null, 24),
		UTILIZA_SISBR(null, 25),
		DATA_INICIO_UTILIZACAO_SISBR(null, 26),
		CONVENIO_COMPENSACAO(null, 27),
		CAF(null, 28);

		private Integer linha;

		private Integer coluna;

		PosicaoCampos(Integer linha, Integer coluna) {
			this.linha = linha;
			this.coluna = coluna;
		}

		Integer getColuna() {
			return coluna;
		}

		Integer getLinha() {
			return linha;
		}
	}

	/*
	 * (não-Javadoc)
	 * @see
	 * br.com.lantevik.sci.negocio.relatorio.RelatorioSCI#gerar()
	 */
	@Override
	public Object gerar() throws RelationException {
		// Cells must be filled before serializing, because the returned bytes capture the workbook
		// only as it stands when written.
		definirCabecalho();
		definirDadosRelatorio();
		try {
			return gerarRelatorioCooperativa();
		} catch (IOException e) {
			// gerar may only throw RelationException, so the IOException is wrapped in one.
			throw new RelationException("Nao" + e);
		}
	}

	private void definirCabecalho() {
		// The Date is written as yyyy-MM-dd text by escreverDado.
		UtilXLS.escreverDado(getPlanilha(), new Date(), PosicaoCampos.DATA_EMISSAO.getLinha(),
				PosicaoCampos.DATA_EMISSAO.getColuna().shortValue(), NUM_COLUNAS);
	}

	private void definirDadosRelatorio() {
		// Each DTO field goes through escreverDado, so a null field leaves its cell blank, numeric
		// fields become numeric cells and Date or DateTime fields become text.
		if (cooperativas != null && !cooperativas.isEmpty()) {
			for (int i = 0; i < cooperativas.size(); i++) {
				// The row is the list index plus LINHA_INICIO; the column comes from the matching
				// PosicaoCampos entry.
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getDescSituacaoUnidade(), (i + LINHA_INICIO),
						PosicaoCampos.SITUACAO.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getDescStatusInstituicao(), (i + LINHA_INICIO),
						PosicaoCampos.STATUS.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getNumCooperativa(), (i + LINHA_INICIO),
						PosicaoCampos.NUM_INSTITUICAO.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getDataSituacaoEspecial(), (i + LINHA_INICIO),
						PosicaoCampos.DATA_SITUACAO_ESPECIAL.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getNumCooperativaIncorporadora(),
						(i + LINHA_INICIO), PosicaoCampos.INSTITUICAO_INCORPORADORA.getColuna().shortValue(),
						NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getNumPac(), (i + LINHA_INICIO),
						PosicaoCampos.NUM_UNIDADE.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getNumAgConsolMov(), (i + LINHA_INICIO),
						PosicaoCampos.NUM_AGENCIA_CONSOLIDACAO_MOVIMENTO.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getNumCooperativaCentral(), (i + LINHA_INICIO),
						PosicaoCampos.INSTITUICAO_RESPONSAVEL.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getNumCNPJ(), (i + LINHA_INICIO),
						PosicaoCampos.CNPJ.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getSiglaUnidade(), (i + LINHA_INICIO),
						PosicaoCampos.SIGLA.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getDescInstituicao(), (i + LINHA_INICIO),
						PosicaoCampos.NOME_COMPLETO.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getNomeUnidade(), (i + LINHA_INICIO),
						PosicaoCampos.NOME_REDUZIDO.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getDescEndereco(), (i + LINHA_INICIO),
						PosicaoCampos.ENDERECO.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getDescNumero(), (i + LINHA_INICIO),
						PosicaoCampos.NUMERO_ENDERECO.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getDescComplemento(), (i + LINHA_INICIO),
						PosicaoCampos.COMPLEMENTO_ENDERECO.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getNomeBairro(), (i + LINHA_INICIO),
						PosicaoCampos.BAIRRO.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getDescLocalidade(), (i + LINHA_INICIO),
						PosicaoCampos.CIDADE.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getUf(), (i + LINHA_INICIO),
						PosicaoCampos.UF.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getNumCEP(), (i + LINHA_INICIO),
						PosicaoCampos.CEP.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getDescEnderecoInternet(), (i + LINHA_INICIO),
						PosicaoCampos.EMAIL.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getNumDdd(), (i + LINHA_INICIO),
						PosicaoCampos.DDD.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getNumTelefone(), (i + LINHA_INICIO),
						PosicaoCampos.TELEFONE_PRINCIPAL.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getNumContaConvenio(), (i + LINHA_INICIO),
						PosicaoCampos.CONTA_CONVENIO.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getNumContaMovimento(), (i + LINHA_INICIO),
						PosicaoCampos.CONTA_MOVIMENTO.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getNumCamaraComp(), (i + LINHA_INICIO),
						PosicaoCampos.NUMERO_COMPE.getColuna().shortValue(), NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getUtilizaSisbr(), (i + LINHA_INICIO),
						PosicaoCampos.UTILIZA_SISBR.getColuna().shortValue(), NUM_COLUNAS);
				// Formatted as a date only if the getter returns a Date or DateTime; any other
				// type is written as its toString text.
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getDataInicioUtilizacaoSISBR(),
						(i + LINHA_INICIO), PosicaoCampos.DATA_INICIO_UTILIZACAO_SISBR.getColuna().shortValue(),
						NUM_COLUNAS);
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getConvenioCompensacao(),
						(i + LINHA_INICIO), PosicaoCampos.CONVENIO_COMPENSACAO.getColuna().shortValue(), NUM_COLUNAS);
				// The CAF column receives the value of getNumAgencia.
				UtilXLS.escreverDado(getPlanilha(), cooperativas.get(i).getNumAgencia(),
						(i + LINHA_INICIO), PosicaoCampos.CAF.getColuna().shortValue(), NUM_COLUNAS);
			} // end for
		} // end if
	}

	/**
	 * Returns the bytes of the whole workbook, header and template content included.
	 */
	private byte[] gerarRelatorioCooperativa() throws IOException {
		return UtilXLS.obterByteArray(getWorkbook());
	}

}
