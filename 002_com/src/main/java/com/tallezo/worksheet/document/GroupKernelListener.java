/*
 * Turns the kernel's output events for one worksheet execution group into worksheet XML and
 * inserts each block after the group's last child. Text, errors, warnings and equations go into a
 * GroupUpdateBuffer, which builds an open Output fragment while holding the lock on its contents
 * buffer. A background UpdateSynchronizer thread flushes that fragment into the document when
 * woken, then sleeps so later output is batched. Plots are either inlined or opened in a new
 * window, and a readline request inserts a new input group and blocks the kernel thread until a
 * response is sent. When evaluation ends or is interrupted, the buffer is shut down and a
 * CaretAdvancer thread flushes the rest, moves the caret and unlocks the groups involved.
 */
package com.tallezo.worksheet.document;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.TTYFormatter;
import com.tallezo.client.system.SystemCallManager;
import com.tallezo.plot.util.PlotAPIError;
import com.tallezo.plot.util.PlotInternalError;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.util.ConversionException;
import com.tallezo.util.FormatConverter;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.edit.EditInterrupt;
import com.tallezo.worksheet.command.file.NewWorksheet;
import com.tallezo.worksheet.command.insert.InsertBlock;
import com.tallezo.worksheet.command.insert.InsertSmartplot;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetManager;
import com.tallezo.worksheet.document.view.EquationView;
import com.tallezo.worksheet.document.view.PlotView;
import com.tallezo.worksheet.system.WorksheetSystemCallDialog;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.font.TextLayout;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.StyleConstants;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Listens to kernel events for a single execution group element. Most process methods return true
 * once they have consumed the event, but processDebug, processWarning and
 * processComputationStateChange always return false.
 */
public class GroupKernelListener extends KernelAdapter {
    
    /**
     * These fragments are joined in insertInlinePlot, giving for example <Output><Text-field
     * layout="Maple Plot"><Plot objectproxy="_plot3"
     * type="two-dimensional"/></Text-field></Output>.
     */
    private static final String INSERT_TEXT_STRING_PREFIX = "<Output><Text-field";
    private static final String INSERT_STYLE_STRING_PREFIX = " style=\"";
    private static final String INSERT_LAYOUT_STRING_PREFIX = " layout=\"";
    private static final String INSERT_ATTRIBUTE_STRING_SUFFIX = "\"";
    private static final String INSERT_TEXT_STRING_SUFFIX = "/></Output>";
    private static final String INSERT_EQUATION_PREFIX = "><Equation objectproxy=\"";
    private static final String INSERT_OBJECT_SUFFIX = "/></Text-field></Output>";
    private static final String INSERT_PLOT_PREFIX = "><Plot objectproxy=\"";
    private static final String INSERT_SPREADSHEET_PREFIX = "><Spreadsheet name=\"";
    private static final String INSERT_PLOT_TYPE_PREFIX = " type=\"";
    /**
     * Passed as the name argument to every InsertBlock.insertBlock call that adds output after a
     * group.
     */
    private static final String INSERT_NAME = "Worksheet Output";
    
    /**
     * Put in front of kernel messages, so that an error text "x" is inserted as "Error, x" and a
     * warning as "Warning, x".
     */
    public static final String ERROR_PREFIX_PUNCTUATION = ", ";
    public static final String ERROR_PREFIX = "Error" + ERROR_PREFIX_PUNCTUATION;
    public static final String WARNING_PREFIX = "Warning" + ERROR_PREFIX_PUNCTUATION;
    
    private static final boolean DIALOG_FOR_SSYSTEM = false;
    
    /**
     * Replaces the error text when the kernel reports "unexpected end of statement".
     */
    private static final String BAD_INPUT_WARNING = "Warning" +
            ", " + 
            "premature end of input, use <Shift> + <Enter> to avoid this message.";
            
    /**
     * Subtracted from an error's warning level. A result of -1 or less marks an error with no
     * position. Any other result is taken as a character offset from the start of a group, as
     * getErrorPosition shows.
     */
    private static final int ERROR_CODE_OFFSET = 102;
    
    /**
     * Pause in milliseconds that UpdateSynchronizer takes after each wake-up, so that output
     * arriving during the pause goes out in one flush.
     */
    private static final int OUTPUT_DELAY = 200; // ms
    
    /**
     * Static, so it is shared by all listeners. The DEBUG stream appends to it, DEBUG_READLINE
     * clears it, and a DONE state change inserts its contents and then clears it.
     */
    private static StringBuffer debugTextBuffer = new StringBuffer();
    
    /**
     * Output is placed after this element's last child. It is not final because processReadLine
     * points it at the newly inserted readline group.
     */
    private Element group;
    /**
     * Groups that started a readline before this listener moved on to the new group. CaretAdvancer
     * unlocks each one and removes it.
     */
    private LinkedList readlineTriggerGroups = new LinkedList();
    /**
     * Created in the constructor; creating it starts its synchronizer thread at once.
     */
    private GroupUpdateBuffer updateBuffer;
    
    /**
     * The number of operations performed on the buffer for which the apply
     * method has not be called
     */
    protected PendingOperationMonitor pendingOperations = new PendingOperationMonitor();
    /**
     * Static counters that make the object reference names _equationN and _plotN unique across all
     * listeners. Each insertion takes the next number, even if that insertion later fails.
     */
    private static int equationCounter = 0;
    private static int plotCounter = 0;
    /**
     * Static readline state, so at most one pending readline is tracked across all listeners. It
     * is set in processReadLine and cleared by CaretAdvancer.
     */
    private static Element readlineGroup = null;
    private static KernelEvent readlineEvent = null;
    
    /**
     * Document offset for the caret after evaluation, or -1 for none. processError sets it, and
     * CaretAdvancer moves the caret there and resets it to -1.
     */
    int errorPosition = -1;
    
    //
    // Constructors
    //
    
    /**
     * Constructs a new GroupKernelListener to handle Kernel events for the
     * given execution group.
     */
    public GroupKernelListener(final Element group) {
        // Must be assigned before the buffer is created, because the GroupUpdateBuffer constructor
        // reads this group's document.
        this.group = group;
        this.updateBuffer = new GroupUpdateBuffer();
    }
    
