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
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextContainingModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * A plot legend collects the curve, point and polygon models below its parent
 * and builds a legend entry for each of them that has a displayable legend.
 */
public class PlotLegendModel extends AbstractPlotModel
{
    /**
     * Legend string that acts as a flag to hide entries
     */
    public static final String NO_LEGEND = "__never_display_this_legend_entry"; //$NON-NLS-1$

    /**
     * Only createLegendEntries sets this, and only to true. Nothing resets it, so once a pass
     * finds a user-supplied legend, later calls on this instance never take the default-filling
     * branch.
     */
    private boolean hasNonDefaultEntries;

    /**
     * Label prefix for each component tag, used by getDefaultLegendLabelForModel. Any tag not
     * listed here falls back to "Object".
     */
    private static HashMap<PlotModelTag,String> DEFAULT_PREFIXES;
    
    static {
        DEFAULT_PREFIXES = new HashMap<PlotModelTag,String>();
        DEFAULT_PREFIXES.put(PlotModelTag.PLOT_2D_CURVES, "Curve");
        DEFAULT_PREFIXES.put(PlotModelTag.PLOT_2D_POINTS, "Points");
        DEFAULT_PREFIXES.put(PlotModelTag.PLOT_2D_POLYGONS, "Polygons");
    }
    /**
     * Creates an empty (child length zero) legend model
     */
    public PlotLegendModel(WmiMathDocumentModel model)
    {
        super(model);
        hasNonDefaultEntries = false;
    }


    public WmiModelTag getTag()
    {
        return PlotModelTag.PLOT_LEGEND;
    }

