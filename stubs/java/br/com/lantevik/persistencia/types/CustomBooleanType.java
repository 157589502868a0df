/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.persistencia.types;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.usertype.UserType;

/**
 * Tipo Hibernate de um Boolean gravado como indicador numérico (SMALLINT): 1 verdadeiro, 0 falso
 * e nulo como nulo. As consultas comparam o campo com 1 ("bolAtivo = 1"). Na leitura, qualquer
 * valor diferente de 0 é verdadeiro.
 */
public class CustomBooleanType implements UserType {

	private static final int[] TIPOS_SQL = {Types.SMALLINT};

	private static final short VERDADEIRO = 1;

	private static final short FALSO = 0;

	/**
	 * {@inheritDoc}
	 */
	public int[] sqlTypes() {
		return TIPOS_SQL.clone();
	}

	/**
	 * {@inheritDoc}
	 */
	public Class<Boolean> returnedClass() {
		return Boolean.class;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean equals(final Object x, final Object y) {
		return x == null ? y == null : x.equals(y);
	}

	/**
	 * {@inheritDoc}
	 */
	public int hashCode(final Object x) {
		return x == null ? 0 : x.hashCode();
	}

	/**
	 * {@inheritDoc}
	 */
	public Object nullSafeGet(final ResultSet rs, final String[] names, final Object owner) throws SQLException {
		final int valor = rs.getInt(names[0]);
		if (rs.wasNull()) {
			return null;
		}
		return Boolean.valueOf(valor != FALSO);
	}

	/**
	 * {@inheritDoc}
	 */
	public void nullSafeSet(final PreparedStatement st, final Object value, final int index) throws SQLException {
		if (value == null) {
			st.setNull(index, Types.SMALLINT);
		} else if (value instanceof Boolean) {
			st.setShort(index, ((Boolean) value).booleanValue() ? VERDADEIRO : FALSO);
		} else {
			throw new HibernateException("Valor não booleano para CustomBooleanType: " + value.getClass().getName());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Object deepCopy(final Object value) {
		return value;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isMutable() {
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public Serializable disassemble(final Object value) {
		return (Serializable) value;
	}

	/**
	 * {@inheritDoc}
	 */
	public Object assemble(final Serializable cached, final Object owner) {
		return cached;
	}

	/**
	 * {@inheritDoc}
	 */
	public Object replace(final Object original, final Object target, final Object owner) {
		return original;
	}
}
