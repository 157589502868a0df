/*
 * Turns the rows of a tax-settings query into one TributacaoSCIProxy. transformar reads every row
 * into a TributacaoDTO through criarRegistroTributacao, then hands the whole DTO list to nine
 * list-building methods, each keeping only the rows whose attribute code equals one
 * EnumAtributoTributacao constant. For each kept row, recuperarTributacao builds the proxy
 * subclass tied to that code and copies the code and validity dates, and the calling method adds
 * the one column that kind of attribute carries. The class has no instance fields, so the single
 * shared instance carries no state between calls.
 */
package br.com.lantevik.sci.persistencia.transform;

import br.com.lantevik.sci.negocio.descriptors.EnumAtributoTributacao;
import br.com.lantevik.sci.negocio.dto.TributacaoDTO;
import br.com.lantevik.sci.negocio.proxies.tributacao.AbstractTributacaoSCIProxy;
import br.com.lantevik.sci.negocio.proxies.tributacao.AliquotaAdicionalSCIProxy;
import br.com.lantevik.sci.negocio.proxies.tributacao.AliquotaPISFolhaSCIProxy;
import br.com.lantevik.sci.negocio.proxies.tributacao.AliquotaSCIProxy;
import br.com.lantevik.sci.negocio.proxies.tributacao.DepositoJudicialSCIProxy;
import br.com.lantevik.sci.negocio.proxies.tributacao.DeterminacaoCreditoSCIProxy;
import br.com.lantevik.sci.negocio.proxies.tributacao.FormaPagamentoSCIProxy;
import br.com.lantevik.sci.negocio.proxies.tributacao.IAliquota;
import br.com.lantevik.sci.negocio.proxies.tributacao.IDepositoJudicial;
import br.com.lantevik.sci.negocio.proxies.tributacao.IDeterminacaoCredito;
import br.com.lantevik.sci.negocio.proxies.tributacao.IFormaPagamento;
import br.com.lantevik.sci.negocio.proxies.tributacao.IPeriodoApuracao;
import br.com.lantevik.sci.negocio.proxies.tributacao.IRegimeApuracao;
import br.com.lantevik.sci.negocio.proxies.tributacao.IRegimeTributacao;
import br.com.lantevik.sci.negocio.proxies.tributacao.PeriodoApuracaoSCIProxy;
import br.com.lantevik.sci.negocio.proxies.tributacao.RegimeApuracaoSCIProxy;
import br.com.lantevik.sci.negocio.proxies.tributacao.RegimeTributacaoSCIProxy;
import br.com.lantevik.sci.negocio.proxies.tributacao.TributacaoSCIProxy;
import br.com.lantevik.sci.util.UtilObjeto;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Classe para conversão entre os dados alocados no banco de dados e o objeto de negócio.
 */
public final class TransformadorTributacaoProxy {

	/**
	 * Created eagerly when the class loads; with the private constructor, getInstance is the only
	 * way callers obtain an instance.
	 */
	private static TransformadorTributacaoProxy instance = new TransformadorTributacaoProxy();

	private TransformadorTributacaoProxy() {
	}

	public static TransformadorTributacaoProxy getInstance() {
		return instance;
	}

	/**
	 * Método responsável por criar um TributacaoDTO a partir da linha atual do ResultSet.
	 */
	protected TributacaoDTO criarRegistroTributacao(final ResultSet aRset) throws SQLException {
		final TributacaoDTO tributacaoDTO = new TributacaoDTO();
		// Reads columns by name from the row the cursor is on, so the caller must already have
		// moved the cursor with next(); getDate gives null for SQL NULL, which is passed on
		// unchanged.
		tributacaoDTO.setDataInicioVigencia(aRset.getDate("DATAINICIOVIGENCIA"));
		tributacaoDTO.setDataFimVigencia(aRset.getDate("DATAFIMVIGENCIA"));
		// getInt returns 0 when the column is SQL NULL, so a row without an attribute code gets
		// code 0 and lands in a list only if some EnumAtributoTributacao constant uses that code.
		tributacaoDTO.setCodAtributoTributacao(aRset.getInt("CODATRIBUTOTRIBUTACAO"));
		tributacaoDTO.setCodFormaPagamentoTributacao(aRset.getInt("CODFORMAPAGAMENTOTRIBUTACAO"));
		tributacaoDTO.setCodPeriodoApuracaoTributacao(aRset.getInt("CODPERIODOAPURACAOTRIBUTACAO"));
		tributacaoDTO.setCodRegimeApuracaoTributacao(aRset.getInt("CODREGIMEAPURACAOTRIBUTACAO"));
		tributacaoDTO.setCodRegimeTributacao(aRset.getInt("CODREGIMETRIBUTACAO"));
		tributacaoDTO.setCodTipoTributacaoFederal(aRset.getInt("CODTIPOTRIBUTACAOFEDERAL"));
		// Free-text detail, later used as the value of the rate, judicial deposit and credit
		// determination entries.
		tributacaoDTO.setDescPreenchimentoDetalhe(aRset.getString("DESCPREENCHIMENTODETALHE"));
		return tributacaoDTO;
	}