    /**
     * This is where all the work is done. We search the components,
     * drop empty and duplicate legends, and typeset/build an entry for each
     * plot entry that has a legend (or create a default legend)
     */
    public void createLegendEntries() throws WmiNoWriteAccessException, WmiNoReadAccessException
    {
        // first look for default model types to number them and take a peek to
        // see if any legends have non-default entries
        int nPoints = 0;
        int nCurves = 0;
        int nAreas = 0;
        // FIXME: add other plot2d types here
        
        ArrayList<AbstractPlotComponentModel> matches = new ArrayList<AbstractPlotComponentModel>();
        List<WmiModel> candidates;
        
        // Each component type is handled the same way. First record the highest default number
        // already assigned, then null out blank and duplicate legends, then keep the survivors.
        // The maximum is taken before filtering, so numbers belonging to dropped entries are not
        // reused.
        candidates = WmiModelSearcher.collectDescendants(getParent(), WmiModelSearcher.matchModelTag(
                        PlotModelTag.PLOT_2D_POINTS));
        Iterator<WmiModel> iter = candidates.iterator();
        while ( iter.hasNext() ) {
            AbstractPlotComponentModel model = (AbstractPlotComponentModel) iter.next();
            if ( model.getDefaultLegendNumber() > nPoints )
                nPoints = model.getDefaultLegendNumber();
        }
        // Blank legends must be removed before duplicates. If they were not, a blank legend would
        // count as present and null out a later look-alike with no legend, and would then be
        // dropped itself, losing both entries.
        removeEmptyLegends(candidates);
        removeDuplicateLegends(candidates);
        for ( int i = 0; i < candidates.size(); i ++) {
            // Both removal passes null out slots instead of shrinking the list, so indices stay
            // stable inside their nested loops; the nulls are skipped here.
            if ( candidates.get(i) != null )
                matches.add((AbstractPlotComponentModel) candidates.get(i));            
        }
        
        candidates = WmiModelSearcher.collectDescendants(getParent(), WmiModelSearcher.matchModelTag(
                        PlotModelTag.PLOT_2D_CURVES));
        iter = candidates.iterator();
        while ( iter.hasNext() ) {
            AbstractPlotComponentModel model = (AbstractPlotComponentModel) iter.next();
            if ( model.getDefaultLegendNumber() > nCurves )
                nCurves = model.getDefaultLegendNumber();
        }
        removeEmptyLegends(candidates);
        removeDuplicateLegends(candidates);
        for ( int i = 0; i < candidates.size(); i ++) {
            if ( candidates.get(i) != null )
                matches.add((AbstractPlotComponentModel) candidates.get(i));            
        }
        
        candidates = WmiModelSearcher.collectDescendants(getParent(), WmiModelSearcher.matchModelTag(
                        PlotModelTag.PLOT_2D_POLYGONS));
        iter = candidates.iterator();
        while ( iter.hasNext() ) {
            AbstractPlotComponentModel model = (AbstractPlotComponentModel) iter.next();
            if ( model.getDefaultLegendNumber() > nAreas )
                nAreas = model.getDefaultLegendNumber();
        }
        removeEmptyLegends(candidates);
        removeDuplicateLegends(candidates);
        for ( int i = 0; i < candidates.size(); i ++) {
            if ( candidates.get(i) != null )
                matches.add((AbstractPlotComponentModel) candidates.get(i));            
        }
        
        // keep only the entries that have a legend which is not hidden
        ArrayList<AbstractPlotComponentModel> toDisplay = new ArrayList<AbstractPlotComponentModel>();
        // matches holds points, then curves, then polygons, and entries reach the legend in that
        // order.
        for ( int i = 0; i < matches.size(); i ++) {
            boolean firstCheck = true;
            AbstractPlotComponentModel model = matches.get(i);
            // An entry with no legend is not shown here, but it can still be added below with a
            // generated label when every entry is at its default.
            if ( model.getLegend() == null ) 
                firstCheck = false;
            else {
                // Only paragraph legends that start with a text model are tested against
                // NO_LEGEND, and the test is exact, so text following the marker keeps the entry
                // visible.
                if (hasStringLegend(model)) {
                    // FIXME why is this not checking with startsWith?            
                    if ( NO_LEGEND.equals(getStringFromLegend(model)) )
                        firstCheck = false;
                }
            }

            // This runs for hidden and missing legends too, so a hidden entry with a non-default
            // legend still switches off the default labels.
            if ( !model.getHasDefaultLegend() ) {
                hasNonDefaultEntries = true;
            }
            if ( firstCheck )
                toDisplay.add(model);
        }

        // Every collected entry is at its default here, so each one not hidden gets a generated
        // label such as "Curve 1".
        if ( !hasNonDefaultEntries ) {
            // if all entries are at their defaults, add default legend strings
            WmiFontAttributeSet fontAttributes = new WmiFontAttributeSet();
            PlotAttributeSet attrs = (PlotAttributeSet)getAttributesForRead();
            attrs.updateFontAttributes(fontAttributes);
            
            // Generated labels are typeset in the legend's font with foreground value 0.
            int lightGrey = 0;
            fontAttributes.setForeground(lightGrey);
            WmiMathContext context = new WmiMathContext(fontAttributes);
            context.setDoModuleNameCheck(false);
            for ( int i = 0; i < matches.size(); i ++ ) {
                AbstractPlotComponentModel model = matches.get(i);
                // getStringFromLegend returns null when there is no legend, and
                // NO_LEGEND.equals(null) is false, so entries without a legend pass this test.
                if ( !NO_LEGEND.equals(getStringFromLegend(model)) ) {  // FIXME, do not startWith?
                    if ( model.getLegend() == null ) {
                        // use factory
                        if (model.getDefaultLegendNumber() < 1) {
                            if (model.getTag() == PlotModelTag.PLOT_2D_POINTS) {
                                model.setDefaultLegendNumber(++nPoints);
                            }                        
                            else if (model.getTag() == PlotModelTag.PLOT_2D_CURVES) {
                                model.setDefaultLegendNumber(++nCurves);                            
                            }
                            else if (model.getTag() == PlotModelTag.PLOT_2D_POLYGONS) {
                                model.setDefaultLegendNumber(++nAreas);                            
                            }
                        }
                        String label =  getDefaultLegendLabelForModel(model);
                        WmiParagraphModel legendContainer = PlotFactory.createTypesetParagraph(getDocument(), DagUtil.createStringDag(label), 
                                context, false);
                        // The generated label is stored on the component, so the next pass sees a
                        // non-null legend and keeps the same number.
                        model.setLegend(legendContainer);                        
                    }
                    // Entries that already had a visible legend were added above; the contains
                    // check keeps them from appearing twice.
                    if ( !toDisplay.contains(model) )
                        toDisplay.add(model);
                }
            }
        }
        else {
            // some entries are not default, so drop the ones that still
            // only have a default legend
            for ( int i = 0; i < matches.size(); i++) {
                // At least one entry is user-supplied, so every entry still at its default is
                // dropped, even one that carries text.
                AbstractPlotComponentModel model  = matches.get(i);
                if ( model.getHasDefaultLegend() )
                    toDisplay.remove(model);
            }
        }

        // Entry i is built from toDisplay element i, and the whole array replaces the legend's
        // children.
        PlotLegendEntryModel[] entries = new PlotLegendEntryModel[toDisplay.size()];

        PlotAttributeSet legendAttributes = (PlotAttributeSet)getAttributesForRead();
        for (int i = 0; i < toDisplay.size(); i++) {
            AbstractPlotComponentModel model = toDisplay.get(i);
            // The entry first copies the component's attributes, then the legend's font family,
            // style and size override them. The size is passed as a string.
            PlotLegendEntryModel entry = new PlotLegendEntryModel(getDocument(), model);
            //copy plot properties
            entry.addAttributes(model.getAttributesForRead());

             // apply the legend's font to the entry
             entry.addAttributeAndPropagate(GfxAttributeKeys.FONTFAMILY_KEY , legendAttributes.getFontfamily());
             entry.addAttributeAndPropagate(GfxAttributeKeys.FONTSTYLE_KEY , legendAttributes.getFontstyle());
             entry.addAttributeAndPropagate(GfxAttributeKeys.FONTSIZE_KEY , Integer.toString(legendAttributes.getFontsize()));
             entry.createKey();

             entries[i] = entry;
         }
         replaceChildren(entries);
    }

