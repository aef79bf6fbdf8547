package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontRun;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiLayoutDecorator;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.application.PreferenceStore;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.CellVisibility;
import com.tallezo.worksheet.model.VersionPreferences;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.ExecutionGroup;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * This class implements the view of the execution group, which is a 
 * row view that can run its contents.
 */
public class WmiExecutionGroupView extends WmiRowView {

    /**
     * Determines which group in the document has the focus.
     */
    private static WmiExecutionGroupView focusedGroup = null;

    /**
     * Fallback label color, used when the labeled view has no document view.
     */
    private static final Color labelColor = new Color(40, 80, 40);
    private boolean markerVisible = false;
    private boolean rangeVisible = true;
    private int bracketWidth = 0;
    private FontRun labelDisplay = null;
    private boolean labelEnabled = false;
    private WmiPositionedView labeledView = null;
    /**
     * -1 matches no real zoom, so the first layout always builds the label run.
     */
    private int labelZoom = -1;
    private String labelText = "";
    private boolean lastLabelEnabled = false;
    private Font labelFont = null;

    /**
     * Creates a new <code>WmiExecutionGroupView</code> instance
     * 
     * @param model the model associated with this view
     * @param mathDocumentView the document view into which this view is
     *        inserted
     */
    public WmiExecutionGroupView(ModelNode model, WmiMathDocumentView mathDocumentView) {
        super(model, mathDocumentView, "Group"); //$NON-NLS-1$
    }

    /**
     * Draws the group label for the given exec group view
     * 
     * @param g the graphics under which drawing is performed
     * @param path the context in which drawing is performed
     * @param execGroupView the exec group view whose label is drawn
     * @param labeledView the labeled view indicating position of the label
     */
    public static void drawLabel(Graphics g, WmiRenderPath path, WmiExecutionGroupView execGroupView, WmiPositionedView labeledView) {
        // A label is drawn only when the preference is on, the active worksheet shows labels, and
        // this group has labels enabled.
        boolean showWorksheetLabels = worksheetLabelsVisible() && execGroupView.labelEnabled;
        if (showWorksheetLabels) {
            WmiExecutionGroupView.drawLabel(g, path, execGroupView, execGroupView.getCurrentLabelDisplay(), labeledView);
        }
    }

    /**
     * Draws the group label for the given exec group view
     * 
     * @param g the graphics under which drawing is performed
     * @param path the context in which drawing is performed
     * @param execGroupView the exec group view to see if active, or null if things should be always drawn
     * @param labelDisplay the label to draw
     * @param labeledView the labeled view indicating position of the label
     */
    public static void drawLabel(Graphics g, WmiRenderPath path, WmiExecutionGroupView execGroupView, FontRun labelDisplay, WmiPositionedView labeledView) {
        Color savedColor = g.getColor();
        if (labelDisplay != null && labeledView != null) {
    
            // Offsets are pushed only to work out where the label goes; they are popped before
            // drawing, so printX and printY already include the labeled view's offset.
            path.push(labeledView.getHorizontalOffset(), labeledView.getVerticalOffset());
            int printY = path.getVerticalOffset() + labeledView.getBaseline();
            // Right-aligns the label inside the labeled view, one pixel in from its edge. For a
            // width of 300 and an advance of 40, the label starts at offset 259.
            int printX = path.getHorizontalOffset() + labeledView.getWidth() - labelDisplay.getAdvance() - 1;
            int left = path.getLeftSelectionBoundary();
            int right = path.getRightSelectionBoundary();
    
            WmiMathDocumentView documentView = (WmiMathDocumentView)labeledView.getDocumentView();
            // The label takes the selection color only when the selection boundaries strictly
            // enclose its whole run.
            if (left < printX && right > printX + labelDisplay.getAdvance()) {
                // the label lies inside the selection
                g.setColor(documentView == null ? labelColor : documentView.getColor(3));
            } else if (documentView != null) {
                g.setColor(WmiLabelView.getLabelColor((DocumentModel)documentView.getModel()));
            } else {
                g.setColor(labelColor);
            }
            path.pop();
    
            labelDisplay.draw(g, printX, printY);
    
            // Show which label has the focus
            if (execGroupView != null && execGroupView == focusedGroup) {
                g.setColor(Color.lightGray);
                g.drawRect(printX, printY - labelDisplay.getAscent(), labelDisplay.getAdvance(), labelDisplay.getHeight());
            }
    
            // The caller's color is restored on both branches.
            g.setColor(savedColor);
        } else {            
            g.setColor(savedColor);
        }
    }

