/*
 * Reflection helpers that invoke methods taking no arguments and classify classes as date or
 * string types by their exact name.
 */
package br.com.lantevik.sci.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class UtilReflexao {

    private UtilReflexao() {
        super();
    }

    /**
     * Each reflective exception becomes the cause of a plain Exception. An exception thrown by the
     * target method therefore sits two causes deep, inside the InvocationTargetException.
     */
    public static Object invocaMetodo(Method method, Object object) throws Exception {
        try {
            return method.invoke(object);
        } catch (IllegalArgumentException e) {
            throw new Exception(e);
        } catch (IllegalAccessException e) {
            throw new Exception(e);
        } catch (InvocationTargetException e) {
            throw new Exception(e);
        }
    }

    /**
     * Matching by class name means subclasses such as java.sql.Timestamp give false; null also
     * gives false.
     */
    public static boolean isData(Class clazz) {
        if (clazz != null && (clazz.getName().equals("java.util.Date") || clazz.getName().equals("java.sql.Date") || clazz.getName().equals(
                "br.com.lantevik.persistencia.types.DateTimeDB"))) {
            return true;
        }
        return false;
    }

    public static boolean isString(Class clazz) {
        if (clazz != null && clazz.getName().equals("java.lang.String")) {
            return true;
        }
        return false;
    }

}
