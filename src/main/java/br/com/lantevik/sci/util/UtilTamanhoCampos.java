package br.com.lantevik.sci.util;

/**
 * Classe utilizada para armazenar os tamanhos dos campos no geral, será usada para validações,
 * formatações, etc.
 * 
 */
public class UtilTamanhoCampos {

    /** Tamanho máximo do cnpj. */
    public static final int TAMANHO_CNPJ = 14;
}
