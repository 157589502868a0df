/*
 * Handles database access for dynamic reports, including a paged search limited by institution.
 * That search fills a named command with the criteria DTO and the institution id. It then runs the
 * resulting query twice, once unpaged to count every match and once paged. It writes both the page
 * and the total back into the same DTO, which it returns.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.RelatorioDinamico;
import br.com.lantevik.sci.persistencia.dao.RelatorioDinamicoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.util.List;

import javax.persistence.Query;

public class RelatorioDinamicoDAOImpl extends SCIDao<RelatorioDinamico> 
										implements RelatorioDinamicoDAO{

	private static final String PESQUISAR_RELATORIO_DINAMICO = "PESQUISAR_RELATORIO_DINAMICO";
	
	private static final String PESQUISAR_RELATORIO_DINAMICO_POR_PERMISSAO = "PESQUISAR_RELATORIO_DINAMICO_POR_PERMISSAO";
	
	public RelatorioDinamicoDAOImpl() {
		super(RelatorioDinamico.class,
				PESQUISAR_RELATORIO_DINAMICO);
	}
	
	public ConsultaDto<RelatorioDinamico> pesquisarPorPermissao(
			ConsultaDto<RelatorioDinamico> criterios, Integer idInstituicao) 
		throws LantevikException {
		
		Comando comando = getComando(PESQUISAR_RELATORIO_DINAMICO_POR_PERMISSAO);
		comando.adicionarVariavel("criterios", criterios);
		comando.adicionarVariavel("idInstituicao", idInstituicao);
		comando.configurar();
		try {
			Query query = comando.criarQuery(this.getEntityManager());
			// The total is taken from the full unpaged result list before paging is set, so it
			// counts every match rather than just one page.
			Integer totalRegistros = query.getResultList().size();
			
			// Paging is applied to the same query object, so the second call to getResultList
			// returns only the requested page.
			definirPaginacaoConsulta(query, criterios);
			List<RelatorioDinamico> result = query.getResultList();
			criterios.setResultado(result);
			criterios.setTotalRegistros(totalRegistros);
			return criterios;
		} finally {
			fecharComando(comando);
		}
	}

	private void definirPaginacaoConsulta(Query query, 
												ConsultaDto<RelatorioDinamico> criterios) {
		// Paging needs both values and a positive page size; otherwise the second query returns
		// every row, just like the count.
		if (criterios.getPagina() != null && criterios.getTamanhoPagina() != null && criterios.getTamanhoPagina() > 0 ) {
			// Pages are zero-based: pagina 2 with tamanhoPagina 10 starts at row 20 and returns at
			// most 10 rows.
			query.setFirstResult((criterios.getPagina()) * criterios.getTamanhoPagina());
			query.setMaxResults(criterios.getTamanhoPagina());
		}
	}

	
}
