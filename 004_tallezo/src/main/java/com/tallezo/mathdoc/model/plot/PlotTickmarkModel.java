package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;
import com.tallezo.util.WmiSearchVisitor;

import java.awt.geom.Point2D;

/**
 * Tickmark label model. The tick value and label live in the attribute set. Visibility and the
 * custom flag are plain fields, carried through the pending copy and the undo edit.
 */
public class PlotTickmarkModel extends AbstractPlotModel
{
    private boolean isVisible;
    /**
     * Coordinate on the axis the tick does not mark. It is not an attribute, not copied in
     * prepareForEditCommit and not restored by undo.
     */
    private double otherAxisPosition;

    // Format mask applied to numeric tickmark labels, or the empty string.
    private String formatMask;

    // Whether numeric tickmark labels are built using engineering notation.
    private boolean useEngineeringNotation;

    private boolean isCustomTick;
    
    public PlotTickmarkModel(WmiMathDocumentModel doc)
    {
        super(doc);
        this.isVisible = false;
        this.formatMask = "";
        this.useEngineeringNotation = false;
        this.isCustomTick = false; // this is false by default unless the user explicitly specifies that it is.
    }


    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag()
    {
        return PlotModelTag.PLOT_TICKMARK;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiModel#createCompatibleAttributeSet()
     */
    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        return new PlotTickmarkAttributeSet();
    }

    private PlotCoordinate getAxis() throws WmiNoReadAccessException {
        PlotCoordinate coordinate = null;
        // With no PLOT_2D_AXIS ancestor this returns null, and callers then take their
        // non-matching branch.
        AbstractPlot2DAxisMarkerModel axis = (AbstractPlot2DAxisMarkerModel)WmiModelUtil.findAncestorOfTag(this, PlotModelTag.PLOT_2D_AXIS);
        if (axis != null){
            coordinate = axis.getAxis();
        }
        return coordinate;
    }
    
