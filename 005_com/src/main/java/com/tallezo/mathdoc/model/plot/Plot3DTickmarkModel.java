/*
 * Models one tickmark of a 3D plot axis. The tick value and optional label are stored as
 * attributes. The tick's 3D point is built by writing that value into a stored coordinate triple,
 * on the axis of the nearest enclosing PlotAxisModel. createLabel rebuilds the tick's child model
 * from the label, or from the value formatted through the mask prepared by setFormatMask. The
 * visibility and custom-tick flags are plain fields: while an edit is pending they are written to
 * the pending copy, copied back in prepareForEditCommit, and recorded before and after by
 * PlotTickmarkUndoableEdit for undo and redo.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;
import com.tallezo.util.WmiSearchVisitor;

public class Plot3DTickmarkModel extends AbstractPlotComponentModel implements PlotTickmarkModel {

    static final float TICK_SIZE = 0.5f;

    /**
     * Mask passed to the math builder when the numeric label is built; it is empty until
     * setFormatMask is called, and createLabel also scans it for 'E' or 'e' to decide between an
     * integer and a floating-point label.
     */
    private String formatMask = "";
    private boolean isFormatUserSpecified = false;
    private boolean useEngineeringNotation = false;
    
    /**
     * Full x, y, z point of the tick before its own coordinate is applied; setOtherAxisPosition
     * must have been called before getPosition, which clones this array.
     */
    private double[] otherAxisPosition;
    private boolean isCustomTick = false;
    
    /**
     * Starts false; written through setVisible, which targets the pending copy during an edit, and
     * read back only under a read lock.
     */
    private boolean isVisible = false;
    
    private PlotCoordinateSystem coordinateSystem = PlotCoordinateSystem.cartesianCoordinateSystem;

    public Plot3DTickmarkModel(WmiMathDocumentModel model) {
        super(model);
    }

    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_3D_TICKMARK;
    }

    protected PlotAttributeSet createCompatibleAttributeSet() {
        return new PlotTickmarkAttributeSet();
    }

    /**
     * Walks up the model tree to the first PlotAxisModel ancestor and returns its axis, or null
     * when the tick is not inside an axis model.
     */
    private GfxDimension getAxis() throws WmiNoReadAccessException {
        GfxDimension axis = null;
        PlotAxisModel axisModel = (PlotAxisModel)WmiModelSearcher.findFirstAncestor(this, 
                WmiModelSearcher.matchModelClass(PlotAxisModel.class));
        if (axisModel != null) {
            axis = axisModel.getAxis();
        }
        return axis;
    }

    public void setPosition(double position) throws WmiNoWriteAccessException {
        verifyWriteLock();

        // Stored as the tick value attribute; getPosition and createLabel both read it back
        // through getValue().
        addAttribute(PlotTickmarkAttributeSet.TICK_VALUE_KEY, new Double(position));
    }
    
    public void setOtherAxisPosition(double[] pos) {
    	otherAxisPosition = pos; 
    }

    public double[] getPosition() throws WmiNoReadAccessException {
        verifyReadLock();

        PlotTickmarkAttributeSet ta = (PlotTickmarkAttributeSet)this.getAttributesForRead();
        // Works on a clone so the stored triple keeps the other-axis coordinates, e.g. stored (1,
        // 2, 3) with the tick on the Y axis and value 5 returns (1, 5, 3). With no axis ancestor
        // the copy is returned unchanged.
        double[] position = otherAxisPosition.clone();
        double currentValue = ta.getValue();
        if (getAxis() == GfxDimension.X_DIMENSION) {
        	position[0] = currentValue;
        } else if (getAxis() == GfxDimension.Y_DIMENSION) {
        	position[1] = currentValue;
        } else if (getAxis() == GfxDimension.Z_DIMENSION) {
        	position[2] = currentValue;
        }
        
        return position;
    }

    
    /**
     * The check uses reference equality, so an equal but distinct label object still replaces the
     * attribute.
     */
    public void setExplicitLabel(Object label) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (((PlotTickmarkAttributeSet)this.getAttributesForRead()).getLabel() != label){
            this.addAttribute(PlotTickmarkAttributeSet.TICK_LABEL_KEY, label); //fires an update event
        }

    }
    
    public boolean isCustomTickmark() {
        return this.isCustomTick;
    }    
    
    public void setCustomTickmark(boolean customTick) {
            // During a pending edit the flag goes to the pending copy; prepareForEditCommit copies
            // it onto this model.
            Plot3DTickmarkModel model = (pending != null ? (Plot3DTickmarkModel) pending : this);
            model.isCustomTick = customTick;
       
    }
    /**
     * This prepares the formatting mask to be applied during label evaluation. In general we
     * want to make sure that all exponents are negative. A negative subpattern is appended
     * when the mask does not already contain one.
     */
    public void setFormatMask(String format,
                            boolean userSpecified)
    {
        // A null format is treated as empty, and an empty mask is stored as is, without a negative
        // subpattern.
        String properFormat = format != null ? format : "";
        StringBuffer buffer = new StringBuffer(properFormat);
        int exponentIndex = -1;
        int nextCharacter = -1;
        
        // Make sure all the exponents are negative. This has the side effect
        // of removing the E+ numbers notation.
        if (buffer.length() > 0) {
            exponentIndex = buffer.indexOf("E");
            // An 'E' at index 0 or as the last character is left alone. Example: "0.00E0" gets a
            // '-' inserted to become "0.00E-0", while "0E+2" keeps its '+'.
            if (exponentIndex > 0 && exponentIndex + 1 < buffer.length())
            {
                nextCharacter = buffer.charAt(exponentIndex + 1);
                if (nextCharacter != '-' && nextCharacter != '+')
                {
                    buffer.insert(exponentIndex + 1, '-');
                    // We move the pointer over by one so it still points to the 'e'
                    exponentIndex ++;
                }
                
                // Only one more 'E' after the first is examined, which covers the negative
                // subpattern of a mask such as "0E0;-0E0" becoming "0E-0;-0E-0".
                exponentIndex = buffer.indexOf("E", exponentIndex + 1);
                if (exponentIndex > 0 && exponentIndex + 1 < buffer.length())
                {
                    nextCharacter = buffer.charAt(exponentIndex + 1);
                    if (nextCharacter != '-' && nextCharacter != '+')
                    {
                        buffer.insert(exponentIndex + 1, '-');
                    }
                }
            }
            
            // We need to support 123 == -123, but we need to preserve the
            // symbol that is being bound to the value
            if (buffer.indexOf(";") < 0) {
                String oldFormat = buffer.toString();
                buffer.append(";-");
                buffer.append(oldFormat);
            }
        }
        
        formatMask = buffer.toString();
        isFormatUserSpecified = userSpecified;
    }

    /**
     * This specifies whether the labels for the given tickmarks should be
     * displayed in engineering notation.
     * 
     */
    public void setEngineeringNotation(boolean engineeringNotation)  {
        
        useEngineeringNotation = engineeringNotation;
    }


    public void createLabel() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Old children are removed first so repeated calls replace the label instead of stacking
        // several.
        if (getChildCount() > 0) {
            try {
                this.removeChildren(0, getChildCount());
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }
        }

        PlotTickmarkAttributeSet  ta = (PlotTickmarkAttributeSet)this.getAttributesForRead();
        Object label = ta.getLabel();
        WmiModel childModel = null;
        WmiFontAttributeSet fas = new WmiFontAttributeSet();
        
        ((PlotAttributeSet)this.getAttributesForRead()).updateFontAttributes(fas);
        
        WmiMathDocumentModel doc = getDocument();
        try {
            if (label == null) {
                boolean isExponent = 
                    formatMask.indexOf("E") >= 0 ||
                    formatMask.indexOf("e") >= 0;
                double num = ta.getValue();                 
                Dag dag = null;
                // Whole values inside the long range with no exponent in the mask and no
                // user-specified format become integer dags, e.g. 3.0 is shown as 3. Values such
                // as 2.5, or any value when the format is user-specified, are built as doubles and
                // formatted with the mask.
                if (num < Long.MAX_VALUE && num > Long.MIN_VALUE && 
                    Math.floor(num) == num && !isExponent && !isFormatUserSpecified) {
                    dag = DagUtil.createIntDag((long)num);
                } else {
                    dag = DagUtil.createDoubleDag(num);
                }
                
                WmiMathContext buildContext = new WmiMathContext(fas);
                buildContext.setFormatMask(formatMask);
                buildContext.setApplyNumericFormattingOnBuild(true);
                buildContext.setEngineeringNotation(useEngineeringNotation);
                // Locale separators are used only for user-specified formats; explicit non-string
                // labels below always turn them off.
                buildContext.setUseLocalSeparators(isFormatUserSpecified);
                buildContext.setDoModuleNameCheck(false);
                childModel = WmiMathFactory.createMathModel(doc, dag, buildContext);                
            } else if (label instanceof Dag) {
                // String dags become plain text; other dags are typeset as a paragraph.
                if (DagUtil.isString((Dag)label)) {
                    childModel = new WmiTextModel(doc, ((Dag)label).getData());
                    childModel.addAttributes(fas);
                } else {
                    WmiMathContext buildContext = new WmiMathContext(fas);
                    buildContext.setFormatMask(formatMask);
                    buildContext.setApplyNumericFormattingOnBuild(true);
                    buildContext.setEngineeringNotation(useEngineeringNotation);
                    buildContext.setUseLocalSeparators(false);
                    buildContext.setDoModuleNameCheck(false);
                    Dag dag = null;
                    // For a _TYPESET function only its argument at child index 1 is typeset.
                    if (DagUtil.isFunctionNamed((Dag)label, "_TYPESET")) {
                        dag = ((Dag)label).getChild(1);
                    } else {
                        dag = (Dag)label;
                    }
                    childModel = PlotFactory.createTypesetParagraph(getDocument(), dag, buildContext, false);
                }
            } else if (label == "_#_") {
                // do nothing.
                // do not create a childModel.
            } else {
                // Any other label is turned into text through String.valueOf.
                assert(label instanceof String) : "Tickmark label is not a DAG or String.";
                String text = String.valueOf(label);
                childModel = new WmiTextModel(doc, text);
                childModel.addAttributes(fas);
            }
        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
        
        if (childModel != null)
        {
            // Forces the italic and bold settings onto every node of the new subtree, so nested
            // math models take the tick's style rather than their own defaults.
            WmiModelSearcher.visitDepthFirst(childModel, new StyleSetter(fas.isItalic(), fas.isBold())); 
            this.appendChild(childModel);
        }
    }
    
    public WmiUndoableEdit createUndoableEdit() {
        return new PlotTickmarkUndoableEdit(this);
    }

    public boolean isVisible() throws WmiNoReadAccessException {
        verifyReadLock();
        return isVisible;        
    }
    
    /**
     * Visitor that writes the same italic and bold values on each model it is given; a failed
     * write is logged and the walk goes on.
     */
    private static class StyleSetter implements WmiSearchVisitor {
        private boolean italic;
        private boolean bold; 
        
        public StyleSetter(boolean _italic, boolean _bold) {
            italic = _italic;
            bold = _bold;
        }
        
        public int visitMatch(Object match) {            
            // Apply the italic and bold settings to every match.
            WmiModel model = (WmiModel) match;
            try {  
            	model.addAttribute(WmiFontAttributeSet.ITALIC_KEY, italic);
                model.addAttribute(WmiFontAttributeSet.BOLD_KEY, bold);
            } catch (WmiNoWriteAccessException ex) {
                WmiErrorLog.log(ex);
            }

            return 0;
        }
    }
    
    public void setVisible(boolean visible) {
    	// While an edit is pending, the change goes to the pending copy and reaches this model in
    	// prepareForEditCommit(). The early return below compares against the pending copy's value
    	// when one exists.
    	Plot3DTickmarkModel model = (pending != null ? (Plot3DTickmarkModel) pending : this);
    	if (visible == model.isVisible) {
    		return;
    	}
        model.isVisible = visible;
    }
    
    /**
     * Copies the pending visibility and custom tickmark state into this model before commit.
     */
    public void prepareForEditCommit() throws WmiNoUpdateAccessException {
        // The base commit runs first, then the flags kept only on the pending copy are pulled
        // across, since these fields are not attributes.
        super.prepareForEditCommit();
        if (this.pending != null) {
            // pull the data from the temp object we had stored
            Plot3DTickmarkModel model = (Plot3DTickmarkModel)this.pending;
            this.isVisible = model.isVisible;
        	this.isCustomTick = model.isCustomTick;
        }
    }
    
    /**
     * Captures the visible and custom-tick flags before and after an edit, and puts them back when
     * the edit is undone or redone, along with the base composite state.
     */
    private static final class PlotTickmarkUndoableEdit extends WmiAbstractArrayCompositeModel.WmiUndoableCompositeModelEdit {
        private boolean oldIsVisible, newIsVisible;
        private boolean oldIsCustomTick, newIsCustomTick;
        
        protected PlotTickmarkUndoableEdit(Plot3DTickmarkModel model) {
            super(model);
        }

        protected void applyPostupdateValues() throws WmiNoUpdateAccessException {
            ((Plot3DTickmarkModel)this.getModel()).isCustomTick = this.newIsCustomTick;
            ((Plot3DTickmarkModel)this.getModel()).isVisible = this.newIsVisible;
            super.applyPostupdateValues();
        }

        protected void applyPreupdateValues() throws WmiNoUpdateAccessException {
            ((Plot3DTickmarkModel)this.getModel()).isCustomTick = this.oldIsCustomTick;
            ((Plot3DTickmarkModel)this.getModel()).isVisible = this.oldIsVisible;
            super.applyPreupdateValues();
        }

        protected void setPostupdateProperties() {
            this.newIsCustomTick = ((Plot3DTickmarkModel)this.getModel()).isCustomTick;
            this.newIsVisible = ((Plot3DTickmarkModel)this.getModel()).isVisible;
            super.setPostupdateProperties();
        }

        protected void setPreupdateProperties() {
            this.oldIsCustomTick = ((Plot3DTickmarkModel)this.getModel()).isCustomTick;
            this.oldIsVisible = ((Plot3DTickmarkModel)this.getModel()).isVisible;
            super.setPreupdateProperties();
        }        
        
    }

	@Override
	public PlotCoordinateSystem getCoordinateSystem() {
		return coordinateSystem;
	}

	@Override
	public void setCoordinateSystem(PlotCoordinateSystem newSystem) {
		coordinateSystem = newSystem;	
	}

	@Override
	public int getDrawingDimension() {
		return 1;
	}
    

}
