package br.com.lantevik.sci.util;

import br.com.lantevik.sci.negocio.excecao.SciException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Classe UtilString.
 * Classe Utilitária de String.
 */
public final class UtilString {

    /**
     * Construtor privado para impedir instanciação.
     */
    private UtilString() {
    }

    /** Constante TAB. */
    public static final String TAB = "\t";

    /** Constante de nova linha. */
    public static final String NOVA_LINHA = "\n";

    /** Constante de espaço. */
    public static final String ESPACO = " ";

    /** Separador de linha do sistema. */
    public static final String QL = System.getProperty("line.separator");

    /** Constante que define o número de caracteres que farão parte da tabela. */
    public static final int NUMERO = 256;

    /** Defines a relationship between an array of Accented chars and an array of unmarked Accented chars. */
    private static final String ACENTUADO = "çÇáéíóúýÁÉÍÓÚÝàèìòùÀÈÌÒÙãõñäëïöüÿÄËÏÖÜÃÕÑâêîôûÂÊÎÔÛ";

    /** List of unaccented. */
    private static final String SEM_ACENTO = "cCaeiouyAEIOUYaeiouAEIOUaonaeiouyAEIOUAONaeiouAEIOU";

    /** Constante que guarda os caracteres da tabela. */
    private static char[] arrayCharTabela = new char[NUMERO];

    /** Lista dos caracteres acentuados. */
    private static List<Character> listaCaracter;

    static {
        // Start as the identity map, so any char in 0..255 that is not in ACENTUADO comes back as
        // itself.
        for (int i = 0; i < arrayCharTabela.length; i++) {
            arrayCharTabela[i] = (char) i;
        }
        for (int i = 0; i < ACENTUADO.length(); i++) {
            // Indexing by the char value relies on every char of ACENTUADO being below 256, the
            // size of the table; both strings must keep the same length and order so each position
            // maps to its unaccented letter.
            arrayCharTabela[ACENTUADO.charAt(i)] = SEM_ACENTO.charAt(i);
        }
        // Keeps the same accented set as a list for substituiAcento, which escapes only those
        // chars and leaves other non-ASCII text as is.
        listaCaracter = new ArrayList<Character>();
        for (int i = 0; i < ACENTUADO.length(); i++) {
            listaCaracter.add(ACENTUADO.charAt(i));
        }

    }

