package enginestandin;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;

/**
 * Part of the math engine stand-in (see EngineStandIn): the session's names. {@code name := value}
 * evaluates the value, keeps it for the session and answers the assignment; a statement that
 * names an assigned name or a ditto ({@code %}, {@code %%}, {@code %%%}: the last three results,
 * an assignment's value among them) is answered with the values put in its place. An unassigned
 * name stays a name. protect(...) and unprotect(...) give NULL. Requests for LaTeX (see Latex)
 * and plots (see Plots) are handed on before any value is put in, those of the unit converter
 * (see Units) before and after.
 */
final class Names {
    /** How the value of an assignment is marked in a DAG: a fixed branch of two. */
    private static final char ASSIGN = '>';
    private static final int DITTOS = 3;
    private static final int MAX_ROUNDS = 1000;

    /** Values as 1-D text, as typed or put in when assigned. */
    private static final Map<String, String> VALUES = new HashMap<>();
    /** The last results, the latest first. */
    private static final List<String> DITTO = new ArrayList<>();

    private Names() {
    }

    /** The answers to a statement, or null when it names no value and is answered as before. */
    static List<Arithmetic.Outcome> answer(String statement) {
        List<Arithmetic.Outcome> own = Latex.answer(statement);
        if (own == null) {
            own = Plots.answer(statement);
            if (own != null && "RESULT".equals(own.get(0).stream)) {
                remember(statement);
            }
        }
        if (own != null) {
            return own;
        }
        if (statement.matches("(un)?protect\\(.*\\)")) {
            return new ArrayList<>(); // NULL, which shows nothing
        }
        List<Arithmetic.Outcome> units = Units.answer(statement);
        if (units != null) {
            return units;
        }
        int assign = assignment(statement);
        if (assign > 0) {
            return assign(statement.substring(0, assign).trim(), statement.substring(assign + 2).trim());
        }
        String substituted = substitute(statement);
        return substituted.equals(statement) ? null : Arithmetic.answer(substituted, false, false);
    }

    /** The assigned names with their values as 1-D text. */
    static Map<String, String> values() {
        return Collections.unmodifiableMap(VALUES);
    }

    /** Keeps the text of a statement that gave a result as the last result. */
    static void remember(String statement) {
        DITTO.add(0, statement);
        if (DITTO.size() > DITTOS) {
            DITTO.remove(DITTOS);
        }
    }

    private static List<Arithmetic.Outcome> assign(String name, String value) {
        String text = substitute(value);
        if (names(text).contains(name)) {
            return List.of(Arithmetic.error(BigInteger.ZERO, "recursive assignment", null));
        }
        List<String> dittos = new ArrayList<>(DITTO);
        List<Arithmetic.Outcome> outcomes = new ArrayList<>();
        boolean failed = false;
        for (Arithmetic.Outcome o : Arithmetic.answer(text, false, false)) {
            failed |= "EXCEPT".equals(o.stream);
            if (!"RESULT".equals(o.stream)) {
                outcomes.add(o);
                continue;
            }
            StringBuilder left = new StringBuilder();
            Dotm.name(left, name);
            // a single value is the expression sequence's only entry
            String single = Dotm.expseq("");
            String right = o.dotm.startsWith(single) ? o.dotm.substring(single.length()) : o.dotm;
            outcomes.add(new Arithmetic.Outcome("RESULT", Dotm.expseq(ASSIGN + left.toString() + right)));
        }
        // the value is the result, not the results of its parts
        DITTO.clear();
        DITTO.addAll(dittos);
        if (!failed) {
            VALUES.put(name, text);
            remember(text);
        }
        return outcomes;
    }

    /**
     * The offset of the ':=' of an assignment to a simple name, or -1. Only a name may stand
     * before it; an assignment to an indexed or typed name is not read.
     */
    private static int assignment(String statement) {
        int at = statement.indexOf(":=");
        return at > 0 && statement.substring(0, at).trim().matches("[A-Za-z_][A-Za-z0-9_]*") ? at : -1;
    }

