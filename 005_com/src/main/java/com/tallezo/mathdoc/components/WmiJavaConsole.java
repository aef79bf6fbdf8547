package com.tallezo.mathdoc.components;

import java.awt.Font;
import java.io.OutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * A window that shows what the program writes to its standard output and error streams, for
 * platforms where the program is started without a console. The streams still go to where they
 * went before as well.
 */
public class WmiJavaConsole
{
    private static final String TITLE = "Java Console";
    private static final int ROWS = 25;
    private static final int COLUMNS = 80;

    private static WmiJavaConsole console = null;

    private final JTextArea text;

    private WmiJavaConsole()
    {
        this.text = new JTextArea(ROWS, COLUMNS);
        this.text.setEditable(false);
        this.text.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        JFrame frame = new JFrame(TITLE);
        frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        frame.getContentPane().add(new JScrollPane(this.text));
        frame.pack();
        frame.setVisible(true);

        System.setOut(new PrintStream(new ConsoleStream(System.out), true));
        System.setErr(new PrintStream(new ConsoleStream(System.err), true));
    }

    /**
     * Opens the console window, once; later calls do nothing.
     */
    public static synchronized void createWmiJavaConsole()
    {
        if (console == null) {
            console = new WmiJavaConsole();
        }
    }

    private void append(final String s)
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                text.append(s);
                text.setCaretPosition(text.getDocument().getLength());
            }
        });
    }

    /**
     * Copies what is written to the original stream and to the window.
     */
    private class ConsoleStream extends OutputStream
    {
        private final PrintStream original;

        ConsoleStream(PrintStream original)
        {
            this.original = original;
        }

        public void write(int b)
        {
            this.original.write(b);
            append(String.valueOf((char) b));
        }

        public void write(byte[] b, int off, int len)
        {
            this.original.write(b, off, len);
            append(new String(b, off, len));
        }
    }
}
