/*
 * Collects the names of the system parameters. Each constant wraps one dotted lowercase key
 * string, and getNomeParametro hands it to whatever code resolves the value. Related keys share a
 * prefix: replicacao.tam.* for field sizes, replicacao.habilitado* for switches,
 * replicacao.email.* for mail settings, and ged.* for document settings. The enum holds only the
 * names and no values.
 */
package br.com.lantevik.sci.negocio.descriptors;

public enum EnumParametroSCI {

	 /**
	  * Constant names do not always mirror their keys; REPLICACAO_HABILITADO_ENVIO_EMAIL maps to
	  * "replicacao.email.habilitado" and REPLICACAO_VALID_COMPOSICAOCONGLOMERADO to a
	  * tipoconglomerado key. Find a parameter by its key string, and keep keys unique, or two
	  * constants would read the same setting.
	  */
	 DATA_INSTITUICAO_NOVA("data.instituicao.nova")
    ,REPLICACAO_TAM_DESCENDINTRANETCOOP("replicacao.tam.descendintranetcoop")
    ,REPLICACAO_TAM_DESCNOMECOOP("replicacao.tam.descnomecoop")
    ,REPLICACAO_TAM_DESCSIGLACOOP("replicacao.tam.descsiglacoop")
    ,REPLICACAO_TAM_DESCNOMECOMPLETOCOOP("replicacao.tam.descnomecompletocoop")
    ,REPLICACAO_TAM_DESCENDERECOCOOP("replicacao.tam.descenderecocoop")
    ,REPLICACAO_TAM_DESCNUMERO("replicacao.tam.descnumero")
    ,REPLICACAO_TAM_DESCCOMPLENTOCOOP("replicacao.tam.desccomplentocoop")
    ,REPLICACAO_TAM_DESCBAIRROCOOP("replicacao.tam.descbairrocoop")
    ,REPLICACAO_TAM_NUMCEPCOOP("replicacao.tam.numcepcoop")
    ,REPLICACAO_TAM_DESCCIDADECOOP("replicacao.tam.desccidadecoop")
    ,REPLICACAO_TAM_NUMTELOUVIDORIA("replicacao.tam.numtelouvidoria")
    ,REPLICACAO_TAM_NOMEOUVIDORIA("replicacao.tam.nomeouvidoria")
    ,REPLICACAO_HABILITADO("replicacao.habilitado")
    ,REPLICACAO_HABILITADO_PRODLAB("replicacao.habilitado.prodlab")
    ,REPLICACAO_HABILITADO_COOPERATIVA("replicacao.habilitado.cooperativa")
    ,REPLICACAO_HABILITADO_ENVIO_EMAIL("replicacao.email.habilitado")
    ,REPLICACAO_HABILITADO_TIPOINSTUNID("replicacao.habilitado.tipoinstunid")
    ,REPLICACAO_ENVIO_EMAIL_REMETENTE("replicacao.email.remetente")
    ,REPLICACAO_ENVIO_EMAIL_DESTINATARIO("replicacao.email.destinatario")
    ,REPLICACAO_ENVIO_EMAIL_ASSUNTO("replicacao.email.assunto")
    ,REPLICACAO_ENVIO_EMAIL_CABECALHO("replicacao.email.cabecalho")
    ,REPLICACAO_ENVIO_EMAIL_CORPO("replicacao.email.corpo")
    ,REPLICACAO_VALID_COMPOSICAOCONGLOMERADO("replicacao.composicaoconglomerado.tipoconglomerado")
    ,REPLICACAO_VALID_UNID_INSTITUICAO("replicacao.unidadeinstituicao.statusinstituicao")
    ,REPLICACAO_VALOR_DEFAULT_CNPJ("replicacao.numcnpj.default")
    ,INSTITUICOES_FINANCEIRAS("tipoinstituicao.instituicaofinanceira")
    ,TIPO_INSTITUICAO_ID("tipoinstituicao.identificador")
    ,PAISES_ENDERECOS_FRONTEIRICOS("enderecoinstituicao.fronteira.paises")
    ,NUMERO_INSTITUICAO_INVALIDOS("instituicao.numeroinstituicao.invalidos")
    ,TIPO_UNIDADE_COM_DATA_FUNCIONAMENTO("tipounidade.datafuncionamento")
    ,SISTEMA_COOPERATIVO_UNICRED("sistema.cooperativo.unicred")
    ,CODIGO_INSTITUICAO_LANTEVIK("codigo.instituicao.lantevik")
    ,CODIGO_INSTITUICAO_SICOOB("codigo.instituicao.sicoob")
    ,CODIGO_SISTEMA_COOPERATIVO("habilita.numconvenionummov.codsistemacooperativo")
    ,QUALIFICACAO_JURIDICA_SICOOB("instituicao.qualificacaojuridica.sicoob")
    ,ASSUNTO_GED_CAPES("ged.assunto.capes")
    ,SIGLA_TIPO_DOCUMENTO_GED_CAPES("ged.sigla.tipodocumento.capes")
    ,SIGLA_CHAVE_NEGOCIO_GED_CAPES("ged.sigla.chavenegocio.capes")
    ,SIGLA_CHAVE_DOCUMENTO_GED_CAPES_CNPJ("ged.sigla.chavedocumento.capes.cnpj")
    ,RELATORIO_FICHACADASTRAL_PA_IDPAE("relatorio.fichacadastral.pa.idpae")
    ,ASSUNTO_GED_APROVACAO_DOCUMENTO("ged.assunto.aprovacao.documento")
    ,SIGLA_PROCESSO_GED_APROVACAO_DOCUMENTO("ged.sigla.processo.aprovacao.documento")
    ,GED_NOME_ATIVIDADE_COMPONENTE_UPLOAD("ged.nomeAtividade.componenteupload")
    ,SIGLA_CHAVE_NEGOCIO_GED_APROVACAO_DOCUMENTO("ged.sigla.chavenegocio.aprovacao.documento")
    ,SIGLA_CHAVE_DOCUMENTO_GED_APROVACAO_DOCUMENTO_INSTITUICAO("ged.sigla.chavedocumento.aprovacao.documento.instituicao")
    ,SIGLA_CHAVE_DOCUMENTO_GED_APROVACAO_DOCUMENTO_PA("ged.sigla.chavedocumento.aprovacao.documento.pa")
    ,SITUACAO_ESPECIAL_COOPERATIVA("sci.restricao.inclusao.situacaoespecial")
    ;
	
	/**
	 * The exact key text, case and dots included; changing it changes which setting the constant
	 * resolves to.
	 */
	private String nomeParametro;
	
	private EnumParametroSCI(String nomeParametro){
		this.nomeParametro = nomeParametro;
	}

	public String getNomeParametro() {
		return nomeParametro;
	}
	
	
}
