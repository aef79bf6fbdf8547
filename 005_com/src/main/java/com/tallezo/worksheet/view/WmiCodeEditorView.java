/*
 * Provides a plain-code editor view built on a worksheet view. It owns a fresh code-editor model
 * tied to a kernel connection and an editor frame, intercepts a few keyboard commands to route
 * them to that frame, and paints optional line numbers in a gutter whose width follows the zoom
 * factor. Text comes in through setText, either as a whole worksheet document or as plain text
 * split into one presentation block per line. Text goes out through getText, which gives the whole
 * document in file format, or getCode, which gives only execution-group input. The line-number and
 * 2D-mode flags are static and so shared by every instance, while the evaluate flag, auto-indent
 * and the error count belong to each view.
 */
package com.tallezo.worksheet.view;

import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiDefaultKeyListener;
import com.tallezo.mathdoc.controller.edit.WmiToggleEditMode;
import com.tallezo.mathdoc.controller.edit.WmiToggleEntryModeCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsertTokenCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.math.WmiMathGlyphView;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.WmiCodeParseError;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.controller.edit.WmiCodeEditor;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileExit;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileLoader;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileSave;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileWriteCommand;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpCommand;
import com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand;
import com.tallezo.worksheet.io.standard.WmiWorksheetFormatter;
import com.tallezo.worksheet.io.standard.WmiWorksheetParser;
import com.tallezo.worksheet.model.WmiCodeEditorModel;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class WmiCodeEditorView extends WmiWorksheetView {

    /**
     * Static, so it is shared by every editor view; init reads it only once, so setModeEnabled
     * changes the initial edit font only for views initialised after the change.
     */
    private static boolean _2DMathMode = false;
    private static final String ONE_D_FONT = "Monospaced";

    /**
     * Gutter width in pixels at 100% zoom; getRootViewLeftIndent scales it, so 30 becomes 45 at
     * zoom 150.
     */
    protected static final int DEFAULT_LINE_NUMBERS_INDENT = 30;
    /**
     * Static, so calling setLineNumbers on any one view turns the gutter and its numbers on or off
     * for every editor view.
     */
    static boolean isLineNumbers = false;
    static Color LINE_NUMBER_BACKGROUND_COLOR = new Color(225, 235, 235);

    boolean isEvaluateEnabled = false;
    boolean isAutoIndent = true;
    
    /**
     * Editor frame that receives the save, exit, error-count and error-reset calls made by this
     * view.
     */
    WmiCodeEditor parent;
    /**
     * Errors reported through addError since the last resetError; each increment is pushed to the
     * frame.
     */
    int errorCount = 0;

    public WmiCodeEditorView(int kernelId, WmiWorksheetKernelAdapter kernelListener, WmiCodeEditor editorFrame) {
        super(new WmiCodeEditorModel(), null);
        // The frame is stored before init, so key handling and error reporting have a target from
        // the start; the model only learns its frame after init finishes.
        parent = editorFrame;
        pendingBreakWidth = 2000;
        init(kernelId, kernelListener);
        WmiCodeEditorModel codeModel = (WmiCodeEditorModel)getModel();
        codeModel.setEditorFrame(editorFrame);
    }

    protected void init(int kernelId, WmiWorksheetKernelAdapter kernelListener) {
        WmiWorksheetModel model = (WmiWorksheetModel) getModel();
        model.setKernelID(kernelId);
        model.setKernelListener(kernelListener);

        // The connection for this kernel id comes from the shared kernel proxy and is attached and
        // marked connected before the write lock is taken, so the model is connected before the
        // first block is created.
        model.setConnection(KernelProxy.getInstance().getKernelConnection(kernelId, true));
        model.markConnected();

        // Startup the frame and add a single presentation block
        if (WmiModelLock.writeLock(model, true)) {
            try {
                // Load the style definitions
                WmiWorksheetParser parser = new WmiWorksheetParser();
                WmiWorksheetFileOpen.loadStyleDefinitions(parser, model);

                // Set up the default attributes
                WmiAttributeSet docAttrs = model.getAttributes();
                docAttrs.addAttribute("Output", "false");
                docAttrs.addAttribute("presentation", "true");
                
                WmiFontAttributeSet editAttrs = model.getActiveEditAttributes();
                editAttrs.addAttribute("executable", "true");

                // Only in 1D mode is the edit font switched to the monospaced family; in 2D mode
                // the edit attributes keep whatever family they already had.
                if (_2DMathMode == false) {
                    editAttrs.addAttribute("family", ONE_D_FONT);
                    editAttrs.addAttribute("font_style_name", "2D Math");
                    model.setFontStyle(editAttrs);
                }

                // Set the attributes on the model so they will be set for the new block
                model.setAttributes(docAttrs);

                // Since we don't add a section to this document, there is no add blocks to the model on update, unless we
                // force the update.
                model.update(null);

                // Move to the start model position
                WmiModelPosition startPosition = new WmiModelPosition(model, 0);
                updatePosition(startPosition, 0);
            }
            catch (WmiModelException e) {
                // Log the error, but otherwise attempt to continue loading the view
                WmiErrorLog.log(e);
            }
            finally {
                // Released in finally, so a logged model exception does not leave the document
                // locked.
                WmiModelLock.writeUnlock(model);
            }
        }

        // Runs after the lock is released, so the view becomes the focused, active view whether or
        // not setup succeeded.
        this.setFocusedView(this);
        this.activateView();
    }

    @Override
    protected void processKeyEvent(KeyEvent e) {
        boolean commandFound = false;
        // Only key-press events are checked against the command table; typed and released events
        // always go on to normal handling.
        switch (e.getID()) {
        case KeyEvent.KEY_PRESSED:
            commandFound = isCommandBypassed(e);
            break;
        }

        // When a command was redirected or swallowed here, the superclass never sees the event, so
        // the default binding does not also run.
        if (!commandFound) {
            super.processKeyEvent(e);
        }
    }

    /**
     * Returns true when the bound command must not run in the editor: save and exit are redirected
     * to the frame, while the edit-mode, entry-mode, help, insert and tools commands are dropped.
     * Completion is tested before the tools group, so a completion command returns false even if
     * it is also a tools command, and so does any unlisted command or an unbound key.
     */
    private boolean isCommandBypassed(KeyEvent e) {
        boolean commandFound = false;

        // Map international keyboard layouts before looking up the command
        WmiCommandProxy commandProxy = WmiCommand.getCommandProxy(
            WmiDefaultKeyListener.mapFromInternationalKeyboard(e)
        );
        if (commandProxy != null) {
            WmiCommand command = commandProxy.getInstance();
            if (command instanceof WmiWorksheetFileSave) {
                commandFound = true;
                parent.save();
            } else if (command instanceof WmiWorksheetFileExit) {
                commandFound = true;
                parent.dispose();
            } else if (command instanceof WmiWorksheetToolsCompleteCommand) {
                // completion is not bypassed
            } else if (command instanceof WmiToggleEditMode
                || command instanceof WmiToggleEntryModeCommand
                || command instanceof WmiWorksheetHelpCommand 
                || command instanceof WmiWorksheetInsertCommand 
                || command instanceof WmiWorksheetToolsCommand) {
                commandFound = true;
            }
        }
        return commandFound;
    }

    /**
     * Always false, so the editor never wraps long lines.
     */
    public boolean isLineWrap() {
        return false;
    }

    @Override
    public void draw(Graphics g, WmiRenderContext renderContext, Rectangle clipBounds) {
        super.draw(g, renderContext, clipBounds);
        drawLineNumbers(g, renderContext, clipBounds);
    }

    /**
     * Draw the line numbers if necessary.
     *
     * @param g             The graphics to paint on.
     * @param renderContext The parameter is currently not used.
     * @param clipRect      The region being redrawn.
     */
    public void drawLineNumbers(Graphics g, WmiRenderContext renderContext, Rectangle clipRect) {
        if (isLineNumbers) {
            // Works on a copy of the graphics so the clip, colour and font set here do not leak
            // into the caller's context; the copy is disposed at the end.
            Graphics alphaGraphics = g.create();
            Rectangle outerClip = alphaGraphics.getClipBounds();
            // The font size follows zoom: at zoom 200 it is twice DEFAULT_FONT_SIZE.
            Font lineNumberFont = new Font(ONE_D_FONT, Font.PLAIN, (getZoomFactor() * WmiMathGlyphView.DEFAULT_FONT_SIZE)/100);

            alphaGraphics.setColor(LINE_NUMBER_BACKGROUND_COLOR);
            alphaGraphics.fillRect(0, clipRect.y, getRootViewLeftIndent() - 2, clipRect.y + clipRect.height);

            // Clips to the gutter width so the numbers cannot spill into the code area.
            alphaGraphics.setClip(0, clipRect.y, getRootViewLeftIndent(), outerClip.height);
            alphaGraphics.setColor(Color.gray);
            alphaGraphics.setFont(lineNumberFont);
            // height of the last positioned paragraph, starting from the screen default
            int paragraphHeight = 20;
            // Numbering starts at the root view's baseline, and each top-level child of the root
            // is treated as one paragraph.
            int currentY = rootView.getBaseline();
            int childCount = rootView.getChildCount(); // the 'paragraph' count for code only
            int lineNumber = 1;
            for (int paragraphIndex = 0; paragraphIndex < childCount; paragraphIndex++) {
                // The first visual line of each paragraph gets the next number at the paragraph's
                // running y position.
                alphaGraphics.drawString(Integer.toString(lineNumber++), 0, currentY);
                WmiView paragraph = rootView.getChild(paragraphIndex);
                List inlineParagraphs = getInlineParagraphs(paragraph);

                int lineY = currentY;
                // Index 0 is skipped because the paragraph's first line was numbered above; each
                // further inline line is placed its own height lower. For example, a paragraph at
                // y 100 with inline lines of heights 20, 18 and 18 gets numbers at 100, 118 and
                // 136.
                for (int lineViewIndex = 1; lineViewIndex < inlineParagraphs.size(); lineViewIndex++) {
                    lineY += getLineHeight((WmiView) inlineParagraphs.get(lineViewIndex));
                    alphaGraphics.drawString(Integer.toString(lineNumber++), 0, lineY);
                }
                // A paragraph that is not a positioned view reuses the height of the last
                // positioned one, or 20 if none came before.
                if (paragraph instanceof WmiPositionedView) {
                    paragraphHeight = ((WmiPositionedView) paragraph).getHeight();
                }
                currentY += paragraphHeight;
            }
            alphaGraphics.dispose();
        }
    }

    /**
     * Ignores the painter, so no highlighting is ever registered for this view.
     */
    public void addHighlightPainter(WmiHighlightPainter highlightPainter) {
        // highlighting is not used in the code editor
        return;
    }

    /**
     * Collects every inline line view under the paragraph; the size of the list is the number of
     * visual lines the gutter numbers for that paragraph.
     */
    protected List<WmiView> getInlineParagraphs(WmiView inParagraph) {
        return WmiViewSearcher.collectDescendants(inParagraph,
            WmiViewSearcher.matchViewClass(WmiParagraphView.WmiParagraphInlineView.class));
    }

    /**
     * Falls back to 20 pixels when the view has no height of its own.
     */
    protected int getLineHeight(WmiView inlineParagraph) {
        int lineHeight = 20; // use the screen default
        if (inlineParagraph instanceof WmiPositionedView) {
            lineHeight = ((WmiPositionedView) inlineParagraph).getHeight();
        }
        return lineHeight;
    }

    public void setLineNumbers(boolean isLine) {
        isLineNumbers = isLine;
    }

    public static boolean getLineNumbers() {
        return isLineNumbers;
    }

    /**
     * True restores the default family and false picks the monospaced one; both paths go through
     * changeFont, which also rewrites existing content.
     */
    public void changeFontFamily(boolean is2DFont) {
        if (is2DFont) {
            changeFont(WmiFontAttributeSet.DEFAULT_FAMILY);
        } else {
            changeFont(ONE_D_FONT);
        }
    }

    /**
     * Under the write lock, sets the family on the active edit attributes for new input, then on
     * every descendant model, and updates the document once at the end; the style name stays "2D
     * Math" for either family.
     */
    private void changeFont(String fontName) {
        // Applies the given font family to the current document.
        WmiWorksheetModel docModel = (WmiWorksheetModel) getModel();

        // Prepare to write to the document first
        if (WmiModelLock.writeLock(docModel, true)) {
            try {
                // Set the font style attributes for any content that will be entered
                // after this point
                WmiFontAttributeSet editAttrs = docModel.getActiveEditAttributes();
                editAttrs.addAttribute("family", fontName);
                editAttrs.addAttribute("font_style_name","2D Math");
                docModel.setFontStyle(editAttrs);

                // Record our model collections for use with changing attributes
                ArrayList modelCollector = WmiModelSearcher.collectDescendants(docModel, WmiModelSearcher.matchAllModels());

                // Apply the font style to each model in the document
                int matchCount = modelCollector.size();
                for (int modelCounter = 0; modelCounter < matchCount; modelCounter++) {
                    WmiModel testModel = (WmiModel) modelCollector.get(modelCounter);
                    WmiAttributeSet modelAttrs = testModel.getAttributes();
                    modelAttrs.addAttribute("family", fontName);
                    modelAttrs.addAttribute("font_style_name","2D Math");
                    testModel.setAttributes(modelAttrs);
                }

                docModel.update(null);
            }
            catch (WmiModelException e) {
                // Absorb: Probably not the end of the world if the font changes
                WmiErrorLog.log(e);
            }
            finally {
                WmiModelLock.writeUnlock(docModel);
            }
        }
    }

    public boolean isStandard2DMode() {
        return _2DMathMode;
    }

    /**
     * Writes the static flag, so it affects every editor view that reads it later.
     */
    public void setModeEnabled(boolean math2DMode) {
        _2DMathMode = math2DMode;
    }

    public void setEvaluateEnabled(boolean isEvaluate) {
        this.isEvaluateEnabled = isEvaluate;
    }

    /**
     * The marker is placed in a subcontainer exactly when evaluation is disabled.
     */
    public boolean isMarkerInSubcontainer() {
        return !isEvaluateEnabled;
    }

    public boolean isAutoIndent() {
        return isAutoIndent;
    }

    public boolean isInsertNewlineAboveMath() {
        return true;
    }

    public boolean isInsertNewlineBelowMath() {
        return true;
    }

    public boolean isAutosaveable() {
        return false;
    }

    /**
     * With line numbers on, the gutter scales with zoom (30 at 100%, 45 at 150%); otherwise a
     * fixed 5-pixel margin is used.
     */
    protected int getRootViewLeftIndent() {
        if (isLineNumbers) {
            return (DEFAULT_LINE_NUMBERS_INDENT * getZoomFactor()) / 100;
        }
        return 5;
    }

    public String getText() {
        // writes the worksheet in its file format to a string
        StringWriter sw = new StringWriter();
        // If the read lock cannot be taken or reading fails, the writer's empty or partial text is
        // returned, never null.
        if (WmiModelLock.readLock(getModel(), true)) {
            try {
                WmiWorksheetFormatter formatter = new WmiWorksheetFormatter();
                formatter.enableRTableSave(1);
                WmiWorksheetFileWriteCommand.writeToFile((WmiWorksheetModel) getModel(), formatter, sw);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(getModel());
            }
        }
        return sw.toString();
    }

    public void setText(String str) {
        // ignores attributes of plain text.
        final String xmlTagHeader = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet>";
        // Null or empty input leaves the document unchanged.
        if (str == null || str.isEmpty()) {
            // no text to set
        } else if (str.startsWith(xmlTagHeader)) {
            //wmi file content
            WmiWorksheetFileLoader.loadContents(str, false, false, false, false, this);
        } else {
            // The split points are character offsets. Each piece runs from the previous offset up
            // to the next one, and after each piece a new presentation block is appended and the
            // pending position moved to its end, so the next piece lands there.
            Vector lineVector = WmiInsertTokenCommand.getSplitPoints(str);
            if (lineVector.isEmpty()) {
                //no split lines
                WmiInsertTokenCommand.insertMathToken(str, this, null, false);
            } else {
                int start = 0;
                final int LAST = -1;
                isAutoIndent = false; // autoindent is turned off while the lines are inserted
                for (Iterator it = lineVector.iterator(); it.hasNext();) {
                    int lineBreak = ((Integer) it.next()).intValue();
                    WmiInsertTokenCommand.insertMathToken(str.substring(start, lineBreak), this, null, false);

                    // append a new presentation block and move to its end for the next line
                    WmiWorksheetModel docModel = (WmiWorksheetModel) this.getModel();
                    if (WmiModelLock.writeLock(docModel, true)) {
                        try {
                            WmiPresentationBlockModel presentationBlock = WmiPresentationBlockModel.createNewBlock(docModel, true);
                            docModel.appendChild(presentationBlock);
                            WmiModelPosition endPosition = new WmiModelPosition(presentationBlock, LAST);
                            this.setPendingPosition(endPosition);
                            docModel.update(null);
                        } catch (WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);
                        } catch (WmiNoWriteAccessException e) {
                            WmiErrorLog.log(e);
                        } catch (WmiNoUpdateAccessException e) {
                            WmiErrorLog.log(e);
                        } finally {
                            // Unlocks through getModel(), which is the same model that docModel
                            // locked.
                            WmiModelLock.writeUnlock(this.getModel());
                        }
                    }
                    // The next piece starts at this break offset.
                    start = lineBreak;
                }
                isAutoIndent = true;
            }
        }
    }

    /**
     * returns the code text.  Unlike getText, which returns the full worksheet in its xml format, getCode only
     * returns the input of the execution groups as plain text.
     */
    public String getCode() {
        StringBuffer buff = new StringBuffer();
        WmiWorksheetModel worksheetModel = (WmiWorksheetModel) this.getModel().getDocument();
        // The imaginary-unit property is read once, before locking, and the same value is passed
        // for every group.
        String imaginaryUnit = worksheetModel.getInterfacePropertyAsString("imaginaryunit");
        // Locks the owning document rather than only this view's model while the groups are
        // walked.
        if (WmiModelLock.readLock(worksheetModel, true)) {
            try {
                ArrayList List = WmiModelSearcher.collectDescendants(this.getModel(), WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                if (!List.isEmpty()) {
                    for (Iterator iterator = List.iterator(); iterator.hasNext();) {
                        WmiModel model = (WmiModel) iterator.next();
                        collectInput(model, buff, imaginaryUnit);
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(worksheetModel);
            }
        }
        return buff.toString();
    }

    protected void collectInput(WmiModel model, StringBuffer buff, String imaginaryUnit) throws WmiNoReadAccessException {
        // Only execution groups with an empty displayed label contribute input; labelled groups
        // and other models add nothing. A fresh parse-error object tied to this view and the group
        // is passed in for each group.
        if (model instanceof WmiExecutionGroupModel && ((WmiExecutionGroupModel) model).getDisplayedLabel().length() == 0) {
            WmiCodeParseError error = new WmiCodeParseError(this, model);
            WmiExecutionUtils.collectInput(model, buff, error, new HashSet(), imaginaryUnit);
        }
    }


    /**
     * Check the syntax of the textentered by the last key typed.
     * @param keyString the last key typed.
     */
    public void autocheckSyntax(String keyString) {
        // Runs only when auto syntax checking is on and the key typed was a newline; the frame's
        // error count is reset before the check starts.
        if (WmiCodeEditor.isAutoSyntax() && "\n".equals(keyString)) {
            parent.resetError();
            Runnable rtbWork = new Runnable() {

                public void run() {
                    // The returned text is discarded; the check runs for the side effects of
                    // collecting input, on a new thread separate from the caller's.
                    WmiCodeEditorView.this.getCode();
                }
            };
            Thread syntaxCheckThread = new Thread(rtbWork, "code editor auto check syntax");
            syntaxCheckThread.start();
        }
    }
    
    /**
     * Increment the error count for this viewer and report it to the editor.
     */
    public void addError() {
        // Counts accumulate until resetError, and each call sends the new total to the frame.
        errorCount++;
        parent.setErrorCount(errorCount);
    }
    
    /**
     * Reset the error count.
     */
    public void resetError() {
        // Clears only this view's count; the frame is not notified.
        errorCount = 0;
    }
}