    /**
     * The text with the values of assigned names put in, until no more can be put in, and then
     * those of the dittos (kept as put in). The names keep (plot variables) stay, as do names
     * after ':-' and the names of called functions. Values are bracketed where needed.
     */
    static String substitute(String text, String... keep) {
        String current = text;
        for (int round = 0; round < MAX_ROUNDS; round++) {
            String next = put(current, name -> List.of(keep).contains(name) ? null : VALUES.get(name));
            if (next.equals(current)) {
                break;
            }
            current = next;
        }
        StringBuilder sb = new StringBuilder();
        int quote = -1;
        for (int i = 0; i < current.length(); i++) {
            char c = current.charAt(i);
            int end = i + 1;
            if (c == '%' && quote < 0) {
                while (end < current.length() && current.charAt(end) == '%') {
                    end++;
                }
                sb.append(end - i <= DITTO.size() ? bracketed(DITTO.get(end - i - 1)) : "NULL");
            } else {
                if (quote < 0 && (c == '"' || c == '`' || c == '\'')) {
                    quote = c;
                } else if (c == quote) {
                    quote = -1;
                }
                sb.append(c);
            }
            i = end - 1;
        }
        return sb.toString();
    }

    /** The text with the values that valueOf gives (null: none) put in place of names. */
    static String put(String text, Function<String, String> valueOf) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int end = i + 1;
            if (c == '"' || c == '`' || c == '\'') {
                end = text.indexOf(c, i + 1) < 0 ? text.length() : text.indexOf(c, i + 1) + 1;
                sb.append(text, i, end);
            } else if (Character.isLetter(c) || c == '_') {
                while (end < text.length() && (Character.isLetterOrDigit(text.charAt(end)) || text.charAt(end) == '_')) {
                    end++;
                }
                String name = text.substring(i, end);
                boolean free = !text.startsWith(":-", i - 2) && !text.startsWith("(", end);
                String value = free ? valueOf.apply(name) : null;
                sb.append(value == null ? name : bracketed(value));
            } else {
                sb.append(c);
            }
            i = end - 1;
        }
        return sb.toString();
    }

    /** The free names of a text: not quoted, not after ':-', not called. */
    static Set<String> names(String text) {
        Set<String> names = new TreeSet<>();
        put(text, name -> {
            names.add(name);
            return null;
        });
        return names;
    }

    /** A value as it is put in place of a name: bracketed unless it is one number, name or call. */
    private static String bracketed(String value) {
        boolean call = value.matches("[A-Za-z_][A-Za-z0-9_]*\\(.*\\)")
            && call(value, value.substring(0, value.indexOf('('))) != null;
        return call || value.matches("[A-Za-z0-9_.]+|\"[^\"]*\"") ? value : "(" + value + ")";
    }

    /**
     * The arguments of a call {@code name(arguments)} that is the whole text, or null. The name
     * may be quoted with back quotes; arguments are split at commas outside brackets and quotes.
     */
    static List<String> call(String text, String name) {
        String t = text.trim();
        if (!t.startsWith(name) || !t.endsWith(")") || !t.substring(name.length()).trim().startsWith("(")) {
            return null;
        }
        String inside = t.substring(t.indexOf('(', name.length()) + 1, t.length() - 1);
        List<String> args = new ArrayList<>();
        int depth = 0;
        int start = 0;
        for (int i = 0; i < inside.length(); i++) {
            char c = inside.charAt(i);
            if (c == '"' || c == '`' || c == '\'') {
                int close = inside.indexOf(c, i + 1);
                i = close < 0 ? inside.length() : close;
            } else if (c == '(' || c == '[' || c == '{') {
                depth++;
            } else if (c == ')' || c == ']' || c == '}') {
                if (--depth < 0) {
                    return null; // the call ends before the text does
                }
            } else if (c == ',' && depth == 0) {
                args.add(inside.substring(start, i).trim());
                start = i + 1;
            }
        }
        if (!inside.trim().isEmpty()) {
            args.add(inside.substring(start).trim());
        }
        return args;
    }
}
