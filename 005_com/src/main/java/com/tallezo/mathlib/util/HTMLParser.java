package com.tallezo.mathlib.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.Enumeration;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

/**
 * A set of utilities for parsing HTML text. The result is a Maple expression that represents the HTML document,
 * built from calls to _HTML_Element, _HTML_ElementType, _HTML_Attribute, _HTML_AttrName, _HTML_AttrValue and
 * _HTML_Text.
 */
public class HTMLParser {

    /**
     * Only decides whether stack traces of read failures are printed.
     */
    private static boolean DEBUG = false;

    /**
     * Parses an HTML file, read from the file system with the specified path
     * 
     * @param path path of the HTML file
     * @return a Maple expression encoding the HTML text, or null if the file cannot be read
     */
    public static String parseFile(String path) {
        // getMapleExpression always returns a string, so a completed parse returns it; null means
        // the file could not be opened or read.
        try {
            File f = new File(path);
            FileInputStream fis;
            try {
                fis = new FileInputStream(f);
            } catch (FileNotFoundException e) {
                System.err.println("Input file cannot be opened for reading.");
                return null;
            }
            // Bytes are decoded with the platform default charset.
            Reader in = new InputStreamReader(fis);
            HTMLEditorKit.Parser parser = new ParserDelegator();
            SimpleParser callback = new SimpleParser();

            // True makes the parser ignore any charset declared inside the document.
            parser.parse(in, callback, true);

            in.close();
            String result = callback.getMapleExpression();
            if (result != null)
                return result;

        } catch (IOException ex) {
            if (DEBUG)
                ex.printStackTrace();
            return null;
        }

        return "";
    }

    /**
     * Parses HTML text given as a string
     * 
     * @param html string containing the HTML text
     * @return a Maple expression encoding the HTML text, or null if reading fails
     */
    public static String parseString(String html) {
        try {

            Reader in = new StringReader(html);
            HTMLEditorKit.Parser parser = new ParserDelegator();
            SimpleParser callback = new SimpleParser();

            parser.parse(in, callback, true);

            in.close();
            String result = callback.getMapleExpression();
            if (result != null)
                return result;

        } catch (IOException ex) {
            if (DEBUG)
                ex.printStackTrace();
            return null;
        }

        return "";
    }

    /**
     * Parses the HTML file named by the first argument and prints the result
     * 
     * @param args command line arguments
     */
    public static void main(String[] args) {

        if (args.length > 0) {
            String exp = parseFile(args[0]);
            System.out.println(exp);
        }
    }

    static class SimpleParser extends HTMLEditorKit.ParserCallback {

        private StringBuffer _sb;

        public SimpleParser() {
            _sb = new StringBuffer();
        }

        /**
         * Backslashes are escaped first so the backslashes added before quotes are not doubled
         * again: say "hi" becomes say \"hi\".
         */
        private String escapeChars(String target) {
            return target.replace("\\", "\\\\").replace("\"", "\\\"");
        }

        private void appendAttributes(MutableAttributeSet attributes) {
            Enumeration<?> enum_attributes = attributes.getAttributeNames();
            _sb.append("[");
            while (enum_attributes.hasMoreElements()) {
                Object attribute_name = enum_attributes.nextElement();
                Object attribute_value = attributes.getAttribute(attribute_name);
                _sb.append("_HTML_Attribute(_HTML_AttrName(\""
                        + escapeChars(attribute_name.toString())
                        + "\"), _HTML_AttrValue(\""
                        + escapeChars(attribute_value.toString()) + "\")),");
            }
            // Every entry ends in a comma; this marker lets getMapleExpression drop the last one,
            // and an empty list becomes [].
            _sb.append("__MAPLE_EXPRSEQ_END__],");
        }

        /**
         * This override Converts unstructured text
         */
        public void handleText(char[] data, int pos) {
            if (data != null)
                _sb.append("_HTML_Text(\"" + escapeChars(new String(data))
                        + "\"),");
            else
                _sb.append("_HTML_Text(),");
        }

        /**
         * This override Converts a simple HTML tag
         */
        public void handleSimpleTag(HTML.Tag t, MutableAttributeSet a, int pos) {
            // A simple tag has no contents, so its child list is always empty.
            _sb.append("_HTML_Element(_HTML_ElementType(\"" + t.toString()
                    + "\")" + ",");
            appendAttributes(a);
            _sb.append("[]),");
        }

        /**
         * This override Converts an opening HTML tag of sequential type
         */
        public void handleStartTag(HTML.Tag t, MutableAttributeSet a, int pos) {
            _sb.append("_HTML_Element(_HTML_ElementType(\"" + t.toString()
                    + "\"),");
            appendAttributes(a);
            // Children reported by later callbacks go into this list until handleEndTag closes it.
            _sb.append("[");
        }

        /**
         * This override Converts a closing HTML tag of sequential type
         */
        public void handleEndTag(HTML.Tag t, int pos) {
            // Closes the child list opened by handleStartTag; the marker lets the last child's
            // trailing comma be removed.
            _sb.append("__MAPLE_EXPRSEQ_END__]),");
        }

        public String getMapleExpression() {
            String result = _sb.toString();

            if (result != null) {
                // Drop trailing commas before each end marker, then turn the remaining markers into empty sequences
                result += "__MAPLE_EXPRSEQ_END__";
                result = result.replace(",__MAPLE_EXPRSEQ_END__", "");
                result = result.replace("[__MAPLE_EXPRSEQ_END__]", "[]");
                result = result.replace("__MAPLE_EXPRSEQ_END__", "NULL");
            }

            return result;
        }

    }
}
