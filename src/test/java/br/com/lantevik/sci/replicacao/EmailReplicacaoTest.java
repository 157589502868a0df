/*
 * Checks the replication e-mail sent through the container's mail session to a local GreenMail
 * server. Nothing is sent while the e-mail or ProdLab replication parameters are off, or for a
 * cooperative missing from the replicated base. With both on, one message arrives with a text body
 * and a zip whose single entry is a semicolon-separated file holding cooperative 1120. Parameters
 * written by the test are removed after each test.
 */
package br.com.lantevik.sci.replicacao;

import static br.com.lantevik.sci.BancoDeTeste.executar;
import static br.com.lantevik.sci.replicacao.BasesReplicacao.habilitar;
import static br.com.lantevik.sci.replicacao.BasesReplicacao.prodLab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipInputStream;

import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.ReplicacaoDelegate;

/**
 * O e-mail da replicação: o arquivo das cooperativas replicadas, compactado, enviado pela sessão de
 * e-mail do contêiner ao servidor SMTP da configuração (aqui um GreenMail na porta que o pom dá).
 */
public class EmailReplicacaoTest {

	private static GreenMail smtp;

	private final ReplicacaoDelegate delegate = ReplicacaoDelegate.getInstance();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		// The port comes from a system property. If that property is missing, unboxing null fails
		// here.
		smtp = new GreenMail(new ServerSetup(Integer.getInteger("mail/SicoobMailDS.mail.smtp.port"), "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		smtp.start();
		// Only cooperative 1120 is inserted into the ProdLab base, and 1129 is used later as the
		// absent case.
		executar(prodLab(), "INSERT INTO dbo.Cooperativa (NumCooperativa, NumPac, DescNomeCoop, DescSiglaCoop) VALUES (1120, 0, 'Sede 1120', 'S1120')");
	}

	@AfterClass
	public static void parar() {
		smtp.stop();
	}

	@After
	public void restaurar() throws Exception {
		BasesReplicacao.restaurarParametros();
	}

	@Test
	public void enviaAsCooperativasReplicadasCompactadas() throws Exception {
		// Sends once with nothing enabled and once with only e-mail enabled, and the assert that
		// follows covers both attempts.
		delegate.enviarEmailReplicacao(1120, 0);
		habilitar("replicacao.email.habilitado");
		delegate.enviarEmailReplicacao(1120, 0);
		assertEquals("sem base de replicação ligada", 0, smtp.getReceivedMessages().length);

		habilitar("replicacao.habilitado.prodlab");
		delegate.enviarEmailReplicacao(1129, 0);
		assertEquals("cooperativa que não está na base replicada", 0, smtp.getReceivedMessages().length);

		delegate.enviarEmailReplicacao(1120, 0);
		// Waits up to 5000 ms for exactly one message before reading it.
		assertTrue(smtp.waitForIncomingEmail(5000, 1));
		MimeMessage email = smtp.getReceivedMessages()[0];
		String assunto = email.getSubject();
		new File(assunto + ".txt").delete();
		new File(assunto + ".zip").delete();
		// The subject ends in a timestamp written as two-digit, two-digit and four-digit groups, a
		// space, then three two-digit groups, all joined by underscores.
		assertTrue(assunto, assunto.matches("SCI_Replicacao_Cooperativas_\\d\\d_\\d\\d_\\d{4} \\d\\d_\\d\\d_\\d\\d"));
		assertEquals("sci@localhost", email.getFrom()[0].toString());
		assertEquals("replicacao@localhost", email.getRecipients(Message.RecipientType.TO)[0].toString());

		// Part 0 is the text body and part 1 the zip attachment.
		MimeMultipart partes = (MimeMultipart) email.getContent();
		assertTrue(String.valueOf(partes.getBodyPart(0).getContent()).contains("Segue em anexo"));
		BodyPart anexo = partes.getBodyPart(1);
		assertEquals(assunto + ".zip", anexo.getFileName());
		String arquivo;
		try (ZipInputStream zip = new ZipInputStream(anexo.getInputStream())) {
			assertEquals(assunto + ".txt", zip.getNextEntry().getName());
			arquivo = ler(zip);
		}
		assertTrue(arquivo, arquivo.startsWith("NumCooperativa;NumPac;NumCoopPai;"));
		// The leading newline makes sure this matches a data row for cooperative 1120 with NumPac
		// 0, not the header.
		assertTrue(arquivo, arquivo.contains("\n1120;0;"));
		assertTrue(arquivo, arquivo.contains("Sede 1120;S1120;"));
	}

	/**
	 * Copies the stream in 4096-byte blocks until read returns no bytes (-1 at the end of a zip
	 * entry), then decodes the bytes as UTF-8.
	 */
	private static String ler(InputStream entrada) throws Exception {
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		byte[] bloco = new byte[4096];
		for (int lidos; (lidos = entrada.read(bloco)) > 0;) {
			saida.write(bloco, 0, lidos);
		}
		return new String(saida.toByteArray(), StandardCharsets.UTF_8);
	}
}
