/*
 * Converts a '#'-prefixed nested call expression of the form name(arg,...) into element markup,
 * each call name becoming an element. parse strips the '#' and passes mutable input and output
 * buffers to recursiveParse, which consumes the input from the front while appending to the output
 * and recurses for nested calls. Any exception makes parse return null, including the one thrown
 * for a name FunctionDagFactory does not know under the "Typesetting:-" prefix. Empty input, or
 * input not starting with '#', also yields null. main prints one sample conversion.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.client.dag.FunctionDagFactory;

public class WmiTypeMKParser {
    /**
     * Consumes exactly one call, up to and including its closing parenthesis, and appends the
     * matching element.
     */
    private static void recursiveParse(StringBuffer inBuffer, StringBuffer outBuffer)
    throws Exception
    {
        int paren = inBuffer.indexOf("(");
        String token = inBuffer.substring(0, paren);
        // An unrecognised name aborts the whole parse through the exception caught in parse.
        if (FunctionDagFactory.getSpecialFunction("Typesetting:-" + token) == null) {
            throw new Exception();
        }
        inBuffer.delete(0, paren+1);
        if (inBuffer.charAt(0) == ')') {
            outBuffer.append("<"+token+"/>");
            inBuffer.deleteCharAt(0);
        }
        else {
            outBuffer.append("<"+token);
            String value = null;
            String attributes = null;
            while (true) {
                // When the argument starts with a quote, searches begin after the closing quote,
                // so parentheses and commas inside the string are not treated as structure.
                int quoteEnd = inBuffer.charAt(0) == '"' ? inBuffer.indexOf("\"", 1) + 1 : 0;
                int nextClose = inBuffer.indexOf(")", quoteEnd);
                int nextParen = inBuffer.indexOf("(", quoteEnd);
                // A '(' before the next ')' means the argument is a nested call: the open tag is
                // closed first, if it is still open, then the call is parsed recursively.
                if (nextParen < nextClose && nextParen >= 0) {
                    if (outBuffer.length() > 0 && outBuffer.charAt(outBuffer.length()-1) != '>') {
                        outBuffer.append(">");
                    }
                    recursiveParse(inBuffer, outBuffer);
                }
                else {
                    // assume its a value
                    int nextComma = inBuffer.indexOf(",", quoteEnd);
                    int v = nextClose;
                    if (nextComma >= 0 && nextComma < nextClose) {
                        v = nextComma;
                    }
                    // The value runs to the next comma or closing parenthesis, whichever comes
                    // first, and surrounding quotes are removed.
                    value = inBuffer.substring(0, v);
                    inBuffer.delete(0, v);
                    if (value.charAt(0) == '"' &&
                            value.charAt(value.length()-1) == '"') {
                        value = value.substring(1, value.length()-1);
                    }
                    // Text left before the next ')' becomes the element's attribute text, with
                    // commas turned into spaces.
                    int lastParen = inBuffer.indexOf(")");
                    if (lastParen > 0) {
                        attributes = inBuffer.substring(0, lastParen);
                        int attrsep = attributes.indexOf(",");
                        while (attrsep >= 0) {
                            attributes = attributes.substring(0, attrsep) + " " + attributes.substring(attrsep+1);
                            inBuffer.delete(0, attrsep - (lastParen - inBuffer.indexOf(")")));
                            attrsep = attributes.indexOf(",");
                        }
                    }
                    inBuffer.delete(0, inBuffer.indexOf(")"));
                    if (attributes != null) {
                        outBuffer.append(" "+attributes+">");
                    }
                    else {
                        outBuffer.append(">");
                    }
                    if (value != null) {
                        outBuffer.append(value);
                    }
                }

                nextClose = inBuffer.indexOf(")");
                // A comma before the next ')' means another argument follows; otherwise the ')' is
                // dropped and the element is closed.
                if (inBuffer.indexOf(",") < nextClose &&
                        inBuffer.indexOf(",") != -1) {
                    inBuffer.delete(0, inBuffer.indexOf(",")+1);
                }
                else {
                    inBuffer.delete(0, 1);
                    break;
                }
            }
            outBuffer.append("</"+token+">");
        }
    }
    /**
     * Example, when mi is a recognised name: "#mi(\"A\")" gives the quoted value A with no
     * attribute text, so the output is <mi>A</mi>.
     */
    public static String parse(String inBuffer) {
        String output = null;

        if (inBuffer.length() > 0 && inBuffer.charAt(0) == '#') {
            StringBuffer input = new StringBuffer(inBuffer);
            StringBuffer buffer = new StringBuffer();

            input.deleteCharAt(0);

            // do some recursive parsing
            try {
                recursiveParse(input, buffer);
                output = buffer.toString();
            }
            catch(Exception e) {
                // Eat the exception here.  The method cannot parse
                // the string, so we just return null as if we never tried to
                // parse it in the first place.
            }
        }

        return output;
    }

    public static void main(String[] args) {
        System.out.println(WmiTypeMKParser.parse("#mscripts(mi(\"A\"),none(),none(),none(),none(),none(),mi(\"b\"))"));
    }

}
