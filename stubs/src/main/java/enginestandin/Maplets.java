package enginestandin;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.math.BigInteger;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Part of the math engine stand-in (see EngineStandIn): maplets. A maplet is a call of Maplet
 * holding calls of the maplet elements that the client defines, by the names the client gives
 * them (Window, Button, TextField['TF1'](value = "1/2"), Evaluate('TF1' = 'eval(TF1)'), ...).
 * The stand-in turns it into an element tree: each call an element, an index its reference,
 * name = value options its attributes (an element as value: its reference), strings its text
 * (caption, title or value), element arguments its children, except commands and actions given
 * to a control, which become an action that the control's onclick, onchange or onapprove names,
 * and layouts, which the window's layout names. A list is a box layout, a column of its entries,
 * each list in it a row (and a list in a row a column), strings in it labels; a maplet holding
 * a list or only a layout gets a window for it, and without onstartup an action that runs its
 * first window or dialog. Elements without a reference get one made up from their name.
 * <ul>
 * <li>Maplets[Display](m) sends the tree as the client's maplet description (ADML: each element
 * under its M* class name, the attributes it leaves out with the defaults of the client's element
 * tables) on a MAPLET stream, after an authentication code. The client shows
 * the maplet and connects to the stand-in again with that code; on that connection the stand-in
 * answers the maplet's requests, Maplets:-Tools:-Dispatch of evaluate_expression (the value of
 * the content, worked out by Arithmetic, sent back to the targets on an ACML stream), until the
 * maplet shuts down. Then Display returns the maplet's value, if it gave one.</li>
 * <li>Maplets[Tools][Print](m) prints the tree with the elements' own names as XML, printf prints
 * its text (CHAR messages).</li>
 * <li>name := Maplet(...) and name := proc(...) ... end proc are kept for the session (% is the
 * last maplet); a call of such a procedure runs those of its statements that are the ones above,
 * and skips the others.</li>
 * </ul>
 * Other statements of the command are answered by Arithmetic.
 */
final class Maplets {
    // Requests on the maplet's connection, before the client's offset.
    private static final int QUIT = 9;
    private static final int REPLY = 34;
    private static final int REGISTER_CALLBACKS = 36;
    // Messages to the maplet.
    private static final int END = 0;
    private static final int STREAM = 9;
    private static final int DONE = 19;
    /** How long the stand-in waits for a displayed maplet to connect. */
    private static final int CONNECT_TIMEOUT = 60000;

