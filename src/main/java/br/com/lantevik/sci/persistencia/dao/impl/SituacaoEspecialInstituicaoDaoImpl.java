/*
 * Reads special situations of institutions. One query runs a named command bound to an institution
 * id and returns every row. The other builds a Hibernate criteria on the composite key and expects
 * at most one match. The general search key goes to the inherited constructor.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.SituacaoEspecialInstituicao;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.SituacaoEspecialInstituicaoDAO;

import java.util.List;

import javax.persistence.Query;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * 
 * Implementa a interface SituacaoEspecialInstituicaoDAO.
 * 
 */
public class SituacaoEspecialInstituicaoDaoImpl extends
		SCIDao<SituacaoEspecialInstituicao> implements
		SituacaoEspecialInstituicaoDAO {

	private static final String PESQUISARSITUACAOESPECIALGERAL = "PESQUISAR_SITUACAO_ESPECIAL_GERAL";
	
	private static final String RECUPERARSITESPECIALINSTINCORPORADA = "RECUPERAR_SIT_ESPECIAL_INST_INCORPORADA";

	/**
	 * Construtor Padrao chama metodo JPA.
	 */
	public SituacaoEspecialInstituicaoDaoImpl() {
		super(SituacaoEspecialInstituicao.class, PESQUISARSITUACAOESPECIALGERAL);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<SituacaoEspecialInstituicao> recuperarSitEspecialInstIncorporada(Integer idInstituicao) {
		// configurar runs after the variable is bound and before criarQuery. The finally block
		// closes the command even when the query throws.
		Comando comando = getComando(RECUPERARSITESPECIALINSTINCORPORADA);
		comando.adicionarVariavel("idInstituicao", idInstituicao);
		comando.configurar();
		try {
			Query query = comando.criarQuery(getEntityManager());
			
			return query.getResultList();
		} finally {
			fecharComando(comando);
		}			
	}
	
    public SituacaoEspecialInstituicao obterSituacaoEspecialPorInstituicao(Integer aIdInstituicao){
    	// The JPA EntityManager's delegate is cast to a Hibernate Session so the Criteria API can
    	// be used.
    	Session session = (Session) getEntityManager().getDelegate();
    	Criteria criteria = session.createCriteria(SituacaoEspecialInstituicao.class, "sit");
    	// The restriction walks the composite key's embedded institution to its id.
    	criteria.add(Restrictions.eq("sit.situacaoEspecialInstituicaoPK.idInstituicao.idInstituicao", aIdInstituicao));
    	// uniqueResult gives null when no row matches and throws when more than one does.
    	return (SituacaoEspecialInstituicao) criteria.uniqueResult();
    }
}
