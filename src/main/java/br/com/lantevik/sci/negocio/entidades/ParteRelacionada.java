/*
 * Maps a person, by numeric id, to an Instituicao and a Cargo, with mandate years, posse and
 * mandate-end dates, a registration date and an active flag. It also holds a lazily loaded list of
 * PessoaRelacionada rows that point back to it. Transient fields carry display and editing data,
 * such as names, CPF and a list of people to delete; callers fill these, and they are never
 * stored. Reads of the related people go through getPessoasRelacionadas, which returns only active
 * ones unless asked for all, and two instances are equal when they share person id and
 * institution.
 */
package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.persistencia.types.DateTimeDB;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(schema = "SCI", name = "PARTERELACIONADA")
public class ParteRelacionada extends SCIEntidade {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "IDPARTERELACIONADA")
    private Integer id;

    /**
     * Kept as a bare id rather than an association; together with instituicao it decides equals
     * and hashCode, so both must be set before the object goes into a hash-based collection.
     */
    @Column(name = "IDPESSOA", nullable = false)
    private Integer idPessoa;

    @JoinColumn(name = "IDINSTITUICAO", referencedColumnName = "IDINSTITUICAO", nullable = false)
    @ManyToOne(fetch = FetchType.EAGER)
    private Instituicao instituicao;

    @JoinColumn(name = "CODCARGO", referencedColumnName = "CODCARGO", nullable = false)
    @ManyToOne(fetch = FetchType.EAGER)
    private Cargo cargo;

    /**
     * Whole years only, such as 2020 to 2023, unlike the full dates in dataInicioPosse and
     * dataFimMandato.
     */
    @Column(name = "ANOINICIOMANDATO", nullable = false, length = 4)
    private Integer inicioPrazoMandato;

    @Column(name = "ANOFIMMANDATO", nullable = false, length = 4)
    private Integer fimPrazoMandato;

    @Column(name = "DATAINICIOPOSSE", nullable = false)
    private DateTimeDB dataInicioPosse;

    @Column(name = "DATAFIMMANDATO")
    private DateTimeDB dataFimMandato;

    @Column(name = "DATACADASTROPARTE", nullable = false)
    private DateTimeDB dataCadastro;

    /** 
     * Indica se a parte relacionada está ativa ou inativa.
     */
    @Column(name = "BOLATIVO", nullable = false)
    private Boolean ativa;

    /**
     * Inverse side of the link, owned by PessoaRelacionada.parteRelacionada, so editing this list
     * alone does not change the stored foreign keys; being lazy, it is fetched on first access,
     * which needs an open persistence context.
     */
    @OneToMany(mappedBy = "parteRelacionada", fetch = FetchType.LAZY)
    private List<PessoaRelacionada> pessoasRelacionadas;

    /**
     * This and the other Transient fields are not mapped to columns; they start null on every load
     * and hold only what calling code sets.
     */
    @Transient
    private String nomePessoa;

    @Transient
    private String cpf;

    @Transient
    private List<PessoaRelacionada> pessoasParaExcluir;

    @Transient
    private Integer numInstituicaoResponsavel;

    @Transient
    private String siglaInstituicaoResponsavel;

    @Transient
    private String nomeInstituicao;

    @Transient
    private String nomeInstituicaoResponsavel;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIdPessoa() {
        return idPessoa;
    }

    public void setIdPessoa(Integer idPessoa) {
        this.idPessoa = idPessoa;
    }

    public Instituicao getInstituicao() {
        return instituicao;
    }

    public void setInstituicao(Instituicao instituicao) {
        this.instituicao = instituicao;
    }

    public Cargo getCargo() {
        return cargo;
    }

    public void setCargo(Cargo cargo) {
        this.cargo = cargo;
    }

    public Integer getInicioPrazoMandato() {
        return inicioPrazoMandato;
    }

    public void setInicioPrazoMandato(Integer inicioPrazoMandato) {
        this.inicioPrazoMandato = inicioPrazoMandato;
    }

    public Integer getFimPrazoMandato() {
        return fimPrazoMandato;
    }

    public void setFimPrazoMandato(Integer fimPrazoMandato) {
        this.fimPrazoMandato = fimPrazoMandato;
    }

    public DateTimeDB getDataInicioPosse() {
        return dataInicioPosse;
    }

    public void setDataInicioPosse(DateTimeDB dataInicioPosse) {
        // Stores a fresh DateTimeDB built from the time in milliseconds, so the caller's object
        // stays independent; the other two date setters follow the same pattern, while the getters
        // return the stored object.
        this.dataInicioPosse = (dataInicioPosse != null ? new DateTimeDB(dataInicioPosse.getTime()) : null);
    }

    public DateTimeDB getDataFimMandato() {
        return dataFimMandato;
    }

    public void setDataFimMandato(DateTimeDB dataFimMandato) {
        this.dataFimMandato = (dataFimMandato != null ? new DateTimeDB(dataFimMandato.getTime()) : null);
    }

    public DateTimeDB getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(DateTimeDB dataCadastro) {
        this.dataCadastro = (dataCadastro != null ? new DateTimeDB(dataCadastro.getTime()) : null);
    }

    public Boolean getAtiva() {
        return ativa;
    }

    public void setAtiva(Boolean ativa) {
        this.ativa = ativa;
    }

    /**
     * Devolve uma lista com as pessoas relacionadas ativas. Se precisar buscar todas as pessoas relacionadas, deve usar {@link ParteRelacionada#getPessoasRelacionadas(boolean)} com {@code true}. 
     *
     * @return Lista de pessoas relacionadas ativas.
     */
    public List<PessoaRelacionada> getPessoasRelacionadas() {
        return getPessoasRelacionadas(false);
    }

    /**
     * Devolve uma lista com pessoas relacionadas ativas ou todas de acordo com o parametro.
     *
     * @param buscaInativas {@code true} para buscar todas, {@code false} para buscar apenas as ativas.  
     * @return Lista de pessoas relacionadas.
     */
    public List<PessoaRelacionada> getPessoasRelacionadas(boolean buscaInativas) {
        // With true the mapped list itself is returned, null included, so changes to it act on the
        // entity's collection; with false a new filtered list comes back.
        if (buscaInativas) {
            return pessoasRelacionadas;
        }
        return getPessoasRelacionadasAtivas();
    }

    /**
     * Devolve uma lista com as pessoas realacionadas ativas.
     *
     * @return Lista com pessoas relacionadas ativas.
     */
    public List<PessoaRelacionada> getPessoasRelacionadasAtivas() {
        // A new list is built on each call, and a null or empty collection yields an empty list,
        // never null.
        List<PessoaRelacionada> ativas = new ArrayList<PessoaRelacionada>();

        if (pessoasRelacionadas != null && !pessoasRelacionadas.isEmpty()) {
            for (PessoaRelacionada pessoa : pessoasRelacionadas) {
                // Keeps the original order; for related people [A active, B inactive, C active]
                // the result is [A, C].
                if (pessoa.getAtiva()) {
                    ativas.add(pessoa);
                }
            }
        } else {
            return ativas;
        }

        return ativas;
    }

    public void setPessoasRelacionadas(List<PessoaRelacionada> pessoas) {
        this.pessoasRelacionadas = pessoas;
    }

    public String getNomePessoa() {
        return nomePessoa;
    }

    public void setNomePessoa(String nomePessoa) {
        this.nomePessoa = nomePessoa;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    /**
     * Derives the year through a Calendar in the JVM's default time zone, so a posse moment near
     * midnight on 31 December can give a different year in another zone; returns null when no
     * posse date is set.
     */
    public Integer getAnoDeInicioPosse() {
        if (this.dataInicioPosse != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(this.dataInicioPosse);
            return c.get(Calendar.YEAR);
        }
        return null;
    }

    public List<PessoaRelacionada> getPessoasParaExcluir() {
        return pessoasParaExcluir;
    }

    public void setPessoasParaExcluir(List<PessoaRelacionada> pessoasParaExcluir) {
        this.pessoasParaExcluir = pessoasParaExcluir;
    }

    public Integer getNumInstituicaoResponsavel() {
        return numInstituicaoResponsavel;
    }

    public void setNumInstituicaoResponsavel(Integer numInstituicaoResponsavel) {
        this.numInstituicaoResponsavel = numInstituicaoResponsavel;
    }

    public String getSiglaInstituicaoResponsavel() {
        return siglaInstituicaoResponsavel;
    }

    public void setSiglaInstituicaoResponsavel(String siglaInstituicaoResponsavel) {
        this.siglaInstituicaoResponsavel = siglaInstituicaoResponsavel;
    }

    public String getNomeInstituicao() {
        return nomeInstituicao;
    }

    public void setNomeInstituicao(String nomeInstituicao) {
        this.nomeInstituicao = nomeInstituicao;
    }

    public String getNomeInstituicaoResponsavel() {
        return nomeInstituicaoResponsavel;
    }

    public void setNomeInstituicaoResponsavel(String nomeInstituicaoResponsavel) {
        this.nomeInstituicaoResponsavel = nomeInstituicaoResponsavel;
    }

    /**
     * Only idPessoa and instituicao are compared, so two records for the same person at the same
     * institution with different cargos or dates are equal; the other object must have both fields
     * set, since a null in either throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ParteRelacionada)) {
            return false;
        }
        ParteRelacionada s = (ParteRelacionada) o;
        return s.idPessoa.equals(this.idPessoa) &&
                s.instituicao.equals(this.instituicao);
    }

    /**
     * Built from the same two fields as equals; for idPessoa 42 the first part is "42".hashCode(),
     * that is 52*31+50 = 1662, to which the institution's own hash is added. A null idPessoa or
     * instituicao throws NullPointerException.
     */
    @Override
    public int hashCode() {
        return this.idPessoa.toString().hashCode() + this.instituicao.hashCode();
    }

}
