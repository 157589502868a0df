/*
 * Contract for mapping JDBC ResultSet rows to Serializable objects, one row at a time or as a
 * list.
 */
package br.com.lantevik.sci.persistencia.transform;

import java.io.Serializable;
import java.sql.ResultSet;
import java.util.List;

public interface Transformador<T extends Serializable> {
    
    List<T> transformarLista(ResultSet aRset);
    T transformar(ResultSet aRset);    
    
}
