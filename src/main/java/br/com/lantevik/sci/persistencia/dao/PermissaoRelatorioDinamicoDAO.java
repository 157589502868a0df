/*
 * Extends the CRUD contract for PermissaoRelatorioDinamico with queries that return
 * PermissaoRelatorioDinamicoDTO and a delete by report id.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.dto.PermissaoRelatorioDinamicoDTO;
import br.com.lantevik.sci.negocio.entidades.PermissaoRelatorioDinamico;

import java.util.List;

public interface PermissaoRelatorioDinamicoDAO extends SciCrudDAOIF<PermissaoRelatorioDinamico> {

  
    List<PermissaoRelatorioDinamicoDTO> listarInstituicaoResponsavelPermissao();

    List<PermissaoRelatorioDinamicoDTO> listarInstituicaoSingularPermissao();

    /**
     * Returns nothing and takes only the report id; pesquisarPermissaoPorRelatorio takes the same
     * id and returns DTOs.
     */
    void removerPorRelatorio(Integer idRelatorio);

    List<PermissaoRelatorioDinamicoDTO> pesquisarPermissaoPorRelatorio(Integer idRelatorio);

}