    /**
     * This method determines whether the labels are visible in the document.
     * Labels are drawn only if the label preference is set and the active
     * worksheet shows labels.
     * 
     * @return <code>true</code> if the labels for the group are to be drawn;
     *         <code>false</code> otherwise.
     */
    public static boolean worksheetLabelsVisible() {
    	// The preference must equal "true" exactly, case-sensitively, and is also ANDed with the
    	// active worksheet's own setting.
    	final boolean visible = "true".equals(VersionPreferences.getInstance().getPrefs().getProperty("Worksheets", "ShowLabels", false)); //$NON-NLS-1$ //$NON-NLS-2$

        return visible && WmiWorksheetView.activeWorksheetShowsLabels();
    }

    /**
     * Returns null when there is no position marker, the marker has no view, or neither the marked
     * model nor any ancestor is an ExecutionGroup.
     */
    public static ExecutionGroup getCurrentGroup(WmiMathDocumentView mathDocumentView) throws NoReadAccessException{
        WmiPositionMarker marker = mathDocumentView.getPositionMarker();
        ExecutionGroup group = null;
        if (marker != null){
            WmiView markedView = marker.getView();
            if (markedView != null){
                ModelNode markedModel = markedView.getModel();
                if (!(markedModel instanceof ExecutionGroup)){
                    markedModel = MathTreeUtils.findAncestorWithTag(markedModel, ModelType.GROUP);
                }
                if (markedModel instanceof ExecutionGroup){
                    group = (ExecutionGroup)markedModel;
                }
            }
        }
        return group;
    }
    
    /**
     * Defaults to true when there is no preference store; otherwise any case of "true" counts.
     */
    public static boolean replaceOutput() {
    	final PreferenceStore prefs = VersionPreferences.getInstance().getPrefs();
    	boolean result = true;
    	
    	if(prefs != null){
    		result = "true".equalsIgnoreCase(prefs.getProperty("Worksheets", "ReplaceOutput", false)); //$NON-NLS-1$ //$NON-NLS-2$
    	}
    	
    	return result;
    }

    /**
     * Tells the document view that the execution group with 
     * focus has changed, so it can be repainted.
     * 
     * @param view the group view that now has focus. This may be 
     *        <code>null</code>, in which case no group has the focus.
     */
    public static void updateFocusedGroup(WmiExecutionGroupView view) {
        // Repaints only when the focus actually moves. When focus passes between two groups, only
        // the new group's document is repainted.
        if (WmiExecutionGroupView.focusedGroup != view) {
            // Repaint the document of the newly focused view, or of the
            // formerly focused view if no group has the focus now.
            if (view != null) {
                WmiMathDocumentView documentView = view.getDocumentView();
                if (documentView != null) {
                    documentView.repaint();
                }
            } else if (WmiExecutionGroupView.focusedGroup != null) {
                WmiMathDocumentView documentView = WmiExecutionGroupView.focusedGroup.getDocumentView();
                if (documentView != null) {
                    documentView.repaint();
                }
            }
            WmiExecutionGroupView.focusedGroup = view;
        }
    }

    /**
     * The bracket is hidden if the worksheet hides "Group Range", or if an enclosing table hides
     * group brackets. Requires the read lock.
     */
    protected boolean showRange() throws NoReadAccessException {
        boolean showRange = true;

        this.verifyReadLock();
        DocumentModel groupOwner = this.getModel().getOwner();
        if (groupOwner instanceof WorksheetModel) {
            showRange = (((WorksheetModel)groupOwner).isHidden("Group Range") ? false : true); //$NON-NLS-1$
        }
        
        if (showRange) {
	        WmiTableView table = (WmiTableView)WmiViewUtil.findAncestorOfTag(this, ModelType.TABLE);
	        
	        if (table != null) {
	        	showRange = table.isGroupBracketVisible();
	        }
        }

        return showRange;
    }

    /**
     * Determines whether the marker is shown at the group bracket level.
     * 
     * @return <code>true</code> if the marker should be visible; <code>false</code>
     *         otherwise.
     */
    boolean hasMarker() {
        return markerVisible;
    }