    /**
     * Método para remover os acentos de uma string, substituindo-os pela sua
     * letra sem acento.
     * 
     * @param aStr contendo acentos.
     * @return a string sem os acentos.
     */
    public static String removeAcento(String aStr) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < aStr.length(); i++) {
            char ch = aStr.charAt(i);
            // Characters at or above 256 bypass the table and are copied unchanged, so accented
            // letters outside that range are kept as they are.
            if (ch < NUMERO) {
                ch = arrayCharTabela[ch];
                sb.append(ch);
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * Método para substituir os caracteres acentuados de uma string pela sua
     * entidade HTML.
     * 
     * @param aStr contendo acentos.
     * @return a string com os acentos escapados em HTML.
     */
    public static String substituiAcento(String aStr) {
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < aStr.length(); i++) {
            char ch = aStr.charAt(i);

            if (listaCaracter.contains(ch)) {
                // Escapes one char at a time, so only the listed accented letters become HTML
                // entities; quotes and angle brackets pass through raw.
                sb.append(StringEscapeUtils.escapeHtml(String.valueOf(ch)));
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * Método responsável por formatar um BigDecimal para String, patther #,###,###.00.
     * @param aValor BigDecimal
     * @return String
     */
    public static String formatarMoeda(BigDecimal aValor) {
        try {
            DecimalFormat d = new DecimalFormat("#,###,###.00");
            // The value goes through double, so digits beyond double precision can be rounded.
            // With this pattern 1234567.5 formats as 1,234,567.50 in the default locale's
            // separators, and 0.5 as .50 because the integer part is optional.
            return d.format(aValor.doubleValue());
        } catch (IllegalArgumentException e) {
            return "<erro>";
        }
    }

    /**
     * Método responsável por deixar uma linha formatada para ser gravada no
     * arquivo.
     * 
     * @param aTamanho Tamanho do texto que será formatado.
     * @param aTextoInicial Texto que fica no inicio do campo.
     * @param aTextoFinal Texto que fica no final do campo.
     * @param aCaracter Caracter que será usado para completar em branco
     * @return String
     */
    public static String completaEspacos(int aTamanho, String aTextoInicial, String aTextoFinal, char aCaracter) {
        int qtdCaracteres = 0;
        String temp = "";
        // Counts the filler needed between the two texts; for size 10 with "AB" and "CD" that is
        // 6. The result is only the filler, not the joined line, and it is empty when the texts
        // already reach the size.
        qtdCaracteres = aTamanho - aTextoInicial.length() - aTextoFinal.length();
        if (qtdCaracteres > 0) {
            temp = String.valueOf(aCaracter);
            // The filler is seeded with one char and padded to the count, so the result holds
            // exactly qtdCaracteres copies of aCaracter.
            temp = UtilString.padLeft(temp, qtdCaracteres, aCaracter);
        }
        return temp;
    }

    /**
     * Método responsável por deixar uma linha formatada para ser gravada no
     * arquivo.
     * @param aOriginal String
     * @param aSize int
     * @param aCaracter char
     * @return String
     */
    public static String padLeft(String aOriginal, int aSize, char aCaracter) {
        StringBuilder temp = new StringBuilder();

        // A non-empty original is padded up to aSize; an empty one gets aSize chars. An original
        // longer than aSize is returned untouched, never cut. padLeft("7", 3, '0') gives "007".
        for (int i = 0; i < (aOriginal.length() > 0 ? aSize - aOriginal.length() : aSize); i++) {
            temp.append(aCaracter);
        }
        temp.append(aOriginal);

        return temp.toString();
    }

    /**
     * Método responsável por deixar uma linha formatada para ser gravada no
     * arquivo.
     * @param aOriginal String
     * @param aSize int
     * @param aCaracter char
     * @return String
     */
    public static String padRight(String aOriginal, int aSize, char aCaracter) {
        StringBuilder temp = new StringBuilder();

        // Same counting as padLeft, with the filler placed after the original.
        for (int i = 0; i < (aOriginal.length() > 0 ? aSize - aOriginal.length() : aSize); i++) {
            temp.append(aCaracter);
        }

        return aOriginal + temp.toString();
    }

    /**
     * Obtém o stack trace da exceção e de suas causas.
     *
     * @param aException Exception.
     * @return String.
     */
    public static String getStack(Throwable aException) {
        if (aException == null) {
            return "";
        } else {
            StringBuilder bf = new StringBuilder();
            bf.append(aException.toString());
            bf.append("\n");
            for (int i = 0; i < aException.getStackTrace().length; i++) {
                bf.append(aException.getStackTrace()[i].toString());
                bf.append("\n");
            }
            // Recurses into each cause, so every level of the chain is printed under "Caused by:
            // ". A cause chain that loops back on itself would never end.
            if (aException.getCause() != null) {
                bf.append("Caused by: ");
                bf.append(getStack(aException.getCause()));
            }
            return bf.toString();
        }
    }

    /**
     * Obtém o stack trace do objeto.
     *
     * @param aException Exception.
     * @return String String contendo stack trace completo.
     */
    public static String toStringStackTrace(Exception aException) {

        if (aException == null) {
            return "";
        }

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // printStackTrace writes into the StringWriter, so the text the JVM would print, causes
        // and suppressed exceptions included, is captured as a string.
        aException.printStackTrace(pw);
        return sw.toString();
    }

    /**
     * convertToInputStream.
     * @param aByteFile aByteFile
     * @return InputStream
     * @throws UnsupportedEncodingException UnsupportedEncodingException
     */
    public static InputStream toInputStream(byte[] aByteFile) throws UnsupportedEncodingException {
        return new ByteArrayInputStream(aByteFile);
    }

    /**
     * convertToInputStream.
     * @param aByteFile aByteFile
     * @param aEconding aEconding
     * @return InputStream
     * @throws UnsupportedEncodingException UnsupportedEncodingException
     */
    public static InputStream toInputStream(byte[] aByteFile, String aEconding) throws UnsupportedEncodingException {
        // Decodes and re-encodes with the same charset, so bytes that are invalid in that charset
        // are replaced rather than kept as given.
        return new ByteArrayInputStream(new String(aByteFile, aEconding).getBytes(aEconding));
    }

    /**
     * convertToInputStream.
     * @param aFile aFile
     * @return InputStream
     * @throws UnsupportedEncodingException UnsupportedEncodingException
     * @throws SciException SciException
     */
    public static InputStream toInputStream(File aFile) throws UnsupportedEncodingException, SciException {
        return toInputStream(UtilFile.getBytesFromFile(aFile));
    }

    /**
     * void convertToInputStream.
     * @param message Nullable
     * @return InputStream não nulo
     * @throws UnsupportedEncodingException uma exceção
     */
    public static InputStream toInputStream(String message) throws UnsupportedEncodingException {
        // Always UTF-8, whatever the platform default charset is.
        return (new ByteArrayInputStream(message.getBytes("UTF-8")));
    }

    /**
     * void convertToInputStream.
     * @param aMessage Nullable
     * @param aCharsetName Nullable
     * @return InputStream não nulo
     * @throws UnsupportedEncodingException uma exceção
     */
    public static InputStream toInputStream(String aMessage, String aCharsetName)
            throws UnsupportedEncodingException {
        return (new ByteArrayInputStream(aMessage.getBytes(aCharsetName)));
    }

    /**
     * getter.
     * @param string Nullable
     * @return boolean boolean
     */
    public static boolean isVazio(String string) {
        if (string != null) {
            char[] arrayChars = string.toCharArray();
            // Whitespace-only text counts as empty, the same as null or "".
            for (Character c : arrayChars) {
                if (!Character.isWhitespace(c)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * getter.
     * @param string Nullable
     * @param objs Nullable
     * @return boolean boolean
     */
    public static boolean isStringOuAlgumObjetoVazio(String string, Object... objs) {
        // True when any of the objects is null or the string is blank; the actual nulls test
        // belongs to UtilObjeto.
        return UtilObjeto.isAlgumObjetoNulo(objs) || UtilString.isVazio(string);
    }

    /**
     * listToString.
     * @param aList aList
     * @param aSeparador aSeparador
     * @return String
     */
    public static String listToString(List<String> aList, String aSeparador) {
        StringBuilder textoUnido = new StringBuilder();

        for (String itStr : aList) {
            // Each item gets the separator placed before it, and the leading one is then dropped
            // by substring. An empty list leaves an empty builder, which gives an empty string.
            textoUnido.append(aSeparador);
            textoUnido.append(itStr);
        }

        return textoUnido.length() == 0 ? "" : textoUnido.substring(aSeparador.length());
    }

    /**
     * Trunca a String mantendo apenas o tamanho desejado.
     *
     * @param s the original string s
     * @param tam quantidade máximo de characteres
     * @return String String truncada.
     */
    public static String trunca(String s, Integer tam) {
        // A null string gives "" rather than null. tam is unboxed, so a null tam throws, and a
        // negative tam makes substring throw.
        return s != null ? ((s.length() <= tam) ? s : s.substring(0, tam)) : "";
    }

    /**
     * Completar com zeros a esquerda.
     *
     * @param valor Nullable
     * @param tamanho a tamanho
     * @return String, nulo se o valor for nulo
     */
    public static String completarComZerosEsquerda(final String valor, final int tamanho) {
        String valorRetorno = null;
        if (valor != null) {
            // When the value is already as long as the size or longer, it is returned unchanged
            // and never truncated. "42" with size 5 gives "00042".
            int quantZeros = tamanho - valor.length();
            if (quantZeros > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < quantZeros; i++) {
                    builder.append("0");
                }
                builder.append(valor);
                valorRetorno = builder.toString();
            } else {
                valorRetorno = valor;
            }
        }
        return valorRetorno;
    }

    /**
     * Anula vazio.
     *
     * @param valor Nullable
     * @return a string
     */
    public static String anularVazio(String valor) {
        // Blank strings, not only empty ones, are turned into null.
        if (isVazio(valor)) {
            return null;
        } else {
            return valor;
        }
    }

    /**
     * Remover caracter.
     *
     * @param valor a valor
     * @param caracter a caracter
     * @return a string
     */
    public static String removerCaracter(String valor, String caracter) {
        // Removes every literal occurrence of the text, with no regex involved; a null valor
        // throws.
        return valor.replace(caracter, "");
    }

    /**
     * string com trim.
     *
     * @param string Nullable
     * @return a string
     */
    public static String trim(String string) {
        return string != null ? string.trim() : null;
    }

}
