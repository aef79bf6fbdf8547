package enginestandin;

import java.io.EOFException;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the math engine stand-in (see EngineStandIn): procedures and their debugger, a plain
 * stand-in for the engine's own. {@code name := proc(params) local ...; statements end proc} keeps
 * the procedure; a call of it runs its statements in order (assignments to its parameters and
 * locals, expressions, return), each evaluated with the stand-in's arithmetic and the values of
 * the parameters and locals put in; the value of the last statement run is the call's value.
 * Statements are simple ones: an if or loop statement gives an error.
 * <p>
 * {@code stopat(p)} / {@code stopat(p, n)} sets a stop point before statement 1 (or n) of p, and
 * {@code unstopat(p[, n])} removes it, both answered with the list of procedures that have stop
 * points; a {@code DEBUG()} statement stops before the statement after it. At a stop the stand-in
 * sends the debugger output the client reads, a DEBUG stream with the value of the statement just
 * run (if any), the procedure's name and the statement's number and text, and then a DEBUG_READLINE
 * stream, whose reply is the debugger command (a name or string; the older client ends it with a
 * newline): next (the next statement of this procedure or, after its end, of the caller), step and
 * into (the next statement, also in called procedures), outfrom and return (the next statement
 * after this procedure returns), cont (on to the next stop point), quit, done and stop (the
 * evaluation ends without a result), showstat [p] (the procedure with its statement numbers,
 * stop points marked *), stopat / unstopat [p [n]]; any other text is evaluated as a statement
 * with the procedure's parameters and locals (an assignment to one of them sets it) and its value,
 * or its error, is sent as DEBUG output before the prompt comes again.
 */
final class Debugger {
    private static final Pattern DEFINITION = Pattern.compile("(?s)([A-Za-z_]\\w*)\\s*:=\\s*(proc\\s*\\(.*)");
    private static final Pattern DEFINED = Pattern.compile("\\b[A-Za-z_]\\w*\\s*:=\\s*proc\\s*\\(");
    private static final Pattern STOPS = Pattern.compile("\\b(un)?stopat\\s*\\(");
    private static final Pattern DECLARATION = Pattern.compile("(?s)(local|global|options?|description)\\b(.*)");
    private static final Pattern COMMAND = Pattern.compile("([A-Za-z_]\\w*)((\\s+[A-Za-z0-9_]\\S*)*)\\s*");
    private static final Pattern RETURN_STATEMENT = Pattern.compile("(?s)return\\b(.*)");
    private static final Pattern BLOCK = Pattern.compile("(?s)(if|for|while|do)\\b.*");
    private static final int MAX_DEPTH = 100;

    /** How far the evaluation runs before the next stop. */
    private enum Mode { CONT, NEXT, STEP, RETURN }

    private static final class Procedure {
        final String name;
        final String text;
        final List<String> params = new ArrayList<>();
        final List<String> locals = new ArrayList<>();
        final List<String> declarations = new ArrayList<>();
        final List<String> statements = new ArrayList<>();
        final TreeSet<Integer> stops = new TreeSet<>();

        Procedure(String name, String text) {
            this.name = name;
            this.text = text;
        }
    }

    /** A running procedure: its parameters' and locals' values. */
    private static final class Frame {
        final Procedure procedure;
        final Map<String, String> values = new HashMap<>();

        Frame(Procedure procedure) {
            this.procedure = procedure;
        }
    }

    /** The evaluation ends: the debugger's quit. */
    private static final class Quit extends RuntimeException {
        Quit() {
            super(null, null, false, false);
        }
    }

    private final Map<String, Procedure> procedures = new LinkedHashMap<>();
    private EngineStandIn engine;
    private Mode mode;
    private int modeDepth;
    private int depth;
    private boolean debugCalled;
    /** The value of the statement last run, shown at the next stop. */
    private String lastValue;

    /** True when the command defines a procedure, sets stop points or calls a kept procedure. */
    boolean handles(String command) {
        return DEFINED.matcher(command).find() || STOPS.matcher(command).find()
            || Maplets.callsOneOf(command, procedures.keySet());
    }

    /** The kept procedures' names and texts, in the order they were defined. */
    Map<String, String> procedures() {
        Map<String, String> texts = new LinkedHashMap<>();
        for (Procedure p : procedures.values()) {
            texts.put(p.name, p.text);
        }
        return texts;
    }