    /**
     * True only when the owning plot's legend visibility is on and at least one entry exists.
     * Returns false if the lock is not granted, no plot model is found, or read access fails.
     */
    public boolean isVisible()
    {
        boolean visible = false;
        if (WmiModelLock.readLock(this, true)) {
            try {
                PlotMainModel plotModel = findPlotModel();
                PlotAttributeSet attr = plotModel == null ? null : (PlotAttributeSet) plotModel.getAttributesForRead();
                visible = (attr == null ? false :  attr.getLegendVisibility() ) && (getChildCount() > 0 );
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            finally {
                WmiModelLock.readUnlock(this);
            }            
        }
        return visible;
    }

    public boolean hasNonDefaultEntries()
    {
        return hasNonDefaultEntries;
    }
    
    /**
     * Given a plot model type, find the default legend string that
     * corresponds to it. Used to fill in entries with defaults
     * when all entries are default
     */
    public String getDefaultLegendLabelForModel(AbstractPlotComponentModel model) {
        String type = null;
        // For example, a curve numbered 2 gives "Curve 2", and an unnumbered one gives "Curve 0".
        type = DEFAULT_PREFIXES.get(model.getTag());
        if (type == null) {
            type = "Object";
        }
        return type + " " + model.getDefaultLegendNumber();
    }
    
    /**
     * Probes into a model, and returns true iff its legend is a paragraph
     * whose first child is a text model
     */
    private static boolean hasStringLegend(AbstractPlotComponentModel model) throws WmiNoReadAccessException
    {
        return model != null && model.getLegend() instanceof WmiParagraphModel && 
                        ((WmiParagraphModel)model.getLegend()).getChild(0) instanceof WmiTextModel ;
    }

    /**
     * Given a model with a legend, return the concatenated plain strings of all the text 
     * containing nodes, as well as the dot-m form of the math wrapper nodes
     */
    public static String getStringFromLegend(AbstractPlotComponentModel model) throws WmiNoReadAccessException
    {
        // Returns null when there is no legend or it is not composite, and "" when it has no text
        // or math children. A child that is both kinds contributes both forms.
        String legend = null;
        WmiModel legendContainer = model.getLegend();
        if ( legendContainer != null && legendContainer instanceof WmiCompositeModel) {
            StringBuffer text = new StringBuffer();
            WmiCompositeModel real = (WmiCompositeModel) legendContainer;
            for ( int i = 0; i < real.getChildCount(); i ++) {
                WmiModel child = real.getChild(i);
                if ( child instanceof WmiTextContainingModel ) {
                    ((WmiTextContainingModel) child).getAllText(text);
                }
                if ( child instanceof WmiMathWrapperModel) {
                    text.append(((WmiMathWrapperModel)child).getDotM());
                }
            }
            legend = text.toString();

        }
        return legend;
    }        

    /**
     * Compares all the attributes that affect the look of an entry and returns true
     * if they are identical
     */
    private static boolean lookTheSame(PlotAttributeSet target, PlotAttributeSet other)
    {
        // Colour is compared only under shading scheme 7. Under any other scheme, entries that
        // differ only in colour look the same and can be merged as duplicates.
        if ( target.getShadingscheme() != other.getShadingscheme() )
            return false;
        // the color only matters for this shading scheme
        if ( target.getShadingscheme() == 7 ){
            if ( target.getColor() != other.getColor() )
                return false;
        }
        if ( target.getLinestyle() != other.getLinestyle() )
            return false;
        if ( target.getLinethickness() != other.getLinethickness() )
            return false;
        if ( target.getSymbol() != other.getSymbol() )
            return false;
        if ( target.getSymbolsize() != other.getSymbolsize() )
            return false;
        if ( target.getPlotstyle() != other.getPlotstyle() )
            return false;
        if ( target.getTransparency() != other.getTransparency() )
            return false;
        return true;
    }

    /**
     * Compares all the entries in the provided list, and nulls out
     * duplicates: entries with the same plot type and the same look
     * whose legends are missing or carry the same string.
     * The ordering of this algorithm ensures that
     * a) all dag entries are kept unless there are collisions
     * b) undefined dag entries never delete real ones
     * c) entries with real legends always delete undetermined ones
     */
    public static void removeDuplicateLegends(List<WmiModel> models) throws WmiNoReadAccessException
    {
        // The last element has nothing after it to compare with. An empty or one-element list is
        // left unchanged.
        for (int i = 0; i < models.size()-1; i++) {
            if ( models.get(i) != null ) {
                AbstractPlotComponentModel targetModel = (AbstractPlotComponentModel) models.get(i);

                WmiModel targetLegend = targetModel.getLegend();

                PlotAttributeSet target = (PlotAttributeSet) targetModel.getAttributesForRead();

                for ( int j = i + 1; j < models.size(); j++) {
                    if ( models.get(j) != null ) {
                        AbstractPlotComponentModel thisModel = (AbstractPlotComponentModel) models.get(j);

                        WmiModel thisLegend = thisModel.getLegend();

                        // For the same tag and look: a later entry with no legend is dropped, and
                        // an earlier one with no legend gives way to the later one. When both have
                        // legends, the later entry is dropped only if the strings match.
                        if ( targetModel.getTag() == thisModel.getTag() && 
                                        lookTheSame(target, (PlotAttributeSet) thisModel.getAttributesForRead()) ) {
                            if (thisLegend == null )
                                models.set(j, null);
                            else {
                                if ( targetLegend == null ) {
                                    models.set(i,null);
                                } else {
                                    String s1 = getStringFromLegend(targetModel);
                                    String s2 = getStringFromLegend(thisModel);
                                    // we know BOTH legends exist, so we need to
                                    // check for correspondence
                                    // FIXME WHY ISN'T THIS CALLING startsWith
                                    if ( s1 == s2 )
                                        models.set(j,null);
                                    else if ( s1 != null && s2 != null 
                                                    && s1.equals(s2) )
                                        models.set(j,null);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Compares all the entries in the provided list, and nulls out
     * any that do not have the same look as the provided plot
     * model
     */
    public static void removeDifferentLegends(List<WmiModel> models, PlotModel modelModel) throws WmiNoReadAccessException
    {
        PlotAttributeSet modelAttrs = (PlotAttributeSet) modelModel.getAttributesForRead();
        // The list size never changes; non-matching entries become null, which callers must skip.
        for (int i = 0; i < models.size(); i++) {
            if ( models.get(i) != null ) {
                AbstractPlotComponentModel thisModel = (AbstractPlotComponentModel) models.get(i);

                if ( !lookTheSame((PlotAttributeSet) thisModel.getAttributesForRead(), modelAttrs) )
                    models.set(i, null);
            }
        }
    }


    
    /**
     * Nulls out the entries in the provided list whose legend text
     * is blank
     */
    private static void removeEmptyLegends(List<WmiModel> models) throws WmiNoReadAccessException
    {
        for (int i = 0; i < models.size(); i++) {
            if ( models.get(i) != null ) {
                AbstractPlotComponentModel targetModel = (AbstractPlotComponentModel) models.get(i);

                String text = getStringFromLegend(targetModel);
                // Null text (no legend, or one that is not composite) is kept; only "" or
                // whitespace-only text is removed.
                if ( text != null && text.trim().length() == 0 )
                    models.set(i, null);                    
            }
        }
    }
    
    protected Object clone() throws CloneNotSupportedException
    {
        PlotLegendModel model = (PlotLegendModel) super.clone();

        return model;
    }


    public WmiUndoableEdit createUndoableEdit()
    {
        return new LegendUndoableEdit(this);
    }
    
    /**
     * Undo and redo both notify listeners on the legend's parent after the base edit has been
     * applied.
     */
    static class LegendUndoableEdit extends PlotModelUndoableEdit {

        public LegendUndoableEdit(PlotLegendModel model)
        {
            super(model);
        }

        public void redo() throws WmiNoUpdateAccessException
        {
            super.redo();
            // notify the document
            sendUpdateOnPlotModel();
        }

        public void undo() throws WmiNoUpdateAccessException
        {
            super.undo();
            // notify the document 
            sendUpdateOnPlotModel();
        }

        private void sendUpdateOnPlotModel()
        {
            PlotLegendModel model = (PlotLegendModel) getModel();
            WmiMathDocumentModel doc = model.getDocument();
            try {
                // A read-access failure is logged and swallowed, so undo and redo still complete.
                doc.notifyModelListeners(model.getParent(), 0);
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    /**
     * Matches the component by identity and returns null when no entry holds it; children with
     * other tags are skipped.
     */
    public PlotLegendEntryModel findEntryModelForComponent(
                    AbstractPlotComponentModel comp) throws WmiNoReadAccessException
    {
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiModel child = getChild(i);
            if (child == null || child.getTag() != PlotModelTag.PLOT_LEGEND_ENTRY  ) 
                continue;
            PlotLegendEntryModel entry = (PlotLegendEntryModel) child;
            if ( entry.getEntry() == comp ) 
                return entry;
        }
        return null;
    }
}
