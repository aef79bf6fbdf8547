/*
 * Base class for commands that change paragraph attributes. A subclass supplies applyAttributes,
 * and may override shouldApply to prompt first and isApplied to say whether the current paragraph
 * already has the format. execute finds the document view and asks shouldApply, then formats
 * either the selected paragraphs or the paragraph at the caret, and commits with one model update.
 * Each paragraph is changed by taking its copyAttributes result, letting applyAttributes edit it,
 * and setting it back. The canExecute methods check the caret position, the active worksheet
 * window, or the current paragraph's attributes under a read lock.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelAttributeSet;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.NodeFlagVisitor;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.ParagraphAttributes;
import com.tallezo.mathdoc.model.PositionRange;
import com.tallezo.mathdoc.model.TableCell;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.application.WorksheetManagerApi;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.model.WorksheetModelType;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

public abstract class WmiWorksheetFormatParagraph extends WmiWorksheetFormatCommand
{

    protected WmiWorksheetFormatParagraph(String command)
    {
        super(command);
    }

    /**
     * Apply the underlying paragraph formatting attributes defined by this
     * object into the paragraph specified.
     *
     * @param para The paragraph into which the formatting attributes are put.
     */
    protected void applyToParagraph(TextContainer para) throws NoReadAccessException, NoWriteAccessException
    {
        ParagraphAttributes attr = (ParagraphAttributes)para.copyAttributes();
        applyAttributes(attr);
        para.setAttributes(attr);
    }

    /**
     * Applies the paragraph attributes to the current paragraph of the specified view.
     *
     * @param view
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    protected void applyToCurrentParagraph(WmiMathDocumentView view) throws NoReadAccessException, NoWriteAccessException
    {
        // Without a current paragraph nothing is changed and no exception is raised.
        TextContainer para = view.getCurrentParagraphModel();
        if(para != null)
        {
            applyToParagraph(para);
        }
    }

    /**
     * Handles only WmiWorksheetInterval selections; any other selection type changes nothing. A
     * table selection goes to applyToInterval. Otherwise both ends are widened to whole paragraph
     * views, and every TextContainer between them is formatted.
     */
    protected void applyToSelection(WmiMathDocumentView view, final WmiSelection selection) throws NoWriteAccessException, NoReadAccessException
    {
        if(selection instanceof WmiWorksheetInterval)
        {
            WmiWorksheetInterval interval = (WmiWorksheetInterval)selection;
            if (interval.isTableSelection())
            {
                applyToInterval(interval);
            }
            else
            {
                WmiViewPath startPath = selection.getSelectionStartPath();
                WmiViewPath endPath = selection.getSelectionEndPath();
                WmiView startView = startPath.extractView(view);
                if ( !(startView instanceof WmiParagraphView) )
                {
                    // If the start lies inside a paragraph, its enclosing paragraph view is used.
                    // If it encloses paragraphs, the first paragraph below it is used instead. The
                    // class is loaded once and cached in paragraphViewClass.
                    WmiView paraView = WmiViewUtil.findAncestorOfClass(startView, paragraphViewClass == null ? ( paragraphViewClass = loadClass("com.tallezo.mathdoc.view.WmiParagraphView") ) : paragraphViewClass);

                    if (paraView == null)
                    {
                        paraView = WmiViewUtil.findFirstDescendantOfClass(startView, paragraphViewClass == null ? ( paragraphViewClass = loadClass("com.tallezo.mathdoc.view.WmiParagraphView") ) : paragraphViewClass);
                    }

                    // If no paragraph is found either way, the original view stays as the start of
                    // the range.
                    if (paraView != null)
                    {
                        startView = paraView;
                    }
                }

                WmiView endView = endPath.extractView(view);
                if (!( endView instanceof WmiParagraphView ))
                {
                    WmiView paraView = WmiViewUtil.findAncestorOfClass(endView, paragraphViewClass == null ? ( paragraphViewClass = loadClass("com.tallezo.mathdoc.view.WmiParagraphView") ) : paragraphViewClass);

                    if (paraView == null)
                    {
                        // The end uses the last descendant paragraph, so paragraphs inside a block
                        // selected at the end are all included.
                        paraView = WmiViewUtil.findLastDescendantOfClass(endView, paragraphViewClass == null ? ( paragraphViewClass = loadClass("com.tallezo.mathdoc.view.WmiParagraphView") ) : paragraphViewClass);
                    }

                    if (paraView != null)
                    {
                        endView = paraView;
                    }
                }

                NodePath startNodePath = new NodePath(startView.getModel());
                NodePath endNodePath = new NodePath(endView.getModel());
                // The range is built from the model nodes of the two views, so the formatting acts
                // on model nodes.
                PositionRange range = new PositionRange(startNodePath, endNodePath);

                DocumentModel model = (DocumentModel)view.getModel();

                NodeFlagVisitor visitor = new NodeFlagVisitor()
                {
                    // Collects every TextContainer the range walk visits, in visit order.
                    ArrayList nodes = null;
                    {
                        nodes = new ArrayList();
                    }

                    public void visit(ModelNode node, boolean visitedByAncestor)
                    {
                        if(node instanceof TextContainer)
                        {
                            nodes.add(node);
                        }
                    }

                    public TextContainer[] getNodes()
                    {
                        return (TextContainer[])nodes.toArray(new TextContainer[nodes.size()]);
                    }
                };

                // forEachCell calls visit for the nodes in the range; the collected paragraphs are
                // read back afterward.
                range.forEachCell(model, visitor);
                TextContainer[] nodes = visitor.getNodes();

                // Mark the paragraphs that are not inside a plot,
                // drawing canvas or image.
                boolean hasUnmatchedNodes = false;
                // Example: with three paragraphs, one of them inside a drawing canvas, the other
                // two are marked and hasUnmatchedNodes becomes true, so only those two are
                // formatted. If every paragraph lay inside a plot, canvas or image, none would be
                // marked and all would be formatted.
                boolean[] shouldFormat = new boolean[nodes.length];
                for (int i = 0; i < nodes.length; i++)
                {
                    // A paragraph outside those containers is marked for
                    // formatting, and we remember that at least one such
                    // paragraph exists.
                    if (MathTreeUtils.findAncestorWithAnyTag(nodes[i], new ModelType[] { PlotComponentType.plot2d, WorksheetModelType.DRAWING_CANVAS, WorksheetModelType.IMAGE }) == null)
                    {
                        shouldFormat[i] = true;
                        hasUnmatchedNodes = true;
                    }
                    else
                    {
                        // Otherwise, the node is not marked.
                        shouldFormat[i] = false;
                    }
                }

                // Loop over all the nodes in the range of our
                // selection.
                for (int i = 0; i < nodes.length; i++)
                {
                    // If no paragraph is outside those containers, or if
                    // this particular node is, we'll process it.
                    if (hasUnmatchedNodes == false || shouldFormat[i])
                    {
                        // Paragraphs are formatted one at a time, so a read or write failure stops
                        // at the failing node and propagates out of execute, leaving earlier
                        // paragraphs already changed.
                        applyToParagraph(nodes[i]);
                    }
                }
            }

        }
    }

    /**
     * By default the format is never reported as applied; canExecuteForView returns this result
     * for the current paragraph.
     */
    protected boolean isApplied(ModelAttributeSet attr)
    {
        return false;
    }

    /**
     * By default execute proceeds without prompting. An override that returns false stops the
     * command before anything is changed.
     */
    protected boolean shouldApply(WmiMathDocumentView view) throws NoReadAccessException{
        return true;
    }

    /**
     * Formats every TextContainer in a range that starts and ends at the given table cell. Read
     * and write failures on a node are reported inside visit, so they do not escape it, and the
     * outer catch reports a read failure from the walk itself. No model update is issued here.
     */
    public void applyToModelElement(TableCell cell)
    {
        try {
            DocumentModel model = cell.getDocument();

            NodePath currentPath = new NodePath(cell);
            new PositionRange( currentPath,currentPath).forEachCell(model, new NodeFlagVisitor(){
                public void visit(ModelNode node, boolean visited)
                {
                    try
                    {
                        if (node instanceof TextContainer)
                            applyToParagraph((TextContainer)node);
                    }
                    catch (NoReadAccessException nrae)
                    {
                        ExceptionDialog.report(nrae);
                    }
                    catch (NoWriteAccessException nwae)
                    {
                        ExceptionDialog.report(nwae);
                    }
                }
            });

        }
        catch (NoReadAccessException nrae)
        {
            ExceptionDialog.report(nrae);
        }
    }

    public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        WmiMathDocumentView view = findDocumentView(e);

        if (view != null)
        {
            // shouldApply runs before any change, so a subclass prompt that is declined leaves the
            // document untouched.
            if (shouldApply(view))
            {
                try
                {
                    // With a selection, the selected paragraphs are formatted; without one, only
                    // the paragraph at the caret.
                    WmiSelection selection = view.getSelection();
                    if (selection != null)
                    {
                        applyToSelection(view, selection);
                    }
                    else
                    {
                        applyToCurrentParagraph(view);
                    }

                    DocumentModel model = (DocumentModel)view.getModel();
                    // One update commits all paragraph changes. Only NoUpdateAccessException is
                    // caught; read and write failures propagate to the caller.
                    model.update(this.getUpdateLabel(5));
                }
                catch (NoUpdateAccessException nuae)
                {
                    ExceptionDialog.report(nuae);
                }
            }
        }
        else
        {
            // not called from a WmiView
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * True only when the view has a document view, a position marker and a marker view, and that
     * view is not inside a plot2d or a drawing canvas. Any missing link gives false.
     */
    public boolean canExecute(WmiView v)
    {
        boolean canExecute = false;

        if (v != null)
        {
            WmiMathDocumentView view = v.getDocumentView();
            if (view != null)
            {
                WmiPositionMarker marker = view.getPositionMarker();
                if (marker != null)
                {
                    WmiPositionedView startView = marker.getView();
                    if ((startView != null))
                    {
                        if (WmiViewUtil.findAncestorOfTags(startView, new ModelType[] { PlotComponentType.plot2d, WorksheetModelType.DRAWING_CANVAS }) == null)
                        {
                            canExecute = true;
                        }
                    }
                }
            }
        }
        return canExecute;
    }

    /**
     * Applies canExecute to the worksheet view of the active window; a missing manager, window or
     * view gives false.
     */
    public boolean canExecuteInWorksheet()
    {
        boolean canExecute = false;
        WorksheetManagerApi manager = WorksheetApplication.getInstance().getWorksheetManager();

        if (manager != null)
        {
            WorksheetWindow worksheet = manager.getActiveWindow();
            if (worksheet != null)
            {
                WmiWorksheetView currentView = worksheet.getWorksheetView();
                if (currentView != null)
                {
                    canExecute = canExecute(currentView);
                }
            }
        }
        return canExecute;
    }

    /**
     * Returns isApplied for the paragraph at the caret, which does not tell whether the command
     * could run. The read lock is used only when acquireRead returns true and is released in
     * finally. A null view, no model, no lock, no current paragraph or a read failure all give
     * false.
     */
    public boolean canExecuteForView(WmiMathDocumentView view)
    {
        boolean canExecute = false;
        if (view == null)
        {
            return canExecute;
        }

        ModelNode node = view.getModel();
        if (node != null && ModelLock.acquireRead(node, false))
        {
            try
            {
                TextContainer para = view.getCurrentParagraphModel();
                if (para != null)
                {
                    ModelAttributeSet attr = para.getAttributes();
                    canExecute = isApplied(attr);
                }
            }
            catch (NoReadAccessException nre)
            {
            }
            finally
            {
                ModelLock.releaseRead(node);
            }
        }
        return canExecute;
    }

    protected abstract void applyAttributes(ParagraphAttributes attr);

    /**
     * Turns a missing class into NoClassDefFoundError with the original exception as its cause, so
     * callers need no checked exception.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            NoClassDefFoundError ncdfe = new NoClassDefFoundError();
            ncdfe.initCause(e);
            throw ncdfe;
        }
    }
    // The WmiParagraphView class, looked up on first use.
    static Class paragraphViewClass;
}
