/*
 * Declares the fluent builder for one e-mail. Each setter returns the builder so calls can be
 * chained, addresses and attachments can be given singly, as varargs or as a List, and enviar()
 * sends what was gathered.
 */
package br.com.lantevik.sci.infraestrutura.email;

import br.com.lantevik.excecao.LantevikException;

import java.io.File;
import java.util.List;

/**
 * Fluent contract for composing and sending one e-mail. Only enviar() performs I/O and can throw
 * LantevikException.
 */
public interface IEmail {
	/**
	 * Default content type that Email's constructor assigns; any other MIME type string can be
	 * passed to tipoConteudo().
	 */
	String HTML = "text/html";
	IEmail assunto(String assunto);
	IEmail remetente(String remetente);
	IEmail para(String destinatario);
	IEmail para(String... destinatario);
	IEmail para(List<String> destinatario);
	IEmail comCopiaPara(String copia);
	IEmail comCopiaPara(String... copias);
	IEmail comCopiaPara(List<String> copias);
	IEmail comCopiaOcultaPara(String copia);
	IEmail comCopiaOcultaPara(String... copiasOcultas);
	IEmail comCopiaOcultaPara(List<String> copiasOcultas);
	IEmail tipoConteudo(String tipoConteudo);
	IEmail anexar(File arquivo);
	IEmail anexar(File... arquivos);
	IEmail anexar(List<File> arquivos);
	IEmail corpo(String corpo);
	void enviar() throws LantevikException;
}