    /**
     * @return boolean found output formatting
     */
    public boolean hasNumericFormatting() {
        final ExecutionGroup group = (ExecutionGroup)getModel();
        String attr = null;
        
        // If the read lock is not acquired, attr stays null and the result is false.
        if (ModelLock.acquireRead(group, false)) {
	        try {
	        	attr = (String)group.getAttributes().getAttribute("outputmask"); //$NON-NLS-1$
	        } catch (NoReadAccessException e) {
	            ExceptionDialog.report(e);
	        } finally {
	        	ModelLock.releaseRead(group);
	        }
        }
        
        // A null or empty output mask both count as no numeric formatting.
        return !((attr == null) || (attr.equals(""))); //$NON-NLS-1$
    }

    /**
     * Compute label width.
     * 
     * @return int
     */
    public int getLabelMarginWidth() {
        // When labels are hidden, no margin is reserved at all.
        if (!worksheetLabelsVisible()) {
            return 0;
        }
        int zoom = this.getZoomFactor();
        int defaultWidth = getMinimumLabelWidthAtZoom(zoom);
        
        // With no label, or labels disabled, -1 forces the "(0000)" minimum. For an advance of 30
        // and a minimum of 42, the result is 44.
        int width = (labelDisplay != null && labelEnabled) ? labelDisplay.getAdvance() : -1;
        width = width < defaultWidth ? defaultWidth : width;
        // two pixels of space between the labels and the rest of the worksheet
        return width + 2;
    }

    /**
     * Does this group have the focus?
     */
    public boolean hasFocus() {
        return WmiExecutionGroupView.focusedGroup == this;
    }
    
    /**
     * Returns <code>true</code> if the associated model is set
     * to autoexecute.  If the model is not a
     * <code>CellVisibility</code>, <code>false</code> is returned.
     * 
     * @return <code>true</code> if the group is set to autoexecute;
     *         <code>false</code> if not
     */
    public boolean isAutoexecute() throws NoReadAccessException
    {
        // The result is the model's CellVisibility.isVisible(), and false for any other model
        // type.
        boolean result = false;

        ModelNode model = getModel();
        if (model instanceof CellVisibility)
        {
            result = ((CellVisibility)model).isVisible();
        }

        return result;
    }

    private FontRun getCurrentLabelDisplay() {
        return labelDisplay;
    }

    public void draw(Graphics g, WmiRenderPath context, Rectangle allocation) {
        // The stub is drawn after the contents so that the bracket and label sit on top of them.
        super.draw(g, context, allocation);
        drawStub(g, context, allocation);
    }
    
    /**
     * Draws a range and label for this group.
     * 
     * @param g the graphics under which drawing is performed
     * @param context the context in which drawing is performed
     * @param allocation bounds allocated to the view
     */
    public void drawStub(Graphics g, WmiRenderPath context, Rectangle allocation) {
        int x = context.getHorizontalOffset();
        int y = context.getVerticalOffset();

        Color oldColor = g.getColor();

        // The bracket is drawn in black first. Any part covered by the selection highlight is then
        // redrawn in the selection color, clipped to the highlight.
        if (rangeVisible) {
            g.setColor(Color.BLACK);
            drawBracket(g, x, y);
            
            WmiSelection sel = context.getSelection();
	        WmiHighlightPainter highlighter = (sel != null ? sel.getSelectionHighlighter() : null);
	        if (highlighter != null) {
	            // The highlight is sampled at the bracket's horizontal center.
	            int pos = x + this.horizontalOffset + bracketWidth / 2;
	            int top = highlighter.getTopBoundary(pos);
	            int bottom = highlighter.getBottomBoundary(pos);
	            
	            // The bracket is only recolored when the highlight overlaps this group's vertical
	            // extent.
	            if (top < this.verticalOffset + y + this.height && 
	            	bottom > this.verticalOffset + y) {
	                Rectangle bounds = new Rectangle(this.horizontalOffset + x, 
	                								 top, 
	                								 bracketWidth, 
	                								 bottom - top + 1);
	                
		            WmiMathDocumentView docView = (WmiMathDocumentView)this.getDocumentView();
		            
		            if (docView != null) {
		            	g.setColor(docView.getColor(3));
		            	// The clip is saved and restored so that later drawing is not confined to
		            	// the bracket bounds.
		            	Shape clip = g.getClip();
		            	g.setClip(bounds);
		            	drawBracket(g, x, y);
		            	g.setClip(clip);
		            }
	            }
	        }
        }

        // drawLabel expects the context at this group's origin, because labeledView offsets are
        // relative to it.
        context.push(this.horizontalOffset, this.verticalOffset);
        
        drawLabel(g, context, this, labeledView);
        
        context.pop();
        g.setColor(oldColor);
    }

