/*
 * Keeps the change history of related parties. Each write serializes the ParteRelacionada, links
 * it to the TipoAcao looked up for the given operation, and stamps it with the current time and
 * the logged-in login before inserting it through the inherited include. Reading a single record
 * turns the stored serialized text back into a ParteRelacionada and sets it on the record,
 * replacing the loaded association. Reading a party's list returns null instead of the list when
 * any deletion entry has reached five years. Deleting by party id goes straight to the DAO.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.TipoAcaoDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.entidades.HistoricoParteRelacionada;
import br.com.lantevik.sci.negocio.entidades.ParteRelacionada;
import br.com.lantevik.sci.negocio.entidades.TipoAcao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.HistoricoParteRelSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.HistoricoParteRelSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.HistoricoParteRelDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.util.UtilData;
import br.com.lantevik.sci.util.UtilObjeto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(HistoricoParteRelSCIServicoLocal.class)
@Remote(HistoricoParteRelSCIServicoRemote.class)
public class HistoricoParteRelSCIServicoEJB extends SCICrudServicoEJB<HistoricoParteRelacionada> implements
		HistoricoParteRelSCIServicoLocal, HistoricoParteRelSCIServicoRemote {

	private static final String ENTITY_MANAGER = "emSci";

	private TipoAcaoDelegate tipoAcaoDelegate = SCIFabricaDelegates.getInstance().criartipoAcaoDelegate();

	@Dao(entityManager = ENTITY_MANAGER, fabrica = SCIDaoFactory.class)
	private HistoricoParteRelDAO historicoParteRelDAO;

	@PersistenceContext(unitName = ENTITY_MANAGER)
	private EntityManager emSci;

	@Override
	protected HistoricoParteRelDAO getDAO() {
		return historicoParteRelDAO;
	}

	/**
	 * Action, time and login are resolved once before the loop. Every record in the batch
	 * therefore shares the same TipoAcao, the same DateTimeDB instance and the same user, and all
	 * records go to include in one call. An empty list still performs the action lookup and passes
	 * an empty list to include.
	 */
	@Override
	public void manterHistoricoParteRelList(List<ParteRelacionada> partes, EnumOperacao op) throws LantevikException {
		List<HistoricoParteRelacionada> historicos = new ArrayList<HistoricoParteRelacionada>();
		TipoAcao acao = tipoAcaoDelegate.recuperarCodAcao(op);
		DateTimeDB dataAtual = new DateTimeDB();
		String usuarioLogin = this.recuperarUsuarioLogado().getLogin();
		for (ParteRelacionada parte : partes) {
			HistoricoParteRelacionada historico = new HistoricoParteRelacionada();
			historico.setParteRelacionada(parte);
			historico.setTipoAcao(acao);
			historico.setDataHoraCadastro(dataAtual);
			historico.setIdUsuario(usuarioLogin);
			historico.setDescHistoricoParte(UtilObjeto.getInstance().serializar(parte));
			historicos.add(historico);
		}

		// LantevikException is wrapped in SciException with the original cause kept.
		try {
			super.incluir(historicos);
		} catch (LantevikException e) {
			SciException sciEx = new SciException(e.getMessage(), e);
			throw sciEx;
		}
	}

	/**
	 * Single-record form of the list method; here a fresh DateTimeDB is built for the one record.
	 */
	@Override
	public void manterHistoricoParteRel(ParteRelacionada parte, EnumOperacao op) throws SciException {
		HistoricoParteRelacionada historico = new HistoricoParteRelacionada();
		String usuarioLogado;
		TipoAcao acao;

		acao = tipoAcaoDelegate.recuperarCodAcao(op);

		historico.setParteRelacionada(parte);
		historico.setTipoAcao(acao);
		historico.setDataHoraCadastro(new DateTimeDB());
		usuarioLogado = this.recuperarUsuarioLogado().getLogin();
		historico.setIdUsuario(usuarioLogado);
		historico.setDescHistoricoParte(UtilObjeto.getInstance().serializar(parte));

		try {
			super.incluir(historico);
		} catch (LantevikException e) {
			throw new SciException(e.getMessage(), e);
		}
	}

	@Override
	protected void verificarDuplicidade(HistoricoParteRelacionada objeto) throws LantevikException {
	}

	/**
	 * If the DAO returns null, the setter call below throws NullPointerException.
	 */
	@Override
	public HistoricoParteRelacionada recuperarDetalheHistorico(Integer idHistorico) {
		HistoricoParteRelacionada historicoDetalhe = historicoParteRelDAO.recuperarDetalheHistorico(idHistorico);
		historicoDetalhe.setParteRelacionada(this.transformarXMLParteRelacionada(historicoDetalhe));
		return historicoDetalhe;
	}

	/**
	 * The cast relies on the stored text having been produced by serializing a ParteRelacionada,
	 * as both write methods in this class do.
	 */
	private ParteRelacionada transformarXMLParteRelacionada(HistoricoParteRelacionada historicoDetalhe) {
		return (ParteRelacionada) UtilObjeto.getInstance()
				.deserializar(historicoDetalhe.getDescHistoricoParte());
	}

	@Override
	public List<HistoricoParteRelacionada> recuperarListaHistorico(Integer idParteRelacionada) {
		List<HistoricoParteRelacionada> listaHistorico;
		listaHistorico = historicoParteRelDAO.recuperarListaHistorico(idParteRelacionada);
		return verificarDataExclusao(listaHistorico);
	}

	/**
	 * Retorna null quando houver uma exclusao registrada ha cinco anos ou mais.
	 */
	private List<HistoricoParteRelacionada> verificarDataExclusao(List<HistoricoParteRelacionada> listaHistorico) {
		boolean antigoHistoricoExclusao;
		for (HistoricoParteRelacionada hist : listaHistorico) {
			// Deletions are matched by exact, case-sensitive equality of the action description
			// with EXCLUSAO's description. The first deletion old enough ends the scan with null.
			// Recent deletions and other actions let the list through unchanged.
			if (hist.getTipoAcao().getDescAcao().equals(EnumOperacao.EXCLUSAO.getDescricao())) {
				antigoHistoricoExclusao = isHistOlderThan5Years(hist);
				if (antigoHistoricoExclusao) {
					return null;
				}
			}
		}
		return listaHistorico;
	}

	private boolean isHistOlderThan5Years(HistoricoParteRelacionada hist) {
		Date dataMais5Anos = UtilData.adicionarAnos(hist.getDataHoraCadastro(), 5);
		// A record counts as old when the days elapsed since its date are at least the days from
		// its date to the same date plus five years, that is, once today reaches the five-year
		// mark. With 1826 days to the mark, day 1826 counts as old and day 1825 does not.
		return UtilData.diferencaEmDias(hist.getDataHoraCadastro(), UtilData.obterDataAtual()).intValue() >= UtilData
				.diferencaEmDias(hist.getDataHoraCadastro(), dataMais5Anos).intValue();
	}

	/**
	 * Removes the party's history rows through the DAO without writing any new history entry.
	 */
	@Override
	public void excluirPorIdParte(Integer idParte) {
		historicoParteRelDAO.excluirPorIdParte(idParte);
	}
}