    /** Answers every statement of the command. Returns false when the client is gone. */
    boolean answer(String command, EngineStandIn engine) throws IOException {
        this.engine = engine;
        mode = Mode.CONT;
        depth = 0;
        debugCalled = false;
        lastValue = null;
        for (String[] statement : Maplets.statements(command)) {
            String text = statement[0].trim();
            if (text.isEmpty()) {
                continue;
            }
            List<Arithmetic.Outcome> outcomes;
            try {
                outcomes = statement(text, statement[1]);
            } catch (Quit q) {
                return true;
            } catch (IllegalArgumentException e) {
                outcomes = List.of(Arithmetic.error(BigInteger.ZERO, e.getMessage(), null));
            }
            for (Arithmetic.Outcome o : outcomes) {
                if (o.isQuit()) {
                    return true;
                }
                if (!engine.sendStream(o.stream, o.dotm)) {
                    return false;
                }
                if (o.ends()) {
                    return true;
                }
            }
        }
        return true;
    }

    private List<Arithmetic.Outcome> statement(String text, String terminator) throws IOException {
        Matcher definition = DEFINITION.matcher(text);
        if (definition.matches()) {
            Procedure p = define(definition.group(1), definition.group(2));
            StringBuilder left = new StringBuilder();
            Dotm.name(left, p.name);
            StringBuilder right = new StringBuilder();
            Dotm.name(right, p.text);
            // an assignment is shown as name := value (see Names)
            return terminator.equals(";")
                ? List.of(new Arithmetic.Outcome("RESULT", Dotm.expseq(">" + left + right))) : List.of();
        }
        for (String call : new String[] {"stopat", "unstopat"}) {
            List<String> args = Names.call(text, call);
            if (args != null && !args.isEmpty()) {
                stops(call, args.get(0), args.size() > 1 ? args.get(1) : null);
                return terminator.equals(";") ? List.of(new Arithmetic.Outcome("RESULT", stopList())) : List.of();
            }
        }
        return Arithmetic.answer(calls(text, null) + terminator, false);
    }

    /** Keeps proc(params) declarations; statements end [proc]. */
    private Procedure define(String name, String text) {
        Procedure p = new Procedure(name, text.replaceAll("\\s+", " ").trim());
        int open = text.indexOf('(');
        int close = Maplets.matching(text, open);
        for (String param : Maplets.split(text.substring(open + 1, Math.min(close, text.length())))) {
            p.params.add(param.replaceAll("::.*", "").trim());
        }
        String body = close < text.length() ? text.substring(close + 1) : "";
        body = body.replaceFirst("\\s*;?\\s*\\bend(\\s+proc)?\\s*$", "");
        for (String[] s : Maplets.statements(body)) {
            String statement = s[0].replaceAll("#[^\\n]*", "").replaceAll("\\s+", " ").trim();
            Matcher declaration = DECLARATION.matcher(statement);
            if (statement.isEmpty()) {
                continue;
            }
            if (p.statements.isEmpty() && declaration.matches()) {
                p.declarations.add(statement);
                if (declaration.group(1).equals("local")) {
                    for (String local : Maplets.split(declaration.group(2))) {
                        p.locals.add(local.replaceAll("::.*", "").trim());
                    }
                }
            } else {
                p.statements.add(statement);
            }
        }
        procedures.put(name, p);
        return p;
    }

    private void stops(String call, String name, String number) {
        Procedure p = procedures.get(name.trim());
        if (p == null) {
            throw new IllegalArgumentException(name.trim() + " is not a procedure");
        }
        if (call.equals("unstopat")) {
            if (number == null) {
                p.stops.clear();
            } else {
                p.stops.remove(statementNumber(p, number));
            }
        } else {
            p.stops.add(number == null ? 1 : statementNumber(p, number));
        }
    }

    private static int statementNumber(Procedure p, String number) {
        try {
            int n = Integer.parseInt(number.trim());
            if (n >= 1 && n <= p.statements.size()) {
                return n;
            }
        } catch (NumberFormatException e) {
            // not a number: the error below
        }
        throw new IllegalArgumentException(p.name + " has no statement " + number.trim());
    }

    /** The list of the procedures that have stop points. */
    private String stopList() {
        List<String> names = new ArrayList<>();
        for (Procedure p : procedures.values()) {
            if (!p.stops.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                Dotm.name(sb, p.name);
                names.add(sb.toString());
            }
        }
        StringBuilder list = new StringBuilder();
        Dotm.list(list, names.toArray(new String[0]));
        return Dotm.expseq(list.toString());
    }

