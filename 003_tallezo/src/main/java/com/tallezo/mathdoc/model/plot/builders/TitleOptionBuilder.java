package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.TextContainerModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.PlotDataException;
import com.tallezo.mathdoc.model.plot.PlotElement;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;

/**
 * Handles the TITLE option for plots.
 *
 */
public class TitleOptionBuilder implements PlotOption2 {

    /**
     * Wraps model in a new left-aligned text container owned by the element's owner, makes that
     * container the element's content, then marks the element not dirty.
     */
    public static void applyLeftAlignment(PlotElement plotElement, ModelNode model) throws NoWriteAccessException {

        TextContainerModel container = new TextContainerModel(plotElement.getOwner());
        container.setAttribute("alignment", "left");
        container.insertChild(model);
        plotElement.setContent(container);
        plotElement.setDirty(false);
    }

    /**
     * Apply the plotting option defined in option to target.
     *
     * @param option
     *            is a DAG that contains the defintion of an option to be applied to a plot attribute.
     * @param target
     *            is the plotting attribute that is to be updated with the
     *            contents of <code>option</code>.
     * @param context
     *            stores the context of the current plot build process.
     * @throws com.tallezo.mathdoc.model.plot.PlotDataException
     */
    public void apply(Dag option, AbstractPlotModel target, PlotBuildContext context) throws PlotDataException, NoWriteAccessException {

        // The option is applied only if the read lock is granted; otherwise apply returns without
        // doing anything. The finally block runs only after a successful acquire, so every release
        // matches an acquire.
        if (ModelLock.acquireRead(target, true)) {
            try {
                // Child 1 is the option's expression sequence. Only its first entry is used as the
                // title, and any later entries are ignored.
                if (option != null && option.getChildCount() > 1 && option.getChild(1) != null) {
                    Dag titleExpSeq = option.getChild(1);
                    Dag title = titleExpSeq.getChild(0);

                    // build the title:
                    ModelNode plotTitle = null;
                    Dag contextDag = context.getContextDag();
                    MathContext mathContext = null;
                    // Without a context DAG, mathContext stays null and the title is built with no
                    // font style.
                    if(contextDag != null) {
                        PlotAttributes attr = new PlotAttributes();
                        FontOptionParser.parseFont(contextDag, attr, context);
                        TextStyle style = new TextStyle();
                        attr.applyTextStyle(style);
                        mathContext = new MathContext(style);
                    }

                    plotTitle = PlotBuilders.buildModel(target.getOwner(), title, mathContext, false);
                    // left-align the title
                    if (plotTitle != null && target instanceof PlotElement) {
                        PlotElement plotElement = (PlotElement) target;

                        plotTitle.setAttribute("alignment", "left");
                        plotElement.setContent(plotTitle);
                        plotElement.setDirty(false);
                    }
                }
            } catch (NoReadAccessException ex) {
                // A read-access failure is reported, not rethrown, so apply still returns normally
                // and the lock is released.
                ExceptionDialog.report(ex);
            } finally {
                ModelLock.releaseRead(target);
            }
        }
    }

    /**
     * Indicates whether or not this option should be applied when told
     * to build, or deferred until the end of build.
     *
     * @return Returns true of this option should be deferred, false if not.
     */
    public boolean isDeferred() {
        // Not deferred, so classifyDags puts this option in the immediate list.
        return false;
    }
}
