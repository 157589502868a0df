/*
 * Builds pieces of query text for searching institutions by pasting values straight into the text,
 * with text values placed inside single quotes after escaparAspas doubles each quote. One method
 * instead binds named variables on a Comando. The public methods share no state apart from the
 * string constants, and each returns a fragment for the caller to append. Most fragments start
 * with AND. carregaParametrosConglomerado and carregaParametrosSitEspecial start with a bare
 * condition, the GED listing returns a WHERE clause, and criarCondicoesListarInstGeracaoDocGED
 * returns a where plus order by tail. The private helpers append in turn to one StringBuilder, so
 * the order of calls sets the order of clauses.
 */
package br.com.lantevik.sci.persistencia.dao.impl.querymanager;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoGrauCoop;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.proxies.InstituicaoFiltroGEDProxy;
import br.com.lantevik.sci.negocio.proxies.ParametrosConsulta;
import br.com.lantevik.sci.negocio.vo.InstituicaoConsultaSCIVO;
import br.com.lantevik.sci.util.UtilObjeto;
import br.com.lantevik.sci.util.UtilString;

import java.util.List;

public final class InstituicaoQueryManager {

    /**
     * Opens a parenthesis that this constant does not close. Every caller ends its own last append
     * with ')' so the group stays balanced.
     */
    private static final String AND_INST_ID_INSTITUICAO_COOP_ID_INSTITUICAO = " AND (inst.idInstituicao = instCoop.idInstituicao";
    private static final String TP_INST_COOPERATIVA = "COOPERATIVA";
    private static final String PORCEN_ASPA = "%'";
    private static final String PORCEN_ASPA_ESPACO = "%' ";
    private static final String ASPA_SIMPLES = "'";

    /**
     * Formata variaveis para pesquisar lista de instituicao
     * 
     * @param aInst
     */
    public String getVariaveisDeConsulta(Instituicao aInst) {

        // Each filled field adds one " AND UPPER(column) LIKE '%value%'" clause. The value goes in
        // as given, with quotes doubled, so O'Brien becomes '%O''Brien%'.
        StringBuilder sb = new StringBuilder();

        if (!UtilString.isStringOuAlgumObjetoVazio(aInst.getSiglaInstituicao(), aInst)) {
            sb.append(" AND UPPER(inst.siglaInstituicao) LIKE '%");
            sb.append(escaparAspas(aInst.getSiglaInstituicao()));
            sb.append(PORCEN_ASPA);
        }
        if (!UtilString.isStringOuAlgumObjetoVazio(aInst.getNomeInstituicao(), aInst)) {
            sb.append(" AND UPPER(inst.nomeInstituicao) LIKE '%");
            sb.append(escaparAspas(aInst.getNomeInstituicao()));
            sb.append(PORCEN_ASPA);
        }
        // tipoInstituicao is null-checked first because its getter runs as an argument before the
        // utility check, and calling it on null would throw.
        if (aInst.getTipoInstituicao() != null && !UtilString.isStringOuAlgumObjetoVazio(aInst.getTipoInstituicao().getDescTipoInstituicao(), aInst, aInst.getTipoInstituicao())) {
            sb.append(" AND UPPER(inst.tipoInstituicao.descTipoInstituicao) LIKE '%");
            sb.append(escaparAspas(aInst.getTipoInstituicao().getDescTipoInstituicao()));
            sb.append(PORCEN_ASPA);
        }
        if (aInst.getSituacaoInst() != null && !UtilString.isStringOuAlgumObjetoVazio(aInst.getSituacaoInst().getDescricaoSituacaoInst(), aInst, aInst.getSituacaoInst())) {
            sb.append(" AND UPPER(inst.situacaoInst.descSituacaoInst) LIKE '%");
            sb.append(escaparAspas(aInst.getSituacaoInst().getDescricaoSituacaoInst()));
            sb.append(PORCEN_ASPA);
        }
        return sb.toString();
    }

