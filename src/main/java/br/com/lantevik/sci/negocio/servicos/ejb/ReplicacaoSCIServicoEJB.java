/*
 * Replicates cooperative and service-point changes into two target bases, PRODLAB and the
 * cooperative base, and also handles entity-type replication, deletions, lookups and an e-mail
 * report. Each replication method returns early on an empty column map, then reads an enabling
 * parameter on every call. For each enabled base it asks the ReplicacaoDAO for the statement and
 * stores the returned SQL text through HistoricoReplicacaoDelegate. The bean is stateless and
 * holds no state beyond the injected entity manager and DAO. The e-mail report is a zipped text
 * file built from the cooperative listing.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.HistoricoReplicacaoDelegate;
import br.com.lantevik.sci.negocio.delegates.ParametroDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumBaseReplicacao;
import br.com.lantevik.sci.negocio.descriptors.EnumEntidadeReplicacao;
import br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI;
import br.com.lantevik.sci.negocio.dto.AdministradorDTO;
import br.com.lantevik.sci.negocio.dto.CooperativaDTO;
import br.com.lantevik.sci.negocio.entidades.Parametro;
import br.com.lantevik.sci.negocio.entidades.SCIEntidade;
import br.com.lantevik.sci.negocio.excecao.ReplicacaoException;
import br.com.lantevik.sci.negocio.servicos.interfaces.ReplicacaoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.ReplicacaoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.ReplicacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.util.UtilEmail;
import br.com.lantevik.sci.util.UtilFile;
import br.com.lantevik.sci.util.UtilObjeto;
import br.com.lantevik.sci.util.UtilZip;
import br.com.lantevik.util.DataUtil;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * EJB para replicação de dados entre bases do SICOOB.
 */
@Stateless
@Local({ReplicacaoSCIServicoLocal.class})
@Remote({ReplicacaoSCIServicoRemote.class})
public class ReplicacaoSCIServicoEJB<T extends SCIEntidade> extends SCIServicoEJB implements ReplicacaoSCIServicoLocal, ReplicacaoSCIServicoRemote {

    @PersistenceContext(unitName = "emSicoobProdLab")
    private EntityManager emSicoobProdLab;

    // Injected through @Dao using SCIDaoFactory; its entityManager attribute uses the same name as
    // the persistence unit above. Its replication methods return the SQL text that callers record
    // in history.
    @Dao(fabrica = SCIDaoFactory.class, entityManager = "emSicoobProdLab")
    private ReplicacaoDAO repDao;
    // Compared with equalsIgnoreCase in isHabilitado, so a parameter value of "S" or "s" enables
    // the feature.
    private static final String HABILITA_REPLICACAO = "S";

    /**
     * Recupera informações da(s) cooperativa(s).
     * 
     */
    public List<CooperativaDTO> recuperarCooperativa(final Integer numCooperativa, final Integer numPac) throws LantevikException {
        // Pass-through to the DAO; enviarEmailReplicacao runs the same query only to decide
        // whether there is anything to report.
        return repDao.recuperarCooperativa(numCooperativa, numPac);
    }