	/**
	 * Método responsável por transformar um ResultSet em um objeto proxy.
	 */
	public TributacaoSCIProxy transformar(final ResultSet aRset) throws SQLException {
		final TributacaoSCIProxy proxy = new TributacaoSCIProxy();
		final List<TributacaoDTO> tributacaoDTOList = new ArrayList<TributacaoDTO>();
		// Consumes the whole ResultSet: after the loop the cursor is past the last row, so a
		// second call with the same ResultSet finds no further rows. DTOs keep the query's row
		// order, which every per-attribute list inherits.
		while (aRset.next()) {
			tributacaoDTOList.add(criarRegistroTributacao(aRset));
		}
		// With no rows none of the setters run, so the returned proxy keeps whatever defaults
		// TributacaoSCIProxy gives its lists.
		if (!UtilObjeto.isVazio(tributacaoDTOList)) {
			// Each call scans the full list again; example: rows with codes ALIQUOTA, ALIQUOTA,
			// FORMA_DE_PAGAMENTO yield an aliquota list of two entries, a forma de pagamento list
			// of one, and seven empty but non-null lists.
			proxy.setAliquotaProxy(recuperarAliquota(tributacaoDTOList));
			proxy.setAliquotaAdicionalProxy(recuperarAliquotaAdicional(tributacaoDTOList));
			proxy.setAliquotaPISFolhaProxy(recuperarAliquotaPISFolhas(tributacaoDTOList));
			proxy.setRegimeTributacaoProxy(recuperarRegimeTributacao(tributacaoDTOList));
			proxy.setFormaPagamentoProxy(recuperarFormaPagamento(tributacaoDTOList));
			proxy.setDepositoJudicialProxy(recuperarDepositoJudicial(tributacaoDTOList));
			proxy.setPeriodoApuracaoProxy(recuperarPeriodoApuracao(tributacaoDTOList));
			proxy.setDeterminacaoCreditoProxy(recuperarDeterminacaoCredito(tributacaoDTOList));
			proxy.setRegimeApuracaoProxy(recuperarRegimeApuracao(tributacaoDTOList));
		}
		// The proxy is a new object on every call and is returned even for an empty ResultSet.
		return proxy;
	}

