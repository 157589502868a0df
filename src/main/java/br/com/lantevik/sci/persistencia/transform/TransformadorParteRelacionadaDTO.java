/*
 * Maps rows to ParteRelacionadaDTO objects, each carrying a person, a cargo, mandate dates and
 * years, and two institutions. transformarLista advances the cursor and calls transformar, which
 * reads the current row only. Callers create their own instance, and SQLException becomes an
 * unchecked PersistenceException.
 */
package br.com.lantevik.sci.persistencia.transform;

import br.com.lantevik.sci.negocio.dto.parterelacionada.ParteRelacionadaDTO;
import br.com.lantevik.sci.util.UtilData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.PersistenceException;

/**
 * Transforma um cursor de ParteRelacionada em ParteRelacionadaDTO
 * 
 * 
 */
public class TransformadorParteRelacionadaDTO implements Transformador<ParteRelacionadaDTO> {

	public List<ParteRelacionadaDTO> transformarLista(ResultSet aRset) {
		List<ParteRelacionadaDTO> partesRelacionadas = new ArrayList<ParteRelacionadaDTO>();
		try {
			// An empty remaining cursor yields an empty list, never null.
			while (aRset.next()) {
				ParteRelacionadaDTO dto = this.transformar(aRset);
				partesRelacionadas.add(dto);
			}
			return partesRelacionadas;
		} catch (SQLException e) {
			throw new PersistenceException(e);
		}
	}

	public ParteRelacionadaDTO transformar(ResultSet aRset) {
		ParteRelacionadaDTO parteRelacionada = null;
		try {
			parteRelacionada = new ParteRelacionadaDTO();

			// NUMERO and SIGLAINSTITUICAO describe one institution, and NUMEROINSTITUICAORESP and
			// SIGLAINSTITUICAORESP the responsible one. All four must come from the same row, so
			// the query must expose both institutions.
			parteRelacionada.setNumInstituicao(aRset.getInt("NUMERO"));
			parteRelacionada.setSiglaInstituicao(aRset.getString("SIGLAINSTITUICAO"));
			
			parteRelacionada.setNumInstituicaoResponsavel(aRset.getInt("NUMEROINSTITUICAORESP"));
			parteRelacionada.setSiglaInstituicaoResponsavel(aRset.getString("SIGLAINSTITUICAORESP"));
			
			parteRelacionada.setId(aRset.getInt("IDPARTERELACIONADA"));

			parteRelacionada.setIdPessoa(aRset.getInt("IDPESSOA"));

			parteRelacionada.setIdInstituicao(aRset.getInt("IDINSTITUICAO"));

			parteRelacionada.setCodCargo(aRset.getInt("CODCARGO"));

			parteRelacionada.setDataInicioPosse(UtilData.toDateTime(aRset.getDate("DATAINICIOPOSSE")));

			// Mandate bounds are plain year integers, so a NULL year reads as 0 through getInt.
			parteRelacionada.setInicioPrazoMandato(aRset.getInt("ANOINICIOMANDATO"));

			parteRelacionada.setFimPrazoMandato(aRset.getInt("ANOFIMMANDATO"));
			
			parteRelacionada.setDataFimMandato(UtilData.toDateTime(aRset.getDate("DATAFIMMANDATO")));
			
			parteRelacionada.setDataCadastro(UtilData.toDateTime(aRset.getDate("DATACADASTROPARTE")));

			// A NULL BOLATIVO reads as false, marking the party inactive.
			parteRelacionada.setAtiva(aRset.getBoolean("BOLATIVO"));

		} catch (SQLException e) {
			throw new PersistenceException(e);
		}
		return parteRelacionada;
	}

}
