/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.negocio.entidades;

import java.io.Serializable;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.persistence.EmbeddedId;
import javax.persistence.Id;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;

/**
 * Base das chaves primárias compostas (@Embeddable). Dá a igualdade e o hash exigidos de uma
 * chave composta, a partir dos atributos da subclasse: duas chaves são iguais quando são da mesma
 * classe e todos os atributos são iguais. Um atributo que é entidade (parte da chave com
 * @ManyToOne) é comparado pelo identificador da entidade, não pela instância.
 */
public abstract class LantevikChavePrimaria implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object outro) {
		if (this == outro) {
			return true;
		}
		if (outro == null || outro.getClass() != getClass()) {
			return false;
		}
		return Arrays.equals(valoresComparaveis(this), valoresComparaveis(outro));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return Arrays.hashCode(valoresComparaveis(this));
	}

	/**
	 * Valores dos atributos de instância da chave (da subclasse até esta classe), com cada entidade
	 * trocada pela sua identidade.
	 */
	private static Object[] valoresComparaveis(final Object chave) {
		final List<Object> valores = new ArrayList<Object>();
		for (Class<?> classe = chave.getClass(); classe != LantevikChavePrimaria.class; classe = classe.getSuperclass()) {
			for (Field campo : classe.getDeclaredFields()) {
				final int modificadores = campo.getModifiers();
				if (!Modifier.isStatic(modificadores) && !Modifier.isTransient(modificadores)) {
					valores.add(identidade(ler(campo, null, chave)));
				}
			}
		}
		return valores.toArray();
	}

	/**
	 * Identidade de uma entidade: a classe que declara o @Id/@EmbeddedId e o valor dele, lido pelo
	 * getter quando existe. De um proxy de carga tardia do Hibernate, o identificador vem do proxy,
	 * sem carregá-lo. Entidade ainda sem identificador vale pela própria instância; valor que não é
	 * entidade vale por si.
	 */
	private static Object identidade(final Object valor) {
		if (!(valor instanceof LantevikEntidade)) {
			return valor;
		}
		if (valor instanceof HibernateProxy) {
			final LazyInitializer proxy = ((HibernateProxy) valor).getHibernateLazyInitializer();
			final Class<?> classe = classeDoIdentificador(proxy.getPersistentClass());
			return identidade(classe != null ? classe : proxy.getPersistentClass(), proxy.getIdentifier(), valor);
		}
		final Class<?> classe = classeDoIdentificador(valor.getClass());
		if (classe == null) {
			return valor;
		}
		for (Method metodo : classe.getDeclaredMethods()) {
			if (metodo.getParameterTypes().length == 0 && isIdentificador(metodo)) {
				return identidade(classe, ler(null, metodo, valor), valor);
			}
		}
		for (Field campo : classe.getDeclaredFields()) {
			if (isIdentificador(campo)) {
				return identidade(classe, ler(campo, getter(classe, campo), valor), valor);
			}
		}
		return valor;
	}

	private static Object identidade(final Class<?> classe, final Object id, final Object entidade) {
		return id != null ? Arrays.asList(classe, id) : entidade;
	}

	/** A classe da hierarquia da entidade que declara o @Id/@EmbeddedId, ou nula. */
	private static Class<?> classeDoIdentificador(final Class<?> classeEntidade) {
		for (Class<?> classe = classeEntidade; classe != null && classe != LantevikEntidade.class;
				classe = classe.getSuperclass()) {
			for (Method metodo : classe.getDeclaredMethods()) {
				if (isIdentificador(metodo)) {
					return classe;
				}
			}
			for (Field campo : classe.getDeclaredFields()) {
				if (isIdentificador(campo)) {
					return classe;
				}
			}
		}
		return null;
	}

	private static boolean isIdentificador(final AccessibleObject membro) {
		return membro.isAnnotationPresent(Id.class) || membro.isAnnotationPresent(EmbeddedId.class);
	}

	private static Method getter(final Class<?> classe, final Field campo) {
		final String nome = campo.getName();
		final String sufixo = Character.toUpperCase(nome.charAt(0)) + nome.substring(1);
		for (String prefixo : new String[] {"get", "is"}) {
			try {
				return classe.getDeclaredMethod(prefixo + sufixo);
			} catch (NoSuchMethodException e) {
				// tenta o próximo prefixo
			}
		}
		return null;
	}

	/** Lê pelo getter quando informado; senão, pelo atributo. */
	private static Object ler(final Field campo, final Method getter, final Object alvo) {
		try {
			if (getter != null) {
				getter.setAccessible(true);
				return getter.invoke(alvo);
			}
			campo.setAccessible(true);
			return campo.get(alvo);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException("Membro inacessível da chave: " + (getter != null ? getter : campo), e);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("Falha ao ler o identificador: " + getter, e.getCause());
		}
	}
}