    /**
     * Draws a "[" shape: top bar, vertical bar, bottom bar, inset one pixel from the group's top
     * and bottom.
     */
    private void drawBracket(Graphics g, int x, int y) {
        // draw the range bar
        g.drawLine(x + this.horizontalOffset, 
        		   y + this.verticalOffset + 1, 
        		   x + this.horizontalOffset + bracketWidth, 
        		   y + this.verticalOffset + 1);

        g.drawLine(x + this.horizontalOffset, 
     		       y + this.verticalOffset + 1, 
     		       x + this.horizontalOffset, 
                   y + this.verticalOffset + this.height - 1);
        
        g.drawLine(x + this.horizontalOffset, 
        		   y + this.verticalOffset + this.height - 1, 
        		   x + this.horizontalOffset + bracketWidth, 
        		   y + this.verticalOffset + this.height - 1);
    }

    /**
     * This is zero when the range is hidden, since bracketWidth is then 0.
     */
    public int getLeftIndent() {
        // we have to reserve room for the range bar
        return bracketWidth;
    }

    public int getTopMargin() {
        // 2 pixels at 100% zoom, with integer division: zoom 150 gives 3 and zoom 40 gives 0.
        return 2 * this.getZoomFactor() / 100;
    }

    public void layoutView() throws NoReadAccessException {
        // Must run first, because layoutGroupLabel reads the labelEnabled value set here.
        ExecutionGroup group = this.syncViewPropertiesWithModel();
        
        // if the label's dimensions have changed, the layout must
        // be invalidated
        boolean invalidateLayout = this.layoutGroupLabel(group);
        
        if (invalidateLayout) {
            // The layout must be invalidated before layoutGroupContents, which only recomputes the
            // bracket and labeled view when the layout is invalid.
            this.markInvalid(1);
        }

        this.layoutGroupContents(group);
        
        WmiLayoutDecorator decorator = getDocumentView().getLayoutDecorator();
        
        if (decorator instanceof WmiMarkerLayoutDecorator) {
        	WmiMarkerLayoutDecorator markers = (WmiMarkerLayoutDecorator)decorator;
        	// Old markers are removed first so that flags from a previous layout do not linger.
        	markers.removeMarkers(this);
        	
            if (this.isAutoexecute()) {
                markers.addMarker(this, 2);
            }
            if (this.hasNumericFormatting()) {
                markers.addMarker(this, 16);
            }
            if ((this.getParentView() instanceof WmiPresentationBlockView) && 
            	(getModel() instanceof ExecutionGroup) &&
            	((ExecutionGroup)getModel()).needsPresentationMarker()) {
            	markers.addMarker(this, 32);
            }
        }
        
        super.layoutView();
    }

    private ExecutionGroup syncViewPropertiesWithModel() throws NoReadAccessException {
        // Reset so that a non-group model shows no marker; labelEnabled keeps its previous value
        // in that case.
        this.markerVisible = false;
        ExecutionGroup group = null;
        ModelNode groupNode = this.getModel();

        if (groupNode instanceof ExecutionGroup) {
            group = (ExecutionGroup)groupNode;
        }

        if (group != null) {
            this.markerVisible = group.isVisible();
            this.labelEnabled = group.isLabelEnabled();
        }
        return group;       
    }

    private boolean layoutGroupLabel(ExecutionGroup group) throws NoReadAccessException {
    	int previousWidth = -1, previousHeight = -1;
    	
        if (labelDisplay != null) {
        	previousWidth = labelDisplay.getAdvance();
        	previousHeight = labelDisplay.getHeight();
        }

        String newLabelText = null;
        
        if (group != null) {
            newLabelText = group.getLabel();
        }

        int newZoom = this.getZoomFactor();
        // This local shadows the field. The font is compared by identity below, so a new Font
        // instance forces a rebuild.
        Font labelFont = group != null ? WmiLabelView.getLabelFont(group.getOwner(), newZoom, this.getDocumentView().isPrintView()) : null;

        // The label run is rebuilt when the text, zoom, enabled flag or font differs.
        // lastLabelEnabled still holds the previous value here.
        if (!this.labelText.equals(newLabelText) || 
            this.labelZoom != newZoom ||
        	this.lastLabelEnabled != labelEnabled ||
        	this.labelFont != labelFont) {

            if (newLabelText != null && group != null) {
                labelDisplay = FontRun.create(newLabelText,
                                              labelFont,
                                              this.getDocumentView());
                this.labelText = newLabelText;
                this.labelZoom = newZoom;
                this.labelFont = labelFont;
            } else {
                // The display is cleared, but labelText, labelZoom and labelFont keep their last
                // values.
                labelDisplay = null;
            }
        }

        // With no label run, this always reports a change.
        boolean changed = true;

        if (labelDisplay != null) {
        	changed = (labelDisplay.getAdvance() != previousWidth || labelDisplay.getHeight() != previousHeight || this.lastLabelEnabled != labelEnabled);
        }
        // Updated only after both comparisons above have used the previous value.
        this.lastLabelEnabled = labelEnabled;

        return changed;
    }

