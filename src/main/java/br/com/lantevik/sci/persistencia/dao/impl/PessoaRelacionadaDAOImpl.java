package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.ParteRelacionada;
import br.com.lantevik.sci.negocio.entidades.PessoaRelacionada;
import br.com.lantevik.sci.persistencia.dao.PessoaRelacionadaDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * DAO for related persons; both lookups share the same keyed query and differ only in which fields
 * of the filter are set.
 */
public class PessoaRelacionadaDAOImpl extends SCIDao<PessoaRelacionada> implements PessoaRelacionadaDAO {
	
	private static final String FILTRO = "filtro";
	private static final String PESQUISAR_PESSOA_RELACIONADA = "PESQUISAR_PESSOA_RELACIONADA";
	private static final String PESQUISAR_PESSOA_RELACIONADA_CHAVES = "PESQUISAR_PESSOA_RELACIONADA_CHAVES";

	/**
	 * Construtor.
	 */
	public PessoaRelacionadaDAOImpl() {
		super(PessoaRelacionada.class, PESQUISAR_PESSOA_RELACIONADA);
	}

	/**
	 * Recupera um objeto pessoa relacionada através das chaves nele contidas. 
	 * @param filtro objeto com as chaves associadas.
	 * @return o objeto pessoa relacionada caso tenha sido encontrado, nulo caso contrário.
	 */
	@Override
	public PessoaRelacionada obterPorChaves(PessoaRelacionada filtro) {
		
		final Comando comando = getComando(PESQUISAR_PESSOA_RELACIONADA_CHAVES);
		// The whole object is passed as the filter, so whichever keys it carries shape the query.
		comando.adicionarVariavel(FILTRO, filtro);
		comando.configurar();
		
		PessoaRelacionada pr;
		try {
			Query query = comando.criarQuery(getEntityManager());
			pr = (PessoaRelacionada) query.getSingleResult();
		} catch (NoResultException e) {
			// No match returns null; getSingleResult can still throw when more than one row
			// matches.
			return null;
		}finally{
			fecharComando(comando);
		}
		
		return pr;
	}

	/**
	 * Recupera uma lista de pessoas relacionadas que estejam contidas na parte passada por parâmetro.
	 * @param parte é o objeto parte relacionada associado a pessoa relacionada que estamos buscando.
	 * @return a lista de pessoas relacionadas que contenham o objeto do parâmetro.
	 */
	@Override
	public List<PessoaRelacionada> listarPessoasDaParte(ParteRelacionada parte) {	
		final Comando comando = getComando(PESQUISAR_PESSOA_RELACIONADA_CHAVES);
		PessoaRelacionada filtro = new PessoaRelacionada();
		filtro.setParteRelacionada(parte);
	
		// A part that is null or has no id yields an empty list without querying, though a command
		// has already been obtained.
		if(parte == null || parte.getId() == null){
			return new ArrayList<PessoaRelacionada>();
		}
		comando.adicionarVariavel(FILTRO, filtro);
		comando.configurar();
		
		List<PessoaRelacionada> prs;
		try{
			Query query = comando.criarQuery(getEntityManager());
			prs = query.getResultList();
		} finally {
			fecharComando(comando);
		}
		// Callers never receive null from this method.
		return prs!=null?prs:new ArrayList<PessoaRelacionada>();
	}
			
}
