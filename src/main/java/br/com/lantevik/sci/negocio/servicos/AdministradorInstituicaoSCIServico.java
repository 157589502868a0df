/*
 * Service contract for AdministradorInstituicao that adds several lookups, a combined save and a
 * replication call. The lookups are by institution, by cargo, by CPF with institution, and by
 * filter object.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.AdministradorInstituicao;

import java.util.List;

public interface AdministradorInstituicaoSCIServico extends SCICrudServico<AdministradorInstituicao> {

    List<AdministradorInstituicao> listarPorIdInstituicao(Integer idInstituicao);

    List<AdministradorInstituicao> listarAdministradorPorCargo(Integer idCargo);

    /**
     * Inclusions and exclusions arrive as separate lists in one call, scoped by the institution
     * id, and failure surfaces as LantevikException.
     */
    void persistirAdministradorInstituicao(List<AdministradorInstituicao> listaAdminInstInclusao,
        List<AdministradorInstituicao> listaAdminInstExclusao, Integer idInstituicao) throws LantevikException;

    void replicarAlteracao(AdministradorInstituicao administradorInstituicao) throws LantevikException;

    List<AdministradorInstituicao> listarAdministradorPorCpfInstituicao(String cpf, Integer idInstituicao);

    List<AdministradorInstituicao> listarPorFiltro(AdministradorInstituicao filtro);
}
