/* Stand-in for the outside value types (not served by any registry): a date and time value. */
package br.com.sicoob.tipos;

import java.util.Date;

/**
 * A date with its time of day, to the millisecond. It is a java.util.Date, so it goes wherever
 * a Date is expected and compares like one.
 */
public class DateTime extends Date {

	private static final long serialVersionUID = 1L;

	/**
	 * The current date and time.
	 */
	public DateTime() {
		super();
	}

	/**
	 * The instant given in milliseconds since 1970-01-01T00:00:00Z.
	 */
	public DateTime(long milissegundos) {
		super(milissegundos);
	}
}
