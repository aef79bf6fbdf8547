package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This model maintains the legend entries of a 2D plot.
 * <p>
 */
public class Plot2DLegendModel extends AbstractPlotModel {

    // the value of this key will prevent the legend item from being displayed
    public static final String NO_LEGEND = "__never_display_this_legend_entry";

    /**
     * Maps a component tag to the word used in generated labels. Tags not in this map get
     * "Object".
     */
    private static HashMap DEFAULT_PREFIXES = new HashMap();

    static {
        // Tag/prefix pairs read two at a time, so the array must have an even length.
        Object[] mapping = {
            PlotModelTag.PLOT_2D_CURVES, "Curve",
            PlotModelTag.PLOT_2D_POINTS, "Points",
            PlotModelTag.PLOT_2D_POLYGONS, "Polygons"
        };
        for (int i = 0; i < mapping.length; i += 2) {
            DEFAULT_PREFIXES.put(mapping[i], mapping[i + 1]);
        }
    }

    /**
     * Remembers the generated label for each component, so a component keeps its label across
     * rebuilds. An entry is dropped once the component's text no longer matches it.
     */
    private HashMap defaultLegends = new HashMap();
    /**
     * Numbering is shared by all component types and restarts on each rebuild. Cached labels keep
     * their old number.
     */
    private int defaultLegendCounter = 0;
    /**
     * This flag is set inside createLegendEntries and never cleared there, so once true it stays
     * true for this model.
     */
    private boolean hasNonDefaultEntries = false;

    public Plot2DLegendModel(WmiMathDocumentModel document) {
        super(document);
    }

