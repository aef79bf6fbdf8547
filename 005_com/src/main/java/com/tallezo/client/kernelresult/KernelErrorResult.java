package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.AttributedLeafDag;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.ExpseqDagFactory;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.util.FormatConverter;

import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * The result of an error message sent from the kernel.
 */
public class KernelErrorResult extends AbstractKernelResult {
    /** A flag to indicate that the text is a message */
    public static final int ERROR_TEXT_MESSAGE = 1;
    /** A flag to indicate that the text is an argument */
    public static final int ERROR_TEXT_ARGUMENT = 2;
    /** A flag to indicate that the text is an ordinal argument */
    public static final int ERROR_TEXT_ORDINAL_ARGUMENT = 3;

    public static final int ERROR_CODE_OFFSET = 102;

    /**
     * Constructs a KernelErrorResult.
     */
    public KernelErrorResult() {
        // Each result class in this package passes its own number to AbstractKernelResult; 1 marks
        // an error result.
        super(1);
    }

    /**
     * Reads a KernelErrorResult from an InputStream.
     *
     * @param is the source for reading.
     * @param listener The KernelListener for the event creation.
     * @return {@inheritDoc} 
     */
    @Override
    public KernelEvent readResults(InputStream is, KernelListener listener) {
        // Passes true as the flag to readTextResults. The initialization error and warning results
        // use the same reader but pass false.
        return readTextResults(is, listener, true);
    }

    /**
     * Fire an event that is an error/warning
     * @param listener the KernelListener to receive the message.
     * @param event the KernelEvent to dispatch.
     * @return {@inheritDoc} 
     */
    @Override
    protected boolean fireEvent(KernelListener listener, KernelEvent event) {
        // Kernel errors and initialization errors both go to processError.
        return listener.processError(event);
    }

    /**
     * Build the formatted error message string for a dag
     * @param d the DAG representation of the error message
     * @return The formatted error message text
     */
    public static String parseErrorDag(Dag d) {
        // Only the flattened text is kept. The argument list and the warning level of the parsed
        // message are discarded.
        return (new FormattedErrorMessage(d)).getText();
    }

    /**
     * Parse the error message of a kernel event
     * @param event the KernelEvent holding the error message
     * @return the formatted error message.
     */
    public static FormattedErrorMessage parseErrorMessage(KernelEvent event) {
        FormattedErrorMessage f = null;

        // With no dag, the whole event text becomes one MessageText, with no arguments and a
        // warning level of 0.
        if (event.getDag() == null) {
            // try the text of the kernel event, in case the event is badly formed
            f = new FormattedErrorMessage(event.getText());
        } else {
            f = new FormattedErrorMessage(event);
        }

        return f;
    }

    /**
     * Creates an error <code>KernelEvent</code> object out of a given error message,
     * with the given <code>KernelListener</code> as its source and the stream name
     * set to "EXCEPT".
     *
     * @param text the error message
     * @param listener the <code>KernelListener</code> that will be specified as
     *            the source of the event
     * @return the created <code>KernelEvent</code>
     */
    public static KernelEvent create(String text, KernelListener listener) {

        // Child 0 becomes the initial argument and child 1 the message text, the two positions
        // FormattedErrorMessage(Dag) reads back.
        Dag[] msg = new Dag[2];
        msg[0] = Dag.createDag(2, null, "4", false);
        msg[1] = Dag.createDag(7, null, text, true);

        Dag d = ExpseqDagFactory.createExpseqDag(msg);
        StringBuffer buffer = new StringBuffer();

        // The event carries the dotm text of the sequence, not the Dag object itself.
        DagBuilder.writeDotm(buffer, d);
        KernelEvent result = new KernelEvent(1,
                                             buffer.toString(),
                                             true,
                                             listener);

        // Events built here are tagged with the "EXCEPT" stream name.
        result.setStreamName("EXCEPT");
        return result;
    }

