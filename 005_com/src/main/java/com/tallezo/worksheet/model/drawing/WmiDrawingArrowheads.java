/*
 * Registers six arrowhead shapes with the shared G2DArrowheadModelFactory while the class
 * initializes. It also keeps a two-way lookup between each returned G2DArrowhead and its string
 * name. Each builder makes the shape's drawing model (a line, rectangle, diamond or oval model)
 * for a document and supplies its G2DArrowheadAttributes. The lookups work only after
 * initialization has run, which loadArrowheads triggers.
 */
package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics2d.G2DArrowhead;
import com.tallezo.mathdoc.model.graphics2d.G2DArrowheadAttributes;
import com.tallezo.mathdoc.model.graphics2d.G2DArrowheadModelFactory;
import com.tallezo.mathdoc.model.graphics2d.G2DDataModel;

import java.util.HashMap;
import java.util.Map;

public final class WmiDrawingArrowheads {

    /**
     * Must stay declared above the static block: static initializers run in textual order, and
     * createArrowhead reads this field, so moving it below would leave it null during
     * registration.
     */
    private static G2DArrowheadModelFactory arrowheadModelFactory = G2DArrowheadModelFactory.getInstance();

    /**
     * Each constant holds the handle the factory returned when its builder was added; the matching
     * _NAME string is its key in the lookup maps.
     */
    public static final G2DArrowhead VEE_ARROW;
    public static final String VEE_ARROW_NAME = "vee-arrow";
    public static final G2DArrowhead HOLLOW_ARROW;
    public static final String HOLLOW_ARROW_NAME = "hollow-arrow";
    public static final G2DArrowhead FILLED_ARROW;
    public static final String FILLED_ARROW_NAME = "filled-arrow";
    public static final G2DArrowhead SQUARE_ARROW;
    public static final String SQUARE_ARROW_NAME = "square-arrow";
    public static final G2DArrowhead DIAMOND_ARROW;
    public static final String DIAMOND_ARROW_NAME = "diamond-arrow";
    public static final G2DArrowhead CIRCLE_ARROW;
    public static final String CIRCLE_ARROW_NAME = "circle-arrow";

    /**
     * Raw maps kept inverse to each other by addArrowheadNameMapping; arrowheadToName relies on
     * G2DArrowhead's own equals and hashCode.
     */
    private static Map nameToArrowhead;
    private static Map arrowheadToName;

