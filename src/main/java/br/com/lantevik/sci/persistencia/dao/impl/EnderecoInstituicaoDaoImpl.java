/*
 * Reads and inserts institution address records. An insert gets a new id from a count-based
 * command and then hands the entity to the base class. The lookups by nucleus, unit and
 * institution each fetch a named Comando, bind the ids as variables and configure it. They then
 * run it through the entity manager as a JPA Query and close the command in a finally block. The
 * lookup by cooperative instead runs its command on a JDBC connection and maps each row by hand,
 * closing both connection and command at the end.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.EnderecoInstituicao;
import br.com.lantevik.sci.persistencia.dao.EnderecoInstituicaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Query;

/**
 * Classe DAO responsável por operações de banco de dados 
 * da classe EnderecoInstituicaoDaoImpl.
 * 
 */
public class EnderecoInstituicaoDaoImpl extends SCIDao<EnderecoInstituicao> implements EnderecoInstituicaoDAO {

	/**
	 * Command keys passed to getComando: the count key is used only by incluir to derive the next
	 * id, and the others by the listing methods, with the unit key shared by two of them.
	 */
	private static final String COUNT_PESQUISAR_ENDERECO_INSTITUICAO = "COUNT_PESQUISAR_ENDERECO_INSTITUICAO";
	private static final String LISTAR_ENDERECO_POR_INSTITUICAO = "LISTAR_ENDERECO_POR_INSTITUICAO";
	private static final String PESQUISAR_ENDERECO_NUCLEO = "PESQUISAR_ENDERECO_NUCLEO";
	private static final String PESQUISAR_ENDERECO_UNIDADE = "PESQUISAR_ENDERECO_UNIDADE";
	private static final String PESQUISAR_ENDERECO_POR_COOPERATIVA = "PESQUISAR_ENDERECO_POR_COOPERATIVA";
	
	public EnderecoInstituicaoDaoImpl() {
		// Passes the entity class and a search command key to the base class; this key is written
		// as a literal rather than taken from the constants above.
		super(EnderecoInstituicao.class, "PESQUISAR_ENDERECO_INSTITUICAO");
	}

	@Override
	public EnderecoInstituicao incluir(EnderecoInstituicao enderecoInstituicao) throws LantevikException {
		// The next code is fetched through the count command and set as the id first, so the
		// entity handed to super.incluir already carries its id.
		Integer proximoIdEnderecoInst = recuperaProximoCodigo(COUNT_PESQUISAR_ENDERECO_INSTITUICAO);
		enderecoInstituicao.setIdEnderecoInst(proximoIdEnderecoInst);
		return super.incluir(enderecoInstituicao);
	}
	
