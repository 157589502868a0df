/*
 * Persists Cargo entities and assigns their codes on insert. It lists them either by an id list or
 * with an optional active-only condition, building the query text from named commands.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.Cargo;
import br.com.lantevik.sci.persistencia.dao.CargoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.util.List;

public class CargoDaoImpl extends SCIDao<Cargo> implements CargoDAO {

	private static final String COUNT_PESQUISAR_CARGO = "COUNT_PESQUISAR_CARGO";
	
	public CargoDaoImpl() {
		
		super(Cargo.class, "PESQUISAR_CARGO");
	}

	@Override
	public Cargo incluir(Cargo cargo) throws LantevikException {

		// codCargo is overwritten with the result of recuperaProximoCodigo for the count command
		// before the inherited insert.
		cargo.setCodCargo(recuperaProximoCodigo(COUNT_PESQUISAR_CARGO));
		
		return super.incluir(cargo);
	}
	
	public List<Cargo> listarCargoPorIds(List<Integer> listIdCargo) {
		
		Comando comando = getComando("PESQUISAR_CARGO_LISTA_ID");
		
		// The ids are bound as literal text, not as a query parameter, and the configured command
		// text is then passed straight to createQuery.
		comando.adicionarVariavel("listIdCargo", getListaIdCargo(listIdCargo));
		comando.configurar();
		
		try {
			
			return getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
		}
		finally {
			
			fecharComando(comando);
		}
	}
	
	/**
	 * Monta a lista de ids no formato "(id1, id2, ..., 0)" para uso em clausula IN.
	 */
	private String getListaIdCargo(List<Integer> listIdCargo) {
		
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		
		for (Integer id : listIdCargo) {
			sb.append(id);
			sb.append(", ");
		}
		
		// The trailing 0 closes the list after the last comma. For example, ids [3, 7] give "(3,
		// 7, 0)" and an empty list gives "(0)", so the IN clause is never empty.
		sb.append("0)");

		return sb.toString();
	}
	
	 public List<Cargo> listarCargo(boolean somenteAtivas) throws LantevikException {
		Comando comando = getComando("PESQUISAR_CARGO");

		if (somenteAtivas) {
			// The fragment is added only for active-only listings; otherwise the variable is left
			// unbound.
			comando.adicionarVariavel("condicaoSituacao", " AND cargo.bolAtivo = 1");
		}
		comando.configurar();

		List<Cargo> listaCargo = getEntityManager().createQuery(
				comando.getSqlEmUso()).getResultList();

		fecharComando(comando);
		return listaCargo;
	}
	 
}