	/**
	 * Método responsável por transformar um TributacaoDTO em um AbstractTributacaoSCIProxy.
	 */
	private AbstractTributacaoSCIProxy recuperarTributacao(final TributacaoDTO tributacaoDTO) {
		// Stays null when the DTO is null or its code matches none of the nine constants; the
		// callers only pass DTOs already filtered by one of these codes.
		AbstractTributacaoSCIProxy proxy = null;
		if (tributacaoDTO != null) {
			// Branches are tested in order and the first equal code wins; each list-building
			// method casts the result to the class built here for its own filter code, so a new
			// attribute kind needs both a branch here and a matching filter.
			if (tributacaoDTO.getCodAtributoTributacao().equals(EnumAtributoTributacao.ALIQUOTA_PIS_FOLHA.getCodigo())) {
				proxy = new AliquotaPISFolhaSCIProxy();
			} else if (tributacaoDTO.getCodAtributoTributacao().equals(EnumAtributoTributacao.ALIQUOTA_ADICIONAL.getCodigo())) {
				proxy = new AliquotaAdicionalSCIProxy();
			} else if (tributacaoDTO.getCodAtributoTributacao().equals(EnumAtributoTributacao.ALIQUOTA.getCodigo())) {
				proxy = new AliquotaSCIProxy();
			} else if (tributacaoDTO.getCodAtributoTributacao().equals(EnumAtributoTributacao.REGIME_DE_TRIBUTACAO.getCodigo())) {
				proxy = new RegimeTributacaoSCIProxy();
			} else if (tributacaoDTO.getCodAtributoTributacao().equals(EnumAtributoTributacao.DEPOSITO_JUDICIAL.getCodigo())) {
				proxy = new DepositoJudicialSCIProxy();
			} else if (tributacaoDTO.getCodAtributoTributacao().equals(EnumAtributoTributacao.FORMA_DE_PAGAMENTO.getCodigo())) {
				proxy = new FormaPagamentoSCIProxy();
			} else if (tributacaoDTO.getCodAtributoTributacao().equals(EnumAtributoTributacao.PERIODO_DE_APURACAO.getCodigo())) {
				proxy = new PeriodoApuracaoSCIProxy();
			} else if (tributacaoDTO.getCodAtributoTributacao().equals(EnumAtributoTributacao.DETERMINACAO_CREDITOS.getCodigo())) {
				proxy = new DeterminacaoCreditoSCIProxy();
			} else if (tributacaoDTO.getCodAtributoTributacao().equals(EnumAtributoTributacao.REGIME_DE_APURACAO.getCodigo())) {
				proxy = new RegimeApuracaoSCIProxy();
			}
			// Only the fields common to every attribute kind are set here; the kind-specific value
			// is filled in by the caller.
			if (proxy != null) {
				proxy.setCodAtributoTributacao(tributacaoDTO.getCodAtributoTributacao());
				proxy.setDataInicioVigencia(tributacaoDTO.getDataInicioVigencia());
				proxy.setDataFimVigencia(tributacaoDTO.getDataFimVigencia());
			}
		}
		return proxy;
	}

	/**
	 * Método responsável por recuperar a aliquota do TributacaoDTO.
	 */
	private List<IAliquota> recuperarAliquota(final List<TributacaoDTO> tributacaoList) {
		// Returns null, not an empty list, when UtilObjeto.isVazio reports the input as empty;
		// when rows exist but none match, the result is an empty list.
		List<IAliquota> aliquotaList = null;
		if (!UtilObjeto.isVazio(tributacaoList)) {
			aliquotaList = new ArrayList<IAliquota>();
			TributacaoDTO dto = null;
			AliquotaSCIProxy aliquota = null;
			for (int i = 0; i < tributacaoList.size(); i++) {
				dto = tributacaoList.get(i);
				// Keeps only ALIQUOTA rows; the same code selects AliquotaSCIProxy in
				// recuperarTributacao, which is what makes the cast on the next line match.
				if (dto.getCodAtributoTributacao().equals(EnumAtributoTributacao.ALIQUOTA.getCodigo())) {
					aliquota = (AliquotaSCIProxy)recuperarTributacao(dto);
					// The rate value comes from the DESCPREENCHIMENTODETALHE text column, not from
					// a numeric column.
					aliquota.setValor(dto.getDescPreenchimentoDetalhe());
					aliquotaList.add(aliquota);
				}
			}
		}
		return aliquotaList;
	}

	/**
	 * Método responsável por recuperar a aliquotaAdicional do TributacaoDTO.
	 */
	private List<IAliquota> recuperarAliquotaAdicional(final List<TributacaoDTO> tributacaoList) {
		// Same pattern as recuperarAliquota, filtering on ALIQUOTA_ADICIONAL; every matching row
		// adds its own entry, so duplicates are kept in row order.
		List<IAliquota> aliquotaAdicionalList = null;
		if (!UtilObjeto.isVazio(tributacaoList)) {
			aliquotaAdicionalList = new ArrayList<IAliquota>();
			TributacaoDTO dto = null;
			AliquotaAdicionalSCIProxy aliquota = null;
			for (int i = 0; i < tributacaoList.size(); i++) {
				dto = tributacaoList.get(i);
				if (dto.getCodAtributoTributacao().equals(EnumAtributoTributacao.ALIQUOTA_ADICIONAL.getCodigo())) {
					aliquota = (AliquotaAdicionalSCIProxy)recuperarTributacao(dto);
					aliquota.setValor(dto.getDescPreenchimentoDetalhe());
					aliquotaAdicionalList.add(aliquota);
				}
			}
		}
		return aliquotaAdicionalList;
	}