    /**
     * A null point is ignored and leaves the position unchanged.
     */
    public void setPosition(Point2D point) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (point != null){
            setPosition(point.getX(), point.getY());
        }
    }
    
    public void setPosition(double x, double y) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        PlotCoordinate axis = getAxis();
        // On the X axis, x is the tick value and y the other coordinate. Any other axis, or none
        // found, swaps them.
        if (axis == PlotCoordinate.X_COORDINATE){
            setPosition(x);
            otherAxisPosition = y;
        } else {
            setPosition(y);
            otherAxisPosition = x;
        }
    }

    /**
     * Sets only the value along the axis and leaves otherAxisPosition as it was.
     */
    public void setPosition(double pos) throws WmiNoWriteAccessException
    {
        verifyWriteLock();
        addAttribute(PlotTickmarkAttributeSet.TICK_VALUE_KEY, new Double(pos));
    }

    public void setOtherAxisPosition(double otherPos)
    {
        this.otherAxisPosition = otherPos;
    }
    
    public Point2D getPosition() throws WmiNoReadAccessException
    {
        verifyReadLock();
        PlotTickmarkAttributeSet attributes = (PlotTickmarkAttributeSet) getAttributesForRead();
        PlotCoordinate axis = getAxis();
        // Only a Y axis puts the tick value in y. An X axis, or none found, puts it in x.
        if (axis == PlotCoordinate.Y_COORDINATE) {
            return new Point2D.Double(this.otherAxisPosition, attributes.getValue());
        } else {
            return new Point2D.Double(attributes.getValue(), this.otherAxisPosition);
        }     
    }

    public double getPositionOnAxis() throws WmiNoReadAccessException {
        verifyReadLock();
        PlotTickmarkAttributeSet attributes = (PlotTickmarkAttributeSet)getAttributesForRead();
        return attributes.getValue();
    }
    
    public void setExplicitLabel(Object label) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        PlotTickmarkAttributeSet attributes = (PlotTickmarkAttributeSet) getAttributesForRead();
        Object oldLabel = attributes.getLabel();
        
        // This compares references, so an equal but distinct label object is still stored again.
        if (oldLabel != label) {
            addAttribute(PlotTickmarkAttributeSet.TICK_LABEL_KEY, label);
        }
    }

    /**
     * @return True if this is a custom tickmark, otherwise false.
     */
    public boolean isCustomTickmark() {
        return this.isCustomTick;
    }
    
    /**
     * @param isCustomTickmark  True if this is a custom tickmark, otherwise false.
     */
    public void setCustomTickmark(boolean isCustomTickmark) {
        // Written directly, with no write-lock check and no pending copy.
        this.isCustomTick = isCustomTickmark;
    }
    
    /**
     * Store the format mask string associated with this tickmark's label (or the empty string).
     * @param formatString   The format mask string, or null for the empty string.
     */
    public void setFormatMask(final String formatString) {
        // Null becomes the empty string, and an empty mask stays empty with no negative section
        // added.
        final String formatMaskStr = (formatString != null) ? formatString : "";
        
        final StringBuffer formatMaskBuf = new StringBuffer(formatMaskStr);
        if (formatMaskBuf.length() > 0) {
            // Ensure that up to two exponent fields following 'E' carry a sign; '-' is inserted
            // where none is given.
            int idxE = formatMaskBuf.indexOf("E");
            // An 'E' at index 0 is not treated as an exponent field.
            if (idxE > 0) {
                char ch = formatMaskBuf.charAt(idxE+1);
                if (ch != '-' && ch != '+') {
                    formatMaskBuf.insert(idxE+1, '-');
                    ++idxE;                    
                }
                // The search starts after the first exponent's sign, so it only finds a later 'E',
                // such as one in a user-given second pattern.
                int idxE2 = formatMaskBuf.indexOf("E", idxE+1);
                if (idxE2 > 0) {
                    ch = formatMaskBuf.charAt(idxE2+1);
                    if (ch != '-' && ch != '+') {
                        formatMaskBuf.insert(idxE2+1, '-');
                    }
                }
            }

            // Without a separate pattern for negative numbers, append one built from the same mask
            if (formatMaskBuf.indexOf(";") < 0) {
              final String formatStr = formatMaskBuf.toString();
              formatMaskBuf.append(";-");
              formatMaskBuf.append(formatStr);
            }
        }
        
        this.formatMask = formatMaskBuf.toString();
    }

    /**
     * Set whether this tickmark's numeric label should be created using engineering notation.
     * @param engNotation True if this tickmark's label should be displayed using engineering notation.
     */
    public void setEngineeringNotation(boolean engNotation) {
        this.useEngineeringNotation = engNotation;
    }

    
    /**
     * create the axis text label from the tickmark's label or value
     */
    public void createLabel() throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // Existing children are removed so that repeated calls replace the label rather than add
        // another.
        if (getChildCount() > 0) {
            try {
                removeChildren(0, getChildCount());
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }
        }

        PlotTickmarkAttributeSet attributes = (PlotTickmarkAttributeSet)getAttributesForRead();
        Object labelObj = attributes.getLabel();
        WmiModel model = null;
        WmiFontAttributeSet fontAttrs = new WmiFontAttributeSet();
        ((PlotAttributeSet)getAttributesForRead()).updateFontAttributes(fontAttrs);
        WmiMathDocumentModel doc = getDocument();
        try {
            // Only labels built from math get the format mask and engineering notation. Text
            // labels are shown as given.
            if (labelObj == null) {
                // The default is for there to have been no tickmark label specified.
                // In this case construct a label from the tickvalue.
                Dag value = DagUtil.createDoubleDag(attributes.getValue());
                WmiMathContext fontAttrsMathCtx = new WmiMathContext(fontAttrs);
                fontAttrsMathCtx.setFormatMask(this.formatMask);
                fontAttrsMathCtx.setApplyNumericFormattingOnBuild(true);
                fontAttrsMathCtx.setEngineeringNotation(this.useEngineeringNotation);
                model = WmiMathFactory.createMathModel(doc, value, fontAttrsMathCtx);
            } else if (labelObj instanceof Dag) {
                if (DagUtil.isString((Dag) labelObj)) {
                    // A string dag becomes a WmiTextModel
                    model = new WmiTextModel(doc, ((Dag) labelObj).getData());
                } else {
                    // Otherwise build a typeset model from the math.
                    WmiMathContext fontAttrsMathCtx = new WmiMathContext(fontAttrs);
                    fontAttrsMathCtx.setFormatMask(this.formatMask);
                    fontAttrsMathCtx.setApplyNumericFormattingOnBuild(true);
                    fontAttrsMathCtx.setEngineeringNotation(this.useEngineeringNotation);
                    model = PlotFactory.createTypesetModelFromMath(getDocument(), (Dag) labelObj,
                            fontAttrsMathCtx, false);
                }
            } else {
                // Any other label is shown as text, unless it is the "_#_" placeholder.
                if (labelObj != "_#_") {
                    String label = String.valueOf(labelObj);
                    model = new WmiTextModel(doc, label);
                }
            }
        } catch (Exception e) {
            // The model is assigned last in each branch, so a failure leaves it null and the tick
            // gets no label.
            WmiErrorLog.log(e);
        }

        if (model != null) {
            // Italic and bold are forced onto every model in the built tree, overriding whatever
            // the builder set.
            WmiModelUtil.visitModels(model, new StyleSetter(fontAttrs.isItalic(), fontAttrs.isBold()));
            appendChild(model);
        }
    }

    /**
     * create an undoable edit for this tickmark model
     */
    public WmiUndoableEdit createUndoableEdit()
    {
        return new PlotTickmarkUndoableEdit(this);
    }

    /**
     * Returns whether the tickmark text will be painted
     */
    public boolean isVisible() throws WmiNoReadAccessException {
        // Reading visibility requires the read lock.
        verifyReadLock();
        return isVisible;
    }

    /**
     * Sets whether the tickmark text will be painted
     */
    public void setVisible(boolean isVisible) throws WmiNoWriteAccessException
    {
        // An unchanged value returns before the write-lock check.
        if (isVisible != this.isVisible) {
            // before changing any values, make sure we can write to the model
            verifyWriteLock();
            
            // keep the value pending specific until the next prepareForEditCommit()
            PlotTickmarkModel model = (pending != null) ? (PlotTickmarkModel) pending : this;
            model.isVisible = isVisible;
        }
    }

    /**
     * Only visibility and the custom flag are copied back from the pending copy. The position,
     * format mask and engineering notation are not.
     */
    public void prepareForEditCommit() throws WmiNoUpdateAccessException {
        super.prepareForEditCommit();
        if (pending != null) {
            PlotTickmarkModel sourcePending = (PlotTickmarkModel) pending;
            this.isVisible = sourcePending.isVisible;
            this.isCustomTick = sourcePending.isCustomTick;
        }
    }

    /**
     * Undo and redo capture and restore only isCustomTick and isVisible. Attribute changes are
     * left to the composite edit base class.
     */
    private final static class PlotTickmarkUndoableEdit extends
            WmiAbstractArrayCompositeModel.WmiUndoableCompositeModelEdit {
        private boolean oldIsVisible;
        private boolean newIsVisible;

        // Also keep track of whether this labelModel was a custom tickmark or not:
        private boolean oldIsCustomTick;
        private boolean newIsCustomTick;
        
        protected PlotTickmarkUndoableEdit(PlotTickmarkModel model) {
            super(model);
        }

        /**
         * Restores the values captured after the update.
         */
        protected void applyPostupdateValues() throws WmiNoUpdateAccessException {
            PlotTickmarkModel textModel = (PlotTickmarkModel) getModel();
            // Restore the "custom" attribute of the tickmark:
            textModel.isCustomTick = newIsCustomTick;
            textModel.isVisible = newIsVisible;
        }

        /**
         * Restores the values captured before the update.
         */
        protected void applyPreupdateValues() throws WmiNoUpdateAccessException {
            PlotTickmarkModel textModel = (PlotTickmarkModel) getModel();
            // Restore the custom attribute to this tickmark:
            textModel.isCustomTick = oldIsCustomTick;
            textModel.isVisible = oldIsVisible;
        }

        /**
         * This scoops up the data and travels along in the undoable edit.
         */
        protected void setPostupdateProperties() {
            PlotTickmarkModel textModel = (PlotTickmarkModel) getModel();
            this.newIsCustomTick = textModel.isCustomTick;
            this.newIsVisible = textModel.isVisible;
        }

        /**
         * This scoops up the data and travels along in the undoable edit.
         */
        protected void setPreupdateProperties() {
            PlotTickmarkModel textModel = (PlotTickmarkModel) getModel();
            this.oldIsCustomTick = textModel.isCustomTick;
            this.oldIsVisible = textModel.isVisible;
        }
        
    }

    /**
     * Sets the italic and bold attributes on each visited model. Write-lock failures are logged
     * and that model is skipped.
     */
    private static class StyleSetter implements WmiSearchVisitor
    {

        private boolean italic;
        private boolean bold;

        public StyleSetter(boolean isItalic, boolean isBold)
        {
            this.italic = isItalic;
            this.bold = isBold;
        }

        public int visitMatch(Object obj)
        {
            WmiModel model = (WmiModel) obj;
            try {
                model.addAttribute(WmiFontAttributeSet.ITALIC_KEY, italic);
                model.addAttribute(WmiFontAttributeSet.BOLD_KEY, bold);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
            // Returns 0 for every match.
            return 0;
        }
    }
}
