/*
 * Service contract for Contato. It lists contacts by institution, unit and núcleo, and fetches a
 * single contact for an institution and unit. It also saves a contact together with its
 * TelefoneContato list and replicates a change.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.Contato;
import br.com.lantevik.sci.negocio.entidades.TelefoneContato;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;

public interface ContatoSCIServico extends SCICrudServico<Contato> {

    Contato incluir(Contato contato) throws LantevikException;

    List<Contato> listarDetalheContato(Integer idInstituicao, Integer idUnidade, Integer idNucleoInst);

    List<Contato> listarContatoUnidade(Integer idInstituicao, Integer idUnidade);

    Contato obterContatoPorInstituicaoUnidade(Integer idInstituicao, Integer idUnidade);

    void salvarContatoTelefones(Contato contato, List<TelefoneContato> telefones) throws SciException;

    void replicarAlteracao(Contato contato) throws LantevikException;

}
