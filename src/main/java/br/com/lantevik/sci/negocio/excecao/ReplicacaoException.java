/*
 * Unchecked exception for replication failures, built from either a message or a wrapped
 * exception.
 */
package br.com.lantevik.sci.negocio.excecao;

import javax.ejb.ApplicationException;
import javax.ejb.EJBException;

/**
 * Thrown from an EJB, this makes the container roll back the current transaction and pass the
 * exception to the caller unwrapped.
 */
@ApplicationException(rollback = true)
public class ReplicacaoException extends EJBException {

	private static final long serialVersionUID = -8813182833731881551L;

	public ReplicacaoException(final String msg) {
		super(msg);
	}

	public ReplicacaoException(final Exception exception) {
		super(exception);
	}

}
