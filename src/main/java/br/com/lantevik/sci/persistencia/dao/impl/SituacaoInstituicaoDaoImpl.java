/*
 * Looks up an institution situation by its description through a named command run as a JPA query.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.SituacaoInstituicao;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.SituacaoInstituicaoDAO;

import javax.persistence.Query;

/**
 * Implementacao de Situacao Instituicao DAO.
 */
public class SituacaoInstituicaoDaoImpl extends SCIDao<SituacaoInstituicao> implements SituacaoInstituicaoDAO {
	
	/**
	 * Construtor do Situacao Instituicao DAO.
	 */
	public SituacaoInstituicaoDaoImpl() {
		super(SituacaoInstituicao.class, "PESQUISAR_SITUACAO_INSTITUICAO");
	}

	@Override
	public SituacaoInstituicao obterSituacaoInstituicao(String descricao) {
		Comando comando = getComando("OBTER_SITUACAO_INSTITUICAO");
		// The description is upper-cased before binding, so "ativa" and "Ativa" search the same
		// value. A null descricao throws NullPointerException here.
		comando.adicionarVariavel("descricao", descricao.toUpperCase());
		comando.configurar();
		try {
			Query query = comando.criarQuery(getEntityManager());
			
			// getSingleResult throws NoResultException when nothing matches and
			// NonUniqueResultException when several rows do.
			return (SituacaoInstituicao) query.getSingleResult();
		} finally {
			fecharComando(comando);
		}			
	}
}