	@SuppressWarnings("unchecked")
	public List<EnderecoInstituicao> listarEnderecosNucleo(Integer idInstituicao, Integer idUnidadeInst, Integer idNucleoInst) {
		// All variables are bound before configurar, and the query is created inside the try, so
		// fecharComando runs even when query creation or execution fails.
		Comando comando = getComando(PESQUISAR_ENDERECO_NUCLEO);
		comando.adicionarVariavel("codigoInstituicao", idInstituicao);
		comando.adicionarVariavel("codigoUnidade", idUnidadeInst);
		comando.adicionarVariavel("codigoNucleo", idNucleoInst);
		comando.configurar();

		try {
			Query query = comando.criarQuery(getEntityManager());
			// getResultList returns a raw List, which is why the method suppresses unchecked
			// warnings; when nothing matches, JPA gives an empty list rather than null.
			return query.getResultList();
		}
		finally {
			fecharComando(comando);
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<EnderecoInstituicao> listarEnderecosUnidade(Integer idInstituicao, Integer idUnidadeInst) {
		// Uses the same command key as obterEnderecosUnidade, but returns every matching row,
		// while that method keeps only one.
		Comando comando = getComando(PESQUISAR_ENDERECO_UNIDADE);
		comando.adicionarVariavel("codigoInstituicao", idInstituicao);
		comando.adicionarVariavel("codigoUnidade", idUnidadeInst);
		comando.configurar();
		
		try {
			Query query = comando.criarQuery(getEntityManager());
			return query.getResultList();
		}
		finally {
			fecharComando(comando);
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<EnderecoInstituicao> listarEnderecosInstituicao(Integer idInstituicao) {
		Comando comando = getComando(LISTAR_ENDERECO_POR_INSTITUICAO);
		comando.adicionarVariavel("codigoInstituicao", idInstituicao);
		comando.configurar();

		try {
			Query query = comando.criarQuery(getEntityManager());
			return query.getResultList();
		}
		finally {
			fecharComando(comando);
		}
	}
	
	/**
	 * Runs the unit query and keeps only the last row: the loop overwrites retorno on each pass,
	 * so rows A then B yield B, and no rows leave it null.
	 */
	public EnderecoInstituicao obterEnderecosUnidade(Integer idInstituicao, Integer idUnidadeInst) {
		EnderecoInstituicao retorno = null;
		Comando comando = getComando(PESQUISAR_ENDERECO_UNIDADE);
		comando.adicionarVariavel("codigoInstituicao", idInstituicao);
		comando.adicionarVariavel("codigoUnidade", idUnidadeInst);
		comando.configurar();
		
		try {
			Query query = comando.criarQuery(getEntityManager());
			List<EnderecoInstituicao> list = (List<EnderecoInstituicao>) query.getResultList();
			for (EnderecoInstituicao endereco : list) {
				retorno = endereco;
			}
		}
		finally {
			fecharComando(comando);
		}
		
		return retorno;
	}
	
	
	
	/**
	 * Reads through JDBC instead of JPA, so each column is copied onto a new entity by hand, one
	 * entity per row, in result order.
	 */
	public List<EnderecoInstituicao> listarEnderecoInstituicaoPorCooperativa(Integer numCooperativa, Integer idUnidadeInstituicao) throws LantevikException {
		Comando cmd = getComando(PESQUISAR_ENDERECO_POR_COOPERATIVA);
		cmd.adicionarVariavel("numCooperativa", numCooperativa);
		cmd.adicionarVariavel("idUnidadeInstituicao", idUnidadeInstituicao);
		cmd.configurar();
		
		Connection con = estabelecerConexao();
		ResultSet rst = null;
		List<EnderecoInstituicao> enderecoInstituicaoList = new ArrayList<EnderecoInstituicao>();
		EnderecoInstituicao enderecoInstituicao = null;
		try {
			rst = cmd.executarConsulta(con);
			while (rst.next()) {
				enderecoInstituicao = new EnderecoInstituicao();
				// getInt returns 0 for a SQL NULL, so a missing id arrives as 0 rather than null.
				enderecoInstituicao.setIdEnderecoInst(rst.getInt("IDENDERECOINST"));
				enderecoInstituicao.setIdInstituicao(rst.getInt("IDINSTITUICAO"));
				enderecoInstituicao.setIdLocalidade(rst.getInt("IDLOCALIDADE"));
				enderecoInstituicao.setIdUnidadeInst(rst.getInt("IDUNIDADEINST"));
				enderecoInstituicao.setIdPais(rst.getInt("IDPAIS"));
				// Each text column is read twice, and a NULL becomes the empty string, so none of
				// these address fields is ever null in the returned entities.
				enderecoInstituicao.setDescEndereco(rst.getString("DESCENDERECO") != null ? rst.getString("DESCENDERECO") : "");
				enderecoInstituicao.setDescComplemento(rst.getString("DESCCOMPLEMENTO") != null ? rst.getString("DESCCOMPLEMENTO") : "");
				enderecoInstituicao.setDescNumero(rst.getString("DESCNUMERO") != null ? rst.getString("DESCNUMERO") : "");
				enderecoInstituicao.setNumCEP(rst.getString("NUMCEP") != null ? rst.getString("NUMCEP") : "");
				enderecoInstituicao.setNomeBairro(rst.getString("NOMEBAIRRO") != null ? rst.getString("NOMEBAIRRO") : "");
				enderecoInstituicao.setNomeCidade(rst.getString("NOMECIDADE") != null ? rst.getString("NOMECIDADE") : "");
				enderecoInstituicao.setDescLatitude(rst.getString("DESCLATITUDE") != null ? rst.getString("DESCLATITUDE") : "");
				enderecoInstituicao.setDescLongitude(rst.getString("DESCLONGITUDE") != null ? rst.getString("DESCLONGITUDE") : "");
				enderecoInstituicaoList.add(enderecoInstituicao);
			}
			return enderecoInstituicaoList;
		} catch (SQLException ex) {
			// The checked SQLException is wrapped in an unchecked one, so the method only declares
			// LantevikException for signature compatibility.
			throw new LantevikRuntimeException(ex);
		} finally {
			// The connection is closed before the command, and both close whether the loop
			// finishes, returns or throws.
			fecharConexao(con);
			fecharComando(cmd);
		}

	}
}
