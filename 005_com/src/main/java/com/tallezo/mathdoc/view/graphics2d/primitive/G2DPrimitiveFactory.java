package com.tallezo.mathdoc.view.graphics2d.primitive;

import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractView;

/**
 * <p>
 * This factory class is in charge of creating and updating primitives which are used by graphics2d models to display their state.
 * Reusable primitives passed in are updated with the new data instead of being replaced.
 * </p>
 */
public class G2DPrimitiveFactory {
    private static G2DPrimitiveFactory instance = null;

    // creates a new primitive of the given type without a view or a reusable primitive
    public final G2DDrawingPrimitive createPrimitive(WmiMathDocumentView ddView, GfxArray data, PrimitiveType type) {
        return createPrimitive(null, data, null, type);
    }

    /**
     * Creates a primitive which can draw the given data. If the given reusable primitive can be reused and there is data, it is
     * updated and returned; otherwise a new primitive of the given type is built.
     */
    public G2DDrawingPrimitive createPrimitive(G2DAbstractView view, GfxArray data, G2DDrawingPrimitive reusable, PrimitiveType type) {
        G2DDrawingPrimitive primitive = null;

        // Reuse checks the interface and that the reusable primitive is of the requested kind.
        // A reusable primitive of another kind is replaced by a new primitive.
        if (reusable instanceof G2DReusablePrimitive && data != null
                && (type == null || reusable.getClass() == type.getBuilder().buildPrimitive(data).getClass())) {
            // yes, we can use this hint
            primitive = reusable;
            ((G2DReusablePrimitive) primitive).update(view, data);
        } else {
            // Builders ignore data. The data reaches the new primitive only through update()
            // below.
            primitive = type.getBuilder().buildPrimitive(data);

            // With null data, or a primitive that is not reusable, the new primitive is returned
            // without any data.
            if (primitive instanceof G2DReusablePrimitive && data != null) {
                ((G2DReusablePrimitive) primitive).update(view, data);
            }
        }

        return primitive;
    }

    /**
     * Unlike createPrimitive, this passes data even when it is null. A primitive that is not
     * reusable is returned unchanged.
     */
    public G2DDrawingPrimitive updatePrimitive(G2DAbstractView view, GfxArray data, G2DDrawingPrimitive reusable) {

        // is this primitive reusable
        if (reusable instanceof G2DReusablePrimitive) {
            ((G2DReusablePrimitive) reusable).update(view, data);
        }

        return reusable;
    }

    // lazily created singleton instance
    public static G2DPrimitiveFactory getInstance() {
        if (instance == null) {
            instance = new G2DPrimitiveFactory();
        }
        return instance;
    }

    // builders used to produce the primitives
    private static class OvalBuilder implements PrimitiveBuilder {
        public G2DDrawingPrimitive buildPrimitive(GfxArray data) {
            return new G2DOvalPrimitive();
        }
    }

    private static class RectangleBuilder implements PrimitiveBuilder {
        public G2DDrawingPrimitive buildPrimitive(GfxArray data) {
            return new G2DRectanglePrimitive();
        }
    }

    private static class RoundRectangleBuilder implements PrimitiveBuilder {
        public G2DDrawingPrimitive buildPrimitive(GfxArray data) {
            return new G2DRoundRectanglePrimitive();
        }
    }

    private static class DiamondBuilder implements PrimitiveBuilder {
        public G2DDrawingPrimitive buildPrimitive(GfxArray data) {
            return new G2DDiamondPrimitive();
        }
    }

    private static class PolylineBuilder implements PrimitiveBuilder {
        public G2DDrawingPrimitive buildPrimitive(GfxArray data) {
            return new G2DIntPolylinePrimitive();
        }
    }

    private static class SplineBuilder implements PrimitiveBuilder {
        public G2DDrawingPrimitive buildPrimitive(GfxArray data) {
            return new G2DCubicSplinePrimitive();
        }
    }

    // common interface used by the enum constants to construct the primitives that they build
    private static interface PrimitiveBuilder {
        public G2DDrawingPrimitive buildPrimitive(GfxArray data);
    }

    /**
     * Allows a client of this factory to select the kind of primitive they would like to create. Each constant holds the builder
     * which constructs its primitive.
     */
    public enum PrimitiveType {
        /**
         * Each constant owns one builder instance, shared by every call for that type.
         */
        OVAL(new OvalBuilder()), RECTANGLE(new RectangleBuilder()), ROUND_RECTANGLE(new RoundRectangleBuilder()), DIAMOND(new DiamondBuilder()), POLYLINE(new PolylineBuilder());

        private PrimitiveBuilder builder;

        PrimitiveType(PrimitiveBuilder _builder) {
            // Checked only when assertions are enabled.
            assert _builder != null : "Must have non-null builder";
            builder = _builder;
        }

        public PrimitiveBuilder getBuilder() {
            return builder;
        }
    }
}
