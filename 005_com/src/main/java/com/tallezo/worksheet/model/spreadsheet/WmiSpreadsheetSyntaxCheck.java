/*
 * Repairs a spreadsheet command string by applying up to three text corrections in turn and asking
 * the kernel, after each one, whether the result parses. correctSyntax takes a boolean monitor
 * lock and starts the chain. Each ParseEvaluation either reports success, which sets goodSyntax
 * and releases the lock, or calls doCommand to apply the next correction and evaluate again. When
 * all three corrections have been tried without a parse, doCommand releases the lock itself.
 * Corrections build up on the shared command field, so each pass works on the output of the ones
 * before it: round brackets, then implicit multiplication, then angle brackets with separators.
 */
package com.tallezo.worksheet.model.spreadsheet;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.Vector;

public class WmiSpreadsheetSyntaxCheck
{
    /**
     * Kernel parse request for the checker's current command; its result decides whether the
     * correction chain stops or goes on.
     */
    public static class ParseEvaluation extends BlockingEvaluation
    {
        private WmiWorksheetModel doc = null;

        private WmiSpreadsheetSyntaxCheck syntacticCheck = null;

        public ParseEvaluation(WmiWorksheetModel doc, WmiSpreadsheetSyntaxCheck syntacticCheck)
        {
            // The kernel ID and listener come from the worksheet, and the parse mode constant is
            // fixed, so each instance only parses text.
            super(doc.getKernelID(), doc.getKernelListener(), MapleNumbers.MRF_MapleParseText2Dotm);
            this.doc = doc;
            this.syntacticCheck = syntacticCheck;
        }

        protected String getCommand()
        {
            // Read when the evaluation runs, so it sees whatever the latest correction left in the
            // shared command field.
            return syntacticCheck.command;
        }

        protected void update()
        {
            // a zero result type means the command did not parse; try the next correction
            if (getResultType() == 0)
            {
                // The lock stays held while the chain continues through doCommand; it ends at a
                // successful parse or when doCommand finds every pass used.
                syntacticCheck.doCommand();
            }
            else
            {
                syntacticCheck.goodSyntax = true;
                // Releasing here wakes the second updateLock call in correctSyntax.
                syntacticCheck.updateUnlock();
            }
        }
    }

    private static final char ROUND_OPEN_BRACKETS = '(';

    private static final char ROUND_CLOSE_BRACKETS = ')';

    private static final char ANGLE_OPEN_BRACKETS = '<';

    private static final char ANGLE_CLOSE_BRACKETS = '>';

    public String command = null;

    private KernelProxy proxy = null;

    private WmiWorksheetModel docModel = null;

    /**
     * Each flag is set before its correction runs, so each correction is applied at most once per
     * checker even when the kernel rejects its output.
     */
    private boolean passedBracketMatch = false;

    private boolean passedMultiply = false;

    private boolean passedCommas = false;

    public WmiSpreadsheetSyntaxCheck(WmiWorksheetModel docModel, String command)
    {
        this.command = command;
        this.docModel = docModel;
        this.proxy = KernelProxy.getInstance();
    }

    public String correctSyntax()
    {
        try
        {
            // The first acquisition succeeds on a fresh checker. The second call below can only go
            // on after update or doCommand sets lock back to false, and this makes correctSyntax
            // wait until the evaluation chain has ended.
            updateLock();
            doCommand();
            // blocks until the parse evaluations have released the lock
            updateLock();
        }
        finally
        {
            updateUnlock();
        }
        // Returns null when no pass produced a parsable command. Otherwise it returns the
        // corrected text, which always has round-bracket matching applied, because that correction
        // runs before the first evaluation.
        return goodSyntax ? command : null;
    }

    public void doCommand()
    {
        if (!passedBracketMatch)
        {
            passedBracketMatch = true;
            doBracketMatch(ROUND_OPEN_BRACKETS, ROUND_CLOSE_BRACKETS);
            evaluateCommand();
        }
        else if (!passedMultiply)
        {
            passedMultiply = true;
            doMultiply();
            evaluateCommand();
        }
        else if (!passedCommas)
        {
            passedCommas = true;
            doBracketMatch(ANGLE_OPEN_BRACKETS, ANGLE_CLOSE_BRACKETS);
            doCommas();
            evaluateCommand();
        }
        else
        {
            updateUnlock();
        }
    }