    // WmiModel overrides

    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_LEGEND;
    }

    // class methods

    /**
     * checks to see that the legend spec list is right, and creates
     * the children legend elements
     */
    public void createLegendEntries() throws WmiNoWriteAccessException, WmiNoReadAccessException {

        // Points are collected before curves, and curves before polygons. With two point sets and
        // one curve this gives "Points 1", "Points 2", "Curve 3".
        defaultLegendCounter = 0;

        ArrayList children = new ArrayList();
        ArrayList tmpList = new ArrayList();

        // points, curves and polygons are handled independently of each other

        // we first collect substructures of same type that can be merged together
        // (points from different Plot2DPointsModel will be one entry in the legend list, etc)

        {
            // handle points first

            WmiModelUtil.collectModels(this.getParent(), PlotModelTag.PLOT_2D_POINTS, tmpList);

            // drop entries whose legend text is blank
            removeEmptyLegends(tmpList);

            // models with same look as their previous one should have the same legend
            removeDuplicateLegends(tmpList);

            // A null slot marks a model that was removed by one of the filters above.
            for (int i = 0; i < tmpList.size(); i++) {
                if (tmpList.get(i) == null) {
                    continue;
                }
                children.add(tmpList.get(i));
            }

            // The list is reused for the next component type, so it must be emptied first.
            tmpList.clear();
        }

        {
            // same handling for curves
            WmiModelUtil.collectModels(this.getParent(), PlotModelTag.PLOT_2D_CURVES, tmpList);
            removeEmptyLegends(tmpList);
            removeDuplicateLegends(tmpList);
            for (int i = 0; i < tmpList.size(); i++) {
                if (tmpList.get(i) == null) {
                    continue;
                }
                children.add(tmpList.get(i));
            }
            tmpList.clear();
        }

        {
            // finally for the polygons
            WmiModelUtil.collectModels(this.getParent(), PlotModelTag.PLOT_2D_POLYGONS, tmpList);
            removeEmptyLegends(tmpList);
            removeDuplicateLegends(tmpList);
            for (int i = 0; i < tmpList.size(); i++) {
                if (tmpList.get(i) == null) {
                    continue;
                }
                children.add(tmpList.get(i));
            }
        }

        // now there are two possibilities: we have either non-default or all default entries
        // when every entry is default, default labels are generated for the entries

        // the process is:
        //  filter out entries that have the default labels -- they are unique
        //  filter out entries that have no labels
        //  filter out the components that have NO_LEGEND set to their legend

        ArrayList legendEntries = new ArrayList();
        for (int i = 0; i < children.size(); i++) {
            boolean add = true;
            AbstractPlot2DComponentModel comp = (AbstractPlot2DComponentModel) children.get(i);
            if (comp.getLegend() == null) {
                // no legend, will be default
                add = false;
            }
            else {
                // legend exists, we have at least one non-default
                if (hasStringLegend(comp)) {
                    String str = getStringFromLegend(comp);

                    // the entry must never be displayed
                    if (Plot2DLegendModel.NO_LEGEND.equals(str)) {
                        add = false;
                    }
                    else {

                        // preset string, but it's one that's not default
                        if (!String.valueOf(this.defaultLegends.get(comp)).equals(str)) {
                            // String.valueOf turns a missing default into "null". So any text
                            // other than "null" counts as user-set when no label was generated.
                            this.defaultLegends.remove(comp);
                            this.hasNonDefaultEntries = true;
                        }

                    }
                }
                else {

                    // a non-default plot model
                    this.hasNonDefaultEntries = true;
                }
            }
            if (add) {
                legendEntries.add(comp);
            }
        }

        // now the case where we only have default legends
        if (!this.hasNonDefaultEntries) {

            // the label font is taken from the legend's attributes
            WmiFontAttributeSet fas = new WmiFontAttributeSet();
            ((PlotAttributeSet) this.getAttributesForRead()).updateFontAttributes(fas);

            // by default, the foreground is black
            fas.setForeground(0);
            
            // One context is shared by every generated label, so all default labels use the
            // legend's font.
            WmiMathContext context = new WmiMathContext(fas);
            
            for (int i = 0; i < children.size(); i++) {

                AbstractPlot2DComponentModel comp = (AbstractPlot2DComponentModel) children.get(i);
                
                // A null legend yields a null string here, so components without a legend are not
                // skipped.
                if (NO_LEGEND.equals(getStringFromLegend(comp))) {
                    continue;
                }
                
                // this is where the default labels are generated
                if (comp.getLegend() == null) {
                    // This fills in only components with no legend. Components already holding a
                    // label keep it.
                    String legendLabel = getDefaultLegendLabelForModel(comp);
                    comp.setLegend(PlotFactory.createTypesetParagraph(this.getDocument(), 
                        DagUtil.createStringDag(legendLabel),                        
                        context,
                        false));
                }

                // make sure that we haven't included the plot in the legend already    
                if (!legendEntries.contains(comp)) {
                    // Components whose preset text matched their default label were already added
                    // in the first pass.
                    legendEntries.add(comp);
                }
            }
        }
        else {
            for (int i = 0; i < children.size(); i++) {
                AbstractPlot2DComponentModel comp = (AbstractPlot2DComponentModel) children.get(i);
                
                comp.setHasDefaultLegend(false);
                
                if (comp.getHasDefaultLegend()) {
                    // entries that still report a default legend are not linked to the legend
                    legendEntries.remove(comp);
                }
            }
        }

        // now create the legend entries
        {
            // Entries are built in the order points, curves, polygons. That order becomes the
            // child order of the legend.
            Plot2DLegendEntryModel[] models = new Plot2DLegendEntryModel[legendEntries.size()];

            PlotAttributeSet attr = (PlotAttributeSet) this.getAttributesForRead();

            // the legend entry gets the attribs of the component and the font of the legend.
            for (int i = 0; i < legendEntries.size(); i++) {
                AbstractPlot2DComponentModel child = (AbstractPlot2DComponentModel) legendEntries.get(i);
                Plot2DLegendEntryModel legendEntry = new Plot2DLegendEntryModel(this.getDocument(), child);
                legendEntry.addAttributes(child.getAttributesForRead());
                // The legend's font settings are added after the component attributes, so they
                // take precedence over any font the component carries.
                legendEntry.addAttributeAndPropagate(GfxAttributeKeys.FONTFAMILY_KEY, attr.getFontfamily());
                legendEntry.addAttributeAndPropagate(GfxAttributeKeys.FONTSTYLE_KEY, attr.getFontstyle());
                legendEntry.addAttributeAndPropagate(GfxAttributeKeys.FONTSIZE_KEY, Integer.toString(attr.getFontsize()));

                legendEntry.createKey();
                models[i] = legendEntry;
            }

            // All existing entries are replaced, so the legend holds only what this rebuild
            // produced.
            replaceChildren(models);
        }
    }

    /**
     * Returns false when the read lock cannot be taken, when no plot model is found, or when the
     * legend has no children.
     */
    public boolean isVisible() {
        boolean result = false;

        if (WmiModelLock.readLock(this, true)) {
            try {
                Plot2DModel plot = (Plot2DModel) findPlotModel();
                // Get the plot style attribute set
                PlotAttributeSet plotAttributeSet = (plot == null) ? null : (PlotAttributeSet) plot.getAttributesForRead();
                // We want the legend to be visible only if there are children too
                result = ((plotAttributeSet == null) ? false : plotAttributeSet.getLegendVisibility()) && this.getChildCount() > 0;
            }
            catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            }
            finally {
                // Runs only when the lock was acquired, keeping lock and unlock paired.
                WmiModelLock.readUnlock(this);
            }
        }

        return result;
    }

    public boolean hasNonDefaultEntries() {
        return hasNonDefaultEntries;
    }

    /**
     * Returns the cached label when one exists. Otherwise it builds one such as "Curve 4" or
     * "Object 4" and caches it against the component.
     */
    public String getDefaultLegendLabelForModel(AbstractPlot2DComponentModel comp) {
        String result = null;

        // Guards against a null map, so the method works even when the map field is null.
        if (this.defaultLegends == null) {
            defaultLegends = new HashMap();
        }

        Object test = defaultLegends.get(comp);

        // check if this model already has a default label
        if (test != null) {
            result = String.valueOf(test);
        }
        else {

            String prefix = (String) DEFAULT_PREFIXES.get(comp.getTag());

            // labels look like "Curve 1"
            if (null == prefix) {
                result = "Object " + (++this.defaultLegendCounter);
            }
            else {
                result = prefix + " " + (++this.defaultLegendCounter);
            }
            // Caching keeps the number stable, so a second call for the same component returns the
            // same label.
            defaultLegends.put(comp, result);
        }

        return result;
    }

    private static boolean hasStringLegend(AbstractPlot2DComponentModel model) throws WmiNoReadAccessException {

        // True only for a paragraph whose first child is plain text. Legends made of math alone
        // fail this test.
        return model != null &&
            (model.getLegend() instanceof WmiParagraphModel) &&
            (((WmiParagraphModel) model.getLegend()).getChild(0) instanceof WmiTextModel);
    }

    /**
     * Returns the paragraph text when it is non-empty. Otherwise it returns the concatenated 1-D
     * forms of the math children of a composite legend. Other legend kinds give null.
     */
    public static String getStringFromLegend(AbstractPlot2DComponentModel model) throws WmiNoReadAccessException {
        String result = null;

        WmiModel legend = model.getLegend();

        if (legend instanceof WmiParagraphModel) {
            WmiParagraphModel par = (WmiParagraphModel) legend;
            result = par.getAllText();
        }

        // A paragraph holding only math gives empty text, so its math children are read instead.
        if ((result == null || result.length() == 0) && (legend instanceof WmiCompositeModel)) {
            result = "";
            WmiCompositeModel comModel = (WmiCompositeModel) legend;
            for (int i = 0; i < comModel.getChildCount(); i++) {
                WmiModel badge = comModel.getChild(i);
                if (badge instanceof WmiMathWrapperModel) {
                    WmiMathWrapperModel mathModel = (WmiMathWrapperModel) badge;
                    // get the .m value of that maths and append it at the end of the name
                    result += mathModel.getDotM();
                }
            }
        }
        return result;
    }

    /**
     * Are two models the same? Look at what they look like only (labels and names don't count)
     */

    private static boolean lookTheSame(PlotAttributeSet attrs1, PlotAttributeSet attrs2) {

        // models of this sort can't merge
        if (attrs1.getShadingscheme() != attrs2.getShadingscheme() || 
            ((attrs1.getShadingscheme() == 6) && (attrs1.getColor() != attrs2.getColor()))) {
            // Shading schemes must match. Under scheme 6 the colors must match as well.
            return false;
        }

        // Every style property below must be equal for two models to share one legend entry.
        // Legend text is not compared.
        if (attrs1.getLinestyle() != attrs2.getLinestyle()) {
            return false;
        }
        if (attrs1.getLinethickness() != attrs2.getLinethickness()) {
            return false;
        }
        if (attrs1.getSymbol() != attrs2.getSymbol()) {
            return false;
        }
        if (attrs1.getSymbolsize() != attrs2.getSymbolsize()) {
            return false;
        }
        if (attrs1.getPlotstyle() != attrs2.getPlotstyle()) {
            return false;
        }
        if (attrs1.getTransparency() != attrs2.getTransparency()) {
            return false;
        }
        return true;
    }

    public static void removeDuplicateLegends(List models) throws WmiNoReadAccessException {

        // Removal sets slots to null instead of shrinking the list, so indices stay valid while
        // iterating.
        for (int i = 0; i < models.size() - 1; i++) {

            if (null == models.get(i)) {
                continue;
            }

            AbstractPlot2DComponentModel thisModel = (AbstractPlot2DComponentModel) models.get(i);
            WmiModel thisLegend = thisModel.getLegend();
            PlotAttributeSet thisAttrs = (PlotAttributeSet) thisModel.getAttributesForRead();

            // from here, we find models that are the same as the ith entry in the list
            // and remove them
            for (int j = i + 1; j < models.size(); j++) {

                if (null == models.get(j)) {
                    continue;
                }

                AbstractPlot2DComponentModel thatModel = (AbstractPlot2DComponentModel) models.get(j);
                WmiModel thatLegend = thatModel.getLegend();

                // the component must be the same
                if (thisModel.getTag() != thatModel.getTag()) {
                    continue;
                }

                // Only models of the same tag are compared, since points, curves and polygons are
                // filtered in separate lists.
                PlotAttributeSet thatAttrs = (PlotAttributeSet) thatModel.getAttributesForRead();

                // This test does basic decision on whether to merge or not 
                if (lookTheSame(thisAttrs, thatAttrs)) {

                    // if the two models look the same, one of them is dropped
                    if (null == thatLegend) {
                        // When only one of two look-alike models has a legend, the one with the
                        // legend is kept. If neither has one, the later model is dropped.
                        models.set(j, null);
                        continue;
                    }

                    if (null == thisLegend) {
                        models.set(i, null);
                        continue;
                    }

                    // drop the later one when both legends have the same text
                    String thisString = getStringFromLegend(thisModel);
                    String thatString = getStringFromLegend(thatModel);

                    // Reference equality also covers both strings being null, in which case the
                    // later model is dropped.
                    if (thisString == thatString) {
                        models.set(j, null);
                    }
                    else if (thisString != null && thatString != null) {
                        if (thisString.equals(thatString)) {
                            models.set(j, null);
                        }
                    }
                }
            }
        }
    }

    /**
     * this removes every entry from a list of plot models<br>
     * that doesn't look the same as the given parent model
     */
    public static void removeDifferentLegends(List models, PlotModel parentModel) throws WmiNoReadAccessException {

        // Entries that are already null are left as they are. Only non-null entries are compared
        // against the parent model's style.
        PlotAttributeSet parentAttrs = (PlotAttributeSet) parentModel.getAttributesForRead();

        for (int i = 0; i < models.size(); i++) {

            if (null == models.get(i)) {
                continue;
            }

            final PlotAttributeSet thisAttrs = (PlotAttributeSet) ((AbstractPlot2DComponentModel) models.get(i)).getAttributesForRead();

            // See if the two look the same
            if (!lookTheSame(thisAttrs, parentAttrs)) {
                models.set(i, null);
            }
        }
    }

    private static void removeEmptyLegends(List models) throws WmiNoReadAccessException {
        for (int i = 0; i < models.size(); i++) {

            // this means that it has been removed, so don't bother
            if (models.get(i) == null) {
                continue;
            }

            String legendText = getStringFromLegend((AbstractPlot2DComponentModel) models.get(i));
            // Only legends whose text is all whitespace, such as "  ", are dropped. Null text,
            // meaning no readable legend, is kept.
            if (legendText != null && legendText.trim().length() == 0) {
                models.set(i, null);
                continue;
            }
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        Plot2DLegendModel copy = (Plot2DLegendModel) super.clone();

        // The copy gets its own map, so labels generated later for one model do not appear in the
        // other. HashMap.clone is shallow, so keys and labels are shared.
        copy.defaultLegends = (HashMap) defaultLegends.clone();

        return copy;
    }

    // Undoability

    /**
     * this class is for Undoable edits on the Plot2DLegendModel
     */
    static class LegendUndoableEdit extends PlotModelUndoableEdit {

        public LegendUndoableEdit(Plot2DLegendModel model) {
            super(model);
        }

        public void redo() throws WmiNoUpdateAccessException {
            super.redo();
            // Undo and redo change the legend's children, so listeners of the enclosing model are
            // told to refresh.
            this.sendUpdateOnPlotModel();
        }

        public void undo() throws WmiNoUpdateAccessException {
            super.undo();
            this.sendUpdateOnPlotModel();
        }

        private void sendUpdateOnPlotModel() {
            Plot2DLegendModel plotLegend = (Plot2DLegendModel) this.getModel();
            WmiMathDocumentModel document = plotLegend.getDocument();
            try {
                // notify the parent of the change
                document.notifyModelListeners(plotLegend.getParent(), 0);
            }
            catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            }
        }
    }

    public WmiUndoableEdit createUndoableEdit() {
        return new LegendUndoableEdit(this);
    }

    public Plot2DLegendEntryModel findEntryModelForComponent(AbstractPlot2DComponentModel comp) throws WmiNoReadAccessException {
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiModel model = this.getChild(i);

            if (model == null) {
                continue;
            }

            if (model.getTag() == PlotModelTag.PLOT_2D_LEGEND_ENTRY) {
                Plot2DLegendEntryModel entry = (Plot2DLegendEntryModel) model;
                // Matches by identity, not equals. Returns null when no entry refers to comp.
                if (entry.getEntry() == comp) {
                    return (Plot2DLegendEntryModel) model;
                }
            }
        }
        return null;
    }
}