    private static final Pattern MAPLET_WORD = Pattern.compile("\\bMaplets?\\b");
    private static final Pattern CALL = Pattern.compile("\\s*([A-Za-z_]\\w*)\\s*\\((.*)\\)\\s*", Pattern.DOTALL);
    private static final Pattern ARROW = Pattern.compile("\\s*\\((.*?)\\)\\s*->(.*)", Pattern.DOTALL);
    private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z_]\\w*");

    /** Element names whose class name is not M followed by the name. */
    private static final Map<String, String> COMMANDS = Map.of("Evaluate", "MCommandEvaluate",
        "RunWindow", "MCommandRunWindow", "CloseWindow", "MCommandCloseWindow", "RunDialog", "MCommandRunDialog",
        "SetOption", "MCommandSetParameter", "Shutdown", "MCommandShutdown");
    /** The other elements, which a call names as an option's value. */
    private static final Set<String> ELEMENTS = Set.of("Action", "AlertDialog", "Argument", "BorderLayout",
        "BoxCell", "BoxColumn", "BoxLayout", "BoxRow", "Button", "ButtonGroup", "CheckBox", "CheckBoxMenuItem",
        "ColorDialog", "ComboBox", "ConfirmDialog", "DropDownBox", "FileDialog", "Font", "GridCell", "GridLayout",
        "GridRow", "HorizontalGlue", "Image", "InputDialog", "Item", "Label", "ListBox", "Maplet", "MathMLEditor",
        "MathMLViewer", "Menu", "MenuBar", "MenuItem", "MenuSeparator", "MessageDialog", "PasswordField", "Plotter",
        "PopupMenu", "QuestionDialog", "RadioButton", "RadioButtonMenuItem", "Return", "ReturnItem", "Slider",
        "Table", "TableHeader", "TableItem", "TableRow", "TextBox", "TextField", "ToggleButton", "ToolBar",
        "ToolBarButton", "ToolBarSeparator", "VerticalGlue", "Window", "WorksheetOptionsDialog");
    /** Elements whose text is a caption; a window's and these dialogs' is a title, others' a value. */
    private static final Set<String> CAPTIONED = Set.of("AlertDialog", "BorderLayout", "BoxColumn", "BoxLayout",
        "BoxRow", "Button", "CheckBox", "CheckBoxMenuItem", "ConfirmDialog", "GridLayout", "InputDialog", "Label",
        "Menu", "MenuItem", "MessageDialog", "QuestionDialog", "RadioButton", "RadioButtonMenuItem", "TableItem",
        "ToggleButton", "ToolBarButton");
    private static final Set<String> TITLED = Set.of("Window", "ColorDialog", "FileDialog");
    private static final Set<String> ONCLICK = Set.of("Button", "CheckBoxMenuItem", "MenuItem", "RadioButton",
        "RadioButtonMenuItem", "ToolBarButton");
    private static final Set<String> ONCHANGE = Set.of("ButtonGroup", "CheckBox", "ComboBox", "DropDownBox",
        "ListBox", "PasswordField", "Slider", "TextBox", "TextField", "ToggleButton");
    private static final Set<String> ITEMS = Set.of("ComboBox", "DropDownBox", "ListBox");
    /** The options of the commands that an equation 'target' = ... gives a target instead. */
    private static final Set<String> TARGETED_OPTIONS = Set.of("function", "option", "reference", "target",
        "value", "waitforresult");
    /** Elements that live in the element holding them; other elements referred to live in the maplet. */
    private static final Set<String> HELD = Set.of("MenuBar", "ToolBar", "PopupMenu");
    /**
     * The defaults that the client's element tables (getAttributes of each M* class, e.g.
     * MTextField: width 20) give the attributes, by element name, read from those tables; an
     * attribute that a maplet leaves out takes its default, as the engine gives it. The two
     * MathML elements' colours, which their tables give as Java colour text, are in the client's
     * #RRGGBB form.
     */
    private static final Map<String, String> DEFAULTS = Map.ofEntries(
        Map.entry("Action", "run=false"),
        Map.entry("AlertDialog", "enabled=true, resizable=false, title=Alert, visible=true"),
        Map.entry("Argument", "quotedtext=true"),
        Map.entry("BorderLayout", "border=false, inset=5, visible=true, hgap=0, vgap=0"),
        Map.entry("BoxCell", "fill=none, hscroll=never, vscroll=never"),
        Map.entry("BoxColumn", "border=false, inset=5, hscroll=never, spacing=5, visible=true, vscroll=never"),
        Map.entry("BoxLayout", "border=false, halign=center, inset=5, valign=center, vertical=false, visible=true"),
        Map.entry("BoxRow", "border=false, hscroll=never, inset=5, spacing=5, visible=true, vscroll=never"),
        Map.entry("Button", "enabled=true, halign=center, valign=center, visible=true"),
        Map.entry("CheckBox", "enabled=true, value=false, visible=true"),
        Map.entry("CheckBoxMenuItem", "enabled=true, value=false, visible=true"),
        Map.entry("ColorDialog", "enabled=true, resizable=false, title=Select Color, value=#FFFFFF, visible=true"),
        Map.entry("ComboBox", "editable=true, enabled=true, halign=left, valign=center, visible=true"),
        Map.entry("ConfirmDialog", "enabled=true, resizable=false, type=plain, title=Confirmation, visible=true"),
        Map.entry("DropDownBox", "enabled=true, halign=left, valign=center, visible=true"),
        Map.entry("Evaluate", "waitforresult=true"),
        Map.entry("FileDialog", "approvecaption=Open, closeonapprove=true, enabled=true, filterdescription=All Files, "
            + "resizable=false, title=Select File, visible=true"),
        Map.entry("Font", "bold=false, italic=false, size=10"),
        Map.entry("GridLayout", "border=false, halign=center, inset=0, valign=center, visible=true"),
        Map.entry("InputDialog", "enabled=true, resizable=false, type=plain, title=Input Request, visible=true"),
        Map.entry("Label", "enabled=true, halign=center, valign=center, visible=true"),
        Map.entry("ListBox", "enabled=true, visible=true"),
        Map.entry("MathMLEditor", "background=#FFFFFF, breakwidth=0, height=100, fontsize=12, foreground=#000000, "
            + "width=300, palette=basic, wrapped=false, visible=true, outputformat=presentation"),
        Map.entry("MathMLViewer", "background=#FFFFFF, breakwidth=0, height=100, fontsize=12, foreground=#000000, "
            + "width=300, visible=true, wrapped=false"),
        Map.entry("Menu", "enabled=true, visible=true"),
        Map.entry("MenuBar", "visible=true"),
        Map.entry("MenuItem", "enabled=true, visible=true"),
        Map.entry("MenuSeparator", "visible=true"),
        Map.entry("MessageDialog", "enabled=true, resizable=false, type=plain, title=Message, visible=true"),
        Map.entry("PasswordField", "editable=true, enabled=true, focus=false, halign=left, visible=true, width=20"),
        Map.entry("Plotter", "background=#FFFFFF, highquality=true, visible=true"),
        Map.entry("QuestionDialog", "enabled=true, resizable=false, title=Question, visible=true"),
        Map.entry("RadioButton", "enabled=true, value=false, visible=true"),
        Map.entry("RadioButtonMenuItem", "enabled=true, value=false, visible=true"),
        Map.entry("Return", "parse=false"),
        Map.entry("ReturnItem", "option=value"),
        Map.entry("SetOption", "option=value"),
        Map.entry("Slider", "continuousupdate=false, enabled=true, filled=false, lower=0, orientation=horizontal, "
            + "showlabels=true, showticks=true, snapticks=true, upper=10, value=0, visible=true"),
        Map.entry("Table", "visible=true"),
        Map.entry("TextBox", "editable=true, enabled=true, focus=false, height=1, visible=true, width=20, "
            + "wrapped=true"),
        Map.entry("TextField", "editable=true, enabled=true, focus=false, halign=left, visible=true, width=20"),
        Map.entry("ToggleButton", "enabled=true, value=false, visible=true"),
        Map.entry("ToolBar", "visible=true"),
        Map.entry("ToolBarButton", "enabled=true"),
        Map.entry("Window", "enabled=true, resizable=true, title=Maplet, visible=true"));

    private final Map<String, Node> maplets = new HashMap<>();
    private final Map<String, String> procedures = new HashMap<>();
    private Node ditto;

    /** True when the command is about maplets: it names Maplet(s) or calls a procedure kept here. */
    boolean handles(String command) {
        return MAPLET_WORD.matcher(command).find() || callsOneOf(command, procedures.keySet());
    }

    /** True when the command calls one of the named procedures. */
    static boolean callsOneOf(String command, Collection<String> names) {
        for (String name : names) {
            if (Pattern.compile("\\b" + Pattern.quote(name) + "\\s*\\(").matcher(command).find()) {
                return true;
            }
        }
        return false;
    }

    /** Answers every statement of the command. Returns false when the client is gone. */
    boolean answer(String command, EngineStandIn engine) throws IOException {
        try {
            return run(statements(command), new HashMap<String, Node>(), true, engine);
        } catch (IllegalArgumentException e) {
            return engine.sendStream("EXCEPT", error(e.getMessage()));
        }
    }

    private boolean run(List<String[]> statements, Map<String, Node> scope, boolean top, EngineStandIn engine)
        throws IOException {
        for (String[] statement : statements) {
            String text = statement[0].trim();
            if (text.isEmpty()) {
                continue;
            }
            int assign = indexOutside(text, ":=");
            if (assign > 0) {
                String name = text.substring(0, assign).trim();
                String right = text.substring(assign + 2).trim();
                if (right.matches("(?s)proc\\b.*")) {
                    procedures.put(name, right);
                    continue;
                }
                Node value = whole(right);
                if (isMaplet(value)) {
                    (top ? maplets : scope).put(name, value);
                    ditto = value;
                    continue;
                }
            } else if (whole(text) instanceof Call) {
                Call call = (Call) whole(text);
                // with(...) loads a package: nothing to do for the stand-in
                if (call.name.equals("with")) {
                    continue;
                }
                if (call.name.equals("Display") && call.args.size() == 1) {
                    if (!display(maplet(call.args.get(0), scope), engine)) {
                        return false;
                    }
                    continue;
                }
                if (call.name.equals("Print") && call.args.size() == 1) {
                    StringBuilder xml = new StringBuilder();
                    write(xml, tree(maplet(call.args.get(0), scope)), false, new HashSet<String>());
                    engine.sendChar(string(xml.append('\n').toString()));
                    continue;
                }
                if (call.name.equals("printf") && !call.args.isEmpty()) {
                    engine.sendChar(string(format(call.args, scope)));
                    continue;
                }
                if (procedures.containsKey(call.name)) {
                    if (!call(procedures.get(call.name), call.args, scope, engine)) {
                        return false;
                    }
                    continue;
                }
                if (call.name.equals("Maplet")) {
                    ditto = call;
                    continue;
                }
            }
            if (top) {
                for (Arithmetic.Outcome o : Arithmetic.answer(text + statement[1], false)) {
                    if (o.isQuit()) {
                        return true;
                    }
                    if (!engine.sendStream(o.stream, o.dotm)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** Runs a kept procedure with its parameters bound to the arguments. */
    private boolean call(String procedure, List<Node> args, Map<String, Node> scope, EngineStandIn engine)
        throws IOException {
        int open = procedure.indexOf('(');
        int close = matching(procedure, open);
        Map<String, Node> local = new HashMap<>();
        String[] params = procedure.substring(open + 1, close).split(",");
        for (int i = 0; i < params.length && i < args.size(); i++) {
            Node arg = args.get(i);
            Node value = arg instanceof Name ? lookup(arg.text, scope) : arg;
            local.put(params[i].replaceAll("::.*", "").trim(), value != null ? value : arg);
        }
        String body = procedure.substring(close + 1);
        Matcher end = Pattern.compile("\\bend(\\s+proc)?\\s*$").matcher(body);
        if (end.find()) {
            body = body.substring(0, end.start());
        }
        return run(statements(body), local, false, engine);
    }

    private Node lookup(String name, Map<String, Node> scope) {
        if (name.equals("%")) {
            return ditto;
        }
        return scope.containsKey(name) ? scope.get(name) : maplets.get(name);
    }

    private Call maplet(Node node, Map<String, Node> scope) {
        Node value = node instanceof Name ? lookup(node.text, scope) : node;
        if (!isMaplet(value)) {
            throw new IllegalArgumentException("a maplet, Maplet(...), was expected, got " + node.text);
        }
        return (Call) value;
    }

    private static boolean isMaplet(Node node) {
        return node instanceof Call && ((Call) node).name.equals("Maplet");
    }

    /** printf: the format's %s, %a, %d and %q filled with the arguments' text. */
    private String format(List<Node> args, Map<String, Node> scope) {
        String format = text(args.get(0));
        StringBuilder sb = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '%' && i + 1 < format.length()) {
                char f = format.charAt(++i);
                if (f == '%') {
                    sb.append('%');
                } else if (next < args.size()) {
                    Node arg = args.get(next++);
                    Node value = arg instanceof Name ? lookup(arg.text, scope) : null;
                    sb.append(text(value != null ? value : arg));
                }
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // ---- Display: the maplet's own connection ----

    private boolean display(Call maplet, EngineStandIn engine) throws IOException {
        StringBuilder adml = new StringBuilder();
        Elem root = tree(maplet);
        write(adml, root, true, new HashSet<String>());
        String code = Long.toHexString(new SecureRandom().nextLong());
        if (!engine.sendStream("MAPLET", Dotm.expseq(string("authentication_code"), string(code)))
            || !engine.sendStream("MAPLET", Dotm.expseq(string("adml"), string(adml.toString())))) {
            return false;
        }
        String reply = serveMaplet(engine, code, evaluates(root, new HashSet<String>()));
        Matcher error = Pattern.compile("<error value='([^']*)'").matcher(reply == null ? "" : reply);
        Matcher value = Pattern.compile("<reply_modal value='([^']*)'").matcher(reply == null ? "" : reply);
        if (error.find()) {
            return engine.sendStream("EXCEPT", error(unescape(error.group(1))));
        }
        if (value.find()) {
            return engine.sendStream("RESULT", Dotm.expseq(string(unescape(value.group(1)))));
        }
        return true;
    }

    /**
     * Accepts the maplet's connection and answers it until the maplet shuts down. Returns the
     * maplet's reply (its shutdown message), or null when it quit or did not connect. evaluates
     * are the references of the maplet's Evaluate commands.
     */
    private String serveMaplet(EngineStandIn engine, String code, Set<String> evaluates) throws IOException {
        engine.listener.setSoTimeout(CONNECT_TIMEOUT);
        Socket socket;
        try {
            socket = engine.listener.accept();
        } catch (SocketTimeoutException e) {
            return null;
        } finally {
            engine.listener.setSoTimeout(0);
        }
        try (Socket s = socket) {
            s.setTcpNoDelay(true);
            EngineStandIn wire = new EngineStandIn(s, engine.offset, engine.listener);
            // the handshake, as on the main connection, with the maplet's code
            if (wire.readInt() != 1 || !code.equals(wire.readText(wire.readInt()))) {
                return null;
            }
            wire.writeInt(1);
            wire.writeInt(0);
            wire.out.flush();
            while (true) {
                int request = wire.in.read() - engine.offset;
                if (request < 0) {
                    return null;
                }
                if (request == REGISTER_CALLBACKS) {
                    wire.readText(wire.readInt());
                    send(wire, END);
                } else if (request == QUIT) {
                    send(wire, END);
                    return null;
                } else if (request == REPLY) {
                    String reply = wire.readCommand();
                    send(wire, END);
                    return reply;
                } else {
                    evaluate(wire.readCommand(), wire, evaluates);
                    send(wire, DONE, END);
                }
            }
        } catch (EOFException e) {
            return null;
        }
    }

    /**
     * A maplet's request: a Dispatch of ACML is answered in ACML, other text by Arithmetic. The
     * client passes over the targets of an error, so before an error an Evaluate among them (one
     * of evaluates), which waits for its result (waitforresult), is given the expression as it was.
     */
    private static void evaluate(String command, EngineStandIn wire, Set<String> evaluates) throws IOException {
        Matcher dispatch = Pattern.compile("\\s*Maplets:-Tools:-Dispatch\\(\"(.*)\"\\)\\s*;?\\s*", Pattern.DOTALL)
            .matcher(command);
        if (!dispatch.matches()) {
            for (Arithmetic.Outcome o : Arithmetic.answer(command, false)) {
                if (!o.isQuit()) {
                    stream(wire, o.stream, o.dotm);
                }
            }
            return;
        }
        Element request;
        try {
            String acml = dispatch.group(1).replace("\\\"", "\"").replace("\\\\", "\\");
            request = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(acml))).getDocumentElement();
        } catch (Exception e) {
            return;
        }
        StringBuilder reply = new StringBuilder("<application_communications");
        attribute(reply, "applicationrc", request.getAttribute("applicationrc"));
        attribute(reply, "command_count", request.getAttribute("command_count"));
        reply.append('>');
        NodeList evaluations = request.getElementsByTagName("evaluate_expression");
        for (int i = 0; i < evaluations.getLength(); i++) {
            Element evaluation = (Element) evaluations.item(i);
            NodeList content = evaluation.getElementsByTagName("content");
            String expression = content.getLength() > 0 ? content.item(0).getTextContent() : "";
            String answer;
            boolean failed = false;
            try {
                answer = "<content>" + escape(value(expression)) + "</content>";
            } catch (IllegalArgumentException e) {
                failed = true;
                answer = "<error><exception_string>" + escape(e.getMessage()) + "</exception_string></error>";
            }
            StringBuilder all = new StringBuilder();
            StringBuilder waiting = new StringBuilder();
            NodeList targets = evaluation.getElementsByTagName("target");
            for (int t = 0; t < targets.getLength(); t++) {
                Element target = (Element) targets.item(t);
                StringBuilder tag = new StringBuilder("<target");
                attribute(tag, "reference", target.getAttribute("reference"));
                attribute(tag, "parameter", target.getAttribute("parameter"));
                all.append(tag.append("/>"));
                if (failed && evaluates.contains(target.getAttribute("reference"))) {
                    waiting.append(tag);
                }
            }
            if (waiting.length() > 0) {
                reply.append("<reply_evaluate_expression><content>").append(escape(expression)).append("</content>")
                    .append(waiting).append("</reply_evaluate_expression>");
            }
            reply.append("<reply_evaluate_expression>").append(answer).append(all).append("</reply_evaluate_expression>");
        }
        stream(wire, "ACML", "\"" + reply.append("</application_communications>") + "\"");
    }

    /**
     * The value of a maplet's expression as text: eval(e) is the value of e, ((a, ...) -> body)(x, ...)
     * that of the body with the arguments in place of the parameters, arithmetic its result (see
     * Arithmetic.value); other text stays as it is.
     */
    static String value(String expression) {
        String e = expression.trim();
        if (e.startsWith("(")) {
            int close = matching(e, 0);
            Matcher arrow = ARROW.matcher(e.substring(1, close));
            if (arrow.matches() && close + 1 < e.length() && e.charAt(close + 1) == '('
                && matching(e, close + 1) == e.length() - 1) {
                List<String> params = split(arrow.group(1));
                List<String> args = split(e.substring(close + 2, e.length() - 1));
                StringBuilder body = new StringBuilder();
                Matcher id = IDENTIFIER.matcher(arrow.group(2));
                int last = 0;
                while (id.find()) {
                    int p = params.indexOf(id.group());
                    body.append(arrow.group(2), last, id.start());
                    body.append(p >= 0 && p < args.size() ? "(" + args.get(p) + ")" : id.group());
                    last = id.end();
                }
                return value(body.append(arrow.group(2).substring(last)).toString());
            }
        }
        Matcher call = CALL.matcher(e);
        if (call.matches() && call.group(1).equals("eval") && matching(e, e.indexOf('(')) == e.lastIndexOf(')')) {
            return value(call.group(2));
        }
        String v = Arithmetic.value(e);
        return v != null ? v : e;
    }

    // ---- the element tree ----

    private static final class Elem {
        final String name;
        String ref;
        final Map<String, Object> attributes = new LinkedHashMap<>(); // text, or the element named
        final List<Elem> children = new ArrayList<>();

        Elem(String name) {
            this.name = name;
        }
    }

    /** Builds the element tree of a maplet call (see the class comment). */
    private static final class Tree {
        final List<Elem> all = new ArrayList<>();
        Elem root;

        Elem make(String name) {
            Elem e = new Elem(name);
            all.add(e);
            if (root == null) {
                root = e;
            }
            return e;
        }

        Elem element(Call call) {
            Elem e = make(call.name);
            if (call.index != null) {
                e.ref = text(call.index);
            }
            for (Node arg : call.args) {
                argument(e, arg);
            }
            return e;
        }

        void argument(Elem e, Node arg) {
            if (arg instanceof Eq) {
                String key = text(((Eq) arg).left);
                Node value = ((Eq) arg).right;
                if (key.equals("reference")) {
                    e.ref = text(value);
                } else if ((e.name.equals("Evaluate") || e.name.equals("SetOption")) && !TARGETED_OPTIONS.contains(key)) {
                    e.attributes.put("target", key);
                    e.attributes.put("option", "value");
                    e.attributes.put(e.name.equals("Evaluate") ? "function" : "value", text(value));
                } else if (value instanceof Call && isElement(((Call) value).name)) {
                    link(e, key, element((Call) value));
                } else if (value instanceof ListNode && key.equals("layout")) {
                    link(e, key, layout((ListNode) value));
                } else {
                    e.attributes.put(key, text(value));
                }
            } else if (arg instanceof Call) {
                child(e, element((Call) arg));
            } else if (arg instanceof ListNode && (e.name.equals("Maplet") || e.name.equals("Window"))) {
                Elem window = e.name.equals("Window") ? e : make("Window");
                if (window != e) {
                    e.children.add(window);
                }
                link(window, "layout", layout((ListNode) arg));
            } else if (arg instanceof ListNode && ITEMS.contains(e.name)) {
                for (Node item : ((ListNode) arg).items) {
                    Elem i = make("Item");
                    i.attributes.put("value", text(item));
                    e.children.add(i);
                }
            } else if (arg instanceof ListNode && e.name.startsWith("Box")) {
                e.children.add(box((ListNode) arg, !e.name.equals("BoxColumn")));
            } else {
                e.attributes.put(CAPTIONED.contains(e.name) ? "caption" : TITLED.contains(e.name) ? "title" : "value",
                    text(arg));
            }
        }

        /** Places an element given as an argument of e. */
        void child(Elem e, Elem c) {
            String on = ONCLICK.contains(e.name) ? "onclick" : ONCHANGE.contains(e.name) ? "onchange"
                : e.name.endsWith("Dialog") ? "onapprove" : null;
            if (on != null && (COMMANDS.containsKey(c.name) || c.name.equals("Action"))) {
                link(e, on, c);
            } else if (e.name.equals("Window") && (c.name.endsWith("Layout") || HELD.contains(c.name))) {
                link(e, c.name.endsWith("Layout") ? "layout" : c.name.toLowerCase(), c);
            } else {
                e.children.add(c);
            }
        }

        /** e's option names c: a command is wrapped in an action; c goes into e or into the maplet. */
        void link(Elem e, String key, Elem c) {
            if (COMMANDS.containsKey(c.name) && key.startsWith("on")) {
                Elem action = make("Action");
                action.children.add(c);
                c = action;
            }
            e.attributes.put(key, c);
            (c.name.endsWith("Layout") || HELD.contains(c.name) ? e : root).children.add(c);
        }

        Elem layout(ListNode list) {
            Elem layout = make("BoxLayout");
            layout.children.add(box(list, true));
            return layout;
        }

        Elem box(ListNode list, boolean column) {
            Elem box = make(column ? "BoxColumn" : "BoxRow");
            for (Node item : list.items) {
                if (item instanceof ListNode) {
                    box.children.add(box((ListNode) item, !column));
                } else if (item instanceof Call) {
                    child(box, element((Call) item));
                } else if (item instanceof Eq) {
                    argument(box, item);
                } else {
                    Elem label = make("Label");
                    label.attributes.put("caption", text(item));
                    box.children.add(label);
                }
            }
            return box;
        }

        /** A window for a lone layout, the startup action, made-up references. */
        void finish() {
            Elem shown = null;
            Elem layout = null;
            for (Elem c : root.children) {
                if (shown == null && (c.name.equals("Window") || c.name.endsWith("Dialog"))) {
                    shown = c;
                }
                if (layout == null && c.name.endsWith("Layout")) {
                    layout = c;
                }
            }
            if (shown == null && layout != null) {
                root.children.remove(layout);
                shown = make("Window");
                root.children.add(shown);
                link(shown, "layout", layout);
            }
            if (!root.attributes.containsKey("onstartup") && shown != null) {
                boolean window = shown.name.equals("Window");
                Elem run = make(window ? "RunWindow" : "RunDialog");
                run.attributes.put(window ? "window" : "dialog", shown);
                link(root, "onstartup", run);
            }
            Set<String> used = new HashSet<>();
            for (Elem e : all) {
                if (e.ref != null) {
                    used.add(e.ref);
                }
            }
            Map<String, Integer> counts = new HashMap<>();
            for (Elem e : all) {
                while (e.ref == null) {
                    String ref = e.name + counts.merge(e.name, 1, Integer::sum);
                    if (used.add(ref)) {
                        e.ref = ref;
                    }
                }
            }
        }
    }

    private static boolean isElement(String name) {
        return ELEMENTS.contains(name) || COMMANDS.containsKey(name);
    }

    private static Elem tree(Call maplet) {
        Tree tree = new Tree();
        tree.element(maplet);
        tree.finish();
        return tree.root;
    }

    /**
     * Writes the element and what it holds as XML: for the client's maplet description (adml)
     * under the class names, where an Evaluate's expression becomes a function of its arguments
     * (see function), a command's target without option gets the value and attributes left out
     * take their defaults (see DEFAULTS); else under the names.
     */
    private static void write(StringBuilder sb, Elem e, boolean adml, Set<String> refs) {
        if (refs.isEmpty()) {
            collect(e, refs);
        }
        String tag = !adml ? e.name : COMMANDS.getOrDefault(e.name, "M" + e.name);
        Map<String, String> attributes = new LinkedHashMap<>();
        attributes.put("reference", e.ref);
        for (Map.Entry<String, Object> a : e.attributes.entrySet()) {
            Object v = a.getValue();
            attributes.put(a.getKey(), v instanceof Elem ? ((Elem) v).ref : (String) v);
        }
        List<String> arguments = new ArrayList<>();
        if (adml && (e.name.equals("Evaluate") || e.name.equals("SetOption"))
            && attributes.containsKey("target") && !attributes.containsKey("option")) {
            attributes.put("option", "value");
        }
        for (String d : adml && DEFAULTS.containsKey(e.name) ? DEFAULTS.get(e.name).split(", ") : new String[0]) {
            attributes.putIfAbsent(d.substring(0, d.indexOf('=')), d.substring(d.indexOf('=') + 1));
        }
        if (adml && e.name.equals("Evaluate") && e.children.isEmpty() && attributes.containsKey("function")) {
            arguments = function(attributes, refs);
        }
        sb.append('<').append(tag);
        for (Map.Entry<String, String> a : attributes.entrySet()) {
            attribute(sb, a.getKey(), a.getValue());
        }
        if (e.children.isEmpty() && arguments.isEmpty()) {
            sb.append("/>");
            return;
        }
        sb.append('>');
        for (Elem c : e.children) {
            write(sb, c, adml, refs);
        }
        for (String source : arguments) {
            int n = 1;
            while (!refs.add("Argument" + n)) {
                n++;
            }
            sb.append("<MArgument");
            attribute(sb, "reference", "Argument" + n);
            attribute(sb, "source", source);
            // the expression names the element for its value as math, not as a string
            attribute(sb, "quotedtext", "false");
            sb.append("/>");
        }
        sb.append("</").append(tag).append('>');
    }

    /** The references of the Evaluate commands in e, added to refs. */
    private static Set<String> evaluates(Elem e, Set<String> refs) {
        if (e.name.equals("Evaluate")) {
            refs.add(e.ref);
        }
        for (Elem c : e.children) {
            evaluates(c, refs);
        }
        return refs;
    }

    private static void collect(Elem e, Set<String> refs) {
        refs.add(e.ref);
        for (Elem c : e.children) {
            collect(c, refs);
        }
    }

    /**
     * The client evaluates function(value of each argument's element). An expression of
     * elements' references is made such a function: f(A, B) is f with the arguments A and B;
     * any other is an arrow procedure of the references in it, ((A, B) -> expression).
     */
    private static List<String> function(Map<String, String> attributes, Set<String> refs) {
        String expression = attributes.get("function");
        List<String> names = new ArrayList<>();
        Matcher id = IDENTIFIER.matcher(expression);
        while (id.find()) {
            if (refs.contains(id.group()) && !names.contains(id.group())) {
                names.add(id.group());
            }
        }
        if (names.isEmpty() && IDENTIFIER.matcher(expression.trim()).matches()) {
            return names;
        }
        Matcher call = CALL.matcher(expression);
        if (call.matches() && matching(expression, expression.indexOf('(')) == expression.lastIndexOf(')')
            && !split(call.group(2)).isEmpty() && refs.containsAll(split(call.group(2)))) {
            attributes.put("function", call.group(1));
            return split(call.group(2));
        }
        attributes.put("function", "((" + String.join(",", names) + ")->" + expression + ")");
        return names;
    }

    private static void attribute(StringBuilder sb, String name, String value) {
        sb.append(' ').append(name).append("='").append(escape(value)).append('\'');
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;")
            .replace("\"", "&quot;");
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&apos;", "'").replace("&quot;", "\"")
            .replace("&amp;", "&");
    }

    private static String string(String s) {
        StringBuilder sb = new StringBuilder();
        Dotm.string(sb, s);
        return sb.toString();
    }

    private static String error(String message) {
        StringBuilder zero = new StringBuilder();
        Dotm.integer(zero, BigInteger.ZERO);
        return Dotm.expseq(zero.toString(), string(message));
    }

    // ---- reading Maple text ----

    /** A piece of a statement; text is its source (for a quoted name, the text inside the quotes). */
    private static class Node {
        final String text;

        Node(String text) {
            this.text = text;
        }
    }

    private static final class Call extends Node {
        final String name;
        final Node index;
        final List<Node> args;

        Call(String text, String name, Node index, List<Node> args) {
            super(text);
            this.name = name;
            this.index = index;
            this.args = args;
        }
    }

    private static final class ListNode extends Node {
        final List<Node> items;

        ListNode(String text, List<Node> items) {
            super(text);
            this.items = items;
        }
    }

    private static final class Eq extends Node {
        final Node left;
        final Node right;

        Eq(String text, Node left, Node right) {
            super(text);
            this.left = left;
            this.right = right;
        }
    }

    private static final class Str extends Node {
        final String value;

        Str(String text, String value) {
            super(text);
            this.value = value;
        }
    }

    private static final class Name extends Node {
        Name(String text) {
            super(text);
        }
    }

    /** The text of a value: a string's characters, a name or quoted text as written, else the source. */
    private static String text(Node node) {
        return node instanceof Str ? ((Str) node).value : node.text;
    }

    /** The statement as one expression, or null when it is not one. */
    private static Node whole(String text) {
        Parser p = new Parser(text);
        Node n = p.argument();
        return p.peek() == 0 ? n : null;
    }

    /**
     * Reads calls (a name, or Maplets[...][name] or Maplets:-...:-name, an optional index, then
     * arguments), lists, equations, strings, quoted and plain names; any other argument is kept
     * as its text.
     */
    private static final class Parser {
        private final String s;
        private int pos;

        Parser(String s) {
            this.s = s;
        }

        char peek() {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) {
                pos++;
            }
            return pos < s.length() ? s.charAt(pos) : 0;
        }

        Node argument() {
            int start = pos;
            Node left = operand();
            if (peek() == '=') {
                pos++;
                Node right = operand();
                return new Eq(s.substring(start, pos).trim(), left, right);
            }
            return left;
        }

        private Node operand() {
            peek();
            int start = pos;
            Node p = primary();
            char c = peek();
            if (p != null && (c == 0 || c == ',' || c == ')' || c == ']' || c == '=')) {
                return p;
            }
            pos = start;
            int depth = 0;
            while (pos < s.length()) {
                char d = s.charAt(pos);
                if (d == '"' || d == '\'' || d == '`') {
                    pos = endOfQuote(s, pos);
                    continue;
                }
                if (d == '(' || d == '[' || d == '{') {
                    depth++;
                } else if (d == ')' || d == ']' || d == '}') {
                    if (depth == 0) {
                        break;
                    }
                    depth--;
                } else if (depth == 0 && (d == ',' || (d == '=' && (pos == 0 || "<>:".indexOf(s.charAt(pos - 1)) < 0)))) {
                    break;
                }
                pos++;
            }
            return new Node(s.substring(start, pos).trim());
        }

        private Node primary() {
            char c = peek();
            int start = pos;
            if (c == '"') {
                pos = endOfQuote(s, pos);
                return new Str(s.substring(start, pos), unquote(s.substring(start + 1, pos - 1)));
            }
            if (c == '\'') {
                pos = endOfQuote(s, pos);
                return new Name(s.substring(start + 1, pos - 1).trim());
            }
            if (c == '[') {
                pos++;
                List<Node> items = arguments(']');
                return new ListNode(s.substring(start, pos), items);
            }
            if (c == '%') {
                pos++;
                return new Name("%");
            }
            if (c != '`' && c != '_' && !Character.isLetter(c)) {
                return null;
            }
            String name = identifier();
            boolean qualified = name.equals("Maplets");
            Node index = null;
            while (true) {
                if (s.startsWith(":-", pos)) {
                    pos += 2;
                    peek();
                    name = identifier();
                } else if (peek() == '[' && index == null) {
                    pos++;
                    List<Node> idx = arguments(']');
                    if (qualified && idx.size() == 1) {
                        name = text(idx.get(0));
                    } else {
                        index = idx.isEmpty() ? new Name("") : idx.get(0);
                    }
                } else {
                    break;
                }
            }
            if (peek() == '(') {
                pos++;
                List<Node> args = arguments(')');
                return new Call(s.substring(start, pos), name, index, args);
            }
            return index == null ? new Name(name) : null;
        }

        private String identifier() {
            int start = pos;
            if (pos < s.length() && s.charAt(pos) == '`') {
                pos = endOfQuote(s, pos);
                return s.substring(start + 1, pos - 1);
            }
            while (pos < s.length() && (Character.isLetterOrDigit(s.charAt(pos)) || s.charAt(pos) == '_')) {
                pos++;
            }
            return s.substring(start, pos);
        }

        private List<Node> arguments(char close) {
            List<Node> list = new ArrayList<>();
            if (peek() == close) {
                pos++;
                return list;
            }
            while (true) {
                list.add(argument());
                char c = peek();
                pos++;
                if (c == close) {
                    return list;
                }
                if (c != ',') {
                    throw new IllegalArgumentException(c == 0 ? "unexpected end of statement" : "unexpected `" + c + "`");
                }
            }
        }
    }

    /** A string's characters: \n, \t, \" and \\ read as in the engine's strings. */
    private static String unquote(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                sb.append(n == 'n' ? '\n' : n == 't' ? '\t' : n);
            } else if (c == '"' && i + 1 < s.length() && s.charAt(i + 1) == '"') {
                sb.append(c);
                i++;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** The position after the quote that closes the one at start. */
    static int endOfQuote(String s, int start) {
        char q = s.charAt(start);
        int i = start + 1;
        while (i < s.length() && s.charAt(i) != q) {
            i += (s.charAt(i) == '\\' && q == '"') ? 2 : 1;
        }
        return Math.min(i + 1, s.length());
    }

    /** The position of the bracket closing the one at open (the end of s when none does). */
    static int matching(String s, int open) {
        int depth = 0;
        for (int i = open; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\'' || c == '`') {
                i = endOfQuote(s, i) - 1;
            } else if (c == '(' || c == '[' || c == '{') {
                depth++;
            } else if ((c == ')' || c == ']' || c == '}') && --depth == 0) {
                return i;
            }
        }
        return s.length();
    }

    /** The comma-separated parts of s outside brackets and quotes, trimmed; none when s is blank. */
    static List<String> split(String s) {
        List<String> parts = new ArrayList<>();
        if (s.trim().isEmpty()) {
            return parts;
        }
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\'' || c == '`') {
                i = endOfQuote(s, i) - 1;
            } else if (c == '(' || c == '[' || c == '{') {
                i = matching(s, i);
            } else if (c == ',') {
                parts.add(s.substring(start, i).trim());
                start = i + 1;
            }
        }
        parts.add(s.substring(start).trim());
        return parts;
    }

    /** The first index of what outside quotes and brackets, or -1. */
    static int indexOutside(String s, String what) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\'' || c == '`') {
                i = endOfQuote(s, i) - 1;
            } else if (c == '(' || c == '[' || c == '{') {
                i = matching(s, i);
            } else if (s.startsWith(what, i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The statements of the text, each with its terminator: split at ';' and ':' (not ':=', '::'
     * or ':-') outside quotes, comments, brackets and proc, do, if and module blocks.
     */
    static List<String[]> statements(String text) {
        List<String[]> list = new ArrayList<>();
        int depth = 0;
        int blocks = 0;
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"' || c == '\'' || c == '`') {
                i = endOfQuote(text, i) - 1;
            } else if (c == '#') {
                while (i < text.length() && text.charAt(i) != '\n') {
                    i++;
                }
            } else if (c == '(' || c == '[' || c == '{') {
                depth++;
            } else if (c == ')' || c == ']' || c == '}') {
                depth--;
            } else if (Character.isLetter(c) || c == '_') {
                int end = i;
                while (end < text.length() && (Character.isLetterOrDigit(text.charAt(end)) || text.charAt(end) == '_')) {
                    end++;
                }
                String word = text.substring(i, end);
                if (word.equals("proc") || word.equals("do") || word.equals("if") || word.equals("module")) {
                    blocks++;
                } else if (word.equals("od") || word.equals("fi")) {
                    blocks--;
                } else if (word.equals("end")) {
                    blocks--;
                    Matcher m = Pattern.compile("\\s*(proc|do|if|module)\\b").matcher(text).region(end, text.length());
                    if (m.lookingAt()) {
                        end = m.end();
                    }
                }
                i = end - 1;
            } else if ((c == ';' || c == ':') && depth == 0 && blocks == 0) {
                char next = i + 1 < text.length() ? text.charAt(i + 1) : 0;
                char prev = i > 0 ? text.charAt(i - 1) : 0;
                if (c == ';' || (next != '=' && next != ':' && next != '-' && prev != ':')) {
                    list.add(new String[] {text.substring(start, i), String.valueOf(c)});
                    start = i + 1;
                }
            }
        }
        list.add(new String[] {text.substring(start), ";"});
        return list;
    }

    // ---- the maplet's connection ----

    /** The maplet's connection is read and written in the wire format of the main one. */
    private static void send(EngineStandIn wire, int... codes) throws IOException {
        for (int c : codes) {
            wire.out.write(c);
        }
        wire.out.flush();
    }

    /** A stream as the maplet reads it (its name, a count of 1, the text), and the maplet's reply. */
    private static void stream(EngineStandIn wire, String name, String text) throws IOException {
        wire.out.write(STREAM);
        wire.writeText(name);
        wire.writeText("1");
        wire.writeText(text);
        wire.out.flush();
        wire.readByte();
        wire.readText(wire.readInt());
    }
}
