package enginestandin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the math engine stand-in (see EngineStandIn): reads the 2-D math that the client sends
 * for Document-mode input, {@code Typesetting:-Parse(<math>, evaluate=true)}, or to have it
 * converted to 1-D input, {@code print(Typesetting:-Parse:-ConvertTo1D(<math>))}, with the math written
 * as nested Typesetting:-mrow/mn/mo/mi/mfrac/msup/msqrt/mfenced/mspace calls whose attributes are
 * equations ('mathvariant' = "normal" ...), and turns it into 1-D text for Arithmetic:
 * mfrac(a, b) is a/b, msup(a, b) is a^b, msqrt(a) is sqrt(a), mfenced is bracketed, mo("&sdot;")
 * is *, mo("&uminus0;") is -, mo("&coloneq;") is :=, an mi holding an entity is the name the
 * program gives it (mi("&pi;") is Pi, see entityName), an operand next to an operand is multiplied
 * (a name before brackets applies a function), an empty mi("") stands for nothing, mo(";") with
 * mspace(linebreak = "newline") separates statements. For a parse request it writes 1-D text as such
 * math (parsedMath).
 */
final class Typeset {
    private static final String PREFIX = "Typesetting:-";

    /** A call f(args) with its attributes, an equation, a string or a name. */
    private static final class Node {
        final String name;        // the called function, or null
        final List<Node> args = new ArrayList<>();
        final List<Node[]> attributes = new ArrayList<>();
        final String text;        // a string's characters or a name, for no call

        Node(String name, String text) {
            this.name = name;
            this.text = text;
        }

        String attribute(String key) {
            for (Node[] a : attributes) {
                if (key.equals(a[0].text) && a[1].name == null) {
                    return a[1].text;
                }
            }
            return null;
        }
    }

    private final String src;
    private int pos;

    private Typeset(String src) {
        this.src = src;
    }

