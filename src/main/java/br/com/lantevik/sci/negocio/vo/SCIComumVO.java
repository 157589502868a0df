/*
 * Empty Serializable base shared by most value objects here, making them serializable.
 */
package br.com.lantevik.sci.negocio.vo;

import java.io.Serializable;

public class SCIComumVO implements Serializable
{
    private static final long serialVersionUID = 5824687143319848797L;
}
