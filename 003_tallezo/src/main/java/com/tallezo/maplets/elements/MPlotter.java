/*
 * Wraps a MaplePlotter component as a plot element. createJComponent configures the plotter from
 * attributes, sends the value expression to the maplet context for evaluation aimed at this
 * element's value parameter, sets the size, and adds a click listener. The click listener stores
 * the pixel coordinates and runs the onclick action. getParameter and setParameter expose the same
 * attributes, and setParameter also accepts animation commands. setMaplePlotObject loads a native
 * plot object's drawing commands into the plotter as its script.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.PlotTarget;
import com.tallezo.maplets.Target;
import com.tallezo.mathobject.MapleObject.MapleNativePlotObject;
import com.tallezo.mathobject.MapleObject.MaplePlotObject;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;

public class MPlotter extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable, MaplePlotObjectSettable {
    /**
     * Width and height start at 400. They are only collected while the attributes are read and are
     * applied as the preferred size after all attributes have been read.
     */
    public JComponent createJComponent() throws ComponentAccessException {
        JComponent result = null;
        String temp;

        try {
            int width = 400;
            int height = 400;

            MaplePlotter plotter = new MaplePlotter();

            temp = getAttribute("background");
            if (ElementAttributes.isAttributeNonEmpty(temp)) {
                // The background attribute sets the plotter's draw color, and getParameter reports
                // the draw color back for background.
                plotter.setDrawColor(ElementAttributes.stringToColor(temp));
            }
            temp = getAttribute("height");
            if (ElementAttributes.isAttributeNonEmpty(temp)) {
                height = Integer.valueOf(temp).intValue();
            }
            temp = getAttribute("highquality");
            if (ElementAttributes.isAttributeNonEmpty(temp)) {
                plotter.setAntialiased(ElementAttributes.stringToBoolean(temp));
            }
            temp = getAttribute("tooltip");
            if (ElementAttributes.isAttributeNonEmpty(temp)) {
                String temp2 = ElementAttributes.replace(temp, "__newline__", "<br>");
                if (!temp2.equals(temp)) {
                    temp = "<html>" + temp2 + "</html>";
                }
                plotter.setToolTipText(temp);
            }
            temp = getAttribute("value");
            if (!ElementAttributes.isAttributeNonEmpty(temp)) {
                // An element with no value gets a placeholder expression: a plot with a blank text
                // at [1,1] and no axes. The element therefore still has an expression to evaluate.
                temp = " PLOT(TEXT([1,1],` `),AXESSTYLE(NONE)) ";

            }
            if (ElementAttributes.isAttributeNonEmpty(temp)) {
                // The expression is cleaned with makeStringXMLClean and evaluated. The PlotTarget
                // names this element's reference and its value parameter as the destination of the
                // result.
                String detached = MapletContext.makeStringXMLClean(temp);
                Target[] targets = new Target[]{new PlotTarget(getAttribute("reference"), "value")};
                this.getMapletContext().evaluate(detached, targets);
            }
            temp = getAttribute("delay");
            if (ElementAttributes.isAttributeNonEmpty(temp)) {
                // The delay, continuous, reverse and cyclic attributes set the animation's frame
                // delay, repeat, reverse and wrap options, which setParameter can change later.
                plotter.setFrameDelay(Integer.valueOf(temp).intValue());
            }
            temp = getAttribute("continuous");
            if (ElementAttributes.isAttributeNonEmpty(temp)) {
                plotter.setRepeat(ElementAttributes.stringToBoolean(temp));
            }
            temp = getAttribute("reverse");
            if (ElementAttributes.isAttributeNonEmpty(temp)) {
                plotter.setReversed(ElementAttributes.stringToBoolean(temp));
            }
            temp = getAttribute("cyclic");
            if (ElementAttributes.isAttributeNonEmpty(temp)) {
                plotter.setWrap(ElementAttributes.stringToBoolean(temp));
            }
            temp = getAttribute("visible");
            if (ElementAttributes.isAttributeNonEmpty(temp)) {
                plotter.setVisible(ElementAttributes.stringToBoolean(temp));
            }
            temp = getAttribute("width");
            if (ElementAttributes.isAttributeNonEmpty(temp)) {
                width = Integer.valueOf(temp).intValue();
            }
            temp = getAttribute("onclick");
            // The named element is stored on the plotter as its action. Here it is checked only by
            // assertions, and the click listener runs it.
            if (ElementAttributes.isAttributeNonEmpty(temp)) {
                MapletElement action = getMapletContext().getElement(temp);
                assert (action != null);
                assert (action instanceof MAction);

                plotter.action = (MAction) action;
            }

            // The size uses the collected values. For example, width "600" with no height gives
            // 600 by 400.
            plotter.setPreferredSize(new java.awt.Dimension(width, height));
            plotter.setOpaque(true);
            plotter.setDoubleBuffered(true);

            // Each click first stores the click's pixel coordinates on the plotter and then runs
            // the action, so the action can read where the click landed. A
            // ComponentAccessException from getJComponent is caught and ignored.
            plotter.addMouseListener(new MouseListener() {
                public void mouseClicked(MouseEvent e) {
                    try {
                        MaplePlotter plot = (MaplePlotter) MPlotter.this.getJComponent();
                        plot.pixelX = e.getX();
                        plot.pixelY = e.getY();

                        if (plot.action != null)
                            plot.action.execute();
                    } catch (ComponentAccessException cae) {

                    }
                }

                public void mouseEntered(MouseEvent e) {

                }

                public void mouseExited(MouseEvent e) {

                }

                public void mousePressed(MouseEvent e) {

                }

                public void mouseReleased(MouseEvent e) {

                }
            });

            result = plotter;
        } catch (ExecutionException ex) {
            // Any ExecutionException is rethrown as ComponentAccessException, carrying the
            // exception's toString text.
            throw new ComponentAccessException(ex.toString());
        }

        return result;
    }

    /**
     * Names are matched case-insensitively and an unknown name throws ParameterNotFoundException.
     * Width and height come from the preferred size, and value comes from toPlotCoordinates. The
     * result is passed through makeStringXMLClean.
     */
    public String getParameter(String name) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
        String returnedValue = null;
        assert (name != null);

        MaplePlotter comp = (MaplePlotter) (this.getJComponent());
        if (name.equalsIgnoreCase("background")) {
            returnedValue = ElementAttributes.colorToString(comp.getDrawColor());
        } else if (name.equalsIgnoreCase("height")) {
            returnedValue = Integer.toString(comp.getPreferredSize().height);
        } else if (name.equalsIgnoreCase("highquality")) {
            returnedValue = String.valueOf(comp.isAntialiased());
        } else if (name.equalsIgnoreCase("tooltip")) {
            returnedValue = (comp.getToolTipText() == null) ? "" : comp.getToolTipText();
        } else if (name.equalsIgnoreCase("value")) {
            returnedValue = comp.toPlotCoordinates();
        } else if (name.equalsIgnoreCase("continuous")) {
            returnedValue = String.valueOf(comp.isRepeat());
        } else if (name.equalsIgnoreCase("reverse")) {
            returnedValue = String.valueOf(comp.isReversed());
        } else if (name.equalsIgnoreCase("cyclic")) {
            returnedValue = String.valueOf(comp.isWrap());
        } else if (name.equalsIgnoreCase("visible")) {
            returnedValue = String.valueOf(comp.isVisible());
        } else if (name.equalsIgnoreCase("delay")) {
            returnedValue = Integer.toString(comp.getFrameDelay());
        } else if (name.equalsIgnoreCase("width")) {
            returnedValue = Integer.toString(comp.getPreferredSize().width);
        } else if (name.equalsIgnoreCase("reference")) {
            returnedValue = getAttribute("reference");
        } else if (name.equalsIgnoreCase("name")) {
            returnedValue = getAttribute("name");
            // Falls back from name to reference and then to "unknown". An empty string counts as
            // missing at each step.
            if (returnedValue == null || returnedValue.equals("")) {
                returnedValue = getAttribute("reference");
                if (returnedValue == null || returnedValue.equals("")) {
                    returnedValue = "unknown";
                }
            }
        } else {
            throw new ParameterNotFoundException(this, name);
        }

        assert (returnedValue != null);
        if (returnedValue == null) {
            throw new ParameterAccessException(this, name);
        }
        return MapletContext.makeStringXMLClean(returnedValue);
    }

    /**
     * Each name is matched case-insensitively. Numeric values use Integer.valueOf, so non-numeric
     * text throws NumberFormatException.
     */
    public void setParameter(String name, String value) throws ComponentAccessException, ParameterNotFoundException, IllegalValueException {
        assert (name != null);
        assert (value != null);

        MaplePlotter comp = (MaplePlotter) (this.getJComponent());

        if (name.equalsIgnoreCase("background")) {
            comp.setDrawColor(ElementAttributes.stringToColor(value));
        } else if (name.equalsIgnoreCase("height")) {
            // Changing height keeps the current width, so "300" on a 400 by 400 plot gives 400 by
            // 300.
            int newSize = Integer.valueOf(value).intValue();
            comp.setPreferredSize(new java.awt.Dimension(comp.getPreferredSize().width, newSize));
        } else if (name.equalsIgnoreCase("highquality")) {
            comp.setAntialiased(ElementAttributes.stringToBoolean(value));
        } else if (name.equalsIgnoreCase("tooltip")) {
            comp.setToolTipText((value.equals("")) ? null : value);
        } else if (name.equalsIgnoreCase("value")) {
            // Re-evaluates the new expression in the same way as createJComponent, with the result
            // aimed at this element's value parameter.
            String detached = MapletContext.makeStringXMLClean(value);
            Target[] targets = new Target[]{new PlotTarget(getAttribute("reference"), "value")};

            this.getMapletContext().evaluate(detached, targets);
        } else if (name.equalsIgnoreCase("frame_forward")) {
            // frame_forward, frame_backwards, to_end, to_start, stop, pause and play can only be
            // written. Each one passes its value, parsed as a boolean, to the plotter method it
            // calls.
            comp.stepForward(ElementAttributes.stringToBoolean(value));
        } else if (name.equalsIgnoreCase("frame_backwards")) {
            comp.stepBackward(ElementAttributes.stringToBoolean(value));
        } else if (name.equalsIgnoreCase("to_end")) {
            comp.showLastFrame(ElementAttributes.stringToBoolean(value));
        } else if (name.equalsIgnoreCase("to_start")) {
            comp.showFirstFrame(ElementAttributes.stringToBoolean(value));
        } else if (name.equalsIgnoreCase("stop")) {
            comp.stopAnimation(ElementAttributes.stringToBoolean(value));
        } else if (name.equalsIgnoreCase("pause")) {
            comp.resumeAnimation(ElementAttributes.stringToBoolean(value));
        } else if (name.equalsIgnoreCase("play")) {
            comp.startAnimation(ElementAttributes.stringToBoolean(value));
        } else if (name.equalsIgnoreCase("continuous")) {
            comp.setRepeat(ElementAttributes.stringToBoolean(value));
        } else if (name.equalsIgnoreCase("reverse")) {
            comp.setReversed(ElementAttributes.stringToBoolean(value));
        } else if (name.equalsIgnoreCase("cyclic")) {
            comp.setWrap(ElementAttributes.stringToBoolean(value));
        } else if (name.equalsIgnoreCase("delay")) {
            comp.setFrameDelay(Integer.valueOf(value).intValue());
        } else if (name.equalsIgnoreCase("visible")) {
            comp.setVisible(ElementAttributes.stringToBoolean(value));
        } else if (name.equalsIgnoreCase("width")) {
            int newSize = Integer.valueOf(value).intValue();
            // Changing width keeps the current height.
            comp.setPreferredSize(new java.awt.Dimension(newSize, comp.getPreferredSize().height));
        } else {
            throw new ParameterNotFoundException(this, name);
        }

    }

    /**
     * Loads a native plot script straight into the component, but only for "value" with a
     * MapleNativePlotObject. Any other kind of object for "value" throws ParameterNotFoundException.
     */
    public void setMaplePlotObject(String name, MaplePlotObject value) throws com.tallezo.maplets.ComponentAccessException, com.tallezo.maplets.ParameterNotFoundException {
        assert (name != null);
        assert (value != null);

        MaplePlotter comp = (MaplePlotter) (this.getJComponent());

        // Any name other than value, matched case-insensitively, falls through and changes
        // nothing.
        if (name.equalsIgnoreCase("value")) {
            if (value instanceof MapleNativePlotObject) {
                comp.setScript(((MapleNativePlotObject) value).getGDIDrawingCommands());
            } else {
                throw new ParameterNotFoundException(this, name);
            }

        }

    }
}