    /**
     * Replica uma alteração de ponto de atendimento.
     * 
     */
    public void replicarAlteracao(final Map<String, Object> mapColunas, final Integer numCooperativa, final Integer numPac) throws LantevikException {
        // A null or empty map means nothing to replicate: no parameter is read and no history is
        // written.
        if (mapColunas != null && !mapColunas.isEmpty()) {
            // Verifica se a replicação está habilitada para base do PRODLAB
            if (isHabilitado(EnumParametroSCI.REPLICACAO_HABILITADO_PRODLAB)) {
                // The two bases are handled independently, each by its own flag. With both flags
                // "S", the DAO runs twice and two history rows are written, one per
                // EnumBaseReplicacao; with both off, nothing happens.
                String sql = repDao.replicarAlteracao(mapColunas, numCooperativa, numPac, EnumBaseReplicacao.BD_SICOOB_PRODLAB);
                // The history row keeps the SQL returned by the DAO together with cooperative,
                // service point and target base.
                HistoricoReplicacaoDelegate.getInstance()
                                           .incluirHistoricoReplicacao(numCooperativa, numPac, sql, EnumBaseReplicacao.BD_SICOOB_PRODLAB);
            }

            // Verifica se a replicação está habilitada para base da COOPERATIVA
            if (isHabilitado(EnumParametroSCI.REPLICACAO_HABILITADO_COOPERATIVA)) {
                // Runs after the PRODLAB branch, so an exception there means the cooperative base
                // is never reached.
                String sql = repDao.replicarAlteracao(mapColunas, numCooperativa, numPac, EnumBaseReplicacao.BD_COOPERATIVA);
                HistoricoReplicacaoDelegate.getInstance()
                                           .incluirHistoricoReplicacao(numCooperativa, numPac, sql, EnumBaseReplicacao.BD_COOPERATIVA);
            }
        }
    }

    /**
     * Replica uma inclusão de ponto de atendimento.
     * 
     */
    public void replicarInclusao(final Map<String, Object> mapColunas, final Integer numCooperativa, final Integer numPac) throws LantevikException {
        if (mapColunas != null && !mapColunas.isEmpty()) {
            // Verifica se a replicação está habilitada para base do PRODLAB
            if (isHabilitado(EnumParametroSCI.REPLICACAO_HABILITADO_PRODLAB)) {
                // The DAO insert receives no service-point number; numPac is passed only to the
                // history record.
                String sql = repDao.replicarInclusao(mapColunas, numCooperativa, EnumBaseReplicacao.BD_SICOOB_PRODLAB);
                HistoricoReplicacaoDelegate.getInstance()
                                           .incluirHistoricoReplicacao(numCooperativa, numPac, sql, EnumBaseReplicacao.BD_SICOOB_PRODLAB);
            }

            // Verifica se a replicação está habilitada para base da COOPERATIVA
            if (isHabilitado(EnumParametroSCI.REPLICACAO_HABILITADO_COOPERATIVA)) {
                String sql = repDao.replicarInclusao(mapColunas, numCooperativa, EnumBaseReplicacao.BD_COOPERATIVA);
                HistoricoReplicacaoDelegate.getInstance()
                                           .incluirHistoricoReplicacao(numCooperativa, numPac, sql, EnumBaseReplicacao.BD_COOPERATIVA);
            }
        }
    }

    /**
     * Replica uma alteração de cooperativa.
     * 
     */
    public void replicarAlteracao(final Map<String, Object> mapColunas, final Integer numCooperativa) throws LantevikException {
        // Cooperative-level variant: same two-base flow, but the DAO gets no numPac and history is
        // written with a null service point.
        if (mapColunas != null && !mapColunas.isEmpty()) {
            // Verifica se a replicação está habilitada para base do PRODLAB
            if (isHabilitado(EnumParametroSCI.REPLICACAO_HABILITADO_PRODLAB)) {
                // Replica alteração na base do PRODLAB.
                String sql = repDao.replicarAlteracao(mapColunas, numCooperativa, EnumBaseReplicacao.BD_SICOOB_PRODLAB);
                HistoricoReplicacaoDelegate.getInstance()
                                           .incluirHistoricoReplicacao(numCooperativa, null, sql, EnumBaseReplicacao.BD_SICOOB_PRODLAB);
            }

            // Verifica se a replicação está habilitada para base da COOPERATIVA
            if (isHabilitado(EnumParametroSCI.REPLICACAO_HABILITADO_COOPERATIVA)) {
                // Replica alteração na base da COOPERATIVA.
                String sql = repDao.replicarAlteracao(mapColunas, numCooperativa, EnumBaseReplicacao.BD_COOPERATIVA);
                HistoricoReplicacaoDelegate.getInstance()
                                           .incluirHistoricoReplicacao(numCooperativa, null, sql, EnumBaseReplicacao.BD_COOPERATIVA);
            }
        }
    }

