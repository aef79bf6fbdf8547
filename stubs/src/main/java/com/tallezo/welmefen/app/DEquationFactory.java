// Stand-in for the equation factory of the MathML rendering library (no registry serves it, and a
// renderer is not rebuilt). It lays an equation out as plain text: the characters of its token
// elements in a serif font of the options' point size, measured with the component's font metrics,
// on one line, or broken into lines at the break width when not laid out full size, inside the padding.
package com.tallezo.welmefen.app;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DEquationFactory {

    private static final Pattern ENTITY = Pattern.compile("&(#x[0-9a-fA-F]+|#[0-9]+|[A-Za-z]+);");

    /**
     * @param mathml the equation's MathML markup
     * @param parent the component whose font metrics measure the equation
     */
    public static EquationProvider instantiateEquationProvider(String mathml, EquationOptions options,
            Component parent) {
        return new PlainTextEquation(text(mathml), options, parent);
    }

    /** The characters of the token elements; markup and the blanks between elements are dropped. */
    static String text(String mathml) {
        String chars = mathml.replaceAll(">\\s+<", "><").replaceAll("<[^>]*>", "");
        StringBuffer sb = new StringBuffer();
        Matcher m = ENTITY.matcher(chars);
        while (m.find()) {
            String e = m.group(1);
            String c;
            if (e.startsWith("#x")) {
                c = new String(Character.toChars(Integer.parseInt(e.substring(2), 16)));
            } else if (e.startsWith("#")) {
                c = new String(Character.toChars(Integer.parseInt(e.substring(1))));
            } else {
                c = named(e);
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(c));
        }
        m.appendTail(sb);
        return sb.toString().trim();
    }

    /** XML's own entities, nothing for the invisible operators, one symbol for any other name. */
    private static String named(String name) {
        if (name.equals("lt")) return "<";
        if (name.equals("gt")) return ">";
        if (name.equals("amp")) return "&";
        if (name.equals("quot")) return "\"";
        if (name.equals("apos")) return "'";
        if (name.equals("InvisibleTimes") || name.equals("it") || name.equals("ApplyFunction")
                || name.equals("af") || name.equals("InvisibleComma") || name.equals("ic")) {
            return "";
        }
        return "\u25a1";
    }

    private static class PlainTextEquation implements EquationProvider {

        private final String text;
        private final Component parent;
        private Dimension size;

        PlainTextEquation(String text, EquationOptions options, Component parent) {
            this.text = text;
            this.parent = parent;
            updateProperties(options);
        }

        public Dimension getEquationSize() {
            return new Dimension(size);
        }

        public void updateProperties(EquationOptions options) {
            FontMetrics fm = parent.getFontMetrics(new Font(Font.SERIF, Font.PLAIN, options.pointsize));
            int pad = options.padding;
            int width = 0;
            int lines = 0;
            if (options.fullSize || options.breakWidth <= 0) {
                width = fm.stringWidth(text);
                lines = 1;
            } else {
                int room = Math.max(options.breakWidth - 2 * pad, 1);
                int start = 0;
                while (lines == 0 || start < text.length()) {
                    // each line takes at least one character
                    int end = start;
                    while (end < text.length()
                            && (end == start || fm.stringWidth(text.substring(start, end + 1)) <= room)) {
                        end++;
                    }
                    width = Math.max(width, fm.stringWidth(text.substring(start, end)));
                    lines++;
                    start = end;
                }
            }
            int height = options.height > 0 ? options.height : lines * fm.getHeight() + 2 * pad;
            size = new Dimension(width + 2 * pad, height);
        }
    }
}
