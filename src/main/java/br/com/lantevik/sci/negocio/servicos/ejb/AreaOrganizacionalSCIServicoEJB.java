/*
 * Stateless EJB service for organizational areas (AreaOrganizacional) that stamps audit fields on
 * insert and update before handing off to the SCICrudServicoEJB base. Its duplicate rule requires
 * acronym, institution and institution unit, then trims text fields. It then looks up an existing
 * row through the DAO's unique-key query and rejects the object when that row belongs to a
 * different area. Two pass-through reads expose the unique-key lookup and the areas under a given
 * superior area.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.excecao.NegocioException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.negocio.entidades.AreaOrganizacional;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.AreaOrganizacionalSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.AreaOrganizacionalSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.AreaOrganizacionalDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.util.UtilData;
import br.com.lantevik.sci.util.UtilString;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(AreaOrganizacionalSCIServicoLocal.class)
@Remote(AreaOrganizacionalSCIServicoRemote.class)
public class AreaOrganizacionalSCIServicoEJB  extends SCICrudServicoEJB<AreaOrganizacional> implements AreaOrganizacionalSCIServicoLocal, AreaOrganizacionalSCIServicoRemote {

	@Dao(entityManager="emSci", fabrica = SCIDaoFactory.class)
	private AreaOrganizacionalDAO dao;

	@PersistenceContext(unitName="emSci")
	private EntityManager emSci;

	public AreaOrganizacionalSCIServicoEJB() {
	}

	@Override
	protected SciCrudDAOIF<AreaOrganizacional> getDAO() {
		return this.dao;
	}
	
	@Override
	public void alterar(AreaOrganizacional objeto) throws LantevikException {
		// Stamps the change time and the login before the base update; incluir below does the same
		// for the inclusion fields.
		objeto.setDataHoraAlteracao(new DateTimeDB(UtilData.obterDataAtual().getTime()));
		objeto.setIdUsuarioAlteracao(recuperarLogin());
		super.alterar(objeto);
	}
	
	@Override
	public AreaOrganizacional incluir(AreaOrganizacional objeto) throws LantevikException {
		objeto.setDataHoraInclusao(new DateTimeDB(UtilData.obterDataAtual().getTime()));
		objeto.setIdUsuarioInclusao(recuperarLogin());
		return super.incluir(objeto);
	}
	
	@Override
	protected void verificarDuplicidade(AreaOrganizacional aSalvar) throws LantevikException {
		// Missing key fields are rejected before the lookup, since the unique-key query depends on
		// them.
		if (!isCamposChavesPreenchidos(aSalvar)) {
			throw new NegocioException("Sigla, Instituição e Unidade de Instituição devem estar preenchidos.");
		} 
		// Trimming runs before the lookup so " TI " matches a stored "TI"; the trimmed values stay
		// on the object passed in.
		tratarCamposParaVerificacaoEPersistencia(aSalvar);		
		AreaOrganizacional existente = obterAreaOrganizacionalPorChavesUnicas(aSalvar);
		if (existente != null){
			 // A new area with a match, or an edit whose match has another id, is rejected; a
			 // match with the same id is the area itself. E.g. editing id 5 while id 5 holds the
			 // acronym passes, but a stored id 8 throws "Sigla já cadastrada.".
			 if (aSalvar.getIdAreaOrganizacional() == null) {
			 	throw new NegocioException("Sigla já cadastrada.");
			 }else if (!aSalvar.getIdAreaOrganizacional().equals(existente.getIdAreaOrganizacional())) {
		 		throw new NegocioException("Sigla já cadastrada.");
		 	}
		}
	}
	
	private void tratarCamposParaVerificacaoEPersistencia(AreaOrganizacional ao){
		ao.setDescMailArea(UtilString.trim(ao.getDescMailArea()));
		ao.setNomeArea(UtilString.trim(ao.getNomeArea()));
		ao.setSiglaArea(UtilString.trim(ao.getSiglaArea()));
	}
	
	/**
	 * False when the acronym is blank per UtilString.isVazio or the institution or unit id is
	 * null.
	 */
	private boolean isCamposChavesPreenchidos(AreaOrganizacional areaOrganizacional) {
		if(UtilString.isVazio(areaOrganizacional.getSiglaArea())
			|| areaOrganizacional.getIdInstitucao() == null
			|| areaOrganizacional.getIdUnidadeInst() == null) {
			return false;
		} else {
			return true;
		}
	}
	
	public AreaOrganizacional obterAreaOrganizacionalPorChavesUnicas(AreaOrganizacional filtro){
		return dao.obterAreaOrganizacionalPorChavesUnicas(filtro);
	}
	
	public List<AreaOrganizacional> listaAreaSuperior(Integer idAreaSuperior) throws SciException {
		return this.dao.listaAreaSuperior(idAreaSuperior);
	}
}