    /**
     * Determine if a given string is composed of only letters and digits.
     * @param text The string in question.
     * @return <code>true</code> if the string consists of only letters and digits;
     * <code>false</code> otherwise (also for null or empty strings).
     */
    private static boolean isLetterOrDigit(String text) {
        // Holds the result for the last character tested. The loop stops at the first character
        // that fails, so "12" gives true and "2," gives false.
        boolean inLetterOrDigit = false;

        if (text != null) {
            for (int c = 0; c < text.length(); c++) {
                // if this is a legal character, continue
                // to test.  If not, return, since we've
                // arrived at some string that doesn't look
                // like an argument.  For instance, %2, would
                // return '2' as the argument if we didn't
                // check for this here.
                inLetterOrDigit = Character.isLetterOrDigit(text.codePointAt(c));
                if (!inLetterOrDigit) {
                    break;
                }
            }
        }

        return inLetterOrDigit;
    }

    /**
     * An opaque type to contain an error message.  This will serve as the object that
     * is stored in the error table.
     */
    public static class FormattedErrorMessage {
        /**
         * Child 0 holds the initial argument, child 1 the message, and children 2 onward are the
         * arguments for %1, %2, and so on.
         */
        private final static int ERROR_DAG_INIT_ARG_POSITION = 0;
        private final static int ERROR_DAG_MESSAGE_POSITION  = 1;
        private final static String UNSPECIFIED_ERROR_INIT_ARG = "unspecified";
        private final static String MODULE_APPLY_NAME = ":-ModuleApply";
        protected String initialArgument;
        protected int initialArgumentNumeric = 0;
        protected String message;
        protected List<ErrorText> stringElements;
        protected List<String> arguments;
        protected ArgumentText initialText;
        protected int warningLevel = 0;

        /**
         * Create an opaque object to contain an error message.
         * @param text the error message as text (rather than as a Dag)
         */
        FormattedErrorMessage(String text) {
            // The raw text is the initial argument, the message and the only element. The argument
            // list is empty, there is no "(in ...)" prefix and the warning level stays 0.
            stringElements = new LinkedList<ErrorText>();
            arguments = new LinkedList<String>();

            initialArgument = text;
            stringElements.add(new MessageText(initialArgument));
            message = initialArgument;
        }

        /**
         * Create an opaque object to contain an error message.
         * @param event the KernelEvent to parse to create the error message.
         */
        FormattedErrorMessage(KernelEvent event) {
            this(event.getDag());
        }