    /**
     * Carrega parametros para pesquisar instituicoes do conglomerado
     * 
     * @param pc
     */
    public String carregaParametrosConglomerado(ParametrosConsulta pc) {

        StringBuilder sb = new StringBuilder();
        // Has no leading AND, so this fragment must start a condition list. The value clause below
        // then adds " AND (...)".
        sb.append(" inst.situacaoInst.codSituacaoInst = 1");

        // An Instituicao contributes its id, name and sigla. Any other value is used as all three
        // at once: "123" gives id 123 plus LIKE '%123%' on name and sigla, while "ABC" gives id 0
        // plus the two LIKE terms.
        if (pc.getValor() instanceof Instituicao) {
            carregarValorParametrosConglomerado(sb, ((Instituicao) pc.getValor()).getIdInstituicao(),
                    ((Instituicao) pc.getValor()).getNomeInstituicao(), ((Instituicao) pc.getValor()).getSiglaInstituicao());
        } else {
            carregarValorParametrosConglomerado(sb, getIdDeParametroConsulta(pc.getValor().toString()), pc.getValor().toString(), pc.getValor().toString());
        }

        // The search type picks which cooperative-grade restriction is added. Any other type adds
        // none.
        if (pc.getTipoPesquisa().equals(ParametrosConsulta.PESQUISA_INSTITUICAO_RESPONSAVEL)) {
            carregarTipoPesquisaDeInstituicaoResponsavel(sb, pc);
        } else if (pc.getTipoPesquisa().equals(ParametrosConsulta.PESQUISA_INSTITUICAO_COMPOSICAO)) {
            carregarTipoPesquisaDeInstituicaoComposicao(sb, pc);
        }

        // When the conglomerate type is EMPRESAS COLIGADAS, cooperative types are excluded
        // whatever the search type.
        if (validaTipoConglomerado(pc, "EMPRESAS COLIGADAS")) {
            sb.append(" AND UPPER(inst.tipoInstituicao.descTipoInstituicao) <> 'COOPERATIVA' ");
        }
        return sb.toString();
    }

    /**
     * Falls back to 0 when the text does not parse as an integer, as in "12a". The id comparison
     * then matches only id 0, and the name and sigla LIKE terms do the selecting.
     */
    private Integer getIdDeParametroConsulta(String idInstituicao) {
        Integer retorno = 0;
        try {
            retorno = Integer.valueOf(idInstituicao);
        } catch (NumberFormatException e) {
            // deu uma exceçao como número entao pega id zero e retorna o valor
            // por parametro e procura instituicao
        }
        return retorno;
    }

    /**
     * Each if compares the conglomerate description with a different literal, so at most one grade
     * group is appended. For a central conglomerate, the confederation and central grades are
     * excluded. For a confederation, the confederation and singular grades are excluded. The
     * responsible institution, when given, is then left out by id.
     */
    private StringBuilder carregarTipoPesquisaDeInstituicaoComposicao(StringBuilder sb, ParametrosConsulta pc) {
        if (validaTipoConglomerado(pc, "CENTRAL DE COOPERATIVAS")) {
            sb.append(AND_INST_ID_INSTITUICAO_COOP_ID_INSTITUICAO);
            sb.append(" AND UPPER(instCoop.codTipoGrauCoop.descTipoGrauCoop) <> 'CONFEDERAÇÃO' ");
            sb.append(" AND UPPER(instCoop.codTipoGrauCoop.descTipoGrauCoop) <> 'CENTRAL') ");
        }
        if (validaTipoConglomerado(pc, "CONFEDERAÇÃO DE COOPERATIVAS")) {
            sb.append(AND_INST_ID_INSTITUICAO_COOP_ID_INSTITUICAO);
            sb.append(" AND UPPER(instCoop.codTipoGrauCoop.descTipoGrauCoop) <> 'CONFEDERAÇÃO' ");
            sb.append(" AND UPPER(instCoop.codTipoGrauCoop.descTipoGrauCoop) <> 'SINGULAR') ");
        }
        if (pc.getInstituicaoResp() != null) {
            sb.append(" AND inst.idInstituicao NOT IN (");
            sb.append(pc.getInstituicaoResp().getIdInstituicao()).append(")");
        }
        return sb;
    }

