/*
 * A plot element that shows a plot value in a Swing panel and drives its animation from string
 * parameters. createComponent builds the panel from resolved attributes, then applyPlotValue
 * parses an encoded plot structure, tags it as 2D or 3D by its header name, and hands it to
 * applyPlotObject. A 2D plot is built into a private document model and shown through that model's
 * view, with stepAnimation applying the animation settings. A 3D plot gets a PlotManager whose
 * interactive component is shown, and updateAnimationController passes the settings to its
 * AnimationController. Parameter setters record flags such as play, stop, pause and frame steps,
 * which whichever path is active then consumes. Component swaps are deferred to the Swing event
 * thread, and value strings that are not encoded plots are sent to the context's targets as
 * expressions instead.
 */
package com.tallezo.maplets.elements;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.PlotTarget;
import com.tallezo.maplets.Target;
import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.Observer2;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.plot.PlotDataException;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.PlotOptions;
import com.tallezo.mathdoc.model.plot.TwoDimensionalBuilder;
import com.tallezo.mathdoc.model.plot.builders.PlotBuilders;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathobject.MapleObject.EmptyMapleObject;
import com.tallezo.mathobject.MapleObject.DagMapleObject;
import com.tallezo.plot.CycleEnum;
import com.tallezo.plot.DirectionEnum;
import com.tallezo.plot.PlayingEnum;
import com.tallezo.plot.PlotCanvas;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.controller.AnimationController;
import com.tallezo.plot.controller.PlotDataController;
import com.tallezo.plot.util.PlotAPIError;
import com.tallezo.plot.util.PlotInternalError;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.util.Base64Encoder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class MDagPlotter extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable,
        MaplePlotObjectSettable {

    /**
     * Created once by createComponent and reused; each plot swap replaces its children with the
     * new plot component.
     */
    private JComponent plotPanel = null;
    /**
     * Non-null only while a 3D plot is shown. When a 2D plot replaces it this reference is dropped
     * at once, and the old manager is disposed later on the Swing thread.
     */
    private PlotManager plotManager = null;

    /**
     * Both controllers are created fresh for each clone in cloneElement, so copies never share
     * them. The 3D path binds both to the current PlotManager.
     */
    private PlotDataController dataController;
    private AnimationController animationController;
    /**
     * Milliseconds per frame; -1 means unset. updateAnimationController uses it only when it is
     * positive.
     */
    private int delay;
    /**
     * Persistent animation settings; either continuous or cyclic makes the animation loop.
     */
    private boolean play, continuous, cyclic, reversed;
    /**
     * stop and pause stay set until play is set. The frame steps and the to_end/to_start jumps
     * below are one-shot commands, cleared once they are applied.
     */
    private boolean animationStop, animationPause;
    private boolean animationFrameForward, animationFrameBackwards;
    private boolean animationToEnd, animationToStart;
    private Color background;
    private String tooltip;
    /**
     * True while a value is being applied or sent; the deferred swap in applyPlotObject resets it.
     * While it is true, setParameter does not push animation state.
     */
    private boolean valueSet;

    /**
     * pendingPlot is a parsed plot not yet shown; applyPlotObject prefers it over its argument and
     * clears it once the swap is scheduled. currentPlot is what getParameter("value") prints.
     */
    private DagMapleObject pendingPlot, currentPlot;
    /**
     * Used only for 2D plots: buildPlotComponent creates them lazily, and the 3D path nulls them.
     * Whether they are null decides which update route the code takes.
     */
    private DocumentModel documentModel;
    private WmiMathDocumentView documentView;

    {
        // Defaults: continuous looping on, every command off, white background, no plot.
        delay = -1;
        continuous = true;
        cyclic = false;
        animationFrameForward = false;
        animationFrameBackwards = false;
        animationToEnd = false;
        animationToStart = false;
        animationStop = false;
        animationPause = false;
        play = false;
        reversed = false;
        background = Color.white;
        tooltip = null;
        valueSet = false;
        pendingPlot = currentPlot = null;
        documentModel = null;
        documentView = null;
    }

    /**
     * The superclass makes the copy; only the two controllers are replaced so each clone drives
     * its own plot.
     */
    public MapletElement cloneElement() {
        MDagPlotter clone = (MDagPlotter) super.cloneElement();
        clone.dataController = new PlotDataController();
        clone.animationController = new AnimationController();
        return clone;
    }

    /**
     * Builds the panel only once; later calls return the same panel. It reads the attributes,
     * fixes the size (400×400 unless width or height is given), then applies the value. Any
     * exception, including a NumberFormatException from a non-numeric height, width or delay, is
     * wrapped in a ComponentAccessException.
     */
    public JComponent createComponent() throws ComponentAccessException {

        if (plotPanel != null) {
            return plotPanel;
        }

        // Create the actual component
        plotPanel = new JPanel();

        try {

            // Initialize the height and width
            int width = 400;
            int height = 400;
            // The current background is set before parsing, so the panel is white when no
            // background attribute is given.
            plotPanel.setBackground(background);

            // Set all the known attributes
            String aString = null;

            // Background
            aString = resolveValue("background");
            if (ElementAttributes.isSet(aString)) {
                background = ElementAttributes.parseColor(aString);
                plotPanel.setBackground(background);
            }

            // Height
            aString = resolveValue("height");
            if (ElementAttributes.isSet(aString)) {
                height = Integer.valueOf(aString).intValue();
            }

            // Tool Tip
            aString = resolveValue("tooltip");
            if (ElementAttributes.isSet(aString)) {

                // "__newline__" markers become <br>, and only then is the text wrapped in <html>
                // so Swing renders the breaks. For example, "a__newline__b" becomes
                // "<html>a<br>b</html>", while "ab" stays plain text.
                String newAString = aString.replaceAll("__newline__", "<br>");

                if (!newAString.equals(aString)) {
                    aString = "<html>" + newAString + "</html>";
                }

                plotPanel.setToolTipText(aString);
                tooltip = aString;
            }

            // Delay
            aString = resolveValue("delay");
            if (ElementAttributes.isSet(aString)) {
                delay = Integer.valueOf(aString).intValue();
            }

            // Play
            aString = resolveValue("play");
            if (ElementAttributes.isSet(aString)) {
                play = ElementAttributes.parseBoolean(aString);
            }

            // continuous
            aString = resolveValue("continuous");
            if (ElementAttributes.isSet(aString)) {
                continuous = ElementAttributes.parseBoolean(aString);
            }

            // cyclic
            aString = resolveValue("cyclic");
            if (ElementAttributes.isSet(aString)) {
                cyclic = ElementAttributes.parseBoolean(aString);
            }

            // Visible
            aString = resolveValue("visible");
            if (ElementAttributes.isSet(aString)) {
                plotPanel.setVisible(ElementAttributes.parseBoolean(aString));
            }

            // Width
            aString = resolveValue("width");
            if (ElementAttributes.isSet(aString)) {
                width = Integer.valueOf(aString).intValue();
            }

            // Make sure we use the proper size
            Dimension newSize = new Dimension(width, height);
            // Preferred, minimum and maximum are all set to the same size so layouts keep the plot
            // at exactly width×height.
            plotPanel.setPreferredSize(newSize);
            plotPanel.setMinimumSize(newSize);
            plotPanel.setMaximumSize(newSize);
            plotPanel.setVisible(true);
            plotPanel.invalidate();

            // Value
            boolean success = true;
            // A missing value falls back to the built-in default plot string, so the panel always
            // starts with a plot.
            aString = resolveValue("value");
            if (!ElementAttributes.isSet(aString)) {
                aString = "-%%PLOTG6#-%*AXESSTYLEG6#%%NONEG";
            }
            if (ElementAttributes.isSet(aString)) {
                if (isEncodedPlot(aString)) {
                    // On a parse failure applyPlotValue has already shown an error; the default
                    // plot is applied so the panel is not left empty.
                    success = applyPlotValue(aString, plotPanel);
                    if (!success)
                        applyPlotValue("-%%PLOTG6#-%*AXESSTYLEG6#%%NONEG", plotPanel);
                } else {
                    // just use the default value
                    applyPlotValue("-%%PLOTG6#-%*AXESSTYLEG6#%%NONEG", plotPanel);

                    // For a non-encoded value, the default plot is shown first. The text is then
                    // XML-escaped and sent to this element's reference under "value"; valueSet is
                    // raised before sending.
                    aString = MapletContext.escapeXml(aString);

                    Target[] targets = new Target[] { 
                            new PlotTarget(resolveValue("reference"), "value") };
                    getContext().adjustBusy(false);
                    valueSet = true;
                    getContext().sendTargets(aString, targets);
                }
            }

        } catch (Exception nfe) {
            // Only the message text is kept; the original exception is not attached as a cause.
            throw new ComponentAccessException(nfe.toString());
        }

        return plotPanel;
    }

    /* Parses a plot structure (optionally base64 encoded) and shows it in the target */
    private boolean applyPlotValue(String aString, JComponent target) {
        boolean valid = true;
        // Strips the "base64(" prefix and the last character, then decodes what remains. For
        // example, "base64(XYZ)" decodes "XYZ".
        if (aString.startsWith("base64(")) {
            aString = Base64Encoder.decode(aString.substring("base64(".length(), aString.length() - 1));
        }
        try {
            // ISO-8859-1 maps each char from 0 to 255 to one byte of the same value, so the
            // decoded text passes to the parser unchanged.
            Dag root = DagBuilder.parseBytes(aString.getBytes("ISO-8859-1"));
            Dag header, body;
            // The root is expected to hold the header, which names the plot kind, followed by the
            // body.
            header = root.getChild(0);
            body = root.getChild(1);
            // Raised before applying, so setParameter calls made before the swap skip animation
            // updates.
            valueSet = true;

            // The DagMapleObject's enabled flag serves as the 2D marker. The three 3D header names
            // give false, the three 2D names give true, and any other header is rejected.
            boolean enabled = false;
            if (DagUtil.isStringNamed(header, "PLOT3D")) {
                // Plot 3D
                enabled = false;
            } else if (DagUtil.isStringNamed(header, "INTERFACE_PLOT3D")) {
                // Plot 3D
                enabled = false;
            } else if (DagUtil.isStringNamed(header, "INTERFACE_ACMLPLOT3D")) {
                // Plot 3D
                enabled = false;
            } else if (DagUtil.isStringNamed(header, "PLOT")) {
                // Plot 2D
                enabled = true;
            } else if (DagUtil.isStringNamed(header, "INTERFACE_PLOT")) {
                // Plot 2D
                enabled = true;
            } else if (DagUtil.isStringNamed(header, "INTERFACE_ACMLPLOT")) {
                // Plot 2D
                enabled = true;
            } else {
                throw new ComponentAccessException("not a valid plot structure");
            }
            // Both fields are set. applyPlotObject then shows this body whatever object it is
            // passed, and getParameter("value") reflects the new plot at once.
            this.currentPlot = this.pendingPlot = new DagMapleObject(body, enabled);
            applyPlotObject("value", this.pendingPlot, target);
        } catch (Exception ex) {
            // Any failure, including an unknown header, is shown in a dialog and returns false;
            // callers then apply the default plot.
            valid = false;
            MapletError.showError(ex.toString(), "Error Setting Plot");
        }
        return valid;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.maplets.elements.ParameterGettable#getParameter(java.lang.String)
     */
    public String getParameter(String name) throws ComponentAccessException, ParameterNotFoundException,
            ParameterAccessException {

        String value = null;

        assert (name != null);

        // Get the component
        JPanel component = (JPanel) getComponent();

        // Depending on what we've been given, do things differently
        if (name.equalsIgnoreCase("background")) {
            // Read from the panel rather than from the background field.
            value = ElementAttributes.formatColor(component.getBackground());
        } else if (name.equalsIgnoreCase("continuous")) {
            value = String.valueOf(continuous);
        } else if (name.equalsIgnoreCase("delay")) {
            value = Integer.toString(delay);
        } else if (name.equalsIgnoreCase("frame_backwards")) {
            value = Boolean.toString(animationFrameBackwards);
        } else if (name.equalsIgnoreCase("frame_forward")) {
            value = Boolean.toString(animationFrameForward);
        } else if (name.equalsIgnoreCase("height")) {
            // Height and width report the preferred size, which setParameter changes, not the
            // laid-out size.
            value = Integer.toString(component.getPreferredSize().height);
        } else if (name.equalsIgnoreCase("pause")) {
            value = Boolean.toString(animationPause);
        } else if (name.equalsIgnoreCase("play")) {
            value = Boolean.toString(play);
        } else if (name.equalsIgnoreCase("reverse")) {
            value = Boolean.toString(reversed);
        } else if (name.equalsIgnoreCase("tooltip")) {
            // A null tooltip is reported as an empty string.
            value = component.getToolTipText() == null ? "" : component.getToolTipText();
        } else if (name.equalsIgnoreCase("value")) {
            // With no plot the result is "INTERFACE_PLOT();". Otherwise the body is printed and
            // wrapped in INTERFACE_PLOT or INTERFACE_PLOT3D by the 2D flag, whichever of the three
            // header names was parsed.
            value = "INTERFACE_PLOT();";
            if (this.currentPlot != null) {
                Dag dag = this.currentPlot.getDag();
                boolean is2D = this.currentPlot.isEnabled();
                if (dag != null) {
                    if (is2D) {
                        value = "INTERFACE_PLOT(" + DagBuilder.printDag(dag) + ");";
                    } else {
                        value = "INTERFACE_PLOT3D(" + DagBuilder.printDag(dag) + ");";
                    }
                }
            }
        } else if (name.equalsIgnoreCase("visible")) {
            value = String.valueOf(component.isVisible());
        } else if (name.equalsIgnoreCase("width")) {
            value = Integer.toString(component.getPreferredSize().width);
        } else if (name.equalsIgnoreCase("reference")) {
            value = resolveValue("reference");
        } else if (name.equalsIgnoreCase("name")) {
            // Falls back to the reference, then to "unknown", when name is null or empty.
            value = resolveValue("name");
            if (value == null || value.equals("")) {
                value = resolveValue("reference");
                if (value == null || value.equals("")) {
                    value = "unknown";
                }
            }
        } else {
            // Any other name is rejected; lookups ignore case throughout.
            throw new ParameterNotFoundException(this, name);
        }

        assert (value != null);

        if (value == null) {
            throw new ParameterAccessException(this, name);
        }

        // Every returned value is XML-escaped, the printed plot included.
        value = MapletContext.escapeXml(value);

        return value;
    }

    /**
     * Tells whether the value is an encoded plot structure rather than an expression.
     */
    private boolean isEncodedPlot(String value) {
        // For example, "-%..." and "base64(...)" count as encoded, null does not, and any other
        // text is treated as an expression.
        return (value != null && (value.startsWith("-%") || value.startsWith("base64(")));
    }

    /**
     * @see com.tallezo.maplets.elements.ParameterSettable#setParameter(String name, String value)
     */
    public synchronized void setParameter(String name, String value) throws ComponentAccessException, ParameterNotFoundException,
            IllegalValueException {

        assert (name != null);
        assert (value != null);

        // Get the component
        JPanel component = (JPanel) getComponent();

        // The current size is captured so that setting only height keeps the width, and setting
        // only width keeps the height.
        int newWidth = component.getPreferredSize().width;
        int newHeight = component.getPreferredSize().height;

        // Depending on what we've been given, do things differently
        if (name.equalsIgnoreCase("background")) {
            this.background = ElementAttributes.parseColor(value);
            component.setBackground(this.background);
        } else if (name.equalsIgnoreCase("height")) {
            int height = Integer.valueOf(value).intValue();
            component.setPreferredSize(new Dimension(newWidth, height));
        } else if (name.equalsIgnoreCase("tooltip")) {

            // An empty string clears the tooltip on the panel and in the field that the next plot
            // swap copies onto the plot component.
            component.setToolTipText((value.equals("")) ? null : value);
            this.tooltip = (value.equals("")) ? null : value;

        } else if (name.equalsIgnoreCase("value")) {

            // An encoded value is parsed and shown; anything else is escaped and sent as an
            // expression. A failed parse shows the default plot instead.
            boolean success = false;
            if (isEncodedPlot(value)) {
                success = applyPlotValue(value, getComponent());
            } else {

                value = MapletContext.escapeXml(value);

                Target[] targets = new Target[] { 
                        new PlotTarget(resolveValue("reference"), "value") };
                getContext().sendTargets(value, targets);
                valueSet = true;
                success = true;
            }
            if (!success) {
                applyPlotValue("-%%PLOTG6#-%*AXESSTYLEG6#%%NONEG", getComponent());
            }

        } else if (name.equalsIgnoreCase("frame_forward")) {
            this.animationFrameForward = ElementAttributes.parseBoolean(value);
        } else if (name.equalsIgnoreCase("frame_backwards")) {
            this.animationFrameBackwards = ElementAttributes.parseBoolean(value);
        } else if (name.equalsIgnoreCase("to_end")) {
            this.animationToEnd = ElementAttributes.parseBoolean(value);
        } else if (name.equalsIgnoreCase("to_start")) {
            this.animationToStart = ElementAttributes.parseBoolean(value);
        } else if (name.equalsIgnoreCase("stop")) {
            // stop and pause clear play, and play clears both, so the most recent command wins.
            this.animationStop = ElementAttributes.parseBoolean(value);
            if (animationStop) {
                play = false;
            }
        } else if (name.equalsIgnoreCase("pause")) {
            this.animationPause = ElementAttributes.parseBoolean(value);
            if (animationPause) {
                play = false;
            }
        } else if (name.equalsIgnoreCase("play")) {
            play = ElementAttributes.parseBoolean(value);
            if (play) {
                animationStop = false;
                animationPause = false;
            }
        } else if (name.equalsIgnoreCase("reverse")) {
            reversed = ElementAttributes.parseBoolean(value);
        } else if (name.equalsIgnoreCase("continuous")) {
            continuous = ElementAttributes.parseBoolean(value);
        } else if (name.equalsIgnoreCase("cyclic")) {
            cyclic = ElementAttributes.parseBoolean(value);
        } else if (name.equalsIgnoreCase("delay")) {
            delay = Integer.valueOf(value).intValue();
        } else if (name.equalsIgnoreCase("visible")) {
            component.setVisible(ElementAttributes.parseBoolean(value));
        } else if (name.equalsIgnoreCase("width")) {
            int width = Integer.valueOf(value);
            component.setPreferredSize(new Dimension(width, newHeight));
        } else {
            throw new ParameterNotFoundException(this, name);
        }

        // Unless a value is in flight, the new flags are applied to the shown plot. A 3D manager
        // with an animation model goes through the controller; a manager without one is dropped so
        // the 2D document model, if any, is tried.
        if (!valueSet) {
            if (this.plotManager != null) {
                if (plotManager.getAnimationModel() != null) {
                    updateAnimationController(plotManager);
                } else {
                    // reset it
                    this.plotManager = null;
                }
            }
            if (this.plotManager == null && this.documentModel != null) {
                updatePlotView();
            }
        }

        return;
    }

    /**
     * Applies the animation settings to the 2D plot in the document model.
     */
    private void updatePlotView() {
        // Finds the first plot2d node under a read lock and assumes it is an AnimatedPlot2DModel.
        // If the read lock is not granted, nothing is done.
        AnimatedPlot2DModel apmodel = null;
        if (ModelLock.acquireRead(documentModel, true)) {
            try {
                apmodel = (AnimatedPlot2DModel) MathTreeUtils.findNextWithTag(documentModel, PlotComponentType.plot2d);
            } catch (NoReadAccessException ex) {
                ExceptionDialog.report(ex);
            } finally {
                ModelLock.releaseRead(documentModel);
            }
        }
        if (apmodel != null) {
            final AnimatedPlot2DModel finalModel = apmodel;
            // Stepping is deferred to the Swing thread, after the read lock has been released.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    stepAnimation(finalModel);
                }
            });
        }
    }

    /**
     * Converts a plot value into an embedded plot component.
     */
    public void setParameter(String name, EmptyMapleObject object) throws ComponentAccessException,
            ParameterNotFoundException {
        // Uses the panel as target; a pending parsed plot takes precedence over the given object.
        applyPlotObject(name, object, getComponent());
    }

    /**
     * Shows the given plot object in the target component; only the "value" parameter is supported.
     */
    private synchronized void applyPlotObject(String name, EmptyMapleObject object, JComponent target)
            throws ComponentAccessException, ParameterNotFoundException {
        assert (name != null);
        assert (object != null);

        // Depending on what we've been given, do things differently

        if (name.equalsIgnoreCase("value")) {
            // Embedded Plot

            try {
                Dag dag = null;
                // A plot parsed by applyPlotValue overrides the argument, so it is the one shown.
                if (this.pendingPlot != null) {
                    object = this.pendingPlot;
                }
                // Objects other than DagMapleObject are ignored without error.
                if (object instanceof DagMapleObject) {
                    boolean is2D = false;
                    // set it here so that we can check the value property from
                    // this object.
                    this.currentPlot = (DagMapleObject) object;
                    dag = this.currentPlot.getDag();
                    is2D = this.currentPlot.isEnabled();

                    // The old manager is kept so its component stays on screen until the new one
                    // is in, and is then disposed.
                    PlotManager oldManager = this.plotManager;
                    Component theComponent = null;

                    // The 2D path builds into the document model and drops the manager reference.
                    if (is2D) {
                        theComponent = buildPlotComponent(dag, target);
                        this.plotManager = null;
                    } else {
                        // The 3D path drops the document model and view so later updates go
                        // through the animation controller.
                        this.documentView = null;
                        this.documentModel = null;
                        // The global legend setting is switched off only while the manager is
                        // built, then restored.
                        boolean oldvalue = PlotManager.getAlwaysShowLegends();
                        PlotManager.setAlwaysShowLegends(false);
                        this.plotManager = new PlotManager(dag, 3, "SOFTWARE",
                                this.background);
                        this.plotManager.setHighlightEnabled(false);
                        PlotManager.setAlwaysShowLegends(oldvalue);
                        theComponent = this.plotManager.getInteractiveComponent();

                        // Caching is turned off only for a canvas that is not animated.
                        if ((theComponent instanceof PlotCanvas) && !this.plotManager.isAnimation()) {
                            ((PlotCanvas) theComponent).setCaching(false);
                        }

                        this.dataController.setModel(this.plotManager);
                        this.animationController.setModel(this.plotManager);
                    }

                    final Component plotComponent = theComponent;
                    final JComponent component = target;
                    final PlotManager oldPlotManager = oldManager;

                    // The swap runs on the Swing event thread. plotManager and documentModel are
                    // read when it runs, not when it is scheduled.
                    SwingUtilities.invokeLater(new Runnable() {

                        public void run() {

                            if (plotComponent != null) {
                                try {
                                    component.removeAll();

                                    if (plotComponent instanceof JComponent) {
                                        JComponent jComp = (JComponent) plotComponent;
                                        // The plot component takes the panel's preferred size as
                                        // fixed size, plus the stored background and tooltip.
                                        Dimension tempSize = component.getPreferredSize();
                                        jComp.setPreferredSize(tempSize);
                                        jComp.setMinimumSize(tempSize);
                                        jComp.setMaximumSize(tempSize);
                                        jComp.setBackground(background);
                                        jComp.setToolTipText(tooltip);
                                    }

                                    // BorderLayout with no gaps lets the single child fill the
                                    // panel.
                                    component.setLayout(new BorderLayout(0, 0));
                                    component.add(plotComponent);

                                    component.invalidate();
                                    if (component.getParent() != null) {
                                        component.getParent().validate();
                                    }

                                    plotComponent.setVisible(true);
                                    component.repaint();
                                } catch (Exception ex) {
                                    // the animation state is still applied below
                                } finally {

                                    // The animation state is applied even if the layout step
                                    // threw, routed by whichever field is non-null when the task
                                    // runs.
                                    if (plotManager != null) {
                                        updateAnimationController(plotManager);
                                    } else if (documentModel != null) {
                                        updatePlotView();
                                    }
                                }

                                // The old manager is disposed only once a new component has
                                // replaced it.
                                if (oldPlotManager != null) {
                                    ComponentDisposal.dispose(oldPlotManager.getInteractiveComponent());
                                    oldPlotManager.dispose();
                                }
                            }
                            // Cleared on every run, so setParameter resumes pushing animation
                            // state.
                            valueSet = false;
                        }
                    });
                    // Cleared right after scheduling, so a later call uses its own argument.
                    this.pendingPlot = null;
                }
            } catch (PlotStructureError pse) {
                MapletError.showError(pse.toString(), "Plot Error");
                throw new ComponentAccessException(pse.toString());
            } catch (PlotInternalError pie) {
                MapletError.showError("unable to plot", "Plot Error");
                throw new ComponentAccessException(pie.toString());
            } catch (PlotAPIError paie) {
                MapletError.showError("unable to plot", "Plot Error");
                throw new ComponentAccessException(paie.toString());
            } catch (Exception ex) {
                MapletError.showError("unable to plot", "Plot Error");
                throw new ComponentAccessException(ex.toString());
            }
        } else {
            throw new ParameterNotFoundException(this, name);
        }

    }

    /**
     * Builds a 2D plot of the given DAG into the document model, sized like the target, and returns its view.
     */
    private JComponent buildPlotComponent(Dag dag, JComponent target) throws ComponentAccessException {
        boolean hasWriteLock = false;
        boolean hasExclusiveLock = false;
        try {
            // The view is created once and reused, and its model becomes documentModel. The
            // override sets the root view's left indent to zero.
            if (this.documentView == null) {
                this.documentView = new WmiMathDocumentView() {
                    protected int getRootViewLeftIndent() {
                        return 0;
                    }
                };
                this.documentModel = (DocumentModel) this.documentView.getModel();
            }
            if (this.documentModel != null) {
                // If tryLock does not succeed, the method blocks for the write lock and records
                // that it must release it.
                if (!ModelLock.tryLock(this.documentModel, 1)) {
                    ModelLock.acquireWrite(this.documentModel, true);
                    hasWriteLock = true;
                }
                // Clears existing content so the model holds only the new plot.
                if (this.documentModel.size2() > 0) {
                    this.documentModel.removeRange(0, this.documentModel.size2());
                }
                TwoDimensionalBuilder builder = new TwoDimensionalBuilder();

                // The plot is built at the target's preferred size, so it matches the panel.
                Dimension size = target.getPreferredSize();
                builder.getSize().setWidth(size.width);
                builder.getSize().setHeight(size.height);
                AnimatedPlot2DModel plotModel = (AnimatedPlot2DModel) PlotBuilders.build(this.documentModel, dag, null,
                        builder);

                // Animation settings are applied before the plot is inserted into the model.
                stepAnimation(plotModel);

                this.documentModel.insertChild(plotModel);

                // Acquires the exclusive lock the same way before applying the edit.
                if (!ModelLock.tryLock(this.documentModel, 2)) {
                    ModelLock.acquireExclusive(this.documentModel, true);
                    hasExclusiveLock = true;
                }
                this.documentModel.applyEdit(null);

            }
        } catch (NoWriteAccessException ex) {
            ExceptionDialog.report(ex);
        } catch (ModelIndexOutOfBoundsException ex) {
            ExceptionDialog.report(ex);
        } catch (NoReadAccessException ex) {
            ExceptionDialog.report(ex);
        } catch (NoUpdateAccessException ex) {
            ExceptionDialog.report(ex);
        } catch (PlotDataException ex) {
            MapletError.showError(ex.getLocalizedMessage(), "Plot Error");
            throw new ComponentAccessException(ex.getLocalizedMessage());
        } finally {
            // Only the locks this method itself acquired are released, exclusive before write.
            if (hasExclusiveLock) {
                ModelLock.releaseExclusive(this.documentModel);
            }
            if (hasWriteLock) {
                ModelLock.releaseWrite(this.documentModel);
            }
        }
        // The view itself is the component placed into the panel.
        return this.documentView;
    }

    /**
     * Applies the animation settings and pending frame commands to an animated 2D plot.
     */
    private void stepAnimation(AnimatedPlot2DModel apmodel) {
        // Null models and plots with one frame or none have nothing to animate.
        if (apmodel == null || apmodel.getFrameCount() <= 1) {
            return;
        }
        boolean stepped = true;
        if (ModelLock.acquireWrite(apmodel, true)) {
            boolean hasExclusive = false;
            try {
                PlotOptions options = (PlotOptions) apmodel.getAttributes();
                // Frames per second from the delay in milliseconds, truncated. For example, delay
                // 50 gives 20, and delay 300 gives 3.33, stored as 3.
                options.setFrameRate((int) (1000.0f / this.delay));
                // cyclic also makes the animation continuous.
                options.setAnimationContinuous(this.continuous || this.cyclic);
                // Direction 2 is set only when reversed; otherwise the existing direction is left
                // as it is.
                if (this.reversed) {
                    options.setAnimationDirection(2);
                }
                apmodel.setAttributes(options);
                // The exclusive lock is needed to apply the edit to the document model.
                if (ModelLock.acquireExclusive(apmodel, true)) {
                    hasExclusive = true;
                    this.documentModel.applyEdit(null);
                    ModelLock.releaseExclusive(apmodel);
                    hasExclusive = false;
                }
                // Only one command is handled per call, in the order play, forward, backward, end,
                // start, stop, pause, and one-shot flags are cleared. Frames here count from 1:
                // to_end uses the frame count, and to_start and stop use 1.
                if (this.play) {
                    apmodel.play();
                    this.animationStop = false;
                    this.animationPause = false;
                } else if (this.animationFrameForward) {
                    apmodel.step(1);
                    this.animationFrameForward = false;
                } else if (this.animationFrameBackwards) {
                    apmodel.step(-1);
                    this.animationFrameBackwards = false;
                } else if (this.animationToEnd) {
                    apmodel.setFrameAndNotify(apmodel.getFrameCount(), true);
                    this.animationToEnd = false;
                } else if (this.animationToStart) {
                    apmodel.setFrameAndNotify(1, true);
                    this.animationToStart = false;
                } else if (this.animationStop) {
                    apmodel.stop();
                    apmodel.setFrameAndNotify(1, true);
                    this.play = false;
                } else if (this.animationPause) {
                    apmodel.stop();
                    this.play = false;
                } else {
                    // With no command there is nothing to repaint.
                    stepped = false;
                }
            } catch (NoReadAccessException ex) {
                ExceptionDialog.report(ex);
            } catch (NoUpdateAccessException ex) {
                ExceptionDialog.report(ex);
            } catch (NoWriteAccessException ex) {
                ExceptionDialog.report(ex);
            } finally {
                // The write lock is always released here; the exclusive lock is released too if an
                // exception left it held.
                ModelLock.releaseWrite(apmodel);
                if (hasExclusive) {
                    ModelLock.releaseExclusive(apmodel);
                }
            }
        }
        // Each positioned view observing the model is forced to repaint, followed by the panel.
        if (stepped) {
            Observer2 o = apmodel.getObservers();
            WmiPositionedView piv = null;
            while (o != null) {
                if (o instanceof WmiPositionedView) {
                    piv = (WmiPositionedView) o;
                    piv.forceRepaint();
                    o = o.getNextObserver();
                } else {
                    o = o.getNextObserver();
                }
            }
            plotPanel.repaint();
        }
    }

    /**
     * Passes the animation settings and pending frame commands to the 3D animation controller.
     */
    private void updateAnimationController(PlotManager newManager) {
        // Managers that are not animations are ignored.
        if (newManager.isAnimation()) {
            // Speed is set only for a positive delay, by integer division. For example, delay 300
            // gives speed 3.
            if (this.delay > 0)
                animationController.changeSpeed(1000 / this.delay);
            // cyclic overrides a non-continuous setting back to continuous.
            if (this.continuous)
                animationController.changeCycle(CycleEnum.continuous);
            else
                animationController.changeCycle(CycleEnum.single);
            if (this.cyclic) {
                animationController.changeCycle(CycleEnum.continuous);
            }
            // One command per call, in the order forward, backward, end, start, stop, pause, play.
            // Frames here count from 0. Stepping backward from frame 0 wraps to the last frame:
            // with 10 frames it goes from 0 to 9.
            if (animationFrameForward) {
                animationController.changeFrameNext();
                this.animationFrameForward = false;
            } else if (animationFrameBackwards) {
                if (newManager.getCurrentFrame() == 0)
                    animationController.changeFrame(newManager.getNoFrames() - 1);
                else
                    animationController.changeFrame(newManager.getCurrentFrame() - 1);
                this.animationFrameBackwards = false;
            } else if (animationToEnd) {
                animationController.changeFrame(newManager.getNoFrames() - 1);
                this.animationToEnd = false;
            } else if (animationToStart) {
                animationController.changeFrame(0);
                this.animationToStart = false;
            } else if (animationStop) {
                animationController.changePlay(PlayingEnum.stop);
                animationController.changeFrame(0);
                this.play = false;
            } else if (animationPause) {
                animationController.changePlay(PlayingEnum.stop);
                this.play = false;
            } else if (play) {
                animationController.changePlay(PlayingEnum.play);
                this.animationStop = false;
                this.animationPause = false;
            }
            // reversed is one-shot on this path: it is cleared once the direction is set, so a
            // later getParameter("reverse") reads false.
            if (reversed) {
                animationController.changeDirection(DirectionEnum.backwards);
                this.reversed = false;
            }

        }
    }

    /**
     * Disposes the panel and any 3D manager with its component, nulls the controllers, plots and
     * tooltip, then lets the superclass finish.
     */
    public void dispose() {
        this.animationController = null;
        this.background = null;
        this.currentPlot = this.pendingPlot = null;
        if (plotPanel != null) {
            ComponentDisposal.dispose(plotPanel);
            plotPanel = null;
        }
        this.dataController = null;
        if (this.plotManager != null) {
            ComponentDisposal.dispose(this.plotManager.getInteractiveComponent());
            this.plotManager.dispose();
            this.plotManager = null;
        }
        this.tooltip = null;
        super.dispose();
    }
}
