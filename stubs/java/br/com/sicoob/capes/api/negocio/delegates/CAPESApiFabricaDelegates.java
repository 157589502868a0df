/* Stand-in for the outside person-registry API (CAPES, not served by any registry): the factory of its delegates. */
package br.com.sicoob.capes.api.negocio.delegates;

/**
 * Creates the delegates of the person registry.
 */
public final class CAPESApiFabricaDelegates {

	private static final CAPESApiFabricaDelegates INSTANCIA = new CAPESApiFabricaDelegates();

	private CAPESApiFabricaDelegates() {
	}

	public static CAPESApiFabricaDelegates getInstance() {
		return INSTANCIA;
	}

	public PessoaDelegate criarPessoaDelegate() {
		return new PessoaDelegate();
	}
}
