/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.persistencia.types;

import br.com.sicoob.tipos.DateTime;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

import org.hibernate.HibernateException;
import org.hibernate.usertype.UserType;

/**
 * Data e hora de uma coluna TIMESTAMP. É também o seu próprio tipo Hibernate: como implementa
 * {@link UserType}, o Hibernate usa esta classe para mapear os atributos declarados como
 * DateTimeDB sem precisar de @Type nem de @Temporal.
 */
public class DateTimeDB extends DateTime implements UserType {

	private static final long serialVersionUID = 1L;

	private static final int[] TIPOS_SQL = {Types.TIMESTAMP};

	/**
	 * A data e hora atuais. (É também o construtor com que o Hibernate cria o tipo.)
	 */
	public DateTimeDB() {
		super();
	}

	/**
	 * @param milissegundos
	 *            o instante em milissegundos desde 1970-01-01T00:00:00Z
	 */
	public DateTimeDB(final long milissegundos) {
		super(milissegundos);
	}

	/**
	 * {@inheritDoc}
	 */
	public int[] sqlTypes() {
		return TIPOS_SQL.clone();
	}

	/**
	 * {@inheritDoc}
	 */
	public Class<DateTimeDB> returnedClass() {
		return DateTimeDB.class;
	}

	/**
	 * Igualdade de dois valores do atributo: o mesmo instante.
	 */
	public boolean equals(final Object x, final Object y) {
		if (x == y) {
			return true;
		}
		if (x == null || y == null) {
			return false;
		}
		return ((Date) x).getTime() == ((Date) y).getTime();
	}

	/**
	 * {@inheritDoc}
	 */
	public int hashCode(final Object x) {
		return x == null ? 0 : Long.valueOf(((Date) x).getTime()).hashCode();
	}

	/**
	 * {@inheritDoc}
	 */
	public Object nullSafeGet(final ResultSet rs, final String[] names, final Object owner) throws SQLException {
		final Timestamp valor = rs.getTimestamp(names[0]);
		return valor == null ? null : new DateTimeDB(valor.getTime());
	}

	/**
	 * {@inheritDoc}
	 */
	public void nullSafeSet(final PreparedStatement st, final Object value, final int index) throws SQLException {
		if (value == null) {
			st.setNull(index, Types.TIMESTAMP);
		} else if (value instanceof Date) {
			st.setTimestamp(index, new Timestamp(((Date) value).getTime()));
		} else {
			throw new HibernateException("Valor não é data para DateTimeDB: " + value.getClass().getName());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Object deepCopy(final Object value) {
		return value == null ? null : new DateTimeDB(((Date) value).getTime());
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isMutable() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public Serializable disassemble(final Object value) {
		return (Serializable) deepCopy(value);
	}

	/**
	 * {@inheritDoc}
	 */
	public Object assemble(final Serializable cached, final Object owner) {
		return deepCopy(cached);
	}

	/**
	 * {@inheritDoc}
	 */
	public Object replace(final Object original, final Object target, final Object owner) {
		return deepCopy(original);
	}
}