    /**
     * Keeps only the grade that matches the conglomerate type: confederation for a confederation
     * conglomerate, central for a central one. Other types add nothing.
     */
    private StringBuilder carregarTipoPesquisaDeInstituicaoResponsavel(StringBuilder sb, ParametrosConsulta pc) {
        if (validaTipoConglomerado(pc, "CONFEDERAÇÃO DE COOPERATIVAS")) {
            sb.append(AND_INST_ID_INSTITUICAO_COOP_ID_INSTITUICAO);
            sb.append(" AND UPPER(instCoop.codTipoGrauCoop.descTipoGrauCoop) = 'CONFEDERAÇÃO') ");
        }
        if (validaTipoConglomerado(pc, "CENTRAL DE COOPERATIVAS")) {
            sb.append(AND_INST_ID_INSTITUICAO_COOP_ID_INSTITUICAO);
            sb.append(" AND UPPER(instCoop.codTipoGrauCoop.descTipoGrauCoop) = 'CENTRAL') ");
        }
        return sb;
    }

    /**
     * A null id is written as 0 so the id comparison stays complete. Name and sigla are
     * upper-cased before escaping to match the UPPER(column) side. Empty values add no OR term,
     * and the group is always closed with ") ".
     */
    private StringBuilder carregarValorParametrosConglomerado(StringBuilder sb, Integer idInstituicao, String nomeInstituicao, String siglaInstituicao) {
        sb.append(" AND (inst.idInstituicao = ");
        sb.append(idInstituicao != null ? idInstituicao : 0);
        if (!UtilString.isVazio(nomeInstituicao)) {
            sb.append(" OR UPPER(inst.nomeInstituicao) LIKE '%");
            sb.append(escaparAspas(nomeInstituicao.toUpperCase()));
            sb.append(PORCEN_ASPA_ESPACO);
        }
        if (!UtilString.isVazio(siglaInstituicao)) {
            sb.append(" OR UPPER(inst.siglaInstituicao) LIKE '%");
            sb.append(escaparAspas(siglaInstituicao.toUpperCase()));
            sb.append(PORCEN_ASPA_ESPACO);
        }
        sb.append(") ");
        return sb;
    }

    /**
     * Compares the given literal with the conglomerate type description, ignoring case.
     * getTipoConglomerado is dereferenced, so it must not be null.
     */
    private boolean validaTipoConglomerado(ParametrosConsulta pc, String valor) {
        return valor.equalsIgnoreCase(pc.getTipoConglomerado().getDescTipoConglomerado());
    }

    /**
     * Doubles each single quote, so D'Ávila becomes D''Ávila and the quote stays inside the
     * literal. A null input returns null.
     */
    private String escaparAspas(Object valor) {
        return valor == null ? null : valor.toString().replace("'", "''");
    }

    /**
     * Uses exact equality without UPPER or wildcards. getTipoInstituicao is dereferenced without a
     * null check, so callers must supply it. The type clause uses the alias tipoInstituicao rather
     * than inst., so the query that receives it must declare that alias.
     */
    public String getVariaveisDeDuplicidade(Instituicao aInst) {

        StringBuilder sb = new StringBuilder();

        // inclui nome da instituicao
        if (!UtilString.isStringOuAlgumObjetoVazio(aInst.getNomeInstituicao(), aInst)) {
            sb.append(" AND inst.nomeInstituicao = '");
            sb.append(escaparAspas(aInst.getNomeInstituicao()));
            sb.append(ASPA_SIMPLES);
        }
        // inclui a sigla da instituicao
        if (!UtilString.isStringOuAlgumObjetoVazio(aInst.getSiglaInstituicao(), aInst)) {
            sb.append(" AND inst.siglaInstituicao = '");
            sb.append(escaparAspas(aInst.getSiglaInstituicao()));
            sb.append(ASPA_SIMPLES);
        }
        // inclui tipo da instituicao
        if (!UtilString.isStringOuAlgumObjetoVazio(aInst.getTipoInstituicao().getDescTipoInstituicao(), aInst, aInst.getTipoInstituicao())) {
            sb.append(" AND tipoInstituicao.descTipoInstituicao = '");
            sb.append(escaparAspas(aInst.getTipoInstituicao().getDescTipoInstituicao()));
            sb.append(ASPA_SIMPLES);
        }
        return sb.toString();
    }

