/*
 * Builds a hierarchy view for a list of cooperative numbers. Each cooperative that the delegate
 * loads is wrapped in a HierarquiaCooperativa: a central one gets the singular cooperatives under
 * it as children, and a singular one gets its responsible institution as parent. The grade is read
 * from the description of the cooperative's grade type and compared, ignoring case, with two fixed
 * labels. The delegate is created once per bean instance from the delegate factory and is used by
 * every call.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.InstituicaoCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.proxies.HierarquiaCooperativa;
import br.com.lantevik.sci.negocio.servicos.interfaces.HierarquiaCooperativaSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.HierarquiaCooperativaSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.HierarquiaCooperativaDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.PersistenceContext;

@Stateless
@Local(HierarquiaCooperativaSCIServicoLocal.class)
@Remote(HierarquiaCooperativaSCIServicoRemote.class)
public class HierarquiaCooperativaSCIServicoEJB extends SCIServicoEJB
        implements HierarquiaCooperativaSCIServicoLocal, HierarquiaCooperativaSCIServicoRemote {

    @Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
    private HierarquiaCooperativaDAO dao;

    @PersistenceContext(unitName = "emSci")
    private EntityManager emSci;

    private static final String TIPO_GRAU_CENTRAL = "CENTRAL";
    private static final String TIPO_GRAU_SINGULAR = "SINGULAR";

    private InstituicaoCooperativaDelegate cooperativaDelegate = SCIFabricaDelegates.getInstance()
            .criarInstituicaoCooperativaDelegate();

    /**
     * Returns one entry per cooperative the delegate returns, in the same order. A cooperative
     * whose grade is neither central nor singular is still added, with no children and no parent.
     */
    public List<HierarquiaCooperativa> listarHierarquiaCooperativa(List<Integer> numCooperativas)
            throws LantevikException {
        List<HierarquiaCooperativa> listRetorno = new ArrayList<HierarquiaCooperativa>();

        List<InstituicaoCooperativa> listCoop = cooperativaDelegate.listarCooperativa(numCooperativas);
        for (InstituicaoCooperativa coop : listCoop) {
            HierarquiaCooperativa hc = new HierarquiaCooperativa();
            hc.setCooperativa(coop);

            if (isCooperativaCentral(coop)) {
                hc.getCoopFilhos().addAll(cooperativaDelegate.listarSingular(coop.getIdInstituicao()));
            } else if (isCooperativaSingular(coop)) {
                // If the lookup of the responsible institution finds no row or more than one row,
                // the error is caught. The singular cooperative is still added, with a null
                // parent, so one bad lookup does not abort the whole list.
                try {
                    hc.setCoopPai(cooperativaDelegate.recuperarInstituicaoResp(coop.getIdInstituicao()));
                } catch (javax.persistence.NonUniqueResultException e) {
                    hc.setCoopPai(null);
                } catch (javax.persistence.NoResultException ex) {
                    hc.setCoopPai(null);
                }
            }
            listRetorno.add(hc);
        }

        return listRetorno;
    }

    /**
     * getCodTipoGrauCoop() is dereferenced without a check, so a cooperative with no grade type
     * throws here. Calling equalsIgnoreCase on the constant makes a null description return false
     * instead of throwing.
     */
    protected boolean isCooperativaSingular(InstituicaoCooperativa coop) {
        return TIPO_GRAU_SINGULAR.equalsIgnoreCase(coop.getCodTipoGrauCoop().getDescTipoGrauCoop());
    }

    protected boolean isCooperativaCentral(InstituicaoCooperativa coop) {
        return TIPO_GRAU_CENTRAL.equalsIgnoreCase(coop.getCodTipoGrauCoop().getDescTipoGrauCoop());
    }

}
