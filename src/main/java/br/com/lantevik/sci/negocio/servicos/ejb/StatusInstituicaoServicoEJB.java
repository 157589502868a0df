/*
 * Stateless EJB for institution statuses that requires each description to be unique. Both incluir
 * and alterar run verificarDuplicidade before touching the DAO. The check searches for statuses
 * with the same description and rejects a match unless it is the record being edited. Inclusion
 * also stamps the registration time before the insert.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.negocio.entidades.StatusInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.StatusInstituicaoServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.StatusInstituicaoServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.StatusInstituicaoDAO;

import java.util.Iterator;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(StatusInstituicaoServicoLocal.class)
@Remote(StatusInstituicaoServicoRemote.class)
public class StatusInstituicaoServicoEJB extends SCICrudServicoEJB<StatusInstituicao> implements StatusInstituicaoServicoLocal, StatusInstituicaoServicoRemote {

	private static final String MSG_ERRO_STATUS_INSTITUICAO_DUPLICADO = "MSG_ERRO_STATUS_INSTITUICAO_DUPLICADO";
	
	@Dao(fabrica = SCIDaoFactory.class, entityManager = "emSci")
	private StatusInstituicaoDAO statusInstituicaoDAO;
	
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;
	
	@Override
	protected StatusInstituicaoDAO getDAO() {
		return this.statusInstituicaoDAO;
	}

	/**
	 * Lets the injected DAO be replaced, so tests can supply their own DAO.
	 */
	public void setDAO(StatusInstituicaoDAO statusInstituicaoDAO) {
		this.statusInstituicaoDAO = statusInstituicaoDAO;
	}
	

	@Override
	protected void verificarDuplicidade(StatusInstituicao objeto)
			throws LantevikException {
		
		ConsultaDto<StatusInstituicao> consultaDto = new ConsultaDto<StatusInstituicao>();
		// The filter carries only the description, so the search matches on description alone.
		StatusInstituicao testExiste = new StatusInstituicao();
		testExiste.setDescStatusInstituicao(objeto.getDescStatusInstituicao());
		consultaDto.setFiltro(testExiste);
		ConsultaDto<StatusInstituicao> resultado = getDAO().pesquisar(consultaDto);
		if (!resultado.getResultado().isEmpty()) {
			// A null code means a new status, so any existing record with that description is a
			// conflict.
			if (objeto.getCodStatusInstituicao() == null) {
				throw new SciException(MSG_ERRO_STATUS_INSTITUICAO_DUPLICADO);
			} else {
				// Compara somente o primeiro registro com a mesma descricao
				Iterator<StatusInstituicao> iterator = resultado.getResultado().iterator();
				if (iterator.hasNext()) {
					StatusInstituicao statusInstituicao = iterator.next();
					// Editing code 5 passes when the match found is code 5 itself, and fails when
					// the match is code 7. Any further matches after the first are not checked.
					if (statusInstituicao.getCodStatusInstituicao().intValue() != objeto.getCodStatusInstituicao().intValue()) {
						throw new SciException(MSG_ERRO_STATUS_INSTITUICAO_DUPLICADO);
					}
				}
			}
		}	
		
	}
	
	
	@Override
	public StatusInstituicao incluir(StatusInstituicao objeto)
			throws LantevikException {
		verificarDuplicidade(objeto);
		// The timestamp is set after the duplicate check passes and just before the insert;
		// alterar leaves the stored date as it is.
		objeto.setDataCadastramento(new DateTimeDB(System.currentTimeMillis()));
		return getDAO().incluir(objeto);

	}
	
	@Override
	public void alterar(StatusInstituicao objeto) throws LantevikException {
		verificarDuplicidade(objeto);
		getDAO().alterar(objeto);
	}
}