    /**
     * The 1-D text of a statement {@code Typesetting:-Parse(<math>, evaluate=true)}, or null when
     * the statement is something else or its math holds an element this reader does not know.
     */
    static String evaluatedMath(String statement) {
        if (!statement.startsWith(PREFIX + "Parse(")) {
            return null;
        }
        try {
            Typeset reader = new Typeset(statement);
            Node call = reader.item();
            reader.skipSpace();
            if (reader.pos != statement.length() || call.args.size() != 1
                || !"true".equals(call.attribute("evaluate"))) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            return linear(call.args.get(0), sb, true) ? sb.toString() : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The start of the statement that asks for the 1-D text of 2-D math. */
    static final String CONVERT_TO_1D = "print(" + PREFIX + "Parse:-ConvertTo1D(";

    /**
     * The 1-D text of the math in a statement
     * {@code print(Typesetting:-Parse:-ConvertTo1D(<math>))}, which the client sends to have 2-D
     * math turned into 1-D input, or null as for evaluatedMath.
     */
    static String convertedMath(String statement) {
        if (!statement.startsWith(CONVERT_TO_1D)) {
            return null;
        }
        try {
            Typeset reader = new Typeset(statement);
            Node print = reader.item();
            reader.skipSpace();
            if (reader.pos != statement.length() || print.args.size() != 1 || !print.attributes.isEmpty()) {
                return null;
            }
            Node call = print.args.get(0);
            if (call.args.size() != 1 || !call.attributes.isEmpty()) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            return linear(call.args.get(0), sb, true) ? sb.toString() : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The 1-D text of math written as Typesetting:- calls, or null as for evaluatedMath. */
    static String linearMath(String math) {
        try {
            Typeset reader = new Typeset(math);
            Node n = reader.item();
            reader.skipSpace();
            StringBuilder sb = new StringBuilder();
            return reader.pos == math.length() && linear(n, sb, true) ? sb.toString() : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The math of a 1-D statement as the client's 2-D typing gives it, as ".m" text (an expression
     * sequence of one mrow), or null for text this reader does not take. It takes names, numbers,
     * + - * / ^, brackets and function calls: * is mo("&sdot;"), a quotient an mfrac of the product
     * before it (brackets around a part dropped), a power an msup, f(x) an mi and an mfenced.
     */
    static String parsedMath(String text) {
        try {
            Typeset reader = new Typeset(text);
            Node row = reader.sum();
            reader.skipSpace();
            return reader.pos == text.length() ? Dotm.expseq(dotm(row)) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // ---- 1-D text as math, for parse requests ----

    /** sum := '-'? product (('+' | '-') product)*, as an mrow. */
    private Node sum() {
        Node row = element("mrow");
        String sign = take('-') ? "-" : null;
        while (true) {
            if (sign != null) {
                row.args.add(token("mo", sign));
            }
            row.args.addAll(product());
            sign = take('+') ? "+" : take('-') ? "-" : null;
            if (sign == null) {
                return row;
            }
        }
    }

    /** product := power (('*' | '/') power)*, as the elements of a row. */
    private List<Node> product() {
        List<Node> row = new ArrayList<>();
        factor(row, power());
        while (true) {
            if (take('*')) {
                row.add(token("mo", "&sdot;"));
                factor(row, power());
            } else if (take('/')) {
                Node numerator = row.size() == 1 ? row.get(0) : element("mrow", row.toArray(new Node[0]));
                row = new ArrayList<>();
                row.add(element("mfrac", unbracketed(numerator), unbracketed(power())));
            } else {
                return row;
            }
        }
    }

    /** power := primary ('^' '-'? primary)? */
    private Node power() {
        Node base = primary();
        if (!take('^')) {
            return base;
        }
        Node exponent = take('-') ? element("mrow", token("mo", "-"), primary())
            : unbracketed(primary());
        return element("msup", base, exponent);
    }

    /** primary := number | name | name '(' (sum (',' sum)*)? ')' | '(' sum ')'; a call is an mrow. */
    private Node primary() {
        if (take('(')) {
            Node inner = sum();
            if (!take(')')) {
                throw new IllegalArgumentException();
            }
            return element("mfenced", inner);
        }
        int start = pos;
        while (pos < src.length() && (Character.isLetterOrDigit(src.charAt(pos)) || src.charAt(pos) == '_'
            || src.charAt(pos) == '.')) {
            pos++;
        }
        String word = src.substring(start, pos);
        if (word.matches("[0-9]+(\\.[0-9]*)?|\\.[0-9]+")) {
            return token("mn", word);
        }
        if (!word.matches("[A-Za-z_][A-Za-z_0-9]*")) {
            throw new IllegalArgumentException();
        }
        Node name = token("mi", word);
        if (!take('(')) {
            return name;
        }
        Node arguments = element("mfenced");
        if (!take(')')) {
            do {
                arguments.args.add(sum());
            } while (take(','));
            if (!take(')')) {
                throw new IllegalArgumentException();
            }
        }
        return element("mrow", name, arguments);
    }

    /** Adds a factor to a product's row, a function call as its name and brackets. */
    private static void factor(List<Node> row, Node n) {
        if (n.name.equals(PREFIX + "mrow")) {
            row.addAll(n.args);
        } else {
            row.add(n);
        }
    }

    /** The row inside brackets, for a part of a fraction or a power that shows it without them. */
    private static Node unbracketed(Node n) {
        return n.name.equals(PREFIX + "mfenced") ? n.args.get(0) : n;
    }

    private static Node token(String tag, String text) {
        return element(tag, new Node(null, text));
    }

    private static Node element(String tag, Node... args) {
        Node n = new Node(PREFIX + tag, null);
        n.args.addAll(List.of(args));
        return n;
    }

    /** The ".m" text of math made by element, a string for a token's text. */
    private static String dotm(Node n) {
        StringBuilder sb = new StringBuilder();
        if (n.name == null) {
            Dotm.string(sb, n.text);
            return sb.toString();
        }
        String[] args = new String[n.args.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = dotm(n.args.get(i));
        }
        Dotm.function(sb, n.name, args);
        return sb.toString();
    }

    // ---- reading the client's 1-D form of the math ----

    private void skipSpace() {
        while (pos < src.length() && Character.isWhitespace(src.charAt(pos))) {
            pos++;
        }
    }

    private boolean take(char c) {
        skipSpace();
        if (pos < src.length() && src.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    /** item := term ('=' term)? ; an equation is returned as a call named "=". */
    private Node item() {
        Node left = term();
        if (take('=')) {
            Node eq = new Node("=", null);
            eq.args.add(left);
            eq.args.add(term());
            return eq;
        }
        return left;
    }

    /** term := string | name (':-' name)* ('(' (item (',' item)*)? ')')? */
    private Node term() {
        skipSpace();
        if (pos >= src.length()) {
            throw new IllegalArgumentException();
        }
        if (src.charAt(pos) == '"') {
            return new Node(null, quoted('"'));
        }
        StringBuilder name = new StringBuilder(simpleName());
        while (src.startsWith(":-", pos)) {
            pos += 2;
            name.append(":-").append(simpleName());
        }
        if (!take('(')) {
            return new Node(null, name.toString());
        }
        Node call = new Node(name.toString(), null);
        if (!take(')')) {
            do {
                Node arg = item();
                if ("=".equals(arg.name) && arg.args.get(0).name == null) {
                    call.attributes.add(new Node[] {arg.args.get(0), arg.args.get(1)});
                } else {
                    call.args.add(arg);
                }
            } while (take(','));
            if (!take(')')) {
                throw new IllegalArgumentException();
            }
        }
        return call;
    }

    private String simpleName() {
        skipSpace();
        if (pos < src.length() && src.charAt(pos) == '\'') {
            return quoted('\'');
        }
        int start = pos;
        while (pos < src.length() && (Character.isLetterOrDigit(src.charAt(pos)) || src.charAt(pos) == '_'
            || src.charAt(pos) == '.')) {
            pos++;
        }
        if (start == pos) {
            throw new IllegalArgumentException();
        }
        return src.substring(start, pos);
    }

    /** A quoted string or name; a backslash takes the next character as it is. */
    private String quoted(char quote) {
        StringBuilder sb = new StringBuilder();
        for (pos++; pos < src.length(); pos++) {
            char c = src.charAt(pos);
            if (c == '\\' && pos + 1 < src.length()) {
                sb.append(src.charAt(++pos));
            } else if (c == quote) {
                pos++;
                return sb.toString();
            } else {
                sb.append(c);
            }
        }
        throw new IllegalArgumentException();
    }

    // ---- writing the 1-D text ----

    /**
     * Appends the 1-D text of a math element. alone: the element is the only one of its row, so a
     * fraction needs no brackets around it, as it needs none after anything but '/' or '^'. Returns
     * false for an element this reader does not know.
     */
    private static boolean linear(Node n, StringBuilder sb, boolean alone) {
        if (n.name == null || !n.name.startsWith(PREFIX)) {
            return false;
        }
        String tag = n.name.substring(PREFIX.length());
        switch (tag) {
            case "mrow":
                return row(n.args, sb, alone && n.args.size() == 1, "");
            case "mn":
            case "mi":
                if (n.args.size() != 1 || n.args.get(0).name != null) {
                    return false;
                }
                String text = n.args.get(0).text;
                if (text.startsWith("&")) {
                    text = tag.equals("mi") ? entityName(text) : null;
                    if (text == null) {
                        return false;
                    }
                }
                sb.append(text);
                return true;
            case "mo":
                if (n.args.size() != 1 || n.args.get(0).name != null) {
                    return false;
                }
                String op = operator(n.args.get(0).text);
                if (op == null) {
                    return false;
                }
                sb.append(op);
                return true;
            case "mspace":
                sb.append("newline".equals(n.attribute("linebreak")) ? '\n' : ' ');
                return true;
            case "mfenced":
                String open = n.attribute("open");
                String close = n.attribute("close");
                String separators = n.attribute("separators");
                sb.append(open == null ? "(" : open);
                boolean ok = row(n.args, sb, n.args.size() == 1,
                    separators == null || separators.isEmpty() ? "," : separators.substring(0, 1));
                sb.append(close == null ? ")" : close);
                return ok;
            case "msqrt":
                sb.append("sqrt(");
                boolean inside = row(n.args, sb, n.args.size() == 1, "");
                sb.append(')');
                return inside;
            case "mfrac":
            case "msup":
                if (n.args.size() != 2) {
                    return false;
                }
                StringBuilder a = new StringBuilder();
                StringBuilder b = new StringBuilder();
                if (!linear(n.args.get(0), a, true) || !linear(n.args.get(1), b, true)) {
                    return false;
                }
                boolean fraction = tag.equals("mfrac");
                boolean bracketed = fraction && !alone && sb.length() > 0
                    && "/^".indexOf(sb.charAt(sb.length() - 1)) >= 0;
                sb.append(bracketed ? "(" : "").append(operand(a)).append(fraction ? '/' : '^')
                    .append(operand(b)).append(bracketed ? ")" : "");
                return true;
            default:
                return false;
        }
    }

    /**
     * The name of an entity (&pi; is Pi, &alpha; alpha) as the program's own maps give it: its
     * entity map (com.tallezo.util.MathMLEntityMap) gives the entity's character, the identifier
     * model's map (WmiIdentifierModel.mapUnicodeToString) the name of that character. The program's
     * classes are on the class path that the launcher (stubs/bin/mserver) gives the stand-in; null
     * where they or the name are missing.
     */
    private static String entityName(String entity) {
        if (!entity.endsWith(";")) {
            return null;
        }
        try {
            Map<?, ?> entities = (Map<?, ?>) Class.forName("com.tallezo.util.MathMLEntityMap")
                .getMethod("getInstance").invoke(null);
            Object character = entities.get(entity.substring(1, entity.length() - 1));
            return character == null ? null : (String) Class.forName("com.tallezo.mathdoc.model.math.WmiIdentifierModel")
                .getMethod("mapUnicodeToString", String.class).invoke(null, character);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    /**
     * Appends the elements of a row, or those of brackets with their separator between them. Two
     * operands side by side are multiplied, except a name before brackets: a function call.
     */
    private static boolean row(List<Node> items, StringBuilder sb, boolean alone, String separator) {
        String before = null; // the tag of the last operand, null after an operator
        for (int i = 0; i < items.size(); i++) {
            Node item = items.get(i);
            String tag = item.name != null && item.name.startsWith(PREFIX)
                ? item.name.substring(PREFIX.length()) : "";
            if (tag.equals("mi") && item.args.size() == 1 && "".equals(item.args.get(0).text)) {
                continue; // an empty name, a place for input, stands for nothing
            }
            if (i > 0) {
                sb.append(separator);
            }
            if (tag.equals("mspace")) {
                linear(item, sb, alone);
                continue;
            }
            boolean isOperator = tag.equals("mo");
            if (!isOperator && before != null && separator.isEmpty()
                && !(before.equals("mi") && tag.equals("mfenced"))) {
                sb.append('*');
            }
            if (!linear(item, sb, alone)) {
                return false;
            }
            before = isOperator || separator.length() > 0 ? null : tag;
        }
        return true;
    }

    /** A part of a fraction or power: bracketed unless it is one number or name. */
    private static String operand(StringBuilder s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '.' && c != '_') {
                return "(" + s + ")";
            }
        }
        return s.toString();
    }

    /** The 1-D form of an operator's text, or null for one this reader does not know. */
    private static String operator(String op) {
        // a numeric character reference (the client's Copy as MathML writes + as &#x2b;) is its character
        Matcher ref = Pattern.compile("&#x(\\p{XDigit}+);|&#(\\d+);").matcher(op.trim());
        if (ref.matches()) {
            op = new String(Character.toChars(ref.group(1) != null
                    ? Integer.parseInt(ref.group(1), 16) : Integer.parseInt(ref.group(2))));
        }
        switch (op.trim()) {
            case "&Assign;":
            case "&coloneq;":
                return ":=";
            case "&plus;":
                return "+";
            case "&minus;":
            case "&uminus0;":
                return "-";
            case "&sdot;":
            case "&times;":
            case "&InvisibleTimes;":
                return "*";
            case "&div;":
                return "/";
            case "&equals;":
                return "=";
            case "&ApplyFunction;":
                return "";
            default:
                return op.startsWith("&") ? null : op;
        }
    }
}
