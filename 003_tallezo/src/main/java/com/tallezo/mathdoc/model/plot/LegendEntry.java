package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;

/**
 * <p>
 * LegendEntry represents one entry of a 2D plot legend: a key label and a sample for the plot element
 * it stands for.
 * </p>
 */
public class LegendEntry extends AbstractPlotModel {

    /*
     * The plot element represented by this legend entry.
     */
    private PlotElement target = null;

    /**
     * Creates a legend entry for the provided plot element.
     *
     * @param document The document to which the model belongs.
     * @param target The plot element represented by the legend entry.
     */
    public LegendEntry(DocumentModel document, PlotElement target) {
        super(document);
        // The check comes after super(document) because Java requires the super call first. A null
        // target would otherwise fail later, in buildItems or isVisible.
        if (target == null) {
            throw new NullPointerException("Cannot create legend entry for null object");
        }
        this.target = target;
    }

    public ModelType getType() {
        return PlotComponentType.plot2dLegendEntry;
    }

    public PlotElement getTarget() {
        return target;
    }

    /**
     * Wraps the legend text in a sample. When no text is given, a new text node with empty text is
     * used, so the sample always has exactly one child.
     */
    private ModelNode createPlaceholder(ModelNode defaultLegendText) throws NoWriteAccessException {
        ModelNode legendText = defaultLegendText;
        if (legendText == null) {
            legendText = new TextNode(getDocument(), "");
        }
        SeriesPlotModel placeholderSample = new SeriesPlotModel(getDocument(), false);
        // All four bounds are -1, the same values PlotExpression.addResult uses for its series
        // sample.
        placeholderSample.setBounds(-1.0f, -1.0f, -1.0f, -1.0f);

        placeholderSample.appendChild(legendText);
        return placeholderSample;
    }

    /**
     * Replaces the children of this legend entry with a key label styled from this entry's attributes
     * and a sample holding the target's legend text.
     *
     * @throws NoReadAccessException if the legendentry is not readable
     * @throws NoWriteAccessException if the legendentry is not writable
     */
    public void buildItems() throws NoReadAccessException, NoWriteAccessException {
        ModelNode[] defaultChildren = new ModelNode[2];
        defaultChildren[0] = new PlotLabel(getDocument());
        PlotAttributes legendLabelStyleNode = (PlotAttributes)((PlotLabel)defaultChildren[0]).getLocalAttributes();
        // The merge comes first so that the fixed font size and the cleared editable flag below
        // override whatever this entry carries.
        legendLabelStyleNode.mergeAttributes(getAttributes());
        legendLabelStyleNode.setFontSize(15);
        legendLabelStyleNode.setFlag(GraphicsAttributeSet.EDITABLE_FLAG, false);
        defaultChildren[0].setAttributes(legendLabelStyleNode);
        // Child 0 is the key label and child 1 the sample. ensureDefaults recognizes them by these
        // types.
        defaultChildren[1] = createPlaceholder(target.getLegendNode());


        setChildren(defaultChildren);
    }

    public boolean isVisible() throws NoReadAccessException {
        boolean ourVisibility = super.isVisible();
        /* Entries whose legend text is "__never_display_this_legend_entry" are never shown in the legend. */
        return ourVisibility && !"__never_display_this_legend_entry".equals(PlotLegend.getLegendText(target));
    }

    /**
     * Missing children are added before the edit. Access errors during that step are only
     * reported, and the edit still goes ahead.
     */
    public void applyEdit(String inputString) throws NoUpdateAccessException {
        try {
            ensureDefaults();
        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        } catch (NoWriteAccessException e) {
            ExceptionDialog.report(e);
        }

        super.applyEdit(inputString);
    }

    // Adds the key label and the placeholder sample if either is missing.
    protected void ensureDefaults() throws NoReadAccessException, NoWriteAccessException {
        boolean containsKeyComponent = false;
        boolean containsPlaceholderSample = false;

        // Only presence is checked, so duplicates are kept. Missing parts are appended after the
        // existing children, and a key label added here gets none of the styling that buildItems
        // applies.
        for (int i = 0; i < this.getCount(); i++) {
            ModelNode child = getChild(i);
            if (child.getType() == PlotComponentType.plot2dLegendEntryKey) {
                containsKeyComponent = true;
            } else if (child.getType() == PlotComponentType.plot2dDrawingContainer) {
                containsPlaceholderSample = true;
            }
        }

        if (!containsKeyComponent) {
            appendChild(new PlotLabel(getDocument()));
        }
        if (!containsPlaceholderSample) {
            appendChild(createPlaceholder(null));
        }
    }

}
