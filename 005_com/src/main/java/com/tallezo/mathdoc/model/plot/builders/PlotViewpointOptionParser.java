/*
 * Reads the arguments of a viewpoint plot option and records camera settings in the shared
 * PlotContext rather than in the PlotModel. Each argument is either a bare name or string choosing
 * a standard viewpoint animation, or a one-argument function setting camera locations, up vectors,
 * the look-at target, field of view or frame count. Bad input never aborts parsing: each problem
 * becomes a context warning and the loop moves on to the next argument.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotFrameAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no instance state, so one instance can parse any number of option dags.
 */
public final class PlotViewpointOptionParser extends Object implements PlotOptionParser {
    /**
     * Function names matched against the option dag and its sub-functions; FORWARD_STRING is the
     * only string accepted as a look-at value.
     */
    public static final String VIEWPOINT_STRING = "_VIEWPOINT";
    public static final String LOCATION_STRING = "_LOCATION";
    public static final String LOOKAT_STRING = "_LOOK";
    public static final String UPVECTOR_STRING = "_UPVECTOR";
    public static final String FIELDOFVIEW_STRING = "_FIELDOFVIEW";
    public static final String FRAMES_STRING = "_FRAMES";
    public static final String FORWARD_STRING = "forward";
    public PlotViewpointOptionParser() {
        super();
    }

    /**
     * {@inheritDoc}
     */
    public boolean isGlobal() {
        // Always reports true, whatever option is parsed.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    public void parseOption(Dag optionDag, PlotModel model, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        // The name check runs only when assertions are enabled; otherwise a dag with any function
        // name is parsed as if it were a viewpoint option.
        assert DagUtil.isFunctionNamed(optionDag, VIEWPOINT_STRING) : "Illegal dag passed to PlotViewpointOptionParser";
        Dag[] subdags = DagUtil.getFunctionArguments(optionDag);
        for (int i = 0; i < subdags.length; i++) {
            // A name or string argument is read as an animation name, not as a sub-function.
            if (DagUtil.isName(subdags[i]) || DagUtil.isString(subdags[i])) {

                // this is an animation name
                String animation = subdags[i].getData();

                // An unrecognised name only adds a warning and leaves the context's animation
                // unchanged.
                if (PlotFrameAttributeSet.isValidAnimationName(animation)) {
                    context.setStandardViewpointAnimation(animation);
                } else {
                    context.addWarning("Unrecognised standard viewpoint animation found in " + VIEWPOINT_STRING + ":" + animation);
                }
            } else if (DagUtil.isFunction(subdags[i])) {

                Dag[] functionSubdags = DagUtil.getFunctionArguments(subdags[i]);
                // Every sub-function must have exactly one argument; any other count skips it, so
                // the length checks in the field-of-view and frames branches below always see one.
                if (functionSubdags.length != 1) {
                    context.addWarning("Wrong or missing data found for DAG " + subdags[i].getData() + " in " +
                            VIEWPOINT_STRING + ".");
                    continue;
                }

                String subfunctionName = DagUtil.getFunctionName(subdags[i]);
                try {
                    if (LOCATION_STRING.equals(subfunctionName) || UPVECTOR_STRING.equals(subfunctionName)) {
                        // Each matrix row becomes one vector from its first three entries, so a
                        // matrix with two rows yields an array of two vectors.
                        List coords = AbstractPlotModelBuilder.parseFloatMatrix(functionSubdags[0], 3);
                        ArrayList coordList = new ArrayList(coords.size());
                        for (Iterator it = coords.iterator(); it.hasNext();) {
                            double[] row = (double[]) it.next();
                            PlotMatrixUtilities.Vector3 v = new PlotMatrixUtilities.Vector3(row[0], row[1], row[2]);
                            coordList.add(v);
                        }
                        // The coordinate parsing above is shared; only the setter called depends
                        // on the sub-function name.
                        if (LOCATION_STRING.equals(subfunctionName)) {
                            context.setCameraLocations((PlotMatrixUtilities.Vector3[]) coordList.toArray(new PlotMatrixUtilities.Vector3[coordList.size()]));
                        } else if (UPVECTOR_STRING.equals(subfunctionName)) {
                            context.setCameraUpvector((PlotMatrixUtilities.Vector3[]) coordList.toArray(new PlotMatrixUtilities.Vector3[coordList.size()]));
                        }
                    } else if (LOOKAT_STRING.equals(subfunctionName)) {
                        if (DagUtil.isString(functionSubdags[0])) {
                            // Only the exact string "forward" turns on forward-looking mode; any
                            // other string is reported and no look-at is set.
                            if (FORWARD_STRING.equals(functionSubdags[0].getData())) {
                                context.setCameraForward(true);
                            } else {
                                context.addWarning("String value of _LOOKAT in " + VIEWPOINT_STRING + " not expected:" + functionSubdags[0].getData());
                            }
                        } else {
                            // A non-string look-at value is parsed as a coordinate matrix, the
                            // same way as locations and up vectors.
                            List coords = AbstractPlotModelBuilder.parseFloatMatrix(functionSubdags[0], 3);
                            ArrayList coordList = new ArrayList(coords.size());
                            for (Iterator it = coords.iterator(); it.hasNext();) {
                                double[] row = (double[]) it.next();
                                PlotMatrixUtilities.Vector3 v = new PlotMatrixUtilities.Vector3(row[0], row[1], row[2]);
                                coordList.add(v);
                            }
                            context.setCameraLookat((PlotMatrixUtilities.Vector3[]) coordList.toArray(new PlotMatrixUtilities.Vector3[coordList.size()]));
                        }
                    } else if (FIELDOFVIEW_STRING.equals(subfunctionName)) {
                        if (functionSubdags.length == 1) {
                            // Non-numeric values are rejected with a warning, leaving the field of
                            // view unset.
                            if (DagUtil.isNumeric(functionSubdags[0])) {
                                context.setFieldOfView(DagUtil.parseDouble(functionSubdags[0]));
                            } else {
                                context.addWarning("Expecting a numeric argument of a function " + FIELDOFVIEW_STRING);
                            }
                        } else {
                            context.addWarning("Should be exactly one argument of a function " + FIELDOFVIEW_STRING);
                        }
                    } else if (FRAMES_STRING.equals(subfunctionName)) {
                        if (functionSubdags.length == 1) {
                            // The frame count must be an integer dag; a numeric value that is not
                            // an integer only adds a warning.
                            if (DagUtil.isInt(functionSubdags[0])) {
                                context.setNumberOfViewpointFrames(DagUtil.parseInt(functionSubdags[0]));
                            } else {
                                context.addWarning("Expecting an integer argument of a function " + FRAMES_STRING);
                            }
                        } else {
                            context.addWarning("Should be exactly one argument of a function " + FRAMES_STRING);
                        }
                    } else {
                        // An unknown sub-function is skipped, so the remaining arguments are still
                        // applied.
                        context.addWarning("Subargument " + subfunctionName + " not recognised in " + VIEWPOINT_STRING + ". Ignoring.");
                    }
                } catch (PlotException e) {
                    // A PlotException from matrix parsing or number conversion is turned into a
                    // warning naming the sub-function, so one bad argument does not stop the
                    // others from being applied.
                    context.addWarning("Illegal data in function " + subfunctionName + ":" + e.getMessage());
                }
            } else {
                // Arguments that are neither names, strings nor functions, such as bare numbers,
                // are ignored with a warning.
                context.addWarning("Found non-function DAG in " + VIEWPOINT_STRING + ".");
            }
        }
    }
}
