/*
 * Holds one lazily created instance with an XStream configured for XML serialization, plus static
 * checks for emptiness and nulls and a bean-property copy. criarXStream runs from the constructor,
 * so the instance from getInstance has its serializer ready before first use.
 */
package br.com.lantevik.sci.util;

import br.com.lantevik.sci.negocio.excecao.SciException;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import org.apache.commons.beanutils.BeanUtils;

public final class UtilObjeto {

	private static UtilObjeto instance;
	private XStream xstream;

	private UtilObjeto() {
		criarXStream();
	}
	
	protected void criarXStream() {
		XStream novoXstream = new XStream(new DomDriver());
		// Default security is applied first. Then types in these two package trees are allowed for
		// deserialization; the ** wildcard includes subpackages.
		XStream.setupDefaultSecurity(novoXstream);
		novoXstream.allowTypesByWildcard(new String[] {
				"br.com.lantevik.**", "br.com.sicoob.**" });
		setXstream(novoXstream);
	}


	/**
	 * Created on the first call and reused afterward.
	 */
	public static UtilObjeto getInstance() {
		if (instance == null) {
			instance = new UtilObjeto();
		}
		return instance;
	}

	XStream getXstream() {
		return xstream;
	}

	void setXstream(XStream xstream) {
		this.xstream = xstream;
	}

	/**
	 * Empty means null, zero-length text, an empty collection or array, or a Number whose
	 * longValue is 0. So 0.5 counts as empty, because longValue truncates it. Any other object,
	 * including a Map, is not empty.
	 */
	public static boolean isVazio(Object aObj) {
		if (aObj == null) {
			return true;
		}

		if (aObj instanceof CharSequence) {
			return ((CharSequence)aObj).length() < 1;
		}
		
		if (aObj instanceof Collection<?>) {
			return ((Collection<?>)aObj).size() < 1;
		}

		if (aObj.getClass().isArray()) {
			return Array.getLength(aObj) < 1;
		}
		
		if (aObj instanceof Number) {
			return ((Number)aObj).longValue() == 0;
		}
		
		return false;
	}

	/**
	 * Copies the readable properties of aOrigem onto aDestino and wraps the two reflective
	 * exceptions in SciException.
	 */
	public static void copiarAtributos(Object aDestino, Object aOrigem)
			throws SciException {
		try {
			BeanUtils.copyProperties(aDestino, aOrigem);
		} catch (InvocationTargetException ex) {
			throw new SciException(ex);
		} catch (IllegalAccessException e) {
			throw new SciException(e);
		}
	}


	public Serializable deserializar(String aXml) {
		return (Serializable) getXstream().fromXML(aXml);
	}

	/**
	 * Works like deserializar, but an XStreamException yields null instead of propagating.
	 */
	public Serializable deserializarTratandoExcept(String aXml)
			throws XStreamException {
		Serializable serial = null;
		try {
			serial = (Serializable) getXstream().fromXML(aXml);
		} catch (XStreamException e) {
			;
		}
		return serial;
	}

	public String serializar(Object aObj) {
		return getXstream().toXML(aObj);
	}

	public String serializar(Object aObj, String aNomeTagRaiz) {
		return getXstream().toXML(aObj);
	}
	
	/**
	 * True for a null array or any null element; a call with no arguments gives false.
	 */
	public static boolean isAlgumObjetoNulo(Object... objects) {
	    if (objects == null) {
	        return true;
	    }
        for (Object object : objects) {
            if (object == null) {
                return true;
            }
        }
        return false;
	}

}
