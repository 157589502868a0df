/*
 * Records audit history for an institution. Each call takes a snapshot of an arbitrary object by
 * serializing it with UtilObjeto and stamps it with the registration step and operation codes, the
 * current date, the object's class name and the logged-in user's login. It then inserts the record
 * through the inherited include. The list variant repeats the single-object path item by item. The
 * search builds a probe history holding only the institution id for the DAO query. Framework
 * exceptions from the include are rethrown as SciException with the original as cause.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.descriptors.EnumEtapaCadastro;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.entidades.HistoricoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.HistoricoInstituicaoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.HistoricoInstituicaoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.HistoricoInstituicaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.util.UtilObjeto;
import br.com.lantevik.util.DataUtil;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(HistoricoInstituicaoSCIServicoLocal.class)
@Remote(HistoricoInstituicaoSCIServicoRemote.class)
public class HistoricoInstituicaoSCIServicoEJB extends SCICrudServicoEJB<HistoricoInstituicao>
implements HistoricoInstituicaoSCIServicoLocal, HistoricoInstituicaoSCIServicoRemote {	
	
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private HistoricoInstituicaoDAO historicoInstituicaoDAO;	

	/**
	 * Hands the injected history DAO to the inherited CRUD operations.
	 */
	@Override
	protected HistoricoInstituicaoDAO getDAO() {
		return historicoInstituicaoDAO;
	}

	/**
	 * The body is empty, so this check raises nothing for any history record.
	 */
	@Override
	protected void verificarDuplicidade(HistoricoInstituicao objeto)
			throws LantevikException {		
		
	}

	/**
	 * aObjeto must be non-null, since its class name is read. The institution is attached as a new
	 * Instituicao carrying only the id, so the history points to it by key without any lookup
	 * here.
	 */
	public void manterHistoricoInstituicao(Object aObjeto,EnumEtapaCadastro aEnumEtapaCadastro,EnumOperacao aEnumOperacao, Integer aIdInstituicao) throws SciException {
		
		HistoricoInstituicao historicoInstituicao = new HistoricoInstituicao();
		
		historicoInstituicao.setCodEtapaCadastro(aEnumEtapaCadastro.getCodigo());
		historicoInstituicao.setCodOperacao(aEnumOperacao.getCodigo());
		historicoInstituicao.setDataHoraCadastro(DataUtil.obterDataAtual());
		historicoInstituicao.setDescClasse(aObjeto.getClass().getName());
		historicoInstituicao.setIdUsuario(recuperarUsuarioLogado().getLogin());
		Instituicao instituicao = new Instituicao();
		instituicao.setIdInstituicao(aIdInstituicao);
		historicoInstituicao.setInstituicao(instituicao);
		historicoInstituicao.setDescHistorico(UtilObjeto.getInstance().serializar(aObjeto));
		
		try {
			super.incluir(historicoInstituicao);
		}catch (LantevikException e) {           
           SciException ex = new SciException(e.getMessage(), e);
           throw ex;
       }
		
	}	
	
	/**
	 * Each element becomes its own history record and its own include call, all sharing the same
	 * step, operation and institution. An exception on one element stops the loop at that element.
	 */
	public void manterListHistoricoInstituicao(List<?> aListObjeto,EnumEtapaCadastro aEnumEtapaCadastro,EnumOperacao aEnumOperacao, Integer aIdInstituicao) throws SciException {
		
		for (Object itObject : aListObjeto) {
			
			manterHistoricoInstituicao(itObject, aEnumEtapaCadastro, aEnumOperacao, aIdInstituicao);
			
		}

	}

	/**
	 * Only the institution id is set on the probe, and the step code is passed to the DAO as a
	 * separate argument.
	 */
	@Override
	public List<HistoricoInstituicao> pesquisarHistoricoInstituicao(Integer idInst,  Integer codEtapaCadastro)
			throws SciException {
		
		HistoricoInstituicao historicoInst = new HistoricoInstituicao();
		
		historicoInst.setInstituicao(new Instituicao());
		historicoInst.getInstituicao().setIdInstituicao(idInst);
		
		return historicoInstituicaoDAO.pesquisarHistorico(historicoInst, codEtapaCadastro);
	}	
}
