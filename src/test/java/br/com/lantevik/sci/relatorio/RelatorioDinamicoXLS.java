package br.com.lantevik.sci.relatorio;

import br.com.lantevik.sci.negocio.relatorio.util.UtilXLS;
import br.com.lantevik.sci.negocio.relatorio.xls.RelatorioXLSSCI;

import java.io.IOException;
import java.util.List;

import javax.management.relation.RelationException;

/**
 * A planilha de um relatório dinâmico, como o chamador a monta com negocio/relatorio: os rótulos
 * dos campos de saída na primeira linha e uma linha por registro.
 */
public class RelatorioDinamicoXLS extends RelatorioXLSSCI {

	private static final long serialVersionUID = 1L;

	public static final String TEMPLATE = "templateRelatorioDinamico.xls";

	private final List<String> cabecalho;

	private final List<Object[]> linhas;

	public RelatorioDinamicoXLS(List<String> cabecalho, List<Object[]> linhas) throws IOException {
		super(TEMPLATE);
		this.cabecalho = cabecalho;
		this.linhas = linhas;
	}

	@Override
	public Object gerar() throws RelationException {
		// The column count is cast to short, so more than 32767 header labels would wrap negative
		// and no cell would be written.
		short colunas = (short) cabecalho.size();
		for (short c = 0; c < colunas; c++) {
			UtilXLS.escreverDado(getPlanilha(), cabecalho.get(c), 0, c, colunas);
		}
		// Data rows start at row 1, under the header at row 0. Every array must hold at least as
		// many values as there are header labels, or indexing throws.
		for (int l = 0; l < linhas.size(); l++) {
			for (short c = 0; c < colunas; c++) {
				UtilXLS.escreverDado(getPlanilha(), linhas.get(l)[c], l + 1, c, colunas);
			}
		}
		try {
			return UtilXLS.obterByteArray(getWorkbook());
		} catch (IOException e) {
			throw new RelationException(e.toString());
		}
	}
}
