package enginestandin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Part of the math engine stand-in (see EngineStandIn): the session's names as the client's tools
 * ask for them. print(CommandCompletion:-Completions("prefix", ...)), sent by Tools > Complete
 * Command, prints a sequence whose first element is the list of the names that begin with the
 * prefix: the stand-in's own commands and the session's assigned names (see Names) and procedures
 * (see Debugger), sorted. _UIUtils:-VariableManager:-ListActiveVariables(...), sent by the Variables
 * palette, gives a list of rows [name, type, value], one for each assigned name and procedure: the
 * value's type (integer, fraction, float, string, symbol, procedure, else unknown) and its 1-D text
 * (a number's value, a procedure's text).
 */
final class Session {
    private static final String COMPLETIONS = "CommandCompletion:-Completions";
    private static final String VARIABLES = "_UIUtils:-VariableManager:-ListActiveVariables";
    /** The commands that the stand-in answers. */
    private static final List<String> COMMANDS = List.of("CommandCompletion", "DEBUG", "HelpTools", "LaTeX",
        "Maplets", "Security", "Typesetting", "Units", "convert", "gc", "plot", "plot3d", "print", "protect",
        "stopat", "unprotect", "unstopat");

    private Session() {
    }

    /** The answer to a command of the client's tools, or null when it is none of them. */
    static Arithmetic.Outcome answer(String command, Debugger debugger) {
        String statement = command.trim().replaceFirst("[;:]$", "");
        List<String> printed = Names.call(statement, "print");
        List<String> completions = printed != null && printed.size() == 1 ? Names.call(printed.get(0), COMPLETIONS) : null;
        if (completions != null && !completions.isEmpty() && completions.get(0).matches("\"[^\"]*\"")) {
            String prefix = completions.get(0).substring(1, completions.get(0).length() - 1);
            TreeSet<String> names = new TreeSet<>(COMMANDS);
            names.addAll(Names.values().keySet());
            names.addAll(debugger.procedures().keySet());
            List<String> matching = new ArrayList<>();
            for (String name : names) {
                if (name.startsWith(prefix)) {
                    StringBuilder sb = new StringBuilder();
                    Dotm.name(sb, name);
                    matching.add(sb.toString());
                }
            }
            StringBuilder list = new StringBuilder();
            Dotm.list(list, matching.toArray(new String[0]));
            return new Arithmetic.Outcome("PRINT", Dotm.expseq(list.toString()));
        }
        if (Names.call(statement, VARIABLES) == null) {
            return null;
        }
        Map<String, String[]> rows = new TreeMap<>();
        for (Map.Entry<String, String> v : Names.values().entrySet()) {
            String value = Arithmetic.value(v.getValue());
            String text = value != null ? value : v.getValue();
            rows.put(v.getKey(), new String[] {type(value, text), text});
        }
        for (Map.Entry<String, String> p : debugger.procedures().entrySet()) {
            rows.put(p.getKey(), new String[] {"procedure", p.getValue()});
        }
        List<String> listed = new ArrayList<>();
        for (Map.Entry<String, String[]> row : rows.entrySet()) {
            StringBuilder name = new StringBuilder();
            Dotm.name(name, row.getKey());
            StringBuilder type = new StringBuilder();
            Dotm.name(type, row.getValue()[0]);
            StringBuilder value = new StringBuilder();
            Dotm.string(value, row.getValue()[1]);
            StringBuilder sb = new StringBuilder();
            Dotm.list(sb, name.toString(), type.toString(), value.toString());
            listed.add(sb.toString());
        }
        StringBuilder list = new StringBuilder();
        Dotm.list(list, listed.toArray(new String[0]));
        return new Arithmetic.Outcome("RESULT", Dotm.expseq(list.toString()));
    }

    /** The type of a value: its number's kind, or what its text is. */
    private static String type(String number, String text) {
        if (number != null) {
            return number.contains(".") ? "float" : number.contains("/") ? "fraction" : "integer";
        }
        if (text.matches("\"[^\"]*\"")) {
            return "string";
        }
        return text.matches("[A-Za-z_]\\w*") ? "symbol" : "unknown";
    }
}
