/*
 * A data source subclass that adds no behavior, passing its JNDI name and properties unchanged to
 * CorporativoDataSource.
 */
package br.com.lantevik.sci.persistencia;

import br.com.lantevik.infraestrutura.conexao.CorporativoDataSource;

import java.util.Properties;

public class SCIDatasource extends CorporativoDataSource {

	public SCIDatasource(String nomeJndi, Properties propriedades) {
		super(nomeJndi, propriedades);
	}
}
