/*
 * Stores Ouvidoria entities through SCIDao. The only difference is that each insert first receives
 * a primary key computed through the MAX_COD_OUVIDORIA command.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.Ouvidoria;
import br.com.lantevik.sci.persistencia.dao.OuvidoriaDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

/**
 * Implementação do DAO {@link OuvidoriaDAO}.
 * 
 * 
 */
public class OuvidoriaDaoImpl extends SCIDao<Ouvidoria> implements OuvidoriaDAO {

    // constantes privadas
    private static final String PESQUISAR_OUVIDORIA_GERAL = "PESQUISAR_OUVIDORIA_GERAL";
    private static final String MAX_COD_OUVIDORIA = "MAX_COD_OUVIDORIA";

    /**
     * Construtor padrão.
     */
    public OuvidoriaDaoImpl() {
	super(Ouvidoria.class, PESQUISAR_OUVIDORIA_GERAL);
    }

    /**
     * Any id already set on the object is overwritten before the inherited insert runs.
     */
    @Override
    public Ouvidoria incluir(Ouvidoria objeto) throws LantevikException {

	// Realiza o controle de PK
	objeto.setIdOuvidoria(recuperaProximoCodigo(MAX_COD_OUVIDORIA));
	
	return super.incluir(objeto);
    }

}
