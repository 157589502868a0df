/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.negocio.contexto.InformacoesUsuario;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.persistencia.dao.LantevikDao;
import br.com.lantevik.persistencia.dao.LantevikDaoFactory;
import br.com.sicoob.infraestrutura.log.ISicoobLogger;
import br.com.sicoob.infraestrutura.log.SicoobLoggerPadrao;

import java.lang.reflect.Field;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.persistence.EntityManager;

/**
 * Base dos EJBs de serviço: após a construção, injeta cada campo anotado com {@link Dao}.
 */
public abstract class LantevikServicoEJB {

	@Resource
	private SessionContext sessionContext;

	/**
	 * Cria o DAO de cada campo @Dao pela fábrica nomeada e lhe entrega o entity manager do campo
	 * do bean cujo nome a anotação informa.
	 */
	@PostConstruct
	public void injetarDaos() {
		for (Class<?> classe = getClass(); classe != Object.class; classe = classe.getSuperclass()) {
			for (Field campo : classe.getDeclaredFields()) {
				Dao anotacao = campo.getAnnotation(Dao.class);
				if (anotacao == null) {
					continue;
				}
				Object dao = LantevikDaoFactory.getInstancia(anotacao.fabrica()).criarDao(campo.getType());
				if (dao instanceof LantevikDao && anotacao.entityManager().length() > 0) {
					((LantevikDao) dao).setEntityManager((EntityManager) lerCampo(anotacao.entityManager()));
				}
				campo.setAccessible(true);
				try {
					campo.set(this, dao);
				} catch (IllegalAccessException e) {
					throw new LantevikRuntimeException(e);
				}
			}
		}
	}

	private Object lerCampo(String nome) {
		for (Class<?> classe = getClass(); classe != Object.class; classe = classe.getSuperclass()) {
			try {
				Field campo = classe.getDeclaredField(nome);
				campo.setAccessible(true);
				return campo.get(this);
			} catch (NoSuchFieldException e) {
				continue;
			} catch (IllegalAccessException e) {
				throw new LantevikRuntimeException(e);
			}
		}
		throw new LantevikRuntimeException("Campo de entity manager inexistente: " + nome);
	}

	protected SessionContext getSessionContext() {
		return sessionContext;
	}

	/**
	 * O login do usuário conectado.
	 */
	protected String recuperarLogin() {
		return InformacoesUsuario.getInstance().getLogin();
	}

	protected ISicoobLogger getLogger() {
		return SicoobLoggerPadrao.getInstance(getClass());
	}
}
