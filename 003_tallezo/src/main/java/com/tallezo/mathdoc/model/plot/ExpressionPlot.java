/*
 * A model node for one axis tick mark. Its position is a tick attribute, its place on the crossing
 * axis is a plain field, and rebuildExpression turns the tick text, or the tick value when there
 * is no text, into a single child content node. getPoint combines position and crossing coordinate
 * in an order chosen by the enclosing axis. The enabled and explicit flags can be forwarded to a
 * master and are captured and restored by the Change that size returns, while formula and
 * simplifyEnabled configure the MathContext used in rendering.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.Change;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelBaseSnapshot;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.plot.builders.PlotBuilders;
import com.tallezo.util.WmiSearchVisitor;

import java.awt.geom.Point2D;

/**
 * Corresponds to a tick mark on the x or y axis
 */
public class ExpressionPlot extends AbstractPlotModel {

    /**
     * Constructor for the expression plot 
     */ 
    public ExpressionPlot(DocumentModel model){
        super(model);
    }

    /**
     * Returns the type of this model
     * 
     * @return ModelType
     */
    public ModelType getType() {
        return PlotComponentType.plotTickmark;
    }
    
    /**
     * This is overridden to create plot tick attributes, which are plot attributes not stored to the model
     * but the position, tick text, tick type, etc of the tick mark.
     */
    protected AttributeSet createAttributes(){
        return new PlotTick();
    }

    /**
     * Returns the axis this tick belongs to.
     */
    private PlotCoordinate getGridlineMode() throws NoReadAccessException{
	PlotCoordinate gridlines = null;
	// Walks up to the nearest plot2dAxis ancestor; with none the method returns null, which
	// getPoint treats like X.
	AbstractTickPlotModel axis = (AbstractTickPlotModel)MathTreeUtils.findAncestorWithTag(this, PlotComponentType.plot2dAxis);
	if (axis != null)
	    gridlines = axis.getAxis(); //this is X or Y
	return gridlines;
    }

    public void setPosition(double value) throws NoWriteAccessException{
        checkWritable();
        // Kept in the tick attribute set made by createAttributes; checkWritable runs first so a
        // read-only model throws before anything changes.
        setAttribute(PlotTick.tickValueDescriptor, new Double(value));
    }

    public void setCoordinate(double value){
	// Position on the other axis at which the tick sits; unlike setPosition it does no access
	// check.
	coordinate = value;
    }

    /**
     * Return the position and value in plot coordinates of the mark (as a 2d point)
     * 
     * @return Point2D
     */
    public Point2D getPoint() throws NoReadAccessException {
	checkReadable();
	PlotTick tick = (PlotTick)getAttributes();
	// A Y tick puts its value on the vertical axis, e.g. value 3 with coordinate 0 gives (0, 3);
	// an X tick or a tick outside any axis gives (3, 0).
	if (getGridlineMode() == PlotCoordinate.Y){
	    return new Point2D.Double(coordinate, tick.getTickValue());
	} else {
	    return new Point2D.Double(tick.getTickValue(), coordinate);
	}
    }

    public void setValue(Object value) throws NoReadAccessException, NoWriteAccessException{
	// setAttribute is skipped when the very same object is already stored.
	if (((PlotTick)getAttributes()).getTickText() != value)
	    setAttribute(PlotTick.tickTextDescriptor, value);
    }

    public boolean isExplicit() {
	return explicit;
    }

    /*
     * Gives unsigned exponents after "E" a '-' sign and, when there is no ';',
     * appends ";-" followed by the original text.
     */
    public void setFormula(String formula) {
	if (formula == null)
	    formula = "";

	// Example: "2E3" has E at index 1 followed by '3', so '-' is inserted giving "2E-3"; with no
	// ';' the result becomes "2E-3;-2E-3". An E at index 0 or at the end is left alone, and an
	// empty string stays empty.
	StringBuffer str = new StringBuffer(formula);
        if (str.length() > 0) {
            int i = str.indexOf("E");
            if (i > 0 && i+1 < str.length()) {
                char sign = str.charAt(i+1);
                if (sign != '-' && sign != '+') {
                    str.insert(i+1, '-');
                    i = i+1;
                }
                // Only a second E is examined; any later E keeps its form.
                i = str.indexOf("E", i+1);
                if (i > 0 && i+1 < str.length()) {
                    sign = str.charAt(i+1);
                    if (sign != '-' && sign != '+'){
                        str.insert(i+1, '-');
                        i = i+1;
                    }
                }
            }

            i = str.indexOf(";");
            if (i < 0){
                String val = str.toString();
                str.append(";-");
                str.append(val);
            }
        }

	this.formula = str.toString();
    }

    public void setSimplify(boolean simplify){
	this.simplifyEnabled = simplify;
    }

