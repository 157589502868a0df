/*
 * Binds the InformacaoBACEN entity to the generic SCIDao under the name of its general search
 * command; it adds no behaviour of its own.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.sci.negocio.entidades.InformacaoBACEN;
import br.com.lantevik.sci.persistencia.dao.InformacaoBACENDao;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

public class InformacaoBACENDaoImpl extends SCIDao<InformacaoBACEN> implements
		InformacaoBACENDao{
	private static final String PESQUISAR_INFORMACAO_BACEN_GERAL = "PESQUISAR_INFORMACAO_BACEN_GERAL";

	public InformacaoBACENDaoImpl() {
		  super(InformacaoBACEN.class, PESQUISAR_INFORMACAO_BACEN_GERAL);
	}
}
