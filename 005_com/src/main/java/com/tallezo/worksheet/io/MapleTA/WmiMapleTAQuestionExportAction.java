/*
 * Writes one question section as key/value lines, each framed by write() with the question prefix,
 * the current number from WmiMapleTASectionExportAction's static counter, and the suffix.
 * openModel keeps the formatter and section in fields and then writes title, header, algorithm,
 * library names, question, hints and comment in that order; subclasses can override any step.
 * Content is read from named subsections of the kept section as HTML, plain text or Maple input
 * strings, and each result goes through stripAlgorithmicVariableSyntax. A MapleTAVariableException
 * from the algorithm conversion skips the remaining writes and marks the export as failed.
 */
package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput;
import com.tallezo.worksheet.io.text.WmiPlainTextFormatter;
import com.tallezo.worksheet.model.WmiInputRegionModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiSectionTitleModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base class for exporting a Maple T.A. question section; the contents of its subsections
 * are collected and written as qu.1.<question number>.<key>=<value> lines.
 */
public abstract class WmiMapleTAQuestionExportAction implements WmiExportAction {

    // section constants
    protected static final int ALGORITHMIC_VAR_START_INDEX = 1;
    protected static final int QUESTION_START_INDEX = 2;
    protected static final int FEEDBACK_START_INDEX = 2;

    // question constants
    protected static String QUESTION_PREFIX = "qu.1.";
    /**
     * Written by write() after every key/value, just before the newline.
     */
    protected static String QUESTION_SUFFIX = "@";

    // format strings
    protected static final String LIBRARY_DIRECTORY = ",lib=__BASE_URI__\");";
    /**
     * getAlgorithmicVariables compares a lone collected line against this text to spot the
     * untouched template.
     */
    public static final String DEFAULT_VARIABLE_DEFINITION = "variable := expression;";
    /**
     * Used with find(), so the template can sit anywhere in a hint cell; the brackets are a
     * character class, so "hint 1", "hint 2" and "hint 3" all match.
     */
    private static final String DEFAULT_HINT_REGEX = "Replace this text with hint [123]";
    private static final String DEFAULT_FEEDBACK_REGEX = "Replace this text with feedback.";
    /**
     * Anchored at the start: "a := 3;" and "x_1:=y" match, while " a := 3;" (leading space) and
     * "f(x) := 1" do not.
     */
    private static final String VARIABLE_ASSIGNMENT_PATTERN = "^[a-zA-Z0-9_]+ *:=";

    // shared state
    public static boolean isExporting = false;
    /**
     * Static, so every exporter instance shares one converter; collectInput uses it to turn math
     * into Maple input text.
     */
    protected static WmiWorksheetFormatConvertToMapleInput mathConverter = new WmiWorksheetFormatConvertToMapleInput();

    // class members
    protected WmiMapleTAFormatter formatter = null;
    /**
     * Set by openModel; every collect method reads its subsections from here, so it must run
     * first.
     */
    protected WmiSectionModel section = null;
    protected WmiMapleTAHTMLFormatter htmlFormatter;
    private boolean success = true;

    public boolean exportSuccess()
    {
        return success;
    }