    /**
     * Lista informações da(s) cooperativa(s).
     * 
     */
    public List<CooperativaDTO> listarCooperativa() throws LantevikException {
        // Returns every cooperative; enviarEmailReplicacao writes this whole result into the
        // report body.
        return repDao.listarCooperativa();
    }

    /**
     * Envia por e-mail os dados da replicação.
     * 
     * 
     */
    @TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
    public void enviarEmailReplicacao(final Integer numCooperativa, final Integer numPac) {
        // With NOT_SUPPORTED the container runs this without a transaction, suspending any caller
        // transaction. An IOException or LantevikException is logged and swallowed, so the caller
        // is never told the e-mail failed.
        try {
            // True only when the e-mail flag is on and at least one base flag (PRODLAB or
            // cooperative) is on.
            if (hasEnvioEmail().booleanValue()) {
                // Used only as a guard: the report body comes from listarCooperativa, not from
                // this list.
                List<CooperativaDTO> cooperativaRecuperadaList = repDao.recuperarCooperativa(numCooperativa, numPac);

                // Se existe informação para replicar.
                if (!UtilObjeto.isVazio(cooperativaRecuperadaList)) {
                    List<CooperativaDTO> cooperativaList = repDao.listarCooperativa();

                    // The report text is the header parameter value on the first line, then one
                    // line per cooperative from its toString.
                    StringBuilder sb = new StringBuilder();

                    // Monta cabeçalho
                    String cabecalho = ParametroDelegate.getInstance()
                                                        .buscarParametroPorEnum(EnumParametroSCI.REPLICACAO_ENVIO_EMAIL_CABECALHO)
                                                        .getValorParametro();
                    sb.append(cabecalho);
                    sb.append("\n");
                    // Monta corpo
                    for (CooperativaDTO cooperativa : cooperativaList) {
                        sb.append(cooperativa.toString());
                        sb.append("\n");
                    }

                    Parametro parametro = ParametroDelegate.getInstance()
                                                           .buscarParametroPorEnum(EnumParametroSCI.REPLICACAO_ENVIO_EMAIL_REMETENTE);

                    // Missing parameters fall back: sender and body become "", the subject becomes
                    // "", and the recipient array stays null.
                    String remetente = parametro != null ? parametro.getValorParametro() : "";

                    // The recipient value is split on ";", so "A;B" yields the two entries "A" and
                    // "B".
                    parametro = ParametroDelegate.getInstance()
                                                 .buscarParametroPorEnum(EnumParametroSCI.REPLICACAO_ENVIO_EMAIL_DESTINATARIO);

                    // Destinatários separados por ";"
                    String destinatarios[] = parametro != null ? parametro.getValorParametro().split(";") : null;

                    parametro = ParametroDelegate.getInstance()
                                                 .buscarParametroPorEnum(EnumParametroSCI.REPLICACAO_ENVIO_EMAIL_ASSUNTO);

                    // The subject is the parameter value followed by the current time in
                    // dd_MM_yyyy HH_mm_ss. That pattern contains no "/" or ":", which matters
                    // because the subject also names the .txt and .zip files below.
                    String assunto = parametro != null ? parametro.getValorParametro() + DataUtil.converterDateToString(new Date(),
                                                                                                                       "dd_MM_yyyy HH_mm_ss")
                                                      : "";

                    parametro = ParametroDelegate.getInstance().buscarParametroPorEnum(EnumParametroSCI.REPLICACAO_ENVIO_EMAIL_CORPO);

                    String msgCorpo = parametro != null ? parametro.getValorParametro() : "";

                    // Gera arquivo
                    File arquivoTxt = UtilFile.gerarArquivo(assunto + ".txt", sb.toString());

                    // Compacta arquivo
                    File arquivoZip = new File(assunto + ".zip");
                    // Both files have relative names, so they are created against the process
                    // working directory.
                    UtilZip.compactarArquivo(arquivoZip, arquivoTxt);

                    // Checks that compaction left a regular file behind. Otherwise the
                    // LantevikException is caught below and only logged, and no e-mail goes out.
                    if (arquivoZip == null || !arquivoZip.isFile()) {
                        throw new LantevikException("OCORREU UM ERRO AO TENTAR ENVIAR O EMAIL DA REPLICACAO. EMAIL NAO ENVIADO!");
                    }

                    // Logs the sizes in bytes of the plain text file and the compressed file
                    // before sending.
                    getLogger().info(new StringBuilder().append("Arquivo gerado. Tamanho: ")
                                                        .append(arquivoTxt.length())
                                                        .append("bytes")
                                                        .append(" Formato: ")
                                                        .append(".txt")
                                                        .toString());

                    getLogger().info(new StringBuilder().append("Arquivo gerado. Tamanho: ")
                                                        .append(arquivoZip.length())
                                                        .append("bytes")
                                                        .append(" Formato: ")
                                                        .append(".zip")
                                                        .toString());

                    // Envia email
                    UtilEmail.enviarEmailReplicacao(remetente, destinatarios, assunto, msgCorpo, arquivoZip);
                }
            }
        }
        catch (IOException e) {
            // Logged at info level without the exception itself, so the cause is not recorded.
            getLogger().info("NAO FOI POSSIVEL ENVIAR O EMAIL DA REPLICACAO. EMAIL NAO ENVIADO!");
        }
        catch (LantevikException e) {
            getLogger().info("NAO FOI POSSIVEL ENVIAR O EMAIL DA REPLICACAO. EMAIL NAO ENVIADO!");
        }
    }