    /**
     * Called when LPrint output is received from the kernel.
     */
    public boolean processText(KernelEvent e) {
        // For the "diag" stream, the top-level children of the dag are joined with no separator. A
        // branch child is printed with DagBuilder.lPrint and a leaf child adds its raw data.
        if (e.getStreamName().equalsIgnoreCase("diag")) {
            Dag dag = e.getDag();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < dag.getLength(); i++) {
                Dag child = dag.getChild(i);
                if (child instanceof BranchDag) {
                    buffer.append(DagBuilder.lPrint(child));
                } else {
                    // Display top level data for lprint(diag(...)) without parens or
                    // quotes
                    buffer.append(dag.getChild(i).getData());
                }
            }
            // The joined string then takes the same 72-character chunking path as plain lprint
            // text.
            processLPrint(buffer.toString());
        } else {
            processLPrint(e.getText());
        }
        return true;
    }
    
    /**
     * Called when characters are sent by the kernel (one at a time).
     */
    public boolean processChar(KernelEvent e) {
        // Each character is inserted without a newline. Consecutive calls use the same style pair,
        // so they build up inside one open text field.
        String s = e.getText();
        insertText(s, false, "Line Printed Output", "Normal");
        return true;
    }
    
    /**
     * Called when RealMath expressions are sent by the kernel. The output form
     * is chosen by the "prettyprint" interface property.
     */
    public boolean processRealMath(KernelEvent e) {
        String text = null; // text to insert
        Dag dag = null; // the expression to insert
        WorksheetDocument document = null; // the document to insert the expression into
        document = (WorksheetDocument)group.getDocument();
        WorksheetPane workspace = document.getWorksheetPane();
        
        // The value picks the branch below. Cases 2 and 3 both insert a 2D equation object, and
        // unlisted values other than 6 fall to the string form in the default branch.
        int style = document.getInterfaceProperty(
        "prettyprint",
        3);
        
        dag = e.getDag();
        switch (style) {
        // Raw event text, split into lines by processLPrint.
        case 0:
            processLPrint(e.getText());
            break;
        // TTY layout. The line width in characters is the pane width divided by the zoomed advance
        // of "M" in the Text Output font, minus 3, and never below 0. For example, an 800-pixel
        // pane with an 8-pixel advance at 100% zoom gives 800/8-3 = 97. Without that font style
        // the width stays 79.
        case 1:
            TTYFormatter formatter = new TTYFormatter();
            AttributeSet textAttribs = document.getFontStyle("Text Output");
            double width = 79;
            if (textAttribs != null) {
                String fontFamily = StyleConstants.getFontFamily(textAttribs);
                int fontSize = StyleConstants.getFontSize(textAttribs);
                Font font = new Font(fontFamily, Font.PLAIN, fontSize);
                double charWidth = new TextLayout("M", font,
                ((Graphics2D)workspace.getGraphics())
                .getFontRenderContext()).getAdvance()
                * workspace.getRenderZoomFactor() / 100;
                
                width = Math.max(workspace.getWidth() / charWidth - 3, 0);
            }
            formatter.setContext(document);
            // The writer sends encoded bytes into a TTYStream, which decodes them and passes them
            // to insertText in the Text Output style. close pushes out whatever is still buffered.
            TTYWriter writer = new TTYWriter(this);
            formatter.display(dag, writer, width);
            writer.close();
            
            updateBuffer.streamCloseNotify();
            break;
            
        case 2:
        case 3:
            insertEquation(dag, "2D Output", "Maple Output");
            break;
            
        // Inserts the event's dotm form as plain lines.
        case 4:
            text = e.getDotm();
            insertText(text, true, "Line Printed Output",
            "Line Printed Output");
            break;
            
        // Inserts the dag's XML form, built by toXML.
        case 5:
            text = toXML(e.getDag());
            insertText(text, true, "Line Printed Output",
            "Line Printed Output");
            break;
            
        // Inserts nothing for this setting.
        case 6:
            break;
            
        // Normalizes the dag and then falls through, so the normalized dag is printed by its
        // toString.
        case 8:
            dag = DagBuilder.normalize(dag);
            
            // fall through
            
        default:
            text = null;
            
            // When the event carries no dag, the raw event text is used instead.
            if (dag != null) {
                text = dag.toString();
            } else {
                text = e.getText();
            }
            insertText(text, true, "Line Printed Output", "Line Printed Output");
        }
        
        return true;
    }
    
    /**
     * Processes lprint style text output, inserting it directly into the document.
     * The text is split into a number of lines that will not exceed the maximum
     * character length allowed in a single lprint command style insertion (offset
     * by 1, since the method inserts the characters to continue the line next
     * time)
     *
     * @param text
     *            the text to parse into chunks and insert
     */
    public void processLPrint(String text) {
        // Reads the text in chunks of 72 characters. Each full chunk gets a backslash as character
        // 73 and is inserted with a newline, and a shorter final chunk is inserted as it is. For
        // example, 150 characters become 72+'\', 72+'\' and then 6. Exactly 72 characters give one
        // chunk ending in a backslash, and empty text inserts nothing.
        StringReader reader = new StringReader(text);
        char[] buf = null;
        char[] n = null;
        int chars = 0; // char count
        
        buf = new char[72 + 1];
        try {
            for (chars = reader.read(buf,
            0,
            72); chars == 72; chars = reader.read(buf,
            0,
            72)) {
                buf[72] = '\\';
                n = buf;
                insertText(new String(n), true, "Line Printed Output",
                "Line Printed Output");
            }
            if (chars > 0) {
                insertText(new String(buf, 0, chars), true,
                "Line Printed Output", "Line Printed Output");
            }
        } catch (IOException ioe) {
            insertText("Error processing result", true, "Line Printed Output",
            "Line Printed Output");
        }
    }
    
    /**
     * Called when Plot3D expressions are sent by the kernel.
     */
    public boolean processPlot3D(KernelEvent e) {
        return processPlot(e, false);
    }
    
    /**
     * Catches the kernel's errors and inserts the error message into the
     * group, remembering the position the error refers to.
     *
     * @param e
     *            the error event coming from the kernel
     */
    public boolean processError(KernelEvent e) {
        try {
            // The message is built as "Error, " + text + newline, and the style and layout both
            // start as Error.
            KernelErrorResult.FormattedErrorMessage msg = KernelErrorResult.parseErrorMessage(e);
            
            StringBuffer error = new StringBuffer(ERROR_PREFIX);
            error.append(msg.getText());
            error.append("\n");
            String style = "Error";
            String layout = "Error";
            
            // retrieve the error code from the warning level
            int errorCode = msg.getWarningLevel();
            // For example, a level of 110 gives 8, 102 gives 0 and 101 gives -1, which means there
            // is no position.
            errorCode = errorCode - ERROR_CODE_OFFSET;
            
            // Errors with no position and "unexpected end of statement" take this branch. Only the
            // second of these changes the text and adds a new prompt.
            if ((errorCode <= -1)||
            msg.getText().equals("unexpected end of statement")) {
                
                if (msg.getText().equals("unexpected end of statement")) {
                    WorksheetDocument document = (WorksheetDocument)group.getDocument();
                    // The error position becomes the end of the group found backward from this
                    // group's end, so the caret goes past it once evaluation is done.
                    errorPosition = document.findElement(WorksheetTag.GROUP,
                    group.getEndOffset(), Position.Bias.Backward).getEndOffset();
                    
                    // build the new prompt to insert
                    StringBuffer insertPrompt = buildPromptInsertString(new StringBuffer());
                    // A fresh input line with the current prompt is inserted after the input
                    // element found backward from the group's end. The inserted message then
                    // becomes the premature-end warning in the Warning style.
                    Element inputElement = document.findElement(WorksheetTag.INPUT,
                    group.getEndOffset(), Position.Bias.Backward);
                    InsertBlock.insertBlock(inputElement, 1,
                    insertPrompt.toString(), "", false);
                    
                    error = new StringBuffer();
                    error.append(BAD_INPUT_WARNING);
                    style = "Warning";
                    layout = "Warning";
                }
                insertText(error.toString(), false, style, layout);
            } else {
                // translate the positional offset into a position in the document
                WorksheetDocument document = (WorksheetDocument)group.getDocument();
                // Starts from the caret. If no group is found backward, or the caret sits exactly
                // at that group's end, the search is repeated forward. The error offset is then
                // made relative to the start of the chosen group.
                errorPosition = document.getWorksheetPane().getCaret().getDot();
                Element docElement = document.findElement(WorksheetTag.GROUP,
                errorPosition, Position.Bias.Backward);
                
                if (docElement == null) {
                    docElement = document.findElement(WorksheetTag.GROUP,
                    errorPosition, Position.Bias.Forward);
                } else if (docElement.getEndOffset() == errorPosition) {
                    docElement = document.findElement(WorksheetTag.GROUP,
                    errorPosition, Position.Bias.Forward);
                }
                
                errorPosition = getErrorPosition(docElement, errorCode);
                insertText(error.toString(), false, style, layout);
            }
        } catch (Exception ex) {
            errorPosition = -1;
        }
        
        // Flushing here puts the error into the document at once instead of waiting for the
        // synchronizer.
        updateBuffer.flush();
        return true;
    }
    
    /**
     * Appends an Input element whose prompt comes from the connection's "prompt" interface
     * property, and returns the same buffer so the caller can keep appending.
     */
    private StringBuffer buildPromptInsertString(StringBuffer rv) {
        KernelInterfaceProperties kip = ((WorksheetDocument)group.getDocument()).getConnection().getInterfaceProperties();
        
        rv.append("<Input><Text-field style=\"");
        rv.append("Maple Input");
        rv.append("\" prompt=\"");
        rv.append(kip.getValue("prompt").toString());
        rv.append("\"/></Input>");
        
        return rv;
    }
    
    /**
     * A null element returns the raw code. Otherwise the code is added to the element's start
     * offset and clamped so it never falls before the start. For example, start 500 and code 8
     * give 508, while code -3 gives 497, which is raised to 500.
     */
    private int getErrorPosition(Element elem, int errorCode) {
        int errorPos = errorCode;
        
        if (elem != null) {
            int groupOffset = elem.getStartOffset();
            errorCode = errorCode + groupOffset;
            
            errorPos = (errorCode < groupOffset) ? groupOffset : errorCode;
        }
        return errorPos;
    }
    
    /**
     * Catches the results of any debugging and displays it
     *
     * @param kernelEvent
     *            the event coming from the kernel
     *
     */
    public boolean processDebug(KernelEvent kernelEvent) {
        // Only collects or clears the shared debug text; the text is inserted later on a DONE
        // state change. Returning false leaves the event unhandled here.
        String stream = kernelEvent.getStreamName();
        if (stream.equals("DEBUG")) {
            Dag dag = kernelEvent.getDag();
            if (dag != null && dag.getLength() > 0) {
                Dag child = dag.getChild(0);
                debugTextBuffer.append(child.getData());
            }
        } else if (stream.equals("DEBUG_READLINE")) {
            debugTextBuffer.setLength(0);
        }
        
        return false;
    }
    
    /**
     * The warning is shown only when its level is at most the "warnlevel" interface property. For
     * example, level 2 is shown with warnlevel 3 and level 4 is not. Any exception, such as a
     * missing or non-Integer property, drops the warning without a message.
     */
    public boolean processWarning(KernelEvent kernelEvent) {
        try {
            KernelErrorResult.FormattedErrorMessage msg =
            KernelErrorResult.parseErrorMessage(kernelEvent);
            StringBuffer error = new StringBuffer(WARNING_PREFIX);
            error.append(msg.getText());
            error.append("\n");
            
            int warninglevel = msg.getWarningLevel();
            WorksheetDocument document = (WorksheetDocument)group.getDocument();
            Object o = document.getConnection().getInterfaceProperties().
            getValue("warnlevel");
            Integer warnlevel = (Integer)o;
            if (warninglevel <= warnlevel.intValue()) {
                insertText(error.toString(), false, "Warning", "Warning");
                updateBuffer.flush();
            }
        } catch (Exception ex) {}
        return false;
    }
    
    /** 
     * Processes a plot event
     * 
     * @param event the plot event
     * 
     * @return whether the event was successfully processed
     */
    public boolean processPlot(KernelEvent event) {
        // Plain plot events are 2D; processPlot3D passes false instead.
        return processPlot(event, true);
    }
    
    /**
     * Inserts a plot into the application
     *
     * @param plotEvent
     *            the plot event coming from the kernel
     * @param twoDimensional
     *            true if the plot is 2D, false otherwise
     * @return whether the event was processed
     */
    protected boolean processPlot(KernelEvent plotEvent, boolean twoDimensional) {
        boolean success = false;
        
        // Any plotdevice value other than "window" (ignoring case) inlines the plot into the
        // group.
        if (!((WorksheetDocument)group.getDocument()).getConnection().getInterfaceProperties().getValue("plotdevice").toString().equalsIgnoreCase("window")) {
            success = processInlinePlot(plotEvent, twoDimensional);
        } else {
            success = processWindowPlot(plotEvent,  twoDimensional);
        }
        
        return success; 
    }

    /**
     * Opens a plot in a new plot window
     * 
     * @param plotEvent
     *            the plot event coming from the kernel
     * @param twoDimensional
     *            true if the plot is 2D, false otherwise
     * 
     * @return false if the plot could not be built, true otherwise
     */
    protected boolean processWindowPlot(KernelEvent plotEvent, boolean twoDimensional) {
        boolean success = true;

        WorksheetDocument doc = (WorksheetDocument)group.getDocument();
        WorksheetPane workspace = doc.getWorksheetPane();
        
        // The plot is built with no worksheet pane. If construction throws, the method returns
        // false without inserting anything.
        final Dag dag = DagBuilder.normalize(plotEvent.getDag());
        
        PlotView.WorksheetPlot content = null;

        try {
            content = new PlotView.WorksheetPlot(null, dag, true,
            twoDimensional,
            workspace.getBackground());
        } catch (RuntimeException rte) {
            return false;
        }

        // The content is registered under this fixed name only while the new plot worksheet is
        // created, and is released right after.
        String WINDOWPLOTREF = "_plotwindow";

        Object refValues[] = new Object[2];
        refValues[0] = StyleConstants.ComponentAttribute;
        refValues[1] = content;

        WorksheetReader.addObjectReference(WINDOWPLOTREF, refValues);

        // Save the kernel mode and reset it while the plot window is created
        //
        WorksheetProperties opts = MapleApp.getInstance().getProperties();
        opts.setGroup("Options");
        String inputProp = "Kernel Mode";
        String inputMode = opts.getProperty(inputProp, false);
        opts.setProperty(inputProp, "0");

        WorksheetWindow window = NewWorksheet.createNewPlotWorksheet(content);
        opts.setProperty(inputProp, inputMode, false);

        window.getWorksheet();

        WorksheetReader.releaseObjectReference(WINDOWPLOTREF);

        return success;
    }

    
    /**
     * Inlines a plot into the group. 
     * 
     * @param plotEvent
     *            the plot event coming from the kernel
     * @param twoDimensional
     *            true if the plot is 2D, false otherwise
     * 
     * @return the result of the inline insertion
     */
    protected boolean processInlinePlot(KernelEvent plotEvent, boolean twoDimensional) {
        boolean success = false;
        Dag smartPlotData = null;
        
        // Streams whose names start with SMARTPLOT count as smart plots, so an empty plot from
        // them is not treated as an error. The event's dag is the plot data, and no original
        // expression is passed.
        boolean isSmartPlot = plotEvent.getStreamName().startsWith("SMARTPLOT");
        smartPlotData = plotEvent.getDag();
        
        success = insertInlinePlot(smartPlotData, twoDimensional, null, isSmartPlot);
        
        return success;
    }
    
    /**
     * Insert an inline plot into the document.
     * 
     * @param dag
     *            The plot data
     * @param twoDimensional
     *            true if the plot is 2D, false otherwise
     * @param smartPlotData
     *            the original input expression
     * 
     * @return false in every case
     */
    protected boolean insertInlinePlot(Dag dag, boolean twoDimensional,
    Dag smartPlotData, boolean isSmartPlot) {
        final String REF_NAME = "_plot";

        String objName = null;
        String text = null;
        Dag normalizedDag = null;

        // Pending text is flushed before the last child is read. Because insertBlock adds after
        // that child, this keeps the plot below all earlier output.
        normalizedDag = DagBuilder.normalize(dag);

        updateBuffer.flush();
        Element docElement = group.getElement(group.getElementCount() - 1);

        // Takes the next number even when the insertion later fails, so the numbers can have gaps.
        final String REF_NAME_EXTENSION = Integer.toString(plotCounter++);
        objName = REF_NAME + REF_NAME_EXTENSION;
        // build the text used to insert the plot into the document
        //
        // <Plot objectproxy="_plot1" type="two-dimensional"/>

        StringBuffer txt =
        new StringBuffer(INSERT_TEXT_STRING_PREFIX + INSERT_LAYOUT_STRING_PREFIX + "Maple Plot" + INSERT_ATTRIBUTE_STRING_SUFFIX);

        txt.append(INSERT_PLOT_PREFIX + objName + INSERT_ATTRIBUTE_STRING_SUFFIX);

        txt.append(INSERT_PLOT_TYPE_PREFIX + ((twoDimensional) ? "two-dimensional" : "three-dimensional") + INSERT_ATTRIBUTE_STRING_SUFFIX);

        txt.append(INSERT_OBJECT_SUFFIX);

        text = txt.toString();

        WorksheetDocument doc = (WorksheetDocument)group.getDocument();
        WorksheetPane workspace = doc.getWorksheetPane();

        // Graphics are shown unless the pane's "Show Graphics" property exists and is something
        // other than "true".
        boolean showGraphics = true;
        if (workspace != null) {
            String showGraphicsStr =  workspace.getProperty("Show Graphics");
            if (showGraphicsStr !=null) {
                showGraphics = showGraphicsStr.equals("true");
            }
        }
        
        try {
            Object refValues[] = new Object[2];

            // A null size means the plot constructor without width and height is used.
            Dimension plotSize = ExecutionGroup.getNextPlotSize(group);
            PlotView.WorksheetPlot content;
            
            if (plotSize != null) {
                content = new PlotView.WorksheetPlot(workspace, normalizedDag, showGraphics, twoDimensional, (int)plotSize.getWidth(), (int)plotSize.getHeight(), smartPlotData);
            } else {
                content = new PlotView.WorksheetPlot(workspace, normalizedDag, showGraphics, twoDimensional, smartPlotData);
            }
            
            // Smartplot always inserts a plot, so don't throw an error if it is an empty plot
            if (!isSmartPlot && content.isEmpty()) {
                throw new PlotStructureError("empty plot");
            }

            refValues[0] = StyleConstants.ComponentAttribute;
            refValues[1] = content;

            // This name matches the objectproxy attribute in the text. The reference exists only
            // while insertBlock runs.
            WorksheetReader.addObjectReference(REF_NAME + REF_NAME_EXTENSION,
            refValues);

            WorksheetDocument document = (WorksheetDocument)group.getDocument();

            InsertBlock.insertBlock(docElement, 1, text,
            INSERT_NAME);

            WorksheetReader.releaseObjectReference(REF_NAME + 
            REF_NAME_EXTENSION);

            // If a plot element is found, the caret moves to its end.
            Element e = document.findElement(WorksheetTag.PLOT, null);

            if (e != null) {
                workspace.updateCaretPosition(e.getEndOffset());
            }

            workspace.resetUndoManager();
        } catch (Throwable e) {
            Toolkit.getDefaultToolkit().beep();

            StringBuffer error = new StringBuffer(ERROR_PREFIX);
            if ((e instanceof PlotAPIError)||
            (e instanceof PlotInternalError)) {
                error.append("unable to plot");
            } else {
                error.append(e.getLocalizedMessage());
            }
            error.append("\n");

            insertText(error.toString(), false, "Error", "Error");
            updateBuffer.flush();
        }
        // Always false, whether or not the insertion succeeded.
        return false;
    }
    
    /**
     * Inserts a new spreadsheet into the document
     *
     * @param kernelEvent
     *            the spreadsheet connection information from the Kernel Server
     */
    public boolean processSpreadsheet(KernelEvent kernelEvent) {
        // Pending output is flushed first so that it comes before the spreadsheet.
        this.updateBuffer.flush();
        
        // Defer the task of spreadsheet processing
        return SpreadsheetManager.processSpreadsheet(kernelEvent, this.group);
    }
    
    public boolean processStream(KernelEvent kernelEvent) {
        // Stream events use the same prettyprint-driven handling as RealMath.
        return processRealMath(kernelEvent);
    }
    
    /**
     * Handles an incoming smart plot event from the kernel
     *
     * @param kernelEvent
     *            the smart plot event
     * @return the result of the inline insertion
     */
    public boolean processSmartPlot(KernelEvent kernelEvent) {
        // Only the exact name SMARTPLOT2D gives a 2D plot. An empty plot dag of that kind is
        // inserted, and the event's dag is passed along as the smart plot data.
        boolean is2DPlot = kernelEvent.getStreamName().equals("SMARTPLOT2D");
        Dag smartPlotDag = (is2DPlot)
        ? InsertSmartplot.getEmptyPlot2DDag()
        : InsertSmartplot.getEmptyPlot3DDag();
        
        return insertInlinePlot(smartPlotDag, is2DPlot, kernelEvent.getDag(),
        true);
    }
    
    public boolean processReadLine(KernelEvent kernelEvent) {
        boolean success = false;
        
        this.updateBuffer.flush();
        
        try {
            // The event text must parse as an integer. Only 0 is acted on; other codes return
            // false, and non-numeric text throws and returns false.
            int code = Integer.parseInt(kernelEvent.getText());
            if (code == 0) {
                WorksheetDocument document = (WorksheetDocument)group.getDocument();
                KernelInterfaceProperties kip =
                document.getConnection().getInterfaceProperties();
                
                // insert an empty <Group> into the document, just below
                // the execution group that triggered the readline
                StringBuffer insertBuffer = new StringBuffer();
                // Builds <Group><Input…prompt…/></Group> and inserts it right after the current
                // group.
                insertBuffer.append("<Group>");
                insertBuffer = buildPromptInsertString(insertBuffer);
                insertBuffer.append("</Group>");
                InsertBlock.insertBlock(group, 1,
                insertBuffer.toString(),
                INSERT_NAME);
                
                // retrieve the execution group that was just inserted so we can
                // monitor it for the user's readline input
                readlineGroup = document.findElement(WorksheetTag.GROUP,
                group.getEndOffset(), Position.Bias.Forward);
                if (readlineGroup != null) {
                    readlineTriggerGroups.add(group);
                    // now change our group reference to point to the newly created group
                    group = readlineGroup;
                    
                }
                
                // Blocks the kernel event thread on the event object until
                // sendReadLineResponse(String) calls notifyAll. Success is already true at that
                // point; an interruption during the wait turns it back to false.
                readlineEvent = kernelEvent;
                
                // finally wait for the kernel to give its response
                // back to the client - otherwise we will continue to handle
                // messages and probably force unwanted inserts into the new
                // group before the kernel has terminated its read
                success = true;
                synchronized (readlineEvent) {
                    readlineEvent.wait();
                    readlineEvent = null;
                }
            }
        } catch (Exception ex) {
            success = false;
        }
        
        return success;
    }
    
    /**
     * Shared static state, readable by other classes while a readline is pending.
     */
    public static Element getReadLineGroup() {
        return readlineGroup;
    }
    
    public static KernelEvent getReadLineEvent() {
        return readlineEvent;
    }
    
    /**
     * A readline must be pending. With readlineEvent null, the synchronized statement throws
     * NullPointerException. The response is set on the event before notifyAll, so the thread
     * waiting in processReadLine wakes only after the response exists.
     */
    static void sendReadLineResponse(String response) {
        sendReadLineResponse(response, readlineEvent);
        synchronized (readlineEvent) {
            readlineEvent.notifyAll();
        }
    }
    
    /**
     * Sends a response from the client back to the kernel for a readline request
     *
     *
     * @param response
     *            the response to the input request from the kernel
     */
    public static void sendReadLineResponse(String response, KernelEvent event) {
        // Turns the response into a dag through XML and DOM, attaches an attribute expseq of
        // length 1, writes it as dotm and sets it as the event's response. On any failure the
        // stack trace is printed and no response is set.
        try {
            String xml = DocumentKernelListener.buildReadLineResponse(response);
            Dag expression = DagBuilder.createDag((Document)FormatConverter.convert("BuildDOM:", xml, "dom"));
            Document attDoc = (Document)FormatConverter.convert("BuildDOM:", "<expseq length=\"1\"/>", "dom");
            Dag attributes = DagBuilder.createDag(attDoc);
            
            expression.setAttributes(attributes);
            String dotm = DagBuilder.writeDotm(expression);
            event.setResponseAsDotM(dotm);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Both insert methods only append to the update buffer; the document changes at the next
     * flush.
     */
    protected void insertEquation(Dag dag, String style, String layoutStyle) {
        this.updateBuffer.insertEquation(dag, style, layoutStyle);
    }
    
    protected void insertText(String text, boolean addNewline,
    String style, String layoutStyle) {
        this.updateBuffer.insertText(text, addNewline, style, layoutStyle);
    }
    
    public boolean processComputationStateChange(KernelEvent kernelEvent) {
        boolean signalDone = false;
        
        // On DONE, buffered debug text is inserted as lprint output and the shared buffer is
        // cleared.
        if (kernelEvent.getStreamName().equals("DONE") && debugTextBuffer.length() > 0) {
            this.insertText(debugTextBuffer.toString(), false,
            "Line Printed Output",
            "Line Printed Output");
            debugTextBuffer.setLength(0);
        } else if (kernelEvent.getStreamName().equals("INTR")) {
            // An interrupt reply is acknowledged only when the interrupt command is still waiting
            // for one. The warning, and the end of evaluation, are signalled only when the buffer
            // has both a document and a pane.
            EditInterrupt cmd = (EditInterrupt)MapleCommand.getCommand("Edit.Interrupt");
            if (cmd.isInterrupting()) {
                cmd.receivedReply();
            }
            
            // Visually show that the computation was interrupted (only if
            // the buffer has a document and pane)
            if (this.updateBuffer.isNotNull()) {
                this.insertText("Warning" + ERROR_PREFIX_PUNCTUATION + " computation interrupted", false, "Warning", "Warning");
                signalDone = true;
            }
        } else if (kernelEvent.getStreamName().equals("EVALEND")) {
            signalDone = true;
        }
        
        // Shutdown lets the synchronizer loop end. CaretAdvancer then does the final flush, moves
        // the caret and unlocks groups on its own thread.
        if (signalDone) {
            this.updateBuffer.shutdown();
            (new Thread(new CaretAdvancer())).start();
        }
        return false;
    }
    
    public boolean processSystem(KernelEvent event) {
        boolean handled = false;
        StringBuffer output = new StringBuffer();
        StringBuffer responseBuffer = new StringBuffer();
        String cmdName = "";
        String cmd = "";
        int status = -1;
        
        Dag dag = event.getDag();
        
        // Scans an expseq: the first name is the command name, and the first string child is the
        // command text. If there is no string, the second name is used. For example, (name system,
        // string "ls") runs "ls". A missing command name or command text returns false.
        if (dag != null && DagUtil.isExpSeq(dag)) {
            try {
                Dag cmdNameDag = null;
                Dag secondNameDag = null;
                Dag stringDag = null;
                for (int i = 0; i < dag.getLength(); i++) {
                    Dag child = dag.getChild(i);
                    if (DagUtil.isName(child)) {
                        if (cmdNameDag == null) {
                            cmdNameDag = child;
                        } else if (secondNameDag == null) {
                            secondNameDag = child;
                        }
                    } else if (DagUtil.isString(child) && stringDag == null) {
                        stringDag = child;
                    }
                }
                if (stringDag == null) {
                    stringDag = secondNameDag;
                }
                
                if (cmdNameDag != null && stringDag != null) {
                    cmdName = cmdNameDag.getData();
                    cmd = stringDag.getData();
                } else {
                    return handled;
                }
                
                // Runs the command with a dialog and replies with the exit status. Status 0 is
                // sent as <expseq><intpos data="0"/></expseq>, and a negative status uses intneg
                // with the signed number as its data.
                if (cmdName.equals("system")) {
                    status = SystemCallManager.getInstance().executeCommand(cmd,
                    new WorksheetSystemCallDialog(), null);
                    
                    responseBuffer.append("<expseq>");
                    
                    if (status >= 0) {
                        responseBuffer.append("<intpos data=\"");
                    } else {
                        responseBuffer.append("<intneg data=\"");
                    }
                    responseBuffer.append(status);
                    responseBuffer.append("\"/>");
                    responseBuffer.append("</expseq>");
                    DocumentKernelListener.setResponseAsXML(event, responseBuffer.toString());
                    handled = true;
                } else if (cmdName.equals("ssystem")) {
                    status = SystemCallManager.getInstance().executeCommand(cmd, null, null, output);                    
                    responseBuffer.append("<expseq>");
                    
                    responseBuffer.append("<list>");
                    
                    if (status >= 0) {
                        responseBuffer.append("<intpos data=\"");
                    } else {
                        responseBuffer.append("<intneg data=\"");
                    }
                    responseBuffer.append(status);
                    responseBuffer.append("\"/>");
                    responseBuffer.append("<string data=\"");
                    responseBuffer.append(FormatConverter.convert("xmlsafe:", output.toString(), "String"));
                    responseBuffer.append("\"/>");
                    
                    responseBuffer.append("</list>");
                    responseBuffer.append("</expseq>");
                    DocumentKernelListener.setResponseAsXML(event, responseBuffer.toString());
                    
                    handled = true;
                }
            } catch (Exception ex) {
                handled = false;
            }
        }
        
        return handled;
    }
    
    /**
     * The listener of the document that owns the current group.
     */
    public KernelListener getParentListener() {
        return ((WorksheetDocument)(this.group.getDocument())).getKernelListener();
    }
    
    /**
     * Runs on its own thread once evaluation ends. It waits while the pending operation count is
     * not zero, and any exception during the wait, such as an interruption, just ends the waiting.
     */
    protected class CaretAdvancer implements Runnable {
        public void run() {
            try {
                synchronized (GroupKernelListener.this.pendingOperations) {
                    while (GroupKernelListener.this.pendingOperations.getCount() != 0) {
                        GroupKernelListener.
                        this.pendingOperations.wait();
                    }
                }
            } catch (Exception ex) {
                // just continue
            }
            // The final flush puts any remaining output in before the caret moves.
            GroupKernelListener.this.updateBuffer.flush();
            
            // When an error position is recorded, the caret is set on the event dispatch thread
            // and the position is reset. Otherwise the cursor advances past the group, and a
            // NullPointerException there only skips the advance.
            if ((GroupKernelListener.this.errorPosition > -1)&&
            (GroupKernelListener.this.group != null)) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        WorksheetDocument document = (WorksheetDocument)GroupKernelListener.this.group.getDocument();
                        document.getWorksheetPane().getCaret().setDot(GroupKernelListener.this.errorPosition);
                        GroupKernelListener.this.errorPosition = -1;
                    }
                });
            } else {
                try {
                    ExecutionGroup.advanceCursor(GroupKernelListener.this.group);
                } catch (NullPointerException e) {
                    // don't trigger an advance cursor
                }
            }
            
            // Unlocks every group that started a readline. The current group, which may be the
            // readline group, is unlocked last, and the shared readline state is cleared.
            if (GroupKernelListener.this.readlineTriggerGroups.size() > 0) {
                Iterator it = GroupKernelListener.this.readlineTriggerGroups.iterator();
                
                while (it.hasNext()) {
                    Element e = (Element)it.next();
                    ExecutionGroup.executionUnlock(e);
                    it.remove();
                }
            }
            
            ExecutionGroup.executionUnlock(GroupKernelListener.this.group);
            GroupKernelListener.readlineGroup = null;
            GroupKernelListener.readlineEvent = null;
        }
    }
    
    /**
     * A bare counter with no lock of its own. CaretAdvancer reads it while holding this object's
     * lock and waits on this object.
     */
    protected class PendingOperationMonitor {
        private int count = 0;
        
        public void incrementCount() { count++; }
        public void decrementCount() { count--; }
        public int getCount() { return count; }
    }
    
    /**
     * Inserts text into the GUI with a delay. The delay prevents the
     * GUI from hanging during a large number of insertions.
     */
    protected class GroupUpdateBuffer {
        /**
         * These two flags record which XML elements are open in contents, so that endText and
         * endOutput close them in the right order.
         */
        boolean hasOpenOutputBlock = false;
        boolean hasOpenTextField = false;
        boolean canFlush = false;
        /**
         * Records whether the last appended text ended in a newline, so a newline reference is not
         * added twice.
         */
        boolean isNewline = true;
        /**
         * Set by shutdown; UpdateSynchronizer checks it to stop its loop.
         */
        boolean shutdown = false;
        /**
         * The style pair of the open text field. Both are null when no field is open.
         */
        String activeCharStyle = null;
        String activeLayoutStyle = null;
        WorksheetDocument doc;
        WorksheetPane pane;
        StringBuffer contents;
        /**
         * Names of equation references registered since the last flush. They are released after
         * flush has inserted the block that uses them.
         */
        Vector equationReferences = null;
        Thread synchronizer = null;
        
        /**
         * Set by insertEquation and cleared by insertText. flush uses it to choose equation
         * auto-scroll over text scrolling.
         */
        EquationView.WorksheetEquation lastEquation = null;
        
        /**
         * The document and the pane must both be present before the interrupt warning is shown.
         */
        protected boolean isNotNull() {
            return this.doc != null && this.pane != null;
        }
        
        /**
         * Reads the enclosing listener's group, so that group must already be set. The
         * synchronizer thread starts before the constructor returns.
         */
        protected GroupUpdateBuffer() {
            this.doc = (WorksheetDocument)GroupKernelListener.this.group.getDocument();
            this.pane = doc.getWorksheetPane();
            this.contents = new StringBuffer();
            this.synchronizer = new Thread(new UpdateSynchronizer());
            this.synchronizer.start();
        }
        
        /**
         * Empty strings and lone "\n" are dropped unless an output block is already open. For
         * example, a "\n" arriving right after a flush is discarded, but the same "\n" in the
         * middle of a block is kept.
         */
        public void insertText(String text, boolean addNewLine, String style,
        String layoutStyle) {
            
            // Empty text and lone newlines are only kept while an output
            // block is open.
            //
            if (hasOpenOutputBlock ||
            ((!text.equals("\n") && !text.equals("")))) {
                // XML safing the incoming string prior to re-parsing
                if ((text.indexOf('&') != -1)||
                (text.indexOf('<') != -1)||
                (text.indexOf('>') != -1)||
                (text.indexOf('\'') != -1)||
                (text.indexOf('\"') != -1)) {
                    
                    // Text containing XML special characters is escaped so it can be parsed as
                    // worksheet XML. If conversion fails, the stack trace is printed and the raw
                    // text is used.
                    try {
                        String tmp = (String)FormatConverter.convert("xmlsafe:",
                        text, "String");
                        text = tmp;
                    } catch (ConversionException e) {
                        e.printStackTrace();
                    }
                }
                
                // Opens the Output block and the text field if needed, then appends. notifyAll
                // wakes the synchronizer so it flushes.
                synchronized (contents) {
                    setTextMode(style, layoutStyle);
                    contents.append(text);
                    // The newline is added as a character reference, and only when the text does
                    // not already end with one. For example, "abc" becomes "abc&#10;".
                    isNewline = text.endsWith("\n");
                    if (addNewLine && !isNewline) {
                        contents.append("&#10;");
                    }
                    lastEquation = null;
                    contents.notifyAll();
                }
            }
        }
        
        /**
         * The Output block has to be opened before a text field can go inside it.
         */
        public void setTextMode(String charStyle, String layoutStyle) {
            startOutput();
            startText(charStyle, layoutStyle);
        }
        
        public void startOutput() {
            if (!hasOpenOutputBlock) {
                contents.append("<Output>");
                hasOpenOutputBlock = true;
            }
        }
        
        /**
         * The text field is closed first, because it is nested inside Output.
         */
        public void endOutput() {
            endText();
            if (hasOpenOutputBlock) {
                contents.append("</Output>");
                hasOpenOutputBlock = false;
            }
        }
        
        /**
         * A new field is opened only when either style is not the same object as the active one.
         * Any open field is closed first, so fields never nest.
         */
        public void startText(String charStyle, String layoutStyle) {
            if ((this.activeCharStyle != charStyle)||
            (this.activeLayoutStyle != layoutStyle)) {
                endText();
                contents.append("<Text-field style=\"");
                contents.append(charStyle);
                contents.append("\" layout=\"");
                contents.append(layoutStyle);
                contents.append("\">");
                this.activeCharStyle = charStyle;
                this.activeLayoutStyle = layoutStyle;
                hasOpenTextField = true;
                isNewline = true;
            }
        }
        
        /**
         * Removes one trailing raw newline before closing; for example, "abc\n" becomes
         * "abc</Text-field>". A "&#10;" reference is not removed. Clearing the styles makes the
         * next startText always open a new field.
         */
        public void endText() {
            if (hasOpenTextField) {
                if (contents.toString().endsWith("\n")) {
                    contents.setLength(contents.length() - 1);
                }
                contents.append("</Text-field>");
                hasOpenTextField = false;
                this.activeLayoutStyle = null;
                this.activeCharStyle = null;
            }
        }
        
        /**
         * Each equation gets its own field holding an element such as <Equation
         * objectproxy="_equation4"/>. The field is closed straight away, so the text that follows
         * starts a fresh field.
         */
        public void insertEquation(Dag dag, String style, String layoutStyle) {
            synchronized (contents) {
                String REF_NAME = "_equation";
                String REF_NAME_EXTENSION = Integer.toString(equationCounter++);
                String name = REF_NAME + REF_NAME_EXTENSION;
                startOutput();
                startText(style, layoutStyle);
                contents.append("<Equation objectproxy=\"");
                contents.append(name);
                contents.append(INSERT_ATTRIBUTE_STRING_SUFFIX);
                contents.append("/>");
                endText();
                
                // Output is shown unless the pane's "Show Output" property exists and is something
                // other than "true".
                boolean showOutput = true;
                if (pane != null) {
                    String showOutputStr = pane.getProperty("Show Output");
                    if (showOutputStr != null) {
                        showOutput = showOutputStr.equals("true");
                    }
                }
                // The equation object is registered under the same name as the objectproxy
                // attribute. The name is kept so flush can release it after inserting.
                lastEquation = new EquationView.WorksheetEquation(
                pane, dag, style, showOutput);
                Object refVals[] = { "equation", lastEquation };
                WorksheetReader.addObjectReference(name, refVals);
                
                if (equationReferences == null) {
                    equationReferences = new Vector();
                }
                equationReferences.add(name);
                contents.notifyAll();
            }
        }
        
        public void streamCloseNotify() {
            synchronized (contents) {
            }
        }
        
        /**
         * Flush is called from event threads, from the synchronizer while it already holds this
         * lock, and from CaretAdvancer. Java monitors are reentrant, so the nested lock is fine.
         * Open elements are always closed, even if nothing is inserted.
         */
        public void flush() {
            synchronized (contents) {
                endOutput();
                
                boolean scrollText = false;
                if (lastEquation != null) {
                    EquationView.setAutoScroll(lastEquation);
                    lastEquation = null;
                } else {
                    scrollText = true;
                }
                
                // Inserts the fragment after the group's last child while holding the document
                // write lock. The lock is released in the finally block even if the insertion
                // fails.
                if (contents.length() > 0) {
                    this.doc.getWriteLock();
                    try {
                        Element docElement =
                        GroupKernelListener.this.group.getElement(
                        GroupKernelListener.this.group.getElementCount() - 1);
                        InsertBlock.insertBlock(
                        docElement, 1, contents.toString(),
                        INSERT_NAME, false);
                    } finally {
                        doc.releaseWriteLock();
                    }
                    
                    // Scrolling runs on the event dispatch thread, and only when the last output
                    // was not an equation.
                    if (scrollText) {
                        SwingUtilities.invokeLater(new TextScroller());
                    }
                }
                contents.setLength(0);
                
                // References are released only after the insertion, because the block's
                // objectproxy names had to resolve while it was parsed.
                if (equationReferences != null) {
                    int len = equationReferences.size();
                    String name;
                    for (int i = 0; i < len; i++) {
                        name = (String)equationReferences.get(i);
                        if (name != null) {
                            WorksheetReader.releaseObjectReference(name);
                        }
                    }
                    equationReferences.removeAllElements();
                }
                // Needs a non-null pane. UpdateSynchronizer catches the NullPointerException that
                // its own flush calls could raise.
                pane.resetUndoManager();
            }
        }
        
        /**
         * Sets the flag and wakes the synchronizer. It stops after its current pause, and any
         * later output is flushed by others.
         */
        public void shutdown() {
            synchronized (contents) {
                this.shutdown = true;
                contents.notifyAll();
            }
        }
        
        /**
         * Finds the bottom of the group's last character. If that is below the viewport, it
         * scrolls just far enough for it to show. For example, view y 0 with height 600 and a
         * needed height of 750 sets y to 150. If modelToView fails, nothing scrolls.
         */
        protected class TextScroller implements Runnable {
            public void run() {
                WorksheetPane ws = ((WorksheetDocument)GroupKernelListener.this.group.getDocument()).getWorksheetPane();
                JViewport viewPort = (JViewport)ws.getParent();
                Rectangle visibleRegion = viewPort.getViewRect();
                int heightNeeded = 0;
                try {
                    Rectangle r = ws.modelToView(GroupKernelListener.this.group.getEndOffset() - 1);
                    heightNeeded = r.y + r.height;
                } catch (Exception ex) {
                    // No op
                }
                
                if (heightNeeded > visibleRegion.y + visibleRegion.height) {
                    // scroll so the end of the group is visible
                    viewPort.setViewPosition(new Point(visibleRegion.x, heightNeeded - visibleRegion.height));
                }
            }
        }
        
        /**
         * Holding the lock, the thread flushes any pending contents and then waits for a notify
         * unless shut down. The pause happens outside the lock, so producers can append during it
         * and be flushed together. Any exception, such as an interruption, ends the thread.
         */
        protected class UpdateSynchronizer implements Runnable {
            public void run() {
                try {
                    while (!GroupUpdateBuffer.this.shutdown) {
                        synchronized (contents) {
                            
                            if (contents.length() > 0) {
                                try {
                                    GroupUpdateBuffer.this.flush();
                                } catch (NullPointerException e) {
                                    // ignore
                                }
                            }
                            
                            if (!GroupUpdateBuffer.this.shutdown) {
                                contents.wait();
                            }
                        }
                        
                        // pause between updates so that output is batched
                        Thread.sleep(OUTPUT_DELAY);
                    }
                } catch (Exception ex) {
                    // ignore, just stop
                }
            }
        }
    }
    
    /**
     * Writes the XML form of a dag: one element a dag, named by its type, with a leaf's data in
     * the data attribute (the form that DagBuilder.createDag(Document) reads back).
     */
    private static String toXML(Dag dag) {
        StringBuffer buf = new StringBuffer();
        appendXML(buf, dag);
        return buf.toString();
    }

    /**
     * A null dag, or a type outside 1 to ELEMENT_NAME.length-1, is skipped together with its whole
     * subtree. A leaf writes its encoded data in the attribute named by DagBuilder.ATTRIBUTE_DATA,
     * or has no attribute when its data is null. A branch writes its children in order and not its
     * own data.
     */
    private static void appendXML(StringBuffer buf, Dag dag) {
        if (dag == null || dag.getType() <= 0 || dag.getType() >= DagBuilder.ELEMENT_NAME.length) {
            return;
        }
        String name = DagBuilder.ELEMENT_NAME[dag.getType()];
        buf.append('<').append(name);
        if (dag.getLength() == 0) {
            if (dag.getData() != null) {
                buf.append(' ').append(DagBuilder.ATTRIBUTE_DATA).append("=\"");
                buf.append(AbstractStringEncoder.xmlEncode(dag.getData())).append('"');
            }
            buf.append("/>");
        } else {
            buf.append('>');
            for (int i = 0; i < dag.getLength(); i++) {
                appendXML(buf, dag.getChild(i));
            }
            buf.append("</").append(name).append('>');
        }
    }

    /**
     * A PrintWriter without autoflush, so text only reaches the stream when it is flushed or
     * closed, or when its own buffering passes it on.
     */
    private static class TTYWriter extends PrintWriter {
        private TTYWriter(GroupKernelListener listener) {
            super(new TTYStream(listener), false);
        }
    }
    
    /**
     * Holds up to 4000 encoded bytes. cursorPos is the number buffered, and a full buffer is
     * decoded and inserted at once.
     */
    private static class TTYStream extends OutputStream {
        private static final int BUFFER_SIZE = 4000;
        
        private int cursorPos;
        private byte[] buffer;
        private GroupKernelListener listener;
        // decodes the bytes the PrintWriter encoded with the default charset
        private CharsetDecoder decoder = Charset.defaultCharset().newDecoder()
                .onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE);
        
        private TTYStream(GroupKernelListener listener) {
            this.listener = listener;
            buffer = new byte[BUFFER_SIZE];
            cursorPos = 0;
        }
        
        /**
         * Encodes with the default charset and copies the bytes one by one, sending them on each
         * time the buffer fills.
         */
        public void write(char[] c) {
            // Handle the case where we need to write the character buffer
            // in pieces
            byte[] bytes = new String(c).getBytes(Charset.defaultCharset());
            for (int i = 0; i < bytes.length; i++) {
                buffer[cursorPos++] = bytes[i];
                if (cursorPos == BUFFER_SIZE) {
                    update();
                }
            }
        }
        
        /**
         * Only the low byte of the int is stored, as the OutputStream contract requires.
         */
        public void write(int i) throws IOException {
            // Handle the case where we're only writing a single character
            buffer[cursorPos++] = (byte)i;
            if (cursorPos == BUFFER_SIZE) {
                update();
            }
        }
        
        /**
         * Decodes with endOfInput false, so a multi-byte character cut off at the end stays in the
         * input. The leftover bytes move to the front of the buffer. For example, 4000 bytes whose
         * last 2 begin a 3-byte character decode 3998 bytes and leave cursorPos at 2.
         */
        public void update() {
            if (cursorPos != 0) {
                // the bytes of a character split at the end of a full buffer wait for the next call
                ByteBuffer in = ByteBuffer.wrap(buffer, 0, cursorPos);
                CharBuffer out = CharBuffer.allocate(cursorPos);
                decoder.decode(in, out, false);
                out.flip();
                listener.insertText(out.toString(),
                false,
                "Text Output",
                "Text Output");
                cursorPos = in.remaining();
                System.arraycopy(buffer, in.position(), buffer, 0, cursorPos);
            }
        }
        
        /**
         * OutputStream.flush does nothing, so update is what actually delivers the buffered bytes.
         */
        public void flush() throws IOException {
            super.flush();
            update();
        }
        
        /**
         * Closing the PrintWriter closes this stream, so processRealMath's writer.close() drains
         * the buffer here. A flush failure is ignored.
         */
        public void close() {
            try {
                flush();
            } catch (IOException ioe) {
            }
        }
    }
}