    /** The text with each call of a kept procedure run and its value put in its place. */
    private String calls(String text, Frame frame) throws IOException {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '"' || c == '`' || c == '\'') {
                int end = Maplets.endOfQuote(text, i);
                sb.append(text, i, end);
                i = end;
                continue;
            }
            if (!Character.isLetter(c) && c != '_') {
                sb.append(c);
                i++;
                continue;
            }
            int end = i;
            while (end < text.length() && (Character.isLetterOrDigit(text.charAt(end)) || text.charAt(end) == '_')) {
                end++;
            }
            String name = text.substring(i, end);
            int open = end;
            while (open < text.length() && Character.isWhitespace(text.charAt(open))) {
                open++;
            }
            Procedure p = procedures.get(name);
            if (p == null || open >= text.length() || text.charAt(open) != '(' || text.startsWith(":-", i - 2)) {
                sb.append(name);
                i = end;
                continue;
            }
            int close = Maplets.matching(text, open);
            List<String> args = new ArrayList<>();
            for (String arg : Maplets.split(text.substring(open + 1, Math.min(close, text.length())))) {
                args.add(evaluate(arg, frame));
            }
            String value = run(p, args);
            sb.append(value.matches("[A-Za-z0-9_.]+") ? value : "(" + value + ")");
            i = close + 1;
        }
        return sb.toString();
    }

    /** The value of an expression as 1-D text, with the frame's values and the session's put in. */
    private String evaluate(String expression, Frame frame) throws IOException {
        String text = calls(expression, frame);
        List<String> keep = new ArrayList<>();
        if (frame != null) {
            text = Names.put(text, frame.values::get);
            keep.addAll(frame.procedure.params);
            keep.addAll(frame.procedure.locals);
        }
        text = Names.substitute(text, keep.toArray(new String[0])).trim();
        String value = Arithmetic.value(text);
        return value != null ? value : text;
    }

    /** Runs a statement of the frame's procedure; returns its value, or null for DEBUG(). */
    private String execute(String statement, Frame frame) throws IOException {
        if (statement.matches("DEBUG\\s*\\(\\s*\\)")) {
            debugCalled = true;
            return null;
        }
        if (BLOCK.matcher(statement).matches()) {
            throw new IllegalArgumentException("the stand-in runs no if or loop statements");
        }
        int assign = Maplets.indexOutside(statement, ":=");
        if (assign > 0 && statement.substring(0, assign).trim().matches("[A-Za-z_]\\w*")) {
            String value = evaluate(statement.substring(assign + 2), frame);
            frame.values.put(statement.substring(0, assign).trim(), value);
            return value;
        }
        return evaluate(statement, frame);
    }

    /** Runs a procedure with the arguments' values; returns its value. */
    private String run(Procedure p, List<String> args) throws IOException {
        if (depth >= MAX_DEPTH) {
            throw new IllegalArgumentException("too many levels of recursion");
        }
        Frame frame = new Frame(p);
        for (int i = 0; i < p.params.size() && i < args.size(); i++) {
            frame.values.put(p.params.get(i), args.get(i));
        }
        depth++;
        try {
            String value = "NULL";
            for (int i = 0; i < p.statements.size(); i++) {
                String statement = p.statements.get(i);
                if (stopsAt(p, i + 1)) {
                    prompt(frame, i + 1);
                }
                Matcher ret = RETURN_STATEMENT.matcher(statement);
                if (ret.matches()) {
                    value = ret.group(1).trim().isEmpty() ? "NULL" : evaluate(ret.group(1), frame);
                    lastValue = value;
                    break;
                }
                String v = execute(statement, frame);
                if (v != null) {
                    value = v;
                }
                lastValue = v;
            }
            return value;
        } finally {
            depth--;
            if (depth == 0) {
                mode = Mode.CONT; // back at the top: the next call runs to its stop points
            } else if (mode == Mode.RETURN && depth < modeDepth) {
                mode = Mode.STEP; // stop at the caller's next statement
            }
        }
    }

    private boolean stopsAt(Procedure p, int number) {
        if (debugCalled || p.stops.contains(number)) {
            return true;
        }
        switch (mode) {
            case STEP:
                return true;
            case NEXT:
                return depth <= modeDepth;
            default:
                return false;
        }
    }

    /** The debugger's stop: shows where it is and answers commands until one runs on. */
    private void prompt(Frame frame, int number) throws IOException {
        debugCalled = false;
        StringBuilder out = new StringBuilder();
        if (lastValue != null) {
            out.append(lastValue).append('\n');
        }
        lastValue = null;
        out.append(frame.procedure.name).append(":\n").append(line(frame.procedure, number));
        debug(out.toString());
        while (true) {
            String reply = engine.ask("DEBUG_READLINE", string(""));
            if (reply == null) {
                throw new EOFException();
            }
            String command = text(reply).trim().replaceFirst("[;:]$", "").trim();
            Matcher m = COMMAND.matcher(command);
            String word = m.matches() ? m.group(1) : "";
            String[] args = m.matches() ? m.group(2).trim().split("\\s+") : new String[0];
            switch (word) {
                case "next":
                    mode = Mode.NEXT;
                    modeDepth = depth;
                    return;
                case "step":
                case "into":
                    mode = Mode.STEP;
                    return;
                case "outfrom":
                case "return":
                    mode = Mode.RETURN;
                    modeDepth = depth;
                    return;
                case "cont":
                    mode = Mode.CONT;
                    return;
                case "quit":
                case "done":
                case "stop":
                    throw new Quit();
                default:
                    debug(command(word, args, command, frame));
            }
        }
    }

    /** The output of a command that does not run on: showstat, stopat, unstopat or a statement. */
    private String command(String word, String[] args, String command, Frame frame) throws IOException {
        String name = args.length > 0 && !args[0].isEmpty() ? args[0] : frame.procedure.name;
        try {
            switch (word) {
                case "showstat":
                    if (!procedures.containsKey(name)) {
                        throw new IllegalArgumentException(name + " is not a procedure");
                    }
                    return showstat(procedures.get(name));
                case "stopat":
                case "unstopat":
                    stops(word, name, args.length > 1 ? args[1] : null);
                    List<String> names = new ArrayList<>();
                    for (Procedure p : procedures.values()) {
                        if (!p.stops.isEmpty()) {
                            names.add(p.name);
                        }
                    }
                    return names + "\n";
                default:
                    if (!word.isEmpty() && args.length > 0 && !args[0].isEmpty()) {
                        throw new IllegalArgumentException("unknown debugger command " + word);
                    }
                    String value = execute(command, frame);
                    return value == null ? "" : value + "\n";
            }
        } catch (IllegalArgumentException e) {
            return "Error, " + e.getMessage() + "\n";
        }
    }

    private String showstat(Procedure p) {
        int open = p.text.indexOf('(');
        StringBuilder sb = new StringBuilder(p.name).append(" := ");
        sb.append(p.text, 0, Maplets.matching(p.text, open) + 1).append('\n');
        for (String declaration : p.declarations) {
            sb.append(declaration).append(";\n");
        }
        for (int i = 1; i <= p.statements.size(); i++) {
            sb.append(line(p, i));
        }
        return sb.append("end proc\n").toString();
    }

    /** A statement as the debugger shows it: its number, * at a stop point, its text. */
    private static String line(Procedure p, int number) {
        return String.format("%4d%s  %s;\n", number, p.stops.contains(number) ? "*" : " ",
            p.statements.get(number - 1));
    }

    private void debug(String text) throws IOException {
        if (!text.isEmpty() && !engine.sendStream("DEBUG", string(text))) {
            throw new EOFException();
        }
    }

    private static String string(String s) {
        StringBuilder sb = new StringBuilder();
        Dotm.string(sb, s);
        return Dotm.expseq(sb.toString());
    }

    /** The characters of a reply that is a name or a string, possibly in an expression sequence. */
    static String text(String dotm) {
        int[] pos = {0};
        if (dotm.startsWith("6")) {
            pos[0]++;
            shortInt(dotm, pos);
        }
        if (pos[0] >= dotm.length() || (dotm.charAt(pos[0]) != '%' && dotm.charAt(pos[0]) != 'Q')) {
            return "";
        }
        pos[0]++;
        int length = shortInt(dotm, pos);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length && pos[0] < dotm.length(); i++) {
            char c = dotm.charAt(pos[0]++);
            sb.append(c == '~' ? ' ' : c == '|' ? (char) shortInt(dotm, pos) : c);
        }
        return sb.toString();
    }

    /** Reads a short integer as Dotm.shortInt writes it. */
    private static int shortInt(String s, int[] pos) {
        boolean negative = s.charAt(pos[0]) == '~';
        if (negative) {
            pos[0]++;
        }
        int c = s.charAt(pos[0]++);
        int v = 0;
        if (c < 91) {
            v = c - 33;
        } else {
            for (int shift = 0; ; shift += 4, c = s.charAt(pos[0]++)) {
                if (c >= 107) {
                    v |= (c - 107) << shift;
                    break;
                }
                v |= (c - 91) << shift;
            }
        }
        return negative ? -v : v;
    }
}
