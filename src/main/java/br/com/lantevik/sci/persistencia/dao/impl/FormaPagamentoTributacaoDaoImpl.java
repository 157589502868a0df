/*
 * Binds the FormaPagamentoTributacao entity to the base DAO with its search command key and adds
 * no methods, so all behaviour comes from SCIDao.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.sci.negocio.entidades.FormaPagamentoTributacao;
import br.com.lantevik.sci.persistencia.dao.FormaPagamentoTributacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

/**
 * Classe DAO responsável por operações de banco de dados 
 * da classe FormaPagamentoTributacaoDaoImpl.
 * 
 */
public class FormaPagamentoTributacaoDaoImpl extends SCIDao<FormaPagamentoTributacao> implements FormaPagamentoTributacaoDAO {

	/**
	 * The only command key this class names; it is passed straight to the base constructor.
	 */
	private static final String PESQUISAR_FORMA_PAGAMENTO_TRIBUTACAO = "PESQUISAR_FORMA_PAGAMENTO_TRIBUTACAO";

	public FormaPagamentoTributacaoDaoImpl() {
		super(FormaPagamentoTributacao.class, PESQUISAR_FORMA_PAGAMENTO_TRIBUTACAO);
	}

}
