/*
 * Turns an ORIENTATION or PROJECTION plot option into a rotation matrix and a projection value for
 * the plot context. The argument count sets the meaning: one argument gives a projection, two or
 * three give angles in degrees, and nine or ten give the matrix entries directly, with an optional
 * trailing projection. Any runtime failure while parsing becomes a PlotException, and the result
 * is written to the current attribute set and to the context.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.Plot3DCanvasAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotCanvasModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities;

/**
 * The Class PlotProjectionOptionParser.
 *
 */
public class PlotProjectionOptionParser implements PlotOptionParser {

    public boolean isGlobal() {
        return false;
    };

    public void parseOption(Dag dag, PlotModel model, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        // This stays 1 unless an argument supplies a projection, and it is passed to the context
        // either way, so ORIENTATION with only angles sets the projection back to 1.
        double projection = 1;
        if (!DagUtil.isFunction(dag)) {
            throw new PlotException("ORIENTATION or PROJECTION function DAG expected.");
        }
        Dag[] args = DagUtil.getFunctionArguments(dag);
        if (args.length < 1) {
            throw new PlotException("ORIENTATION or PROJECTION DAG has fewer than 2 arguments.");
        }

        Dag projectionDag = null;
        Dag thetaDag = null;
        Dag phiDag = null;
        Dag psiDag = null;
        
        PlotMatrixUtilities.Matrix3 rotationMatrix = null;
        try {
            if (args.length == 1) { // In this case PROJECTION should be specified
                projectionDag = args[0];
            } else if (args.length == 2) { // In this case ORIENTATION should be specified             
                thetaDag = args[0];
                phiDag = args[1];
            } else if (args.length == 3) { // Here is where the two cases come in
                thetaDag = args[0];
                phiDag = args[1];
                // With three arguments the function name decides: ORIENTATION takes the third as
                // the psi angle, and any other name takes it as the projection.
                if (DagUtil.isFunctionNamed(dag, "ORIENTATION")) {
                    psiDag = args[2];
                } else {
                    projectionDag = args[2];
                }
            } else if (args.length == 9 || args.length == 10) {
                
                //we are directly specifying the rotation matrix
                float[] mat = new float[9];
                // The first nine arguments fill the matrix in argument order; counts from four to
                // eight, or above ten, match no branch, so only the default projection of 1 is
                // applied.
                for (int i = 0; i < 9; i++) {
                    mat[i] = DagUtil.parseFloat(args[i]);
                }
                rotationMatrix = new PlotMatrixUtilities.Matrix3(mat);
                if (args.length > 9) {
                    projectionDag = args[9];
                }                       
            }
            
            if (thetaDag != null && phiDag != null) {
                double theta = DagUtil.parseDouble(thetaDag);
                double phi = DagUtil.parseDouble(phiDag);
                if (psiDag != null) {
                    double psi = DagUtil.parseDouble(psiDag);
                    // Angles arrive in degrees; for example, ORIENTATION(45, 60) calls
                    // thetaPhiMatrix with about 0.785 and 1.047 radians.
                    rotationMatrix = PlotMatrixUtilities.thetaPhiPsiMatrix(Math.toRadians(theta), Math.toRadians(phi), Math.toRadians(psi));
                } else {
                    rotationMatrix = PlotMatrixUtilities.thetaPhiMatrix(Math.toRadians(theta), Math.toRadians(phi));
                }
            } 
            if (projectionDag != null) {
                projection = DagUtil.parseDouble(projectionDag);
            }
        } catch (RuntimeException rte) {
            // A runtime error from number parsing or matrix building is rethrown as a
            // PlotException with the original message appended.
            throw new PlotException("Invalid ORIENTATION or PROJECTION DAG.\n" + rte.getMessage());
        }

        PlotAttributeSet attr = context.getCurrentAttributes();
        if (rotationMatrix != null) {

            // The context keeps the rotation only for canvas models, while the attribute below is
            // set for every model.
            if (model instanceof PlotCanvasModel) {
                context.setRotation(rotationMatrix);
            }

            attr.addAttribute(Plot3DCanvasAttributeSet.ROTATION_KEY, rotationMatrix);
            // Clearing the inherited flag records the rotation as set explicitly on these
            // attributes.
            attr.setInherited(Plot3DCanvasAttributeSet.ROTATION_KEY, false);

        }

        context.setProjection(projection);

    }
}
