package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.AreaOrganizacional;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;

/**
 * Service for áreas organizacionais, including navigation to the superior area and lookup by
 * unique keys.
 */
public interface AreaOrganizacionalSCIServico extends SCICrudServico<AreaOrganizacional> {

    /**
     * Método responsável por listar a área organizacional superior.
     *
     * @param idAreaSuperior Identificador da área organizacional.
     * @return Area organizacional.
     * @throws SciException Exceção interna do SCI.
     */
    List<AreaOrganizacional> listaAreaSuperior(Integer idAreaSuperior) throws SciException;

    /**
     * Método responsável por obter uma área a partir da instituição e código definidos nas chaves únicas.
     *
     * @param areaOrganizacional Área organizacional contendo as informações de instituição que possui a área e código da área.
     * @return Área organizacional correspondente a instituição e ao descritor de área.
     */
    AreaOrganizacional obterAreaOrganizacionalPorChavesUnicas(AreaOrganizacional areaOrganizacional);
}
