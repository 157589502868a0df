package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.proxies.InfCooperativaSPBProxy;

import java.util.List;

/**
 * Read-only SPB information lookup by cooperative number.
 */
public interface InfCooperativaSPBProxySCIServico extends SCIServico {

    List<InfCooperativaSPBProxy> listarInfCooperativaSPB(String numCooperativa);

}
