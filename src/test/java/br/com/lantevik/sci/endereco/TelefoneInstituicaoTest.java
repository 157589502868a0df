/*
 * Tests the phones of an institution address, whose second key part is numbered inside each
 * address starting at 1. Covered are inserting, filtered search, update and delete by composite
 * key, plus the list variants of insert (on cargos) and delete (on phones). The first address, for
 * unit 1 of cooperative 1503, is created in @BeforeClass and shared through a static field. The
 * second test writes its phones to a new address for unit 2, so the numbering and counts of the
 * first test hold whichever test runs first.
 */
package br.com.lantevik.sci.endereco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.TelefoneInstituicaoDelegate;
import br.com.lantevik.sci.negocio.entidades.Cargo;
import br.com.lantevik.sci.negocio.entidades.EnderecoInstituicao;
import br.com.lantevik.sci.negocio.entidades.TelefoneInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoTelefone;
import br.com.lantevik.sci.negocio.entidades.pk.TelefoneInstituicaoPK;

/**
 * Telefones dos endereços das instituições: o código de cada um é contado dentro do endereço.
 */
public class TelefoneInstituicaoTest {

	/**
	 * Saved once in iniciar; the single-argument novoTelefone overload reads it.
	 */
	private static EnderecoInstituicao endereco;

	private final TelefoneInstituicaoDelegate delegate = SCIFabricaDelegates.getInstance().criarTelefoneInstituicaoDelegate();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		Integer idInstituicao = InstituicaoDeTeste.cooperativa(1503);
		endereco = SCIFabricaDelegates.getInstance().criarEnderecoInstituicaoDelegate()
				.persistirEnderencoInst(EnderecoInstituicaoTest.novoEndereco(idInstituicao, 1, 4106902, "Rua das Flores"));
	}

	private TelefoneInstituicao novoTelefone(Integer codTipo, String numero) {
		return novoTelefone(endereco, codTipo, numero);
	}

	/**
	 * Only the address id is set in the key; incluir assigns idTelefoneInst. Used by
	 * LocalidadeFronteiricaTest as well.
	 */
	static TelefoneInstituicao novoTelefone(EnderecoInstituicao endereco, Integer codTipo, String numero) {
		TelefoneInstituicao telefone = new TelefoneInstituicao();
		TelefoneInstituicaoPK chave = new TelefoneInstituicaoPK();
		chave.setIdEnderecoInst(endereco.getIdEnderecoInst());
		telefone.setTelefoneInstituicaoPK(chave);
		TipoTelefone tipo = new TipoTelefone();
		tipo.setCodTipoTelefone(codTipo);
		telefone.setTipoTelefone(tipo);
		telefone.setNumDDD("41");
		telefone.setNumTelefone(numero);
		return telefone;
	}

	@Test
	public void incluiPesquisaAlteraEExcluiTelefones() throws Exception {
		TelefoneInstituicao fixo = delegate.incluir(novoTelefone(1, "33330000"));
		TelefoneInstituicao fax = delegate.incluir(novoTelefone(4, "33330001"));
		// Numbering restarts in each address, so the fixed line gets 1 and the fax gets 2 in this
		// fresh address.
		assertEquals(Integer.valueOf(1), fixo.getTelefoneInstituicaoPK().getIdTelefoneInst());
		assertEquals(Integer.valueOf(2), fax.getTelefoneInstituicaoPK().getIdTelefoneInst());

		ConsultaDto<TelefoneInstituicao> consulta = new ConsultaDto<TelefoneInstituicao>();
		// With type and number null and the DDD cleared, the filter keeps only the address id, so
		// both phones match; setting type 4 then narrows it to the fax.
		TelefoneInstituicao filtro = novoTelefone(null, null);
		filtro.setNumDDD(null);
		consulta.setFiltro(filtro);
		assertEquals(2, delegate.pesquisar(consulta).getResultado().size());
		filtro.getTipoTelefone().setCodTipoTelefone(4);
		List<TelefoneInstituicao> faxes = delegate.pesquisar(consulta).getResultado();
		assertEquals(1, faxes.size());
		assertEquals("33330001", faxes.get(0).getNumTelefone());

		fax.setNumTelefone("33330002");
		delegate.alterar(fax);
		assertEquals("33330002", delegate.obter(fax.getTelefoneInstituicaoPK()).getNumTelefone());
		// Deletes by the composite key returned from incluir; the address then lists only the
		// fixed line.
		delegate.excluir(fax.getTelefoneInstituicaoPK());
		assertNull(delegate.obter(fax.getTelefoneInstituicaoPK()));
		assertEquals(1, SCIFabricaDelegates.getInstance().criarEnderecoInstituicaoDelegate()
				.obter(endereco.getIdEnderecoInst()).getTelefones().size());
	}

	/**
	 * As variantes de lista dos delegates: a inclusão passa pelo incluir do DAO (que dá o código) e
	 * a exclusão apaga cada linha pela chave, mesmo a que o endereço carrega em cascata.
	 */
	@Test
	public void listasIncluidasPeloDaoEExcluidasPelaChave() throws Exception {
		List<Cargo> cargos = new ArrayList<Cargo>();
		for (String descricao : Arrays.asList("Conselheiro Fiscal", "Diretor de Riscos")) {
			Cargo cargo = new Cargo();
			cargo.setDescCargo(descricao);
			cargo.setBolAtivo(true);
			cargo.setDataCadastramento(new Date());
			cargos.add(cargo);
		}
		// Saves both cargos through the list insert, which writes the generated codes back into
		// the passed objects, and the codes are consecutive.
		SCIFabricaDelegates.getInstance().criarCargoDelegate().incluir(cargos);
		assertEquals("Diretor de Riscos", SCIFabricaDelegates.getInstance().criarCargoDelegate().obter(cargos.get(1).getCodCargo()).getDescCargo());
		assertEquals(cargos.get(0).getCodCargo() + 1, cargos.get(1).getCodCargo().intValue());

		EnderecoInstituicao outro = SCIFabricaDelegates.getInstance().criarEnderecoInstituicaoDelegate()
				.persistirEnderencoInst(EnderecoInstituicaoTest.novoEndereco(endereco.getIdInstituicao(), 2, 4106902, "Rua das Palmeiras"));
		delegate.incluir(novoTelefone(outro, 1, "33331000"));
		delegate.incluir(novoTelefone(outro, 3, "33331001"));
		// The phones are taken from the address entity and copied into a list before
		// excluirListaObjeto deletes each one by key.
		List<TelefoneInstituicao> telefones = new ArrayList<TelefoneInstituicao>(SCIFabricaDelegates.getInstance()
				.criarEnderecoInstituicaoDelegate().obter(outro.getIdEnderecoInst()).getTelefones());
		assertEquals(2, telefones.size());
		delegate.excluirListaObjeto(telefones);
		assertNull(delegate.obter(telefones.get(0).getTelefoneInstituicaoPK()));
		assertNull(delegate.obter(telefones.get(1).getTelefoneInstituicaoPK()));
	}
}
