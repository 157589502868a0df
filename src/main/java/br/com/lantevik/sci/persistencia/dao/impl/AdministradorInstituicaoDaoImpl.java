/*
 * Reads AdministradorInstituicao records through named commands held by the SCIDao base class.
 * Every finder follows the same sequence. It fetches the command by name, binds its variables,
 * configures it, builds a JPA Query from the entity manager and returns the result list. The
 * command is closed in a finally block, so it is released even when the query throws. The
 * constructor registers the general search command as the default for the inherited operations.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.AdministradorInstituicao;
import br.com.lantevik.sci.persistencia.dao.AdministradorInstituicaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.util.List;

import javax.persistence.Query;

/**
 * Implementação DAO para Administrador de Instituicao.
 *
 */
public class AdministradorInstituicaoDaoImpl extends SCIDao<AdministradorInstituicao> implements AdministradorInstituicaoDAO {
	
	/**
	 * Default search command; it is passed to the base class and also reused by listarPorFiltro.
	 */
	private static final String PESQUISAR_ADMINISTRADOR_INSTITUICAO = "PESQUISAR_ADMINISTRADOR_INSTITUICAO";
	
	private static final String PESQUISAR_ADMINISTRADORES_ID_INSTITUICAO = "PESQUISAR_ADMINISTRADORES_ID_INSTITUICAO";
	
	private static final String PESQUISAR_ADMINISTRADOR_POR_CARGO = "PESQUISAR_ADMINISTRADOR_POR_CARGO";
	
	/**
	 * Construtor
	 * 
	 */
	public AdministradorInstituicaoDaoImpl () {
		
		super(AdministradorInstituicao.class, PESQUISAR_ADMINISTRADOR_INSTITUICAO);
	}
	
	/**
	 * Pesquisar Administradores pelo Id da Instituicao.
	 * 
	 * @param idInstituicao - Id instituicao.
	 * @return Administradores.
	 */
	public List<AdministradorInstituicao> listarPorIdInstituicao (final Integer idInstituicao) {
		
		Comando comando = getComando(PESQUISAR_ADMINISTRADORES_ID_INSTITUICAO);
		
		// Variables are bound before configurar is called, the order every command in this class
		// follows.
		comando.adicionarVariavel("idInstituicao", idInstituicao);
		comando.configurar();
		
		try {
			
			Query query = comando.criarQuery(getEntityManager());
			
			return query.getResultList();
		}
		finally {
			
			// Runs on both normal return and exception, so the command is closed once per call.
			fecharComando(comando);
		}
	}
	
	/**
	 * Pesquisa os administradores por cargo.
	 * 
	 * @return Administradores.
	 */
	public List<AdministradorInstituicao> listarAdministradorPorCargo (final Integer codCargo) {
		
		Comando comando = getComando(PESQUISAR_ADMINISTRADOR_POR_CARGO);
		
		comando.adicionarVariavel("codCargo", codCargo);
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
	 * Pesquisa os administradores por CPF/Instituicao
	 * 
	 * @param numCpf - Numero CPF.
	 * @param idInstituicao - Id da instituição.
	 * @param idAdministradorInstituicao - Id do administrador.
	 * @return Lista de Administradores.
	 */
	public List<AdministradorInstituicao> listarAdministradorPorCpfInstituicao (final String numCpf, final Integer idInstituicao, final Integer idAdministradorInstituicao) {
		
		// The command name is given as a literal rather than a constant, so a rename must also be
		// made here.
		Comando comando = getComando("PESQUISAR_ADMINISTRADOR_POR_CPF_INSTITUICAO");
		
		comando.adicionarVariavel("numCpf", numCpf);
		comando.adicionarVariavel("idInstituicao", idInstituicao);
		comando.adicionarVariavel("idAdministradorInstituicao", idAdministradorInstituicao);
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
	 * Binds the whole filter entity as one variable and leaves the command to read its fields. The
	 * result is held in a local and returned after the finally block has closed the command.
	 */
	public List<AdministradorInstituicao> listarPorFiltro (final AdministradorInstituicao filtro) {
		
		List<AdministradorInstituicao> resultado;
		
		Comando comando = getComando(PESQUISAR_ADMINISTRADOR_INSTITUICAO);
		
		comando.adicionarVariavel("filtro", filtro);
		comando.configurar();
		
		try {
			
			Query query = comando.criarQuery(getEntityManager());
			
			resultado = query.getResultList();
		}
		finally {
			
			fecharComando(comando);
		}
		
		return resultado;
	}
}
