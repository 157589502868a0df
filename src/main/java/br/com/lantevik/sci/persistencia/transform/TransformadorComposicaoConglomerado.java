/*
 * Maps JDBC rows to ComposicaoConglomerado entities whose composite key pairs an institution with
 * a conglomerate. transformarLista walks the cursor and collects one entity per row. transformar
 * builds the key objects from the current row and converts the participation dates. Callers create
 * their own instance, and SQLException becomes an unchecked PersistenceException.
 */
package br.com.lantevik.sci.persistencia.transform;

import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.negocio.entidades.ComposicaoConglomerado;
import br.com.lantevik.sci.negocio.entidades.ConglomeradoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.pk.ComposicaoConglomeradoPK;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.PersistenceException;

/**
 * Transforma o ResultSet em uma ComposicaoConglomerado
 * 
 * 
 */
public class TransformadorComposicaoConglomerado implements Transformador<ComposicaoConglomerado> {

	public List<ComposicaoConglomerado> transformarLista(ResultSet aRset) {
		List<ComposicaoConglomerado> listaComposicaoConglomerado = new ArrayList<ComposicaoConglomerado>();
		try {
			// Iteration begins at the cursor's current position, so rows the caller already read
			// are skipped; no remaining rows gives an empty list.
			while (aRset.next()) {
				ComposicaoConglomerado composicaoConglomerado = this.transformar(aRset);
				if (composicaoConglomerado != null) {
					listaComposicaoConglomerado.add(composicaoConglomerado);
				}
			}
			return listaComposicaoConglomerado;			
		} catch (SQLException e) {
			throw new PersistenceException(e);
		}
	}

	/**
	 * Reads the current row without calling next; the INSTITUICAO, CONGLOMERADO, DATAINICIO and
	 * DATAFIM columns must all be present or a PersistenceException is thrown.
	 */
	public ComposicaoConglomerado transformar(ResultSet aRset) {
		ComposicaoConglomerado composicaoConglomerado = null;
		try {
			composicaoConglomerado = new ComposicaoConglomerado();
			
			ComposicaoConglomeradoPK composicaoConglomeradoPK = new ComposicaoConglomeradoPK();
			ConglomeradoInstituicao conglomeradoInstituicao = new ConglomeradoInstituicao();
			// The Instituicao and ConglomeradoInstituicao objects carry only their ids, read with
			// getInt, so a SQL NULL id becomes 0.
			Instituicao instituicao = new Instituicao(); 
						
			instituicao.setIdInstituicao(aRset.getInt("INSTITUICAO"));
			
			conglomeradoInstituicao.setIdConglomerado(aRset.getInt("CONGLOMERADO"));
		
			composicaoConglomeradoPK.setConglomerado(conglomeradoInstituicao);
			composicaoConglomeradoPK.setInstituicao(instituicao);
					
			composicaoConglomerado.setComposicaoConglomeradoPK(composicaoConglomeradoPK);
			
			Date dataInicio = aRset.getDate("DATAINICIO");
			// A NULL start date leaves the setter uncalled, so the entity keeps the value it had
			// after construction; otherwise the epoch milliseconds are rewrapped as DateTimeDB.
			if(dataInicio != null) {
				composicaoConglomerado.setDataInicioParticip(new DateTimeDB(dataInicio.getTime()));
			}
			//Trata a data caso esteja nula
			Date dataFim = aRset.getDate("DATAFIM");
			if(dataFim != null) {
				composicaoConglomerado.setDataFimParticip(new DateTimeDB(dataFim.getTime()));
			}			
		} catch (SQLException e) {
			throw new PersistenceException(e);
		}
		return composicaoConglomerado;
	}

}
