/*
 * Receives the kernel's output events for one execution group and turns them into worksheet
 * content. Text, warnings and errors pass through a WmiOutputUpdateBuffer that is created on first
 * use. 2D math, plots, plot tables, spreadsheets and ambiguous-error displays are built as models
 * and appended by insertNewOutput, which first flushes that buffer so pieces stay in the order
 * they arrived. Depending on the worksheet's plotdevice property, a plot is built inline, opened
 * in its own window, or queued for export to a file. Computation-state events close each cycle:
 * they flush debugger text from a static buffer shared by all adapters, select a recorded error
 * position, advance the caret, end undo edits and run unit formatting that was deferred until
 * EVALEND.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.client.prettyprinter.TTYFormatter;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiLongRunner;
import com.tallezo.mathdoc.controller.edit.WmiDiscardParsedMeaningCommand;
import com.tallezo.mathdoc.controller.format.WmiFormatNumeric;
import com.tallezo.mathdoc.controller.insert.WmiActionsCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.mathdoc.model.math.WmiAssignedSemantics;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.Plot2DContext;
import com.tallezo.mathdoc.model.plot.Plot2DViewModel;
import com.tallezo.mathdoc.model.plot.Plot3DContext;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotCanvasModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.model.plot.builders.PlotContext;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;
import com.tallezo.mathdoc.model.plot.builders.PlotMainModelBuilder;
import com.tallezo.mathdoc.util.PlotExportFactory;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.PlotSize;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.encoder.UnicodeEscapeEncoder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWindowPlotView;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.controller.edit.WmiAbstractEvaluate;
import com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable;
import com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetManager;
import com.tallezo.worksheet.dialog.WmiDisambiguationDialog;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiHyperlinkTextModel;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.model.WmiInputRegionModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiPlotPersistenceInfo;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeExecutionGroupModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel;

import java.awt.geom.Rectangle2D;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * This is an adapter between the kernel proxy listener events and an execution group model.
 */
public class WmiGroupKernelAdapter extends KernelAdapter
{

    /**
     * Values of the plotdevice interface property. insertPlot treats inline, jack and maplet alike
     * and builds the plot inside the group. WINDOW sends processPlot, processPlot3D and
     * processSmartPlot to a separate window. Any other value is passed to exportPlot as the file
     * format.
     */
    public final static String PLOTDEVICE_JACK = "jack"; //$NON-NLS-1$
    public final static String PLOTDEVICE_MAPLET = "maplet";//$NON-NLS-1$
    /**
     * Read by exportPlot only for a file name that contains neither the platform separator nor a
     * forward slash; such a bare name is placed in this directory.
     */
    private final static String CURRENTDIR = "currentdir"; //$NON-NLS-1$
    public final static String INLINE = "inline"; //$NON-NLS-1$
    public final static String PLOTDEVICE = "plotdevice"; //$NON-NLS-1$
    /**
     * plotoutput holds the export file name and plotoptions the option string given to
     * PlotExportFactory.parseOptions. Only exportPlot reads either of them.
     */
    private final static String PLOTOUTPUT = "plotoutput"; //$NON-NLS-1$
    private final static String PLOTOPTIONS = "plotoptions"; //$NON-NLS-1$
    public final static String WINDOW = "window"; //$NON-NLS-1$

    /**
     * exportPlot uses this default name when plotoutput is empty and appends the lower-cased
     * format to it, so gif gives plot.gif.
     */
    private final static String DEFAULT_PLOT_NAME = "plot."; //$NON-NLS-1$
    /**
     * Put in front of plotoptions for ps, eps and postscript exports, with the caller's options
     * following after a comma, or used alone when plotoptions is unset.
     */
    private final static String PS_EXPORT_DEFAULTS = "noborder=false, orientation=portrait";//$NON-NLS-1$

    /**
     * Compared with the trimmed, lower-cased export type. cps only affects the file extension; the
     * PostScript defaults above are added only for ps, eps and postscript.
     */
    private final static String CPS = "cps"; //$NON-NLS-1$
    private final static String POSTSCRIPT = "postscript"; //$NON-NLS-1$
    private final static String EPS = "eps"; //$NON-NLS-1$
    private final static String PS = "ps"; //$NON-NLS-1$
    private final static String JPG = "jpg"; //$NON-NLS-1$
    private final static String JPEG = "jpeg"; //$NON-NLS-1$
    private final static String GIF = "gif"; //$NON-NLS-1$

    /**
     * Serves both as the separator before a file extension and as the inner-product operator
     * matched in flattenOperatorOverloads.
     */
    private static final char DOT = '.';
    private static final char FORWARD_SLASH = '/';

    /**
     * Side length exportPlot falls back to for any format other than gif, jpeg and jpg when the
     * options give no size.
     */
    public static final int DEFAULT_PLOT_DIMENSION = 400;
    /**
     * Evaluates to 360. It is reached only when the jpeg height is negative and the width is
     * exactly zero, because a negative width has already been replaced by a positive value and a
     * positive width is copied into the height.
     */
    private final static int DEFAULT_JPG_HEIGHT = 480 * 3 / 4;
    private final static int DEFAULT_JPG_WIDTH = 480;
    /**
     * gif fallback for both sides, so a gif with no size given is exported at 512 by 512.
     */
    private final static int DEFAULT_GIF_DIM = 512;

    /**
     * A spreadsheet request with this function name makes processSpreadsheet build the spreadsheet
     * model itself; every other name is passed to WmiSpreadsheetManager.
     */
    private final static String COMMAND_CREATESPREADSHEET = "CreateSpreadsheet"; //$NON-NLS-1$
    /**
     * Added after WARNING_PREFIX when an INTR state event arrives, and shown as a hyperlinked
     * warning.
     */
    private final static String MESSAGE_INTERRUPT = " computation interrupted"; //$NON-NLS-1$

    /**
     * Errors and warnings share this separator, so an error text x is shown as Error, x and a
     * warning text y as Warning, y.
     */
    private final static String ERROR_PREFIX_PUNCTUATION = ", "; //$NON-NLS-1$
    private final static String ERROR_PREFIX = "Error" + ERROR_PREFIX_PUNCTUATION; //$NON-NLS-1$
    private final static String WARNING_PREFIX = "Warning" + ERROR_PREFIX_PUNCTUATION; //$NON-NLS-1$
    /**
     * Replaces the whole error message when the kernel reports an unexpected end of statement;
     * processError shows it with the warning styles.
     */
    private final static String BAD_INPUT_WARNING = WARNING_PREFIX + "premature end of input, use <Shift> + <Enter> to avoid this message."; //$NON-NLS-1$
    private final static String UNEXPECTED_END_MESSAGE = "unexpected end of statement"; //$NON-NLS-1$
    /**
     * Resource bundle that supplies the node-limit message and the label of the undo edit started
     * at EVALSTART.
     */
    private final static String RESOURCES = "com.tallezo.worksheet.connection.resources.Connection"; //$NON-NLS-1$
    private final static WmiResourcePackage RESOURCE_PACKAGE = WmiResourcePackage.getResourcePackage(RESOURCES);
    /**
     * Key of a message that takes the node limit as its argument. insert2DMath and processRealMath
     * show it in place of output that is too large.
     */
    private final static String NODE_LIMIT_MESSAGE = "Node_Limit_Message"; //$NON-NLS-1$
    // Lower bound for the length at which displayed error messages are truncated.
    private final static int MAX_ERROR_LEN = 650;
    /**
     * Multiplier on the node limit when processRealMath compares it with the length of the event's
     * dotm string. At 1, a limit of 1000000 allows a dotm of up to 1000000 characters.
     */
    private static final int DOTM_LIMIT_SCALE_FACTOR = 1;

    // Names which may carry an operator overload that has to be flattened for display.
    private static final String[] OVERLOAD_CANDIDATES = new String[] { "Re", "Im", "^",
        "arccos",
        "arccosh",
        "arccot",
        "arccoth",
        "arccsc",
        "arccsch",
        "arcsec",
        "arcsech",
        "arcsin",
        "arcsinh",
        "arctan",
        "arctanh",
        "cos",
        "cosh",
        "cot",
        "coth",
        "csc",
        "csch",
        "exp",
        "expand",
        "limit",
        "ln",
        "log",
        "sec",
        "sech",
        "signum",
        "sin",
        "sinh",
        "sqrt",
        "surd",
        "tan",
        "tanh",
        "+",
        "-",
        "*",
        "/",
        ".",
        "KroneckerDelta", "diff" };

    /**
     * One export factory per worksheet, held through a WeakReference so the factory can be
     * collected. getExportFactory makes a new one whenever the reference is absent or cleared. The
     * HashMap itself holds the worksheet keys strongly.
     */
    private static final Map<WmiWorksheetModel, WeakReference<WksPlotExportFactory>> exportFactories = new HashMap<WmiWorksheetModel, WeakReference<WksPlotExportFactory>>();

    /**
     * Set form of OVERLOAD_CANDIDATES for constant-time lookups in containsArithmeticOverload,
     * flattenOperatorOverloads and flattenName.
     */
    private static final HashSet<String> overloadMap;
    static
    {
        // Filled once when the class loads; duplicates among the candidates would simply collapse
        // into one entry.
        overloadMap = new HashSet<String>();
        for (int i = 0; i < OVERLOAD_CANDIDATES.length; i++)
        {
            overloadMap.add(OVERLOAD_CANDIDATES[i]);
        }
    }

    /**
     * Base of the help link for an error. buildValidErrorHyperlink appends the escaped message
     * text to it.
     */
    private static final String HYPERLINK_ERROR_BASE = "http://help.example/support/help/errors/view.aspx?path=";
    /**
     * Single characters that buildValidErrorHyperlink replaces with a percent sign and their
     * upper-case hex code, so a space becomes %20.
     */
    private static List<String> urlReplaceList;

    static
    {
        // Filled once when the class loads. The entries are one-character strings because the
        // lookup wraps each message character with Character.toString.
        urlReplaceList = new ArrayList<String>();
        urlReplaceList.add(" ");//$NON-NLS-1$
        urlReplaceList.add("{");//$NON-NLS-1$
        urlReplaceList.add("}");//$NON-NLS-1$
        urlReplaceList.add("|");//$NON-NLS-1$
        urlReplaceList.add("\\");//$NON-NLS-1$
        urlReplaceList.add("^");//$NON-NLS-1$
        urlReplaceList.add("~");//$NON-NLS-1$
        urlReplaceList.add("[");//$NON-NLS-1$
        urlReplaceList.add("]");//$NON-NLS-1$
        urlReplaceList.add("`");//$NON-NLS-1$
        urlReplaceList.add("%");//$NON-NLS-1$
        urlReplaceList.add("<");//$NON-NLS-1$
        urlReplaceList.add(">");//$NON-NLS-1$
        urlReplaceList.add("\"");//$NON-NLS-1$
        urlReplaceList.add("#");//$NON-NLS-1$
        urlReplaceList.add(";");//$NON-NLS-1$
        urlReplaceList.add("/");//$NON-NLS-1$
        urlReplaceList.add("?");//$NON-NLS-1$
        urlReplaceList.add(":");//$NON-NLS-1$
        urlReplaceList.add("@");//$NON-NLS-1$
        urlReplaceList.add("&");//$NON-NLS-1$
        urlReplaceList.add("=");//$NON-NLS-1$
    }

    /**
     * debugTextBuffer accumulates DEBUG output as it is received. It is statically scoped so that all adapters are using the same buffer.
     * 
     * This buffer gets flushed when the computation state becomes DONE, and cleared on DEBUG_READLINE.
     */
    private static final StringBuffer debugTextBuffer = new StringBuffer();

    /**
     * Default limit on the number of nodes in a returned DAG.
     */
    private static final long MAXNODES = 1000000;

    /**
     * Negative sentinel meaning no size. exportPlot starts its rectangle at -1 by -1 and replaces
     * each negative side after parsing options; createJackPlot sets both sides to it when saved
     * sizes must be ignored.
     */
    private static final int BIG_PLOT_SIZE = -1;

    /**
     * Where the caret should go after an error. processError sets it; the next
     * processComputationStateChange selects it and then clears it.
     */
    private WmiModelPosition errorPosition = null;
    /**
     * Each method that needs the buffer creates it on first use. insertNewOutput flushes it before
     * appending a model, so text buffered earlier stays ahead of that model.
     */
    private WmiOutputUpdateBuffer updateBuffer = null;

    /**
     * Passed to group.advanceCaret, together with createsGroup, once a computation ends.
     */
    protected int caretAdvancer = 1;
    protected WmiExecutionGroupModel group;
    protected boolean createsGroup;

    /**
     * Taken from the group's inline-output flag in the constructor. When true, insert2DMath shows
     * only the value of an assignment result, without its left-hand side.
     */
    protected boolean suppressAssignmentLHS = false;
    /**
     * When true, insert2DMath inserts nothing for a result it identifies as an assignment.
     */
    private boolean suppressAssignmentOutput = false;

    /**
     * Static, so it applies to every adapter at once: while it is true, no adapter starts an
     * undoable edit at EVALSTART or ends one after an evaluation.
     */
    private static boolean isProcessingGroups = false;
    
    /**
     * Formatting task stored by insert2DMath or createJackPlot and posted to the event thread at
     * the next EVALEND. A later result in the same evaluation replaces an earlier task that is
     * still waiting.
     */
    private Runnable unitFormattingRunnable = null;

    /**
     * Creates an adapter to manage kernel events sent to the kernel proxy listener for the given execution group.
     * 
     * @param group
     * @param caretAdvancer
     * @param createsGroup
     * @public
     */
    public WmiGroupKernelAdapter(WmiExecutionGroupModel group, int caretAdvancer, boolean createsGroup)
    {
        this.group = group;
        this.caretAdvancer = caretAdvancer;
        this.createsGroup = createsGroup;
        
        // Without a group there is nothing to read, so the left-hand side of assignments stays
        // visible.
        if (group == null)
        {
            suppressAssignmentLHS = false;
        } 
        else 
        {
            // A thread that already holds the write lock may read without another lock and must
            // not release a lock it did not take; otherwise a read lock is taken and then released
            // in finally. If the read lock cannot be had, the flag keeps its default of false.
            boolean havePreviousWriteLock = WmiModelLock.ownsWriteLock(group);
            
            if (havePreviousWriteLock || WmiModelLock.readLock(group, true)) 
            {
                try 
                {
                    this.suppressAssignmentLHS = group.isInlineOutput();
                } 
                catch (WmiNoReadAccessException e) 
                {
                    WmiErrorLog.log(e);
                } 
                finally 
                {
                    if (!havePreviousWriteLock) 
                    {
                        WmiModelLock.readUnlock(group);
                    }
                }
            }
        }
    }
    
