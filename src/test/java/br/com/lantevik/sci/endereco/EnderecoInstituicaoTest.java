package br.com.lantevik.sci.endereco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.EnderecoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.EnderecoInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.infraestrutura.mensagens.SCIResourceBundle;

/**
 * Endereços das instituições e de suas unidades, com a localidade e o país da API de localidades.
 */
public class EnderecoInstituicaoTest {

	private static Integer idInstituicao;

	private static Integer idOutraInstituicao;

	private final EnderecoInstituicaoDelegate delegate = SCIFabricaDelegates.getInstance().criarEnderecoInstituicaoDelegate();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		idInstituicao = InstituicaoDeTeste.cooperativa(1501);
		idOutraInstituicao = InstituicaoDeTeste.cooperativa(1502);
	}

	static EnderecoInstituicao novoEndereco(Integer idInstituicao, Integer idUnidade, Integer idLocalidade, String rua) {
		EnderecoInstituicao endereco = new EnderecoInstituicao();
		endereco.setIdInstituicao(idInstituicao);
		endereco.setIdUnidadeInst(idUnidade);
		endereco.setIdLocalidade(idLocalidade);
		endereco.setIdPais(1);
		endereco.setDescEndereco(rua);
		endereco.setDescNumero("100");
		endereco.setNomeBairro("Centro");
		endereco.setNumCEP("80000000");
		return endereco;
	}

	@Test
	public void gravaListaEAlteraEnderecos() throws Exception {
		EnderecoInstituicao curitiba = delegate.persistirEnderencoInst(novoEndereco(idInstituicao, 1, 4106902, "Rua XV de Novembro"));
		EnderecoInstituicao foz = delegate.persistirEnderencoInst(novoEndereco(idInstituicao, 2, 4108304, "Avenida Brasil"));
		assertNotNull(curitiba.getIdEnderecoInst());
		assertEquals(curitiba.getIdEnderecoInst() + 1, foz.getIdEnderecoInst().intValue());

		assertEquals(2, delegate.listarEnderecosInstituicao(idInstituicao).size());
		assertEquals(2, delegate.listarEnderecosNucleo(idInstituicao, null, null).size());
		assertEquals(foz.getIdEnderecoInst(), delegate.listarEnderecosNucleo(idInstituicao, 2, null).get(0).getIdEnderecoInst());
		assertEquals(curitiba.getIdEnderecoInst(), delegate.listarEnderecosUnidade(idInstituicao, 1).get(0).getIdEnderecoInst());
		assertEquals("Avenida Brasil", delegate.obterEnderecosUnidade(idInstituicao, 2).getDescEndereco());
		assertNull(delegate.obterEnderecosUnidade(idInstituicao, 3));

		List<EnderecoInstituicao> daCooperativa = delegate.listarEnderecoInstituicaoPorCooperativa(1501, 2);
		assertEquals(1, daCooperativa.size());
		assertEquals(Integer.valueOf(4108304), daCooperativa.get(0).getIdLocalidade());
		assertEquals(2, delegate.listarEnderecoInstituicaoPorCooperativa(1501, null).size());

		assertEquals("Curitiba", delegate.obterLocalidadePorEndereco(curitiba).getNomeLocalidade());
		assertEquals("PR", delegate.obterLocalidadePorEndereco(foz).getSiglaUF());
		assertEquals("Brasil", delegate.obterPaisPorEndereco(foz).getNomePais());

		ConsultaDto<EnderecoInstituicao> consulta = new ConsultaDto<EnderecoInstituicao>();
		EnderecoInstituicao filtro = new EnderecoInstituicao();
		filtro.setIdInstituicao(idInstituicao);
		filtro.setDescEndereco("brasil");
		consulta.setFiltro(filtro);
		assertEquals(foz.getIdEnderecoInst(), delegate.pesquisar(consulta).getResultado().get(0).getIdEnderecoInst());

		foz.setDescComplemento("Sala 2");
		delegate.persistirEnderencoInst(foz);
		assertEquals("Sala 2", delegate.obter(foz.getIdEnderecoInst()).getDescComplemento());
	}

	@Test
	public void umaUnidadeTemUmSoEndereco() throws Exception {
		String mensagem = SCIResourceBundle.getInstance().recuperarMensagem("MSG_ERRO_ENDERECO_DUPLICADO");
		EnderecoInstituicao primeiro = delegate.persistirEnderencoInst(novoEndereco(idOutraInstituicao, 11, 4106902, "Rua A"));
		EnderecoInstituicao outraUnidade = delegate.persistirEnderencoInst(novoEndereco(idOutraInstituicao, 12, 4106902, "Rua B"));
		try {
			delegate.persistirEnderencoInst(novoEndereco(idOutraInstituicao, 11, 4106902, "Rua C"));
			fail("segundo endereço da unidade incluído");
		} catch (SciException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(mensagem));
		}
		outraUnidade.setIdUnidadeInst(11);
		try {
			delegate.persistirEnderencoInst(outraUnidade);
			fail("endereço levado para unidade que já tem endereço");
		} catch (SciException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(mensagem));
		}
		primeiro.setDescNumero("200");
		delegate.persistirEnderencoInst(primeiro);
		assertEquals(1, delegate.listarEnderecosUnidade(idOutraInstituicao, 11).size());
	}
}
