package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class is meant to be the abstract base class that exists between 
 * the {@link WmiCompositeModel} and the plot component models, which 
 * includes the main {@link Plot2DModel} class.  Functionality was put
 * in this class that will be needed by all the plot models.
 */
public abstract class AbstractPlotModel extends WmiAbstractArrayCompositeModel 
implements PlotModel {

    /* This keeps track of which attributes have been added, changed, or
     * removed since the last time this plot model was visually updated (i.e.
     * it changed since the last graphics update)
     */
    private HashSet<WmiAttributeKey> changedAttributes = new HashSet<WmiAttributeKey>();
    /**
     * True only while update() runs, from before the attribute scan until super.update() returns;
     * read through isUpdating().
     */
    protected AtomicBoolean _isUpdating = new AtomicBoolean(false);
    
    /**
     * Compose a number of blanks.
     * @param out  The string buffer we are appending to.
     * @param tabLevel  The number of tabs to add.
     */
    protected static void tab(final StringBuffer out, final int tabLevel) {
        for( int i = 0; i < tabLevel; ++i ) {
            out.append("    ");
        }
    }

    /**
     * End the current line.  One new-line character.
     * @param out  The string buffer.
     */
    protected static void nl(final StringBuffer out) {
        out.append('\n');
    }

    /**
     * Class constructor.
     * @param doc  The document we are building the model for.
     */
    public AbstractPlotModel(final WmiMathDocumentModel doc) {
        super(doc);
    }

    /**
     * {@inheritDoc}
     */
    protected PlotAttributeSet createCompatibleAttributeSet() {
        return new PlotAttributeSet();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Dag toDag() {
        return null;
    }

    /**
     * Plot models are visible by default.
     *
     * @return Always true.
     */
    public boolean isVisible() throws WmiNoReadAccessException {
        return true;
    }

    /**
     * Gather the data extents from all children.
     */
    public double[] getDataExtents(final int renderMode) throws WmiNoReadAccessException {
        // Six slots as min/max pairs for x, y and z. NaN in a slot means no child has reported
        // that bound yet.
        double[] result = new double[]{
                Double.NaN, Double.NaN, Double.NaN,
                Double.NaN, Double.NaN, Double.NaN
        };
        // While another model is pending, its extents are reported instead of those of this
        // model's children.
        if( pending != null && pending != this ) {
            result = ((AbstractPlotModel) pending).getDataExtents(renderMode);
        } else {
            int childCount = getChildCount();
            for( int i = 0; i < childCount; ++i ) {
                final WmiModel child = getChild(i);
                if( child instanceof PlotModel ) {
                    PlotModel plotChild = (PlotModel)child;
                    double[] nc = plotChild.getDataExtents(renderMode);
                    if( nc != null ) {
                        // Even indexes hold minimums and odd ones maximums. The length check lets
                        // a child return fewer pairs; a length-4 array merges x and y only.
                        for( int j = 0; j < 6 && j < nc.length; j += 2 ) {
                            if( !Double.isNaN(nc[j]) ) {
                                // A NaN from a child never replaces a bound. Children with x
                                // ranges [0, 2] and [-1, 1] merge to [-1, 2].
                                if( Double.isNaN(result[j]) || nc[j] < result[j] ) {
                                    result[j] = nc[j];
                                }
                            }
                            if( !Double.isNaN(nc[j + 1]) ) {
                                if( Double.isNaN(result[j + 1]) || nc[j + 1] > result[j + 1] ) {
                                    result[j + 1] = nc[j + 1];
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     *
     * @return The PlotMainModel being used by this component.  If this component is
     * itself the plot main model, this method will return itself.
     * @throws WmiNoReadAccessException
     */
    public PlotMainModel findPlotModel() throws WmiNoReadAccessException {
        // A PLOT_2D model is taken to be the main model itself. Any other model searches upward
        // for the nearest ancestor with that tag.
        if( getTag() == PlotModelTag.PLOT_2D ) {
            return (PlotMainModel)this;
        } else {
            return (PlotMainModel)WmiModelSearcher.findFirstAncestor(this, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D));
        }
    }

    /**
     * Add an inherited attribute to the model as an "explicitly set"
     * attribute.
     */
    public void addAttributeExplicitly( InheritedAttributeKey key, Object value, boolean inherit )
            throws WmiNoWriteAccessException {
        // A failed read is logged and swallowed, while a missing write lock throws to the caller.
        try {
            verifyWriteLock();
            addAttribute( key, value );
            // The cast assumes this model's attribute set is an InheritedAttributeSet.
            InheritedAttributeSet iattr = (InheritedAttributeSet)getAttributesForRead();
            iattr.setInherited( key, inherit );
        } catch( WmiNoReadAccessException rae ) {
            WmiErrorLog.log( rae );
        }
    }

    /**
     * Single-key form of addAttributesAndPropagate.
     */
    public void addAttributeAndPropagate(InheritedAttributeKey key, Object value) throws WmiNoWriteAccessException {
        addAttributesAndPropagate(new InheritedAttributeKey[] {key}, new Object[] {value});
    }

    /**
     * Set the given attributes explicitly on this model and pass them down to
     * the children that inherit them.
     */
    public void addAttributesAndPropagate(InheritedAttributeKey[] keys, Object[] values) throws WmiNoWriteAccessException {

        // Keys and values are paired by index, so the lengths are checked before any lock or
        // change.
        if (values.length != keys.length)
            throw new IllegalArgumentException("AbstractPlotModel.addAttributeAndPropagate: keys and values arrays must be the same length");

        try {
            verifyWriteLock();
            prepareForAttributeAddition();
            InheritedAttributeSet att = (InheritedAttributeSet)getAttributes();

            // Every key starts as a candidate for every child. propagateInheritedValue narrows a
            // copy of these flags on each branch.
            boolean activeKeys[] = new boolean[keys.length];

            Arrays.fill(activeKeys, true);

            att.addAttributes(keys, values);

            // Marks each key as set on this model, neither inherited nor a library default. A
            // later propagation from an ancestor stops here for these keys, because it only writes
            // keys that are inherited or library defaults.
            for (int i = 0; i < keys.length; i++) {
                att.setInherited(keys[i], false);
                att.setLibdefault(keys[i], false);
            }

            // Stores the modified set back on the model before the children are visited.
            setAttributes(att);

            propagateInheritedValue(keys, values, activeKeys);

        } catch( WmiNoReadAccessException e ) {
            WmiErrorLog.log( e );
        }
    }

    /**
     * Depth-first push of values to descendants. Each child gets its own copy of the flags, so a
     * key blocked in one branch stays active for its siblings. A key is blocked for a child, and
     * for that child's whole subtree, in three cases: the child is a Plot2DStaticFrameModel and
     * the key is a rotation key; the child does not understand the key; or the child holds the key
     * as neither inherited nor a library default. Children that are not AbstractPlotModel are
     * skipped with their subtrees.
     */
    private void propagateInheritedValue(final InheritedAttributeKey[] keys, final Object[] values, final boolean[] activeKeys)
            throws WmiNoReadAccessException, WmiNoWriteAccessException {

        WmiModel[] children = getChildren();
        int activeCount = 0;

        if (children != null) {

            for (int c = 0; c < children.length; c++) {

                if (children[c] instanceof AbstractPlotModel) {
                    boolean activeCopy[] = activeKeys.clone();
                    AbstractPlotModel node = (AbstractPlotModel)children[c];
                    PlotAttributeSet att = (PlotAttributeSet)node.getAttributesForRead();

                    // intersect activeKeys with node's list of understood keys
                    for (int i = 0; i < keys.length; i++) {
                        if (activeCopy[i]) {

                            if ((node instanceof Plot2DStaticFrameModel
                                   && keys[i] instanceof Plot3DCanvasAttributeSet.RotationKey)
                                 || !node.understandsKey(keys[i])
                                 || !(keys[i].isInherited(att) || att.isLibdefault(keys[i]))
                            ) {
                                activeCopy[i] = false;

                            } else {
                                // The child takes the value, and its library-default flag is
                                // cleared. Its inherited flag is left as it was.
                                node.addAttribute(keys[i], values[i]);
                                att.setLibdefault(keys[i], false);
                            }
                        }
                    }

                    // count if we have any active keys
                    activeCount = 0;
                    // activeCount only records whether any flag remains. Recursion stops once
                    // every key is blocked.
                    for (int k = 0; k < activeCopy.length; k++) {
                        if (activeCopy[k])
                            activeCount = 1;
                    }

                    // recurse if we still have any keys which need to be set
                    if (activeCount != 0) {
                        node.propagateInheritedValue(keys, values, activeCopy);
                    }
                }
            }
        }
    }

    /**
     * @return The undoable edit used for this object.
     */
    public WmiUndoableEdit createUndoableEdit() {
        return new PlotModelUndoableEdit(this);
    }

    /**
     * Determine whether this class understands the given
     * attribute key, by searching the keys of its attribute set.
     */
    public boolean understandsKey( WmiAttributeKey key ) throws WmiNoReadAccessException {
        // Keys are matched by identity, not equals(). The cast assumes a PlotAttributeSet.
        WmiAttributeSet set = getAttributesForRead();
        PlotAttributeSet as = (PlotAttributeSet)set;

        // loop through the known keys to find the one we want
        WmiAttributeKey[] keys = as.getKeys();
        boolean understands = false;
        for( int i = 0; i < keys.length; i++ ) {
            if( keys[ i ] == key ) {
                understands = true;
                break;
            }
        }

        return understands;
    }

    /**
     * For now this method will just return a zero value.
     */
    @Override
    public int calculateDrawingComplexity() throws WmiNoReadAccessException {
        // Every plot model reports zero unless a subclass overrides this.
        return 0;
    }

    boolean hasPendingModel() {
        if (pending != null) {
            return true;
        }
        return false;
    }

    boolean isUpdating() {
        return _isUpdating.get();
    }

    @Override
    public void update(String action) throws WmiNoUpdateAccessException {
        /* Scan the attribute set for changed values, and add to
         * the changedAttributes set any that have different values than the
         * pending attributes. */
        _isUpdating.set(true);
        // Only the keys of the current set are scanned, and keys inherited in both sets are
        // skipped. Any other difference under equals(), including a null on one side only, records
        // the key. Recorded keys accumulate until clearChangedAttributes().
        if (pending != null) {
            PlotAttributeSet pendingAtts = (PlotAttributeSet)((AbstractPlotModel)pending).attributes;
            // Both models share one attribute set, so there is nothing to compare.
            if (pendingAtts != this.attributes) {


                WmiAttributeKey[] keys = ((PlotAttributeSet)attributes).getKeys();
                  for (WmiAttributeKey key : keys) {
                      if(((PlotAttributeSet)attributes).isInherited(key) && pendingAtts.isInherited(key))
                           continue;
                       Object pendingValue = pendingAtts.getAttribute(key);
                       Object currentValue = attributes.getAttribute(key);
                       
                      if ((pendingValue == null && currentValue != null) ||
                              (pendingValue != null && !pendingValue.equals(currentValue))) {
                          changedAttributes.add(key);
                      }
                  }
            }
            
        }
        // The scan runs before super.update(), so it compares the values held before the update.
        super.update(action);
        _isUpdating.set(false);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Resets the record that hasAttributeChanged() reads.
     */
    public void clearChangedAttributes() {
        changedAttributes.clear();
    }

    public boolean hasAttributeChanged(WmiAttributeKey key) {
        return changedAttributes.contains(key);
    }

    protected void debugPrint(final StringBuffer out, final int tabLevel) {
        nl(out);
        tab(out, tabLevel);
        out.append(getTag().toString());
        out.append('(');
        printAttributes(out, tabLevel + 1);
        printChildren(out, tabLevel + 1);
        nl(out);
        tab(out, tabLevel);
        out.append(')');
    }

    protected void printChildren(final StringBuffer out, final int tabLevel) {
        // Debug output follows the pending model's children when one exists.
        WmiModel[] nodes = (pending == null ? children : ((AbstractPlotModel) pending).children);
        if( nodes != null ) {
            for( WmiModel node : nodes ) {
                if( node instanceof AbstractPlotModel ) {
                    // Models with an excluded tag are skipped together with their whole subtree.
                    if( !exclude.contains(node.getTag()) ) {
                        ((AbstractPlotModel) node).debugPrint(out, tabLevel);
                    }
                }
            }
        }
    }

    /**
     * Print out the explicitly set attributes for the model.  Intended for debugging purposes
     * rather than for reliability.
     */
    protected static void printAttributes( WmiAttributeSet set, final StringBuffer out, final int tabLevel ) {
        if( set instanceof WmiAbstractArrayAttributeSet ) {
            WmiAbstractArrayAttributeSet as = (WmiAbstractArrayAttributeSet)set;

            WmiAttributeKey[] keys = as.getKeys();

            if( keys != null ) {
                ArrayList<WmiAttributeKey> arr = new ArrayList<WmiAttributeKey>();

                for( WmiAttributeKey key : keys ) {
                    // Only explicitly set (non-inherited) keys are printed. A set that is not an
                    // InheritedAttributeSet prints nothing.
                    if( set instanceof InheritedAttributeSet && ! ((InheritedAttributeSet)set).isInherited( key ) ) {
                        arr.add( key );
                    }
                }

                if( arr.size() > 0 ) {
                    // Sorting by toString() keeps the output order stable across runs. Null keys
                    // sort first.
                    class K implements Comparator<WmiAttributeKey> {
                        public int compare(WmiAttributeKey k1, WmiAttributeKey k2) {
                            if( k1 != null && k2 != null ) {
                                return k1.toString().compareTo(k2.toString());
                            } else if( k1 == null && k2 != null ) {
                                return -1;
                            } else if( k1 != null && k2 == null ) {
                                return 1;
                            } else {
                                return 0;
                            }
                        }
                    }

                    Collections.sort(arr, new K());

                    for( WmiAttributeKey key : arr ) {
                        nl(out);
                        tab(out, tabLevel);
                        out.append(key);
                        out.append(" = ");
                        out.append(set.getAttribute(key));
                    }
                }
            }
        }
    }

    protected void printAttributes(final StringBuffer out, final int tabLevel) {
        printAttributes( pending == null ? attributes : ((AbstractPlotModel) pending).attributes, out, tabLevel );
    }

    /** An extension of the composite model undo mechanism. */
    protected static class PlotModelUndoableEdit extends WmiAbstractArrayCompositeModel.WmiUndoableCompositeModelEdit {

        protected AbstractPlotModel plotModel;

        /**
         * Class constructor.
         * @param model  The composite model.
         */
        public PlotModelUndoableEdit(final AbstractPlotModel model) {
            super(model);
            plotModel = model;
        }

        /**
         * Do the clean up at the right time.
         */
        protected void applyPostupdateValues() throws WmiNoUpdateAccessException {
            super.applyPostupdateValues();
            // Runs after the post-update values are applied during redo.
            plotModel.prepareForEditCommit();
        }

        /**
         * Do the clean up at the right time.
         */
        protected void applyPreupdateValues() throws WmiNoUpdateAccessException {
            super.applyPreupdateValues();
            // Runs after the pre-update values are applied during undo, as with redo.
            model.prepareForEditCommit();
        }
    }

    /** The model tags whose models are skipped when printing children for debugging. */
    protected static Set<WmiModelTag> exclude;

    static {
        // Axes, gridlines, tickmarks, legends, titles and static frames are left out of the debug
        // tree.
        exclude = new HashSet<WmiModelTag>();
        WmiModelTag[] t = new WmiModelTag[]{
                PlotModelTag.PLOT_2D_AXIS,
                PlotModelTag.PLOT_2D_GRIDLINES,
                PlotModelTag.PLOT_3D_TICKMARK,
                PlotModelTag.PLOT_2D_TICKMARK_CONTAINER,
                PlotModelTag.PLOT_LEGEND,
                PlotModelTag.PLOT_LEGEND_ENTRY,
                PlotModelTag.PLOT_LEGEND_ENTRY_KEY,
                PlotModelTag.PLOT_TITLE,
                PlotModelTag.PLOT_TITLE_CONTAINER,
                PlotModelTag.PLOT_2D_STATIC_FRAME};

        for( WmiModelTag o : t ) {
            exclude.add(o);
        }
    }
}