        /**
         * Create an opaque object to contain an error message.
         * @param d The Dag representing the error message
         */
        FormattedErrorMessage(Dag d) {

            stringElements = new LinkedList<ErrorText>();
            arguments = new LinkedList<String>();

            // An empty dag gives "unspecified". A non-leaf child is rendered with lPrint instead
            // of read as data.
            Dag initialArgumentDag = (d.getLength() > 0) ? d.getChild(ERROR_DAG_INIT_ARG_POSITION) : null;
            if (initialArgumentDag instanceof AttributedLeafDag) {
                // the initial argument can easily be got from the data.
                initialArgument = initialArgumentDag.getData();
            } else {
                if (initialArgumentDag == null) {
                    initialArgument = UNSPECIFIED_ERROR_INIT_ARG;
                } else {
                    initialArgument = DagBuilder.lPrint(initialArgumentDag);
                }
            }

            // a numeric initial argument is a warning level, anything else names the source
            String ia = removeModuleApply(initialArgument);
            // If parsing succeeds, initialText stays null and no source prefix is added. Otherwise
            // "f:-ModuleApply" yields the prefix "(in f) " and the warning level stays 0.
            try {
                warningLevel = Integer.parseInt(ia);
            } catch (Exception e) {
                initialText = new ArgumentText("(in " + ia + ") ");
            }


            // For an empty dag, the dag's own data is used as the message.
            Dag error = (d.getLength() > 0) ? d.getChild(ERROR_DAG_MESSAGE_POSITION) : d;
            message = error.getData();

            try {
                // If conversion throws, the raw data is kept as the message.
                message = (String) FormatConverter.convert("expentity:", message, "String");
            } catch (Exception e) {
            }

            // One buffer is reused for every argument and is cleared after each one is stored.
            StringBuffer argument = new StringBuffer();
            WmiLPrintOptions options;
            // Starts at 2 because children 0 and 1 are the initial argument and the message, so
            // child 2 becomes %1.
            for (int i = 2; i < d.getLength(); i++) {
                options = new WmiLPrintOptions();
                options.setInLineIfPossible(true);
                argument.append(DagBuilder.lPrint(d.getChild(i), options));

                if (argument.length() > 0) {
                    // strip surrounding double quotes or leading ``
                    if (argument.charAt(0) == '\"' && argument.charAt(argument.length() - 1) == '\"') {
                        argument.deleteCharAt(0);
                        argument.deleteCharAt(argument.length() - 1);
                    } else if (argument.charAt(0) == '`' && argument.charAt(1) == '`') {
                        argument.delete(0, 2);
                    }
                }

                // Arguments are cleaned of the ModuleApply suffix the same way the initial
                // argument is.
                String s = removeModuleApply(argument.toString()); 
                arguments.add(s);
                argument.setLength(0);
            }

            // Replaces the element list created at the top of the constructor with the expanded
            // message.
            stringElements = buildFinalString(message, arguments);
        }

        /**
         * Kernel may return things such as
         * <code>Maple`:-ModuleApply</code>, all of which should be removed.
         *
         * @param text the string to go through and remove ':-ModuleApply'.
         */
        private String removeModuleApply(String text) {
            // Null is returned unchanged. "Maple:-ModuleApply" becomes "Maple", and
            // "Maple:-ModuleApply`" becomes "Maple`", keeping the closing quote. The cut is made
            // at the first occurrence of the suffix text.
            if (text != null) {
                if (text.endsWith(MODULE_APPLY_NAME)) {
                    text = text.substring(0, text.indexOf(MODULE_APPLY_NAME));
                } else if (text.endsWith(MODULE_APPLY_NAME + '\'') ||
                           text.endsWith(MODULE_APPLY_NAME + '`') ||
                           text.endsWith(MODULE_APPLY_NAME + '\"')) {
                    // e.g. "Maple:-ModuleApply`"
                    String endChar = text.substring(text.length() - 1);
                    String base = text.substring(0, text.indexOf(MODULE_APPLY_NAME));
                    text = base + endChar;
                }
            }
            return text;
        }

