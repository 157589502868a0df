/*
 * Shared fixtures for the unit tests in this package. Institutions and units are written straight
 * to the SCI database through BancoDeTeste, while unit entities are built in memory for passing to
 * delegates. Valid CNPJ numbers are generated by computing the two check digits. Error messages
 * are asserted through the resource bundle. The class holds no state; the constants are the type
 * codes written to the CODTIPOINSTITUICAO and CODTIPOUNIDADE columns.
 */
package br.com.lantevik.sci.unidade;

import static org.junit.Assert.assertEquals;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.BancoDeTeste;
import br.com.lantevik.sci.infraestrutura.mensagens.SCIResourceBundle;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.SituacaoUnidade;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicaoUnidade;
import br.com.lantevik.sci.negocio.entidades.TipoUnidade;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.entidades.pk.UnidadeInstituicaoPK;

/**
 * Dados dos testes de unidades: instituições gravadas por JDBC (ids 1600 a 1699) e unidades
 * montadas como um chamador as monta.
 */
final class DadosUnidade {

	/**
	 * Institution-type codes and unit-type codes are separate code sets, so BANCO and MATRIZ
	 * sharing the value 1 is not a clash.
	 */
	static final int BANCO = 1;
	static final int COOPERATIVA = 3;
	static final int MATRIZ = 1;
	static final int POSTO = 2;
	static final int AGENCIA = 3;

	private DadosUnidade() {
	}

	/**
	 * Runs the commands in the order given, against the SCI database.
	 */
	static void sql(String... comandos) throws Exception {
		BancoDeTeste.executarTodos(BancoDeTeste.SCI, comandos);
	}

	/** Uma instituição do tipo dado; cooperativas ganham o registro de cooperativa com o número dado. */
	static void instituicao(int id, int numero, int tipo) throws Exception {
		// The name and abbreviation come from the id. For id 1602 this gives 'Instituicao 1602',
		// the name UnidadeInstituicaoTest reads back.
		sql("INSERT INTO SCI.INSTITUICAO (IDINSTITUICAO, NOMEINSTITUICAO, SIGLAINSTITUICAO, NUMINSTITUICAO, CODTIPOINSTITUICAO,"
				+ " CODSITUACAOINST, CODSTATUSINSTITUICAO, BOLISENTOINSCRICAOESTADUAL, DATACADASTRAMENTO) VALUES (" + id
				+ ", 'Instituicao " + id + "', 'I" + id + "', " + numero + ", " + tipo + ", 1, 3, 0, CURRENT_TIMESTAMP)");
		// The cooperative row reuses the institution number as NUMCOOPERATIVA. That is how 1602,
		// with number 6602, is found by cooperative number 6602.
		if (tipo == COOPERATIVA) {
			sql("INSERT INTO SCI.INSTITUICAOCOOPERATIVA (IDINSTITUICAO, NUMCOOPERATIVA, CODTIPOGRAUCOOP, CODSISTEMACOOPERATIVO) VALUES ("
					+ id + ", " + numero + ", 2, 1)");
		}
	}

	/** Uma unidade gravada por JDBC, ativa, sem CNPJ. */
	static void unidadeSql(int idInstituicao, int idUnidade, int tipoInstituicao, int tipoUnidade) throws Exception {
		// The name follows 'Unidade inst/unit', for example 'Unidade 1611/1', which
		// UnidadeInstFinanceiraTest checks.
		sql("INSERT INTO SCI.UNIDADEINSTITUICAO (IDINSTITUICAO, IDUNIDADEINST, NOMEUNIDADE, CODTIPOINSTITUICAO, CODTIPOUNIDADE,"
				+ " CODSITUACAOUNID, BOLUTILIZASISBR) VALUES (" + idInstituicao + ", " + idUnidade + ", 'Unidade " + idInstituicao + "/"
				+ idUnidade + "', " + tipoInstituicao + ", " + tipoUnidade + ", 1, 0)");
	}

	/**
	 * Builds an entity that is not persisted, in the active situation (code 1) with the flag
	 * false. idUnidade may be null; the tests pass null and give the id separately to incluir.
	 * cnpj may be null or empty.
	 */
	static UnidadeInstituicao unidade(int idInstituicao, Integer idUnidade, int tipoInstituicao, int tipoUnidade, String nome,
			String cnpj) {
		Instituicao instituicao = new Instituicao();
		instituicao.setIdInstituicao(idInstituicao);
		UnidadeInstituicaoPK pk = new UnidadeInstituicaoPK();
		pk.setInstituicao(instituicao);
		pk.setIdUnidadeInst(idUnidade);
		TipoInstituicao tipoInst = new TipoInstituicao();
		tipoInst.setCodTipoInstituicao(tipoInstituicao);
		TipoUnidade tipoUnid = new TipoUnidade();
		tipoUnid.setCodTipoUnidade(tipoUnidade);
		TipoInstituicaoUnidade tipo = new TipoInstituicaoUnidade();
		// The key object comes from the getter and is filled in place, so a new
		// TipoInstituicaoUnidade must already hold one.
		tipo.getTipoInstituicaoUnidadePK().setTipoInstituicao(tipoInst);
		tipo.getTipoInstituicaoUnidadePK().setTipoUnidade(tipoUnid);
		SituacaoUnidade situacao = new SituacaoUnidade();
		situacao.setCodSituacaoUnid(1);
		UnidadeInstituicao unidade = new UnidadeInstituicao();
		unidade.setUnidadeInstituicaoPK(pk);
		unidade.setTipoInstUnid(tipo);
		unidade.setSituacaoUnid(situacao);
		unidade.setNomeUnidade(nome);
		// Truncates to 10 characters: "Banco J6 Sede" becomes "Banco J6 S".
		unidade.setSiglaUnidade(nome.length() > 10 ? nome.substring(0, 10) : nome);
		unidade.setNumCNPJ(cnpj);
		unidade.setBolUtilizaSisbr(Boolean.FALSE);
		return unidade;
	}

	/** CNPJ válido: o radical (8 dígitos), a ordem (4 dígitos) e os dígitos verificadores. */
	static String cnpj(String radical, String ordem) {
		String numero = radical + ordem;
		// First check digit over the 12 base digits. For "16010000" + "0001" the weighted sum is
		// 1×5 + 6×4 + 1×2 + 1×2 = 33, and 33 % 11 = 0, so the digit is 0.
		numero += digito(numero, new int[] {5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2});
		// Second check digit over 13 digits, including the first. The sum is 6 + 30 + 3 + 3 = 42
		// and 42 % 11 = 9, so the digit is 2, which gives "16010000000102".
		return numero + digito(numero, new int[] {6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2});
	}

	/**
	 * Reads one character per weight, so numero must have at least pesos.length characters, and
	 * all of them must be decimal digits for the arithmetic to hold.
	 */
	private static int digito(String numero, int[] pesos) {
		int soma = 0;
		for (int i = 0; i < pesos.length; i++) {
			soma += (numero.charAt(i) - '0') * pesos[i];
		}
		// The CNPJ modulo-11 rule: a remainder of 0 or 1 gives digit 0, any other remainder r
		// gives 11 − r.
		return soma % 11 < 2 ? 0 : 11 - soma % 11;
	}

	/** A exceção traz a mensagem da chave (ou o próprio texto, quando o serviço não usa chave). */
	static void assertMensagem(String chave, LantevikException e) {
		// Requires the whole message to be equal, not just a prefix.
		assertEquals(SCIResourceBundle.getInstance().recuperarMensagem(chave), e.getMessage());
	}
}
