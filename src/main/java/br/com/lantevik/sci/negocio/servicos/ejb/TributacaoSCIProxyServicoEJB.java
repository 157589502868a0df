/*
 * Stateless service that looks up a TributacaoSCIProxy for an institution, an
 * EnumTipoTributacaoFederal type and a validity period. The public search first checks all four
 * arguments in validarPesquisaTributacao. Only then does it query the injected
 * TributacaoSCIProxyDAO through the public getter, so the DAO is never called with a null
 * argument.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.excecao.ValidacaoException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoTributacaoFederal;
import br.com.lantevik.sci.negocio.proxies.tributacao.TributacaoSCIProxy;
import br.com.lantevik.sci.negocio.servicos.interfaces.TributacaoSCIProxyServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.TributacaoSCIProxyServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.TributacaoSCIProxyDAO;

import java.util.Date;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(TributacaoSCIProxyServicoLocal.class)
@Remote(TributacaoSCIProxyServicoRemote.class)

public class TributacaoSCIProxyServicoEJB extends SCIServicoEJB implements TributacaoSCIProxyServicoLocal, TributacaoSCIProxyServicoRemote {
	
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private TributacaoSCIProxyDAO tributacaoProxyDAO;

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;
	
	/**
	 * NOT_SUPPORTED makes the container run this lookup outside any transaction, suspending the
	 * caller's transaction for the duration of the call.
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public TributacaoSCIProxy pesquisarTributacaoPorTipo(Integer idInstituicao, EnumTipoTributacaoFederal aTipoTributacao, Date dataInicioVigencia, Date dataFimVigencia) throws LantevikException {
		validarPesquisaTributacao(idInstituicao, aTipoTributacao, dataInicioVigencia, dataFimVigencia);
		 return getTributacaoProxyDAO().pesquisarTributacaoPorTipo(idInstituicao, aTipoTributacao, dataInicioVigencia, dataFimVigencia);
	}
	
	/**
	 * Checks run in fixed order (institution, type, start date, end date), and the first null
	 * throws. With both dates missing, only the start-date message is reported; the order of the
	 * two dates is not checked here.
	 */
	private void validarPesquisaTributacao(Integer idInstituicao, EnumTipoTributacaoFederal aTipoTributacao, Date dataInicioVigencia, Date dataFimVigencia) throws ValidacaoException {
		if (idInstituicao == null) {
			throw new ValidacaoException(" Não foi possível realizar a consulta. Instituição não informada.");
		}
		if (aTipoTributacao == null) {
			throw new ValidacaoException(" Não foi possível realizar a consulta. Tipo da tributação não informado.");
		}
		if (dataInicioVigencia == null) {
			throw new ValidacaoException(" Não foi possível realizar a consulta. Data início de vigência da tributação não informada.");
		}
		if (dataFimVigencia == null) {
			throw new ValidacaoException(" Não foi possível realizar a consulta. Data fim de vigência da tributação não informada.");
		}
	}
	
	/**
	 * Public, so callers can reach the injected DAO directly; pesquisarTributacaoPorTipo also goes
	 * through it.
	 */
	public TributacaoSCIProxyDAO getTributacaoProxyDAO() {
		return tributacaoProxyDAO;
	}
}
