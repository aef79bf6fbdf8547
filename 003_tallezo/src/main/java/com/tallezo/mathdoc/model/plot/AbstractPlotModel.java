/*
 * Base plot-tree node that holds plot attributes and pushes attribute changes down into nested
 * plot models. setProperties writes the new values into a copy of this node's attribute set, flags
 * each key false with setStoredIn, copies the set back, and then walks the child AbstractPlotModel
 * nodes recursively. Each child receives a key only if it lists that property and the key applies
 * to its attributes. Once a key fails at a child, that child's subtree no longer receives it.
 * getRange resolves the enclosing plot2d model, which the Change from size() uses to refresh that
 * range's data model after a restore.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.Change;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelBaseSnapshot;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.graphics.AttributeHolder;
import com.tallezo.mathdoc.model.graphics.AttributeSet2;

import java.util.Arrays;

/**
 * An abstract superclass of the classes that refer to expression plots
 * or to plot models.
 */
public abstract class AbstractPlotModel extends ElementContainer implements Plottable {

    /**
     * Returned as-is by getValues and copied by clone. Nothing in this class assigns it, so it
     * stays null unless a subclass sets it.
     */
    protected double[] boundValues;

    public AbstractPlotModel(DocumentModel owner) {
        super(owner);
    }

    /**
     * Create the attributes for this model
     * @return The attributes of the model
     */
    protected AttributeSet3 createAttributes() {
        // propagateAttributes and hasAttribute cast getAttributes() to PlotAttributes, so an
        // override must return that type or a subclass of it.
        return new PlotAttributes();
    }


    /**
     * Always true at this level; any visibility rule has to come from an override.
     */
    public boolean isVisible() throws NoReadAccessException {
        return true;
    }


    /**
     * Returns the internal array itself rather than a copy, so a caller that writes into it
     * changes this model's state.
     */
    public double[] getValues() {
        return this.boundValues;
    }


    /**
     * Returns this node when it is itself a plot2d, otherwise the nearest ancestor tagged plot2d.
     * Callers such as refreshRange check the result for null.
     */
    public AnimatedPlot2DModel getRange() throws NoReadAccessException {
        if (getModelType() == PlotComponentType.plot2d) {
            return (AnimatedPlot2DModel)this;
        }

        return (AnimatedPlot2DModel)MathTreeUtils.findAncestorWithTag(this, PlotComponentType.plot2d);
    }


    /**
     * Sets the value through the two-argument setAttribute and then records the caller's
     * inheritable flag for the key with setStoredIn. A read-access failure is reported through
     * ExceptionDialog, while a write-access failure propagates to the caller.
     */
    public void setAttribute(AttributeHolder key, Object value, boolean inheritable) throws NoWriteAccessException {
        try {
            checkWritable();
            setAttribute(key, value);
            ((AttributeSet2)this.getAttributes()).setStoredIn(key, inheritable);
        } catch (NoReadAccessException nre) {
            ExceptionDialog.report(nre);
        }
    }

    /**
     * adds the key-value pair as an attribute to the plot model, and propagates it
     * to the descendent plot models
     */
    public void setProperty(AttributeHolder key, Object value) throws NoReadAccessException, NoWriteAccessException {
        // Wraps the single pair in one-element arrays so the single and bulk paths share one
        // propagation routine.
        AttributeHolder[] keys = new AttributeHolder[1];
        keys[0] = key;
        Object[] values = new Object[1];
        values[0] = value;
        setProperties(keys, values);
    }


    /**
     * adds the key-value pairs as attributes to the plot model, and propagates them
     * to the descendent plot models
     */
    public void setProperties(AttributeHolder[] keys, Object[] values) throws NoWriteAccessException {
        // Keys and values are paired by index, so a length mismatch is rejected before any
        // attribute is touched.
        if (values.length != keys.length) {
            throw new IllegalArgumentException("AbstractPlotModel.addAttributeAndPropagate: keys and values arrays must be the same length");
        }
        try {
            checkWritable();
            ensureWritable();
            // The edits go to a copy that copyFrom writes back in one step, rather than changing
            // the live attribute set key by key.
            AttributeSet2 attrCopy = (AttributeSet2)this.getAttributesCopy();
            boolean[] applicableKeys = new boolean[keys.length];
            // Every key starts out applicable at the top level; propagateAttributes narrows this
            // separately for each branch.
            Arrays.fill(applicableKeys, true);
            attrCopy.setValues(keys, values);
            // On this bulk path every key is flagged false with setStoredIn, whereas the
            // three-argument setAttribute lets the caller choose the flag.
            for (int i = 0; i < keys.length; i++) {
                attrCopy.setStoredIn(keys[i], false);
            }
            copyFrom(attrCopy);
            // Propagation starts only after this node's own attributes have been replaced.
            propagateAttributes(keys, values, applicableKeys);
        } catch (NoReadAccessException nre) {
            ExceptionDialog.report(nre);
        }
    }


