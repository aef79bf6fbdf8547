package enginestandin;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Part of the math engine stand-in (see EngineStandIn): answers the request that File > Export As
 * LaTeX sends for each result, {@code print(LaTeX:-ExportWorksheetExpression([lhs], [rhs],
 * options))} with the result's sides as 1-D text or as 2-D math (Typesetting:- calls, read by
 * Typeset), by printing the LaTeX of the math as a string (lhs := rhs for an assignment):
 * a/b is \frac{a}{b}, a^b is a^{b}, brackets are put where
 * the operators need them, sin, cos, tan, exp, ln and log are named as LaTeX names them,
 * sqrt(a) is \sqrt{a}. Math it cannot read gives an error, for which the client writes nothing.
 * A name in back quotes holding 1-D math (the stand-in's answer where it has no value) is read as
 * that math. The line-break options are not used: each result is one line.
 */
final class Latex {
    private static final String REQUEST = "LaTeX:-ExportWorksheetExpression";
    private static final Set<String> FUNCTIONS = Set.of("sin", "cos", "tan", "exp", "ln", "log");
    private static final List<String> RELATIONS = List.of(":=", "<=", ">=", "<>", "=", "<", ">");
    // Levels of the math read, for brackets: the lower binds less.
    private static final int RELATION = 0;
    private static final int SUM = 1;
    private static final int PRODUCT = 2;
    private static final int NEGATIVE = 3;
    private static final int POWER = 4;
    private static final int ATOM = 5;

    /** The LaTeX of a part of the math and how tightly it binds. */
    private static final class Tex {
        final String text;
        final int level;

        Tex(String text, int level) {
            this.text = text;
            this.level = level;
        }

        String bracketedBelow(int level) {
            return this.level < level ? "\\left(" + text + "\\right)" : text;
        }
    }

    private final String src;
    private int pos;

    private Latex(String src) {
        this.src = src;
    }

    /** The answer to an export request, or null for another statement. */
    static List<Arithmetic.Outcome> answer(String statement) {
        List<String> printed = Names.call(statement, "print");
        List<String> args = printed == null || printed.size() != 1 ? null : Names.call(printed.get(0), REQUEST);
        if (args == null || args.size() < 2) {
            return null;
        }
        String lhs = latex(inside(args.get(0)));
        String rhs = latex(inside(args.get(1)));
        if (lhs == null || rhs == null) {
            return List.of(Arithmetic.error(BigInteger.ZERO, "cannot convert `%1` to LaTeX",
                args.get(0) + "," + args.get(1)));
        }
        StringBuilder string = new StringBuilder();
        Dotm.string(string, lhs.isEmpty() ? rhs : lhs + " := " + rhs);
        return List.of(new Arithmetic.Outcome("PRINT", Dotm.expseq(string.toString())));
    }

    /** The inside of a list [..], or null. */
    private static String inside(String list) {
        return list.startsWith("[") && list.endsWith("]") ? list.substring(1, list.length() - 1) : null;
    }

    /** The LaTeX of 1-D or 2-D (Typesetting:-) math ("" for none), or null where it can't be read. */
    private static String latex(String math) {
        if (math == null || math.trim().isEmpty()) {
            return math == null ? null : "";
        }
        if (math.startsWith("Typesetting:-")) {
            return latex(Typeset.linearMath(math));
        }
        try {
            Latex reader = new Latex(math);
            String tex = reader.sequence();
            reader.skipSpace();
            return reader.pos == math.length() ? tex : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private void skipSpace() {
        while (pos < src.length() && Character.isWhitespace(src.charAt(pos))) {
            pos++;
        }
    }

    /** Takes the token t if it comes next. */
    private boolean take(String t) {
        skipSpace();
        if (src.startsWith(t, pos)) {
            pos += t.length();
            return true;
        }
        return false;
    }

    private String sequence() {
        List<String> items = new ArrayList<>();
        do {
            items.add(relation().text);
        } while (take(","));
        return String.join(", ", items);
    }

    private Tex relation() {
        Tex left = range();
        for (String r : RELATIONS) {
            if (take(r)) {
                String op = r.equals("<=") ? "\\leq " : r.equals(">=") ? "\\geq " : r.equals("<>") ? "\\neq "
                    : r.equals(":=") ? " := " : r;
                return new Tex(left.text + op + range().text, RELATION);
            }
        }
        return left;
    }

    private Tex range() {
        Tex left = sum();
        return take("..") ? new Tex(left.text + " .. " + sum().text, RELATION) : left;
    }

    private Tex sum() {
        Tex v = product();
        while (true) {
            skipSpace();
            if (take("+")) {
                v = new Tex(v.text + "+" + term(product(), SUM), SUM);
            } else if (take("-")) {
                v = new Tex(v.text + "-" + term(product(), PRODUCT), SUM);
            } else {
                return v;
            }
        }
    }

    /** A term after + or -: bracketed if it binds less than level, or is negative. */
    private static String term(Tex t, int level) {
        return t.level == NEGATIVE ? "\\left(" + t.text + "\\right)" : t.bracketedBelow(level);
    }

    private Tex product() {
        Tex v = unary();
        while (true) {
            if (take("*")) {
                String right = unary().bracketedBelow(POWER);
                boolean digit = Character.isDigit(right.charAt(0)) || right.charAt(0) == '.';
                v = new Tex(v.bracketedBelow(PRODUCT) + (digit ? " \\cdot " : "\\,") + right, PRODUCT);
            } else if (take("/")) {
                v = new Tex("\\frac{" + v.text + "}{" + unary().text + "}", PRODUCT);
            } else {
                return v;
            }
        }
    }

    private Tex unary() {
        if (take("-")) {
            return new Tex("-" + unary().bracketedBelow(PRODUCT), NEGATIVE);
        }
        if (take("+")) {
            return unary();
        }
        Tex base = primary();
        if (take("^") || take("**")) {
            return new Tex(base.bracketedBelow(ATOM) + "^{" + unary().text + "}", POWER);
        }
        return base;
    }

    private Tex primary() {
        skipSpace();
        if (pos >= src.length()) {
            throw new IllegalArgumentException();
        }
        char c = src.charAt(pos);
        if (take("(")) {
            Tex inner = relation();
            expect(")");
            return inner;
        }
        if (take("[")) {
            String items = src.startsWith("]", pos) ? "" : sequence();
            expect("]");
            return new Tex("\\left[" + items + "\\right]", ATOM);
        }
        if (Character.isDigit(c) || c == '.') {
            int start = pos;
            while (pos < src.length() && (Character.isDigit(src.charAt(pos))
                || (src.charAt(pos) == '.' && !src.startsWith("..", pos)))) {
                pos++;
            }
            return new Tex(src.substring(start, pos), ATOM);
        }
        if (c == '"' || c == '`') {
            int close = src.indexOf(c, pos + 1);
            if (close < 0) {
                throw new IllegalArgumentException();
            }
            String text = src.substring(pos + 1, close);
            pos = close + 1;
            String math = c == '`' ? latex(text) : null;
            return math != null ? new Tex(math, RELATION) : new Tex("\\mbox{" + text + "}", ATOM);
        }
        if (!Character.isLetter(c) && c != '_') {
            throw new IllegalArgumentException();
        }
        int start = pos;
        while (pos < src.length() && (Character.isLetterOrDigit(src.charAt(pos)) || src.charAt(pos) == '_')) {
            pos++;
        }
        String name = src.substring(start, pos);
        String tex = name.length() == 1 ? name : "\\mathit{" + name.replace("_", "\\_") + "}";
        if (!take("(")) {
            return new Tex(tex, ATOM);
        }
        String args = src.startsWith(")", pos) ? "" : sequence();
        expect(")");
        if (name.equals("sqrt")) {
            return new Tex("\\sqrt{" + args + "}", ATOM);
        }
        return new Tex((FUNCTIONS.contains(name) ? "\\" + name : tex) + "\\left(" + args + "\\right)", ATOM);
    }

    private void expect(String t) {
        if (!take(t)) {
            throw new IllegalArgumentException();
        }
    }
}
