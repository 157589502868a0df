package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.negocio.delegates.InstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.UnidadeInstituicaoDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumAtributoTributacao;
import br.com.lantevik.sci.negocio.descriptors.EnumFormaPagamento;
import br.com.lantevik.sci.negocio.descriptors.EnumPeriodoApuracao;
import br.com.lantevik.sci.negocio.descriptors.EnumRegimeTributacao;
import br.com.lantevik.sci.negocio.entidades.DetalheTributacao;
import br.com.lantevik.sci.negocio.entidades.InformacaoBACEN;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.TipoTributacaoFederal;
import br.com.lantevik.sci.negocio.entidades.TributacaoInstituicao;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.entidades.pk.UnidadeInstituicaoPK;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.TributacaoInstituicaoServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.TributacaoInstituicaoServicoRemote;
import br.com.lantevik.sci.negocio.vo.InstituicaoSCIVO;
import br.com.lantevik.sci.negocio.vo.TributacaoCOFINSVO;
import br.com.lantevik.sci.negocio.vo.TributacaoCSLLVO;
import br.com.lantevik.sci.negocio.vo.TributacaoIRPJVO;
import br.com.lantevik.sci.negocio.vo.TributacaoPISPASEPVO;
import br.com.lantevik.sci.negocio.vo.VigenciaAtributoVO;
import br.com.lantevik.sci.persistencia.dao.DetalheTributacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.TributacaoInstituicaoDAO;
import br.com.lantevik.util.DataUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(TributacaoInstituicaoServicoLocal.class)
@Remote(TributacaoInstituicaoServicoRemote.class)
public class TributacaoInstituicaoServicoEJB extends SCICrudServicoEJB<TributacaoInstituicao> implements
		TributacaoInstituicaoServicoLocal, TributacaoInstituicaoServicoRemote {

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private TributacaoInstituicaoDAO tributacaoInstituicaoDAO;
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private DetalheTributacaoDAO detalheTributacaoDAO;

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected TributacaoInstituicaoDAO getDAO() {
		return tributacaoInstituicaoDAO;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void verificarDuplicidade(TributacaoInstituicao objeto) throws LantevikException {
		// Sem validação de Duplicidade
	}

	/**
	 * {@inheritDoc}
	 */
	public TributacaoInstituicao obter(Integer idInstituicao, Integer idUnidadeInst, Integer idTipoTributacao)
			throws LantevikException {
		ConsultaDto<TributacaoInstituicao> consultaDTO = new ConsultaDto<TributacaoInstituicao>();
		TributacaoInstituicao filtro = new TributacaoInstituicao();
		filtro.setIdInstituicao(idInstituicao);
		filtro.setIdUnidadeInst(idUnidadeInst);
		TipoTributacaoFederal tpTributacao = new TipoTributacaoFederal();
		tpTributacao.setCodTipoTributacaoFederal(idTipoTributacao);
		filtro.setTipoTributacaoFederal(tpTributacao);
		consultaDTO.setFiltro(filtro);
		// Pesquisando
		consultaDTO = this.getDAO().pesquisar(consultaDTO);
		List<TributacaoInstituicao> resultado = consultaDTO.getResultado();
		if (resultado != null && !resultado.isEmpty()) {
			// If the filter matches several records, only the first one returned is used.
			TributacaoInstituicao retorno = resultado.iterator().next();
			// Força a carga da lista de detalhes
			retorno.getListaDetalheTributacao().size();
			return retorno;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public void persistir(TributacaoInstituicao tributacao) throws LantevikException {
		// Verifica se já existe um registro cadastrado anteriormente
		Set<DetalheTributacao> listaDetalheTributacao = tributacao.getListaDetalheTributacao();
		// An existing record for the same instituição, unidade and tipo is updated in place
		// instead of inserting a duplicate, since verificarDuplicidade does nothing.
		TributacaoInstituicao persistente = this.obter(tributacao.getIdInstituicao(), tributacao.getIdUnidadeInst(),
				tributacao.getTipoTributacaoFederal().getCodTipoTributacaoFederal());
		if (persistente != null) {
			List<Integer> listaIds = new ArrayList<Integer>();
			if (listaDetalheTributacao != null) {
				for (DetalheTributacao detalhe : listaDetalheTributacao) {
					// Seta a referência para renovar o ID do registro que está
					// cadastrado previamente.
					detalhe.setTributacaoInstituicao(persistente);
					// Only details that already have an id are kept; stored details of this
					// tributação whose id is not in the list are removed as orphans. Details
					// without an id are new.
					if (detalhe.getIdDetalheTributacao() != null) {
						listaIds.add(detalhe.getIdDetalheTributacao());
					}
				}
			}
			// Verificando órfãos
			getDetalheTributacaoDAO().excluirOrfaos(listaIds, persistente.getIdTributacaoInstituicao());
			// Altera os sub-objetos
			persistente.setListaDetalheTributacao(listaDetalheTributacao);
			this.getDAO().alterar(persistente);
		} else {
			// Seta a referência do novo registro para salvar de maneira direta
			// os outros relacionamentos.
			if (listaDetalheTributacao != null) {
				// Each detail points to the new tributação so that inserting it also saves the
				// details.
				for (DetalheTributacao detalhe : listaDetalheTributacao) {
					detalhe.setTributacaoInstituicao(tributacao);
				}
			}
			// Validando a existência da unidade da instituição...
			UnidadeInstituicaoDelegate unidDelegate = SCIFabricaDelegates.getInstance().criarUnidadeInstituicaoDelegate();
			UnidadeInstituicaoPK pkUnidade = new UnidadeInstituicaoPK();
			Instituicao inst = new Instituicao();
			inst.setIdInstituicao(tributacao.getIdInstituicao());
			pkUnidade.setInstituicao(inst);
			pkUnidade.setIdUnidadeInst(tributacao.getIdUnidadeInst());
			UnidadeInstituicao unidade = unidDelegate.obter(pkUnidade);
			// The unit must exist before inserting; the check runs only on insert, not on update.
			if (unidade == null) {
				throw new SciException(
						"A instituição não possui unidade matriz cadastrada. Cadastre a unidade matriz antes de inserir informações de tributação.");
			}
			// Executa a inclusão sem problemas...
			this.getDAO().incluir(tributacao);
		}
	}

	/**
	 * @return the detalheTributacaoDAO
	 */
	public DetalheTributacaoDAO getDetalheTributacaoDAO() {
		return detalheTributacaoDAO;
	}

	public void validarInclusaoEdicaoAtributo(Object vo, VigenciaAtributoVO novoItem,
			Collection<VigenciaAtributoVO> vigenciasAtributo, EnumAtributoTributacao atributo)
					throws LantevikException {
		// Valida o período de vigência do item a ser inserido
		validarDatasInseridas(novoItem);
		// Validar se a nova vigência está em conflito com as demais já
		// cadastradas
		validarVigencia(novoItem, vigenciasAtributo);
		if (vo.getClass() == TributacaoIRPJVO.class) {
			validarInsercaoIRPJ(vo, novoItem, atributo, vigenciasAtributo);
		} else if (vo.getClass() == TributacaoCSLLVO.class) {
			validarInsercaoCSLL(vo, novoItem, atributo, vigenciasAtributo);
		} else if (vo.getClass() == TributacaoPISPASEPVO.class) {
			validarInsercaoPISPASEP(vo, novoItem, atributo);
		} else if (vo.getClass() == TributacaoCOFINSVO.class) {
			validarInsercaoCOFINS(vo, novoItem, atributo);
		}
	}

	/**
	 * Valida a inclusão ou edição dos atributos de um VO do tipo TributacaoCOFINSVO
	 * @param vo
	 * @param novoItem
	 * @param atributo
	 * @throws LantevikException
	 */
	private void validarInsercaoCOFINS(Object vo, VigenciaAtributoVO novoItem, EnumAtributoTributacao atributo)
			throws LantevikException, SciException {
		// Não há validações para COFINS. O método fica disponível para ser
		// implementado.
	}

	/**
	 * Valida a inclusão ou edição dos atributos de um VO do tipo TributacaoPISPASEPVO
	 * @param vo
	 * @param novoItem
	 * @param atributo
	 */
	private void validarInsercaoPISPASEP(Object vo, VigenciaAtributoVO novoItem, EnumAtributoTributacao atributo)
			throws LantevikException, SciException {
		// Não há validações para PIS/PASEP. O método fica disponível para ser
		// implementado.
	}

	/**
	 * Valida a inclusão ou edição dos atributos de um VO do tipo TributacaoCSLLVO
	 * @param vo
	 * @param novoItem
	 * @param atributo
	 * @param vigenciasAtributo
	 * @throws LantevikException
	 * @throws SciException
	 */
	private void validarInsercaoCSLL(Object vo, VigenciaAtributoVO novoItem, EnumAtributoTributacao atributo,
			Collection<VigenciaAtributoVO> vigenciasAtributo) throws LantevikException, SciException {
		TributacaoCSLLVO csllVO = (TributacaoCSLLVO) vo;
		InstituicaoSCIVO scivo = csllVO.getInstituicao();
		if (EnumAtributoTributacao.REGIME_DE_TRIBUTACAO.equals(atributo)) {
			// Verificando se está sendo feita uma edição ou inclusão
			boolean isEdicao = verificarEdicao(csllVO.getRegimesTributacao(), vigenciasAtributo);
			// Valida o inicio de vigência do regime tributário cadastrado.
			validarDataInicioRegime(novoItem, scivo, csllVO.getRegimesTributacao(), isEdicao);
			// Validar se o regime a ser inserido não está conflitando com o
			// período de apuração anual.
			validarLucroPresumido(novoItem, csllVO.getPeriodosApuracao());
		} else if (EnumAtributoTributacao.PERIODO_DE_APURACAO.equals(atributo)) {
			// Verificando se está sendo feita uma edição ou inclusão
			boolean isEdicao = verificarEdicao(csllVO.getPeriodosApuracao(), vigenciasAtributo);
			// Valida o inicio de vigência do período de apuração
			// cadastrado.
			validarDataInicioPeriodoApuracao(novoItem, scivo, csllVO.getPeriodosApuracao(), isEdicao);
			// Valida o período não trimestral - conflito com Lucro Presumido ou
			// pagamento em parcela única ou parcelado
			validarPeriodoNaoTrimestral(novoItem, csllVO.getRegimesTributacao(), csllVO.getFormasPagamento());
			// Valida o período não anual - quando houver pagamento mensal ou
			// suspensão do pagamento
			validarPeriodoNaoAnual(novoItem, csllVO.getFormasPagamento());
		} else if (EnumAtributoTributacao.FORMA_DE_PAGAMENTO.equals(atributo)) {
			// Validando a forma de pagamento - quando for apuração trimestral
			validarFormasPagamentoApuracaoTrimestral(novoItem, csllVO.getPeriodosApuracao());
			// Validando a forma de pagamento - quando for apuração anual
			validarFormasPagamentoApuracaoAnual(novoItem, csllVO.getPeriodosApuracao());
			// Validando a forma de pagamento - apenas se o regime de
			// tributação for Lucro Real
			validarFormaPagamentoMensal(novoItem, csllVO.getRegimesTributacao());
		}
	}

	/**
	 * Valida os objetos de TributacaoIRPJVO
	 * 
	 * @param vo
	 * @param novoItem
	 * @param atributo
	 * @param vigenciasAtributo
	 * @throws LantevikException
	 * @throws SciException
	 */
	private void validarInsercaoIRPJ(Object vo, VigenciaAtributoVO novoItem, EnumAtributoTributacao atributo,
			Collection<VigenciaAtributoVO> vigenciasAtributo) throws LantevikException, SciException {
		TributacaoIRPJVO irpjVO = (TributacaoIRPJVO) vo;
		InstituicaoSCIVO scivo = irpjVO.getInstituicao();
		if (EnumAtributoTributacao.REGIME_DE_TRIBUTACAO.equals(atributo)) {
			// Verificando se está sendo feita uma edição ou inclusão
			boolean isEdicao = verificarEdicao(irpjVO.getRegimesTributacao(), vigenciasAtributo);
			// Valida o inicio de vigência do regime tributário cadastrado.
			validarDataInicioRegime(novoItem, scivo, vigenciasAtributo, isEdicao);
			// Validar se o regime a ser inserido não está conflitando com o
			// período de apuração anual.
			validarLucroPresumido(novoItem, irpjVO.getPeriodosApuracao());
		} else if (EnumAtributoTributacao.PERIODO_DE_APURACAO.equals(atributo)) {
			// Verificando se está sendo feita uma edição ou inclusão
			boolean isEdicao = verificarEdicao(irpjVO.getPeriodosApuracao(), vigenciasAtributo);
			// Valida o inicio de vigência do período de apuração
			// cadastrado.
			validarDataInicioPeriodoApuracao(novoItem, scivo, vigenciasAtributo, isEdicao);
			// Valida o período não trimestral - conflito com Lucro Presumido ou
			// pagamento em parcela única ou parcelado
			validarPeriodoNaoTrimestral(novoItem, irpjVO.getRegimesTributacao(), irpjVO.getFormasPagamento());
			// Valida o período não anual - quando houver pagamento mensal ou
			// suspensão do pagamento
			validarPeriodoNaoAnual(novoItem, irpjVO.getFormasPagamento());
		} else if (EnumAtributoTributacao.FORMA_DE_PAGAMENTO.equals(atributo)) {
			// Validando a forma de pagamento - quando for apuração trimestral
			validarFormasPagamentoApuracaoTrimestral(novoItem, irpjVO.getPeriodosApuracao());
			// Validando a forma de pagamento - quando for apuração anual
			validarFormasPagamentoApuracaoAnual(novoItem, irpjVO.getPeriodosApuracao());
			// Validando a forma de pagamento - apenas se o regime de
			// tributação for Lucro Real
			validarFormaPagamentoMensal(novoItem, irpjVO.getRegimesTributacao());
		}
	}

	/**
	 * Utilitário para verificar se as vigências ja existentes e as atuais que se pretende persistir são de mesmo tamanho
	 * - indicando se estão sendo editadas ou inseridas de fato.
	 * 
	 * @param vigenciasObj
	 * @param vigenciasTela
	 * @return
	 */
	private boolean verificarEdicao(List<VigenciaAtributoVO> vigenciasObj, Collection<VigenciaAtributoVO> vigenciasTela) {
		// Returns true when the stored list and the list from the screen differ in size, and false
		// when either is null; callers use true to skip the start-date checks.
		return (vigenciasObj != null && vigenciasTela != null) && vigenciasObj.size() != vigenciasTela.size();
	}

	/**
	 * Valida se a forma de pagamento é mensal caso o regime tributário seja diferente de Lucro Real
	 * 
	 * @param novoItem
	 * @param regimes
	 * @throws SciException
	 */
	private void validarFormaPagamentoMensal(VigenciaAtributoVO novoItem, List<VigenciaAtributoVO> regimes)
			throws SciException {
		// Valida apenas se o item a ser inserido for pagamento mensal
		if (EnumFormaPagamento.PAGAMENTO_MENSAL.getCodigo().toString().equals(novoItem.getCodAtributo())) {
			Integer codLucroReal = EnumRegimeTributacao.LUCRO_REAL.getCodigo();
			// Every regime other than Lucro Real blocks Pagamento Mensal in an overlapping period,
			// not only Lucro Presumido.
			List<VigenciaAtributoVO> lucroPresumido = filtrarVigenciasDiferentes(regimes, codLucroReal);
			if (verificarConflitoVigencia(novoItem, lucroPresumido)) {
				throw new SciException(
						"Existe um Regime de Tributação diferente de Lucro Real para esta vigência. A Forma de Pagamento não pode ser 'Pagamento Mensal'!");
			}
		}
	}

	/**
	 * Valida a apuração anual para os casos de inclusão de forma de pagamento diferente de Pagamento Mensal ou Suspensão
	 * 
	 * @param novoItem
	 * @param periodos
	 * @throws SciException
	 */
	private void validarFormasPagamentoApuracaoAnual(VigenciaAtributoVO novoItem, List<VigenciaAtributoVO> periodos)
			throws SciException {
		if (!(EnumFormaPagamento.PAGAMENTO_MENSAL.getCodigo().toString().equals(novoItem.getCodAtributo()))
				&& !(EnumFormaPagamento.SUSPENSAO_DO_PAGAMENTO.getCodigo().toString().equals(novoItem.getCodAtributo()))) {
			// Any payment form other than Mensal or Suspensão is rejected when it overlaps an
			// Anual apuração.
			List<VigenciaAtributoVO> listaPer = filtrarVigenciasIguais(periodos, EnumPeriodoApuracao.ANUAL.getCodigo());
			if (verificarConflitoVigencia(novoItem, listaPer)) {
				throw new SciException(
						"Existe um Período de Apuração do tipo Anual para esta vigência. A Forma de Pagamento deve ser 'Pagamento Mensal' ou 'Suspensão do Pagamento'!");
			}
		}
	}

	/**
	 * Valida a apuração trimestral para os casos de inclusão de forma de pagamento diferente de Pagamento Parcelado ou
	 * Única Parcela.
	 * 
	 * @param novoItem
	 * @param periodos
	 * @throws SciException
	 */
	private void validarFormasPagamentoApuracaoTrimestral(VigenciaAtributoVO novoItem, List<VigenciaAtributoVO> periodos)
			throws SciException {
		if (!(EnumFormaPagamento.PAGAMENTO_UNICA_PARCELA.getCodigo().toString().equals(novoItem.getCodAtributo()))
				&& !(EnumFormaPagamento.PAGAMENTO_PARCELADO.getCodigo().toString().equals(novoItem.getCodAtributo()))) {
			// Any payment form other than Única Parcela or Parcelado is rejected when it overlaps
			// a Trimestral apuração.
			List<VigenciaAtributoVO> listaPer = filtrarVigenciasIguais(periodos,
					EnumPeriodoApuracao.TRIMESTRAL.getCodigo());
			if (verificarConflitoVigencia(novoItem, listaPer)) {
				throw new SciException(
						"Existe um Período de Apuração do tipo Trimestral para esta vigência. A Forma de Pagamento deve ser 'Pagamento Única Parcela' ou 'Pagamento Parcelado'!");
			}
		}
	}

	/**
	 * Valida o período de apuração não anual se já existir forma de pagamento mensal ou suspensão do pagamento
	 * 
	 * @param novoItem
	 * @param formasPagamento
	 * @throws SciException
	 */
	private void validarPeriodoNaoAnual(VigenciaAtributoVO novoItem, List<VigenciaAtributoVO> formasPagamento)
			throws SciException {
		// Valida apenas se existir alguma inconsistência em relação à inclusão de
		// um período não anual, já havendo registrados algum item de
		// pagamento mensal ou suspenso
		if (!EnumPeriodoApuracao.ANUAL.getCodigo().toString().equals(novoItem.getCodAtributo())) {
			// A non-annual period may not overlap a Mensal or Suspensão payment form.
			Integer[] codFormasPagamento = new Integer[]{EnumFormaPagamento.PAGAMENTO_MENSAL.getCodigo(),
					EnumFormaPagamento.SUSPENSAO_DO_PAGAMENTO.getCodigo()};
			List<VigenciaAtributoVO> listaPag = filtrarVigenciasIguais(formasPagamento, codFormasPagamento);
			if (verificarConflitoVigencia(novoItem, listaPag)) {
				throw new SciException(
						"Existe uma Forma de Pagamento do tipo 'Pagamento Mensal' ou 'Suspensão do Pagamento' para esta vigência. O Período de Apuração deve ser Anual!");
			}
		}
	}

	/**
	 * Valida o período de apuração não trimestral quando já existe regime de tributação Lucro Presumido
	 * 
	 * Valida o período de apuração não trimestral quando já existe pagamento parcelado ou única parcela.
	 * 
	 * @param novoItem
	 * @param regimes
	 * @param formasPagamento
	 * @throws SciException
	 */
	private void validarPeriodoNaoTrimestral(VigenciaAtributoVO novoItem, List<VigenciaAtributoVO> regimes,
			List<VigenciaAtributoVO> formasPagamento) throws SciException {
		// Valida apenas se existir alguma inconsistência em relação à inclusão de
		// um período não trimestral já havendo registrados alguns regimes
		// tributários ou formas de pagamento
		if (!EnumPeriodoApuracao.TRIMESTRAL.getCodigo().toString().equals(novoItem.getCodAtributo())) {
			// A non-quarterly period may not overlap Lucro Presumido or an Única Parcela or
			// Parcelado payment form.
			Integer codLucroPresumido = EnumRegimeTributacao.LUCRO_PRESUMIDO.getCodigo();
			List<VigenciaAtributoVO> lucroPresumido = filtrarVigenciasIguais(regimes, codLucroPresumido);
			if (verificarConflitoVigencia(novoItem, lucroPresumido)) {
				throw new SciException(
						"Existe um Regime de Tributação do tipo Lucro Presumido para esta vigência. O Período de Apuração deve ser Trimestral!");
			}
			Integer[] codFormasPagamento = new Integer[]{EnumFormaPagamento.PAGAMENTO_UNICA_PARCELA.getCodigo(),
					EnumFormaPagamento.PAGAMENTO_PARCELADO.getCodigo()};
			List<VigenciaAtributoVO> listaPag = filtrarVigenciasIguais(formasPagamento, codFormasPagamento);
			if (verificarConflitoVigencia(novoItem, listaPag)) {
				throw new SciException(
						"Existe uma Forma de Pagamento do tipo 'Pagamento Única Parcela' ou 'Pagamento Parcelado' para esta vigência. O Período de Apuração deve ser Trimestral!");
			}
		}
	}

	/**
	 * Valida a data de início de vigência do Regime de Tributação
	 * 
	 * @param novoItem
	 * @param scivo
	 * @param vigenciasAtributo
	 * @param isEdicao
	 * @throws LantevikException
	 */
	private void validarDataInicioRegime(VigenciaAtributoVO novoItem, InstituicaoSCIVO scivo,
			Collection<VigenciaAtributoVO> vigenciasAtributo, boolean isEdicao) throws LantevikException {
		// Obtém a data do último período cadastrado
		Date dataUltimoReg = obterDataUltimoRegistro(vigenciasAtributo);
		validarDataInicioExercicio(novoItem, scivo, dataUltimoReg, "Regime de Tributação", isEdicao);
	}

	/**
	 * Método utilitário para obter a data do último período referente à vigência
	 * 
	 * @param vigenciasAtributo
	 * @return Maior data de fim de vigência cadastrada, ou null se não houver
	 */
	private Date obterDataUltimoRegistro(Collection<VigenciaAtributoVO> vigenciasAtributo) {
		// Obtendo última data cadastrada
		Date ultimaData = null;
		if (vigenciasAtributo != null) {
			for (VigenciaAtributoVO itVig : vigenciasAtributo) {
				String dtFimString = itVig.getDtFimVigencia();
				if (dtFimString != null) {
					Date dataFimVigencia = DataUtil.converterStringToDate(dtFimString, "dd/MM/yyyy");
					// Items without an end date are ignored, so an open-ended last item does not
					// set dataBase and the BACEN-date rule applies instead.
					if (ultimaData == null || (dataFimVigencia.after(ultimaData))) {
						ultimaData = dataFimVigencia;
					}
				}
			}
		}
		return ultimaData;
	}

	/**
	 * Método utilitário para validar se a data de início fornecida corresponde ao início do exercício posterior ao da
	 * dataBase ou, não havendo dataBase, à data de autorização do BACEN.
	 * 
	 * @param novoItem
	 * @param scivo
	 * @param dataBase
	 * @param nomeAtributo
	 * @param isEdicao
	 * @throws LantevikException
	 */
	private void validarDataInicioExercicio(VigenciaAtributoVO novoItem, InstituicaoSCIVO scivo, Date dataBase,
			String nomeAtributo, boolean isEdicao) throws LantevikException {
		// Validar a partir da data informada se é posterior à data existente
		Date dataInicio = DataUtil.converterStringToDate(novoItem.getDtInicioVigencia(), "dd/MM/yyyy");
		Calendar cal = Calendar.getInstance();
		cal.setTime(dataInicio);
		int anoInicio = cal.get(Calendar.YEAR);
		int mesInicio = cal.get(Calendar.MONTH);
		int diaInicio = cal.get(Calendar.DAY_OF_MONTH);
		// Validar se o exercício está coerente com o período permitido - será
		// permitido preencher apenas o período seguinte ao período do último
		// cadastrado.
		boolean isInicioProxPeriodo = false;
		// Outside an edit, a new item following existing ones must start exactly on 1 January of
		// the year after the latest end date: a last end of 15/06/2020 only allows 01/01/2021.
		// Calendar.MONTH is zero-based, so 0 is January.
		if (dataBase != null && !isEdicao) {
			cal.setTime(dataBase);
			int anoBase = cal.get(Calendar.YEAR);
			isInicioProxPeriodo = (anoInicio == anoBase + 1) && (mesInicio == 0) && (diaInicio == 1);
			if (!isInicioProxPeriodo) {
				throw new SciException(
						"Só é permitido incluir " + nomeAtributo + " com data correspondente ao início do período posterior ao do último registro da tabela.");
			}
		} else if (!isEdicao) {
			// Necessário consultar a data de autorização do BACEN para obter
			// esta informação.
			InstituicaoDelegate del = SCIFabricaDelegates.getInstance().criarInstituicaoDelegate();
			// Assumes the delegate returns an instituicao for the id; a null result would fail on
			// getInformacaoBACEN.
			Instituicao instituicao = del.obter(scivo.getIdInstituicao());
			InformacaoBACEN infoBacen = instituicao.getInformacaoBACEN();
			if (infoBacen == null || infoBacen.getDataAutorizacaoBACEN() == null) {
				throw new SciException(
						"Não é possível incluir " + nomeAtributo + " pois a instituição não possui Data de Autorização BACEN.");
			}
			DateTimeDB dataAutorizacao = infoBacen.getDataAutorizacaoBACEN();
			String dtAutorizacaoString = DataUtil.converterDateToString(dataAutorizacao, "dd/MM/yyyy");
			if (!dtAutorizacaoString.equals(novoItem.getDtInicioVigencia())) {
				throw new SciException("O primeiro item de " + nomeAtributo + " deve corresponder à Data de Autorização BACEN (" + dtAutorizacaoString
						+ ").");
			}
		}
	}

	/**
	 * Método utilitário para validar a data de início de vigência dos Períodos de Apuração.
	 * 
	 * @param novoItem
	 * @param scivo
	 * @param vigenciasAtributo
	 * @param isEdicao
	 * @throws LantevikException
	 */
	private void validarDataInicioPeriodoApuracao(VigenciaAtributoVO novoItem, InstituicaoSCIVO scivo,
			Collection<VigenciaAtributoVO> vigenciasAtributo, boolean isEdicao) throws LantevikException {
		// Validar a data do período de apuração
		Date dataUltimoReg = obterDataUltimoRegistro(vigenciasAtributo);
		validarDataInicioExercicio(novoItem, scivo, dataUltimoReg, "Período de Apuração", isEdicao);
	}

	/**
	 * Método utilitário para validar o Lucro Presumido em relação aos Períodos de Apuração Anual.
	 * 
	 * @param novoItem
	 * @param periodosApuracao
	 * @throws SciException
	 */
	private void validarLucroPresumido(VigenciaAtributoVO novoItem, List<VigenciaAtributoVO> periodosApuracao)
			throws SciException {
		// Validar a não interseção com o período anual
		if (EnumRegimeTributacao.LUCRO_PRESUMIDO.getCodigo().toString().equals(novoItem.getCodAtributo())) {
			// Lucro Presumido may not overlap an Anual apuração period.
			List<VigenciaAtributoVO> periodosAnuais = filtrarPeriodoApuracao(periodosApuracao,
					EnumPeriodoApuracao.ANUAL);
			if (verificarConflitoVigencia(novoItem, periodosAnuais)) {
				throw new SciException(
						"Existe um Período de Apuração do tipo Anual para esta vigência. O Regime de Tributação deve ser diferente de Lucro Presumido!");
			}
		}
	}

	/**
	 * Utilitário para efetuar o filtro a partir do enumerador específico do Período de Apuração
	 * 
	 * @param vigencias
	 * @param enumPeriodo
	 * @return
	 */
	private List<VigenciaAtributoVO> filtrarPeriodoApuracao(List<VigenciaAtributoVO> vigencias,
			EnumPeriodoApuracao enumPeriodo) {
		return filtrarVigenciasIguais(vigencias, enumPeriodo.getCodigo());
	}

	/**
	 * Filtra a lista de vigências baseada nos códigos de atributo. Basta informar um booleano para conseguir vigências
	 * de atributos iguais ou não aos que foram informados.
	 * 
	 * @param igual
	 * @param vigencias
	 * @param codAtributo
	 * @return
	 */
	private List<VigenciaAtributoVO> filtrarVigencias(boolean igual, List<VigenciaAtributoVO> vigencias, Integer... codAtributo) {
		List<VigenciaAtributoVO> listaRetorno = new ArrayList<VigenciaAtributoVO>();
		if (vigencias != null) {
			for (VigenciaAtributoVO itVig : vigencias) {
				// Each codAtributo must be a numeric string; a null or non-numeric code makes
				// Integer.parseInt throw NumberFormatException.
				boolean contem = Arrays.asList(codAtributo).contains(Integer.parseInt((itVig.getCodAtributo())));
				// One loop serves both filters: with igual true it keeps items whose code is in
				// the list, with igual false it keeps the rest. A null vigencias list yields an
				// empty list.
				if (contem == igual) {
					listaRetorno.add(itVig);
				}
			}
		}
		return listaRetorno;
	}

	private List<VigenciaAtributoVO> filtrarVigenciasIguais(List<VigenciaAtributoVO> vigencias, Integer... codAtributo) {
		return filtrarVigencias(true, vigencias, codAtributo);
	}

	private List<VigenciaAtributoVO> filtrarVigenciasDiferentes(List<VigenciaAtributoVO> vigencias,
			Integer... codAtributo) {
		return filtrarVigencias(false, vigencias, codAtributo);
	}

	/**
	 * Método para verificar se as datas informadas na tabela são consistentes, pois a data de início é posterior à data
	 * de fim.
	 * 
	 * @param novoItem
	 * @throws SciException
	 */
	private void validarDatasInseridas(VigenciaAtributoVO novoItem) throws SciException {
		// Validar as datas informadas pelo usuário em relação aos campos da
		// tabela, pois a data de fim é inferior à de início
		Date inicioInclusao = obterData(novoItem.getDtInicioVigencia());
		Date fimInclusao = obterData(novoItem.getDtFimVigencia());
		// Dates are checked only when both are present; an empty end date means an open-ended
		// range.
		if ((inicioInclusao != null && fimInclusao != null) && (inicioInclusao.after(fimInclusao))) {
			throw new SciException("A data de início da vigência inserida é posterior à data de fim.");
		}
	}

	/**
	 * Método para validar se a vigência a ser cadastrada vai de encontro com a já cadastrada
	 * 
	 * @param novoItem
	 * @param vigenciasAtributo
	 */
	private void validarVigencia(VigenciaAtributoVO novoItem, Collection<VigenciaAtributoVO> vigenciasAtributo)
			throws SciException {
		if (vigenciasAtributo != null && !vigenciasAtributo.isEmpty()) {
			Date inicioInclusao = obterData(novoItem.getDtInicioVigencia());
			Date fimInclusao = obterData(novoItem.getDtFimVigencia());
			for (VigenciaAtributoVO itVigencia : vigenciasAtributo) {
				Date dtInicio = obterData(itVigencia.getDtInicioVigencia());
				Date dtFim = obterData(itVigencia.getDtFimVigencia());
				if (dtFim == null) {
					// An open-ended existing range (no end date) conflicts unless the new item has
					// an end date strictly before that range starts; an open-ended new item
					// therefore always conflicts with an open-ended existing one.
					if (!(fimInclusao != null && fimInclusao.before(dtInicio))) {
						throw new SciException("Existe valor cadastrado sem limite de vigência conflitando com a operação atual.");
					}
				} else {
					if (fimInclusao != null) {
						// Closed ranges are treated as inclusive on both ends: a new item ending
						// 31/12/2020 conflicts with one starting 31/12/2020, since before() is
						// false for equal dates.
						if (fimInclusao.before(dtInicio) || inicioInclusao.after(dtFim)) {
							// Operação OK
						} else {
							throw new SciException("A vigência cadastrada é conflitante a uma já existente.");
						}
					} else if (dtFim.before(inicioInclusao)) {
						// Operação OK
					} else {
						throw new SciException("Existe valor cadastrado com o fim da vigência posterior ao início inserido na operação atual.");
					}
				}
			}
		}
	}

	/**
	 * Método para verificar se a vigência a ser cadastrada conflita com as já cadastradas
	 * 
	 * @param novoItem
	 * @param vigenciasAtributo
	 */
	private boolean verificarConflitoVigencia(VigenciaAtributoVO novoItem, Collection<VigenciaAtributoVO> vigenciasAtributo) {
		if (vigenciasAtributo != null && !vigenciasAtributo.isEmpty()) {
			Date inicioInclusao = obterData(novoItem.getDtInicioVigencia());
			Date fimInclusao = obterData(novoItem.getDtFimVigencia());
			for (VigenciaAtributoVO itVigencia : vigenciasAtributo) {
				Date dtInicio = obterData(itVigencia.getDtInicioVigencia());
				Date dtFim = obterData(itVigencia.getDtFimVigencia());
				if (dtFim == null) {
					if (!(fimInclusao != null && fimInclusao.before(dtInicio))) {
						return true;
					}
				} else {
					if (fimInclusao != null) {
						if (!(fimInclusao.before(dtInicio) || inicioInclusao.after(dtFim))) {
							return true;
						} else {
							// Operação OK
						}
					} else if (!dtFim.before(inicioInclusao)) {
						return true;
					} else {
						// Operação OK
					}
				}
			}
		}
		return false;
	}

	/**
	 * Obter data a partir de uma String
	 * 
	 * @param data
	 * @return
	 */
	private Date obterData(String data) {
		// Both null and empty strings mean no date, so an open end date reads as null.
		if (data != null && !"".equals(data)) {
			return DataUtil.converterStringToDate(data, "dd/MM/yyyy");
		}
		return null;
	}
}
