/*
 * Abstract CRUD base that runs a subclass duplicate check before each single-object insert or
 * update, and turns delete failures into an SciException with code M033. List operations go
 * straight to the SciCrudDAOIF returned by getDAO without that check. recuperarUsuarioLogado
 * copies the current InformacoesUsuario into a new UsuarioLantevik.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.contexto.InformacoesUsuario;
import br.com.lantevik.negocio.servicos.ejb.LantevikCrudServicoEJB;
import br.com.lantevik.sci.negocio.entidades.SCIEntidade;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.proxies.UsuarioLantevik;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;

import java.io.Serializable;
import java.util.List;

public abstract class SCICrudServicoEJB<T extends SCIEntidade> extends LantevikCrudServicoEJB<T> {

    /**
     * Narrows the DAO type to SciCrudDAOIF, which provides the list-based operations used below.
     */
    @Override
    protected abstract SciCrudDAOIF<T> getDAO();

    @Override
    public void alterar(T objeto) throws LantevikException {
        // Any exception from the duplicate check stops the update before the superclass persists
        // anything.
        verificarDuplicidade(objeto);
        super.alterar(objeto);
    }

    @Override
    public T incluir(T objeto) throws LantevikException {
        verificarDuplicidade(objeto);
        return super.incluir(objeto);
    }

    @Override
    public void excluir(Serializable chave) throws LantevikException {
    	// Any LantevikException from the delete is replaced by SciException code M033, with the
    	// original kept as its cause.
    	try{
    		super.excluir(chave);
    	}catch(LantevikException e){
    		throw new SciException("M033",e);
    	}
    }

    /**
     * The list variants skip verificarDuplicidade entirely.
     */
    public void alterar(List<T> aListObjeto) throws SciException {
        this.getDAO().alterar(aListObjeto);
    }

    public List<T> incluir(List<T> aListObjeto) throws SciException {
        return this.getDAO().incluir(aListObjeto);
    }

    public void excluirListaObjeto(List<T> aListObjeto) throws SciException {
        this.getDAO().excluirListaObjeto(aListObjeto);
    }

    public void excluir(List<T> aListChave) throws SciException {
        this.getDAO().excluirListaObjeto(aListChave);
    }

    protected abstract void verificarDuplicidade(T objeto) throws LantevikException;

    /**
     * Builds a new UsuarioLantevik on each call, copying cooperative, institution, institution
     * unit, login and service point from InformacoesUsuario.
     */
    protected UsuarioLantevik recuperarUsuarioLogado() {
    	InformacoesUsuario informacoesUsuario = InformacoesUsuario.getInstance();
    	UsuarioLantevik usuarioLantevik = new UsuarioLantevik();
    	
    	usuarioLantevik.setCooperativa(informacoesUsuario.getCooperativa());
    	usuarioLantevik.setIdInstituicao(informacoesUsuario.getIdInstituicao());
    	usuarioLantevik.setIdUnidadeInstituicao(informacoesUsuario.getIdUnidadeInstituicao());
    	usuarioLantevik.setLogin(informacoesUsuario.getLogin());
    	usuarioLantevik.setPac(informacoesUsuario.getPac());
    	
    	return usuarioLantevik;
    }
}
