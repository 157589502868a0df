/*
 * Lists sharing records through a Hibernate Criteria query on the current session rather than
 * through a named command.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.sci.negocio.entidades.Compartilhamento;
import br.com.lantevik.sci.persistencia.dao.CompartilhamentoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class CompartilhamentoDaoImpl extends SCIDao<Compartilhamento> implements
        CompartilhamentoDAO {

    private static final String PESQUISAR_COMPARTILHAMENTO = "PESQUISAR_COMPARTILHAMENTO";

    public CompartilhamentoDaoImpl() {
        super(Compartilhamento.class, PESQUISAR_COMPARTILHAMENTO);
    }

    public List<Compartilhamento> listarCompartilhamentoPorUnidadeInst(final Integer aIdInstituicao,
                                                       final Integer aIdUnidadeInst) {
        // Both restrictions go on the same Criteria, so they are combined with AND: only rows
        // matching both the institution id and the unit id are returned.
        Criteria criteria = getSession().createCriteria(Compartilhamento.class, "comp");
        criteria.add(
                Restrictions.eq("idInstituicao", aIdInstituicao));
        criteria.add(
                Restrictions.eq("idUnidadeInst", aIdUnidadeInst));
        return criteria.list();
    }
}
