package br.com.lantevik.sci.negocio.descriptors;

/**
 * Descreve o tipo de operação realizado em um registro de replicação.
 */
public enum EnumTipoReplicacao {
    /**
     * Declaration order fixes ordinal(): INSERT 0, UPDATE 1, DELETE 2.
     */
    INSERT, UPDATE, DELETE;
}