    /**
     * Static switch shared by all adapters; see the isProcessingGroups field for its effect on
     * undo edits.
     */
    public static void setProcessingGroups(boolean isProcessingGroups)
    {
        WmiGroupKernelAdapter.isProcessingGroups = isProcessingGroups;
    }
    
    public static boolean isProcessingGroups()
    {
        return isProcessingGroups;
    }

    /**
     * Turns a character index reported by the kernel into a model position. Code components hand
     * the work to setCodeErrorPosition. For other groups the text fields inside the input region
     * are walked in order, and each text child's length is subtracted until the index falls inside
     * one.
     */
    private void setErrorPosition(int errIndex) throws WmiNoReadAccessException
    {
        errorPosition = null;
        if (group instanceof WmiECCodeExecutionGroupModel)
        {
            WmiModel child = ((WmiECCodeExecutionGroupModel) group).getChild(0);
            if (child instanceof WmiECCodeModel)
            {
                setCodeErrorPosition((WmiECCodeModel) child, errIndex);
            }
        }
        else if (group != null)
        {
            // Every text field in the group is visited depth first, but only fields under an input
            // region use up the index; whatever remains carries over from one field to the next.
            Iterator iter = WmiModelSearcher.searchDepthFirstForward(group, WmiModelSearcher.matchModelClass(WmiTextFieldModel.class)).iterator();
            while (iter.hasNext())
            {

                WmiTextFieldModel field = (WmiTextFieldModel) iter.next();
                // only text fields inside the input region are considered
                if (WmiModelSearcher.findFirstAncestor(field, WmiModelSearcher.matchModelTag(WmiWorksheetTag.INPUT_REGION)) != null) 
                {
                    int count = field.getChildCount();
                    int i;
                    // With text children of lengths 3 and 5 and errIndex 4, the first pass records
                    // offset 3 in child 0 and leaves 1. The second records offset 1 in child 1 and
                    // leaves -4, which ends both this loop and the outer one.
                    for (i = 0; i < count && errIndex >= 0; i++)
                    {
                        WmiModel child = field.getChild(i);
                        // A non-text child is recorded at offset -1, since min(-1, errIndex) is
                        // -1, and it does not reduce the index.
                        int length = -1; // non-text models have no length
                        if (child instanceof WmiTextModel)
                        {
                            length = ((WmiTextModel) child).getLength();
                        }
                        errorPosition = new WmiModelPosition(child, Math.min(length, errIndex));
                        if (length > 0)
                        {
                            errIndex -= length;
                        }
                    }
                    
                }
                // A negative index means the position has been found, so no later text field may
                // overwrite it.
                if (errIndex < 0)
                {
                    break;
                }
            }
        }
    }

    /**
     * correct the error to account for kernel whitespace-skipping
     * 
     * @param codeModel
     * @param errIndex
     */
    protected void setCodeErrorPosition(WmiECCodeModel codeModel, int errIndex)
    {
        // Walks the code and counts only the characters the kernel sees, adding one to the shifted
        // index for each skipped one. For the code newline a+b and errIndex 2, the shift starts at
        // 1, the newline raises it to 2, and then a and + bring the kernel count to 2. The error
        // therefore lands at offset 2, the plus sign.
        String code = codeModel.getCode();
        boolean firstInString = true;
        int errIndexShift = errIndex - 1;
        int maplePosition = 0;
        // Skipping stops raising the shifted index once it reaches code.length() - 1, and
        // characters after the kernel count reaches errIndex are only passed over.
        for (int i = 0; i < code.length() && errIndexShift < code.length() - 1; i++)
        {
            if (maplePosition < errIndex)
            {
                if (isKernelSkipped(code.charAt(i), firstInString))
                {
                    errIndexShift++;
                }
                else
                {
                    maplePosition++;
                    firstInString = false;
                }
            }
        }

        codeModel.setErrorPosition(errIndexShift);
    }

    /**
     * Newlines are always skipped. Other whitespace is skipped only while firstInString is true,
     * that is, before the first counted character, so leading spaces and tabs are skipped but
     * inner ones count.
     */
    protected boolean isKernelSkipped(char c, boolean firstInString)
    {
        boolean skipped = false;
        if (Character.isWhitespace(c))
        {
            if (c == '\n')
            {
                skipped = true;
            }
            else if (firstInString)
            {
                skipped = true;
            }
        }
        return skipped;
    }

    /**
     * Appends a new input region holding one prompted text field to the group, updates the
     * document, and returns the position at the end of that field. It returns null when there is
     * no group or document. processError stores the result as errorPosition, so the caret moves
     * into the new input.
     */
    private WmiModelPosition insertNewInput() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiModelPosition insertLocation = null;