    public String formataIds(List<Integer> idsInstituicao) {

        StringBuilder sb = new StringBuilder();
        // Starting the list with 0 keeps the IN list valid when the input is empty, and lets every
        // id follow ", ". For [5, 7] the result is " AND inst.idInstituicao in (0, 5, 7)".
        sb.append(" AND inst.idInstituicao in (0");
        for (Integer id : idsInstituicao) {
            sb.append(", ");
            sb.append(id);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Works like the conglomerate value clause, but the base ends with "AND ", name and sigla are
     * not upper-cased, and empty values are not skipped.
     */
    public String carregaParametrosSitEspecial(ParametrosConsulta pc) {

        StringBuilder sb = new StringBuilder();
        sb.append(" inst.situacaoInst.codSituacaoInst = 1 AND ");

        // caso seja uma instituicao
        if (pc.getValor() instanceof Instituicao) {
            sb.append(" (inst.idInstituicao = ");
            sb.append(((Instituicao) pc.getValor()).getIdInstituicao());
            sb.append(" OR UPPER(inst.nomeInstituicao) LIKE '%");
            sb.append(escaparAspas(((Instituicao) pc.getValor()).getNomeInstituicao()));
            sb.append(PORCEN_ASPA_ESPACO);
            sb.append(" OR UPPER(inst.siglaInstituicao) LIKE '%");
            sb.append(escaparAspas(((Instituicao) pc.getValor()).getSiglaInstituicao()));
            sb.append("%') ");
        } else {
            sb.append(" (inst.idInstituicao = ");
            sb.append(getIdDeParametroConsulta(pc.getValor().toString()));
            sb.append(" OR UPPER(inst.nomeInstituicao) LIKE '%");
            sb.append(escaparAspas(pc.getValor().toString()));
            sb.append(PORCEN_ASPA_ESPACO);
            sb.append(" OR UPPER(inst.siglaInstituicao) LIKE '%");
            sb.append(escaparAspas(pc.getValor().toString()));
            sb.append("%') ");
        }
        // With a responsible institution, results are limited to the same family as its type. If
        // its type equals COOPERATIVA ignoring case, types containing COOPERATIVA are kept;
        // otherwise they are excluded. The responsible institution itself is then removed by id.
        // Its tipoInstituicao and description must not be null.
        if (pc.getInstituicaoResp() != null) {
            if (pc.getInstituicaoResp().getTipoInstituicao().getDescTipoInstituicao().equalsIgnoreCase(TP_INST_COOPERATIVA)) {
                sb.append(" AND UPPER(inst.tipoInstituicao.descTipoInstituicao) like '%");
                sb.append(TP_INST_COOPERATIVA);
                sb.append("%'");
            } else {
                sb.append(" AND UPPER(inst.tipoInstituicao.descTipoInstituicao) not like '%");
                sb.append(TP_INST_COOPERATIVA);
                sb.append("%'");
            }
            sb.append(" AND inst.idInstituicao NOT IN (");
            sb.append(pc.getInstituicaoResp().getIdInstituicao()).append(") ");
        }
        return sb.toString();
    }

    /**
     * Binds named variables instead of pasting literals, and only for filled fields. A null aInst
     * leaves the command untouched, and the same Comando is returned so calls can be chained.
     */
    public Comando addVariaveisDaInstituicaoListarInstituicaoPorCampos(Comando aComando, Instituicao aInst) {
        if (aInst != null) {
            if (!UtilString.isVazio(aInst.getNumero()))
                aComando.adicionarVariavel("numInstituicao", aInst.getNumero());
            if (!UtilString.isVazio(aInst.getSiglaInstituicao()))
                aComando.adicionarVariavel("siglaInstituicao", aInst.getSiglaInstituicao());
            // The null check on tipoInstituicao comes first because getCodTipoInstituicao is
            // evaluated as an argument before isAlgumObjetoNulo runs.
            if (aInst.getTipoInstituicao() != null && !UtilObjeto.isAlgumObjetoNulo(aInst.getTipoInstituicao(), aInst.getTipoInstituicao().getCodTipoInstituicao()))
                aComando.adicionarVariavel("codTipoInstituicao", aInst.getTipoInstituicao().getCodTipoInstituicao());
            if (!UtilString.isVazio(aInst.getNomeInstituicao()))
                aComando.adicionarVariavel("nomeInstituicao", aInst.getNomeInstituicao());
        }
        return aComando;
    }

    /**
     * Constroi o filtro WHERE de uma lista de InstituicaoFiltroGEDProxy.<br/>
     * ([instituicao.IDINSTITUICAO = IDINST1 AND unidade.IDUNIDADEINST = IDUNI1)
     * OR<br/>
     * (instituicao.IDINSTITUICAO = IDINST2 AND unidade.IDUNIDADEINST =
     * IDUNI2)]
     */
    public String montarFiltroListagemInstituicoesGED(List<InstituicaoFiltroGEDProxy> listInstituicaoFiltroGEDProxy) {
        // The first complete pair gets the prefix "WHERE " and each later one " or ". Pairs with
        // either id null are skipped, and if none remain the result is an empty string. For (1,10)
        // and (2,20) the result is "WHERE  (instituicao.IDINSTITUICAO = 1 and
        // unidade.IDUNIDADEINST = 10 ) or  (instituicao.IDINSTITUICAO = 2 and
        // unidade.IDUNIDADEINST = 20 )".
        StringBuilder filtro = new StringBuilder();

        if (listInstituicaoFiltroGEDProxy != null && !listInstituicaoFiltroGEDProxy.isEmpty()) {
            for (InstituicaoFiltroGEDProxy itInstituicaoFiltroGEDProxy : listInstituicaoFiltroGEDProxy) {
                if (itInstituicaoFiltroGEDProxy.getIdInstituicao() != null && itInstituicaoFiltroGEDProxy.getIdUnidadeInstituicao() != null) {

                    // tratamento para colocar 'or' entre as condicões
                    filtro.append(filtro.length() == 0 ? "WHERE " : " or ");
                    filtro.append(" (instituicao.IDINSTITUICAO = ");
                    filtro.append(itInstituicaoFiltroGEDProxy.getIdInstituicao());
                    filtro.append(" and unidade.IDUNIDADEINST = ");
                    filtro.append(itInstituicaoFiltroGEDProxy.getIdUnidadeInstituicao());
                    filtro.append(" )");
                }
            }
        }
        return filtro.toString();
    }

    /**
     * Only the first non-null field of numero, sigla and nome is used. The numero is compared
     * unquoted against the cooperative number. When all three are null the result is null, not an
     * empty string.
     */
    public String configurarFiltroInstCompartilhada(Instituicao aInstituicao) {

        String filtro = null;

        if (aInstituicao.getNumero() != null) {
            filtro = "AND instCoop.NUMCOOPERATIVA = " + aInstituicao.getNumero();

        } else if (aInstituicao.getSiglaInstituicao() != null) {
            filtro = "AND inst.SIGLAINSTITUICAO like '%" + escaparAspas(aInstituicao.getSiglaInstituicao()) + PORCEN_ASPA;

        } else if (aInstituicao.getNomeInstituicao() != null) {
            filtro = "AND inst.NOMEINSTITUICAO like '%" + escaparAspas(aInstituicao.getNomeInstituicao()) + PORCEN_ASPA;
        }

        return filtro;
    }

    /**
     * Part 1 appends before part 2, which fixes the clause order. When no criterion applies the
     * result is null rather than empty, so callers can tell that no filter exists.
     */
    public String configurarFiltroConsultarInstituicao(ConsultaDto<InstituicaoConsultaSCIVO> aCriterios) {

        StringBuilder filtro = new StringBuilder();

        if (aCriterios != null && aCriterios.getFiltro() != null) {

            InstituicaoConsultaSCIVO vo = aCriterios.getFiltro();

            condicionarQueryInstituicaoConsultaParte1(filtro, vo);

            condicionarQueryInstituicaoConsultaParte2(filtro, vo);
        }

        return UtilString.isVazio(filtro.toString()) ? null : filtro.toString();
    }

    private StringBuilder condicionarQueryInstituicaoConsultaParte1(StringBuilder aFiltro, InstituicaoConsultaSCIVO aVo) {
        if (aVo.getIdCentral() != null) {
            // Each id clause is appended without quotes and ends with UtilString.QL, which
            // separates it from the next clause.
            aFiltro.append("AND INSTRESP.IDINSTITUICAORESP = ").append(aVo.getIdCentral()).append(UtilString.QL);
        }
        if (aVo.getIdSingular() != null) {
            aFiltro.append("AND I.IDINSTITUICAO = ").append(aVo.getIdSingular()).append(UtilString.QL);
        }

        if (aVo.getIdStatus() != null) {
            aFiltro.append("AND I.CODSTATUSINSTITUICAO = ").append(aVo.getIdStatus()).append(UtilString.QL);
        }

        if (aVo.getIdTipoInstituicao() != null) {
            aFiltro.append("AND I.CODTIPOINSTITUICAO = ").append(aVo.getIdTipoInstituicao()).append(UtilString.QL);
        }

        if (aVo.getIdSituacao() != null) {
            aFiltro.append("AND I.CODSITUACAOINST = ").append(aVo.getIdSituacao()).append(UtilString.QL);
        }
        return aFiltro;
    }

    private StringBuilder condicionarQueryInstituicaoConsultaParte2(StringBuilder aFiltro, InstituicaoConsultaSCIVO aVo) {
        if (aVo.getNumero() != null) {

            // A single number is tried against the institution number and the cooperative number.
            // It is also tried against UF.NUMBANCO, but that third match only counts for the type
            // codes listed.
            aFiltro.append("AND (I.NUMINSTITUICAO = ").append(aVo.getNumero());
            aFiltro.append(" OR IC.NUMCOOPERATIVA = ").append(aVo.getNumero());
            aFiltro.append(" OR (UF.NUMBANCO = ").append(aVo.getNumero());
            aFiltro.append(" AND I.CODTIPOINSTITUICAO IN (1,2)))").append(UtilString.QL);

        }

        if (aVo.getCnpj() != null) {
            // CNPJ, sigla and name are partial matches, and each value's quotes are doubled before
            // it is placed between the % wildcards.
            aFiltro.append("AND UNID.NUMCNPJ LIKE '%").append(escaparAspas(aVo.getCnpj())).append(PORCEN_ASPA).append(UtilString.QL);
        }

        if (aVo.getSigla() != null) {
            aFiltro.append("AND I.SIGLAINSTITUICAO LIKE '%").append(escaparAspas(aVo.getSigla())).append(PORCEN_ASPA).append(UtilString.QL);
        }

        if (aVo.getNome() != null) {
            aFiltro.append("AND I.NOMEINSTITUICAO LIKE '%").append(escaparAspas(aVo.getNome())).append(PORCEN_ASPA).append(UtilString.QL);
        }
        return aFiltro;
    }

    public String criarCondicoesListarInstGeracaoDocGED(EnumTipoGrauCoop aTipoCoopLogin, Integer aIdInstituicao) {
        StringBuilder condicoes = new StringBuilder();

        // Chooses the where clause by comparing the login grade code with each enum constant's
        // code. Confederation gets fixed conditions. Central gets its own id or institutions it is
        // responsible for. Singular gets only its own id. Any other grade gets no where clause,
        // only the order by.
        if (aTipoCoopLogin.getCodTipoGrauCoop().equals(EnumTipoGrauCoop.CONFEDERACAO.getCodTipoGrauCoop())) {
            condicoes.append(" where i.IDINSTITUICAO = 1 ");
            condicoes.append(" or i.CODTIPOINSTITUICAO = 3 ");
        } else if (aTipoCoopLogin.getCodTipoGrauCoop().equals(EnumTipoGrauCoop.CENTRAL.getCodTipoGrauCoop())) {
            condicoes.append(" where i.IDINSTITUICAO = ").append(aIdInstituicao).append(" ");
            condicoes.append(" or ci.IDINSTITUICAORESP = ").append(aIdInstituicao).append(" ");
        } else if (aTipoCoopLogin.getCodTipoGrauCoop().equals(EnumTipoGrauCoop.SINGULAR.getCodTipoGrauCoop())) {
            condicoes.append(" where i.IDINSTITUICAO = ").append(aIdInstituicao).append(" ");
        }
        // The order by is always appended, so it must come last in the caller's query.
        condicoes.append(" order by i.IDINSTITUICAO");

        return condicoes.toString();
    }

}
