/*
 * JPA post-load callback that fills Instituicao.numero each time an Instituicao is loaded, using
 * the delegates inherited from SCIListenerBase. It first writes "---", then tries the cooperative
 * test, the bank test and the fixed id 895 in that order, and only the first match runs.
 * Cooperatives take numCooperativa, banks take a bank number from their financial-institution
 * units, and id 895 takes "303".
 */
package br.com.lantevik.sci.negocio.entidades;

import java.util.List;

import javax.persistence.PostLoad;

/**
 * Preenche o número da instituição após o carregamento.
 */
public class InstituicaoListener extends SCIListenerBase
{

   private static final int TIPO_BANCO_COMERCIAL = 1;
   private static final int TIPO_BANCO_MULTIPLO = 2;
   private static final int TIPO_COOPERATIVA = 3;
   private static final Integer ID_DTVM_303 = 895;
   private static final String NUMCOOP_DTVM_303 = "303";

   /**
    * @param instituicao
    */
   @PostLoad
   protected void obterDados(Instituicao instituicao)
   {
	  // This placeholder stays when no branch finds a value, for example a cooperative with no
	  // record or a bank with no units.
	  instituicao.setNumero("---");
      if (isInstituicaoCooperativa(instituicao))
      {
         this.carregaNumeroCooperativa(instituicao);
      }
      else if (isInstituicaoBanco(instituicao))
      {
    	  this.carregaNumeroBanco(instituicao);
      } else if (instituicao.getIdInstituicao().equals(ID_DTVM_303))
      {
    	  instituicao.setNumero(NUMCOOP_DTVM_303);
      }
   }


	protected void carregaNumeroBanco(Instituicao instituicao) {
    	List<UnidadeInstFinanceira> list = unidadeInstFinanceiraDelegate.listarUnidadeInstFinanceira(instituicao.getIdInstituicao());
    	for (UnidadeInstFinanceira banco : list)
        {
        	// Overwrites the number on each pass, so the last unit wins: units with bank numbers
        	// 10 then 20 give "20".
        	instituicao.setNumero(banco.getUnidadeInstituicaoFinanceiraPK().getNumeroBanco().toString());
        }
    }

	/**
	 * @param instituicao
	 */
   protected void carregaNumeroCooperativa(Instituicao instituicao)
   {
	   InstituicaoCooperativa coop = instituicaoCooperativaDelegate.obterInstituicaoCooperativa(instituicao.getIdInstituicao());
       if (coop != null && coop.getNumCooperativa() != null)
       {
           instituicao.setNumero(coop.getNumCooperativa().toString());
       }
   }

	/**
	 * @param instituicao
	 * @return
	 */
	protected boolean isInstituicaoBanco(Instituicao instituicao) {
		boolean isBanco = false;
		// The description is upper-cased before the check, so "Banco Múltiplo" matches. A null
		// description falls through to the code test.
		if ((instituicao != null)
				&& (instituicao.getTipoInstituicao() != null)
				&& ((instituicao.getTipoInstituicao().getDescTipoInstituicao() != null
						&& instituicao.getTipoInstituicao()
								.getDescTipoInstituicao().toUpperCase()
								.contains("BANCO")) || (instituicao
						.getTipoInstituicao().getCodTipoInstituicao()
						.equals(TIPO_BANCO_COMERCIAL)))) {
			isBanco = true;
		}

		return isBanco;
	}

	/**
	 * @param instituicao
	 * @return
	 */
	protected boolean isInstituicaoCooperativa(Instituicao instituicao) {
		boolean isCooperativa = false;

		// Because && binds tighter than ||, this reads as (description contains COOPERATIVA) or
		// (code equals 3), with each side doing its own null checks. "Cooperativa de Crédito"
		// matches by description.
		if ((instituicao != null) && (instituicao.getTipoInstituicao() != null)
				&& (instituicao.getTipoInstituicao().getDescTipoInstituicao() != null)
				&& instituicao.getTipoInstituicao().getDescTipoInstituicao()
						.toUpperCase().contains("COOPERATIVA")
				|| (instituicao != null && instituicao.getTipoInstituicao() != null &&                                                                                        
		instituicao.getTipoInstituicao().getCodTipoInstituicao().equals(TIPO_COOPERATIVA))) {
			isCooperativa = true;
		}

		return isCooperativa;
	}

}//end InstituicaoListener
