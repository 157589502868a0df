/*
 * Groups four cooperative-related entities (the institution, its cooperative type, its degree type
 * and its affiliation condition) into one serializable holder with a getter and setter for each.
 * Both constructors pass every value through the setters, and the no-argument form leaves all four
 * fields null. Setters store the references they receive without copying or checking, so the
 * holder shares those entity objects with the caller.
 */
package br.com.lantevik.sci.negocio.proxies;

import br.com.lantevik.sci.negocio.entidades.CondicaoFiliacao;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.entidades.TipoCooperativa;
import br.com.lantevik.sci.negocio.entidades.TipoGrauCooperativa;

import java.io.Serializable;

public class RELCooperativa implements Serializable {

	private static final long serialVersionUID = -3512258064958883533L;

	private InstituicaoCooperativa instCoop;

	private TipoCooperativa tpCoop;

	private TipoGrauCooperativa tpGrauCoop;

	private CondicaoFiliacao condFiliacao;

	public RELCooperativa(){
		// Delegates with four nulls, so a bean created without arguments starts empty and is
		// filled later through the setters.
		this(null,null,null,null);
	}

	public RELCooperativa(InstituicaoCooperativa instCoop,
			TipoCooperativa tpCoop, TipoGrauCooperativa tpGrauCoop,
			CondicaoFiliacao condFiliacao) {

		// Values are stored through the public setters, so a subclass overriding one of them also
		// changes what construction stores.
		setInstCoop(instCoop);
		setTpCoop(tpCoop);
		setTpGrauCoop(tpGrauCoop);
		setCondFiliacao(condFiliacao);
	}

	/**
	 * @return instCoop - {@link InstituicaoCooperativa}.
	 */

	public InstituicaoCooperativa getInstCoop() {
		return this.instCoop;
	}

	public void setInstCoop(InstituicaoCooperativa instCoop) {
		this.instCoop = instCoop;
	}

	/**
	 * @return tpCoop - {@link TipoCooperativa}.
	 */

	public TipoCooperativa getTpCoop() {
		return this.tpCoop;
	}

	public void setTpCoop(TipoCooperativa tpCoop) {
		this.tpCoop = tpCoop;
	}

	/**
	 * @return tpGrauCoop - {@link TipoGrauCooperativa}.
	 */

	public TipoGrauCooperativa getTpGrauCoop() {
		return this.tpGrauCoop;
	}

	public void setTpGrauCoop(TipoGrauCooperativa tpGrauCoop) {
		this.tpGrauCoop = tpGrauCoop;
	}

	/**
	 * @return condFiliacao - {@link CondicaoFiliacao}.
	 */

	public CondicaoFiliacao getCondFiliacao() {
		return this.condFiliacao;
	}

	public void setCondFiliacao(CondicaoFiliacao condFiliacao) {
		this.condFiliacao = condFiliacao;
	}

}
