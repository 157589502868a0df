/*
 * Reads how institutions take part in conglomerates using three access styles: an HQL string built
 * in place, named commands turned into JPA queries, and named commands run over a JDBC connection.
 * On the JDBC path, rows are mapped either by hand or by TransformadorComposicaoConglomerado.
 * Several lookups bind the current date from getDataAtualSCIDB. Command-based methods bind
 * variables before configurar and close the command in finally; the JDBC ones also close their
 * connection there. listarPorCooperativa and listarComposicaoConglomeradoPorDataParticipacao only
 * bind variables and leave configuring, running and closing to consultarComTransformador.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.dto.ComposicaoConglomeradoDTO;
import br.com.lantevik.sci.negocio.entidades.ComposicaoConglomerado;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.persistencia.dao.ComposicaoConglomeradoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.transform.TransformadorComposicaoConglomerado;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.Query;

public class ComposicaoConglomeradoDaoImpl extends
        SCIDao<ComposicaoConglomerado> implements ComposicaoConglomeradoDAO {

    /**
     * Variable name shared by every command here that filters by institution.
     */
    private static final String ID_INSTITUICAO = "idInstituicao";
    private static final String LISTAR_COMPOSICAO_CONGLOMERADO_INSTITUICAO =
            "LISTAR_COMPOSICAO_CONGLOMERADO_INSTITUICAO";
    private static final String LISTAR_POR_DATA_FIM =
            "LISTAR_COMPOSICAO_CONGLOMERADO_POR_DATA_FIM";
    private static final String LISTAR_COMPOSICAO_CONGLOMERADO_POR_INST_E_DATA_PARTICIPACAO =
            "LISTAR_COMPOSICAO_CONGLOMERADO_POR_INST_E_DATA_PARTICIPACAO";
    private static final String LISTAR_COM_COOPERATIVA = "LISTAR_COM_COOPERATIVA";
    private static final String LISTAR_COMP_CONGLOMERADO_POR_COOPERATIVA = "LISTAR_COMP_CONGLOMERADO_POR_COOPERATIVA";
    private static final String LISTAR_COMPOSICAO_CONGLOMERADO_POR_INST = "LISTAR_COMPOSICAO_CONGLOMERADO_POR_INST";

    public ComposicaoConglomeradoDaoImpl() {
        super(ComposicaoConglomerado.class, "PESQUISAR_COMPOSICAO_CONGLOMERADO");
    }

    /**
     * Builds HQL by appending the id to the text instead of binding it. The path walks the
     * embedded key composicaoConglomeradoPK to its conglomerate. For id 7 the query ends with
     * "idConglomerado = 7". No command is involved, so there is nothing to close.
     */
    @SuppressWarnings("unchecked")
	public List<ComposicaoConglomerado> listarComposicaoConglomerado(
            final Integer idConglomerado) {
        try {
            final StringBuilder sql = new StringBuilder();
            sql.append(
                    "from br.com.lantevik.sci.negocio.entidades.ComposicaoConglomerado composicaoCong ").append(
                    "where composicaoCong.composicaoConglomeradoPK.conglomerado.idConglomerado = ").append(
                    idConglomerado);

            final Query consulta = getEntityManager().createQuery(sql.toString());
            return consulta.getResultList();

        } catch (PersistenciaException excecao) {
            throw new LantevikRuntimeException(excecao);
        }
    }

    /**
     * Metodo que retorna o id do conglomerado
     * @param idConglomerado
     * @return idConglomerado
     */
    protected Integer getIdConglomerado(final Integer idConglomerado) {
        Integer retorno;
        try {
            retorno = idConglomerado;
        } catch (NumberFormatException numberFormatException) {
            retorno = 0;
        }
        return retorno;
    }

    /**
     * Metodo que lista a composicao do conglomerado de uma instituicao
     * @param inst
     * @return lista
     */
    @SuppressWarnings("unchecked")
    public List<ComposicaoConglomerado> listarComposicaoConglomerado(final Instituicao inst) {
        final Comando comando = getComando(LISTAR_COMPOSICAO_CONGLOMERADO_INSTITUICAO);
        // inst must be non-null because its id is read directly. The current date from
        // getDataAtualSCIDB is bound as dataFimParticip.
        comando.adicionarVariavel(ID_INSTITUICAO, inst.getIdInstituicao());
        comando.adicionarVariavel("dataFimParticip", getDataAtualSCIDB());
        comando.configurar();
        try {
            final Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * @see ComposicaoConglomeradoDAO#listarComposicaoConglomeradoPorDataParticipacao(Integer)
     */
    public List<ComposicaoConglomerado> listarComposicaoConglomeradoPorDataParticipacao(
            final Integer idInstituicao) {
        // Only binds the institution id; the helper configures, runs and closes the command.
        final Comando comando = getComando(LISTAR_COMPOSICAO_CONGLOMERADO_POR_INST_E_DATA_PARTICIPACAO);
        comando.adicionarVariavel(ID_INSTITUICAO, idInstituicao);
        return consultarComTransformador(comando);
    }

    @SuppressWarnings("unchecked")
	public List<ComposicaoConglomerado> listarComposicaoConglomeradoPorDataFimParticip(
            final Integer idInstituicao, final Integer idConglomerado,
            final Date dataInicioParticipacao) {
        final Comando comando = getComando(LISTAR_POR_DATA_FIM);
        comando.adicionarVariavel(ID_INSTITUICAO, idInstituicao);
        comando.adicionarVariavel("idConglomerado", idConglomerado);
        // The start date goes through getDataAtualSCIDB with the pattern yyyy-MM-dd before
        // binding, rather than being bound as the Date itself.
        comando.adicionarVariavel("dataInicioParticipacao", getDataAtualSCIDB(
                dataInicioParticipacao, "yyyy-MM-dd"));
        comando.configurar();
        try {
            final Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    public List<ComposicaoConglomeradoDTO> pesquisarComposicaoConglomerado(
            Integer idConglomerado) {
        final Comando comando = getComando(LISTAR_COM_COOPERATIVA);
        comando.adicionarVariavel("idConglomerado", idConglomerado);
        comando.configurar();
        Connection con = estabelecerConexao();
        ResultSet rst = null;
        ComposicaoConglomeradoDTO composicaoConglomerado = null;
        final List<ComposicaoConglomeradoDTO> composicaoConglomeradoVOList = new ArrayList<ComposicaoConglomeradoDTO>();
        try {
            rst = comando.executarConsulta(con);
            // Each row becomes a new DTO filled by column name. Integer columns that are SQL NULL
            // come back as 0 from getInt, while NULL dates and strings stay null. With no rows the
            // method returns an empty list, never null.
            while (rst.next()) {
                composicaoConglomerado = new ComposicaoConglomeradoDTO();
                composicaoConglomerado.setIdInstituicao(rst.getInt("IDINSTITUICAO"));
                composicaoConglomerado.setIdConglomerado(rst.getInt(
                        "IDCONGLOMERADO"));
                composicaoConglomerado.setDataFimParticipacao(rst.getDate(
                        "DATAFIMPARTICIP"));
                composicaoConglomerado.setDataInicioParticipacao(rst.getDate(
                        "DATAINICIOPARTICIP"));
                composicaoConglomerado.setSiglaConglomerado(rst.getString(
                        "SIGLACONGLOMERADO"));
                composicaoConglomerado.setDescInstituicao(rst.getString(
                        "DESCINSTITUICAO"));
                composicaoConglomerado.setNumero(rst.getString("NUMERO"));
                composicaoConglomerado.setIdLocalidade(rst.getInt(
                        "IDLOCALIDADE"));
                composicaoConglomerado.setSiglaInstituicao(rst.getString(
                        "SIGLAINSTITUICAO"));
                composicaoConglomeradoVOList.add(composicaoConglomerado);
            }
            return composicaoConglomeradoVOList;
        } catch (SQLException ex) {
            throw new LantevikRuntimeException(ex);
        } finally {
            // The list is fully built before this runs, so the connection is closed first and the
            // command second.
            fecharConexao(con);
            fecharComando(comando);
        }
    }

    /** {@inheritDoc} */
    public List<ComposicaoConglomerado> listarPorCooperativa(
            final Integer numCooperativa) {
        final Comando comando = getComando(LISTAR_COMP_CONGLOMERADO_POR_COOPERATIVA);
        comando.adicionarVariavel("numCooperativa", numCooperativa);
        return consultarComTransformador(comando);
    }

    /**
     * Consulta com um transformador pre-definido, para a classe
     * {@link ComposicaoConglomerado}.
     * @param comando a ser executado, para transformar o resultado em uma lista
     *        de {@link ComposicaoConglomerado}
     * @return lista de Composicao do Conglomerado
     */
    private List<ComposicaoConglomerado> consultarComTransformador(
            final Comando comando) {
        // configurar is called here, so callers only add variables, and they must do so before
        // calling.
        comando.configurar();
        final Connection con = estabelecerConexao();
        ResultSet rst = null;
        try {
            rst = comando.executarConsulta(con);
            // transformarLista is called on the open ResultSet inside the try, before finally
            // closes the connection and the command.
            final TransformadorComposicaoConglomerado transformador = new TransformadorComposicaoConglomerado();
            return transformador.transformarLista(rst);
        } finally {
            fecharConexao(con);
            fecharComando(comando);
        }
    }

    /** @see ComposicaoConglomeradoDAO#recuperarComposicaoConglomeradoPorInstituicao(Integer) */
    public ComposicaoConglomerado recuperarComposicaoConglomeradoPorInstituicao(
            Integer idInstituicao) throws LantevikException {
    	
		// Binds the institution id and the current date, then expects at most one matching row.
		final Comando comando = getComando(LISTAR_COMPOSICAO_CONGLOMERADO_POR_INST);
		comando.adicionarVariavel(ID_INSTITUICAO, idInstituicao);
		comando.adicionarVariavel("dataAtual", getDataAtualSCIDB());
		comando.configurar();

	    try {
	        final Query query = comando.criarQuery(getEntityManager());
	        // getSingleResult throws when there is no row or more than one. Both cases are caught
	        // and turned into null, so a null return does not tell the caller which case happened.
	        return (ComposicaoConglomerado) query.getSingleResult();
	    	
	    } catch (final NoResultException e) {
	        return null;
	        
	    } catch (final NonUniqueResultException e) {
	        return null;
	        
	    } finally {
	        fecharComando(comando);
	    }
    }
}
