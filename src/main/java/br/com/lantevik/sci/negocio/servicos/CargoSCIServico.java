package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.Cargo;

import java.util.List;

/**
 * Service for cargos, with a typed incluir and listings by id list or activity state.
 */
public interface CargoSCIServico extends SCICrudServico<Cargo> {

    Cargo incluir(Cargo cargo) throws LantevikException;

    /**
     * @param listIdCargo Lista de identificadores dos cargos
     * @return Lista de cargos
     */
    List<Cargo> listarCargoPorIds(List<Integer> listIdCargo);

    /**
     * When apenasAtivos is true only active cargos are requested; false asks for all.
     */
    List<Cargo> listarCargo(boolean apenasAtivos) throws LantevikException;
}
