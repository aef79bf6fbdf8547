package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;

import java.awt.geom.Point2D;

/**
 * This class is used to encode the spatial state of a drawing model into a Dag.  This class is special because
 * updating the spatial state of a drawing model can have multiple attributes in the spatial state changed.
 * Because of this, it needs to update more than one attribute in the Dag.
 */
public class SpatialStateAttributeWriter implements AttributeDagWriter {
    private String keyName;

    public SpatialStateAttributeWriter(String keyName){
        this.keyName = keyName;
    }

    /**
     * Unlike DefaultAttributeWriter, this never returns null and writes several sub-arguments
     * under one key: keyName(TRANS(...), ORIGIN(...), SCALE(...), ROTATION(...)).
     */
    public Dag createDag(WmiDrawingDagWriter visitor, WmiModel model, WmiAttributeKey attrKey, Object attrVal){
        return WmiDrawingDagWriter.createUnevalFunctionDag(keyName, createDagForSpatialState((G2DSpatialState) attrVal));
    }

    /**
     * Order is fixed as translation, origin, scale, rotation. Translation and scale are written as
     * vectors while the origin is a point. Rotation is written in radians.
     */
    private static Dag[] createDagForSpatialState(G2DSpatialState spatialState){
        Point2D point = spatialState.getTranslation();
        Dag trans = WmiDrawingDagWriter.createUnevalFunctionDag("TRANS", WmiDrawingDagWriter.createVectorDag(point.getX(), point.getY()));
        point = spatialState.getOrigin();
        Dag origin = WmiDrawingDagWriter.createUnevalFunctionDag("ORIGIN", WmiDrawingDagWriter.createPointDag(point.getX(), point.getY()));
        Point2D vect = spatialState.getScale();
        Dag scale = WmiDrawingDagWriter.createUnevalFunctionDag("SCALE", WmiDrawingDagWriter.createVectorDag(vect.getX(), vect.getY()));
        Dag angle = WmiDrawingDagWriter.createUnevalFunctionDagWithFloatArg("ROTATION", spatialState.getRotationRadians());
        return new Dag[]{trans, origin, scale, angle};
    }

}
