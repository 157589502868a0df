/*
 * Reads and deletes contact phones. Deletion first detaches the phone from its contact, then calls
 * the inherited excluir. Listing by contact uses a Hibernate criteria that fetches the contact in
 * the same select. Listing by cooperative and unit runs a named JDBC command and builds new
 * entities that hold only ids and numbers.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.Contato;
import br.com.lantevik.sci.negocio.entidades.TelefoneContato;
import br.com.lantevik.sci.negocio.entidades.TipoTelefone;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.TelefoneContatoDAO;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.criterion.Restrictions;

/**
 * 
 * Implementa interface TelefoneContatoDao.
 * 
 */
public class TelefoneContatoDaoImpl extends SCIDao<TelefoneContato> implements TelefoneContatoDAO {
	
	private static final String PESQUISAR_TEL_CONT_POR_COOP_E_UNID = "PESQUISAR_TEL_CNT_POR_COOP_E_UNID_INSTITUICAO";

	/**
	 * Construtor default desta classe.
	 */
	public TelefoneContatoDaoImpl() {
		super(TelefoneContato.class, "PESQUISAR_TELEFONE_CONTATO");
	}

	@Override
	public void excluir(Serializable chave) throws LantevikException {
		// The phone leaves its contact's loaded phones first, or the contact's cascade saves it again at the flush.
		TelefoneContato telefoneContato = obter(chave);
		if (telefoneContato != null && telefoneContato.getContato() != null) {
			telefoneContato.getContato().getTelefones().remove(telefoneContato);
		}
		super.excluir(chave);
	}

	@Override
	public List<TelefoneContato> listarTelefonesPorContato(Integer aIdContato) {
		Criteria criteria = getSession().createCriteria(TelefoneContato.class);
		// FetchMode.JOIN loads each phone's contato in the same select, so reading the contact
		// afterwards needs no extra query.
		criteria.setFetchMode("contato", FetchMode.JOIN);
		criteria.add(Restrictions.eq("contato.idContato", aIdContato));
		return criteria.list();
	}

	@Override
	public List<TelefoneContato> listarContatoPorCooperativaEUnidadeInstituicao(Integer numCooperativa, Integer idUnidadeInstituicao) throws LantevikException {
		Comando comando = getComando(PESQUISAR_TEL_CONT_POR_COOP_E_UNID);
		comando.adicionarVariavel("numCooperativa", numCooperativa);
		comando.adicionarVariavel("idUnidadeInstituicao", idUnidadeInstituicao);
		comando.configurar();
		Connection con = estabelecerConexao();
		ResultSet rst = null;
		List<TelefoneContato> telefoneContatoList = new ArrayList<TelefoneContato>();
		TelefoneContato telefoneContato = null;
		try{
			rst = comando.executarConsulta(con);
			while(rst.next()){
				// Each row builds a fresh TelefoneContato whose Contato and TipoTelefone carry
				// only the ids from the row. They are new objects, not loaded from the session,
				// and getInt gives 0 for a SQL NULL.
				telefoneContato = new TelefoneContato();
				telefoneContato.setIdTelefoneContato(rst.getInt("IDTELEFONECONTATO"));
				Contato contato = new Contato();
				contato.setIdContato(rst.getInt("IDCONTATO"));
				contato.setIdInstituicao(rst.getInt("IDINSTITUICAO"));
				contato.setIdUnidadeInst(rst.getInt("IDUNIDADEINST"));
				TipoTelefone tipotelefone = new TipoTelefone();
				tipotelefone.setCodTipoTelefone(rst.getInt("CODTIPOTELEFONE"));
				telefoneContato.setNumDDD(rst.getString("NUMDDD"));
				telefoneContato.setNumTelefone(rst.getString("NUMTELEFONE"));
				telefoneContato.setTipoTelefone(tipotelefone);
				telefoneContato.setContato(contato);
				telefoneContatoList.add(telefoneContato);
			}
		} catch (SQLException ex) {
			// SQL errors are rethrown unchecked even though the method declares LantevikException.
			throw new LantevikRuntimeException(ex);
		} finally {
			fecharConexao(con);
			fecharComando(comando);
		}
		// When no row matches, an empty list is returned.
		return telefoneContatoList;
	}
}
