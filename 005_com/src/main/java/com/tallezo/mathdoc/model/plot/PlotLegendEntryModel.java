/*
 * Legend entry node that pairs a key model with a label for one plot component. That component is
 * fixed at construction and supplies both the attributes copied onto the key and the legend text
 * for the label. createKey rebuilds both children, while update calls ensureMinimalContent to add
 * whichever one is missing before the superclass update runs.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;

public class PlotLegendEntryModel extends AbstractPlotModel {

    /**
     * Never null once constructed, because the constructor rejects a null component, and it is not
     * reassigned afterwards.
     */
    private AbstractPlotComponentModel entry = null;

    /**
     * The preferred length of the plot line displayed in the plot legend entry
     */
    public static final int LEGEND_ENTRY_KEY_LINE_LENGTH = 35;

    /**
    * The preferred point size of the symbol displayed in the plot legend entry
    */
    public static final int LEGEND_ENTRY_KEY_SYMBOL_SIZE = 15;

    /**
     * The preferred font size for the plot legend entry label.
     */
    public static final int LEGEND_ENTRY_FONT_SIZE = 18;


    public PlotLegendEntryModel(WmiMathDocumentModel doc,
            AbstractPlotComponentModel componentModel) {
        super(doc);
        if (componentModel == null) {
            throw new NullPointerException(
                    "Cannot create legend entry for null object");
        }
        this.entry = componentModel;
    }

    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_LEGEND_ENTRY;
    }

    public AbstractPlotComponentModel getEntry() {
        return entry;
    }

    /**
     * Wraps the label in a new drawing container with the same all -1 bounding box used for axis
     * labels; a null label becomes an empty text model, so a container is returned even when the
     * component has no legend.
     */
    private WmiModel createLabel(WmiModel labelModel)
            throws WmiNoWriteAccessException {

        if (labelModel == null) {
            labelModel = new WmiTextModel(this.getDocument(), "");
        }

        PlotDrawingContainerModel drawingContainer = new PlotDrawingContainerModel(
                this.getDocument(), false);
        drawingContainer.setBoundingBox(-1f, -1f, -1f, -1f);
        drawingContainer.appendChild(labelModel);
        return drawingContainer;
    }

    public void createKey() throws WmiNoReadAccessException,
            WmiNoWriteAccessException {
        WmiModel[] newChildren = new WmiModel[2];
        newChildren[0] = new PlotLegendEntryKeyModel(this.getDocument());
        PlotAttributeSet keySet = ((PlotLegendEntryKeyModel) newChildren[0])
                .createCompatibleAttributeSet();
        // The key starts from this entry's own attributes, then symbol size is overridden with
        // LEGEND_ENTRY_KEY_SYMBOL_SIZE (15) and that key is flagged as not inherited.
        keySet.addAttributes(this.getAttributesForRead());
        keySet.setSymbolsize(LEGEND_ENTRY_KEY_SYMBOL_SIZE);
        keySet.setInherited(GfxAttributeKeys.SYMBOLSIZE_KEY, false);
        newChildren[0].addAttributes(keySet);
        newChildren[1] = createLabel(entry.getLegend());
        // The two new children replace the existing ones, with the key at index 0 and the label at
        // index 1.
        this.replaceChildren(newChildren);
    }

    public boolean isVisible() throws WmiNoReadAccessException {
        // Visible only when the superclass allows it and the component's legend string is not the
        // sentinel "__never_display_this_legend_entry", which hides the entry even when it would
        // otherwise show.
        return super.isVisible()
                && !"__never_display_this_legend_entry"
                        .equals(PlotLegendModel.getStringFromLegend(entry));
    }

    public void update(String reason) throws WmiNoUpdateAccessException {
        try {
            // Access failures while filling in content are logged rather than thrown, so
            // super.update below still runs.
            ensureMinimalContent();
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
        super.update(reason);
    }

    protected void ensureMinimalContent() throws WmiNoReadAccessException,
            WmiNoWriteAccessException {

        boolean hasKey = false;
        boolean hasLabel = false;

        // Any child tagged as a legend key or as a 2D drawing container counts; duplicates are
        // neither counted nor removed.
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiModel child = this.getChild(i);
            if (child.getTag() == PlotModelTag.PLOT_LEGEND_ENTRY_KEY) {
                hasKey = true;
            } else if (child.getTag() == PlotModelTag.PLOT_2D_DRAWING_CONTAINER) {
                hasLabel = true;
            }
        }

        // A key added here gets no attributes, unlike the one built by createKey, and missing
        // children go after whatever children are already present.
        if (!hasKey) {
            this.appendChild(new PlotLegendEntryKeyModel(this.getDocument()));
        }

        if (!hasLabel) {
            // This call will create a container with an empty string model
            this.appendChild(createLabel(null));
        }
    }

}
