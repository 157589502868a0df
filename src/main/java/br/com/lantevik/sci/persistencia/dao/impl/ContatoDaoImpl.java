/*
 * Reads and inserts Contato records with named commands from the SCIDao base, running each through
 * the JPA entity manager and closing the command in a finally block. Contacts can be listed for an
 * institution, unit and nucleus, or for an institution and unit. The same unit command also serves
 * a single-contact lookup.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.Contato;
import br.com.lantevik.sci.persistencia.dao.ContatoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.util.List;

import javax.persistence.Query;

public class ContatoDaoImpl extends SCIDao<Contato> implements ContatoDAO {
    private static final String PESQUISAR_CONTATO = "PESQUISAR_CONTATO";
    private static final String COUNT_PESQUISAR_CONTATO = "COUNT_PESQUISAR_CONTATO";
    private static final String PESQUISAR_CONTATO_NUCLEO = "PESQUISAR_CONTATO_NUCLEO";
    private static final String PESQUISAR_CONTATO_UNIDADE = "PESQUISAR_CONTATO_UNIDADE";

    public ContatoDaoImpl() {
	// Names the default search command used by the base class.
	super(Contato.class, "PESQUISAR_CONTATO");
    }

    @Override
    public Contato incluir(final Contato contato) throws LantevikException {
	final Integer proximoIdContato = recuperaProximoCodigo(COUNT_PESQUISAR_CONTATO);
	// The id is set before super.incluir, so the contact is stored with the value
	// recuperaProximoCodigo returns for the count command.
	contato.setIdContato(proximoIdContato);
	return super.incluir(contato);
    }

    public List<Contato> listarDetalheContato(final Integer idInstituicao, final Integer idUnidadeInst,
	    final Integer idNucleoInst) {

	final Comando comando = getComando(PESQUISAR_CONTATO_NUCLEO);
	comando.adicionarVariavel("codigoInstituicao", idInstituicao);
	comando.adicionarVariavel("codigoUnidade", idUnidadeInst);
	comando.adicionarVariavel("codigoNucleo", idNucleoInst);
	comando.configurar();
	try {
	    final Query query = comando.criarQuery(getEntityManager());
	    return query.getResultList();
	} finally {
	    fecharComando(comando);
	}

    }

    /**
     * Uses the same command and bindings as obterContatoPorInstituicaoUnidade, but returns every
     * match, possibly an empty list.
     */
    public List<Contato> listarContatoUnidade(final Integer idInstituicao, final Integer idUnidadeInst) {
	final Comando comando = getComando(PESQUISAR_CONTATO_UNIDADE);
	comando.adicionarVariavel("codigoInstituicao", idInstituicao);
	comando.adicionarVariavel("codigoUnidade", idUnidadeInst);
	comando.configurar();
	try {
	    final Query query = comando.criarQuery(getEntityManager());
	    return query.getResultList();
	} finally {
	    fecharComando(comando);
	}
    }

	@Override
	public Contato obterContatoPorInstituicaoUnidade(Integer idInstituicao,
			Integer idUnidadeInst) {
		final Comando comando = getComando(PESQUISAR_CONTATO_UNIDADE);
		comando.adicionarVariavel("codigoInstituicao", idInstituicao);
		comando.adicionarVariavel("codigoUnidade", idUnidadeInst);
		comando.configurar();
		try {
			final Query query = comando.criarQuery(getEntityManager());
			// getSingleResult throws NoResultException when no contact matches and
			// NonUniqueResultException when more than one does, so the unit must have exactly one
			// contact.
			return  (Contato) query.getSingleResult();
		} finally {
			fecharComando(comando);
		}
	} 
    
}
