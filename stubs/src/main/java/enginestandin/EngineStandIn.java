package enginestandin;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the math engine (the kernel), the separate program that the client starts and talks
 * to over sockets; the real engine cannot be had here. The client runs
 * {@code <engine folder>/mserver -kport <port> -O <language> [options]}, the folder being named by
 * a system property of the client (see README); the launcher script stubs/bin/mserver starts this
 * class in its place. It connects to the client's port, sends the port it listens on (digits
 * and a NUL), accepts the client, answers the handshake, and then reads requests in the client's
 * wire format (a request byte, for evaluations a flags byte, a length-prefixed NUL-terminated
 * text). Each statement is answered as a RESULT stream (integers and decimals evaluated, also
 * from Document-mode 2-D input, the default security settings for Security:-Defaults(), other
 * input echoed; a plot on the PLOT or PLOT3D stream, see sendStream), a PRINT stream (the 1-D
 * text of 2-D math for
 * print(Typesetting:-Parse:-ConvertTo1D(<math>))), a TOPLEVELRETURN stream (the value of a return
 * statement outside procedures, after which the evaluation ends) or an EXCEPT stream (syntax errors
 * with their position, division by zero), each followed by the client's reply; then DONE and the
 * end byte.
 * A quit statement ends the evaluation the same way and then the session.
 * UpdateSource("text") and UpdateSource("text",'dotm'), which the client sends to bring the input
 * and output of classic worksheets of releases 1 to 3 up to date, give their first argument back
 * as a string, unchanged: rewriting old syntax is the real engine library's work and is not rebuilt.
 * Command completion and the Variables palette's list are answered by Session, the unit
 * converter by Units (through Names).
 * Commands about maplets are answered by Maplets, which serves a displayed maplet's own
 * connection on the same listener; procedure definitions, stop points and calls of kept
 * procedures by Debugger, which reads the debugger's commands as replies to its prompts.
 */
public final class EngineStandIn {
    // Request codes before the offset that the client adds for its reader (-mreader: 64) and
    // player (-mplayer: 20) editions.
    private static final int QUIT = 9;
    private static final int EVALUATE_DAG = 33;
    private static final int REPLY = 34;
    private static final int REGISTER_CALLBACKS = 36;
    private static final int PARSE = 42;
    private static final int PARSE_TYPESET = 45;
    private static final int PARSE_TYPESET_ARGSONLY = 49;
    private static final int PARSE_GENERIC = 50;
    // Message codes sent to the client.
    private static final int END = 0;
    private static final int STREAM = 9;
    private static final int CHAR = 20;
    private static final int DONE = 19;

    final InputStream in;
    final OutputStream out;
    final int offset;
    /** Where the client's further connections (a maplet's) come in. */
    final ServerSocket listener;
    private final Maplets maplets = new Maplets();
    private final Debugger debugger = new Debugger();

    EngineStandIn(Socket client, int offset, ServerSocket listener) throws IOException {
        this.in = new BufferedInputStream(client.getInputStream());
        this.out = new BufferedOutputStream(client.getOutputStream());
        this.offset = offset;
        this.listener = listener;
    }

