/*
 * Maps rows to PessoaBasicaDTO objects holding a person id, CPF/CNPJ number and name.
 * transformarLista walks the cursor and transformar reads the current row, wrapping SQLException
 * in PersistenceException.
 */
package br.com.lantevik.sci.persistencia.transform;

import br.com.lantevik.sci.negocio.dto.parterelacionada.PessoaBasicaDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.PersistenceException;

/**
 * Transforma um cursor de Pessoa em PessoaBasicaDTO
 * 
 */
public class TransformadorPessoaBasicaDTO implements Transformador<PessoaBasicaDTO> {

	public List<PessoaBasicaDTO> transformarLista(ResultSet aRset) {
		List<PessoaBasicaDTO> pessoasBasicas = new ArrayList<PessoaBasicaDTO>();
		try {
			while (aRset.next()) {
				PessoaBasicaDTO pessoaBasica = this.transformar(aRset);
				pessoasBasicas.add(pessoaBasica);
			}
			return pessoasBasicas;
		} catch (SQLException e) {
			throw new PersistenceException(e);
		}
	}

	@Override
	public PessoaBasicaDTO transformar(ResultSet aRset) {
		PessoaBasicaDTO pessoaBasica = null;
		try {
			// All three columns are read before the constructor runs, so a missing column throws
			// before any DTO exists; a NULL IDPESSOA arrives as 0.
			pessoaBasica = new PessoaBasicaDTO(aRset.getInt("IDPESSOA"),
					aRset.getString("NUMCPFCNPJ"),
					aRset.getString("NOMEPESSOA"));
		} catch (SQLException e) {
			throw new PersistenceException(e);
		}
		return pessoaBasica;
	}

}
