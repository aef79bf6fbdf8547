/*
 * Draws a worksheet execution group as a row with a bracket on its left and an optional label, and
 * keeps that drawing in step with the group model. layoutView copies the autoexecute and
 * show-label flags from the model. It rebuilds the label's text layout when the text, zoom, shown
 * flag or font changes, and recomputes the bracket and indent while the layout is invalid. It then
 * re-registers the group's markers with the marker decorator and finishes with the row view's own
 * layout. draw paints the children first, then the bracket and the label, which is right-aligned
 * to an output view. One static focusedGroup is shared by every instance; the focused group's
 * label gets a grey frame.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiLayoutDecorator;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiAutoexecutableModel;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

public class WmiExecutionGroupView extends WmiRowView
{
    /**
     * Name handed to the row view superclass constructor.
     */
    private static final String DEBUG_NAME = "Group";

    /**
     * While this is true, the first drawLabel paints only when worksheet labels are visible and
     * the group model asks for its label; if it were false, that method would paint
     * unconditionally.
     */
    private static final boolean DISPLAY_INTERNAL_LABEL = true;

    // will be scalled with the zoom factor
    private static final int DEFAULT_INDENT = 5;

    // will be used to set off displayed labels from the bracket
    private static final int LABEL_MARGIN_PADDING = 2;

    /**
     * Pixels at 100% zoom; getTopMargin scales it with integer division, so 150% zoom gives 2 *
     * 150 / 100 = 3.
     */
    private static final int TOP_MARGIN = 2;

    /**
     * Measured only to get a minimum label width, so the label margin does not shrink for short
     * labels.
     */
    private static final String PROTOTYPE_LABEL = "(0000)";

    /**
     * Shared by all group views, so at most one group has focus; changed only through
     * updateFocusedGroup, and compared by identity in drawLabel and hasFocus.
     */
    private static WmiExecutionGroupView focusedGroup = null;

    /**
     * Label colour used when no document view is available.
     */
    private static final Color EQUATION_LABEL_COLOR = new Color(40, 80, 40);

    /**
     * Copy of the model's flag, reset and re-read by syncViewPropertiesWithModel on each layout;
     * hasMarker returns this copy rather than the live model value.
     */
    private boolean autoexecute = false;

    // true if the group bracket is drawn
    private boolean drawBracket = true;

    /**
     * Bracket width in pixels: DEFAULT_INDENT scaled by zoom when the bracket is drawn, otherwise
     * 0; set only in layoutGroupContents.
     */
    private int leftIndent = 0;

    // layout used to display the current label
    private WmiTextLayout displayedLabel = null;

    // true if the group model says its label should be shown
    private boolean showLabel = false;

    /**
     * Descendant the label is aligned to; null when the group has no 2-D output, and then no label
     * is painted.
     */
    private WmiPositionedView labelledView = null;

    /**
     * Inputs of the last label rebuild; layoutGroupLabel compares the next layout's inputs against
     * these four fields to skip rebuilding. The font is compared by reference.
     */
    private int lastRenderedZoom = -1;
    private String lastRenderedLabel = "";
    private boolean lastLabelShown = false;
    private Font lastLabelFont = null;

    public WmiExecutionGroupView(WmiModel model, WmiMathDocumentView docView)
    {
        super(model, docView, DEBUG_NAME);
    }

    /**
     * Both checks must pass: the global "Worksheets"/"ShowLabels" property must be the string
     * "true", and the active worksheet view must also show labels.
     */
    public static boolean worksheetLabelsVisible()
    {
        return ("true".equals(WmiWorksheetPropertiesManager.getInstance().getProperties()
            .getProperty("Worksheets", "ShowLabels", false))
            &&
            WmiWorksheetView.activeWorksheetShowsLabels());
    }

    /**
     * Returns the model of the marker's view if it is a group; otherwise it returns the nearest
     * ancestor tagged as an execution group. Returns null when there is no marker, no marker view
     * or no enclosing group.
     */
    public static WmiExecutionGroupModel getCurrentGroup(WmiMathDocumentView mdv) throws WmiNoReadAccessException
    {
        WmiExecutionGroupModel currentGroup = null;
        WmiPositionMarker marker = mdv.getPositionMarker();
        if (marker != null)
        {
            WmiView markerView = marker.getView();
            if (markerView != null)
            {
                WmiModel model = markerView.getModel();
                if (!(model instanceof WmiExecutionGroupModel))
                {
                    model = WmiModelSearcher.findFirstAncestor(model,
                        WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                }
                if (model instanceof WmiExecutionGroupModel)
                {
                    currentGroup = (WmiExecutionGroupModel)model;
                }
            }
        }
        return currentGroup;
    }


    /**
     * Acts only on a real change of focus, so passing the group that already has focus does
     * nothing. Focusing a group repaints that group's document view, and clearing focus repaints
     * the old group's view.
     */
    public static void updateFocusedGroup(WmiExecutionGroupView focused)
    {
        if (focusedGroup != focused)
        {
            WmiMathDocumentView documentView = null;

            if (focused != null)
            {
                documentView = focused.getDocumentView();

                if (documentView != null)
                {
                    documentView.repaint();
                }
            }
            else if (focusedGroup != null)
            {
                documentView = focusedGroup.getDocumentView();

                if (documentView != null)
                {
                    documentView.repaint();
                }

            }
            focusedGroup = focused;
        }
    }

    /**
     * Paints the view's cached label layout only when worksheet labels are visible and the view's
     * model has asked for its label.
     */
    public void drawLabel(Graphics graphics, WmiRenderContext renderContext,
        WmiExecutionGroupView view, WmiPositionedView labeledView)
    {
        if (!DISPLAY_INTERNAL_LABEL || (WmiExecutionGroupView.worksheetLabelsVisible() && view.showLabel))
        {
            WmiTextLayout labelLayout = view.getCurrentLabelDisplay();
            drawLabel(graphics, renderContext, view, labelLayout, labeledView);
        }
    }

    /**
     * Paints labelLayout right-aligned to labeledView and on its baseline; when either is null it
     * only restores the colour. The caller's graphics colour is always restored on exit.
     */
    public void drawLabel(Graphics graphics, WmiRenderContext renderContext,
        WmiExecutionGroupView view, WmiTextLayout labelLayout, WmiPositionedView labeledView)
    {
        Color color = graphics.getColor();

        if (labelLayout != null && labeledView != null)
        {
            // the label is right-aligned with the labeled view,
            // regardless of the size or offset of the group itself.
            renderContext.push(labeledView.getHorizontalOffset(), labeledView.getVerticalOffset());
            // These values are read while the labelled view's offset is pushed, so they are
            // absolute. For example, a context offset of 10, a labelled width of 200 and a label
            // width of 40 give left = 10 + 200 - 40 - 1 = 169.
            int baseline = renderContext.getVerticalOffset() + labeledView.getBaseline();
            int left =  renderContext.getHorizontalOffset() + labeledView.getWidth() - labelLayout.getWidth() - 1;

            int leftSel = renderContext.getLeftSelectionBoundary();
            int rightSel = renderContext.getRightSelectionBoundary();

            WmiMathDocumentView documentView = labeledView.getDocumentView();

            // A label lying wholly inside the selection's horizontal span uses document colour 3.
            // Otherwise it uses the document's "Equation Label" colour, or the fixed colour when
            // there is no document view.
            if (leftSel < left && rightSel > left + labelLayout.getWidth())
            {
                graphics.setColor(documentView == null ? EQUATION_LABEL_COLOR : documentView.getColor(3));
            }
            else
            {
                if (documentView != null)
                {
                    graphics.setColor(WmiLabelView.getLabelColor((WmiMathDocumentModel)documentView.getModel(), "Equation Label"));
                }
                else
                {
                     graphics.setColor(EQUATION_LABEL_COLOR);
                }
            }

            // Popped before drawing because left and baseline already include the pushed offset.
            renderContext.pop();
            labelLayout.draw(graphics, renderContext, left, baseline);
            // Only the focused group gets the light grey frame; its top is the baseline minus the
            // layout's own baseline.
            if (view != null && view == focusedGroup)
            {
                graphics.setColor(Color.lightGray);
                graphics.drawRect(left, baseline-labelLayout.getBaseline(), labelLayout.getWidth(), labelLayout.getHeight());
            }
        }

        graphics.setColor(color);
    }

    // whether the bracket enclosing the group range is shown
    protected boolean showRange() throws WmiNoReadAccessException
    {
        // The bracket is shown by default and hidden when the worksheet hides "Group Range". The
        // enclosing-table check runs only when the bracket is still shown, and then the nearest
        // TABLE-tagged ancestor decides.
        boolean showIt = true;
        verifyReadLock();

        WmiMathDocumentModel doc = getModel().getDocument();

        if (doc instanceof WmiWorksheetModel)
        {
            WmiWorksheetModel worksheetModel = (WmiWorksheetModel)doc;
            if (worksheetModel.isHidden("Group Range"))
            {
                showIt = false;
            }
        }

        if (showIt)
        {
            WmiCompositeView parent = WmiViewSearcher.
                    findFirstAncestor(this, WmiViewSearcher.matchModelTag(
                        WmiWorksheetTag.TABLE));
            if (parent != null)
            {
                // The ancestor matched by the TABLE model tag is cast to WmiTableView here.
                showIt = ((WmiTableView)parent).isGroupBracketVisible();
            }
        }
        return showIt;
    }

    /**
     * Reports the flag cached at the last layout, not the model's current state.
     */
    boolean hasMarker()
    {
        return autoexecute;
    }

    /**
     * Takes and releases its own read lock in finally. If the lock is not obtained or the read
     * fails, formatting stays null. A null or empty attribute value counts as no formatting.
     */
    public boolean hasFormatting(String formatAttribute)
    {
        WmiExecutionGroupModel model = (WmiExecutionGroupModel)getModel();
        String formatting = null;

        if (WmiModelLock.readLock(model, false))
        {
            try
            {
                formatting = (String)model.getAttributesForRead().getAttribute(formatAttribute);
            }
            catch (WmiNoReadAccessException ex)
            {
                WmiErrorLog.log(ex);
            }
            finally
            {
                WmiModelLock.readUnlock(model);
            }
        }

        if (formatting == null || formatting.equals(""))
        {
            return false;
        }

        return true;
    }

    public boolean hasUnitFormatting()
    {
        return hasFormatting("displayunit");
    }

    public boolean hasNumericFormatting()
    {
        return hasFormatting("outputmask");
    }

    /**
     * Returns 0 while labels are hidden. Otherwise it returns the larger of the prototype width
     * and the shown label's width, plus LABEL_MARGIN_PADDING: prototype 30 and label 42 give 44,
     * and prototype 30 and label 20 give 32.
     */
    public int getLabelMarginWidth()
    {
        int width = 0;

        if (worksheetLabelsVisible())
        {
            int zoomPercent = this.getZoomFactor();
            int prototypeLabelWidth = this.getMinimumLabelWidthAtZoom(zoomPercent);

            int labelTextWidth = -1;

            // use the actual width, if that is appropriate
            if (this.displayedLabel != null
                    && this.showLabel)
            {
                labelTextWidth = this.displayedLabel.getWidth();
            }

            // use the prototype width, if it is greater
            int labelWidth = labelTextWidth < prototypeLabelWidth ? prototypeLabelWidth : labelTextWidth;
            width = labelWidth + LABEL_MARGIN_PADDING;
        }

        return width;
    }

    public boolean hasFocus()
    {
        return focusedGroup == this;
    }


    /**
     * Reads the model directly; a model that is not autoexecutable always yields false.
     */
    public boolean isAutoexecute() throws WmiNoReadAccessException
    {
        boolean result = false;

        WmiModel model = getModel();
        if (model instanceof WmiAutoexecutableModel)
        {
            result = ((WmiAutoexecutableModel)model).isAutoexecute();
        }

        return result;
    }

    private WmiTextLayout getCurrentLabelDisplay()
    {
        return this.displayedLabel;
    }

    /**
     * The superclass draws the children first; the bracket and label are drawn on top only while
     * render layer 2 is active.
     */
    public void draw(Graphics graphics, WmiRenderContext renderContext, Rectangle canvas)
    {
        super.draw(graphics, renderContext, canvas);
        if (renderContext.isLayerActive(2))
        {
            drawStub(graphics, renderContext, canvas);
        }
    }

    /**
     * Draws the bracket in black, then redraws it in document colour 3, clipped to the rows the
     * selection highlight covers at the bracket's middle column. As a result the bracket looks
     * selected only where the highlight reaches.
     */
    public void drawStub(Graphics graphics, WmiRenderContext renderContext, Rectangle bounds)
    {
        Color color = graphics.getColor();
        int hOffset = renderContext.getHorizontalOffset();
        int vOffset = renderContext.getVerticalOffset();

        if (this.drawBracket)
        {
            graphics.setColor(Color.BLACK);
            this.drawBracket(graphics, hOffset, vOffset);

            WmiSelection selection = renderContext.getSelection();
            WmiHighlightPainter painter = (selection != null) ? selection.getSelectionHighlighter() : null;
            if (painter != null)
            {
                // For example, hOffset 100, x 10 and leftIndent 6 give midX = 100 + 10 + 3 = 113.
                int midX = hOffset + (x + leftIndent / 2);
                int top = painter.getTopBoundary(midX);
                int bottom = painter.getBottomBoundary(midX);
                // The redraw happens only when the highlight's vertical span overlaps this group's
                // rows.
                if ((top < vOffset + y + height) && (bottom > vOffset + y))
                {
                    // The height is bottom - top + 1 so the bottom row is included; the old clip
                    // is restored so later painting is not clipped.
                    Rectangle clipRect = new Rectangle(hOffset + x, top, this.leftIndent, bottom - top + 1);
                    WmiMathDocumentView docView = this.getDocumentView();
                    if (docView != null)
                    {
                        graphics.setColor(docView.getColor(3));
                        Shape oldClip = graphics.getClip();
                        graphics.setClip(clipRect);
                        this.drawBracket(graphics, hOffset, vOffset);
                        graphics.setClip(oldClip);
                    }
                }
            }
        }

        // Pushing this view's x and y lets drawLabel treat the labelled view's offsets as relative
        // to this group.
        renderContext.push(x, y);
        this.drawLabel(graphics, renderContext, this, this.labelledView);
        renderContext.pop();

        graphics.setColor(color);
    }

    /**
     * Draws a "[": top and bottom strokes of leftIndent pixels, inset one pixel from the view's
     * top and bottom edges, joined by a vertical line at x.
     */
    private void drawBracket(Graphics graphics, int hOffset, int vOffset)
    {
        graphics.drawLine(hOffset + x, vOffset + y + 1, x + hOffset + this.leftIndent, vOffset + y + 1);
        graphics.drawLine(hOffset + x, vOffset + y + 1, hOffset + x, vOffset + y + height - 1);
        graphics.drawLine(hOffset + x, vOffset + y + height - 1, x + hOffset + this.leftIndent, vOffset + y + height - 1);
    }

    public int getLeftIndent()
    {
        return this.leftIndent;
    }


    public int getTopMargin()
    {
        return TOP_MARGIN * getZoomFactor() / 100;
    }

    /**
     * The order is needed. The flags are synced first because layoutGroupLabel reads showLabel. A
     * label size change marks the layout invalid before layoutGroupContents tests isLayoutValid.
     * The markers are rebuilt, and the superclass layout runs last.
     */
    public void layoutView() throws WmiNoReadAccessException
    {
        WmiExecutionGroupModel model = syncViewPropertiesWithModel();

        // part of the layout process is determining whether the number
        // label needs to get updated
        if (layoutGroupLabel(model))
        {
            // if it is updated, update the layout as well
            this.markInvalid(1);
        }

        layoutGroupContents(model);

        /*
         * make sure the marker layout decorator knows about this group, so it
         * can display a marker for it
         */
        WmiLayoutDecorator decorator = this.getDocumentView().getLayoutDecorator();
        if (decorator instanceof WmiMarkerLayoutDecorator)
        {
            WmiMarkerLayoutDecorator markerLayoutDecorator = (WmiMarkerLayoutDecorator)decorator;

            // Clearing first keeps markers from going stale or being added twice when the flags
            // change between layouts.
            markerLayoutDecorator.removeMarkers(this);

            if (this.isAutoexecute())
            {
                markerLayoutDecorator.addMarker(this, 2);
            }

            if (this.hasNumericFormatting() || this.hasUnitFormatting())
            {
                markerLayoutDecorator.addMarker(this, 16);
            }

            // Marker kind 32 is added only for an expanded group whose parent is a presentation
            // block.
            if (this.getParentView() instanceof WmiPresentationBlockView
                && this.getModel() instanceof WmiExecutionGroupModel
                && ((WmiExecutionGroupModel)this.getModel()).isExpanded())
            {
                markerLayoutDecorator.addMarker(this, 32);
            }
            
        }

        // NB: the parent class has some key functionality in
        //     this call!
        super.layoutView();
    }

    private WmiExecutionGroupModel syncViewPropertiesWithModel() throws WmiNoReadAccessException
    {
        // the marker state is refreshed on each layout of the group
        this.autoexecute = false;
        // autoexecute was reset above, so a model that is not a group leaves it false; showLabel
        // keeps its old value in that case.
        WmiModel model = getModel();
        WmiExecutionGroupModel groupModel = (model instanceof WmiExecutionGroupModel ? (WmiExecutionGroupModel)model : null);


        if (groupModel != null)
        {
            this.autoexecute = groupModel.isAutoexecute();
            this.showLabel = groupModel.showLabel();
        }

        return groupModel;
    }

    /**
     * This method is responsible for working out if the layout of
     * the label has changed in any way.
     * 
     * @param model The model associated with this view.
     * @return true if the layout of the label has changed.
     */
    private boolean layoutGroupLabel(WmiExecutionGroupModel model) throws WmiNoReadAccessException
    {
        // The -1 sentinels make a first non-null label always count as changed.
        int oldLabelWidth = -1;
        int oldLabelHeight = -1;

        if (this.displayedLabel != null)
        {
            oldLabelWidth = this.displayedLabel.getWidth();
            oldLabelHeight = this.displayedLabel.getHeight();
        }

        // this view needs to track its zoom level in order to
        // regenerate the labels correctly at various magnifications
        String currentLabel = null;
        if (model != null)
        {
            currentLabel = model.getDisplayedLabel();
        }

        // we have to regenerate the label if either the base label
        // changes, or the zoom level changes. We could just always
        // regenerate it on any layout update -- that just seems a
        // little wasteful.
        int currentZoom = this.getZoomFactor();

        WmiMathDocumentModel document = model.getDocument();
        Font currentLabelFont = WmiLabelView.getLabelReferenceFont(document,
            currentZoom, this.getDocumentView().isPrintView(), "Equation Label");

        // The layout is rebuilt when the text, zoom, shown flag or font reference differs. A null
        // label clears displayedLabel and leaves the last-rendered values untouched.
        if (!this.lastRenderedLabel.equals(currentLabel)
            || this.lastRenderedZoom != currentZoom
            || this.lastLabelShown != this.showLabel
            || this.lastLabelFont != currentLabelFont)
        {

            if (currentLabel != null && model != null)
            {
                this.displayedLabel = WmiTextLayout.createTextLayout(currentLabel, currentLabelFont, this.getDocumentView());
                this.lastRenderedLabel = currentLabel;
                this.lastRenderedZoom = currentZoom;
                this.lastLabelFont = currentLabelFont;
            }
            else
            {
                this.displayedLabel = null;
            }
        }

        // When there is no label layout, the label always counts as changed. Otherwise a change in
        // size, or in the shown flag alone, counts: equal widths with showLabel toggled still
        // return true.
        boolean labelChanged = false;
        if (this.displayedLabel != null)
        {
            labelChanged = (this.displayedLabel.getWidth() != oldLabelWidth) ||
                (this.displayedLabel.getHeight() != oldLabelHeight) ||
                this.lastLabelShown != this.showLabel;
        }
        else
        {
            labelChanged = true;
        }

        // Recorded after the comparison so the next layout can detect a toggle.
        this.lastLabelShown = this.showLabel;
        return labelChanged;
    }

    /*
     * This method is responsible for deciding which parts of the view
     * hierarchy will have the label drawn in relation to.
     */
    protected WmiPositionedView findLabeledView(WmiExecutionGroupModel groupModel) throws WmiNoReadAccessException
    {
        // Only groups with 2-D output get a labelled view, namely the first OUTPUT_REGION-tagged
        // descendant found by a backward search.
        WmiPositionedView result = null;

        if (groupModel != null)
        {
            if (groupModel.has2DOutput())
            {
                result = (WmiPositionedView)WmiViewSearcher.findFirstDescendantBackward(
                    this, WmiViewSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
            }
        }

        return result;
    }

    private void layoutGroupContents(WmiExecutionGroupModel model) throws WmiNoReadAccessException
    {
        // Runs only while the layout is invalid, including after layoutGroupLabel has invalidated
        // it.
        if (!this.isLayoutValid())
        {
            this.drawBracket = this.showRange();
            // For example, zoom 200 gives 5 * 200 / 100 = 10 pixels.
            this.leftIndent = this.drawBracket ? DEFAULT_INDENT * this.getZoomFactor()/100 : 0;

            this.labelledView = findLabeledView(model);
            WmiTextLayout labelDisplay = this.getCurrentLabelDisplay();
            if (labelDisplay != null && this.labelledView != null)
            {
                // The label's area is repainted using the same absolute geometry as drawLabel: its
                // right edge sits one pixel inside the labelled view, and its top is the labelled
                // baseline minus the label's baseline.
                Point labeledOffset = WmiViewUtil.getAbsoluteOffset(this.labelledView);
                int marginLeft = labeledOffset.x + this.labelledView.getWidth() - labelDisplay.getWidth() - 1;

                int y = labeledOffset.y + this.labelledView.getBaseline() - labelDisplay.getBaseline();
                WmiMathDocumentView docView = this.getDocumentView();
                if (docView != null)
                {
                    docView.repaint(marginLeft, y, labelDisplay.getWidth(), labelDisplay.getHeight());
                }
            }
        }
    }

    /**
     * A helper method for getting a consistent prototype label for layout and estimation purposes.
     *
     * @param zoom The zoom for which this size should be calculated.
     * @return The size of the prototype based on the zoom supplied.
     */
    private int getMinimumLabelWidthAtZoom(int zoom)
    {
        // The label font falls back to the default font attributes when there is no document or no
        // label font. The method returns -1 when no layout can be made.
        int labelWidth = -1;
        Font labelFont = null;
        WmiMathDocumentModel mathDoc = null;

        WmiModel model = this.getModel();
        if (model != null)
        {
            mathDoc = model.getDocument();
        }

        if (mathDoc != null)
        {
            labelFont = WmiLabelView.getLabelReferenceFont(mathDoc, zoom,
                    this.getDocumentView().isPrintView(), "Equation Label");
        }
        if (labelFont == null)
        {
            labelFont = WmiFontResolver.getFont(WmiFontAttributeSet.DEFAULT_FONT_ATTRIBUTES, zoom, this.getDocumentView().isPrintView());
        }

        WmiTextLayout labelLayout = null;
        if (labelLayout == null && labelFont != null)
        {
            labelLayout = WmiTextLayout.createTextLayout(PROTOTYPE_LABEL, labelFont, null);
        }

        if (labelLayout != null)
        {
            labelWidth = labelLayout.getWidth();
        }

        return labelWidth;
    }

    public void release()
    {
        this.release(true);
    }

    /**
     * Removes this group's markers when a marker decorator exists, drops the cached label state,
     * then releases through the superclass; the no-argument release always recurses.
     */
    public void release(boolean recurse)
    {
        WmiMathDocumentView mathDocView = this.getDocumentView();
        WmiLayoutDecorator layoutDecorator = mathDocView != null ? mathDocView.getLayoutDecorator() : null;
        if (layoutDecorator instanceof WmiMarkerLayoutDecorator)
        {
            WmiMarkerLayoutDecorator markerDecorator = (WmiMarkerLayoutDecorator)layoutDecorator;
            markerDecorator.removeMarkers(this);
        }

        this.displayedLabel = null;
        this.labelledView = null;
        this.lastRenderedLabel = null;

        super.release(recurse);
    }
}
