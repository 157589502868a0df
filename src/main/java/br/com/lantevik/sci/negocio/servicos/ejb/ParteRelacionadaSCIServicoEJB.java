/*
 * Stateless EJB service that keeps ParteRelacionada records, built on the generic
 * SCICrudServicoEJB, which reaches persistence through getDAO. Inclusion validates every record's
 * required fields and year and date order, rejects a record whose key lookup finds a different
 * stored row, stamps the registration date and only then delegates to the base insert. Deletion
 * marks the record inactive and updates it after removing its linked PessoaRelacionada rows
 * through a delegate. Lookup methods fill CPF, person id and name from the CAPES person API,
 * trying the record's institution, the logged-in one, then the Lantevik and Sicoob institutions in
 * that order. Read queries run outside transactions and pass straight to the DAO.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.contexto.InformacoesUsuario;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.negocio.delegates.AdministradorInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.CargoDelegate;
import br.com.lantevik.sci.negocio.delegates.PessoaRelacionadaDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.descriptors.EnumInstituicao;
import br.com.lantevik.sci.negocio.dto.parterelacionada.ParteRelacionadaDTO;
import br.com.lantevik.sci.negocio.dto.parterelacionada.ParteRelacionadaFiltroDTO;
import br.com.lantevik.sci.negocio.dto.parterelacionada.PessoaBasicaDTO;
import br.com.lantevik.sci.negocio.entidades.AdministradorInstituicao;
import br.com.lantevik.sci.negocio.entidades.Cargo;
import br.com.lantevik.sci.negocio.entidades.ParteRelacionada;
import br.com.lantevik.sci.negocio.entidades.PessoaRelacionada;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.ParteRelacionadaSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.ParteRelacionadaSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.ParteRelacionadaDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.util.UtilPessoaVO;
import br.com.sicoob.capes.api.negocio.delegates.CAPESApiFabricaDelegates;
import br.com.sicoob.capes.api.negocio.delegates.PessoaDelegate;
import br.com.sicoob.capes.api.negocio.vo.PessoaVO;
import br.com.sicoob.capes.comum.negocio.vo.PessoaBasicaVO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(ParteRelacionadaSCIServicoLocal.class)
@Remote(ParteRelacionadaSCIServicoRemote.class)
public class ParteRelacionadaSCIServicoEJB extends SCICrudServicoEJB<ParteRelacionada>
		implements ParteRelacionadaSCIServicoLocal, ParteRelacionadaSCIServicoRemote {

	/**
	 * Lowest year accepted as a filled mandate start or end year; a stored 0 or 999 counts as
	 * empty and fails the required-field check.
	 */
	private static final int ANO_MINIMO_PRAZO_MANDATO = 1000;
	private static final String ENTITY_MANAGER = "emSci";

	/**
	 * Delegates are built by the factories when the container creates each bean instance and are
	 * reused by every call on that instance.
	 */
	private PessoaRelacionadaDelegate pessoaRelacionadaDelegate = SCIFabricaDelegates.getInstance()
			.criarPessoaRelacionadaDelegate();
	private AdministradorInstituicaoDelegate administradorInstituicaoDelegate = SCIFabricaDelegates.getInstance()
			.criarAdministradorInstituicaoDelegate();
	private CargoDelegate cargoDelegate = SCIFabricaDelegates.getInstance().criarCargoDelegate();
	private PessoaDelegate pessoaDelegate = CAPESApiFabricaDelegates.getInstance().criarPessoaDelegate();

	/**
	 * Injected by the framework annotation for the emSci unit and returned by getDAO, so the base
	 * class works on this same DAO.
	 */
	@Dao(entityManager = ENTITY_MANAGER, fabrica = SCIDaoFactory.class)
	private ParteRelacionadaDAO dao;

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	@Override
	protected SciCrudDAOIF<ParteRelacionada> getDAO() {
		return dao;
	}

	/**
	 * Checks run in a fixed order and the first failure throws a SciException with its own
	 * message: person id, required fields, mandate year order, posse year against mandate start,
	 * then end date against posse start.
	 */
	private void verificarCamposPreenchidos(ParteRelacionada objeto) throws SciException {

		if (objeto.getIdPessoa() == null) {
			throw new SciException("Para continuar o cadastro das Partes Relacionadas, o CPF deverá ter registro na "
					+ "opção Relacionamentos do SCI da cooperativa!");
		}

		if (!possuiCamposObrigatoriosPreenchidos(objeto)) {
			throw new SciException("Campo de preenchimento obrigatório.");
		}

		if (!isPrazoMandatoValido(objeto)) {
			throw new SciException("O Fim do Prazo Mandato deverá ser maior ou igual ao Início do Prazo Mandato.");
		}

		if (!areInicioDePrazoEPosseCoerentes(objeto)) {
			throw new SciException("Data início Posse deve ser maior que Início AGO do Prazo Mandato!");
		}

		// The end date is optional and is compared only when present; posse start 2020-03-01 with
		// end 2020-02-28 fails, while an equal date passes.
		if ((objeto.getDataFimMandato() != null) && !isPeriodoPosseValido(objeto)) {
			throw new SciException("A Data Fim Mandato não deve ser menor que a Data Início Posse!");
		}

	}

	/**
	 * Returns false when either date is null, so a caller must check presence first, as the
	 * validation does before calling it.
	 */
	public boolean isPeriodoPosseValido(ParteRelacionada parte) {
		return parte.getDataInicioPosse() != null && parte.getDataFimMandato() != null
				? !parte.getDataFimMandato().before(parte.getDataInicioPosse())
				: false;
	}

	/**
	 * Equal years pass: a posse year of 2021 with a mandate start of 2021 is accepted, and 2020 is
	 * rejected; either year null gives false.
	 */
	public boolean areInicioDePrazoEPosseCoerentes(ParteRelacionada parte) {
		return parte.getAnoDeInicioPosse() != null && parte.getInicioPrazoMandato() != null
				? parte.getAnoDeInicioPosse() >= parte.getInicioPrazoMandato()
				: false;
	}

	/**
	 * A single-year mandate, with start and end both 2022, is valid; a null year on either side
	 * gives false.
	 */
	public boolean isPrazoMandatoValido(ParteRelacionada parte) {
		return parte.getFimPrazoMandato() != null && parte.getInicioPrazoMandato() != null
				? parte.getFimPrazoMandato() >= parte.getInicioPrazoMandato()
				: false;
	}

	/**
	 * All three groups must hold: the key fields, the mandate years with posse start, and a cargo
	 * with its code.
	 */
	public boolean possuiCamposObrigatoriosPreenchidos(ParteRelacionada parte) {
		return possuiCamposChavesPreenchidos(parte) && possuiPeriodosObrigatoriosPreenchidos(parte)
				&& possuiCargoPreenchido(parte);
	}

	/**
	 * The keys are the person id plus an institution object that carries its own id.
	 */
	public boolean possuiCamposChavesPreenchidos(ParteRelacionada parte) {
		return parte.getIdPessoa() != null && parte.getInstituicao() != null
				&& parte.getInstituicao().getIdInstituicao() != null;
	}

	public boolean possuiPeriodosObrigatoriosPreenchidos(ParteRelacionada parte) {
		return possuiPrazoMandatoPreenchido(parte) && parte.getDataInicioPosse() != null;
	}

	public boolean possuiPrazoMandatoPreenchido(ParteRelacionada parte) {
		return possuiInicioPrazoMandatoPreenchido(parte) && possuiFimPrazoMandatoPreenchido(parte);
	}

	/**
	 * Needs a non-null year of at least ANO_MINIMO_PRAZO_MANDATO; the end year below follows the
	 * same rule.
	 */
	public boolean possuiInicioPrazoMandatoPreenchido(ParteRelacionada parte) {
		return parte.getInicioPrazoMandato() != null
				&& parte.getInicioPrazoMandato() >= ANO_MINIMO_PRAZO_MANDATO ? true : false;
	}

	public boolean possuiFimPrazoMandatoPreenchido(ParteRelacionada parte) {
		return parte.getFimPrazoMandato() != null
				&& parte.getFimPrazoMandato() >= ANO_MINIMO_PRAZO_MANDATO ? true : false;
	}

	public boolean possuiCargoPreenchido(ParteRelacionada parte) {
		return parte.getCargo() != null && parte.getCargo().getCodCargo() != null ? true : false;
	}

	/**
	 * Runs without a transaction, validates first, then loads the stored record with the same keys
	 * through obterPorChaves. A match counts as a duplicate when the candidate has no id yet,
	 * meaning it is new, or has an id different from the match; a match with the same id is the
	 * record being edited and passes.
	 */
	@Override
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public void verificarDuplicidade(ParteRelacionada objeto) throws LantevikException {
		this.verificarCamposPreenchidos(objeto);

		final String msgJaCadastrada = "Parte Relacionada já cadastrada para esta instituição!";

		ParteRelacionada prConsultada = dao.obterPorChaves(objeto);
		if (prConsultada != null) {
			if (objeto.getId() == null) {
				throw new SciException(msgJaCadastrada);
			} else if ((objeto.getId() != null && !objeto.getId().equals(prConsultada.getId()))) {
				throw new SciException(msgJaCadastrada);
			}
		}
	}

	/**
	 * Checks each item against stored data in list order and stops at the first invalid or
	 * duplicate one.
	 */
	protected void verificarDuplicidade(List<ParteRelacionada> aListObjeto) throws LantevikException {
		for (ParteRelacionada objeto : aListObjeto) {
			verificarDuplicidade(objeto);
		}
	}

	/**
	 * A null or empty list is returned as is without any database call. Otherwise any
	 * LantevikException from validation, stamping or the base insert marks the transaction
	 * rollback-only and is rethrown as a SciException.
	 */
	@Override
	public List<ParteRelacionada> incluir(List<ParteRelacionada> aListObjeto) throws SciException {
		if (aListObjeto != null && !aListObjeto.isEmpty()) {
			try {
				verificarDuplicidade(aListObjeto);
				// Stamping comes after the whole batch passed validation, so a rejected batch
				// leaves no registration dates set.
				gerarDataCadastro(aListObjeto);
				super.incluir(aListObjeto);
			} catch (LantevikException e) {
				this.getSessionContext().setRollbackOnly();
				throw new SciException(e);
			}

			return aListObjeto;
		}

		return aListObjeto;
	}

	public boolean possuiInstituicaoPreenchida(ParteRelacionada parte) {
		return (parte.getInstituicao() != null && parte.getInstituicao().getIdInstituicao() != null);
	}

	/**
	 * Sets a fresh DateTimeDB on each item in place and returns the same list; null or empty input
	 * yields a new empty list.
	 */
	private List<ParteRelacionada> gerarDataCadastro(List<ParteRelacionada> prs) {
		if (prs == null || prs.isEmpty()) {
			return new ArrayList<ParteRelacionada>();
		}

		for (ParteRelacionada pr : prs) {
			pr.setDataCadastro(new DateTimeDB());
		}

		return prs;
	}

	/**
	 * The linked persons are fetched before anything changes, so a failure in that lookup leaves
	 * the record untouched. The record is then flagged inactive and saved through the DAO's
	 * alterar rather than removed; only a SciException marks rollback-only here.
	 */
	public void excluir(ParteRelacionada objeto) throws LantevikException {
		List<PessoaRelacionada> pessoasDaParte = pessoaRelacionadaDelegate.listarPessoasDaParte(objeto);
		objeto.setAtiva(false);
		try {

			// Skips the delegate call when no person is linked to this part.
			if (!pessoasDaParte.isEmpty()) {
				pessoaRelacionadaDelegate.excluir(pessoasDaParte);
			}

			this.getDAO().alterar(objeto);

		} catch (SciException e) {
			this.getSessionContext().setRollbackOnly();
			throw e;
		}
	}

	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<ParteRelacionada> obterPorCargoEInstituicao(ParteRelacionada parteRelacionada) throws LantevikException {
		return dao.obterPorCargoEInstituicao(parteRelacionada);
	}

	/**
	 * Order: remove the persons queued for exclusion, update the remaining linked persons, then
	 * save the record through the base alterar. A SciException is rethrown unchanged and any other
	 * LantevikException is wrapped, and both mark the transaction rollback-only.
	 */
	@Override
	public void alterar(ParteRelacionada objeto) throws LantevikException {
		try {
			if (this.possuiAlgumaPessoaParaExcluir(objeto)) {
				pessoaRelacionadaDelegate.excluir(objeto.getPessoasParaExcluir());
			}

			if (this.possuiAlgumaPessoaRelacionada(objeto)) {
				pessoaRelacionadaDelegate.alterar(objeto.getPessoasRelacionadas());
			}
			super.alterar(objeto);
		} catch (SciException e) {
			this.getSessionContext().setRollbackOnly();
			throw e;
		} catch (LantevikException e) {
			this.getSessionContext().setRollbackOnly();
			throw new SciException(e);
		}
	}

	/**
	 * True only for a non-null, non-empty exclusion list; the next method applies the same test to
	 * the linked persons.
	 */
	public boolean possuiAlgumaPessoaParaExcluir(ParteRelacionada parte) {
		return parte.getPessoasParaExcluir() != null && !parte.getPessoasParaExcluir().isEmpty();
	}

	public boolean possuiAlgumaPessoaRelacionada(ParteRelacionada parte) {
		return parte.getPessoasRelacionadas() != null && !parte.getPessoasRelacionadas().isEmpty();
	}

	/**
	 * The previous end date is only required to be non-null; the record is saved through the base
	 * alterar, so this class's handling of linked persons is not run.
	 */
	public ParteRelacionada renovar(ParteRelacionada objeto, Date dataFimMandatoAnterior) throws LantevikException {
		if (dataFimMandatoAnterior == null) {
			throw new SciException("Renovação não permitida!");
		}

		super.alterar(objeto);

		return objeto;
	}

	/**
	 * Runs without a transaction and mutates and returns the given object. The name is cleared
	 * first, so after a failed search the caller's object holds no name from an earlier lookup.
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public ParteRelacionada carregarDadosDaPessoaNoCapes(ParteRelacionada pr) throws LantevikException {
		PessoaVO pessoaConsultada = null;

		pr.setNomePessoa(null);

		// Throws NumberFormatException when the session's institution id is not numeric.
		int idInstituicaoLogada = Integer.parseInt(InformacoesUsuario.getInstance().getIdInstituicao());

		// Procura a pessoa no CAPES, por CPF e depois por id, na instituição da parte,
		// na instituição logada, no Lantevik e por fim no Sicoob
		if (pessoaConsultada == null && pr.getCpf() != null) {
			// Needs pr.getInstituicao() to be non-null whenever a CPF or person id is present.
			pessoaConsultada = pessoaDelegate.obterPorCpfCnpjInstituicao(pr.getCpf(),
					pr.getInstituicao().getIdInstituicao());
		}

		if (pessoaConsultada == null && pr.getIdPessoa() != null) {
			pessoaConsultada = pessoaDelegate.obterPorPessoaInstituicao(pr.getIdPessoa(),
					pr.getInstituicao().getIdInstituicao());
		}

		if (pessoaConsultada == null && pr.getCpf() != null) {
			pessoaConsultada = pessoaDelegate.obterPorCpfCnpjInstituicao(pr.getCpf(), idInstituicaoLogada);
		}

		if (pessoaConsultada == null && pr.getIdPessoa() != null) {
			pessoaConsultada = pessoaDelegate.obterPorPessoaInstituicao(pr.getIdPessoa(), idInstituicaoLogada);
		}

		if (pessoaConsultada == null && pr.getCpf() != null) {
			pessoaConsultada = pessoaDelegate.obterPorCpfCnpjInstituicao(pr.getCpf(),
					EnumInstituicao.ID_LANTEVIK.getIdInstituicao());
		}

		if (pessoaConsultada == null && pr.getIdPessoa() != null) {
			pessoaConsultada = pessoaDelegate.obterPorPessoaInstituicao(pr.getIdPessoa(),
					EnumInstituicao.ID_LANTEVIK.getIdInstituicao());
		}

		if (pessoaConsultada == null && pr.getCpf() != null) {
			pessoaConsultada = pessoaDelegate.obterPorCpfCnpjInstituicao(pr.getCpf(),
					EnumInstituicao.ID_SICOOB.getIdInstituicao());
		}

		if (pessoaConsultada == null && pr.getIdPessoa() != null) {
			pessoaConsultada = pessoaDelegate.obterPorPessoaInstituicao(pr.getIdPessoa(),
					EnumInstituicao.ID_SICOOB.getIdInstituicao());
		}

		// Reached when neither CPF nor person id was given, or when all the tried lookups found no
		// person.
		if (pessoaConsultada == null) {
			SciException e = new SciException("Para continuar o cadastro das Partes Relaciondas o CPF deverá ter "
					+ "registro no SCI ou CAPES da Cooperativa.");
			throw e;
		}

		// Both identifiers are overwritten with the CAPES values, so a search by CPF also fills
		// the person id and a search by id also fills the CPF.
		pr.setCpf(pessoaConsultada.getCpfCnpj());
		pr.setIdPessoa(pessoaConsultada.getIdPessoa());
		pr.setNomePessoa(UtilPessoaVO.getInstance().recuperarNomeExistenteDePessoa(pessoaConsultada));

		return pr;
	}

	/**
	 * Deletes one by one through excluir(ParteRelacionada) and stops at the first failure,
	 * wrapping it in a SciException; items already handled are reverted only through any rollback
	 * that method marked.
	 */
	@Override
	public void excluir(List<ParteRelacionada> aListChave) throws SciException {
		if (aListChave != null && !aListChave.isEmpty()) {
			for (ParteRelacionada objeto : aListChave) {
				try {
					excluir(objeto);
				} catch (LantevikException e) {
					throw new SciException(e);
				}
			}
		}
	}

	/**
	 * Batch form of the CAPES lookup, filling CPF and upper-cased name into the given DTOs in
	 * place. One bulk query runs per institution, in the order selected, logged-in, Lantevik,
	 * Sicoob. For example, with 5 parts of which 3 are found in the selected institution, only the
	 * other 2 ids are sent to the logged-in institution. DTOs without a person id, or never found,
	 * keep their fields.
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<ParteRelacionadaDTO> carregarDadosDeListaPartesNoCapes(List<ParteRelacionadaDTO> partes,
			Integer idInstituicaoSelecionada) throws LantevikException {
		if (partes == null || partes.isEmpty()) {
			return new ArrayList<ParteRelacionadaDTO>();
		}

		List<Integer> listaIdPessoa = new ArrayList<Integer>();
		List<Integer> listaIdInstituicao = new ArrayList<Integer>();
		listaIdInstituicao.add(idInstituicaoSelecionada);
		listaIdInstituicao.add(Integer.parseInt(InformacoesUsuario.getInstance().getIdInstituicao()));
		listaIdInstituicao.add(EnumInstituicao.ID_LANTEVIK.getIdInstituicao());
		listaIdInstituicao.add(EnumInstituicao.ID_SICOOB.getIdInstituicao());
		for (ParteRelacionadaDTO parte : partes) {
			if (parte.getIdPessoa() != null) {
				listaIdPessoa.add(parte.getIdPessoa());
			}
		}

		// Cada busca remove as pessoas encontradas; segue para a próxima instituição enquanto restarem pessoas
		for (int index = 0; (listaIdPessoa.size() > 0 && index <= listaIdInstituicao.size() - 1); index++) {
			buscaInformacoesParteNocapesPorIdPessoa(partes, listaIdInstituicao.get(index), listaIdPessoa);
		}

		return partes;
	}

	/**
	 * Matches DTOs to results by person id, so several DTOs sharing one id are all filled in the
	 * same pass; each found id leaves listaIdPessoa, which narrows the next institution's query.
	 */
	private void buscaInformacoesParteNocapesPorIdPessoa(List<ParteRelacionadaDTO> partes, Integer idInstituicao,
			List<Integer> listaIdPessoa) throws LantevikException {
		List<PessoaBasicaVO> pessoasDoCapes = pessoaDelegate.obterPorListaPessoaInstituicao(listaIdPessoa,
				idInstituicao);
		HashMap<Integer, PessoaBasicaVO> mapa = UtilPessoaVO.getInstance().mapearPessoasDoCapes(pessoasDoCapes);
		for (ParteRelacionadaDTO parte : partes) {
			PessoaBasicaVO pessoaDoCapes = mapa.get(parte.getIdPessoa());

			if (pessoaDoCapes != null) {
				parte.setCpf(pessoaDoCapes.getCpfCnpj());
				// Requires a non-null name from CAPES for every person found.
				parte.setNome(pessoaDoCapes.getNomePessoa().toUpperCase());
				listaIdPessoa.remove(pessoaDoCapes.getIdPessoa());
			}
		}
	}

	/**
	 * Searches the part's institution for active administrators, first by CPF and then by person
	 * id when the CPF is absent or that search finds nothing. Returns each match's cargo, which
	 * can repeat when several records share one, or the full cargo list when no administrator is
	 * found.
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<Cargo> extrairCargosDeAdministrador(ParteRelacionada pr) throws LantevikException {
		List<Cargo> cargos = new ArrayList<Cargo>();
		List<AdministradorInstituicao> administradores = null;
		AdministradorInstituicao admin = new AdministradorInstituicao();
		admin.setIdInstituicao(pr.getInstituicao());
		admin.setBolAtivo(true);

		if (pr.getCpf() != null) {
			admin.setNumCpfAdministrador(pr.getCpf());
			administradores = administradorInstituicaoDelegate.listarPorFiltro(admin);
		}

		if ((administradores == null || administradores.isEmpty()) && (pr.getIdPessoa() != null)) {
			// Clears the CPF so the second search filters by person id alone instead of both
			// criteria.
			admin.setNumCpfAdministrador(null);
			admin.setIdPessoa(pr.getIdPessoa());
			administradores = administradorInstituicaoDelegate.listarPorFiltro(admin);
		}

		if (administradores != null && !administradores.isEmpty()) {
			for (AdministradorInstituicao administradorInstituicao : administradores) {
				cargos.add(administradorInstituicao.getCodCargo());
			}

			return cargos;
		}

		return cargoDelegate.listar();
	}

	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public ConsultaDto<ParteRelacionadaDTO> pesquisarPorCnpj(
			ConsultaDto<ParteRelacionadaFiltroDTO> consultaDto) throws LantevikException {
		return dao.pesquisarPorCnpj(consultaDto);
	}

	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public ConsultaDto<ParteRelacionadaDTO> pesquisarPorInstituicao(
			ConsultaDto<ParteRelacionadaFiltroDTO> consultaDto) throws LantevikException {
		return dao.pesquisarPorInstituicao(consultaDto);
	}

	/**
	 * A CNPJ that is non-blank after trimming selects the CNPJ search, otherwise the institution
	 * search; the filter itself must be non-null.
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public ConsultaDto<ParteRelacionadaDTO> pesquisarPorDTO(ConsultaDto<ParteRelacionadaFiltroDTO> consultaDto)
			throws LantevikException {
		ConsultaDto<ParteRelacionadaDTO> retornoDto = null;

		ParteRelacionadaFiltroDTO filtro = consultaDto.getFiltro();
		if (filtro.getCnpj() != null && !filtro.getCnpj().trim().equals("")) {
			retornoDto = this.pesquisarPorCnpj(consultaDto);
		} else {
			retornoDto = this.pesquisarPorInstituicao(consultaDto);
		}

		return retornoDto;
	}

	/**
	 * Like the next three methods, passes the institution id array straight to the DAO outside any
	 * transaction.
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<ParteRelacionada> pesquisarMandatosPorInstituicoes(String[] idsInstituicoes) {
		return dao.pesquisarMandatosPorInstituicoes(idsInstituicoes);
	}

	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<ParteRelacionada> pesquisarMandatosVencidos(String[] idsInstituicoes) {
		return dao.pesquisarMandatosVencidos(idsInstituicoes);
	}

	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<ParteRelacionada> pesquisarMandatosFinalizados(String[] idsInstituicoes) {
		return dao.pesquisarMandatosFinalizados(idsInstituicoes);
	}

	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<ParteRelacionada> listarPessoasPorCpf(String[] idsInstituicoesHierarquia, String[] idsPessoasPorCpf) {
		return dao.listarPessoasPorCpf(idsInstituicoesHierarquia, idsPessoasPorCpf);
	}

	/**
	 * Declares SQLException, so database errors from this DAO query reach the caller without being
	 * wrapped in a SciException.
	 */
	public List<PessoaBasicaDTO> listarPessoaBasicaCapsPorListaIdPessoaListaIdInstituicao(String[] idsPessoa,
			String[] idsInstituicao) throws SQLException {

		return dao.listarPessoaBasicaCapsPorListaIdPessoaListaIdInstituicao(idsPessoa, idsInstituicao);
	}
}