    /**
     * Verifica se a replicação está habilitada.
     * 
     */
    public boolean isHabilitado(EnumParametroSCI enumParametroSCI) {
        // Starts false, so only a parameter value equal to "S" (ignoring case) turns the feature
        // on.
        boolean hasReplicacao = false;
        try {
            Parametro parametro = ParametroDelegate.getInstance().buscarParametroPorEnum(enumParametroSCI);

            // A missing parameter row would fail here; only a LantevikException from the lookup is
            // converted, into a ReplicacaoException.
            String valor = parametro.getValorParametro();

            // Se o valor do parâmetro de replicação for "S" então a replicação está habilitada.
            if (valor != null && valor.equalsIgnoreCase(HABILITA_REPLICACAO)) {
                hasReplicacao = true;
            }
        }
        catch (LantevikException e) {
            // isHabilitado declares no checked exception, so ReplicacaoException must be
            // unchecked. It therefore propagates out of every replication method that calls this.
            throw new ReplicacaoException(e);
        }

        return hasReplicacao;
    }

    /**
     * Replica uma inclusão.
     * 
     */
    public void replicarInclusao(final Map<String, Object> mapColunas, EnumEntidadeReplicacao aEnumEntidadeReplicacao) throws LantevikException {
        // Entity-type replication is gated only by REPLICACAO_HABILITADO_TIPOINSTUNID, not by the
        // per-base flags.
        if (mapColunas != null && !mapColunas.isEmpty()) {
            // Verifica se a replicação está habilitada.
            if (isHabilitado(EnumParametroSCI.REPLICACAO_HABILITADO_TIPOINSTUNID)) {
                String sql = repDao.replicarInclusao(mapColunas, aEnumEntidadeReplicacao);
                // History is always written against the PRODLAB base with null cooperative and
                // service point.
                HistoricoReplicacaoDelegate.getInstance()
                                           .incluirHistoricoReplicacao(null, null, sql, EnumBaseReplicacao.BD_SICOOB_PRODLAB);
            }
        }
    }