    public static void main(String[] args) throws IOException {
        int clientPort = -1;
        int offset = 0;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("-kport") && i + 1 < args.length) {
                clientPort = Integer.parseInt(args[++i]);
            } else if (args[i].equals("-mreader")) {
                offset = 64;
            } else if (args[i].equals("-mplayer")) {
                offset = 20;
            }
        }
        if (clientPort <= 0) {
            System.err.println("usage: mserver -kport <port> [-O <language>] [options]");
            System.exit(2);
        }
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            try (Socket portSocket = connect(clientPort)) {
                OutputStream o = portSocket.getOutputStream();
                o.write((listener.getLocalPort() + "\0").getBytes(StandardCharsets.US_ASCII));
                o.flush();
            }
            try (Socket client = listener.accept()) {
                client.setTcpNoDelay(true);
                new EngineStandIn(client, offset, listener).serve();
            }
        } catch (EOFException e) {
            // the client closed the connection
        }
    }

    private static Socket connect(int port) throws IOException {
        try {
            return new Socket(InetAddress.getLoopbackAddress(), port);
        } catch (IOException e) {
            return new Socket("localhost", port);
        }
    }

    private void serve() throws IOException {
        // Handshake: the client sends 0, or 1 with a length-prefixed code; the stand-in answers
        // the authentication result and then the success value.
        boolean withCode = readInt() == 1;
        if (withCode) {
            readText(readInt());
        }
        writeInt(withCode ? 1 : 0);
        writeInt(0);
        out.flush();

        while (true) {
            int code = in.read();
            if (code < 0) {
                return;
            }
            int request = code - offset;
            if (request == QUIT) {
                return;
            }
            if (request == REGISTER_CALLBACKS) {
                readText(readInt());
                out.write(END);
                out.flush();
                continue;
            }
            boolean parseOnly = request == PARSE || request == PARSE_TYPESET
                || request == PARSE_TYPESET_ARGSONLY || request == PARSE_GENERIC;
            String command = parseOnly ? readText(readInt()) : readCommand();
            if (request == PARSE_GENERIC) {
                // options follow, the last one empty
                while (!readText(readInt()).isEmpty()) {
                    // option names only tune the form of a parsed result
                }
            }
            Arithmetic.Outcome listed = parseOnly || request == EVALUATE_DAG ? null : updateSource(command);
            if (listed == null && !parseOnly && request != EVALUATE_DAG) {
                listed = Session.answer(command, debugger);
            }
            if (request == EVALUATE_DAG) {
                // The command is already a DAG: it is returned as it came.
                if (!sendStream("RESULT", command)) {
                    return;
                }
            } else if (listed != null) {
                if (!sendStream(listed.stream, listed.dotm)) {
                    return;
                }
            } else if (!parseOnly && maplets.handles(command)) {
                if (!maplets.answer(command, this)) {
                    return;
                }
            } else if (!parseOnly && debugger.handles(command)) {
                if (!debugger.answer(command, this)) {
                    return;
                }
            } else {
                for (Arithmetic.Outcome o : Arithmetic.answer(command, parseOnly)) {
                    if (o.isQuit()) {
                        // the evaluation ends before the session does: the client waits for that
                        out.write(DONE);
                        out.write(END);
                        out.flush();
                        return;
                    }
                    if (!sendStream(o.stream, o.dotm)) {
                        return;
                    }
                }
            }
            out.write(DONE);
            out.write(END);
            out.flush();
        }
    }

    /**
     * The answer to UpdateSource("text") or UpdateSource("text",'dotm'): the text (its escaped
     * quotes and backslashes read) as a string, or null when the command is neither.
     */
    private static Arithmetic.Outcome updateSource(String command) {
        String c = command.trim();
        String start = "UpdateSource(\"";
        if (!c.startsWith(start)) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        int i = start.length();
        for (; i < c.length() && c.charAt(i) != '"'; i++) {
            if (c.charAt(i) == '\\' && i + 1 < c.length()) {
                i++;
            }
            text.append(c.charAt(i));
        }
        if (i == c.length() || !c.substring(i + 1).replaceAll("\\s", "").matches("(,'dotm')?\\)[;:]?")) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        Dotm.string(sb, text.toString());
        return new Arithmetic.Outcome("RESULT", Dotm.expseq(sb.toString()));
    }

    /**
     * Sends a stream and reads the client's reply. Returns false when the client is gone. A result
     * that is one plot goes, as the plot itself, on the PLOT or PLOT3D stream, as an engine's plot
     * device shows it.
     */
    boolean sendStream(String name, String dotm) throws IOException {
        String plot = "RESULT".equals(name) ? Plots.device(dotm) : null;
        return plot == null ? ask(name, dotm) != null : ask(plot, dotm.substring(Dotm.expseq("").length())) != null;
    }

    /** Sends a stream and returns the client's reply (its .m text), or null when the client is gone. */
    String ask(String name, String dotm) throws IOException {
        out.write(STREAM);
        writeText(name);
        writeText(dotm);
        out.flush();
        int tag = in.read();
        if (tag < 0) {
            return null;
        }
        if (tag != 0 && tag != REPLY + offset) {
            throw new IOException("unexpected reply tag " + tag);
        }
        return readText(readInt());
    }

    /** Sends a CHAR message (printed text), which the client does not answer. */
    void sendChar(String dotm) throws IOException {
        out.write(CHAR);
        writeText(dotm);
        out.flush();
    }

    /** An evaluation's text. */
    String readCommand() throws IOException {
        // A flags byte (1: results as DAGs, 2: no ditto) precedes the text unless no flag is set;
        // a length's first byte is 0 for any text under 16 MB.
        int b = readByte();
        int length = (b >= 1 && b <= 3) ? readInt() : (b << 24) | (readByte() << 16) | (readByte() << 8) | readByte();
        return readText(length);
    }

    int readByte() throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new EOFException();
        }
        return b;
    }

    int readInt() throws IOException {
        return (readByte() << 24) | (readByte() << 16) | (readByte() << 8) | readByte();
    }

    /** Reads length bytes, one character each, and drops the terminating NUL. */
    String readText(int length) throws IOException {
        byte[] buf = new byte[length];
        int n = 0;
        while (n < length) {
            int r = in.read(buf, n, length - n);
            if (r < 0) {
                throw new EOFException();
            }
            n += r;
        }
        int end = (length > 0 && buf[length - 1] == 0) ? length - 1 : length;
        return new String(buf, 0, end, StandardCharsets.ISO_8859_1);
    }

    void writeInt(int v) throws IOException {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    /** The length counts the terminating NUL. */
    void writeText(String s) throws IOException {
        byte[] bytes = s.getBytes(StandardCharsets.ISO_8859_1);
        writeInt(bytes.length + 1);
        out.write(bytes);
        out.write(0);
    }
}
