package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.HistoricoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumEtapaCadastro;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.entidades.ConglomeradoInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.interfaces.ConglomeradoInstituicaoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.ConglomeradoInstituicaoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.ConglomeradoInstituicaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Serviço de Conglomerado de Instituição.
 */
@Stateless
@Local(ConglomeradoInstituicaoSCIServicoLocal.class)
@Remote(ConglomeradoInstituicaoSCIServicoRemote.class)
public class ConglomeradoInstituicaoSCIServicoEJB extends SCICrudServicoEJB<ConglomeradoInstituicao>
    implements ConglomeradoInstituicaoSCIServicoLocal, ConglomeradoInstituicaoSCIServicoRemote {

    /** Recurso para acesso ao banco de dados. */
    @Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
    private ConglomeradoInstituicaoDAO dao;
    
    /** Gerenciador de entidades. */
    @PersistenceContext(unitName = "emSci")
    private EntityManager emSci;
    
    /**
     * Efetua uma verificação para saber se o objeto já existe em banco de dados,verifica se o nome ou sigla
     * informado em nome ou sigla já existe.
     * 
     * @param obj o ConglomeradoInstituicao a ser incluído
     * @throws LantevikException exceção a ser lançada
     */
    @Override
    protected void verificarDuplicidade(ConglomeradoInstituicao obj) throws LantevikException {
        // The DAO returns every record matching the name or the sigla, so a clash on either field
        // counts as a duplicate.
        List<ConglomeradoInstituicao> resultado = dao.verificaDuplicidade(obj.getNomeConglomerado(), obj.getSiglaConglomerado()); 
        if (!resultado.isEmpty()) {
            // With no id the object is new, so any match at all is a duplicate.
            if (obj.getIdConglomerado() == null) {
                throw new SciException("MSG_ERRO_REGISTRO_DUPLICADO");
            } else {
                // On an update the object's own record is expected among the matches; only a match
                // with a different id is rejected.
                for(ConglomeradoInstituicao objResultado : resultado) {
                    if (obj.getIdConglomerado().intValue() != objResultado.getIdConglomerado().intValue()) {
                        throw new SciException("MSG_ERRO_REGISTRO_DUPLICADO");
                    }
                }
            }
        }
    }
    
    @Override
    protected SciCrudDAOIF<ConglomeradoInstituicao> getDAO() {
        return dao;
    }
    
    /**
     * Lista Conglomerado de Instituição por Id Instituição.
     * 
     * @param idInstituicao o código da Instituição
     * 
     * @return Composição do Conglomerado.
     */
    public List<ConglomeradoInstituicao> listaConglomeradoInstituicao(Integer idInstituicao) {
    	return dao.listaConglomeradoInstituicao(idInstituicao);
    }
    
    /**
     * Pesquisa o conglomerado pelo código informado.
     * 
     * @param campoCodigo o código a ser pesquisado
     * 
     * @return Lista de Conglomerados.
     */
    public List<ConglomeradoInstituicao> pesquisarConglomerado(String campoCodigo) {
    	return dao.pesquisarConglomerado(campoCodigo);
    }
    
    /**
     * Traz todos os conglomerados do SCI.
     * 
     * @return Lista de Conglomerados.
     */
    public List<ConglomeradoInstituicao> listarConglomeradosSCI() {
    	return dao.listarConglomeradosSCI();
    }
    
    @Override
    public void alterar(ConglomeradoInstituicao objeto) throws LantevikException {
    	// History is written before the update, while the stored record still holds its previous
    	// state; this call needs getInstituicaoResp() to be non-null.
    	HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(objeto, EnumEtapaCadastro.CONGLOMERADO, EnumOperacao.ALTERACAO, 
    			objeto.getInstituicaoResp().getIdInstituicao()); 
    	super.alterar(objeto);
    }
    
    @Override
    public  ConglomeradoInstituicao incluir(ConglomeradoInstituicao objeto) throws LantevikException {
    	// History is written only after the insert succeeds, so a failed insert leaves no history
    	// entry.
    	ConglomeradoInstituicao composicaoConglomerado = super.incluir(objeto);
    	HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(objeto, EnumEtapaCadastro.CONGLOMERADO, EnumOperacao.INCLUSAO, 
    			objeto.getInstituicaoResp().getIdInstituicao());
    	
    	return composicaoConglomerado;
    }
    
    /**
     * Lista Conglomerado de Instituição por Id Conglomerado.
     * 
     * @param idConglomerado o código do Conglomerado
     * 
     * @return Composição do Conglomerado.
     */
    public ConglomeradoInstituicao listaConglomeradoInstituicaoPorIdConglomerado(Integer idConglomerado) {
    	return dao.listaConglomeradoInstituicaoPorIdConglomerado(idConglomerado);
    }

}