    static {

		// One point array shared by the square, diamond and circle builders; each of those models
		// is constructed from this same array object.
		GfxArray identityShape = GfxArrayFactory
		.createSingleStructureArrayF(new float[][]{{ -1, 2 }, { -1, 2 }}, true);

        // vee-arrow
        VEE_ARROW = createArrowhead(new G2DArrowheadModelFactory.ArrowheadModelBuilder() {

            // Builds the vee from three points as a line model, with the apex (0, 0) between (1,
            // 2) and (-1, 2).
            public G2DDataModel createArrowheadModel(G2DArrowhead arrowhead, WmiMathDocumentModel document) {
				// micro-size coordinates [[x0, x1, x2], [y0, y1, y2]]
				GfxArray gfxArray = GfxArrayFactory
				.createSingleStructureArrayF(new float[][]{{ 1, 0, -1 }, { 2, 0, 2 }}, false);
                return new WmiDrawingLineModel(document, gfxArray);
            }

            public G2DArrowheadAttributes createAttributes() {
                return new G2DArrowheadAttributes(12, true, 0.0f);
            }
        });

        // hollow-arrow
        HOLLOW_ARROW = createArrowhead(new G2DArrowheadModelFactory.ArrowheadModelBuilder() {

            // The hollow and filled builders produce the same four-point line model; the two
            // arrowheads differ only in the values their createAttributes passes to
            // G2DArrowheadAttributes.
            public G2DDataModel createArrowheadModel(G2DArrowhead arrowhead, WmiMathDocumentModel document) {
                // micro-size coordinates [[x0, x1, x2, x3], [y0, y1, y2, y3]]
                GfxArray gfxArray = GfxArrayFactory
                .createSingleStructureArrayF(new float[][]{{ 0, 1, 0, -1 }, { 2, 2, 0, 2 }}, true);
                return new WmiDrawingLineModel(document, gfxArray);
            }

			public G2DArrowheadAttributes createAttributes() {
				return new G2DArrowheadAttributes(13, true, 0.5f);
			}
        });

        // filled-arrow
        FILLED_ARROW = createArrowhead(new G2DArrowheadModelFactory.ArrowheadModelBuilder() {

            public G2DDataModel createArrowheadModel(G2DArrowhead arrowhead, WmiMathDocumentModel document) {
				// micro-size coordinates [[x0, x1, x2, x3], [y0, y1, y2, y3]]
				GfxArray gfxArray = GfxArrayFactory
				.createSingleStructureArrayF(new float[][]{{ 0, 1, 0, -1 }, { 2, 2, 0, 2 }}, true);
                return new WmiDrawingLineModel(document, gfxArray);
            }

			public G2DArrowheadAttributes createAttributes() {
				return new G2DArrowheadAttributes(15, true, 0.5f);
			}
        });
        
        // square-arrow
		SQUARE_ARROW = createArrowhead(new G2DArrowheadModelFactory.ArrowheadModelBuilder() {

			// Square, diamond and circle differ only in the bounded model type they build; all
			// three share identityShape and return equal attribute values.
			public G2DDataModel createArrowheadModel(G2DArrowhead arrowhead, WmiMathDocumentModel document) {
				return new WmiDrawingRectangleModel(document, identityShape);
			}

			public G2DArrowheadAttributes createAttributes() {
				return new G2DArrowheadAttributes(13, false, 0.5f);
			}
		});
        
        // diamond-arrow
		DIAMOND_ARROW = createArrowhead(new G2DArrowheadModelFactory.ArrowheadModelBuilder() {

			public G2DDataModel createArrowheadModel(G2DArrowhead arrowhead, WmiMathDocumentModel document) {
				return new WmiDrawingDiamondModel(document, identityShape);
			}

			public G2DArrowheadAttributes createAttributes() {
				return new G2DArrowheadAttributes(13, false, 0.5f);
			}
		});
        
		CIRCLE_ARROW = createArrowhead(new G2DArrowheadModelFactory.ArrowheadModelBuilder() {

			public G2DDataModel createArrowheadModel(G2DArrowhead arrowhead, WmiMathDocumentModel document) {
				return new WmiDrawingOvalModel(document, identityShape);
			}

			public G2DArrowheadAttributes createAttributes() {
				return new G2DArrowheadAttributes(13, false, 0.5f);
			}
		});

        // Both maps must exist before the addArrowheadNameMapping calls below, which write into
        // them.
        nameToArrowhead = new HashMap();
        arrowheadToName = new HashMap();

        addArrowheadNameMapping(VEE_ARROW, VEE_ARROW_NAME);
        addArrowheadNameMapping(HOLLOW_ARROW, HOLLOW_ARROW_NAME);
        addArrowheadNameMapping(FILLED_ARROW, FILLED_ARROW_NAME);
        addArrowheadNameMapping(SQUARE_ARROW, SQUARE_ARROW_NAME);
        addArrowheadNameMapping(DIAMOND_ARROW, DIAMOND_ARROW_NAME);
        addArrowheadNameMapping(CIRCLE_ARROW, CIRCLE_ARROW_NAME);
    }

    /**
     * Returns whatever G2DArrowhead addArrowheadBuilder issues for the builder.
     */
    protected static G2DArrowhead createArrowhead(G2DArrowheadModelFactory.ArrowheadModelBuilder arrowheadBuilder) {
        return arrowheadModelFactory.addArrowheadBuilder(arrowheadBuilder);
    }

    /**
     * Writes both directions so the maps stay inverse; a repeated name or arrowhead would
     * overwrite the earlier entry in one map only.
     */
    private static void addArrowheadNameMapping(G2DArrowhead arrowhead, String arrowheadName) {
        nameToArrowhead.put(arrowheadName, arrowhead);
        arrowheadToName.put(arrowhead, arrowheadName);
    }

    /**
     * Looks up by string name, so "diamond-arrow" gives DIAMOND_ARROW; an unknown name or null
     * yields null.
     */
    public static G2DArrowhead getArrowheadFromName(String arrowheadPath) {
        return (G2DArrowhead) nameToArrowhead.get(arrowheadPath);
    }

    /**
     * Inverse of getArrowheadFromName; returns null for an arrowhead not registered here.
     */
    public static String getNameForArrowhead(G2DArrowhead arrowhead) {
        return (String) arrowheadToName.get(arrowhead);
    }

    /*
     *  The existence of this method will force the initialization of this class. Calling loadArrowheads()
     *  will ensure the arrowheads are loaded.
     */
    public static void loadArrowheads(){
        return;
    }


	private WmiDrawingArrowheads() {
		// prevents instantiation
	}
}
