/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.validacao;

/**
 * Validação de um CNPJ pelos dígitos verificadores (módulo 11). Aceita o número com ou sem a
 * máscara (pontos, barra e hífen); sem ela, precisa de 14 dígitos. Números com todos os dígitos
 * iguais (ex.: 00000000000000) são inválidos, embora os dígitos confiram.
 */
public class ValidacaoCnpj {

	private static final int TAMANHO_CNPJ = 14;

	private static final int[] PESOS_PRIMEIRO_DIGITO = {5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};

	private static final int[] PESOS_SEGUNDO_DIGITO = {6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};

	private final String cnpj;

	private final String mensagemErro;

	/**
	 * @param cnpj
	 *            o CNPJ a validar
	 * @param mensagemErro
	 *            a mensagem do resultado quando o CNPJ é inválido
	 */
	public ValidacaoCnpj(final String cnpj, final String mensagemErro) {
		this.cnpj = cnpj;
		this.mensagemErro = mensagemErro;
	}

	/**
	 * @return o resultado da validação
	 */
	public ResultadoValidacao executar() {
		if (isValido(cnpj)) {
			return new ResultadoValidacao(true, null);
		}
		return new ResultadoValidacao(false, mensagemErro);
	}

	private static boolean isValido(final String valor) {
		if (valor == null) {
			return false;
		}
		final String numeros = valor.trim().replaceAll("[./-]", "");
		if (numeros.length() != TAMANHO_CNPJ || !numeros.matches("\\d+")) {
			return false;
		}
		if (numeros.chars().distinct().count() == 1) {
			return false;
		}
		return digito(numeros, PESOS_PRIMEIRO_DIGITO) == numeros.charAt(12) - '0'
				&& digito(numeros, PESOS_SEGUNDO_DIGITO) == numeros.charAt(13) - '0';
	}

	/** Dígito verificador sobre os primeiros pesos.length dígitos: resto 0 ou 1 dá 0; senão 11 - resto. */
	private static int digito(final String numeros, final int[] pesos) {
		int soma = 0;
		for (int i = 0; i < pesos.length; i++) {
			soma += (numeros.charAt(i) - '0') * pesos[i];
		}
		final int resto = soma % 11;
		return resto < 2 ? 0 : 11 - resto;
	}
}
