package br.com.lantevik.sci.negocio.dto;

import java.io.Serializable;

/**
 * Interface para os DTOs neste sistema.
 */

public interface SCIComumDTO extends Serializable {

}
