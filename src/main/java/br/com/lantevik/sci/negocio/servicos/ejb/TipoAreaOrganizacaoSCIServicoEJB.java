/*
 * Stateless CRUD service for organization area types that stamps audit fields and assigns the next
 * sequential code before delegating to the inherited insert and update. The code is derived from
 * the last record the DAO reports. verificarDuplicidade scans the full list for a matching record
 * with a different code.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.excecao.NegocioException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.negocio.entidades.TipoAreaOrganizacao;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoAreaOrganizacaoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoAreaOrganizacaoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.TipoAreaOrganizacaoDAO;
import br.com.lantevik.sci.util.UtilData;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(TipoAreaOrganizacaoSCIServicoLocal.class)
@Remote(TipoAreaOrganizacaoSCIServicoRemote.class)
public class TipoAreaOrganizacaoSCIServicoEJB extends SCICrudServicoEJB<TipoAreaOrganizacao> implements
		TipoAreaOrganizacaoSCIServicoLocal, TipoAreaOrganizacaoSCIServicoRemote {
	
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private TipoAreaOrganizacaoDAO dao;
	
	@PersistenceContext(unitName="emSci")
	private EntityManager emSci;

	@Override
	protected SciCrudDAOIF<TipoAreaOrganizacao> getDAO() {
		return dao;
	}

	/**
	 * The update time and the current login are set on the object before the inherited update
	 * runs.
	 */
	@Override
	public void alterar(TipoAreaOrganizacao objeto) throws LantevikException {
		objeto.setDataHoraAlteracao(new DateTimeDB(UtilData.obterDataAtual().getTime()));
		objeto.setIdUsuarioAlteracao(recuperarLogin());
		super.alterar(objeto);
	}

	@Override
	public TipoAreaOrganizacao incluir(TipoAreaOrganizacao objeto) throws LantevikException {
		objeto.setIdUsuarioInclusao(recuperarLogin());
		objeto.setDataHoraInclusao(new DateTimeDB(UtilData.obterDataAtual().getTime()));
		// The new code is one above the last record's code, or 1 when there is none: with a last
		// code of 7 the new record gets 8.
		TipoAreaOrganizacao ultimoTAO = dao.obterUltimoTipoAreaOrganizacao();
		if(ultimoTAO != null) {
			objeto.setCodTipoAreaOrg(ultimoTAO.getCodTipoAreaOrg().intValue()+1);
		} else {
			objeto.setCodTipoAreaOrg(1);
		}
		
		return super.incluir(objeto);
	}

	@Override
	protected void verificarDuplicidade(TipoAreaOrganizacao objeto) throws LantevikException {
		List<TipoAreaOrganizacao> resultado = dao.listar();
		
		// Matching uses the entity's equals through contains and indexOf, so only the first equal
		// record is examined. It is reported as a name clash only when its code differs, which
		// lets an update keep its own description.
		if (objeto != null && resultado != null && !resultado.isEmpty() && resultado.contains(objeto) &&
				!resultado.get(resultado.indexOf(objeto)).getCodTipoAreaOrg().equals(objeto.getCodTipoAreaOrg()) ) {
			throw new NegocioException("Existem descrições com o mesmo nome cadastrado.");
		}
		
	}

	@Override
	public TipoAreaOrganizacao obterUltimoTipoAreaOrganizacao() {
		return dao.obterUltimoTipoAreaOrganizacao();
	}

	
}
