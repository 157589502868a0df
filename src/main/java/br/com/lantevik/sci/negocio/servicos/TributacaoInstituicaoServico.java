package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.descriptors.EnumAtributoTributacao;
import br.com.lantevik.sci.negocio.entidades.TributacaoInstituicao;
import br.com.lantevik.sci.negocio.vo.VigenciaAtributoVO;

import java.util.Collection;

/**
 * Serviço para recuperar informações sobre tributação e/ou de (PF ou PJ) para inclusão ou atualização.
 */
public interface TributacaoInstituicaoServico extends SCICrudServico<TributacaoInstituicao> {

	/**
	 * Recupera (se existir) o registro de TributacaoInstituicao e/ou PJ para edição ou atualização.
	 * 
	 * @param idInstituicao
	 * @param idUnidadeInst
	 * @param idTipoTributacao
	 * @return A DTO de TributacaoInstituicao, sendo nula caso não exista o registro.
	 * @throws LantevikException
	 */
	TributacaoInstituicao obter(Integer idInstituicao, Integer idUnidadeInst, Integer idTipoTributacao) throws LantevikException;

	/**
	 * Persistir o registro de TributacaoInstituicao e/ou Pessoa Fisica/Juridica.
	 * 
	 * @param tributacaoInstituicao
	 * @throws LantevikException
	 */
	void persistir(TributacaoInstituicao tributacaoInstituicao) throws LantevikException;

	/**
	 * Verifica se o novo atributo de tributação e/ou pessoa física/jurídica informado na inclusão ou edição já existe ou não.
	 * 
	 * @param entidade
	 * @param vigencia
	 * @param vigencias
	 * @throws LantevikException
	 */
	void validarInclusaoEdicaoAtributo(Object entidade, VigenciaAtributoVO vigencia, Collection<VigenciaAtributoVO> vigencias, EnumAtributoTributacao atributo)
			throws LantevikException;

}