    protected WmiPositionedView findLabeledView(ExecutionGroup group) throws NoReadAccessException {
        if (group != null && group.hasLabeledOutput()) {
            // the label belongs to the group's last output
            return (WmiPositionedView)WmiViewUtil.findLastDescendantOfTag(this, ModelType.OUTPUT);
        }
        else {
            return null;
        }
    }

    private void layoutGroupContents(ExecutionGroup group) throws NoReadAccessException {
        if (!this.isLayoutValid()) {
            this.rangeVisible = this.showRange();
            // 5 pixels at 100% zoom, for example 10 at zoom 200, and 0 when the range is hidden.
            this.bracketWidth = (this.rangeVisible ? 5 * this.getZoomFactor() / 100 : 0);
            this.labeledView = this.findLabeledView(group);
            FontRun labelDisplay = this.getCurrentLabelDisplay();

            if (labelDisplay != null && this.labeledView != null) {
                // Repaints a label-sized area where the label is drawn, right-aligned inside the
                // labeled view at its baseline, so the area is refreshed after the layout changes.
                Point loc = WmiViewUtil.getAbsoluteOffset(this.labeledView);
                int printY = loc.y + this.labeledView.getBaseline();
                int printX = loc.x + this.labeledView.getWidth() - labelDisplay.getAdvance() - 1;
                
                WmiMathDocumentView documentView =(WmiMathDocumentView) this.getDocumentView();
                
                if (documentView != null) {
	                documentView.repaint(printX,
	                                                   printY - labelDisplay.getAscent(),
	                                                   labelDisplay.getAdvance(),
	                                                   labelDisplay.getHeight());
                }
            }            
        }
    }
    
    /**
     * Returns the width of the text "(0000)" in the label font at the
     * given zoom, which is used as the minimum label width.
     */
    private int getMinimumLabelWidthAtZoom(int zoom) {
        // Returns -1 if no font can be found.
        Font current = null;
        int minimumWidth = -1;
        
        ModelNode model = this.getModel();
        DocumentModel owner = (model != null ? (DocumentModel)model.getOwner() : null);
        
        if (owner != null) {
        	current = WmiLabelView.getLabelFont(owner, zoom, this.getDocumentView().isPrintView());
        }
        
        // Falls back to the default text style font when the owner has no label font.
        if (current == null) {
        	current = FontManager.getCachedFont(TextStyle.DEFAULT, zoom, this.getDocumentView().isPrintView());
        }
        
        FontRun labelString = null;
        
        if (labelString == null && current != null) {
        	labelString = FontRun.create("(0000)", current, null); //$NON-NLS-1$
        }
        
        if (labelString != null) {
        	minimumWidth = labelString.getAdvance();
        }
        
        return minimumWidth;
    }

    public void release() {
        // Releasing without an argument always refreshes.
        this.release(true);
    }
    
	public void release(boolean refresh) {
	   WmiMathDocumentView documentView = this.getDocumentView();
	   WmiLayoutDecorator decorator = documentView != null ? documentView.getLayoutDecorator() : null;
	   
	   if (decorator instanceof WmiMarkerLayoutDecorator) {
	       WmiMarkerLayoutDecorator markers = (WmiMarkerLayoutDecorator) decorator;
	       // Markers are removed so that the decorator keeps no entries for a released view.
	       markers.removeMarkers(this);
	   }
	   
	   labelDisplay = null;
	   labeledView = null;
	   labelText = null;
	
	   // The superclass is released last, after this view's own state is cleared.
	   super.release(refresh);
	}
}