        /**
         * Generates a list of MessageText and ArgumentText fields, based on the given
         * unformatted error string, and a formatted message.  Paste the  arguments into
         * the unformatted string (from the unformatted expseq).
         * @param source unformatted error message
         * @param args The arguments to paste into the unformatted message.
         */
        private List<ErrorText> buildFinalString(String source, List<String> args) {
            // Splits the message into text and argument elements. "%n" (n >= 1) inserts argument
            // n, "%0" inserts all arguments joined by ", ", and "%-n" inserts argument n in
            // ordinal form. A '%' followed by anything else stays literal. With arguments f and 3,
            // "%1 expects a %-2 argument" becomes "f expects a 3rd argument".
            List<ErrorText> result = new LinkedList<ErrorText>();

            StringBuffer lineBuf = new StringBuffer();
            char[] a = source.toCharArray();
            int argnum = 0;
            String arg = "";

            // if the warning reported is not an integer,
            // then prepend the warning string to the final message.

            if (initialText != null) {
                // The source prefix always comes before any message text.
                result.add(initialText);
            }

            for (int i = 0; i < a.length; i++) {
                if (a[i] == '%') {
                    // A '%' at the very end sees '\0' here and is kept as plain text.
                    char next = (i + 1 < a.length) ? a[i + 1] : '\0';

                    if (next == '-') {
                        // When no digits follow "%-", this returns -1. The '%' is then kept, and
                        // the '-' is appended as text on the next pass.
                        argnum = readNumbers(a, i + 2);
                        if (argnum > 0) {
                            // Skips the '-' and the digits; the loop increment then steps past the
                            // last digit. For "%-12" this adds 3.
                            i += Integer.toString(argnum).length() + 1;
                            arg = "";
                            arg = getArgument(args, argnum, "%-");
                            addMessage(result, lineBuf);
                            // Non-alphanumeric arguments, including the "%-n" placeholder for a
                            // missing argument, are shown as "%-n". OrdinalArgumentText leaves
                            // such text unchanged.
                            if (!isLetterOrDigit(arg)) {
                                arg = "%-" + argnum;
                            }
                            result.add(new OrdinalArgumentText(arg));
                        } else {
                            lineBuf.append("%");
                        }
                    } else if (Character.isDigit(next)) {
                        // "%0" parses to 0 here, which selects the all-arguments branch below.
                        argnum = readNumbers(a, i + 1);
                        i += Integer.toString(argnum).length();
                        arg = "";
                        // Pending text is flushed before the argument so the elements stay in
                        // source order.
                        addMessage(result, lineBuf);
                        if (argnum != 0) {
                            arg = getArgument(args, argnum, "%");
                            result.add(new ArgumentText(arg));
                        } else {
                            // print out all arguments
                            for (Iterator<String> iter = args.iterator(); iter.hasNext(); ) {
                                arg = iter.next();
                                result.add(new ArgumentText(arg));
                                if (iter.hasNext()) {
                                    result.add(new MessageText(", "));
                                }
                            }
                        }
                    } else {
                        lineBuf.append(a[i]);
                    }
                } else {
                    lineBuf.append(a[i]);
                }
            }

            // put the final remnants into the queue
            addMessage(result, lineBuf);

            return result;
        }

        /**
         * Get the argument number <code>argnum</code> string from a
         * list of arguments.
         * @param args the list of strings to use.
         * @param argnum the argument to return.
         * @param errStr the string to return in the case where an invalid argument is referenced.
         * @return The argument string for the given argument number or an appropriate placeholder
         * if that argument cannot be found.
         */
        private String getArgument(List<String> args, int argnum, String errStr) {
            String arg = "";

            // Argument numbers start at 1. Zero, negative or too-large numbers give errStr plus
            // the number, so "%3" with two arguments becomes "%3".
            if ((argnum - 1) < args.size() && (argnum - 1) >= 0) {
                arg = args.get(argnum - 1);
            } else {
                arg = errStr + argnum;
            }
            return arg;
        }

        /**
         * Adds the text of the line buffer to the given list and clears the line buffer.
         *
         * @param queue the error text fields to add the text buffer to.
         * @param lineBuf the neutral text to add to the FormattedErrorMessage.
         */
        private void addMessage(List<ErrorText> queue, StringBuffer lineBuf) {
            // Empty buffers add nothing, so adjacent markers produce no empty MessageText entries.
            if (lineBuf.length() > 0) {
                queue.add(new MessageText(lineBuf.toString()));
                lineBuf.setLength(0);
            }
        }

        /**
         * Read an integer starting from the given position.
         *
         * @param a the string from which to read a numeric integer
         * @param start position to start reading the string
         * @return the integer from position <code>start</code> to the first
         * non-numeric character, or -1 if there is none.
         */
        private int readNumbers(char[] a, int start) {
            StringBuffer found = new StringBuffer();
            int result = -1;
            char c;

            // Reads until the first non-digit or the end of the array. If no digits are found,
            // parseInt fails and -1 is returned.
            for (int i = start; i < a.length; i++) {
                c = a[i];
                if (Character.isDigit(c)) {
                    found.append(c);
                } else {
                    break;
                }
            }

            try {
                result = Integer.parseInt(found.toString());
            } catch (Exception e) {
                // do nothing, since we're already initialized to -1
            }

            return result;
        }