    protected void evaluateCommand()
    {
        new ParseEvaluation(docModel, this).process();
    }

    /**
     * Balances one bracket pair in a single left-to-right scan, drops newlines and ensures one
     * trailing semicolon. For example, "(a+b))" becomes "((a+b));", "f(x;" becomes "f(x);" and an
     * empty command becomes ";".
     */
    protected void doBracketMatch(char open, char close)
    {
        String target = "";
        int c = 0;
        for (int i = 0; i < command.length(); i++)
        {
            if (command.charAt(i) == open)
                c++;
            else if (command.charAt(i) == close)
                c--;
            if (command.charAt(i) != '\n')
                target += command.charAt(i);

            // Prepending an opener as soon as the count goes negative keeps it from staying below
            // zero, so each stray closer adds exactly one opener at the front.
            if (c < 0)
            {
                target = open + target;
                c++;
            }
        }
        if (c > 0)
        {
            // The semicolon is removed first so the appended closers go inside it; the check below
            // adds it back.
            if (target.charAt(target.length() - 1) == ';')
                target = target.substring(0, target.length() - 1);
            for (int i = 0; i < c; i++)
                target += close;
        }
        if (target.length() == 0 || target.charAt(target.length() - 1) != ';')
            target += ";";
        command = target;
    }

    /*
     * Function doMultiply
     * 
     * Purpose: To parse through the current command string and add the multiply symbol
     *       after looking for:
     *          
     *           1. two identifiers or numbers separated by white space
     *           2. a number directly followed by an identifier
     */
    protected void doMultiply()
    {
        // First pass: drops every space and inserts "*" where an alphanumeric follows spaces after
        // another alphanumeric, so "2 x" becomes "2*x".
        String target = "";
        // strip white space if any and check for case 1
        char first = '\0';
        boolean space = false;
        for (int i = 0; i < command.length(); i++)
        {
            char test = command.charAt(i);
            if (test == ' ')
                space = true;
            else if (isAlphaNumeric(first) && space && isAlphaNumeric(test))
            {
                target += "*" + command.charAt(i);
                space = false;
            }
            else
            {
                target += command.charAt(i);
                space = false;
            }
            // first holds the last non-space character, which case 1 compares against across a run
            // of spaces.
            if (test != ' ')
                first = test;
        }
        command = target;

        // Execute for case 2
        target = "";
        // Second pass: num is set only when a digit follows a non-alphanumeric, so a digit inside
        // an identifier such as x2y never starts a number. On entry, first still holds the last
        // character of the first pass. Trace "a+3x": '3' follows '+', so num becomes true, and at
        // 'x' a "*" is inserted, giving "a+3*x".
        boolean num = false;
        for (int i = 0; i < command.length(); i++)
        {
            char test = command.charAt(i);
            if (!isAlphaNumeric(first) && isNumber(test))
            {
                num = true;
            }
            else if (isCharacter(test) && num)
            {
                target += "*";
                num = false;
            }
            else if (!isAlphaNumeric(test))
                num = false;

            target += command.charAt(i);
            first = test;
        }
        command = target;
    }

