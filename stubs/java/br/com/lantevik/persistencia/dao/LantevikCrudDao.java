/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.comandos.Comando;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.PersistenceException;
import javax.persistence.Query;

/**
 * DAO CRUD por JPA; pesquisar roda o comando de pesquisa do DAO com o filtro na variável "filtro".
 */
public abstract class LantevikCrudDao<T> extends LantevikDao implements LantevikCrudDaoIF<T> {

	private final Class<T> clazz;

	private final String nomeComandoPesquisar;

	protected LantevikCrudDao(String nomeDatasource, String arquivoQueries, String nomeColecaoComandos,
			Class<T> clazz, String nomeComandoPesquisar) {
		super(nomeDatasource, arquivoQueries, nomeColecaoComandos);
		this.clazz = clazz;
		this.nomeComandoPesquisar = nomeComandoPesquisar;
	}

	public T incluir(T objeto) throws LantevikException {
		getEntityManager().persist(objeto);
		getEntityManager().flush();
		return objeto;
	}

	public void alterar(T objeto) throws LantevikException {
		getEntityManager().merge(objeto);
		getEntityManager().flush();
	}

	/**
	 * Uma exclusão que o banco recusa (o registro tem vínculos) vem como LantevikException.
	 */
	public void excluir(Serializable chave) throws LantevikException {
		T objeto = obter(chave);
		if (objeto != null) {
			try {
				getEntityManager().remove(objeto);
				getEntityManager().flush();
			} catch (PersistenceException e) {
				throw new LantevikException("Exclusão recusada pelo banco", e);
			}
		}
	}

	public T obter(Serializable chave) throws LantevikException {
		return getEntityManager().find(clazz, chave);
	}

	@SuppressWarnings("unchecked")
	public List<T> listar() throws LantevikException {
		return getEntityManager().createQuery("from " + clazz.getName()).getResultList();
	}

	public List<T> listar(ConsultaDto<T> consultaDto) throws LantevikException {
		return pesquisar(clazz, consultaDto, nomeComandoPesquisar).getResultado();
	}

	public ConsultaDto<T> pesquisar(ConsultaDto<T> consultaDto) throws LantevikException {
		return pesquisar(clazz, consultaDto, nomeComandoPesquisar);
	}

	protected ConsultaDto<T> pesquisar(Class<T> classe, ConsultaDto<T> consultaDto, String nomeComando) {
		return pesquisar(classe, consultaDto, nomeComando, null);
	}

	/**
	 * Roda o comando com o filtro da consulta na variável "filtro". Pagina quando tamanhoPagina é
	 * maior que zero (pagina começa em 0); totalRegistros vem do comando de contagem, se dado, ou é
	 * o total sem paginação.
	 */
	@SuppressWarnings("unchecked")
	protected ConsultaDto<T> pesquisar(Class<T> classe, ConsultaDto<T> consultaDto, String nomeComando,
			String nomeComandoContagem) {
		Integer tamanho = consultaDto.getTamanhoPagina();
		int inicio = (consultaDto.getPagina() == null ? 0 : consultaDto.getPagina()) * (tamanho == null ? 0 : tamanho);
		boolean paginar = tamanho != null && tamanho > 0;
		Comando comando = getComando(nomeComando);
		try {
			comando.adicionarVariavel("filtro", consultaDto.getFiltro());
			comando.configurar();
			Query query = comando.criarQuery(getEntityManager());
			if (paginar && nomeComandoContagem != null) {
				query.setFirstResult(inicio).setMaxResults(tamanho);
			}
			List<T> resultado = new ArrayList<T>(query.getResultList());
			consultaDto.setTotalRegistros(resultado.size());
			if (paginar && nomeComandoContagem == null) {
				resultado = new ArrayList<T>(resultado.subList(Math.min(inicio, resultado.size()),
						Math.min(resultado.size(), inicio + tamanho)));
			}
			consultaDto.setResultado(resultado);
		} finally {
			fecharComando(comando);
		}
		if (nomeComandoContagem != null) {
			Comando contagem = getComando(nomeComandoContagem);
			try {
				contagem.adicionarVariavel("filtro", consultaDto.getFiltro());
				contagem.configurar();
				consultaDto.setTotalRegistros(((Number) contagem.criarQuery(getEntityManager()).getSingleResult()).intValue());
			} finally {
				fecharComando(contagem);
			}
		}
		return consultaDto;
	}

	protected Class<T> getClazz() {
		return clazz;
	}
}
