/*
 * Checks that saving a main contact through ContatoDelegate, with the three replication parameters
 * switched on, writes its commercial e-mail and phone into the Cooperativa row 1140/1 of both the
 * ProdLab base and the base of cooperative 1140, and records two history entries. iniciar starts
 * the container and seeds that row in both bases once for the class. restaurar resets the
 * parameters after each test. The test also resets them partway through, to show that a later save
 * changes neither ProdLab nor the history count.
 */
package br.com.lantevik.sci.replicacao;

import static br.com.lantevik.sci.BancoDeTeste.executar;
import static br.com.lantevik.sci.BancoDeTeste.valor;
import static br.com.lantevik.sci.replicacao.BasesReplicacao.cooperativa;
import static br.com.lantevik.sci.replicacao.BasesReplicacao.cooperativaDeTeste;
import static br.com.lantevik.sci.replicacao.BasesReplicacao.habilitar;
import static br.com.lantevik.sci.replicacao.BasesReplicacao.historicos;
import static br.com.lantevik.sci.replicacao.BasesReplicacao.prodLab;
import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.HashSet;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.ContatoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.Contato;
import br.com.lantevik.sci.negocio.entidades.TelefoneContato;
import br.com.lantevik.sci.negocio.entidades.TipoTelefone;

/**
 * A replicação que um cadastro (serviço de SCICrudServicoReplicacaoEJB) dispara ao gravar, quando o
 * parâmetro replicacao.habilitado a liga: o contato principal de uma unidade de cooperativa já
 * replicada vai para as duas bases.
 */
public class ReplicacaoNoCadastroTest {

	/**
	 * JUnit builds a new instance for each test method, so each test gets its own delegate from
	 * the factory.
	 */
	private final ContatoDelegate contatoDelegate = SCIFabricaDelegates.getInstance().criarContatoDelegate();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		// The same unit row is seeded in both bases because coluna later reads each column from
		// exactly this key (1140, PAC 1) in each base.
		cooperativaDeTeste(1140);
		executar(prodLab(), "INSERT INTO dbo.Cooperativa (NumCooperativa, NumPac, DescNomeCoop) VALUES (1140, 1, 'PA 1')");
		executar(cooperativa(1140), "INSERT INTO dbo.Cooperativa (NumCooperativa, NumPac, DescNomeCoop) VALUES (1140, 1, 'PA 1')");
	}

	@After
	public void restaurar() throws Exception {
		BasesReplicacao.restaurarParametros();
	}

	/**
	 * Reads one column of row 1140/1: false reads the ProdLab base, true reads the base of
	 * cooperative 1140. The cast to String limits it to text columns.
	 */
	private static String coluna(String nome, boolean daCooperativa) throws Exception {
		return (String) valor(daCooperativa ? cooperativa(1140) : prodLab(),
				"SELECT " + nome + " FROM dbo.Cooperativa WHERE NumCooperativa = 1140 AND NumPac = 1");
	}

	@Test
	public void contatoPrincipalGravadoEhReplicadoNasBases() throws Exception {
		// This is the contact's only phone, marked as principal. Its DDD and number are the values
		// the assertions expect in NumDDD and NumTelefone.
		TelefoneContato fixo = new TelefoneContato();
		TipoTelefone tipo = new TipoTelefone();
		tipo.setCodTipoTelefone(1);
		fixo.setTipoTelefone(tipo);
		fixo.setNumDDD("61");
		fixo.setNumTelefone("33221100");
		fixo.setBolTelefoneContatoPrincipal(true);
		Contato contato = new Contato();
		contato.setIdInstituicao(1140);
		contato.setIdUnidadeInst(1);
		contato.setDescContato("Gerente do PA");
		contato.setDescEmailComercial("pa1@coop1140.com.br");
		contato.setBolContatoPrincipal(true);
		contato.setTelefones(new HashSet<TelefoneContato>(Collections.singleton(fixo)));

		// All three parameters are switched on before the save, so the save itself is what
		// triggers the replication.
		habilitar("replicacao.habilitado", "replicacao.habilitado.prodlab", "replicacao.habilitado.cooperativa");
		contatoDelegate.salvarContatoTelefones(contato, null);

		// The loop checks ProdLab first (false), then the cooperative base (true), against the
		// same expected values.
		for (boolean daCooperativa : new boolean[] {false, true}) {
			assertEquals("pa1@coop1140.com.br", coluna("DescEndInternet", daCooperativa));
			assertEquals("61", coluna("NumDDD", daCooperativa));
			assertEquals("33221100", coluna("NumTelefone", daCooperativa));
		}
		assertEquals(2, historicos(1140));

		// Resetting the parameters here turns replication off for the second save. ProdLab must
		// keep the old e-mail, and the history count must stay at 2.
		BasesReplicacao.restaurarParametros();
		contato = contatoDelegate.obterContatoPorInstituicaoUnidade(1140, 1);
		contato.setDescEmailComercial("outro@coop1140.com.br");
		contatoDelegate.salvarContatoTelefones(contato, null);
		assertEquals("pa1@coop1140.com.br", coluna("DescEndInternet", false));
		assertEquals(2, historicos(1140));
	}
}