    /**
     * Replica uma alteração.
     * 
     */
    public void replicarAlteracao(final Map<String, Object> mapColunas, EnumEntidadeReplicacao aEnumEntidadeReplicacao) throws LantevikException {
        if (mapColunas != null && !mapColunas.isEmpty()) {
            // Verifica se a replicação está habilitada.
            if (isHabilitado(EnumParametroSCI.REPLICACAO_HABILITADO_TIPOINSTUNID)) {
                // Same gating and history rule as the entity-type inclusion above.
                String sql = repDao.replicarAlteracao(mapColunas, aEnumEntidadeReplicacao);
                HistoricoReplicacaoDelegate.getInstance()
                                           .incluirHistoricoReplicacao(null, null, sql, EnumBaseReplicacao.BD_SICOOB_PRODLAB);

            }
        }
    }

    /**
     * Replica uma exclusão.
     * 
     */
    public void replicarExclusao(final Map<String, Object> mapColunas, EnumEntidadeReplicacao aEntidadeReplicacao) throws LantevikException {
        // Validation runs first, so the DAO is never called with missing keys. This method checks
        // no enabling flag and writes no history.
        validarExclusao(mapColunas, aEntidadeReplicacao);
        repDao.replicarExclusao(mapColunas, aEntidadeReplicacao);
    }

    /**
     * Valida se foi enviado os parâmetros obrigatórios para a exclusão da replicação.
     * 
     */
    private void validarExclusao(final Map<String, Object> mapColunas, EnumEntidadeReplicacao aEntidadeReplicacao) throws LantevikException {
        // Rejects a null or empty map and a null entity descriptor before the key loop would
        // dereference them.
        if (mapColunas == null || mapColunas.isEmpty() || aEntidadeReplicacao == null) {
            throw new LantevikException("");
        }

        // Every key the entity lists from getChaves must be present with a non-null value. For
        // example, with keys {A, B} and a map holding only A, the loop throws on B.
        for (String chave : aEntidadeReplicacao.getChaves()) {
            Object o = mapColunas.get(chave);
            if (o == null) {
                throw new LantevikException("");
            }
        }
    }

    /**
     * Verifica se a entidade existe.
     * 
     */
    public Boolean hasEntidade(final Map<String, Object> mapColunas, EnumEntidadeReplicacao aEnumEntidadeReplicacao) throws LantevikException {
        return repDao.hasEntidade(mapColunas, aEnumEntidadeReplicacao);
    }

    /**
     * Recupera informações do administrador.
     * 
     */
    public AdministradorDTO recuperarAdministrador(final Integer numCoop, final String numCPF, final String descCargo) throws LantevikException {
        // Pass-through; the cooperative number, CPF and job description form the lookup criteria
        // given to the DAO.
        return repDao.recuperarAdministrador(numCoop, numCPF, descCargo);
    }

    /**
     * Gera um número de identificação para inserção de novos administradores.
     * 
     */
    public Integer gerarNumeroAdministrador() throws LantevikException {
        // Number generation is left entirely to the DAO.
        return repDao.gerarNumeroAdministrador();
    }

    /**
     * Verifica se existirá envio do email para informação da replicação.
     * 
     */
    private Boolean hasEnvioEmail() throws LantevikException {
        Boolean hasEnvio = Boolean.FALSE;
        // Short-circuits: if the e-mail flag is off, the base flags are not read; otherwise
        // PRODLAB is read before the cooperative flag.
        if (isHabilitado(EnumParametroSCI.REPLICACAO_HABILITADO_ENVIO_EMAIL)
                && (isHabilitado(EnumParametroSCI.REPLICACAO_HABILITADO_PRODLAB) || isHabilitado(EnumParametroSCI.REPLICACAO_HABILITADO_COOPERATIVA))) {
            hasEnvio = Boolean.TRUE;
        }

        return hasEnvio;
    }
}
