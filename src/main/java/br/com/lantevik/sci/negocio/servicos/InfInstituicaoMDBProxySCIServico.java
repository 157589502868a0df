/*
 * Service contract exposing a parameterless listing of InfInstituicaoMDBProxy entries.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.proxies.InfInstituicaoMDBProxy;

import java.util.List;

public interface InfInstituicaoMDBProxySCIServico extends SCIServico {

    List<InfInstituicaoMDBProxy> listarInfInstituicaoMDB();
}