    /**
     * Rewrites the separators of a list of angle-bracket groups. Inside every group, each ',' or
     * '|' becomes the first separator found in the whole command, and groups are joined by the
     * first separator found after the first '>'. For example, "<<1|2>,<3,4>>;" becomes
     * "<<1|2>,<3|4>>;".
     */
    protected void doCommas()
    {
        int init = command.indexOf("<");
        int last = command.lastIndexOf(">");
        if (init == -1 || last == -1 || init >= last)
            return;

        // Comma fix
        // The first separator inside the brackets is used within each group,
        // the first one after the first > is used between groups.
        Vector<String> store = new Vector<String>();
        String before = findRule(false);
        String after = findRule(true);

        // Without both separators there is nothing to copy from, so the command is left as it is.
        if (before.length() == 0 || after.length() == 0) return;

        boolean stop = true;
        // to the position of the first <
        try
        {
            // Keeps only the text between the outermost brackets, starting at the first inner '<'.
            // If there is no inner '<', indexOf gives -1, substring throws, and no groups are
            // gathered.
            command = command.substring(init + 1, last);
            command = command.substring(command.indexOf("<"), command.length());
        }
        catch (StringIndexOutOfBoundsException exception)
        {
            stop = false;
        }

        String word = "";
        for (int i = 0; stop && i < command.length(); i++)
        {
            // gathering data
            if (command.charAt(i) == '>')
            {
                word += command.charAt(i);
                store.add(word);
                word = "";
                // advance to next <
                command = command.substring(i, command.length());
                // After each group, the remainder is cut to start at the next '<'. A remainder
                // with no '<' throws and ends gathering; otherwise i is reset to -1 so the loop
                // increment restarts the scan at 0.
                try
                {
                    command = command.substring(command.indexOf("<"), command.length());
                }
                catch (StringIndexOutOfBoundsException exception)
                {
                    break;
                }
                if (command.length() == 0)
                    break;
                i = -1;
            }
            else
            {
                word += command.charAt(i);
            }
        }

        // Text outside the outer brackets and between groups is dropped; only the collected
        // groups, the chosen separators and the closing ">;" remain.
        command = "<";
        String buffer = "";
        for (int k = 0; k < store.size(); k++)
        {
            buffer = store.elementAt(k);
            for (int i = 0; i < buffer.length(); i++)
            {
                if (buffer.charAt(i) == ',' || buffer.charAt(i) == '|')
                {
                    command += before;
                }
                else
                {
                    command += buffer.charAt(i);
                }
            }
            if (k != store.size() - 1)
            {
                command += after;
            }
        }
        command += ">;";
    }

    /**
     * Returns, as a one-character string, the first ',' or '|' from the start, or from the first
     * '>' when after is true; returns an empty string if there is none.
     */
    private String findRule(boolean after)
    {
        int index = 0;
        String buffer = "";
        if (after)
            index = command.indexOf(">");
        for (int i = index; i < command.length(); i++)
        {
            if (command.charAt(i) == '|' || command.charAt(i) == ',')
            {
                buffer = String.valueOf(command.charAt(i));
                break;
            }
        }
        return buffer;
    }

    private boolean isCharacter(int key)
    {
        // ASCII ranges: A-Z, a-z and the underscore count as identifier characters; isNumber
        // accepts only 0-9.
        return (key >= 65 && key <= 90) || (key >= 97 && key <= 122) || (key == 95);
    }

    private boolean isNumber(int key)
    {
        return (key >= 48 && key <= 57);
    }

    private boolean isAlphaNumeric(int key)
    {
        return isCharacter(key) || isNumber(key);
    }

    private String getNextWord(int position)
    {
        boolean go = false;
        String buffer = "";
        for (int i = position; i < command.length(); i++)
        {
            if (command.charAt(i) != ' ')
            {
                go = true;
                buffer += command.charAt(i);
            }
            else if (command.charAt(i) == ' ' && go == true)
            {
                return buffer;
            }
        }
        return buffer;
    }

    private boolean goodSyntax = false;

    /**
     * True while a caller or evaluation chain holds the update lock; it is read and written only
     * inside this object's synchronized methods.
     */
    private boolean lock = false;

    protected final synchronized void updateLock()
    {
        try
        {
            // If the update lock is owned by another thread, wait on the monitor of this object.
            // When that thread releases that lock, it will call notifyAll, which will allow
            // this one to continue. When the locked property is finally false, then take over the lock.
            while (lock)
                wait();

            lock = true;
        }
        catch (InterruptedException e)
        {
            // An interrupt while waiting is turned into an Error instead of being passed back to
            // the caller.
            throw new Error("Interrupted attempt to aquire update lock");
        }
    }

    protected final synchronized void updateUnlock()
    {
        // release the lock and notify any threads that are currently waiting on the monitor
        lock = false;
        notifyAll();
    }
}