    /**
     *  set the given attributes for each descendent plot model that has the corresponding attribute and that
     *  applies to it
     */
    private void propagateAttributes(AttributeHolder[] keys, Object[] values, boolean[] applicableKeys) throws NoReadAccessException, NoWriteAccessException {
        // Only direct children that are AbstractPlotModel are visited here. Deeper nodes are
        // reached through the recursive call on each child, so a child that is not a plot model
        // cuts off its whole subtree.
        ModelNode[] children = getElements();
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                if (children[i] instanceof AbstractPlotModel) {
                    AbstractPlotModel child = (AbstractPlotModel)children[i];
                    PlotAttributes childAttr = (PlotAttributes)child.getAttributes();
                    // Each child gets its own copy of the flags, so one sibling dropping a key
                    // does not affect the next. Example: keys {a, b}; child 1 lacks b and recurses
                    // with {true, false}, while child 2 still starts from {true, true}.
                    boolean[] currentApplicableKeys = (boolean[])applicableKeys.clone();
                    for (int n = 0; n < keys.length; n++) {
                        if (currentApplicableKeys[n]) {
                            // hasAttribute matches by reference against the child's property list,
                            // and isApplicable must also accept the child's attributes.
                            if (child.hasAttribute(keys[n]) && keys[n].isApplicable(childAttr)) {
                                //The child has the attribute and it applies, so set it there
                                child.setAttribute(keys[n], values[n]);
                            }
                            else {
                                // Once a key is dropped at a child, that child's descendants never
                                // see it, even if they list the property themselves.
                                currentApplicableKeys[n] = false;
                            }
                        }
                    }
                    // Recursion stops when no key remains applicable, so branches with nothing
                    // left to set are skipped.
                    boolean remainsApplicable = false;
                    for (int n = 0; n < currentApplicableKeys.length; n++) {
                        if (currentApplicableKeys[n]) {
                            remainsApplicable = true;
                        }
                    }
                    if (remainsApplicable) {
                        child.propagateAttributes(keys, values, currentApplicableKeys);
                    }
                }
            }
        }
    }


    /**
     * onInitialize runs after the superclass work, so subclass initialization sees the state that
     * call leaves behind.
     */
    public void keys() throws NoUpdateAccessException {
        super.keys();
        onInitialize();
    }


    protected void onInitialize() {
    }

    /**
     * Returns a ModelBaseSnapshot whose restoreBefore and restoreAfter re-run keys() and then
     * update the enclosing plot2d's data model, so the plot reflects the restored state.
     */
    public Change size() {
        return new ModelBaseSnapshot(this) {

            protected AbstractPlotModel owner;
            {
                this.owner = AbstractPlotModel.this;
            }


            protected void restoreAfter() throws NoUpdateAccessException {
                super.restoreAfter();
                this.owner.keys();
                refreshRange();
            }


            protected void restoreBefore() throws NoUpdateAccessException {
                super.restoreBefore();
                this.model.keys();
                refreshRange();
            }


            private void refreshRange() {
                try {
                    AnimatedPlot2DModel range = this.owner.getRange();
                    // Both the range and its data model may be absent; the update runs only when
                    // both exist. Access failures are reported through ExceptionDialog and do not
                    // escape the restore.
                    if ((range != null ? range.getDataModel() : null) != null) {
                        this.owner.getRange().getDataModel().update();
                    }
                } catch (NoReadAccessException nre) {
                    ExceptionDialog.report(nre);
                } catch (NoWriteAccessException nre) {
                    ExceptionDialog.report(nre);
                }
            }
        };
    }

    protected Object clone() throws CloneNotSupportedException {
        AbstractPlotModel cloned = (AbstractPlotModel)super.clone();
        // The array is copied so the clone and the original never share it; null stays null.
        cloned.boundValues = (this.boundValues != null) ? (double[])this.boundValues.clone() : null;
        return cloned;
    }


    /**
     * whether the properties of this plot model's attributes include the given accessor
     */
    public boolean hasAttribute(AttributeAccessor accessor) throws NoReadAccessException {
        // The match uses == rather than equals, so the caller must pass the same accessor instance
        // that getProperties lists.
        PlotAttributes attributes = (PlotAttributes)this.getAttributes();
        AttributeAccessor accessors[] = attributes.getProperties();
        boolean found = false;
        for (int i = 0; i < accessors.length; i++) {
            if (accessors[i] == accessor) {
                found = true;
                break;
            }
        }
        return found;
    }


    /**
     * Always 0 at this level.
     */
    public int getOrdinal() throws NoReadAccessException {
        return 0;
    }
}
