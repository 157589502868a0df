/*
 * Adds replication to the CRUD flow: after a successful insert or update, the subclass's
 * replicarInclusao or replicarAlteracao runs, but only when the general REPLICACAO_HABILITADO
 * parameter is on. That parameter is read through ReplicacaoDelegate on each call. Deletion
 * replication is a protected helper that subclasses call with an entity descriptor and key map.
 * Failures are logged before being rethrown or wrapped.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.delegates.ReplicacaoDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumEntidadeReplicacao;
import br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI;
import br.com.lantevik.sci.negocio.entidades.SCIEntidade;
import br.com.lantevik.sci.negocio.excecao.ReplicacaoException;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.Map;

/**
 * Servi\u00e7o CRUD abstrato para implementar servicos com a opera\u00e7\u00e3o de replica\u00e7\u00e3o.
 *
 */
public abstract class SCICrudServicoReplicacaoEJB<T extends SCIEntidade> extends SCICrudServicoEJB<T> {

    /**
     * Replica uma inclus\u00e3o.
     * 
     **/
    public abstract void replicarInclusao(final T objeto) throws LantevikException;

    /**
     * Replica uma altera\u00e7\u00e3o.
     * 
     **/
    public abstract void replicarAlteracao(final T objeto) throws LantevikException;

    @Override
    public void alterar(T objeto) throws LantevikException {
        try {
            super.alterar(objeto);
            // Replication is attempted only after the save in super.alterar (duplicate check plus
            // persist) has returned without error.
            if (hasReplicacao()) {
                replicarAlteracao(objeto);
            }
        }
        catch (SciException e) {
            // An SciException is logged and rethrown unchanged. Any other LantevikException, from
            // the save or from replication, is logged and wrapped in ReplicacaoException.
            logarOcorrenciaErroReplicacao(e);
            throw e;
        }
        catch (LantevikException e) {
            logarOcorrenciaErroReplicacao(e);
            throw new ReplicacaoException(e);
        }
    }

    @Override
    public T incluir(T objeto) throws LantevikException {
        T t = null;

        try {
            t = super.incluir(objeto);
            if (hasReplicacao()) {
                // The object returned by the save is replicated, not the argument that was passed
                // in.
                replicarInclusao(t);
            }
        }
        catch (SciException e) {
            logarOcorrenciaErroReplicacao(e);
            throw e;
        }
        catch (LantevikException e) {
            logarOcorrenciaErroReplicacao(e);
            throw new ReplicacaoException(e);
        }

        return t;
    }

    /**
     * Replica uma exclus\u00e3o.
     * 
     **/
    protected void excluir(EnumEntidadeReplicacao aEntidadeReplicacao, Map<String, Object> mapColunas) throws LantevikException {
        // Only replicates the deletion through ReplicacaoDelegate; no local delete happens here.
        // With the flag off, the call does nothing.
        try {
            if (hasReplicacao()) {
                ReplicacaoDelegate.getInstance().replicarExclusao(mapColunas, aEntidadeReplicacao);
            }
        }
        catch (LantevikException e) {
            logarOcorrenciaErroReplicacao(e);
            throw new ReplicacaoException(e);
        }
    }

    /**
     * Verifica se a replica\u00e7\u00e3o est\u00e1 habilitada.
     * 
     **/
    protected boolean hasReplicacao() {
        // This is the general replication flag, separate from the per-base flags that
        // ReplicacaoSCIServicoEJB checks.
        return ReplicacaoDelegate.getInstance().isHabilitado(EnumParametroSCI.REPLICACAO_HABILITADO);
    }

    private void logarOcorrenciaErroReplicacao(Exception e) {
        this.getLogger().erro(e, "Ocorreu um erro ao realizar a replica\u00e7\u00e3o: ");
    }
}