        /**
         * @return the formatted message.
         */
        public String getText() {
            StringBuffer result = new StringBuffer();

            // Concatenates every element in order, including the "(in ...)" prefix if one was
            // added.
            for (ErrorText e : stringElements) {
                result.append(e.getText());
            }

            return result.toString();
        }

        /**
         * @return the source text of the message.
         */
        public String getSourceText() {
            return message;
        }

        /**
         * @return The arguments used to generate the full message.
         * This includes all arguments.
         */
        public List<String> getArguments() {
            // Returns the internal list itself, not a copy.
            return arguments;
        }

        /**
         * @return an iterator over the all of the MessageText and
         * ArgumentText instances.
         */
        public Iterator<ErrorText> messageIterator() {
            return stringElements.iterator();
        }

        /**
         * @return the initial argument.
         */
        public String getInitialArgument() {
            return initialArgument;
        }

        /**
         * @return The initial argument converted to an integer, if possible;
         * if not possible, 0 is returned.  For warnings, the warning level is returned
         * here.
         */
        public int getWarningLevel() {
            return warningLevel;
        }
    }

    /**
     * Contains an ordinal argument for use in the error table.
     */
    public static class OrdinalArgumentText extends ArgumentText {
        /**
         * Create an argument text to be used by the error table
         * @param text the argument to represent in ordinal form, such as "3".
         */
        public OrdinalArgumentText(String text) {
            super(text);

            // Text starting with "%-" is a placeholder for a missing or unprintable argument and
            // is kept verbatim.
            type = ERROR_TEXT_ORDINAL_ARGUMENT;
            if (!text.startsWith("%-")) {
                // createOrdinalForm returns null for text that is not all letters and digits.
                // buildFinalString has already turned such arguments into "%-n".
                this.text = createOrdinalForm(text);
            } else {
                this.text = text;
            }
        }

        private String createOrdinalForm(String orig) {
            String result = null;

            // only try doing this if it consists of letters and digits;
            // otherwise an argument such as '(' would get
            // the ordinal 'th(' which looks ugly.
            if (isLetterOrDigit(orig)) {
                // Endings 11, 12 and 13 are checked before 1, 2 and 3. So "12" becomes "12th" and
                // "112" becomes "112th", while "21" becomes "21st" and "23" becomes "23rd".
                if (orig.endsWith("11") || orig.endsWith("12") || orig.endsWith("13")) {
                    result = orig + "th";
                } else if (orig.endsWith("3")) {
                    result = orig + "rd";
                } else if (orig.endsWith("2")) {
                    result = orig + "nd";
                } else if (orig.endsWith("1")) {
                    result = orig + "st";
                } else {
                    result = orig + "th";
                }
            }

            return result;
        }
    }

    /**
     * Contains an argument for use in the error table.
     */
    public static class ArgumentText extends ErrorText {
        /**
         * Create an error text corresponding to an argument
         * @param text the argument
         */
        public ArgumentText(String text) {
            super(text);
            type = ERROR_TEXT_ARGUMENT;
        }
    }

    /**
     * Contains a message for use in the error table.
     */
    public static class MessageText extends ErrorText {
        /**
         * Create an error message text
         * @param message the message for the error table.
         */
        public MessageText(String message) {
            super(message);
            type = ERROR_TEXT_MESSAGE;
        }
    }

    /**
     * type stays 0 until a subclass sets one of the ERROR_TEXT_ flags. text is protected so
     * OrdinalArgumentText can replace it after calling super.
     */
    static abstract class ErrorText {
        protected String text;
        protected int type = 0;

        protected ErrorText(String message) {
            this.text = message;
        }

        public int getType() {
            return type;
        }

        public String getText() {
            return text;
        }
    }
}
