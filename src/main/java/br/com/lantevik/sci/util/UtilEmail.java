package br.com.lantevik.sci.util;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.infraestrutura.email.Email;
import br.com.lantevik.sci.infraestrutura.email.IEmail;

import java.io.File;

public final class UtilEmail {
	
	/**
	 * The attachment is passed on as given. Any failure while sending comes up as
	 * LantevikException.
	 */
	public static void enviarEmailReplicacao(String remetente, String[] aEmailDestinatario, String aAssunto, String aCorpoEmail, File anexo)
																			throws LantevikException {
	
		IEmail email = new Email();
		// The body is sent as HTML in UTF-8, so plain text loses its line breaks.
		email.tipoConteudo("text/html; charset=utf-8");
		email.assunto(aAssunto);
		email.corpo(aCorpoEmail);
		email.para(aEmailDestinatario);
		email.remetente(remetente);
		email.anexar(anexo);
		email.enviar();
	}

}
