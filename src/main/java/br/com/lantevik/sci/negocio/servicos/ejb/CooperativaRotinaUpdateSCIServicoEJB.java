package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.descriptors.EnumHoraRotinas;
import br.com.lantevik.sci.negocio.proxies.InstituicaoProxy;
import br.com.lantevik.sci.negocio.servicos.interfaces.CooperativaRotinaUpdateSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.CooperativaRotinaUpdateSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.CooperativaRotinaUpdateDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.util.DataUtil;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

import javax.annotation.Resource;
import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.ejb.Timeout;
import javax.ejb.Timer;
import javax.ejb.TimerService;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Implementacao da Rotina Update Id da Cooperativa.
 */
@Stateless
@Local(CooperativaRotinaUpdateSCIServicoLocal.class)
@Remote(CooperativaRotinaUpdateSCIServicoRemote.class)
public class CooperativaRotinaUpdateSCIServicoEJB extends SCIServicoEJB implements CooperativaRotinaUpdateSCIServicoLocal,
    CooperativaRotinaUpdateSCIServicoRemote {

  @PersistenceContext(
      unitName = "emSicoobProdLab")
  private EntityManager emSicoobProdLab;

  @Dao(
      entityManager = "emSicoobProdLab",
      fabrica = SCIDaoFactory.class)
  private CooperativaRotinaUpdateDAO dao;

  @Resource
  private TimerService timerService;

  @Resource
  private SessionContext context;

  private Date horarioExecucao;

  /**
   * Getter para o atributo dao.
   */
  protected CooperativaRotinaUpdateDAO getDAO() {
    return dao;
  }

  /**
   * Getter para o atributo timerService.
   */
  protected TimerService getTimerService() {
    return timerService;
  }

  /**
   * Getter para o atributo context.
   */
  protected SessionContext getContext() {
    return context;
  }

  /**
   * Getter para o atributo horarioExecucao.
   */
  protected Date getHorarioExecucao() {
    return horarioExecucao;
  }

  /**
   * Setter para o atributo horarioExecucao.
   * 
   * @param aHorarioExecucao
   *          Atributo horarioExecucao.
   */
  protected void setHorarioExecucao(Date aHorarioExecucao) {
    this.horarioExecucao = aHorarioExecucao;
  }

  /**
   * Remove os timers existentes e agenda a proxima execucao da rotina.
   */
  public void configurar() {
    getLogger().info("Limpando timers antigos...");
    // Cancels every timer this bean owns before scheduling, so reconfiguring always leaves exactly
    // one pending run.
    this.clearTimers();
    getLogger().info("Preparando para configurar horário de execução.");
    this.calcularProximoHorario();
  }

  /**
   * Limpa todos os timers ativos.<br/>
   */
  private void clearTimers() {
    final Collection<Timer> listTimers = this.getTimerService().getTimers();
    // Guards against a null or empty timer list; with nothing to cancel the method does nothing.
    if (listTimers != null && !listTimers.isEmpty()) {
      for (Timer itTimer : listTimers) {
        itTimer.cancel();
      }
    }
  }

  /**
   * Disparado pelo timer: executa a rotina e agenda a proxima execucao.
   */
  @Timeout
  public void iniciar(final Timer aTimer) {
    getLogger().info("Iniciando execução da rotina de Update das Cooperativas com id ou idUnidadeInst nulos...");
    // Records the moment this run started; the value is kept only in this bean instance's field.
    this.setHorarioExecucao(DataUtil.obterDataAtual());
    getLogger().info("Cancelando Timer corrente, UpdateCooperativas.");
    // Cancelled before calcularProximoHorario runs, so existTimers sees no live timer and a new
    // one for the next day is created; without it the schedule would stay on the fired timer.
    aTimer.cancel();

    getLogger().info("Iniciando execução de regra.");
    this.executarRegra();
    this.calcularProximoHorario();
  }

  /**
   * Calcula o proximo disparo do Timer da rotina de update das cooperativas.
   */
  protected void calcularProximoHorario() {
    final int itQtDias = 1;
    Timer timer = null;
    // Creates a timer only when none exists, so calling configurar or a timeout twice does not
    // stack duplicate daily runs.
    if (!this.existTimers()) {
      getLogger().info("Iniciando configuração do Horário da Rotina de Update das Cooperativas.");
      Date proximaExecucao = null;
      // If the run time has already passed today, the next run is the same time tomorrow; e.g. at
      // 14:00 with a rotina hour of 03:00 the timer is set for 03:00 the next day.
      if (DataUtil.obterDataAtual().after(this.getHoraRotinaUpdateCooperativa())) {
        proximaExecucao = DataUtil.incrementarData(this.getHoraRotinaUpdateCooperativa(), Calendar.DATE, itQtDias);
      } else {
        proximaExecucao = this.getHoraRotinaUpdateCooperativa();
      }
      // A single-action timer with no info object; each firing schedules the next one, giving a
      // daily cycle.
      this.getTimerService().createTimer(proximaExecucao, null);
    } else {
      getLogger().info("Horário já estava previamente configurado.");
    }
    // Reads the first timer from getTimers, which is either the one just created or one that
    // already existed; the log shows its next timeout.
    timer = this.getTimerService().getTimers().iterator().next();
    getLogger().info("Próximo disparo do Update das Cooperativas será: ".concat(timer.getNextTimeout().toString()));
  }

  /**
   * Obtem o horario da rotina na data atual.
   * 
   * @return o horario da rotina na data atual.
   */
  protected Date getHoraRotinaUpdateCooperativa() {
    // Today's date with the time set to the configured rotina hour; it is recomputed on every call
    // from the current date.
    return DataUtil.configurarHora(DataUtil.obterDataAtual(), EnumHoraRotinas.HORA_UPDATE_COOPERATIVA.getHora());
  }

  /**
   * Executa o update das cooperativas com Ids ou idsUnidadeInst nulos no Banco de Dados.
   */
  protected void executarRegra() {
    getLogger().info("Executando rotina.");
    this.updateIdsCooperativaRotina();
    getLogger().info(" Update no Ids das Cooperativas executado com sucesso.");
  }

  /**
   * Verifica a existencia de Timers para a rotina de update das cooperativas.
   */
  protected boolean existTimers() {
    return this.getTimerService().getTimers() != null && !this.getTimerService().getTimers().isEmpty();
  }

  /**
   * Realiza o update das cooperativas.<br/>
   */
  public void updateIdsCooperativaRotina() {
    getLogger().info("Iniciando acesso ao Banco.");
    this.getDAO().updateIdsCooperativaRotina();
  }

  /**
   * Runs outside any container transaction, so the lookup takes no part in the caller's
   * transaction.
   */
  @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
  public InstituicaoProxy recuperaInstituicaoLegado(Integer numero) {
    return this.getDAO().recuperaInstituicaoLegado(numero);
  }
}