        if (group != null)
        {
            WmiWorksheetModel doc = (WmiWorksheetModel) group.getDocument();
            if (doc != null)
            {
                WmiInputRegionModel inputRegion = new WmiInputRegionModel(doc);
                WmiTextFieldModel textField = new WmiTextFieldModel(doc);

                textField.updateFontStyle("Maple Input");
                textField.setPrompt();

                inputRegion.appendChild(textField);
                group.appendChild(inputRegion);
                
                try
                {
                    // A failed update is only logged; the returned position is still computed from
                    // the new field.
                    doc.update(null);
                }
                catch (WmiNoUpdateAccessException e)
                {
                    WmiErrorLog.log(e);
                }

                insertLocation = WmiModelUtil.mapEndOfCompositeModel(textField).getModelPosition(doc);
            }
        }
        return insertLocation;
    }

    /**
     * insert model into group after existing children. Unless the model is already an output region, it is placed in a text field inside a new
     * output region, and the given font and layout styles are applied to the text field.
     */
    private void insertNewOutput(String fontStyle, String layoutStyle, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {

        // Buffered text is flushed before the model is added, so the output keeps the order in
        // which the kernel sent it.
        if (updateBuffer == null)
        {
            updateBuffer = new WmiOutputUpdateBuffer(group);
        }
        updateBuffer.flushOutput();

        if (this.group != null)
        {
            // Records visibility before the append and finds the nearest visible ancestor, or
            // null. If the append makes the group visible, that ancestor is marked dirty so that
            // it gets processed again.
            boolean wasVisible = this.group.isVisible();
            WmiModel hiddenParent;
            for (hiddenParent = this.group; hiddenParent != null && !hiddenParent.isVisible(); hiddenParent = hiddenParent.getParent())
            {
                continue;
            }

            WmiMathDocumentModel doc = this.group.getDocument();

            if (doc != null)
            {
                WmiTextFieldModel textField = null;
                WmiOutputRegionModel outputRegion = null;

                // An output region is appended as it is, and the font and layout styles are then
                // not applied. Any other model is wrapped in a new region and text field; a model
                // that already is a text field becomes that field itself.
                if (model instanceof WmiOutputRegionModel) {
                    outputRegion =(WmiOutputRegionModel)model;
                } else {
                    outputRegion = new WmiOutputRegionModel(doc);

                    if (model instanceof WmiTextFieldModel) {
                        textField = (WmiTextFieldModel)model;
                        outputRegion.appendChild(textField);
                    } else {
                        textField = new WmiTextFieldModel(doc);
                        outputRegion.appendChild(textField);

                        textField.appendChild(model);
                    }

                    // some special case stuff
                    if (model instanceof WmiSpreadsheetModel) {
                        // Spreadsheets are the one model given centred alignment on their text
                        // field.
                        textField.addAttribute("alignment", "centred");
                    }

                    if (fontStyle != null)
                    {
                        textField.updateFontStyle(fontStyle);
                    }
                    if (layoutStyle != null)
                    {
                        textField.updateLayoutStyle(layoutStyle);
                    }
                }

                this.group.appendChild(outputRegion);

                // Mark the containing presentation block, if any, as dirty
                WmiCompositeModel parentPresBlock = WmiModelSearcher.findFirstAncestor(this.group, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
                if (parentPresBlock != null)
                {
                    doc.markDirty(parentPresBlock);
                }
                // handle the hiding case when a group becomes visible
                if (!wasVisible && this.group.isVisible()) {
                    // mark the node as dirty so that it gets processed
                    doc.markDirty(hiddenParent);
                }

                try
                {
                    doc.update(null);
                    // The caret notification is sent only outside presentation blocks and only
                    // when a text field was made here, so a ready-made output region gets none.
                    if (parentPresBlock == null && textField != null)
                    {
                        doc.positionUpdateNotification(textField, 0, false);
                    }
                }
                catch (WmiNoUpdateAccessException e)
                {
                    WmiErrorLog.log(e);
                }
            }
        }
    }

    protected int getNodeLimit()
    {
        // Returns -1 when the Numerics property Node Limit Enabled is false; otherwise the Node
        // Limit property, which falls back to MAXNODES cast to int, 1000000. Every caller treats
        // -1 as no limit.
        int retVal = -1;
        WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
        boolean enableNodeLimit = props.getPropertyAsBoolean(
            "Numerics", "Node Limit Enabled", false, true);

        if (enableNodeLimit)
        {
            retVal = props.getPropertyAsInt("Numerics", "Node Limit", false, (int) MAXNODES);
        }
        return retVal;
    }

    /**
     * insert display data from dag. Used for 2D output.
     * 
     * @public
     */
    protected void insert2DMath(final Dag dag, String fontStyle, String layoutStyle)
    {

        // Everything below runs under the document write lock. The early return for suppressed
        // assignments still passes through the finally block that releases it.
        final WmiWorksheetModel doc = (WmiWorksheetModel) group.getDocument();
        if (WmiModelLock.writeLock(doc, true))
        {
            try
            {

                Dag displayDag, semanticDag;
                WmiMathWrapperModel mathModel = new WmiMathWrapperModel(doc);
                WmiMathContext context;

                mathModel.updateFontStyle(fontStyle);
                context = new WmiWorksheetMathContext((WmiFontAttributeSet) mathModel.getAttributes(), doc);

                // The numeric display settings come from group attributes. The boolean ones count
                // as set only when the attribute equals the string true, so a missing attribute
                // means false.
                WmiAttributeSet groupAttr = group.getAttributesForRead();
                context.setDisplayUnit((String) groupAttr.getAttribute("displayunit"));
                context.setFormatMask((String) groupAttr.getAttribute("outputmask"));
                Object applyInteger = groupAttr.getAttribute("applyint");
                context.setApplyInteger((applyInteger != null && applyInteger.equals("true")));
                Object applyRational = groupAttr.getAttribute("applyrational");
                context.setApplyRational((applyRational != null && applyRational.equals("true")));
                Object applyExponent = groupAttr.getAttribute("applyexponent");
                context.setApplyExponent((applyExponent != null && applyExponent.equals("true")));
                Object engineeringNotation = groupAttr.getAttribute("engineeringnotation");
                context.setEngineeringNotation((engineeringNotation != null && engineeringNotation.equals("true")));

                // Unwrap a top-level expseq if it holds a single statement.
                Dag semanticDataHolder = adjustForTopLevelExpSeq(dag);
                // Display and semantics start as the same object. Later steps split them only when
                // the output carries separate display and meaning parts, and the identity test
                // (==) between them decides several branches below.
                displayDag = semanticDataHolder;
                semanticDag = semanticDataHolder;

                // check to see if the Node limiter is active and if we've exceeded it.
                long nodeCount = DagUtil.getNodeCount(displayDag);
                int nodeLimit = getNodeLimit();
                // With a limit of 1000 and a DAG of 1500 nodes, the output becomes a name DAG
                // whose text is the resource message with 1000 filled in, and that name serves as
                // both display and semantics.
                if (nodeLimit != -1 && nodeCount > nodeLimit)
                {
                    // The DAG is too big, so pretend that there's a DAG that just prints the message saying the DAG is too big.
                    String message = RESOURCE_PACKAGE.getStringForKey(NODE_LIMIT_MESSAGE, Integer.toString(nodeLimit));
                    displayDag = DagUtil.createNameDag(message);
                    semanticDag = displayDag;
                }
                else
                {
                    // We have a DAG that is going to be displayed. So
                    // the next question is whether it actually
                    // represents TypeSetting's prettyprinting data,
                    // or whether it is just an ordinary DAG.
                    if (WmiMathWrapperModel.identifyTypesettingOutputDag(semanticDataHolder) && doc.useTypesetting())
                    {
                        // We do indeed have a TypeSetting DAG.
                        Dag[] displaySemantic = WmiMathWrapperModel.getTypesettingDagComponents(semanticDataHolder);
                        // Element 0 of the typesetting components is what gets shown and element 1
                        // is kept as the meaning; this split happens only when the document uses
                        // typesetting.
                        displayDag = displaySemantic[0];
                        semanticDag = displaySemantic[1];
                    }
                }

                // Pull out both the display and semantic DAGs from within _printslash()
                if (semanticDag == displayDag && DagUtil.isprintSlash(displayDag))
                {
                    // Applies only while the two are still the same object, so a typesetting split
                    // made above is kept; a printslash DAG gives its display and semantic parts
                    // separately.
                    Dag displaySlashDag = displayDag;
                    displayDag = DagUtil.getDisplayDataFromPrintslash(displaySlashDag);
                    semanticDag = DagUtil.getSemanticDataFromPrintslash(displaySlashDag);
                }

                // We need to identify when the output is a plot, either directly
                // or wrapped in a protected assignment
                boolean protectedLet = false;
                if (semanticDag != null)
                {
                    // A type 41 semantic DAG is replaced by its child 1 and remembered in
                    // protectedLet, so that a plot behind it can still be recognised by isOnePlot
                    // and its wrapper removed from the display.
                    if (semanticDag.getType() == 41)
                    {
                        protectedLet = true;
                        semanticDag = semanticDag.getChild(1);
                        if (semanticDag.getType() == 18)
                        {
                            if (semanticDag.getChild(0) != null && semanticDag.getChild(0).getType() == 8)
                            {
                                String plotname = semanticDag.getChild(0).getData();
                                if (plotname != null && plotname.startsWith("INTERFACE_PLOT"))
                                {
                                    // INTERFACE_PLOT3D, for example, becomes PLOT3D. The call is
                                    // then rebuilt as a new type 18 DAG holding that name and the
                                    // original child 1, so the kernel's DAG itself is not changed.
                                    plotname = plotname.substring("INTERFACE_".length());
                                    // This is the indirect form for the INTERFACE_PLOT display.
                                    // Adjust the semanticDag to look like a regular call to plot.
                                    Dag[] newSemanticDagChildren = new Dag[2];
                                    newSemanticDagChildren[0] = Dag.createDag(8, null, plotname, false);
                                    newSemanticDagChildren[1] = semanticDag.getChild(1);
                                    // Build the substitute semantic dag
                                    semanticDag = Dag.createDag(18, newSemanticDagChildren, null, false);
                                }
                            }
                        }
                    }
                }

                // needsAssignment is true when the result to show is type 41. For a typesetting
                // DAG under suppression, the first assignment found in the list at child 1 of the
                // semantic DAG, or in that child's first child, becomes the display.
                boolean needsAssignment = false;

                // displayDag may be a _TS_EXPSEQ() DAG which wraps an assignment.
                if (suppressAssignmentOutput || suppressAssignmentLHS)
                {
                    // we need to check the TS_EXPSEQ children
                    if (WmiMathWrapperModel.isTypesettingDag(displayDag))
                    {
                        // check the semantic DAG for an assignment
                        if (semanticDag.getLength() > 1)
                        {
                            Dag letDag = semanticDag.getChild(1);
                            Dag dataHolder = letDag;

                            if (letDag.getLength() > 0)
                            {
                                dataHolder = letDag.getChild(0);
                            }
                            if (DagUtil.isList(dataHolder))
                            {
                                for (int i = 0; i < dataHolder.getLength(); i++)
                                {
                                    if (DagUtil.isAssignDag(dataHolder.getChild(i)))
                                    {
                                        needsAssignment = true;
                                        displayDag = dataHolder.getChild(i);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        needsAssignment = (displayDag.getType() == 41);
                    }
                }
                else
                {
                    needsAssignment = (displayDag.getType() == 41);
                }

                // Suppressed assignments produce no output at all; returning here still releases
                // the write lock in finally.
                if (needsAssignment && suppressAssignmentOutput)
                {
                    return;
                }

                boolean mustUsePlot = isOnePlot(semanticDag);

                // Child 1 is the value, so taking it drops the left-hand side of an assignment; a
                // protected wrapper around a plot is removed the same way.
                if (suppressAssignmentLHS && needsAssignment)
                {
                    // remove the lvalue
                    displayDag = displayDag.getChild(1);
                }
                else if (mustUsePlot && protectedLet)
                {
                    // remove the wrapper
                    displayDag = displayDag.getChild(1);
                }

                if (!mustUsePlot)
                {
                    // The overload test runs on the raw display DAG, while the flattening is done
                    // on its normalized form. flattenOperatorOverloads copies that form first only
                    // when it is the very same object as the semantic DAG.
                    Dag normalizedDisplay = DagBuilder.normalize(displayDag);

                    if (containsArithmeticOverload(displayDag))
                    {
                        normalizedDisplay = flattenOperatorOverloads(normalizedDisplay, semanticDag);
                    }

                    WmiOutputRegionModel outputRegion = new WmiOutputRegionModel(doc);
                    WmiTextFieldModel textField = new WmiTextFieldModel(doc);
                    outputRegion.appendChild(textField);

                    // hide-input is set to false only on the first output to this group. The
                    // bridge is added only then, and only when the group uses inline output.
                    if (!group.isAttributeSet("hide-input"))
                    {
                        group.addAttribute("hide-input", "false");
                        if (group.isInlineOutput())
                        {
                            addBridge(doc);
                        }
                    }

                    textField.appendChild(mathModel);
                    if (fontStyle != null)
                    {
                        textField.updateFontStyle(fontStyle);
                    }
                    if (layoutStyle != null)
                    {
                        textField.updateLayoutStyle(layoutStyle);
                    }
                    
                    context.setInlinePlot(true);
                    
                    // Subclasses may swap the semantics here through getSemanticDag; the base
                    // version returns its argument.
                    semanticDag = getSemanticDag(semanticDag);

                    mathModel.createMathChildren(normalizedDisplay, semanticDag, context);
                    // When display and semantics differ, the model also keeps a dotm of the shown
                    // form. Unless the semantics are themselves a typesetting DAG they are
                    // attached as assigned semantics, flagged when they differ from the normalized
                    // display.
                    if (displayDag != semanticDag)
                    {
                        // Set the Dotm of the math model to the displayed Dag.
                        mathModel.setDisplayDotM(DagBuilder.createDotm(normalizedDisplay));
                        if (!WmiMathWrapperModel.isTypesettingDag(semanticDag))
                        {
                            mathModel.setSemantics(new WmiAssignedSemantics(semanticDag, 0, (semanticDag != normalizedDisplay)));
                        }
                    }
                    // Passed as a ready-made output region, so insertNewOutput adds it without
                    // restyling; the styles were already set on its text field above.
                    insertNewOutput(fontStyle, layoutStyle, outputRegion);
                    // Formatting is only prepared here. The stored runnable runs at EVALEND from
                    // processComputationStateChange, after the output exists.
                    if (context.getFormatMask() != null || context.getDisplayUnit() != null) {
                        runUnitFormattingRunnable(group, context, doc);
                    }

                    // A group that carries a reference gets its label renewed and the document
                    // updated once more, after the new output is in place.
                    if (group.hasReference()) {
                        group.updateReferenceLabel();
                        doc.update(null);
                    }
                    
                }
                else
                {
                    // we've now identified a plot

                    boolean is2D = !"PLOT3D".equals(semanticDag.getChild(0).getData());
                    // Child 0 of the plot call names the kind of plot, and only the name PLOT3D
                    // makes it 3D; child 1 holds the plot contents.
                    insertPlot(semanticDag.getChild(1), is2D, null);
                }
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            catch (WmiNoWriteAccessException e)
            {
                WmiErrorLog.log(e);
            }
            catch (Exception e)
            {
                // Unexpected failures are printed, and the write lock is still released in
                // finally.
                e.printStackTrace();
            }
            finally
            {
                WmiModelLock.writeUnlock(doc);
            }
        }
    }

    protected Dag getSemanticDag(Dag semanticDag)
    {
        // Returns its argument unchanged; an overriding subclass can replace the semantics that
        // insert2DMath attaches to the math model.
        return semanticDag;
    }

    protected void runUnitFormattingRunnable(final WmiExecutionGroupModel group, final WmiMathContext context, final WmiMathDocumentModel doc) {
        // Stores a task rather than running it. The task reformats the group's numbers under the
        // document write lock, and processComputationStateChange posts it to the event thread at
        // EVALEND and clears the field. A second call before then replaces the first task.
        unitFormattingRunnable = new Runnable(){

            @Override
            public void run()
            {
                if (WmiModelLock.writeLock(doc, true)) {
                    try
                    {
                        WmiFormatNumeric.reformat(group, context, doc);
                        doc.update(null);
                    }
                    catch (WmiNoReadAccessException | WmiNoWriteAccessException | WmiNoUpdateAccessException e)
                    {
                        // A failed reformat is only logged to the console; the lock is released
                        // afterwards.
                        WmiConsoleLog.error("Unit formatting failed");
                    }
                    
                    WmiModelLock.writeUnlock(doc);
                }
            }};
    }

    protected void addBridge(final WmiWorksheetModel doc) throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        // Appends " = " to the input so that inline output reads as input = result. Nothing is
        // added when an inline context hides output, when the first child is not an input region
        // with exactly one text field, or when that field already ends in a math model followed by
        // one text model.
        boolean statementPending = true; // Do we need add an equal sign?

        // if we are in an inline context but the output is hidden,
        // then we don't need to add the bridge
        if (WmiExecutionUtils.isContextOperation(group.getParent(), this) && group.isAttributeSet("hide-output"))
        {
            statementPending = false;
        }
        else if (group.getChildCount() > 0 && group.getChild(0) instanceof WmiInputRegionModel)
        {

            WmiInputRegionModel inputRegion = (WmiInputRegionModel) group.getChild(0);
            if (inputRegion.getChildCount() == 1 && inputRegion.getChild(0) instanceof WmiTextFieldModel) {
                WmiTextFieldModel field = (WmiTextFieldModel) inputRegion.getChild(0);
                int childCount = field.getChildCount();
                for (int i = 0; i < childCount; i++)
                {
                    // The test can only pass at i == childCount - 2, so in effect it checks the
                    // field's last two children.
                    if (field.getChild(i) instanceof WmiMathWrapperModel && i + 2 == childCount
                        && field.getChild(i + 1) instanceof WmiTextModel)
                    {
                        statementPending = false;
                        break;
                    }
                }

                if (statementPending)
                {
                    field.appendChild(new WmiTextModel(doc, " = "));
                }
            }
        }
    }

    // Checks whether the semantics are a single PLOT or INTERFACE_PLOT call.
    protected boolean isOnePlot(Dag semantics)
    {
        boolean isOnePlot = false;
        // Requires a type 18 DAG with exactly two children: a type 8 name starting with PLOT or
        // INTERFACE_PLOT, and an argument of type 29. PLOT3D and INTERFACE_PLOT3D names pass as
        // well, since they share those prefixes.
        if (semantics != null && semantics.getType() == 18 && semantics.getLength() == 2)
        {
            Dag procedure = semantics.getChild(0);
            Dag arg = semantics.getChild(1);
            if (procedure.getType() == 8 && arg.getType() == 29)
            {
                if (procedure.getData().startsWith("INTERFACE_PLOT")
                    || procedure.getData().startsWith("PLOT"))
                {
                    isOnePlot = true;
                }
            }
        }
        return isOnePlot;
    }

    // Wraps every name in the dag so that it stays unevaluated; copies the dag before changing it.
    private Dag forceNameUneval(Dag root)
    {
        // Copy on write: the root is copied at most once, on its first change, and later changes
        // go into the copy's child array. A tree with nothing to change comes back as the same
        // object.
        Dag retDag = root;
        int len = retDag.getLength();
        if (len > 0)
        {
            Dag[] children = retDag.getChildrenAsArray();
            for (int i = 0; i < len; i++)
            {
                Dag child = retDag.getChild(i);
                if (child.getType() == 8)
                {
                    if (retDag == root)
                    {
                        retDag = retDag.copy();
                        children = retDag.getChildrenAsArray();
                    }
                    // Each type 8 child is replaced by a type 29 DAG that wraps a type 19 DAG
                    // around the name; children of type 19 are not searched.
                    children[i] = Dag.createDag(29, new Dag[] { Dag.createDag(19, new Dag[] { child }, null, false) }, null, false);
                }
                if (child.getType() != 19)
                {
                    // The changes take effect only if the array from getChildrenAsArray is the
                    // copy's own storage, since they are written into that array.
                    Dag newChild = forceNameUneval(child);
                    if (newChild != child)
                    {
                        if (retDag == root)
                        {
                            // we haven't copied yet
                            retDag = retDag.copy();
                            children = retDag.getChildrenAsArray();
                        }
                        children[i] = newChild;
                    }
                }
            }
        }

        return retDag;
    }

    /**
     * @param dag
     *        The Dag to be checked for the presence of any overloaded operator names.
     * @return true if the expression in the Dag root contains an overload and false if not.
     */
    private boolean containsArithmeticOverload(Dag dag)
    {
        // A hit is either a type 9 DAG whose child 1 is a name in overloadMap, or a name whose
        // getDataOnly text differs from its getData text, ends it, and is in overloadMap.
        boolean child = false;
        if (dag.getType() == 9)
        {
            Dag attrChild = dag.getChild(1);
            if (attrChild.getType() == 8)
            {
                String value = attrChild.getData();
                if (overloadMap.contains(value))
                {
                    child = true;
                }
            }
        }
        else if (dag.getType() == 8)
        {
            String name = dag.getData();
            String noquoteVer = dag.getDataOnly();
            if (!noquoteVer.equals(name) && name.endsWith(noquoteVer))
            {
                if (overloadMap.contains(noquoteVer))
                {
                    child = true;
                }
            }
        }
        if (!child)
        {
            // For an Mcomplete DAG with at least two children and a non-empty child 1, only the
            // first child of child 1 is searched. Any other DAG has all its children searched
            // until the first hit.
            if (!DagUtil.isMcomplete(dag) || dag.getLength() <= 1 || dag.getChild(1).getLength() <= 0)
            {
                int length = dag.getLength();
                for (int i = 0; i < length; i++)
                {
                    child = containsArithmeticOverload(dag.getChild(i));
                    if (child)
                    {
                        break;
                    }
                }
            }
            else
            {
                child = containsArithmeticOverload(dag.getChild(1).getChild(0));
            }
        }
        return child;
    }

    /**
     * @param root
     *        The Dag to be flattened wherever arithmetic operator overloads occur.
     * @return The flattened Dag; a copy is made first if root is the semantics Dag.
     */
    private Dag flattenOperatorOverloads(Dag root, Dag semantics)
    {
        // The in-place pass below would otherwise change the semantic DAG that gets attached to
        // the math model, so that same object is deep copied first.
        if (root == semantics)
        {
            root = semantics.deepCopy();
        }
        // A childless root can only change by being a name; it is replaced by its plain form when
        // flattenName finds an overload.
        if (root.getLength() == 0)
        {
            Dag result = flattenName(root);
            if (result != null)
            {
                root = result;
            }
        }
        else 
        {
            flattenOperatorOverloads(root);
        }

        return root;
    }

    /**
     * @param root
     *        The Dag to be flattened in place wherever arithmetic operator overloads occur.
     */
    private void flattenOperatorOverloads(Dag root)
    {
        // Rewrites in place. A type 18 root with a type 9 child naming +, * or ., or ^ with two
        // arguments, becomes the matching sum, product, inner-product or power form and is then
        // scanned again from the start. Longer overload names replace their type 9 wrapper with
        // the name itself, and other children have their names flattened or are searched
        // recursively.
        int length = root.getLength();

        for (int i = 0; i < length; i++)
        {
            Dag child = root.getChild(i);
            if (child.getType() == 9)
            {
                Dag attrChild = child.getChild(1);
                if (attrChild.getType() == 8)
                {
                    String value = attrChild.getData();
                    if (overloadMap.contains(value))
                    {
                        // Single-character names are operators and are rewritten only when the
                        // root is type 18; other single characters such as - and / fall to the
                        // default case and are left alone.
                        if (value.length() == 1)
                        {
                            char c = value.charAt(0);
                            if (root.getType() == 18)
                            {
                                switch (c)
                                {
                                    case(int) DOT:
                                        flattenInnerProduct(root);
                                        flattenOperatorOverloads(root);
                                        return;
                                    case '+':
                                        flattenSumDag(root);
                                        flattenOperatorOverloads(root);
                                        return;
                                    case '*':
                                        flattenProductDag(root);
                                        flattenOperatorOverloads(root);
                                        return;
                                    case '^':
                                        flattenPowerDag(root);
                                        // An unconverted call is kept and the scan goes on.
                                        if (root.getType() == 13)
                                        {
                                            flattenOperatorOverloads(root);
                                            return;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }

                        }
                        else
                        {
                            // The child is replaced by writing into the array from
                            // getChildrenAsArray, which alters root only if that array is root's
                            // own storage.
                            root.getChildrenAsArray()[i] = child.getChild(1);
                        }
                    }
                }
            }
            else
            {
                // A child other than type 9 that is an overloaded name becomes a plain name; any
                // other such child is searched recursively. Type 9 children whose child 1 is not
                // in overloadMap are not searched further.
                Dag result = flattenName(child);
                if (result != null)
                {
                    root.getChildrenAsArray()[i] = result;
                }
                else
                {
                    flattenOperatorOverloads(child);
                }
            }
        }

    }

    private Dag flattenName(Dag name)
    {
        // Returns a new plain name DAG for an overloaded name. It returns null when the DAG is not
        // type 8, when its getDataOnly text equals or does not end its getData text, or when that
        // text is not in overloadMap.
        Dag result = null;
        if (name.getType() == 8)
        {
            String fullName = name.getData();
            String noquoteVer = name.getDataOnly();
            if (!noquoteVer.equals(fullName) && fullName.endsWith(noquoteVer))
            {
                if (overloadMap.contains(noquoteVer))
                {
                    result = DagUtil.createNameDag(noquoteVer);
                }
            }
        }
        return result;
    }

    /**
     * @param root
     *        The Dag to have the two elements of its argument sequence turned into a power DAG. This method modifies the input Dag directly.
     */
    private void flattenPowerDag(Dag root)
    {
        // A call with arguments a and b becomes type 13 with children a and b, and its data and
        // attributes are cleared. Any other count of arguments leaves the root unchanged as type
        // 18, which the caller tests.
        Dag[] oldChildren = root.getChild(1).getChildrenAsArray();
        if (oldChildren.length == 2)
        {
            root.setChildren(oldChildren);
            root.setType(13);
            root.setData(null);
            root.setAttributes(null);
        }
    }

    /**
     * @param root
     *        The Dag to have the elements of its argument sequence turned into a product DAG with exponents 1. This method modifies the input Dag directly.
     */
    private void flattenProductDag(Dag root)
    {
        // Factors a, b, c become a, 1, b, 1, c, 1, so n factors give 2n children of the new type
        // 14 node.
        Dag[] oldChildren = root.getChild(1).getChildrenAsArray();
        Dag[] newChildren = new Dag[oldChildren.length * 2];

        for (int i = 0; i < oldChildren.length; i++)
        {
            newChildren[2 * i] = oldChildren[i];
            newChildren[2 * i + 1] = DagConstants.ONE;
        }
        root.setChildren(newChildren);
        root.setType(14);
        root.setData(null);
        root.setAttributes(null);
    }

    /**
     * @param root
     *        The Dag to have the elements of its argument sequence turned into a sum DAG with coefficients 1. This method modifies the input Dag directly.
     */
    private void flattenSumDag(Dag root)
    {
        // Terms a, b become a, 1, b, 1, each term paired with a coefficient of 1, under type 16.
        Dag[] oldChildren = root.getChild(1).getChildrenAsArray();
        Dag[] newChildren = new Dag[oldChildren.length * 2];

        for (int i = 0; i < oldChildren.length; i++)
        {
            newChildren[2 * i] = oldChildren[i];
            newChildren[2 * i + 1] = DagConstants.ONE;
        }
        root.setChildren(newChildren);
        root.setType(16);
        root.setData(null);
        root.setAttributes(null);
    }

    private void flattenInnerProduct(Dag root)
    {
        // The node keeps its type but child 0 becomes a plain "." name, while the arguments stay
        // at child 1. The rescan that follows finds no type 9 child, so it does not rewrite the
        // node again.
        Dag arg = root.getChild(1);
        root.setChildren(new Dag[] { // 
            DagUtil.createNameDag("."), arg });//$NON-NLS-1$
    }

    /**
     * Removes a top-level expseq(...). If the statement count is 1, then the dag is the single statement. Otherwise we just return the original dag.
     * 
     * @param dag
     * @return
     */
    private Dag adjustForTopLevelExpSeq(Dag dag)
    {
        // A null DAG, or a type 29 DAG with zero or several children, is returned unchanged.
        if (dag != null && dag.getType() == 29 && dag.getLength() == 1)
        {
            dag = dag.getChild(0);
        }
        return dag;
    }

    // Reads an interface property of the worksheet as a string.
    private static String getInterfaceProperty(WmiWorksheetModel rootModel, String propertyName)
    {
        // Returns the worksheet's interface property as text.
        return rootModel.getInterfacePropertyAsString(propertyName);
    }

    /**
     * Inserts a plot for kernel output from a DAG. If the plot device is inline, the plot is placed in the execution group; otherwise it is exported
     * to a file.
     * 
     * @param plotDag
     *        The plot DAG from the kernel.
     * @param is2D
     *        When true it signifies that the content of the <code>plotDag</code> is a 2-dimensional plot.
     * @param callDag
     *        the smartplot expression, or null
     * @throws PlotException
     * @protected
     */
    private void insertPlot(Dag plotDag, final boolean is2D, Dag callDag) 
        throws PlotException
    {
        // The plotdevice value chooses between building the plot inside the group, for inline,
        // jack or maplet, and exporting it, where that same value is used as the file format.
        String plotOutput = getInterfaceProperty((WmiWorksheetModel) group.getDocument(), PLOTDEVICE);
        if (INLINE.equals(plotOutput) || PLOTDEVICE_JACK.equals(plotOutput) || PLOTDEVICE_MAPLET.equals(plotOutput))
        {
            if (WmiModelLock.writeLock(group, true))
            {
                try
                {
                    final List<Object> warnings = new ArrayList<Object>();
                    WmiModel outputModel = null;
                    // The plot model is built while the group is write locked and is appended with
                    // the plot styles; a null model, as after a failed build, adds nothing.
                    outputModel = createPlotNonStatic(plotDag, is2D, callDag, group, group.getDocument(), warnings);

                    if (outputModel != null)
                    {
                        insertNewOutput("Maple Plot", "Maple Plot", outputModel);
                    }

                    // All warnings are joined without separators into one Error-styled text, which
                    // is placed after the plot.
                    if (warnings.size() > 0)
                    {
                        String errorStr = "";
                        for (int i = 0; i < warnings.size(); i++)
                        {
                            errorStr = errorStr + warnings.get(i);
                        }
                        insertText(errorStr, false, "Error", "Error");
                    }
                }
                catch (WmiNoReadAccessException e)
                {
                    WmiErrorLog.log(e);
                }
                catch (WmiNoWriteAccessException e)
                {
                    WmiErrorLog.log(e);
                }
                finally
                {
                    WmiModelLock.writeUnlock(group);
                }
            }
        }
        else
        {
            // export the plot to a file
            exportPlot((WmiWorksheetModel) group.getDocument(), plotDag, is2D, callDag, plotOutput);
        }
    }

    public static WmiModel createPlot(Dag plotDag, boolean is2D, Dag callDag, WmiExecutionGroupModel group, WmiMathDocumentModel doc, List<Object> warnings) throws PlotException, WmiNoReadAccessException, WmiNoWriteAccessException {
        // Lets code outside an evaluation build a plot model. A temporary adapter is made around a
        // fresh group in the active worksheet, or around no group when none is open.
        // creatingPlotStatically makes createJackPlot format numbers at once instead of storing a
        // deferred task in that temporary adapter.
        WmiWorksheetWindow mainWin = WmiWorksheet.getInstance().getActiveWorksheet();
        WmiExecutionGroupModel static_group = null;
        if (mainWin != null) 
        {
            WmiWorksheetModel worksheetModel = mainWin.getWorksheetModel();
            if (worksheetModel != null) {
                static_group = new WmiExecutionGroupModel(worksheetModel);
            }
        }
        
        WmiGroupKernelAdapter kernelAdapter = new WmiGroupKernelAdapter(static_group, 0, false);
        creatingPlotStatically = true;
        WmiModel output = kernelAdapter.createPlotNonStatic(plotDag, is2D, callDag, group, doc, warnings);
        creatingPlotStatically = false;
        
        return output;
    }
    
    /**
     * Static, so it affects every adapter; it is true only while createPlot's call to
     * createPlotNonStatic runs.
     */
    private static boolean creatingPlotStatically = false;
    
    /**
     * Creates a plot model for a given DAG.
     */
    private WmiModel createPlotNonStatic(Dag dag, final boolean is2D, Dag semanticDag,
        WmiExecutionGroupModel group, WmiMathDocumentModel doc, final List<Object> warnings)
        throws PlotException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // A list from the kernel is reduced to its first element. A _PLOTARRAY first child gives a
        // table of plots, and a _DUALAXES or _STACKEDPLOT first child gives one plot with is2D
        // forced true. Anything else is built from the whole DAG, and a null child array adds a
        // warning and returns null.
        WmiModel outputModel = null;

        // if we are coming from the kernel, this could be a list containing
        // one PLOT DAG, so we need to unwrap it.
        if (DagUtil.isList(dag))
        {
            dag = dag.getChild(0);
        }

        Dag[] plotArrayChildren = dag.getChildrenAsArray();
        if (plotArrayChildren != null)
        {
            if (plotArrayChildren.length > 0 && DagUtil.isFunctionNamed(plotArrayChildren[0], "_PLOTARRAY"))
            {
                outputModel = createArrayplot(plotArrayChildren[0], group, doc, warnings);
            }
            else if (plotArrayChildren.length > 0
                && (DagUtil.isFunctionNamed(plotArrayChildren[0], "_DUALAXES") || DagUtil.isFunctionNamed(plotArrayChildren[0], "_STACKEDPLOT")))
            {
                outputModel = createOnePlot(plotArrayChildren[0], true, false, semanticDag, group, doc, warnings);
            }
            else
            {
                outputModel = createOnePlot(dag, is2D, false, semanticDag, group, doc, warnings);
            }
        }
        else
        {
            warnings.add("Attempt to process invalid plot DAG.");
        }
        return outputModel;

    }
    
    private static WksPlotExportFactory getExportFactory(WmiWorksheetModel model)
    {
        // A factory is reused while its weak reference still holds it; a missing or cleared entry
        // is replaced by a new factory, which is then cached and returned.
        WeakReference ref = exportFactories.get(model);
        WksPlotExportFactory factory = null;
        if (ref != null)
        {
            factory = (WksPlotExportFactory) ref.get();
        }
        if (factory == null)
        { // the weak reference has no stored factory, or none yet
            factory = new WksPlotExportFactory(model);
            exportFactories.put(model, new WeakReference<WksPlotExportFactory>(factory));
        } 
        return factory;
    }

    public static void exportPlot(WmiWorksheetModel rootModel, final Dag plotDag, final boolean is2D, final Dag semanticDag, String exportType) {
        // Works out the export size, file name and options from interface properties and queues
        // the job on the worksheet's export factory. A null type does nothing, and any exception
        // along the way is logged.
        if (exportType == null)
        {
            return;
        }
        String requestedType = exportType;
        // The trimmed, lower-cased type drives the size defaults and the extension, while the test
        // for PostScript defaults just below uses the untrimmed value, compared ignoring case.
        exportType = exportType.trim().toLowerCase();
        Object[] options;
        try
        {
            Rectangle2D.Float exportRect = new Rectangle2D.Float(0.0F, 0.0F, BIG_PLOT_SIZE, BIG_PLOT_SIZE);
            String cps = getInterfaceProperty(rootModel, PLOTOPTIONS);

            // determine if we use the defaults, or need to override with the caller's options.
            if (PS.equalsIgnoreCase(requestedType) || EPS.equalsIgnoreCase(requestedType) || POSTSCRIPT.equalsIgnoreCase(requestedType))
            {
                if (cps == null)
                {
                    cps = PS_EXPORT_DEFAULTS;
                }
                else
                {
                    cps = PS_EXPORT_DEFAULTS + ", " + cps;
                }
            }
            // parseOptions receives the rectangle, whose sides stay negative unless the options
            // give a size, and its result goes on to the export job.
            options = PlotExportFactory.parseOptions(cps, exportRect);

            // A missing side takes the other side when that is positive, and otherwise a
            // per-format default. With no size given, gif gives 512 by 512, other formats 400 by
            // 400, and jpeg or jpg 480 by 480, since the width is settled first and then copied
            // into the height.
            if (exportRect.width < 0)
            {
                if (exportRect.height > 0)
                {
                    exportRect.width = exportRect.height;
                } else {
                    if (GIF.equals(exportType))
                    {
                        exportRect.width = DEFAULT_GIF_DIM;
                    }
                    else if (JPEG.equals(exportType) || JPG.equals(exportType))
                    {
                        exportRect.width = DEFAULT_JPG_WIDTH;
                    }
                    else
                    {
                        exportRect.width = DEFAULT_PLOT_DIMENSION;
                    }
                }
            }

            if (exportRect.height < 0) {
                if (exportRect.width > 0)
                {
                    exportRect.height = exportRect.width;
                } else {
                    if (GIF.equals(exportType))
                    {
                        exportRect.height = DEFAULT_GIF_DIM;
                    }
                    else if (JPEG.equals(exportType) || JPG.equals(exportType))
                    {
                        exportRect.height = DEFAULT_JPG_HEIGHT;
                    }
                    else
                    {
                        exportRect.height = DEFAULT_PLOT_DIMENSION;
                    }
                }
            }

            String filename = getInterfaceProperty(rootModel, PLOTOUTPUT);
            // use the default file name plot. with the format as extension
            if (filename == null || filename.length() == 0)
            {
                // An unset or empty plotoutput gives plot. followed by the format.
                filename = DEFAULT_PLOT_NAME + exportType;
            }
            else
            {
                // Extensions are added only when missing: out with jpg gives out.jpg, out with cps
                // or ps gives out.eps, and out.png with png stays out.png. The jpeg test looks for
                // jpeg or jpg at the end of the name without a dot.
                if (JPEG.equals(exportType) || JPG.equals(exportType))
                {
                    if (!filename.endsWith(JPEG) && !filename.endsWith(JPG))
                    {
                        filename = filename + DOT + JPG;
                    }
                }
                else if (PS.equals(exportType) || EPS.equals(exportType) || CPS.equals(exportType) || POSTSCRIPT.equals(exportType))
                {
                    if (!filename.endsWith(DOT + PS) && !filename.endsWith(DOT + EPS))
                    {
                        filename = filename + DOT + EPS;
                    }
                }
                else
                {
                    if (!filename.endsWith(DOT + exportType))
                    {
                        filename = filename + DOT + exportType;
                    }
                }
            }

            // prepend the current directory to a bare file name
            File imageFilename;
            // A name with neither separator is treated as bare and placed in currentdir when that
            // property is set; otherwise it stays relative to the process's working directory, as
            // File resolves relative paths.
            if (filename.indexOf(File.separator) < 0 && filename.indexOf(FORWARD_SLASH) < 0)
            {
                String currentDir = getInterfaceProperty(rootModel, CURRENTDIR);
                if (currentDir != null)
                {
                    imageFilename = new File(currentDir, filename);
                }
                else
                {
                    imageFilename = new File(filename);
                }
            }
            else
            {
                imageFilename = new File(filename);
            }

            WksPlotExportFactory factory = getExportFactory(rootModel);
            // Every export is queued on the factory with the final width, height, format, file and
            // parsed options.
            factory.queueExportJob(null, plotDag, semanticDag, exportType, imageFilename, (exportRect.width), (exportRect.height), is2D, options);
        }
        catch (Exception e)
        {
            WmiErrorLog.log(e);
        }

    }

    /**
     * This creates a table of plots from a _PLOTARRAY dag.
     * 
     * @param plotArrayDag
     * @param group
     * @param doc
     * @param warnings
     * @return
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     * @throws PlotException
     */
    private WmiModel createArrayplot(Dag plotArrayDag, WmiExecutionGroupModel group, WmiMathDocumentModel doc,
        List<Object> warnings) throws WmiNoReadAccessException, WmiNoWriteAccessException,
        PlotException
    {
        WmiModel retval = null;

        if (DagUtil.isFunctionNamed(plotArrayDag, "_PLOTARRAY"))
        {
            Dag[] plotArrayArgs = DagUtil.getFunctionArguments(plotArrayDag);

            if (plotArrayArgs.length < 1)
            {
                throw new PlotException("Improperly formatted _PLOTARRAY does not have enough arguments.");
            }
            if (!DagUtil.isList(plotArrayArgs[0]))
            {
                throw new PlotException("_PLOTARRAY must have plots stored in a LIST.");
            }

            // A list of lists is a grid whose rows are its entries and whose column count is the
            // longest row; a flat list is one row. For [[p1, p2], [p3]] the table is 2 by 2 and
            // holds p1, p2, p3 and a null pad.
            int numRows = 1;
            int numColumns = 1;

            // make a two dimensional table; we are padding short rows here...
            int listlen = plotArrayArgs[0].getLength();
            if (DagUtil.isList(plotArrayArgs[0].getChild(0)))
            {
                numRows = listlen;
                for (int i = 0; i < listlen; i++)
                {
                    int newListLen = plotArrayArgs[0].getChild(i).getLength();
                    if (newListLen > numColumns)
                    {
                        numColumns = newListLen;
                    }
                }
            }
            else
            {
                numColumns = plotArrayArgs[0].getLength();
            }

            List<WmiModel> plotModels = new ArrayList<WmiModel>();
            int maxNumFinalFrames = 0;
            
            for (int i = 0; i < listlen; i++)
            {
                PlotMainModel plotModel = null;
                if (DagUtil.isList(plotArrayArgs[0].getChild(i)))
                {
                    Dag[] plotArguments = plotArrayArgs[0].getChild(i).getChildrenAsArray();
                    for (int j = 0; j < plotArguments.length; j++)
                    {
                        // Table cells are always built as 2D with ignoreSize true and no semantic
                        // DAG; createOnePlot still switches to 3D for a PLOT3D call.
                        plotModel = createOnePlot(plotArguments[j], true, true, null, group, doc, warnings);
                        plotModels.add(plotModel);
                    }

                    // short rows are handled here; padding them with null models
                    for (int j = plotArguments.length; j < numColumns; j++)
                    {
                        plotModels.add(null);
                    }

                }
                else
                {
                    plotModel = createOnePlot(plotArrayArgs[0].getChild(i), true, true, null, group, doc, warnings);
                    plotModels.add(plotModel);
                }
                
                // The plot built last for each entry is checked, and its frame count raises
                // maxNumFinalFrames when it is an animation with more frames.
                if (plotModel != null && plotModel instanceof PlotMainModel) 
                {
                    PlotMainModel model = plotModel;
                    if (model.isAnimation()) 
                    {
                        int currentNumFrames = model.getNumberOfFrames();
                        if (currentNumFrames > maxNumFinalFrames) 
                        {
                            maxNumFinalFrames = currentNumFrames;
                        }
                    }
                }
            }

            // Make sure that all animation frame counts are the same
            for (WmiModel m : plotModels) 
            {
                if (m instanceof PlotMainModel) 
                {
                    PlotMainModel animationModel = (PlotMainModel)m;
                    if (animationModel.isAnimation() && animationModel.getNumberOfFrames() < maxNumFinalFrames) 
                    {
                        // Shorter animations are extended to maxNumFinalFrames frames, so every
                        // animation in the table has the same count.
                        PlotFactory.extendFrameNumber(animationModel, maxNumFinalFrames);
                    }
                }
            }
            final WmiMathDocumentModel doc_copy = doc;
            // createTable lays out plotModels row by row with numColumns per row, and the table is
            // linked to its plots when it is a WmiTableModel.
            retval = WmiWorksheetInsertTable.createTable(doc_copy, numRows, numColumns, plotModels);
            retval.addAttribute("pagebreak", "row");
            if (retval instanceof WmiTableModel)
            {
                ((WmiTableModel) retval).attachPlotsToLinker();
            }

            boolean foundAlignColumn = false;

            // Of the arguments after the plot list, only the first _ALIGNCOLUMNS is used and
            // stored as plotalignlists; repeats and any other argument just add warnings.
            for (int i = 1; i < plotArrayArgs.length; i++)
            {
                if (DagUtil.isFunctionNamed(plotArrayArgs[i], "_ALIGNCOLUMNS"))
                {
                    if (foundAlignColumn)
                    {
                        warnings.add("More than one _ALIGNCOLUMNS arguments to _PLOTARRAY. Ignoring all but the first.");
                    }
                    else
                    {
                        Object alignLists = PlotFactory.parseAlignColumnsOption(plotArrayArgs[i], warnings);
                        retval.addAttribute("plotalignlists", alignLists);
                        foundAlignColumn = true;
                    }
                }
                else
                {
                    warnings.add("Unrecognized argument in _PLOTARRAY.");
                }
            }
        }
        return retval;
    }

    /**
     * Construct a single plot model, unwrapping a PLOT, INTERFACE_PLOT, PLOT3D or INTERFACE_PLOT3D call.
     * 
     * @param plotDag
     * @param is2D
     * @param ignoreSize
     *        true if any saved plot size should be ignored.
     * @param semanticDag
     *        the smartplot expression, or null
     * @param group
     *        the group we are adding the plot to
     * @param doc
     *        the document we are inserting the model into
     * @param warnings
     *        a list we place any warnings which may occur
     * @return
     * @throws WmiNoWriteAccessException
     */
    private PlotMainModel createOnePlot(Dag plotDag, boolean is2D, boolean ignoreSize,
        Dag semanticDag, WmiExecutionGroupModel group, WmiMathDocumentModel doc, final List<Object> warnings)
        throws WmiNoWriteAccessException
    {
        Dag plotContents = plotDag;
        // PLOT, INTERFACE_PLOT, PLOT3D and INTERFACE_PLOT3D calls are reduced to their child 1 and
        // fix is2D from the name. Any other DAG is passed on whole with the caller's is2D.
        if (DagUtil.isFunctionNamed(plotDag, "PLOT") || DagUtil.isFunctionNamed(plotDag, "INTERFACE_PLOT"))
        {
            is2D = true;
            plotContents = plotDag.getChild(1);
        }
        else if (DagUtil.isFunctionNamed(plotDag, "PLOT3D") || DagUtil.isFunctionNamed(plotDag, "INTERFACE_PLOT3D"))
        {
            is2D = false;
            plotContents = plotDag.getChild(1);
        }
        return createJackPlot(plotContents, is2D, ignoreSize, semanticDag, group, doc, warnings);
    }

    /**
     * Builds the plot model for the contents of a plot DAG.
     */
    private PlotMainModel createJackPlot(Dag plotDag, boolean is2D, boolean ignoreSize,
        Dag semanticDag, WmiExecutionGroupModel group, final WmiMathDocumentModel doc, final List<Object> warnings)
    {
        assert doc != null : "Cannot have a null document.";
        PlotMainModel newPlotModel = null;

        PlotContext context = null;
        // The context type fixes 2D or 3D building. It also collects warnings, which are added to
        // the caller's list at the end, even when building failed.
        if (is2D)
        {
            context = new Plot2DContext();
        }
        else
        {
            context = new Plot3DContext();
        }

        try
        {
            WmiAttributeSet groupAttr = null;
            if (group != null)
            {
                groupAttr = group.getAttributesForRead();
                Object outputFormat = groupAttr.getAttribute("outputmask");
                Object engineeringNotation = groupAttr.getAttribute("engineeringnotation");
                Object applyInteger = groupAttr.getAttribute("applyint");

                // Numeric settings reach the plot context as strings, or as null for an attribute
                // that is missing.
                context.setNumericFormatting(outputFormat == null ? null : outputFormat.toString(), engineeringNotation == null ? null : engineeringNotation
                    .toString(), applyInteger == null ? null : applyInteger.toString());
            }

            WmiPlotPersistenceInfo plotInfo = null;
            PlotSize plotSize = null;
            if (group != null)
            {
                // A saved size is reused unless the stored plot info is a thumbnail. nextPlot is
                // called for each plot built into the group.
                plotInfo = group.getPlotInfo();
                if (plotInfo != null && !plotInfo.isThumbnail())
                {
                    plotSize = plotInfo.getSize();
                }
                // Set the index for the next plot in a row
                group.nextPlot();
            }

            PlotAttributeSet attrs = context.getCurrentAttributes();
            // ignoreSize takes precedence over a saved size; table cells use it, so each cell plot
            // starts with -1 for both sides.
            if (ignoreSize)
            {
                // set the width and height to dummy values, so that the Plot will go straight in.
                attrs.setWidth((float) BIG_PLOT_SIZE);
                attrs.setHeight((float) BIG_PLOT_SIZE);
            }
            else if (plotSize != null)
            {
                // try to recreate the saved sizes
                attrs.setWidth(plotSize.getWidth());
                attrs.setHeight(plotSize.getHeight());
            }

            // now we're ready to build the plot
            if (WmiModelLock.writeLock(doc, true))
            {
                PlotMainModel targetModel = null;
                try
                {
                    // A result that is not a PlotMainModel becomes a PlotException. The catch
                    // below reports it as an Error: warning, and the method then returns null.
                    final PlotModel model = PlotFactory.createPlotModel(doc, plotDag, null, context);
                    if (!(model instanceof PlotMainModel))
                    {
                        throw new PlotException("Not a valid PLOT DAG.");
                    }
                    newPlotModel = (PlotMainModel) model;
                    targetModel = newPlotModel;

                    WmiAttributeSet attributes = targetModel.getAttributes();
                    if (attributes instanceof PlotTopLevelAttributeSet)
                    {
                        PlotTopLevelAttributeSet topLevelAttributes = (PlotTopLevelAttributeSet) attributes;
                        // This throwaway attribute set receives the plot's font attributes, for
                        // building the math context used in numeric formatting.
                        WmiFontAttributeSet unusedAttributes = new WmiFontAttributeSet();

                        // The font attributes are only needed to build the math context used for numeric formatting.
                        topLevelAttributes.updateFontAttributes(unusedAttributes);

                        if (groupAttr != null)
                        {
                            WmiMathContext itemContext;
                            itemContext = new WmiWorksheetMathContext(unusedAttributes, doc);

                            String displayUnit = (String) groupAttr.getAttribute("displayunit");
                            if (displayUnit != null)
                            {
                                itemContext.setDisplayUnit(displayUnit);
                            }

                            // Numeric formatting is applied only when the group has an outputmask;
                            // a display unit alone is stored in the context, but no reformat is
                            // run.
                            String formatMask = (String) groupAttr.getAttribute("outputmask");
                            if (formatMask != null)
                            {
                                itemContext.setFormatMask(formatMask);

                                Object applyInteger = groupAttr.getAttribute("applyint");
                                itemContext.setApplyInteger((applyInteger != null && applyInteger.equals("true")));

                                Object applyRational = groupAttr.getAttribute("applyrational");
                                itemContext.setApplyRational((applyRational != null && applyRational.equals("true")));

                                Object engineeringNotation = groupAttr.getAttribute("engineeringnotation");
                                itemContext.setEngineeringNotation((engineeringNotation != null && engineeringNotation.equals("true")));
                                
                                // Plots built through createPlot are reformatted at once.
                                // Otherwise a task is stored in unitFormattingRunnable for
                                // EVALEND, replacing any earlier one.
                                if (creatingPlotStatically) {
                                    WmiFormatNumeric.reformat(newPlotModel, itemContext, doc);
                                } else if (itemContext.getFormatMask() != null || itemContext.getDisplayUnit() != null) {
                                        final WmiMathContext formatContext = itemContext;
                                        final PlotMainModel formattedModel = newPlotModel;
                                        unitFormattingRunnable = new Runnable(){

                                            @Override
                                            public void run()
                                            {
                                                if (WmiModelLock.writeLock(doc, true)) {
                                                    try
                                                    {
                                                        // wake any threads waiting on the current thread
                                                        Thread thread = Thread.currentThread();
                                                        synchronized (thread) {
                                                            thread.notifyAll();
                                                        }
                                                        WmiFormatNumeric.reformat((WmiModel) formattedModel, formatContext, doc);
                                                        doc.update(null);
                                                    }
                                                    catch (WmiNoReadAccessException | WmiNoWriteAccessException | WmiNoUpdateAccessException  e)
                                                    {
                                                        WmiConsoleLog.error("Unit formatting failed");
                                                    }
                                                    
                                                    WmiModelLock.writeUnlock(doc);
                                                }
                                                
                                            }
                                        };
                                    
                                }
                            }
                        }

                        // mark the dirty content so that it is updated to the canvas.
                        doc.update(null);

                        // Clear the changed attributes arising from the construction of the plot by the PlotFactory.
                        for (WmiModel model2 : WmiModelSearcher.searchDepthFirstForward(targetModel, WmiModelSearcher.matchModelClass(PlotModel.class)))
                        {
                            // Attribute changes made while the factory built the plot are cleared
                            // on every plot model in the tree.
                            PlotModel pm = (PlotModel) model2;
                            pm.clearChangedAttributes();
                        }

                        // If the user wants to remember their settings, then apply the saved attributes to the newly created plot
                        if (plotInfo != null && WmiWorksheet.getInstance().getProperties().getPropertyAsBoolean("Options", "Remember Plot Options", false, true))
                        {
                            // When the Remember Plot Options property is on and the group kept
                            // plot info, the saved attributes are applied to the new plot.
                            plotInfo.applyAttributes(targetModel);
                        }
                    }
                }
                finally
                {
                    // The document lock is released here, before the smartplot registration below,
                    // which takes its own locks on the plot model.
                    WmiModelLock.writeUnlock(doc);
                }

                // register the smartplot expression with the plot model
                if (targetModel != null && semanticDag != null)
                {
                    // For a smartplot, a one-shot listener resets every 2D view on the canvas to
                    // its default extents when the first evaluation ends and then removes itself.
                    // The expression is then handed to the smartplot handler with the saved plot
                    // info.
                    final PlotMainModel fMain = targetModel;
                    final PlotMainModel.SmartplotHandlerInterface handler = targetModel.getSmartHandler();
                    handler.addSmartplotUpdateListener(new PlotMainModel.SmartPlotUpdateListener()
                    {
                        @Override
                        public void notifyEvaluationStart()
                        {
                            // we are not listening for this event
                        }

                        @Override
                        public void notifyEvaluationEnd()
                        {
                            // The plot model must be write locked.
                            WmiModelLock.writeLock(fMain, true);
                            try
                            {
                                // Reset each 2D view to its default extents.
                                PlotCanvasModel cm = fMain.getCanvasModel();
                                for (int i = 0; i < cm.getChildCount(); i++)
                                {
                                    WmiModel child = cm.getChild(i);
                                    if (child instanceof Plot2DViewModel)
                                    {
                                        ((Plot2DViewModel) child).setDefaultExtents();
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                WmiErrorLog.log(e);
                            }
                            finally
                            {
                                WmiModelLock.writeUnlock(fMain);
                                handler.removeSmartplotUpdateListener(this);
                            }
                        }
                    });

                    handler.addExpressionDag(semanticDag, plotInfo);

                    // Mark the model as dirty, so that it gets included in a save operation
                    if (WmiModelLock.writeLock(targetModel, true))
                    {
                        try
                        {
                            // The whole document is marked dirty while the plot model is write
                            // locked.
                            targetModel.getDocument().markDirty(targetModel.getDocument());
                        }
                        finally
                        {
                            WmiModelLock.writeUnlock(targetModel);
                        }
                    }
                }
            }// end write lock
        }
        catch (WmiNoWriteAccessException e)
        {
            WmiErrorLog.log(e);
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }
        catch (PlotException e)
        {
            // A plot error does not propagate; it becomes a warning that starts with Error:, and
            // the method returns whatever model was built before the failure.
            warnings.add("Error:" + e.getLocalizedMessage());
        }
        catch (Exception e)
        {
            WmiErrorLog.log(e);
        }// end try

        // Get any warnings that the factory may have added...
        warnings.addAll(context.getWarnings());

        return newPlotModel;
    }

    /**
     * Create a output plot from a PLOT dag in a separate window.
     */
    protected void insertWindowPlot(Dag dag, boolean is2D, Dag semanticDag)
    {
        // The window is built on the calling thread from the document's connection and kernel ID,
        // and shown and focused later on the Swing event thread.
        WmiWorksheetModel doc = (WmiWorksheetModel) group.getDocument();
        int kernelIndex = doc.getKernelID();
        KernelConnection connection = doc.getConnection();
        final WmiWindowPlotView window = new WmiWindowPlotView(connection, kernelIndex, dag, is2D, semanticDag);
        SwingUtilities.invokeLater(new Runnable()
        {
            @Override
            public void run()
            {
                window.setVisible(true);
                window.requestFocus();
            }
        });
    }

    protected void processLPrint(String text)
    {
        // Inserts the text with the Line Printed Output font and layout styles, marked as
        // unformatted.
        insertText(text, true, "Line Printed Output", "Line Printed Output");
    }

    /**
     * @public
     */
    public boolean createsGroup()
    {
        // Passed to group.advanceCaret with caretAdvancer once a computation ends.
        return createsGroup;
    }

    /**
     * @public
     */
    public int getCaretAdvanceType()
    {
        return caretAdvancer;
    }

    /**
     * @return The String representing the correctly formatted url for the help page of the given error.
     */
    public static String buildValidErrorHyperlink(String errorDescription)
    {
        // Each character in urlReplaceList becomes % and its upper-case hex code, and the scan
        // resumes after the replacement so the % just written is not escaped again. For x/y, the
        // slash (47) becomes %2F, giving x%2Fy.
        String validLocationName = errorDescription;

        for (int i = 0; i < validLocationName.length();)
        {
            if (urlReplaceList.contains(Character.toString(validLocationName.charAt(i))))
            {
                int oldLocation = i;
                int integerValue = (int) validLocationName.charAt(i);
                String replacement = "%" + Integer.toHexString(integerValue).toUpperCase();
                validLocationName = validLocationName.substring(0, i) + replacement + validLocationName.substring(i + 1, validLocationName.length());
                i = oldLocation + replacement.length();
            }
            else
            {
                i++;
            }
        }

        // Texts longer than 256 characters are cut to their first 255; a text of exactly 256 is
        // kept whole.
        if (validLocationName.length() > 256)
        {
            // limit the length of the url
            validLocationName = validLocationName.substring(0, 255);
        }
        return HYPERLINK_ERROR_BASE + validLocationName;
    }

    public void insertHyperlink(String message, boolean unformattedText, final String fontStyle, final String layoutStyle)
    {
        // Escape sequences in the message are turned into Unicode first, and that decoded text is
        // both shown and used to build the help link.
        String hyperlinkEscapedResult = UnicodeEscapeEncoder.convertEscapeSequenceToUnicode(message);

        if (updateBuffer == null)
        {
            updateBuffer = new WmiOutputUpdateBuffer(group);
        }
        String redirect = buildValidErrorHyperlink(hyperlinkEscapedResult);
        updateBuffer.insertHyperlinkText(hyperlinkEscapedResult, redirect, unformattedText, fontStyle, layoutStyle);

    }

    /**
     * @public
     */
    public void insertText(String text, boolean unformattedText, final String fontStyle, final String layoutStyle)
    {

        // Uses the same decoding as insertHyperlink; the text is handed to the update buffer
        // rather than added to the model directly.
        String hyperlinkEscapedResult = UnicodeEscapeEncoder.convertEscapeSequenceToUnicode(text);

        if (updateBuffer == null)
        {
            updateBuffer = new WmiOutputUpdateBuffer(group);
        }
        updateBuffer.insertText(hyperlinkEscapedResult, unformattedText, fontStyle, layoutStyle);
    }

    /**
     * @public
     */
    @Override
    public KernelListener getParentListener()
    {

        // Kernel events this adapter passes up go to the listener of the group's worksheet.
        return ((WmiWorksheetModel) this.group.getDocument()).getKernelListener();

    }

    /**
     * @public
     */
    @Override
    public boolean processChar(KernelEvent evt)
    {
        // Each character event is inserted as its own line-printed text; returning true marks the
        // event as handled.
        insertText(evt.getText(), false, "Line Printed Output", "Line Printed Output");
        return true;
    }

    /**
     * @public
     */
    @Override
    public boolean processComputationStateChange(KernelEvent evt)
    {

        // Returns false in every case. continueComputation decides whether the caret advances at
        // the end: INTR and EVALEND set it, and a recorded error position clears it again.
        boolean continueComputation = false;

        // Events that come from an evaluate adapter count as a trace; a trace never ends the undo
        // edit.
        boolean trace = (evt.getSource() instanceof WmiAbstractEvaluate.WmiEvaluateAdapter);
        if (evt.getStreamName().equals("DONE"))
        {
            if (updateBuffer == null)
            {
                updateBuffer = new WmiOutputUpdateBuffer(group);
            }

            // flush any buffered debugger output
            if (debugTextBuffer.length() > 0)
            {
                // Debugger text collected since the last DEBUG_READLINE is inserted at DONE, and
                // the shared buffer is emptied even when it held nothing.
                String message = debugTextBuffer.toString();
                insertText(message, false, "Line Printed Output", "Line Printed Output");
            }
            debugTextBuffer.setLength(0);
        }
        else if (evt.getStreamName().equals("INTR"))
        {
            // The interruptor is told the interrupt was acknowledged before the warning is shown,
            // and the caret then advances as if the evaluation had ended.
            WmiKernelInterruptor.receivedInterruptAck(group.getDocument());
            final String message = WARNING_PREFIX + MESSAGE_INTERRUPT;
            insertHyperlink(message, false, "HyperlinkWarning", "HyperlinkWarning");
            continueComputation = true;
        }
        else if (evt.getStreamName().equals("EVALSTART"))
        {
            // If we aren't processing many input groups, start an undo-redo session
            if (!isProcessingGroups)
            {
                // An undo edit is started only outside a batch of groups and only when no compound
                // edit is already active, so no nested edit is opened.
                WmiMathDocumentModel doc = group.getDocument();
                if (doc != null)
                {
                    // Check if we already have an active compound edit
                    boolean startNewEdit = true;
                    WmiUndoManager undoManager = doc.getUndoManager();
                    if (undoManager != null)
                    {
                        if (undoManager.getActiveEdit() != null)
                        {
                            startNewEdit = false;
                        }
                    }
                    if (startNewEdit)
                    {
                        doc.startUndoableEdit(RESOURCE_PACKAGE.getStringForKey("Execution_undo_key"));
                    }
                }
            }
        }
        else if (evt.getStreamName().equals("EVALEND"))
        {
            continueComputation = true;
        }

        if (errorPosition != null && group != null)
        {
            // After an error the whole group is selected and then the error spot. The caret is not
            // advanced, and errorPosition is cleared so the next event does not repeat this.
            if (updateBuffer == null)
            {
                updateBuffer = new WmiOutputUpdateBuffer(group);
            }
            updateBuffer.completeOperations();

            if (WmiModelLock.readLock(group, false))
            {
                try
                {
                    // reset the cursor in the group to do a select all
                    group.getDocument().positionUpdateNotification(group, -1, false);
                    // now select the spot the error takes place at
                    group.getDocument().positionUpdateNotification(errorPosition.getModel(), errorPosition.getOffset(), true);
                }
                catch (WmiNoReadAccessException e)
                {
                    // Nothing to do
                }
                finally
                {
                    WmiModelLock.readUnlock(group);
                }
            }

            errorPosition = null;
            continueComputation = false;
        }

        // When a computation has ended the caret should be advanced
        if (continueComputation)
        {
            if (updateBuffer == null)
            {
                updateBuffer = new WmiOutputUpdateBuffer(group);
            }

            updateBuffer.completeOperations();
            // advanceCaret runs at once on the Swing event thread; otherwise it is queued there
            // with the current locks. It also ends the undo edit.
            Runnable advance = () -> advanceCaret(trace);
            if (SwingUtilities.isEventDispatchThread()) {
                advance.run();
            } else {
                WmiModelLock.runOnEventQueueWithCurrentLocks(advance, group.getDocument());
            }
        } else {
            // EVALEND reaches this branch only when an error position cancelled the caret advance,
            // so the undo edit begun at EVALSTART is ended here instead of in advanceCaret.
            if (evt.getStreamName().equals("EVALEND") && !isProcessingGroups && !trace && group.getDocument() != null) {
                group.getDocument().endUndoableEdit();
            }
        }
        
        // Schedule an update of the toolbar of the window showing this document.
        WmiWorksheetModel theDoc = (WmiWorksheetModel)group.getDocument();               
        // Every state event, whatever its kind, schedules a toolbar refresh for the window that
        // shows the document, if there is one.
        WmiWorksheetManager mgr = WmiWorksheet.getInstance().getWorksheetManager();
        WmiWorksheetWindow currentWindow = null;
        if (mgr != null) {
            currentWindow = mgr.getWindowForModel(theDoc);
        }
        if (currentWindow != null) {
            currentWindow.getToolBarManager().scheduleUpdate();
        }
        
        // Run any pending unit formatting once the evaluation has ended
        if (evt.getStreamName().equals("EVALEND") && unitFormattingRunnable != null) {
            // The connection is flagged for unit formatting before the stored task is posted to
            // the event thread, and the field is cleared so the task runs only once.
            KernelConnection connection = theDoc.getConnection();
            if (connection != null) {
                connection.setUnitFormatting(true);
            }
            SwingUtilities.invokeLater(unitFormattingRunnable);
            unitFormattingRunnable = null;
        }

        return false;
    }

    private void advanceCaret(boolean trace) 
    {
        // Moves the caret as the constructor's arguments ask; the undo edit ends afterwards only
        // outside a batch and outside a trace.
        group.advanceCaret(caretAdvancer, createsGroup);
        
        // If we aren't processing many input groups, end the undoable edit
        if (!isProcessingGroups && !trace && group.getDocument() != null)
        {
            group.getDocument().endUndoableEdit();
        }
    }
    
    /**
     * Buffer the DEBUG stdout stream. The buffer is cleared when a DEBUG_READLINE event comes in, and flushed when the computation state becomes DONE.
     * 
     * @public
     */
    @Override
    public boolean processDebug(KernelEvent evt)
    {

        String streamName = evt.getStreamName();
        if (streamName.equals("DEBUG"))
        {
            Dag dag = evt.getDag();
            // Only the data of the first child of a DEBUG DAG is kept; a null or empty DAG adds
            // nothing.
            if (dag != null && dag.getLength() > 0)
            {
                Dag textDag = dag.getChild(0);
                debugTextBuffer.append(textDag.getData());
            }
        }
        else if (streamName.equals("DEBUG_READLINE"))
        {
            debugTextBuffer.setLength(0);
        }
        return false;
    }

    /**
     * @public
     */
    @Override
    public boolean processError(KernelEvent evt)
    {

        // errIndex is the parsed message's warning level minus 102, and only values of 0 or more
        // are used as an error index.
        KernelErrorResult.FormattedErrorMessage fem = KernelErrorResult.parseErrorMessage(evt);

        StringBuffer message = new StringBuffer(ERROR_PREFIX);
        message.append(fem.getText());

        String font = "HyperlinkError";
        String layout = "HyperlinkError";

        // create errorPosition.
        int errIndex = fem.getWarningLevel();
        errIndex -= 102;
        // An unexpected end of statement is reported as a warning: a new input region is added,
        // errorPosition points the caret into it, and the message is replaced.
        if (fem.getText().equals(UNEXPECTED_END_MESSAGE))
        {
            if (WmiModelLock.writeLock(this.group, true))
            {
                try
                {
                    // treat the error as a warning, and add a new input region
                    errorPosition = insertNewInput();
                }
                catch (WmiNoReadAccessException e)
                {
                    WmiErrorLog.log(e);
                }
                catch (WmiNoWriteAccessException e)
                {
                    WmiErrorLog.log(e);
                }
                finally
                {
                    WmiModelLock.writeUnlock(group);
                }
            }
            message.setLength(0); // clear the buffer before we print this new message
            message.append(BAD_INPUT_WARNING);
            font = "HyperlinkWarning";
            layout = "HyperlinkWarning";

        }
        else
        {
            if (errIndex > -1)
            {
                if (WmiModelLock.readLock(group, false))
                {
                    try
                    {
                        // The error index is mapped under a read lock; if that lock cannot be had,
                        // no error position is set.
                        setErrorPosition(errIndex);
                    }
                    catch (WmiNoReadAccessException e)
                    {
                        // Nothing to do
                    }
                    finally
                    {
                        WmiModelLock.readUnlock(group);
                    }
                }
            }

            // Discard the meanings of the math in the input, because they were obtained
            // from the input that triggered the error.
            boolean needsUnlock = WmiModelLock.writeLock(group.getDocument(), true);
            // The search and discard run whether or not the document lock was obtained, and the
            // lock is released only if it was.
            try
            {
                WmiInputRegionModel inputRegionModel = (WmiInputRegionModel) WmiModelSearcher.findFirstDescendantForward(group,
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.INPUT_REGION));
                if (inputRegionModel != null)
                {
                    Iterator itr = WmiModelSearcher.searchDepthFirstForward(inputRegionModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.MATH)).iterator();
                    while (itr.hasNext())
                    {
                        WmiMathWrapperModel wrapper = (WmiMathWrapperModel) itr.next();
                        WmiDiscardParsedMeaningCommand.discardSemantics(wrapper);
                    }
                }
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            catch (WmiNoWriteAccessException e)
            {
                WmiErrorLog.log(e);
            }
            finally
            {
                if (needsUnlock)
                {
                    WmiModelLock.writeUnlock(group.getDocument());
                }
            }
        }

        // truncate overly long messages
        String limitedMessage = message.toString();
        // The cut-off is 650 characters, or the node limit when that is larger. With the limit
        // off, a 700-character message becomes its first 649 characters plus ..., 652 in all.
        int corresponding = getNodeLimit();
        int warningPlaceSize = MAX_ERROR_LEN;

        if (corresponding > MAX_ERROR_LEN)
        {
            warningPlaceSize = corresponding;
        }
        if (limitedMessage.length() > warningPlaceSize)
        {
            limitedMessage = limitedMessage.substring(0, warningPlaceSize - 1) + "...";
        }

        insertHyperlink(limitedMessage, false, font, layout);

        if (updateBuffer == null)
        {
            updateBuffer = new WmiOutputUpdateBuffer(group);
        }
        // The buffer is flushed right after the error is inserted, so the error is in place before
        // later output.
        updateBuffer.flushOutput();

        return true;
    }

    /**
     * @public
     */
    @Override
    public boolean processPlot(KernelEvent evt)
    {
        // Plots from this event are always 2D and carry no semantic DAG; the plot device decides
        // between a window and insertPlot.
        Dag plotDag = evt.getDag();

        String plotOutput = null;
        // the plot device determines whether the plot goes into a window or the worksheet
        plotOutput = getInterfaceProperty((WmiWorksheetModel) group.getDocument(), PLOTDEVICE);

        try
        {
            if (WINDOW.equals(plotOutput))
            {
                this.insertWindowPlot(plotDag, true, null);
            }
            else
            {
                this.insertPlot(plotDag, true, null);
            }
        }
        catch (PlotException e)
        {
            WmiErrorLog.log(e);
        }

        return true;
    }

    /**
     * @public
     */
    @Override
    public boolean processPlot3D(KernelEvent evt)
    {

        // Same as processPlot, except that the plot is always 3D.
        Dag plotDag = evt.getDag();

        String plotOutput = null;
        // the plot device determines whether the plot goes into a window or the worksheet
        plotOutput = getInterfaceProperty((WmiWorksheetModel) group.getDocument(), PLOTDEVICE);

        try
        {
            if (WINDOW.equals(plotOutput))
            {
                this.insertWindowPlot(plotDag, false, null);
            }
            else
            {
                this.insertPlot(plotDag, false, null);
            }
        }
        catch (PlotException e)
        {
            WmiErrorLog.log(e);
        }

        return true;
    }

    /**
     * @public
     */
    @Override
    public boolean processReadLine(KernelEvent evt)
    {
        // Flushes any buffered output when a read-line event arrives; nothing is created when no
        // buffer exists yet.
        if (updateBuffer != null)
        {
            updateBuffer.flushOutput();
        }
        return false;
    }

    /**
     * Inserts an ambiguous error as a hyperlinked message followed by the expression in 2D math.
     */
    public boolean processAmbiguousError(KernelEvent evt)
    {

        Dag dag = evt.getDag();

        // A DAG that is not an expression sequence is ignored but still reported as handled.
        if (!DagUtil.isExpSeq(dag))
        {
            return true;
        }

        Dag errMessage = dag.getChild(0);
        // With two children, child 0 holds the message text and child 1 the expression. With one
        // child, the message is the first error found in child 1 of the unwrapped sequence, and
        // the expression is child 0.
        Dag context = dag.getLength() == 2 ? DagBuilder.normalize(dag.getChild(1)) : DagBuilder.normalize(dag.getChild(0));

        StringBuffer message = new StringBuffer(ERROR_PREFIX);
        if (dag.getLength() == 1)
        {
            message.append(WmiDisambiguationDialog.getFirstError(DagUtil.unwrapExpSeq(DagUtil.unwrapExpSeq(dag).getChild(1))));
        }
        else
        {
            message.append(errMessage.getData());
        }

        if (updateBuffer == null)
        {
            updateBuffer = new WmiOutputUpdateBuffer(group);
        }

        // Earlier buffered text is flushed here so that it stays ahead of the error region.
        updateBuffer.flushOutput();

        // create an output region holding
        // a textfield for the hyperlink and
        // a textfield for the displayed math
        WmiWorksheetModel doc = (WmiWorksheetModel) group.getDocument();
        WmiOutputRegionModel outputRegion = new WmiOutputRegionModel(doc);
        WmiTextFieldModel linkField = new WmiTextFieldModel(doc);
        WmiTextFieldModel displayField = new WmiTextFieldModel(doc);
        WmiMathWrapperModel context2D = new WmiMathWrapperModel(doc);

        // The new region is locked while it is put together: first a field with a hyperlink whose
        // target is built from the message, then a field with the expression as 2D math.
        if (WmiModelLock.writeLock(outputRegion, true))
        {
            try
            {
                // create the link first...
                WmiHyperlinkWrapperModel linkHolder = new WmiHyperlinkWrapperModel(this.group.getDocument());
                linkHolder.addAttribute("linktarget", buildValidErrorHyperlink(message.toString()));

                WmiTextModel textHolder = new WmiHyperlinkTextModel(this.group.getDocument(), message.toString());
                textHolder.updateFontStyle("HyperlinkError");
                linkHolder.appendChild(textHolder);
                // Assemble the pieces.

                outputRegion.appendChild(linkField);
                linkField.appendChild(linkHolder);
                linkField.updateFontStyle("HyperlinkError");
                linkField.updateLayoutStyle("HyperlinkError");

                outputRegion.appendChild(displayField);
                displayField.appendChild(context2D);
                displayField.updateFontStyle("Error");
                displayField.updateLayoutStyle("Maple Output");

                WmiMathContext itemContext;
                itemContext = new WmiMathContext((WmiFontAttributeSet) context2D.getAttributes());

                try
                {
                    // A failure while building the math is logged, and the region is inserted
                    // anyway.
                    context2D.createMathChildren(context, itemContext);
                }
                catch (Throwable e)
                {
                    WmiErrorLog.log(e);
                }

                // Being an output region, it is appended as built; the Error styles passed here
                // are not applied by insertNewOutput.
                insertNewOutput("Error", "Error", outputRegion);
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            catch (WmiNoWriteAccessException e)
            {
                WmiErrorLog.log(e);
            }
            finally
            {
                WmiModelLock.writeUnlock(outputRegion);
            }
        }
        return true;
    }

    /**
     * Inserts a math result in the form selected by the prettyprint interface setting.
     */
    @Override
    public boolean processRealMath(KernelEvent evt)
    {

        // Create a name DAG if the DOTM is too large so that we don't
        // run out of memory creating models for all the nodes of the DOTM.
        Dag nodeLimitDag = null;
        // Size is judged from the length of the dotm string, scaled by DOTM_LIMIT_SCALE_FACTOR,
        // rather than by counting nodes.
        int nodeLimit = getNodeLimit();
        if (nodeLimit != -1 && evt.getDotm().length() > DOTM_LIMIT_SCALE_FACTOR * nodeLimit)
        {
            String message = RESOURCE_PACKAGE.getStringForKey(NODE_LIMIT_MESSAGE, Integer.toString(nodeLimit));
            nodeLimitDag = DagUtil.createNameDag(message);
        }

        Dag displayDag = null;
        if (nodeLimitDag == null)
        {
            displayDag = evt.getDag();
        }
        else
        {
            displayDag = nodeLimitDag;
        }

        WmiWorksheetModel doc = (WmiWorksheetModel) group.getDocument();
        // prettyprint defaults to 3. 0 is line-printed text, 1 plain text through TTYFormatter, 2
        // and 3 2D math, and 4 the raw dotm. Any other value shows the DAG's toString, normalized
        // first for 5, 6 and 8.
        int prettyprintStyle = doc.getInterfaceProperty("prettyprint", 3);

        switch (prettyprintStyle)
        {
            case 0 :
            {
                // Obtain the display data and put it in line printed output.
                Dag displaySlashDag = evt.getDag();
                // Case 0 reads the event's own DAG, so the node-limit substitute is not used in
                // this case.
                Dag displayDataDag = DagUtil.getDisplayDataFromPrintslash(displaySlashDag);
                WmiLPrintOptions options = new WmiLPrintOptions();
                options.setInLineIfPossible(true);
                options.setEscapeResult(true);
                options.setImaginaryUnit(((WmiWorksheetModel) group.getDocument()).getInterfacePropertyAsString("imaginaryunit"));
                String result = DagBuilder.lPrint(displayDataDag, options);
                processLPrint(result);
                break;
            }
            case 1 :
            {
                // Obtain the display data and format it as text.
                TTYFormatter formatter = new TTYFormatter();

                // The width is 79 unless the screenwidth property parses as a number.
                double displayWidth = 79; // default if no screen width is set

                int kernelIndex = doc.getKernelID();
                KernelConnection connection = KernelProxy.getInstance().getKernelConnection(kernelIndex);
                Object sw = connection.getInterfaceProperties().getValue("screenwidth");

                try
                {
                    if (sw != null)
                    {
                        displayWidth = Double.parseDouble(sw.toString());
                    }
                }
                catch (NumberFormatException nfe)
                {
                    // Use the default displayWidth.
                }

                formatter.setContext(doc);                        
                // The writer chain ends in a TTYStream that inserts text whenever 4000 bytes
                // collect; closing the writer flushes the rest, and the buffer is then told the
                // stream has closed.
                TTYWriter twr = TTYWriter.createWriter(this);
                Dag displayData = DagUtil.getDisplayDataFromPrintslash(displayDag);
                formatter.display(displayData, twr, displayWidth);
                twr.close();
                if (this.updateBuffer == null)
                {
                    this.updateBuffer = new WmiOutputUpdateBuffer(this.group);
                }
                this.updateBuffer.streamCloseNotify();
                break;
            }
            case 2 :
            case 3 :
                // check for the ambiguous error dag. This is only for 2D Math...
                if (WmiExecutionUtils.isAmbiguous(displayDag))
                {
                    // An ambiguous-error DAG gets its own display instead of ordinary 2D output.
                    return processAmbiguousError(evt);
                }
                insert2DMath(displayDag, "2D Output", "Maple Output");
                break;
            case 4 :
                // The dotm text is inserted without any conversion.
                insertText(evt.getDotm(), true, "Line Printed Output", "Line Printed Output");
                break;
            case 5 :
            case 6 :
            case 8 :
                // Normalization applies only to 5, 6 and 8, which then fall through to the
                // printing shared with every other value.
                displayDag = DagBuilder.normalize(displayDag);
                // fall through
            default :
            {
                String lineP;
                if (displayDag != null)
                {
                    lineP = displayDag.toString();
                }
                else
                {
                    lineP = evt.getText();
                }
                insertText(lineP, true, "Line Printed Output", "Line Printed Output");
                break;
            }
        }// end switch
        return true;
    }

    /**
     * @public
     */
    @Override
    public boolean processSpreadsheet(final KernelEvent evt)
    {
        // The function name is read at child 0 when the DAG has fewer than two children and at
        // child 1 otherwise. If that lookup fails, the name stays null and the request goes to
        // WmiSpreadsheetManager.
        Dag dag = evt.getDag();
        String functionName = null;
        try
        {
            if (dag.getLength() < 2)
            {
                functionName = dag.getChild(0).getChild(1).getData();
            }
            else
            {
                functionName = dag.getChild(1).getChild(1).getData();
            }
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            WmiErrorLog.log(e);
        }
        catch (NullPointerException e)
        {
            WmiErrorLog.log(e);
        }

        if (WmiModelLock.writeLock(group, true))
        {
            try
            {
                if (COMMAND_CREATESPREADSHEET.equals(functionName))
                {
                    WmiMathDocumentModel doc = group.getDocument();
                    // A new spreadsheet gets a name assigned for the document, is added as output
                    // without extra styles, and the name is sent back as the event's response.
                    String name = WmiSpreadsheetManager.assignSpreadsheetName(group.getDocument(), dag);
                    WmiSpreadsheetModel spreadsheet = new WmiSpreadsheetModel(doc);

                    spreadsheet.addAttribute("name", name);

                    insertNewOutput(null, null, spreadsheet);
                    // respond with the name of the new spreadsheet
                    evt.setResponseAsDag(DagUtil.createNameDag(name));
                }
                else
                {
                    WmiSpreadsheetManager.processSpreadsheet(evt, this.group);
                }
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            catch (WmiNoWriteAccessException e)
            {
                WmiErrorLog.log(e);
            }
            catch (WmiSpreadsheetManager.WmiDuplicateSpreadsheetNameException e)
            {
                // A duplicate name is answered with an error DAG as the response instead of a
                // model.
                evt.setResponseAsDag(WmiSpreadsheetManager.errorDuplicateName(e.getName()));
            }
            finally
            {
                WmiModelLock.writeUnlock(group);
            }
        }
        return true;
    }

    /**
     * Stream events are processed as math results.
     */
    @Override
    public boolean processStream(KernelEvent evt)
    {
        return processRealMath(evt);
    }

    @Override
    public boolean processSmartPlot(KernelEvent evt)
    {
        // Only SMARTPLOT2D gives a 2D plot; any other stream name gives 3D. The plot shown starts
        // as a labelled empty plot built from the expression, and the original DAG goes along as
        // the smartplot expression.
        String streamName = evt.getStreamName();
        Dag plotDag = evt.getDag();
        boolean is2D = streamName.equals("SMARTPLOT2D");

        // Create a labelled empty plot for the expression
        Dag semanticsDag = PlotMainModelBuilder.createLabelledEmptyPlotDag(plotDag, is2D);

        try
        {
            String plotOutput = getInterfaceProperty((WmiWorksheetModel) group.getDocument(), PLOTDEVICE);
            if (WINDOW.equals(plotOutput))
            {
                insertWindowPlot(semanticsDag, is2D, plotDag);
            }
            else
            {
                insertPlot(semanticsDag, is2D, plotDag);
            }
        }
        catch (PlotException e)
        {
            WmiErrorLog.log(e);
        }

        return true;
    }

    /**
     * Obtain the display data and put it in line printed output.
     */
    @Override
    public boolean processText(KernelEvent evt)
    {
        // The imaginary unit is copied onto the event and into each print option. DIAG prints each
        // child and joins them with no separator, INFO also drops commas, LPRINT does not drop
        // string quotes, and any other stream inserts the event's text.
        String imaginaryUnit = ((WmiWorksheetModel) group.getDocument()).getInterfacePropertyAsString("imaginaryunit");
        evt.setImaginaryUnit(imaginaryUnit);
        if (evt.getStreamName().equalsIgnoreCase("DIAG"))
        {
            Dag dag = evt.getDag();
            StringBuffer finalLine = new StringBuffer();
            for (int i = 0; i < dag.getLength(); i++)
            {
                Dag child = dag.getChild(i);
                WmiLPrintOptions options = new WmiLPrintOptions();
                options.setEscapeResult(true);
                options.setDropStringQuotes(true);
                options.setImaginaryUnit(imaginaryUnit);
                options.setInLineIfPossible(true);
                String singleResult = DagBuilder.lPrint(child, options);
                finalLine.append(singleResult);
            }
            insertText(finalLine.toString(), true, "Diagnostic", "Diagnostic");

        } else if (evt.getStreamName().equalsIgnoreCase("INFO")) {
                Dag dag = evt.getDag();
                WmiLPrintOptions options = new WmiLPrintOptions();
                options.setNoCommasInExpression(true);
                options.setEscapeResult(true);
                options.setDropStringQuotes(true);
                options.setImaginaryUnit(imaginaryUnit);
                options.setInLineIfPossible(true);
                String result = DagBuilder.lPrint(dag, options);
                processLPrint(result);
        } else if (evt.getStreamName().equalsIgnoreCase("LPRINT")) {
            Dag dag = evt.getDag();
            WmiLPrintOptions options = new WmiLPrintOptions();
            options.setEscapeResult(true);
            options.setInLineIfPossible(true);
            options.setImaginaryUnit(imaginaryUnit);
            String result = DagBuilder.lPrint(dag, options);
            processLPrint(result);
        } else {
            processLPrint(evt.getText());
        }

        return true;
    }

    /**
     * This method extracts the warning string and inserts it into the document if its level does not exceed the warnlevel setting.
     */
    @Override
    public boolean processWarning(KernelEvent evt)
    {
        KernelErrorResult.FormattedErrorMessage fem = KernelErrorResult.parseErrorMessage(evt);
        // A warning is shown only when its level is at most the warnlevel property, which defaults
        // to 3; an unparsable value is logged and the default kept. A level 4 warning under
        // warnlevel 3 is dropped.
        final int warningLevel = fem.getWarningLevel();

        WmiWorksheetModel thisWorksheetModel = (WmiWorksheetModel) this.group.getDocument();

        int maxWarningLevel = 3; // default warning level if not set on the worksheet.
        Object targetWL = thisWorksheetModel.getInterfaceProperty("warnlevel");
        if (targetWL != null)
        {
            String wlString = targetWL.toString();
            try
            {
                maxWarningLevel = Integer.parseInt(wlString);
            }
            catch (NumberFormatException nfe)
            {
                WmiErrorLog.log(nfe);
            }
        }

        if (warningLevel <= maxWarningLevel)
        {
            final String message = fem.getText();
            insertWarningMessage(message);
        }
        // Returns false whether or not the warning was shown.
        return false;
    }
    

    /**
     * Inserts the warning message as a hyperlink and flushes the output.
     * 
     * @param message
     */
    protected void insertWarningMessage(String message)
    {
        // The warning is inserted as a hyperlink and flushed at once, so it appears ahead of later
        // output.
        StringBuffer warning = new StringBuffer(WARNING_PREFIX);
        warning.append(message);
        insertHyperlink(warning.toString(), false, "HyperlinkWarning", "HyperlinkWarning");
        if (updateBuffer == null)
        {
            updateBuffer = new WmiOutputUpdateBuffer(group);
        }
        updateBuffer.flushOutput();
    }

    /**
     * Lets the task templates handle the event: insertion first, then getting and setting state.
     * 
     * @param evt
     * @return
     */
    @Override
    public boolean processTaskTemplate(KernelEvent evt)
    {
        // The first of the three task-template handlers that reports success ends the chain; when
        // none does, false is returned.
        boolean handled = WmiTaskTemplateUtil.insert(evt, group, (WmiWorksheetModel) group.getDocument(), this);
        if (!handled)
        {
            handled = WmiTaskTemplateUtil.getState(evt, group, (WmiWorksheetModel) group.getDocument());
        }
        if (!handled)
        {
            handled = WmiTaskTemplateUtil.setState(evt, group, (WmiWorksheetModel) group.getDocument());
        }
        return handled;
    }

    @Override
    public boolean processSetInlineResult(KernelEvent evt)
    {
        return WmiActionsCommand.processInlineEvent(evt, group.getDocument());
    }

    @Override
    public boolean processCloudRequest(KernelEvent evt)
    {
        return WmiLongRunner.Installer.processCloudRequest(evt);
    }

    /**
     * Responds with a numeric formatting dag built from the request's mask, format string and four boolean options.
     */
    @Override
    public boolean processNumericFormattingRequest(KernelEvent evt)
    {
        // The defaults are an empty dotm and text and four false flags, used when the event or its
        // DAG is missing or has another shape.
        String formatDotm = "";
        String formatText = "";
        boolean option1 = false;
        boolean option2 = false;
        boolean option3 = false;
        boolean option4 = false;
        if (evt != null)
        {
            Dag request = evt.getDag();
            // Accepted shapes are an expression sequence, or a list with more than five children.
            // Children 0 to 5 are read as the mask, the format text and four flags; a flag counts
            // only when it is a name and Boolean.parseBoolean accepts it, that is, it equals true
            // ignoring case.
            if (request != null && (DagUtil.isExpSeq(request) || DagUtil.isList(request) && request.getLength() > 5))
            {
                formatDotm = DagBuilder.createDotm(request.getChild(0));
                Dag textDag = request.getChild(1);
                if (DagUtil.isText(textDag))
                {
                    formatText = textDag.getData();
                }
                Dag option1Dag = request.getChild(2);
                if (DagUtil.isName(option1Dag))
                {
                    option1 = Boolean.parseBoolean(option1Dag.getData());
                }
                Dag option2Dag = request.getChild(3);
                if (DagUtil.isName(option2Dag))
                {
                    option2 = Boolean.parseBoolean(option2Dag.getData());
                }
                Dag option3Dag = request.getChild(4);
                if (DagUtil.isName(option3Dag))
                {
                    option3 = Boolean.parseBoolean(option3Dag.getData());
                }
                Dag option4Dag = request.getChild(5);
                if (DagUtil.isName(option4Dag))
                {
                    option4 = Boolean.parseBoolean(option4Dag.getData());
                }
            }
        }
        Dag response = DagUtil.numericFormatDag(formatDotm, formatText, option1, option2, option3, option4);
        // The response is set only when numericFormatDag returns a DAG; the event is always
        // reported as handled.
        if (response != null)
        {
            evt.setResponseAsDag(response);
        }
        return true;
    }

    /**
     * Collects bytes written by the TTY formatter and inserts them as text output.
     */
    private static class TTYStream extends OutputStream
    {
        /**
         * Bytes collect up to 4000. A full buffer, a flush or a close turns them into UTF-8 text
         * inserted as Text Output, and the offset is reset even if decoding fails.
         */
        private static final int BUFFER_SIZE = 4000;
        private int offset;
        private byte[] buffer;
        private WmiGroupKernelAdapter listener;

        private TTYStream(WmiGroupKernelAdapter listener)
        {
            this.listener = listener;
            buffer = new byte[BUFFER_SIZE];
            offset = 0;
        }

        public void update()
        {
            if (offset != 0)
            {
                try
                {
                    String text = new String(buffer, 0, offset, "UTF-8");
                    listener.insertText(text, false, "Text Output", "Text Output");
                }
                catch (UnsupportedEncodingException e)
                {
                    WmiErrorLog.log(e);
                }
                finally
                {
                    offset = 0;
                }
            }
        }

        @Override
        public void close()
        {
            try
            {
                // Closing only flushes; the listener stays attached.
                flush();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public void flush() throws IOException
        {
            super.flush();
            update();
        }

        @Override
        public void write(int b)
        {
            // The buffer is emptied as soon as it fills, so offset never passes BUFFER_SIZE.
            buffer[offset++] = (byte) b;
            if (offset == BUFFER_SIZE)
            {
                update();
            }
        }
    }

    private static class TTYWriter extends PrintWriter
    {
        private TTYWriter(Writer writer)
        {
            // Autoflush is off, so text reaches TTYStream only when the buffer fills or the writer
            // is flushed or closed. Closing passes through BufferedWriter and OutputStreamWriter
            // down to TTYStream.close.
            super(writer, false);
        }

        public static TTYWriter createWriter(WmiGroupKernelAdapter adapter)
        {
            // Returns null after logging when UTF-8 is not supported.
            TTYWriter writer;
            try
            {
                TTYStream stream = new TTYStream(adapter);
                OutputStreamWriter streamWriter = new OutputStreamWriter(stream, "UTF-8");
                BufferedWriter bufferedWriter = new BufferedWriter(streamWriter);
                writer = new TTYWriter(bufferedWriter);
            }
            catch (UnsupportedEncodingException e)
            {
                writer = null;
                WmiErrorLog.log(e);
            }
            return writer;
        }
    }

    /**
     * Math context which takes the imaginary unit from the worksheet's interface settings.
     */
    public static class WmiWorksheetMathContext extends WmiMathContext
    {
        /**
         * Null when the document is not a worksheet; the inherited imaginary unit is then used.
         */
        private WmiWorksheetModel docModel;

        public WmiWorksheetMathContext(WmiFontAttributeSet attributes, WmiMathDocumentModel doc)
        {
            super(attributes);
            if (doc instanceof WmiWorksheetModel)
            {
                docModel = (WmiWorksheetModel) doc;
            }
        }

        @Override
        public String getImaginaryUnit()
        {
            // Once a worksheet is known, its imaginaryunit property replaces the inherited value,
            // whatever that property returns.
            String imaginaryUnit = super.getImaginaryUnit();
            if (docModel != null)
            {
                imaginaryUnit = docModel.getInterfacePropertyAsString("imaginaryunit");
            }
            return imaginaryUnit;
        }
    }
}
