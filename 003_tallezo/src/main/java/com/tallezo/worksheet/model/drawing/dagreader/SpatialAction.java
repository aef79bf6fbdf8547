/*
 * Builds a Transform2D from a SPATIAL statement and stores it as the spatial-state attribute,
 * except on NonSpatialShape nodes, which are left untouched. Each argument is a transform
 * statement whose label picks translation, origin, scale or rotation.
 */
package com.tallezo.worksheet.model.drawing.dagreader;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;
import com.tallezo.mathdoc.model.graphics2d.NonSpatialShape;

public class SpatialAction extends PropertyAction {

    public SpatialAction() {
        super(com.tallezo.mathdoc.model.graphics2d.PropertyKeys.SPATIAL_STATE);
    }

    public void apply(WmiModel node, Dag dagTree, DrawingDagReader reader) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (!(node instanceof NonSpatialShape)) {
            super.apply(node, dagTree, reader);
        }
    }

    /**
     * Transform statements are applied in list order into one Transform2D; TRANS, ORIGIN and SCALE
     * read a pair into the shared two-slot buffer, ROTATION parses its first argument as a single
     * double, and other labels are ignored.
     */
    protected Object computeValue(Dag value) {
        Transform2D t = new Transform2D();
        Dag args = value.getChild(1);

        float[] xy = new float[2];

        for (int i = 0; i < args.getLength(); i++) {
            Dag transforms = args.getChild(i);
            // pointDag is the first argument: a pair for most kinds, but the number itself for
            // ROTATION.
            Dag pointDag = DrawingDagReader.childAt(transforms, 0);
            String transform = transforms.getChild(0).getLabel();

            if (transform.equals("TRANS")) {
                DrawingDagReader.readPoint(pointDag, xy, 0);
                t.setTranslation(xy[0], xy[1]);
            } else if (transform.equals("ORIGIN")) {
                DrawingDagReader.readPoint(pointDag, xy, 0);
                t.setOrigin(xy[0], xy[1]);
            } else if (transform.equals("SCALE")) {
                DrawingDagReader.readPoint(pointDag, xy, 0);
                t.setScale(xy[0], xy[1]);
            } else if (transform.equals("ROTATION")) {
                t.setRotation(DagUtil.parseDouble(pointDag));
            }
        }

        return t;
    }
}
