/*
 * Turns a PaintValue into one of three dags by its type. Type 1 gives a single COLOR, type 2 gives
 * GRADIENT(COLORS(...), POINTS(...) or ANGLE(...)), and type 3 gives IMAGE(...). The base class
 * then wraps the result as FILL or OUTLINE. Any other type throws IllegalStateException, which
 * reaches the caller of dagFor.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.mathdoc.io.EncodingUtil;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.graphics2d.PaintValue;

public class PaintDagWriter extends AbstractValueDagWriter {

    public PaintDagWriter(String name) {
        super(name);
    }

    protected Dag writeValue(DagWriterContext context, WmiModel node, AttributeAccessor attribute, Object value) {
        PaintValue paint = (PaintValue) value;
        Dag dag;
        switch (paint.getType()) {
            case 1:
                dag = colorDag(paint.getColor());
                break;
            case 2:
                dag = gradientDag(paint);
                break;
            case 3:
                dag = imageDag(paint);
                break;
            default:
                throw new IllegalStateException();
        }
        return dag;
    }

    private static Dag imageDag(PaintValue paint) {
        // The raw image bytes are compressed into text by EncodingUtil and stored as one name
        // leaf.
        byte[] bs = paint.getImageData();
        StringBuffer buffer = new StringBuffer();
        EncodingUtil.compressBytes(bs, buffer);
        return DagWriterContext.call("IMAGE", DagUtil.createNameDag(buffer.toString()));
    }

    private static Dag gradientDag(PaintValue paint) {
        int[] colors = paint.getGradientColors();
        float[] points = paint.getGradientPoints();
        double angle = paint.getGradientAngle();

        Dag[] colorDags = new Dag[colors.length];
        for (int i = 0; i < colors.length; i++) {
            colorDags[i] = colorDag(colors[i]);
        }

        Dag g;
        // Explicit points win over the angle; each pair of floats becomes one POINT, so a length
        // of 5 gives two points and the last value is ignored.
        if (points != null) {
            Dag[] pointDags = new Dag[points.length / 2];
            for (int i = 0; i < pointDags.length; i++) {
                pointDags[i] = DagWriterContext.point(points[2 * i], points[2 * i + 1]);
            }
            g = DagWriterContext.call("POINTS", pointDags);
        } else {
            g = DagWriterContext.call("ANGLE", angle);
        }
        Dag c = DagWriterContext.call("COLORS", colorDags);
        return DagWriterContext.call("GRADIENT", new Dag[]{c, g});
    }

    /**
     * Only the low 24 bits are used, as 8-bit red, green and blue scaled to 0..1; 0xFF8000 gives
     * 1.0, 0.502, 0.0, and any higher bits are dropped.
     */
    private static Dag colorDag(int i) {
        Dag s = NameDagFactory.newNameLeaf("RGB");
        Dag r = DagUtil.createFloatDag(((i >> 16) & 0xff) / 255.0f);
        Dag g = DagUtil.createFloatDag(((i >> 8) & 0xff) / 255.0f);
        Dag b = DagUtil.createFloatDag(((i >> 0) & 0xff) / 255.0f);
        return DagWriterContext.call("COLOR", new Dag[]{s, r, g, b});
    }

}