	/**
	 * Método responsável por recuperar a aliquotaPISFolha do TributacaoDTO.
	 */
	private List<IAliquota> recuperarAliquotaPISFolhas(final List<TributacaoDTO> tributacaoList) {
		// Filters on ALIQUOTA_PIS_FOLHA; like the other rate lists it is null for empty input and
		// holds one entry per matching row.
		List<IAliquota> aliquotaList = null;
		if (!UtilObjeto.isVazio(tributacaoList)) {
			aliquotaList = new ArrayList<IAliquota>();
			TributacaoDTO dto = null;
			AliquotaPISFolhaSCIProxy aliquota = null;
			for (int i = 0; i < tributacaoList.size(); i++) {
				dto = tributacaoList.get(i);
				if (dto.getCodAtributoTributacao().equals(EnumAtributoTributacao.ALIQUOTA_PIS_FOLHA.getCodigo())) {
					aliquota = (AliquotaPISFolhaSCIProxy)recuperarTributacao(dto);
					aliquota.setValor(dto.getDescPreenchimentoDetalhe());
					aliquotaList.add(aliquota);
				}
			}
		}
		return aliquotaList;
	}

	/**
	 * Método responsável por recuperar algum regime de tributacao do TributacaoDTO.
	 */
	private List<IRegimeTributacao> recuperarRegimeTributacao(final List<TributacaoDTO> tributacaoDTOList) {
		List<IRegimeTributacao> regimeList = null;
		if (!UtilObjeto.isVazio(tributacaoDTOList)) {
			regimeList = new ArrayList<IRegimeTributacao>();
			TributacaoDTO dto = null;
			RegimeTributacaoSCIProxy regimeTributacao = null;
			for (int i = 0; i < tributacaoDTOList.size(); i++) {
				dto = tributacaoDTOList.get(i);
				if (dto.getCodAtributoTributacao().equals(EnumAtributoTributacao.REGIME_DE_TRIBUTACAO.getCodigo())) {
					regimeTributacao = (RegimeTributacaoSCIProxy)recuperarTributacao(dto);
					// Regime entries carry the numeric code from CODREGIMETRIBUTACAO instead of
					// the detail text; a NULL column arrives here as 0 through getInt.
					regimeTributacao.setCodRegimeTributacao(dto.getCodRegimeTributacao());
					regimeList.add(regimeTributacao);
				}
			}
		}
		return regimeList;
	}

	/**
	 * Método responsável por recuperar a formaPagamento de algum TributacaoDTO.
	 */
	private List<IFormaPagamento> recuperarFormaPagamento(final List<TributacaoDTO> tributacaoList) {
		List<IFormaPagamento> formaPagamentoList = null;
		if (!UtilObjeto.isVazio(tributacaoList)) {
			formaPagamentoList = new ArrayList<IFormaPagamento>();
			TributacaoDTO dto = null;
			FormaPagamentoSCIProxy formaPagamento = null;
			for (int i = 0; i < tributacaoList.size(); i++) {
				dto = tributacaoList.get(i);
				if (dto.getCodAtributoTributacao().equals(EnumAtributoTributacao.FORMA_DE_PAGAMENTO.getCodigo())) {
					formaPagamento = (FormaPagamentoSCIProxy)recuperarTributacao(dto);
					// Carries CODFORMAPAGAMENTOTRIBUTACAO, read with getInt, so a missing value
					// becomes 0.
					formaPagamento.setCodFormaPagamento(dto.getCodFormaPagamentoTributacao());
					formaPagamentoList.add(formaPagamento);
				}
			}
		}
		return formaPagamentoList;
	}

