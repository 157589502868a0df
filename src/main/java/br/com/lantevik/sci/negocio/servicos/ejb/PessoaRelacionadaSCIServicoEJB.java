/*
 * Stateless EJB for PessoaRelacionada records, the people linked to a ParteRelacionada. Each
 * insert or update first checks required fields and key uniqueness through verificarDuplicidade.
 * alterar splits its input into new records (null id), which go through incluir, and existing
 * ones, which go through the inherited update. Deletion is logical: ativa is set to false and the
 * record stays stored. The read methods fill each record's CPF/CNPJ and name from the CAPES person
 * service through pessoaDelegate.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.negocio.entidades.ParteRelacionada;
import br.com.lantevik.sci.negocio.entidades.PessoaRelacionada;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.PessoaRelacionadaSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.PessoaRelacionadaSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.PessoaRelacionadaDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.util.UtilPessoaVO;
import br.com.sicoob.capes.api.negocio.delegates.CAPESApiFabricaDelegates;
import br.com.sicoob.capes.api.negocio.delegates.PessoaDelegate;
import br.com.sicoob.capes.api.negocio.vo.PessoaVO;
import br.com.sicoob.capes.comum.negocio.vo.PessoaBasicaVO;

import java.util.ArrayList;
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
@Local(PessoaRelacionadaSCIServicoLocal.class)
@Remote(PessoaRelacionadaSCIServicoRemote.class)
public class PessoaRelacionadaSCIServicoEJB
		extends SCICrudServicoEJB<PessoaRelacionada>
		implements PessoaRelacionadaSCIServicoLocal,
			PessoaRelacionadaSCIServicoRemote {

	/**
	 * The delegate is built once when the bean instance is created and shared by every call served
	 * by that instance.
	 */
	private PessoaDelegate pessoaDelegate = CAPESApiFabricaDelegates.getInstance().criarPessoaDelegate();
	private static final String ENTITY_MANAGER = "emSci";

	@Dao(entityManager = ENTITY_MANAGER, fabrica = SCIDaoFactory.class)
	private PessoaRelacionadaDAO dao;

	@PersistenceContext(unitName = ENTITY_MANAGER)
	private EntityManager emSci;

	@Override
	protected SciCrudDAOIF<PessoaRelacionada> getDAO() {
		return dao;
	}

	/**
	 * A null idPessoa is checked first so it gets its specific message. Only after that are the
	 * other required fields checked.
	 */
	private void verificarCamposPreenchidos(PessoaRelacionada objeto) throws SciException {
		if (objeto.getIdPessoa() == null) {
			throw new SciException("Para continuar o cadastro das Partes Relacionadas, o CPF deverá ter registro na opção Relacionamentos do SCI da cooperativa!");
		}
		if (!possuiCamposObrigatoriosPreenchidos(objeto)) {
			throw new SciException("Campo de preenchimento obrigatório.");
		}
	}

	/**
	 * A record counts as complete only when idPessoa, parteRelacionada and the relationship-degree
	 * code are all non-null.
	 */
	private boolean possuiCamposObrigatoriosPreenchidos(PessoaRelacionada pessoa) {
		return possuiCamposChavesPreenchidos(pessoa) &&
					(pessoa.getCodigoDeGrauDeRelacionamento() != null);
	}

	private boolean possuiCamposChavesPreenchidos(PessoaRelacionada pessoa) {
		return (pessoa.getIdPessoa() != null) && (pessoa.getParteRelacionada() != null);
	}

	/**
	 * The method throws when dao.obterPorChaves finds a stored record with the same keys, unless
	 * that record is the one being edited. For example, a new object (null id) that matches
	 * anything fails. An object with id 5 that matches record 5 passes, and one that matches
	 * record 7 fails.
	 */
	@Override
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	protected void verificarDuplicidade(PessoaRelacionada objeto)
			throws LantevikException {
		verificarCamposPreenchidos(objeto);
		String msgJaCadastrada = "Pessoa Relacionada já cadastrada para esta Parte Relacionada!";
		PessoaRelacionada prConsultada = dao.obterPorChaves(objeto);
		if (prConsultada != null) {
			if (objeto.getId() == null) {
				throw new SciException(msgJaCadastrada);
			} else if (!objeto.getId().equals(prConsultada.getId())) {
				throw new SciException(msgJaCadastrada);
			}
		}
	}

	/**
	 * The loop stops at the first failing item. Each item is compared only with stored records,
	 * not with the other items in the list.
	 */
	public void verificarDuplicidade(List<PessoaRelacionada> aListObjeto)
			throws LantevikException {
		for (PessoaRelacionada objeto : aListObjeto) {
			verificarDuplicidade(objeto);
		}
	}

	@Override
	public List<PessoaRelacionada> incluir(
			List<PessoaRelacionada> aListObjeto) throws SciException {
		try {
			// Validation errors are wrapped in SciException before anything is written.
			verificarDuplicidade(aListObjeto);
		} catch (LantevikException e) {
			throw new SciException(e);
		}
		// The return value is ignored here because the method stamps the list's elements in place.
		gerarDataCadastro(aListObjeto);
		return super.incluir(aListObjeto);

	}

	/**
	 * Each element gets a fresh DateTimeDB as its registration date. A null or empty input returns
	 * a new empty list and stamps nothing.
	 */
	private List<PessoaRelacionada> gerarDataCadastro(List<PessoaRelacionada> prs) {
		if(prs != null && !prs.isEmpty()) {
			for (PessoaRelacionada pr : prs) {
				pr.setDataCadastro(new DateTimeDB());
			}
		} else {
			prs = new ArrayList<PessoaRelacionada>();
		}
		return prs;
	}

	/**
	 * For example, the list [id 3, id null] splits into existing [3] and new [null]. The new items
	 * go through this class's incluir, which validates them again and stamps the date; the
	 * existing items then go through super.alterar.
	 */
	@Override
	public void alterar(List<PessoaRelacionada> aListObjeto) throws SciException {
		if (aListObjeto == null || aListObjeto.isEmpty()) {
			return;
		}
		List<PessoaRelacionada> pessoasNovas = null;
		List<PessoaRelacionada> pessoasExistentes = null;
		for (PessoaRelacionada pessoa : aListObjeto) {
			// 1º)  Separar nova (inclusão) de antiga (alteração)
			if (pessoa.getId() != null) {
				if (pessoasExistentes == null) {
					pessoasExistentes = new ArrayList<PessoaRelacionada>();
				}
				pessoasExistentes.add(pessoa);
			} else {
				if (pessoasNovas == null) {
					pessoasNovas = new ArrayList<PessoaRelacionada>();
				}
				pessoasNovas.add(pessoa);
			}
		}
		try {
			// The whole list is validated before any write, so one failing item stops every insert
			// and update.
			verificarDuplicidade(aListObjeto);
			// 2º) Se houver novos para serem incluídos
			if (pessoasNovas != null && !pessoasNovas.isEmpty()) {
				incluir(pessoasNovas); // validará cadaNovo
			}
			// 3º) Depois é quando fará update em cada um já existente
			if (pessoasExistentes != null && !pessoasExistentes.isEmpty()) {
				super.alterar(pessoasExistentes);
			}
		} catch (LantevikException e) {
			// The transaction is marked rollback-only so inserts already made in step 2 are not
			// committed when step 3 fails.
			getSessionContext().setRollbackOnly();
			throw new SciException(e);
		}
	}

	/**
	 * Each item is deleted logically through excluir(PessoaRelacionada). On the first failure the
	 * transaction is marked rollback-only, so earlier items are not committed either.
	 */
	@Override
	public void excluir(List<PessoaRelacionada> objetos) throws SciException{
		if (objetos == null || objetos.isEmpty()) {
			return;
		}
		try {
			for (PessoaRelacionada pessoa : objetos) {
				excluir(pessoa);
			}
		} catch (LantevikException e) {
			getSessionContext().setRollbackOnly();
			throw new SciException(e);
		}
	}

	/**
	 * Fará exclusão lógica (não física) marcando com 'FALSE'
	 * o status 'ATIVA', em vez de ter de fazer: getDAO().excluir(objeto)
	 */
	public void excluir(PessoaRelacionada objeto) throws LantevikException {
		objeto.setAtiva(false);
		// Calling getDAO().alterar directly skips this class's alterar, so no field or duplicate
		// checks run on the deleted record.
		getDAO().alterar(objeto);
	}

	/**
	 * A null parte returns an empty list. Otherwise parte.getInstituicao() must be non-null,
	 * because its id selects the institution used for the CAPES lookup.
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<PessoaRelacionada> listarPessoasDaParte(ParteRelacionada parte) throws LantevikException {
		if (parte == null) {
			return new ArrayList<PessoaRelacionada>();
		}
		List<PessoaRelacionada> pessoas = dao.listarPessoasDaParte(parte);
		carregarDadosDeListaPessoaNoCapes(pessoas, parte.getInstituicao().getIdInstituicao());
		return pessoas;
	}

	/**
	 * The method gathers the non-null person ids, makes one CAPES call for all of them, and copies
	 * CPF/CNPJ and the upper-cased name onto each matched record. Unmatched records keep their
	 * values. It returns the same list, or a new empty list for null or empty input.
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<PessoaRelacionada> carregarDadosDeListaPessoaNoCapes(List<PessoaRelacionada> pessoas, Integer idInstituicao) throws LantevikException {
		if (pessoas != null && !pessoas.isEmpty()) {
			List<Integer> listaIdPessoa = new ArrayList<Integer>();
			for (PessoaRelacionada pessoa : pessoas) {
				if (pessoa.getIdPessoa() != null) {
					listaIdPessoa.add(pessoa.getIdPessoa());
				}
			}
			List<PessoaBasicaVO> pessoasDoCapes = pessoaDelegate.obterPorListaPessoaInstituicao(listaIdPessoa, idInstituicao);
			HashMap<Integer, PessoaBasicaVO> mapa
					= UtilPessoaVO.getInstance().mapearPessoasDoCapes(pessoasDoCapes);
			PessoaBasicaVO pessoaDoCapes;
			for (PessoaRelacionada pessoa : pessoas) {
				pessoaDoCapes = mapa.get(pessoa.getIdPessoa());
				if (pessoaDoCapes != null) {
					pessoa.setCpfCnpj(pessoaDoCapes.getCpfCnpj());
					pessoa.setNome(pessoaDoCapes.getNomePessoa().toUpperCase());
				}
			}
			return pessoas;
		}
		return new ArrayList<PessoaRelacionada>();
	}

	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public PessoaRelacionada carregarDadosDaPessoaNoCapes(PessoaRelacionada pr) throws LantevikException {
		PessoaVO pessoaConsultada = null;
		pr.setNome(null);

		if (pr.getParteRelacionada() != null && pr.getParteRelacionada().getInstituicao() != null
												&& pr.getParteRelacionada().getInstituicao().getIdInstituicao() != null) {
			// Pesquisar no CAPES, primeiro por CPF/CNPJ e depois pelo id da pessoa
			if (pessoaConsultada == null && pr.getCpfCnpj() != null) {
				pessoaConsultada = pessoaDelegate.obterPorCpfCnpjInstituicao(pr.getCpfCnpj()
								, pr.getParteRelacionada().getInstituicao().getIdInstituicao());
			}
			if (pessoaConsultada == null && pr.getIdPessoa() != null) {
				pessoaConsultada = pessoaDelegate.obterPorPessoaInstituicao(pr.getIdPessoa()
								, pr.getParteRelacionada().getInstituicao().getIdInstituicao());
			}
			if (pessoaConsultada == null) {
				SciException e = new SciException(
										"Para continuar o cadastro das Pessoas Relacionadas o CPF ou CNPJ deverá ter registro no CAPES da Cooperativa.");
				throw e;
			} else {
				// The CAPES values overwrite the caller's CPF/CNPJ and idPessoa, so either one
				// alone is enough input.
				pr.setCpfCnpj(pessoaConsultada.getCpfCnpj());
				pr.setIdPessoa(pessoaConsultada.getIdPessoa());
				pr.setNome(UtilPessoaVO.getInstance().recuperarNomeExistenteDePessoa(pessoaConsultada));
				return pr;
			}
		}
		return pr;
	}

	/**
	 * This delegates to excluir(List), so these deletions are logical as well.
	 */
	@Override
	public void excluirListaObjeto(List<PessoaRelacionada> aListObjeto)
			throws SciException {
		this.excluir(aListObjeto);
	}
}