    /** 
     *  Rebuild the label content from the tick text or the tick value.
     */
    public void rebuildExpression() throws NoReadAccessException, NoWriteAccessException{
	//first get rid of any old content
	if (size2() > 0)
	    try {
		// Old children go first so the node ends up holding only the content built below; an index
		// error is reported and the rebuild carries on.
		removeRange(0, size2());
	    } catch(ModelIndexOutOfBoundsException ex){
		ExceptionDialog.report(ex);
	    }

	PlotTick tickAtts = (PlotTick)getAttributes();
	Object text = tickAtts.getTickText();
	ModelNode newContent = null;
	// Filled from this node's plot attributes, then shared by the math contexts and the visitor
	// below.
	final TextStyle textStyle = new TextStyle();
	((PlotAttributes)getAttributes()).applyTextStyle(textStyle);
	DocumentModel doc = getOwner();
	try {
	    // With no tick text the numeric tick value is rendered as math, labelled with the formula
	    // and made expandable only when simplifyEnabled is set.
	    if (text == null){
		Dag dag = DagUtil.fromDouble(tickAtts.getTickValue());
		MathContext mc = new MathContext(textStyle);
		mc.setLabel(formula);
		mc.setEnabled(true);
		mc.setExpandable(simplifyEnabled);
		newContent = DagMathBuilder.render(doc, dag, mc);
	    } else if (text instanceof Dag){
		if (DagUtil.isName((Dag)text)){ //symbolic
		    newContent = new TextNode(doc, ((Dag)text).getLabel());
		} else { //general forms
		    MathContext mc = new MathContext(textStyle);
		    mc.setLabel(formula);
		    mc.setEnabled(true);
		    mc.setExpandable(simplifyEnabled);
		    newContent = PlotBuilders.buildGroup(getOwner(), (Dag)text, mc, false); 
		}
	    } else if (text != "_#_") { //no content for the "_#_" marker
		// Any other object is shown through its string form.
		String label = String.valueOf(text);
		newContent = new TextNode(doc, label);
	    }
	} catch(Exception ex){
	    // A failure while building leaves newContent null, so no child is inserted and the tick
	    // stays empty.
	    ExceptionDialog.report(ex);
	}

	if (newContent != null){
	    // Copies the style's show-values and show-names flags onto each node the search visits, so
	    // the inserted content follows the tick's text style; a write failure on one node is
	    // reported and the others continue.
	    MathTreeUtils.search(newContent, new WmiSearchVisitor(){
		    private boolean showValues = textStyle.isShowValues();
		    private boolean showNames = textStyle.isShowNames();

		    public int visitMatch(Object node) {
			ModelNode n = (ModelNode)node;
			try {
			    n.setAttribute(TextStyle.SHOW_VALUES, Boolean.valueOf(showValues));
			    n.setAttribute(TextStyle.SHOW_NAMES, Boolean.valueOf(showNames));
			} catch(NoWriteAccessException ex){
			    ExceptionDialog.report(ex);
			}
			return 0;
		    }});
	    insertChild(newContent);
	}
   }


    public Change size(){
	// The returned Change records explicit and enabled before and after an edit, so restoreBefore
	// and restoreAfter can put both flags back through the static helpers below.
	return new ModelBaseSnapshot(this){
  	    private boolean enabledBefore, enabledAfter;
	    private boolean explicitBefore, explicitAfter;
	    
            protected void restoreAfter() throws NoUpdateAccessException {
		storeExplicit((ExpressionPlot)getModel(), explicitAfter);
		storeEnabled((ExpressionPlot)getModel(), enabledAfter);
            }
    
            protected void restoreBefore() throws NoUpdateAccessException {
		storeExplicit((ExpressionPlot)getModel(), explicitBefore);
		storeEnabled((ExpressionPlot)getModel(), enabledBefore);
            }
    
            protected void captureAfter() {
		explicitAfter = readExplicit((ExpressionPlot)getModel());
		enabledAfter = readEnabled((ExpressionPlot)getModel());
            }
    
            protected void captureBefore() {
		explicitBefore = readExplicit((ExpressionPlot)getModel());
		enabledBefore = readEnabled((ExpressionPlot)getModel());
            }};
    }

    public boolean isVisible() throws NoReadAccessException {
        checkReadable();
        return enabled;                
    }

    public void setEnabled(boolean value) throws NoWriteAccessException {
        if (value == enabled) { // nothing to do.  Skip any possibility of unnecesary editing
            return;
        }
        checkWritable();
        // With a master the new value is written to the master, not to this node, while the early
        // return above compares this node's own flag; copyFromMaster later brings the master's
        // value here.
        AbstractPlotModel data = (AbstractPlotModel)(master != null ? master : this);
        ((ExpressionPlot)data).enabled = value;
    }

    public void copyFromMaster() throws NoUpdateAccessException{
        // After the base copy the enabled and explicit flags are taken from the master; with no
        // master they keep their current values.
        super.copyFromMaster();
        if (master != null){
            ExpressionPlot plotMaster = (ExpressionPlot)master;
            enabled = plotMaster.enabled;
	    explicit = plotMaster.explicit;
        }
    }

    /**
     * These static helpers give the snapshot field access; each store method returns the value it
     * assigns.
     */
    static boolean storeExplicit(ExpressionPlot plot, boolean value){
	return plot.explicit = value;
    }

    static boolean storeEnabled(ExpressionPlot plot, boolean value){
	return plot.enabled = value;
    }

    static boolean readExplicit(ExpressionPlot plot){
	return plot.explicit;
    }

    static boolean readEnabled(ExpressionPlot plot){
	return plot.enabled;
    }

    private boolean explicit = false;

    /**
     * Label given to MathContext in rebuildExpression; setFormula never leaves it null.
     */
    private String formula = "";

    private boolean enabled = false;

    /**
     * Passed to MathContext.setExpandable when the tick is rebuilt.
     */
    private boolean simplifyEnabled = false;

    //the value in cross coordinates
    private double coordinate;

}
