package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelContainer;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.plot.builders.PlotBuildContext;
import com.tallezo.mathdoc.model.plot.builders.PlotBuilders;

/**
 * This class represents the expression associated with a series.
 */
public class PlotExpression extends PlotElement {

    /**
     * Holds the last string passed to setExpression. Calling setDag directly does not update it.
     */
    protected String expression;

    /**
     * Construct expression applied to the supplied document.
     *
     * @param doc   a document model.
     */
    public PlotExpression(DocumentModel doc) {
        super(doc);
    }

    public ModelType getType() {
        return PlotComponentType.plot2dExpression;
    }


    /**
     * Set the expression for this object.
     *
     * @param expression the expression string.
     */
    public void setExpression(String expression) throws NoWriteAccessException {
        // Check for a write access problem first.  If there is none, we can continue.
        checkWriteAccess();
        String oldExp = this.expression;

        if (expression != oldExp) {
            setDag(DagUtil.makeName(expression), null);
        }

        // Stored only after the rebuild, so if setDag throws, the previous string is kept.
        this.expression = expression;
    }

    /**
     * Rebuilds the children from the given Dag. A null Dag removes all children.
     */
    public void setDag(Dag expressionDag, PlotBuildContext ctx) throws NoWriteAccessException {
        checkWriteAccess();
        ModelContainer result = null;
        try {
            if (expressionDag != null) {
                final PlotAttributes plotStyle = (PlotAttributes) getAttributes();
                TextStyle style = new TextStyle();
                plotStyle.applyTextStyle(style);
                MathContext context = new MathContext(style);
                // Build settings from ctx are copied only when it has a non-empty directive.
                // Otherwise the context carries just the text style taken from this element's
                // attributes.
                if( ctx != null && ctx.getDirective() != null && ctx.getDirective().length() > 0 ){
                    context.setDirective(ctx.getDirective());
                    context.setOutputDirty(ctx.isOutputDirty());
                    context.setSkipNested(ctx.isSkipNested());
                    context.setReady(ctx.isReady());
                }
                result = PlotBuilders.buildModel(getDocument(), (Dag) expressionDag, context, false);
            }
            // Also reached with a null result, which clears the children.
            addResult( result );
        }
        catch (NoReadAccessException e) {
            // Report a read problem as a write access failure of this element.
            throw new NoWriteAccessException(this, e);
        }
        catch (Exception e) {
            // Any other failure is reported rather than thrown.
            ExceptionDialog.report(e);
        }
    }

    /**
     * Reuses the next SeriesPlotModel found from this node and replaces its content, so a rebuild
     * does not add a second series. A new one is created and appended only when none exists.
     */
    private void addResult(ModelNode result ) throws NoWriteAccessException, NoReadAccessException {
        if (result != null) {

            SeriesPlotModel seriesLegendEntry = (SeriesPlotModel) MathTreeUtils.findNextOfClass(this, SeriesPlotModel.class);
            if (seriesLegendEntry != null) {
                seriesLegendEntry.setChildren(new ModelNode[]{result});
            } else {
                /* The model does not yet contain a series entry, so we need to construct it.
                */
                SeriesPlotModel legendEntry = new SeriesPlotModel(getDocument(), false);
                legendEntry.appendChild(result);
                legendEntry.setBounds(-1, -1, -1, -1);
                appendChild(legendEntry);
            }

        }
        else {
            setChildren(new ModelNode[0]);
        }

    }

    public void setAttribute(Object name, Object value) throws NoWriteAccessException {
        /* Pass the new attributes on to the expression text.
        */
        super.setAttribute(name, value);
        // Runs after the superclass update, so the text child receives the new style. Read errors
        // are reported, not thrown.
        try {
            refreshLinks();
        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        }
    }

    public void setAttributes(AttributeSet3 source) throws NoWriteAccessException {
        /* Pass the new attributes on to the expression text.
        */
        super.setAttributes(source);
        try {
            // Same order as setAttribute: the superclass update first, then the restyle.
            refreshLinks();
        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        }

    }

    /* Applies this element's style to the text node that is its first child, if there is one.
     */
    private void refreshLinks() throws NoReadAccessException, NoWriteAccessException {
        // Only a text node in position 0 is restyled. Other children keep their own style.
        if (getCount() > 0 && getChild(0) instanceof TextNode) {
            final TextNode textNode = (TextNode) getChild(0);
            final PlotAttributes plotStyle = (PlotAttributes) getAttributes();
            final TextStyle style = (TextStyle) textNode.getStyle();
            plotStyle.applyTextStyle(style);
            textNode.setAttributes(style);
        }
    }

    public void copyFrom(AttributeSet3 source) throws NoWriteAccessException {
        super.copyFrom(source);
        /* Pass the copied attributes on to the expression text.
        */
        try {
            refreshLinks();
        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        }
    }

    public int getOrdinal() {
        // Null data counts as 0.
        return (data == null? 0 : data.length);
    }

    public int getDimension() {
        return 0;
    }

}