	/**
	 * Método responsável por recuperar o depositoJudicial de algum TributacaoDTO.
	 */
	private List<IDepositoJudicial> recuperarDepositoJudicial(final List<TributacaoDTO> tributacaoList) {
		List<IDepositoJudicial> depositoList = null;
		if (!UtilObjeto.isVazio(tributacaoList)) {
			depositoList = new ArrayList<IDepositoJudicial>();
			TributacaoDTO dto = null;
			DepositoJudicialSCIProxy depositoJudicial = null;
			for (int i = 0; i < tributacaoList.size(); i++) {
				dto = tributacaoList.get(i);
				if (dto.getCodAtributoTributacao().equals(EnumAtributoTributacao.DEPOSITO_JUDICIAL.getCodigo())) {
					depositoJudicial = (DepositoJudicialSCIProxy)recuperarTributacao(dto);
					// Judicial deposit entries, like the rates, take their value from the detail
					// text column.
					depositoJudicial.setValor(dto.getDescPreenchimentoDetalhe());
					depositoList.add(depositoJudicial);
				}
			}
		}
		return depositoList;
	}

	/**
	 * Método responsável por recuperar o periodoApuracao de algum TributacaoDTO.
	 */
	private List<IPeriodoApuracao> recuperarPeriodoApuracao(final List<TributacaoDTO> tributacaoList) {
		List<IPeriodoApuracao> periodoApuracaoList = null;
		if (!UtilObjeto.isVazio(tributacaoList)) {
			periodoApuracaoList = new ArrayList<IPeriodoApuracao>();
			TributacaoDTO dto = null;
			PeriodoApuracaoSCIProxy periodoApuracao = null;
			for (int i = 0; i < tributacaoList.size(); i++) {
				dto = tributacaoList.get(i);
				if (dto.getCodAtributoTributacao().equals(EnumAtributoTributacao.PERIODO_DE_APURACAO.getCodigo())) {
					periodoApuracao = (PeriodoApuracaoSCIProxy)recuperarTributacao(dto);
					// Copies the period code from CODPERIODOAPURACAOTRIBUTACAO onto the proxy.
					periodoApuracao.setCodPeriodoApuracao(dto.getCodPeriodoApuracaoTributacao());
					periodoApuracaoList.add(periodoApuracao);
				}
			}
		}
		return periodoApuracaoList;
	}

	/**
	 * Método responsável por recuperar a determinacaoCredito de algum TributacaoDTO.
	 */
	private List<IDeterminacaoCredito> recuperarDeterminacaoCredito(final List<TributacaoDTO> tributacaoList) {
		List<IDeterminacaoCredito> determicacaoCreditoList = null;
		if (!UtilObjeto.isVazio(tributacaoList)) {
			determicacaoCreditoList = new ArrayList<IDeterminacaoCredito>();
			TributacaoDTO dto = null;
			DeterminacaoCreditoSCIProxy determicacaoCredito = null;
			for (int i = 0; i < tributacaoList.size(); i++) {
				dto = tributacaoList.get(i);
				if (dto.getCodAtributoTributacao().equals(EnumAtributoTributacao.DETERMINACAO_CREDITOS.getCodigo())) {
					determicacaoCredito = (DeterminacaoCreditoSCIProxy)recuperarTributacao(dto);
					// Credit determination also stores the detail text as its value.
					determicacaoCredito.setValor(dto.getDescPreenchimentoDetalhe());
					determicacaoCreditoList.add(determicacaoCredito);
				}
			}
		}
		return determicacaoCreditoList;
	}

	/**
	 * Método responsável por recuperar o regimeApuracao de algum TributacaoDTO.
	 */
	private List<IRegimeApuracao> recuperarRegimeApuracao(final List<TributacaoDTO> tributacaoList) {
		List<IRegimeApuracao> regimeApuracaoList = null;
		if (!UtilObjeto.isVazio(tributacaoList)) {
			regimeApuracaoList = new ArrayList<IRegimeApuracao>();
			TributacaoDTO dto = null;
			RegimeApuracaoSCIProxy regimeApuracao = null;
			for (int i = 0; i < tributacaoList.size(); i++) {
				dto = tributacaoList.get(i);
				if (dto.getCodAtributoTributacao().equals(EnumAtributoTributacao.REGIME_DE_APURACAO.getCodigo())) {
					regimeApuracao = (RegimeApuracaoSCIProxy)recuperarTributacao(dto);
					// Carries CODREGIMEAPURACAOTRIBUTACAO; as with the other coded kinds, rows for
					// this attribute keep their ResultSet order.
					regimeApuracao.setCodRegimeApuracao(dto.getCodRegimeApuracaoTributacao());
					regimeApuracaoList.add(regimeApuracao);
				}
			}
		}
		return regimeApuracaoList;
	}
}
