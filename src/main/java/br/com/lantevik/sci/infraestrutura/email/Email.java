/*
 * Builds and sends one MIME e-mail through a JavaMail Session obtained by JNDI lookup. The fluent
 * setters only collect state in this instance's fields and lists, and nothing is checked until
 * enviar(). enviar() first builds the headers with criarMimeMessage(). It then assembles a
 * "related" multipart from the body and one part per attached file, gets credentials through the
 * session and hands the message to a Transport. The lists only grow, so an instance reused after
 * enviar() sends again to every address and file added before.
 */
package br.com.lantevik.sci.infraestrutura.email;

import br.com.lantevik.excecao.LantevikException;
import br.com.sicoob.infraestrutura.log.ISicoobLogger;
import br.com.sicoob.infraestrutura.log.SicoobLoggerPadrao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class Email implements IEmail {

	private ISicoobLogger logger = SicoobLoggerPadrao.getInstance(Email.class);
	/**
	 * Stays null when the JNDI lookup in the constructor fails, because that failure is only
	 * logged.
	 */
	private Session session;
	private List<File> anexos = new ArrayList<>();
	/**
	 * Addresses are stored as raw strings and parsed only when the message is built, so a bad
	 * address surfaces in enviar() and not here.
	 */
	private List<String> destinatarios = new ArrayList<>();
	private List<String> copias = new ArrayList<>();
	private List<String> copiasOcultas = new ArrayList<>();
	private String remetente;
	private String assunto;
	private String tipoConteudo;
	private String corpo;

	public Email() {
		try {
			session = (Session) new InitialContext().lookup("java:mail/SicoobMailDS");
		} catch (NamingException e) {
			logger.erro(e, "SCI: Erro ao enviar email.");
		}
		// The content type defaults to text/html; callers can call tipoConteudo() to replace it
		// before enviar().
		tipoConteudo(IEmail.HTML);
	}

	@Override
	public IEmail anexar(File arquivo) {
		anexos.add(arquivo);
		return this;
	}

	@Override
	public IEmail anexar(File... arquivos) {
		for (File arquivo : arquivos) {
			anexos.add(arquivo);
		}
		return this;
	}

	@Override
	public IEmail anexar(List<File> arquivos) {
		anexos.addAll(arquivos);
		return this;
	}

	@Override
	public IEmail assunto(String assunto) {
		this.assunto = assunto;
		return this;
	}

	@Override
	public IEmail corpo(String corpo) {
		this.corpo = corpo;
		return this;
	}

	@Override
	public IEmail para(String destinatario) {
		destinatarios.add(destinatario);
		return this;
	}

	@Override
	public IEmail para(String... destinatarios) {
		for (String destinatario : destinatarios) {
			this.destinatarios.add(destinatario);
		}
		return this;
	}

	@Override
	public IEmail para(List<String> destinatarios) {
		this.destinatarios.addAll(destinatarios);
		return this;
	}

	@Override
	public void enviar() throws LantevikException {
		// Sender, recipients and subject are set first; any error there is wrapped in
		// LantevikException before the body is built.
		MimeMessage mensagem = criarMimeMessage();
		try {
			// The body is added as the first part, which makes it the root of the "related"
			// multipart, and attachments follow it.
			BodyPart part = new javax.mail.internet.MimeBodyPart();

			part.setContent(corpo, tipoConteudo);
			MimeMultipart multipart = new MimeMultipart("related");
			multipart.addBodyPart(part);
			// A failure while adding attachments is logged inside configurarAnexos and does not
			// reach the catch below.
			configurarAnexos(multipart);
			mensagem.setContent(multipart);

			// saveChanges() updates headers such as Content-Type and Message-ID to match the
			// content that was just set.
			mensagem.saveChanges();

			// Asks the session's authenticator for credentials without naming a host or port. A
			// null result means no authenticator supplied any, so the transport connects using the
			// session's own settings.
			PasswordAuthentication pa = session.requestPasswordAuthentication(null, -1, null, null, null);

			Transport transport = session.getTransport();
			if (pa == null) {
				transport.connect();
			} else {
				transport.connect(pa.getUserName(), pa.getPassword());
			}

			// Sends to every TO, CC and BCC address at once. The connection is closed even if
			// sending throws.
			try {
				transport.sendMessage(mensagem, mensagem.getAllRecipients());
			} finally {
				transport.close();
			}
		} catch (MessagingException ex) {
			// Any failure, from building the parts through closing the transport, reaches the
			// caller wrapped in LantevikException.
			throw new LantevikException(ex);
		} 
	}

	/**
	 * Adds one part per file, in the order of anexos, each named after the file's base name from
	 * FileDataSource.getName(). A MessagingException stops the loop and is only logged. The parts
	 * added before it stay in the multipart, and the send continues.
	 */
	private void configurarAnexos(MimeMultipart multipart) {
		try {
			for (File arqAnexo : anexos) {
				BodyPart part = new MimeBodyPart();
				FileDataSource fds = new FileDataSource(arqAnexo);
				part.setDataHandler(new DataHandler(fds));
				part.setFileName(fds.getName());
				multipart.addBodyPart(part);
			}
		} catch (MessagingException e) {
			logger.erro(e, "Erro configurando anexo do Email");
		}
	}

	/**
	 * Every address is parsed with InternetAddress, so a malformed address aborts the whole send
	 * with LantevikException.
	 */
	private MimeMessage criarMimeMessage() throws LantevikException {
		try {
			MimeMessage mensagem = new MimeMessage(session);
			// Without remetente, no From header is set here.
			if (remetente != null) {
				mensagem.setFrom(new InternetAddress(remetente));
			}

			// The size checks only skip empty loops. Addresses are added one at a time in
			// insertion order, and duplicates are added again.
			if (destinatarios.size() > 0) {
				for (String destinatario : destinatarios) {
					mensagem.addRecipient(javax.mail.Message.RecipientType.TO, new InternetAddress(destinatario));
				}
			}
			if (copias.size() > 0) {
				for (String copia : copias) {
					mensagem.addRecipient(javax.mail.Message.RecipientType.CC, new InternetAddress(copia));
				}
			}
			if (copiasOcultas.size() > 0) {
				for (String copiaOculta : copiasOcultas) {
					mensagem.addRecipient(javax.mail.Message.RecipientType.BCC, new InternetAddress(copiaOculta));
				}
			}
			// A null assunto removes the Subject header instead of setting an empty one.
			mensagem.setSubject(assunto);
			return mensagem;
		} catch (MessagingException ex) {
			throw new LantevikException(ex);
		}
	}

	@Override
	public IEmail remetente(String remetente) {
		this.remetente = remetente;
		return this;
	}

	@Override
	public IEmail tipoConteudo(String tipoConteudo) {
		// The value goes unchanged to setContent() for the body part, e.g. "text/plain;
		// charset=UTF-8".
		this.tipoConteudo = tipoConteudo;
		return this;
	}

	@Override
	public IEmail comCopiaOcultaPara(String copiaOculta) {
		// BCC addresses are passed to the transport as recipients, but MimeMessage leaves the Bcc
		// header out when it writes the message, so other recipients don't see them.
		copiasOcultas.add(copiaOculta);
		return this;
	}
	
	@Override
	public IEmail comCopiaOcultaPara(String... copiasOcultas) {
		for (String copiaOculta : copiasOcultas) {
			this.copiasOcultas.add(copiaOculta);
		}
		return this;
	}
	
	@Override
	public IEmail comCopiaOcultaPara(List<String> copiasOcultas) {
		this.copiasOcultas.addAll(copiasOcultas);
		return this;
	}

	@Override
	public IEmail comCopiaPara(String copia) {
		copias.add(copia);
		return this;
	}
	
	@Override
	public IEmail comCopiaPara(String... copias) {
		for (String copia : copias) {
			this.copias.add(copia);
		}
		return this;
	}
	
	@Override
	public IEmail comCopiaPara(List<String> copias) {
		this.copias.addAll(copias);
		return this;
	}
}
