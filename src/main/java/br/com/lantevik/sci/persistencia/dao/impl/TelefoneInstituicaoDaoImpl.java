package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TelefoneInstituicao;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.TelefoneInstituicaoDAO;

import java.io.Serializable;

/**
 * Implementacao de Telefone Instituicao DAO.
 */
public class TelefoneInstituicaoDaoImpl extends SCIDao<TelefoneInstituicao>
		implements TelefoneInstituicaoDAO {

	/**
	 * Name of the query used to work out the next phone id.
	 */
	private static final String COUNT_PESQUISAR_TELEFONE_INSTITUICAO = "COUNT_PESQUISAR_TELEFONE_INSTITUICAO";

	/**
	 * Construtor do Telefone Instituicao DAO chamando metodo JPA.
	 */
	public TelefoneInstituicaoDaoImpl() {
		super(TelefoneInstituicao.class, "PESQUISAR_TELEFONE_INSTITUICAO");
	}

	@Override
	public TelefoneInstituicao incluir(TelefoneInstituicao telefoneInstituicao)
			throws LantevikException {

		// The phone id is taken within the given address id, so numbering depends on the address
		// part of the key, which must be set beforehand.
		telefoneInstituicao.getTelefoneInstituicaoPK().setIdTelefoneInst(
				recuperaProximoCodigoTelefone(COUNT_PESQUISAR_TELEFONE_INSTITUICAO,
						telefoneInstituicao.getTelefoneInstituicaoPK()
								.getIdEnderecoInst()));

		return super.incluir(telefoneInstituicao);
	}

	@Override
	public void excluir(Serializable chave) throws LantevikException {
		// The phone leaves its address's loaded phones first, or the address's cascade saves it again at the flush.
		TelefoneInstituicao telefoneInstituicao = obter(chave);
		if (telefoneInstituicao != null && telefoneInstituicao.getEndereco() != null) {
			telefoneInstituicao.getEndereco().getTelefones().remove(telefoneInstituicao);
		}
		super.excluir(chave);
	}

}
