/*
 * Writes a Transform2D as SPATIAL(TRANS(VECTOR), ORIGIN(POINT), SCALE(VECTOR), ROTATION(value)) in
 * that fixed order, taking the outer name from its constructor. Unlike the AbstractValueDagWriter
 * subclasses it always wraps, since toDags never returns null; the value must be a non-null
 * Transform2D.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;

import java.awt.geom.Point2D;

public class TransformDagWriter implements ValueDagWriter {

    private String name;

    public TransformDagWriter(String name) {
        this.name = name;
    }

    public Dag write(DagWriterContext context, WmiModel node, AttributeAccessor attribute, Object value) {
        return DagWriterContext.call(name, toDags((Transform2D) value));
    }

    private static Dag[] toDags(Transform2D transform) {
        Point2D t = transform.getTranslation();
        Dag translateDag = DagWriterContext.call("TRANS", DagWriterContext.vector(t.getX(), t.getY()));

        Point2D o = transform.getOrigin();
        Dag originDag = DagWriterContext.call("ORIGIN", DagWriterContext.point(o.getX(), o.getY()));

        Point2D s = transform.getScale();
        Dag scaleDag = DagWriterContext.call("SCALE", DagWriterContext.vector(s.getX(), s.getY()));

        // The rotation is written as a single double leaf, as getRotation returns it.
        Dag rotateDag = DagWriterContext.call("ROTATION", transform.getRotation());

        return new Dag[]{translateDag, originDag, scaleDag, rotateDag};
    }

}