    //
    // WmiExportAction implementation
    //

    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        try
        {
            // The casts throw ClassCastException unless the caller passes a WmiMapleTAFormatter
            // and a WmiSectionModel.
            this.formatter = (WmiMapleTAFormatter) formatter;
            this.section = (WmiSectionModel) model;
            this.htmlFormatter = this.formatter.getHTMLFormatter();

            // The call order fixes the order of keys in the output; lines written before a
            // variable exception stay written.
            writeQuestionTitle();
            writeQuestionHeader();
            writeAlgorithmicVariables();
            writeLibraryNames(this.formatter.getLibraryNames());
            writeQuestion();
            writeHints();
            writeComment();
        } catch (MapleTAVariableException mtave)
        {
            // Reached when algorithm conversion finds a repeated or self-referencing variable;
            // question, hints and comment are then not written.
            success = false;
        }
    }

    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException
    {
        // do nothing
    }

    /**
     * Returns false; the subsection contents are gathered directly by the collect methods called
     * from openModel.
     */
    public boolean processChildModels()
    {
        return false;
    }

    /**
     * Subclasses may override this to write other header keys.
     */
    protected void writeQuestionHeader() throws IOException
    {
        write("editing=useHTML");
    }

    /**
     * Passing null known variables leaves names without '$' and skips the negative-number rewrite.
     */
    protected String convertToEDUFormat(ArrayList lines) throws MapleTAVariableException
    {
        return convertToEDUFormat(lines, null);
    }

    /**
     * variable := expression;
     * to
     * $variable=maple("expression,lib=__BASE_URI__");
     *
     * @param lines
     * @param knownVariables list of previously assigned (and therefore known) variable names
     * @return
     * @throws MapleTAVariableException
     */
    protected String convertToEDUFormat(ArrayList lines, ArrayList knownVariables) throws MapleTAVariableException
    {
        // Example with lines ["b := 2*a;"] and known ["a","b"]: the split gives "b " and " 2*a;",
        // the buffer becomes $b=maple(" 2*a;,lib=__BASE_URI__"); and the scan below turns "a" into
        // "$a".
        StringBuffer cleadedLine = new StringBuffer();
        // convert the line to edu form
        String mapleLine = lines.get(lines.size() - 1).toString().trim();
        // Only exactly one ":=" makes an assignment; "a := b := c" yields three parts and "a :="
        // yields one, since split drops trailing empty strings, so both are copied unchanged.
        String[] splitLine = mapleLine.split(":=");
        if (splitLine.length == 2) {
            cleadedLine.append("$");
            cleadedLine.append(splitLine[0].trim());
            cleadedLine.append("=maple(\"");
            // some commands may extend over several lines
            for (int i = 0; i < lines.size()-1; i++)
            {
                cleadedLine.append(lines.get(i).toString().trim());
            }
            // The right-hand side is not trimmed, so its leading space stays inside the quotes.
            cleadedLine.append(splitLine[1]);
            cleadedLine.append(LIBRARY_DIRECTORY);
        } else { // doesn't have an equals, so copy what we get in but remove spacing
            // The known-variable passes below still run here, with the whole line standing in as
            // the left-hand side.
            cleadedLine.append(mapleLine);
        }

        // mutate the edu somewhat
        // 1: variables must be prepended with a $ but when a variable is assigned/reasigned ie, lhs of :=, do NOT mutate
        if (knownVariables != null)
        {
            // The matcher scans a snapshot of the buffer, so offset counts the '$' characters
            // already inserted and maps match positions back into the live buffer.
            Matcher matcher = Pattern.compile("[a-zA-Z0-9_]+").matcher(cleadedLine.toString());
            int offset = 0;
            while (matcher.find())
            {
                int startPosition = matcher.start() + offset;
                int endPosition = matcher.end() + offset;
                String currentVariable = matcher.group().trim();
                // When the line had no ":=", this is the whole trimmed line.
                String originalVariable = splitLine[0].trim(); // left hand side
                // Position 1 is the left-hand name right after the leading '$', so it is never
                // prefixed again; in the example "b" starts at 1 and is left alone.
                if (startPosition > ALGORITHMIC_VAR_START_INDEX) // '$' can only be prepended to matches after the first letter
                {
                    // if a variable was known and was found in the list of known variables AND we're not reassigning the variable...
                    if (knownVariables.contains(currentVariable))
                    {
                        // getAlgorithmicVariables adds the new name to the list before converting,
                        // so "b := b+1;" reaches this point and aborts the export.
                        if (currentVariable.equals(originalVariable)) // reassigning the same variable, need to have user fix
                        {
                            throw new MapleTAVariableException();
                        }
                        // check to see if variable is being reassigned, and if it isn't do the conversion
                        Matcher reAssignedMatch = Pattern.compile("^ *:=.*").matcher(cleadedLine.substring(endPosition));
                        if (!reAssignedMatch.matches())
                        {
                            cleadedLine.insert(startPosition, '$');
                            offset++; // increment offset since we inserted a new char
                        }                    
                    }
                }
            }

            // 2: Negative numbers must be in the form a * (-1) because EDU term math can't calculate them
            Matcher negativeVarMatch = Pattern.compile("maple\\(\\\" *-\\$[a-zA-Z0-9_]+").matcher(cleadedLine.toString());
            // Only a minus directly after the opening quote is rewritten: maple(" -$a;… becomes
            // maple(" $a*(-1);… and the buffer grows by four characters.
            int negativeOffset = 0;
            while (negativeVarMatch.find()) {
                int endPosition = negativeVarMatch.end() + negativeOffset;
                String matchedPattern = negativeVarMatch.group().trim();
                // Skips the '-' and the '$' to get the bare name for the known-variable check.
                String currentVariable = matchedPattern.substring(matchedPattern.indexOf("-") + 2);

                if (knownVariables.contains(currentVariable)) { // only worry about those variables which are known
                    // opposite of offset because -c becomes c has 1 less char than before
                    cleadedLine.deleteCharAt(endPosition - currentVariable.length() - 2); // delete the neg sign
                    // After the deletion everything shifts left by one, so end - 1 is now directly
                    // after the name.
                    cleadedLine.insert(endPosition - 1, "*(-1)"); // append the reordered negative sign
                    negativeOffset += "*(-1)".length() - 1;
                }
            }
        }

        return cleadedLine.toString();
    }

    /**
     * Maps the index of each non-assignment line that contains '(' to that line; ["a := 3;",
     * "plot(a);"] gives {1="plot(a);"}.
     */
    protected HashMap collectFunctionCalls(ArrayList cannonicalLines)
    {
        HashMap ret = new HashMap();
        for (int i = 0; i < cannonicalLines.size(); i++)
        {
            String line = cannonicalLines.get(i).toString();
            if (!isVariableAssignment(line) && line.indexOf("(") >=0)
            {
                ret.put(new Integer(i), line);
            }
        }
        return ret;
    }

    protected static boolean isVariableAssignment(String line)
    {
        Matcher variableAssignmentMatcher = Pattern.compile(VARIABLE_ASSIGNMENT_PATTERN).matcher(line);
        // find() is enough because the pattern is anchored with '^'.
        return variableAssignmentMatcher.find();
    }

    /**
     * Reads Maple input from the "Algorithmic Variables" subsection, starting after child 1, and
     * converts each assignment in order; the results are joined with no separator, each ending in
     * ");".
     */
    protected String getAlgorithmicVariables() throws WmiNoReadAccessException, MapleTAVariableException
    {
        ArrayList mapleLines = collectContentsAsMapleInput("Algorithmic Variables", ALGORITHMIC_VAR_START_INDEX);
        // if there's only one line, make sure it isn't the default template
        if (mapleLines.size() == 1 && mapleLines.get(0).toString().equals(DEFAULT_VARIABLE_DEFINITION)){
            return "";
        }
        ArrayList partialStatementClause = new ArrayList();
        ArrayList knownVariables = new ArrayList();
        ArrayList functionCalls = new ArrayList();
        StringBuffer algo = new StringBuffer();
        for (int i = 0; i < mapleLines.size(); i++)
        {
            ArrayList tmp = new ArrayList();
            String currentLine = mapleLines.get(i).toString();

            if (isVariableAssignment(currentLine)) // line is a variable assignment eg, "a := 3;"
            {
                // The name runs up to the first ":=" and is trimmed before the duplicate check.
                String variableName = currentLine.substring(0, currentLine.indexOf(":="));
                if (knownVariables.contains(variableName.trim()))
                {
                    // A second assignment such as "a := 1;" followed by "a := 2;" aborts the
                    // export via openModel's catch.
                    throw new MapleTAVariableException();
                }
                knownVariables.add(variableName.trim());
                // Non-assignment lines seen so far are never cleared, so each one is prepended to
                // every later assignment.
                for (int j = 0; j < partialStatementClause.size(); j++)
                {
                    tmp.add(partialStatementClause.get(j));
                }
                tmp.add(mapleLines.get(i)); // add the current command onto the temporary array
                algo.append(convertToEDUFormat(tmp, knownVariables));
            } else
            {
                // Lines that are not assignments wait here to be joined with later assignments.
                partialStatementClause.add(mapleLines.get(i));
            }
        }
        return algo.toString();
    }

    protected void writeAlgorithmicVariables() throws WmiNoReadAccessException, MapleTAVariableException, IOException
    {
        write( "algorithm=" + getAlgorithmicVariables());
    }

    /**
     * Reads the title text from the first child of the first child of the section's child 0; any
     * other structure fails the casts.
     */
    protected void writeQuestionTitle() throws WmiNoReadAccessException, IOException
    {
        String ret = "";
        WmiSectionTitleModel title;
        WmiTextFieldModel textField;

        //get the question title
        title = (WmiSectionTitleModel) section.getChild(0);
        textField = (WmiTextFieldModel) title.getChild(0);
        ret = ((WmiTextModel)textField.getChild(0)).getText();

        write("name=" + ret );     
    }

    protected void writeQuestion() throws WmiNoReadAccessException, IOException
    {
        WmiMapleTAHTMLECExportAction.beginQuestion();
        // Only children from the first execution group onward are included.
        String ret = collectContentsAsHTML("Question", WmiWorksheetTag.EXECUTION_GROUP);
        write( "question=" + ret);
    }


    /**
     * "a,b" writes libname=__BASE_URI__a,__BASE_URI__b; an empty string writes no line at all.
     */
    protected void writeLibraryNames(String libConstructor) throws IOException
    {
        if (libConstructor.length() > 0)
        {
            StringBuffer ret = new StringBuffer("libname=");
            String[] names = libConstructor.split(",");
            for (int i = 0; i < names.length; i++)
            {
                ret.append("__BASE_URI__" + names[i] + ",");
            }
            // We need to remove the last trailing comma...
            ret.deleteCharAt(ret.length() - 1);
            write(ret.toString());
        }
    }

    protected static boolean isEmptyHTML(String html)
    {
        // Tags are removed and the rest is trimmed, so "<p> </p>" is empty while text such as
        // "&nbsp;" counts as content.
        if (html.replaceAll("<[^>]*>", "").trim().equals(""))
        {
            return true;
        }
        return false;
    }

    protected void writeHints() throws WmiNoReadAccessException, IOException
    {
        // Increment 1 and start 0 keep every cell of the first table in the "Hints" subsection.
        String[] formattedContents = collectTableCellContentsAsHTML("Hints", 0, 1);
        int hintNum = 1;
        for (int j = 0; j < formattedContents.length; j++)
        {
            Matcher hintMatcher = Pattern.compile(DEFAULT_HINT_REGEX).matcher(formattedContents[j]);
            // Template or empty cells are skipped without using a number, so cells [template, "x",
            // "", "y"] give hint.1=x and hint.2=y.
            if (hintMatcher.find() || isEmptyHTML(formattedContents[j]))
            {
                // if it's the default text, don't snag it
            } else
            {
                write("hint." + hintNum + "=" + formattedContents[j].trim());
                hintNum++;
            }
        }
    }

    protected void writeComment() throws WmiNoReadAccessException, IOException
    {
        String ret = collectContentsAsHTML("Feedback", WmiWorksheetTag.EXECUTION_GROUP);
        Matcher matcher = Pattern.compile(DEFAULT_FEEDBACK_REGEX).matcher(ret);
        // The template sentence anywhere in the feedback, even surrounded by the author's own
        // text, writes an empty comment; its '.' matches any character.
        if (matcher.find())
        {
            write("comment=");
        } else
        {
            write("comment=" + ret);
        }
    }

    /**
     * With counter 3 and key "name=Q" this writes qu.1.3.name=Q@ and a newline; only the key goes
     * through writeText, and the framing goes through writeBinary.
     */
    protected void write(String key) throws IOException
    {
        formatter.writeBinary(QUESTION_PREFIX);
        formatter.writeBinary(Integer.toString(WmiMapleTASectionExportAction.getQuestionCounter()));
        formatter.writeBinary(".");
        formatter.writeText(key);
        formatter.writeBinary(QUESTION_SUFFIX);
        formatter.writeBinary("\n");
    }

    protected String collectContentsAsHTML(String sectionName, WmiModelTag exclusionModelTag) throws WmiNoReadAccessException
    {
        return stripAlgorithmicVariableSyntax(
            collectContents(sectionName, exclusionModelTag, this.htmlFormatter));
    }

    protected String collectContentsAsText(String sectionName, WmiModelTag exclusionModelTag) throws WmiNoReadAccessException
    {
        return stripAlgorithmicVariableSyntax(
            collectContents(sectionName, exclusionModelTag, new WmiPlainTextFormatter()));
    }

    /**
     * The formatter parameter hides the field of the same name. A missing subsection gives "", and
     * a format error is logged and the output gathered so far is returned.
     */
    protected String collectContents(String sectionName, WmiModelTag exclusionModelTag, WmiExportFormatter formatter) throws WmiNoReadAccessException    {
        StringWriter out = new StringWriter();

        try
        {
            WmiSectionModel subsection = this.section.getMapleTASubsection(sectionName);
          
            if (subsection != null)
            {
                WmiModel exclusionModel = WmiModelSearcher.findFirstDescendantForward(
                    subsection,
                    WmiModelSearcher.matchModelTag(exclusionModelTag));
                // Output starts at the index of the first descendant with the given tag, so
                // children before it are left out.
                int startIndex = subsection.indexOf(exclusionModel);

                for (int i = startIndex; i < subsection.getChildCount(); i++)
                {
                    WmiModel current = subsection.getChild(i);
                    // don't include embedded component interface in comment section
                    if (!(current instanceof WmiEmbeddedComponentModel))
                    {
                        formatter.format(out, current);
                    }
                }
            }
        }
        catch (WmiFormatException e)
        {
            WmiErrorLog.log(e);
        }

        return out.toString();
    }

    /**
     * Walks the cells of the first table in the subsection in iterator order and keeps those whose
     * running count modulo increment equals startIndex; increment 2 with startIndex 1 keeps the
     * 2nd, 4th and later cells.
     */
    protected String[] collectTableCellContentsAsHTML(String sectionName, int startIndex, int increment) throws WmiNoReadAccessException
    {
        ArrayList ret = new ArrayList();
        try
        {
            WmiSectionModel subsection = this.section.getMapleTASubsection(sectionName);
            if (subsection != null)
            {
                WmiTableModel hintTable = (WmiTableModel) WmiModelSearcher.findFirstDescendantForward(
                    subsection,
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE));

                int num = 0;
                WmiTableModel.WmiTableCellIterator iterator = new WmiTableModel.WmiTableCellIterator(hintTable);
                while (iterator.hasNext()) {
                    WmiTableModel.WmiTableCellIteratorNode node = iterator.next();
                    // Each cell gets its own writer, so each array entry holds only that cell's
                    // HTML.
                    StringWriter out = new StringWriter();

                    if (num % increment == startIndex)
                    {
                        WmiTableCellModel cell = node.getCell();
                        for (int i = 0; i < cell.getChildCount(); i++)
                        {
                            WmiModel test = cell.getChild(i);
                            this.htmlFormatter.format(out, test);
                        }
                        ret.add(stripAlgorithmicVariableSyntax(out.toString()));
                    }
                    num++;
                }
            }
        }
        catch (WmiFormatException e)
        {
            WmiErrorLog.log(e);
        }
        // On a format error the cells collected so far are still returned.
        return (String[]) ret.toArray(new String[ret.size()]);
    }

    /**
     * Visits text and math models depth-first: text is added as is, math is converted to Maple
     * input and the first converted model's text is added, and a conversion that yields no models
     * adds nothing.
     */
    private void collectInput(WmiTextFieldModel child, List<String> list)
        throws WmiNoReadAccessException
    {
        Iterable<WmiModel> models = WmiModelSearcher.searchDepthFirstForward(child,
            WmiModelSearcher.matchAnyModelTag(new WmiModelTag[] {
            WmiModelTag.TEXT, WmiModelTag.MATH }));

        for (Iterator iter = models.iterator(); iter.hasNext();)
        {
            WmiModel model = (WmiModel) iter.next();

            if (model instanceof WmiTextModel)
            {
                WmiTextModel textModel = (WmiTextModel) model;
                list.add(textModel.getText());
                WmiTextModel match = (WmiTextModel) WmiModelSearcher.findNextDescendantForwards(child,
                    textModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT));
            }
            else
            {
                // Any match that is not text is treated as a math wrapper.
                WmiMathWrapperModel mathModel = (WmiMathWrapperModel) model;
                ArrayList list2 = new ArrayList();

                list2.add(mathModel);
                WmiModel[] fromModel = mathConverter.createModels(
                    mathModel.getDocument(), list2);
                if (fromModel.length > 0)
                {
                    list.add(((WmiTextModel) fromModel[0]).getText());
                }
            }
        }
    }

    /**
     * Starting from child startIndex of the subsection, walks each later input region and each
     * text field inside it, adding one stripped string per non-blank piece in document order; a
     * missing subsection or child gives an empty list.
     */
    protected ArrayList<String> collectContentsAsMapleInput(String sectionName, int startIndex) throws WmiNoReadAccessException
    {
        ArrayList ret = new ArrayList();

        WmiSectionModel subsection = this.section.getMapleTASubsection(sectionName);
        if (subsection != null)
        {
            WmiModel current = subsection.getChild(startIndex);
            if (current != null)
            {
                // Get the first input region that occurs after the start child
                WmiInputRegionModel temp = (WmiInputRegionModel) WmiModelSearcher.findNextDescendantForwards(
                    subsection,
                    current,
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.INPUT_REGION));
                while (temp != null) {
                    // Get all text fields in an input region
                    WmiTextFieldModel textField = (WmiTextFieldModel) WmiModelSearcher.findFirstDescendantForward(
                        temp,
                        WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD));
                    while (textField != null) {
                        ArrayList list = new ArrayList();
                        collectInput(textField, list);
                        for (Iterator iter = list.iterator(); iter.hasNext();)
                        {
                            Object cur = iter.next();
                            // Whitespace-only pieces are dropped, so they never become lines for
                            // the variable conversion.
                            if (!cur.toString().trim().equals(""))
                            {
                                ret.add(stripAlgorithmicVariableSyntax(
                                            cur.toString()));
                            }
                        }
                        textField = (WmiTextFieldModel) WmiModelSearcher.findNextDescendantForwards(temp,
                            textField, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD));
                    }
                    temp = (WmiInputRegionModel) WmiModelSearcher.findNextDescendantForwards(subsection,
                        temp, WmiModelSearcher.matchModelTag(WmiWorksheetTag.INPUT_REGION));
                }
            }
        }
        return ret;
    }

    /**
     * Thrown when a variable is assigned twice or its assignment refers to itself; openModel
     * catches it and marks the export as failed.
     */
    public static class MapleTAVariableException extends Exception
    {
    }

    /**
     * Removes a leading and a trailing double quote independently: "\"abc\"" and "\"abc" both give
     * abc, while null and single-character input come back unchanged.
     */
    protected String stripQuotes(String input)
    {
        String ret = input;
        if (input != null && input.length() > 1) // enough for 2 quotes...
        {
            int startIndex = input.charAt(0) == '"' ? 1 : 0;
            int endIndex = input.charAt(input.length() - 1) == '"' ? input.length() - 1 : input.length();
            ret = input.substring(startIndex, endIndex);
        }
        return ret;
    }

    // used to parse question text to find &dollar; instances
    public static String stripAlgorithmicVariableSyntax(String rawInput)
    {
        // Turns &dollar; into '$' first, so "`&dollar;a`" becomes "`$a`" and then loses its
        // backquotes in the second pass.
        StringBuffer ret = new StringBuffer(rawInput);
        // After each replacement the buffer has changed, so the matcher is rebuilt on the new
        // text; the loop ends once no "&dollar;" remains.
        String nameVariable = "\\&dollar;";
        Matcher nameMatcher = Pattern.compile(nameVariable).matcher(ret.toString());
        while (nameMatcher.find())
        {
            int startIndex = nameMatcher.start();
            int endIndex = startIndex + "&dollar;".length();
            ret.delete(startIndex, endIndex);
            ret.insert(startIndex, '$');
            nameMatcher = Pattern.compile(nameVariable).matcher(ret.toString());
        }

        // while we're at it, remove the backquotes around `$variable` names
        String mathVariable = "`\\$[a-zA-Z0-9_]+`";
        Matcher mathMatcher = Pattern.compile(mathVariable).matcher(ret.toString());
        while (mathMatcher.find())
        {
            int startIndex = mathMatcher.start();
            int endIndex = mathMatcher.end();

            // non-atomic operation, but have to do this in given way to avoid matching issues
            ret.delete(startIndex, startIndex + 1); // delete first `
            // After the first delete everything shifts left by one, so the closing backquote is at
            // end - 2.
            ret.delete(endIndex - 2, endIndex -1); // delete trailing `
            mathMatcher = Pattern.compile(mathVariable).matcher(ret.toString());
        }
        return ret.toString();
    }

}
