package com.tallezo.pen.controller.insert;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics2d.G2DDrawingContainerModel;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.pen.controller.PenCommand;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenFloatingContainerModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.view.PenDocumentView;

import java.util.ArrayList;

/**
 * Base class for all pen node insertion commands.
 */
public abstract class PenInsertCommand extends PenCommand {

    /**
     * The name of the properties resource file that
     * this command uses.
     */
    public final static String RESOURCES = "com.tallezo.pen.controller.insert.resources.Insert"; //$NON-NLS-1$

    // Preprocessors get access to a newly created model before it is added to the document.
    private ArrayList<PenInsertionPreprocessor> preprocessors = new ArrayList<PenInsertionPreprocessor>();

    public PenInsertCommand(String id) {
        super(id);
    }

    /**
     * Get the properties resource file that this object should use
     *
     * @return The name of the properties resource
     */
    protected String getResourcePath() {
        return RESOURCES;
    }

    /**
     * Allow a preprocessor to start processing a newly inserted model prior to it being
     * added to the document
     */
    public void addPreprocessor( PenInsertionPreprocessor preproc ) {
        // Nothing stops duplicates, so a preprocessor added twice runs twice. ArrayList.remove
        // drops only its first occurrence.
        preprocessors.add( preproc );
    }

    /**
     * Remove a preprocessor so that it no longer operates on completed components
     */
    public void removePreprocessor( PenInsertionPreprocessor preproc ) {
        preprocessors.remove( preproc );
    }

    /**
     * Call all registered preprocessors (if any) on the newly created model before it is added to the document.
     * @param model the new model
     * @throws WmiNoWriteAccessException
     */
    protected void firePreprocessing( WmiModel model ) throws WmiNoWriteAccessException {
        // Preprocessors run in the order they were added. An exception from one stops the rest and
        // reaches the caller.
        for( int x=0; x < preprocessors.size(); x++ ) {
            PenInsertionPreprocessor preproc = preprocessors.get( x );
            preproc.preprocess(model);
        }
    }

    /**
     * Return the Page model that is at, or is the ancestor of, the marker
     */
    public static PenCanvasModel getCurrentPage( PenDocumentView docView ) throws WmiNoReadAccessException {
       // A null view gives a null marker, and so a null page.
       WmiPositionMarker marker =  docView != null? docView.getPositionMarker() : null;
        PenCanvasModel curPage = null;

        // The result stays null when there is no marker or the marker has no view.
        if (marker != null && marker.getView() !=  null) {
            WmiModel curModel = marker.getView().getModel();
            // A marker directly on any canvas model counts, whatever its tag. Otherwise the
            // nearest ancestor tagged PAGE is used.
            if (curModel instanceof PenCanvasModel) {
                curPage = (PenCanvasModel)curModel;
            } else {
                curPage = (PenCanvasModel) WmiModelSearcher.findFirstAncestor(curModel, WmiModelSearcher.matchModelTag(PenModelTag.PAGE));
            }
        }

        return curPage;
    }

    /**
     * Creates a new PenFloatingContainerModel at the given (x, y) position
     * of the given width and height, and inserts the given model into
     * the container.
     *
     * @param doc the document the model will reside in - mandatory
     * @param child the child to insert
     * @param x The position of the container's top left corner
     * @param y The position of the container's top left corner
     * @param width The desired width of the container
     * @param height The desired height of the container
     * @return the new container
     */
    public static PenFloatingContainerModel createFloatingContainer(PenDocumentModel doc, WmiModel child, int x, int y, int width, int height) throws WmiNoWriteAccessException {
        // The sizes are boxed as Integer so the private overload treats both as fixed.
        return createFloatingContainer(doc, child, x, y, new Integer(width), new Integer(height));
    }

    /**
     * Creates a new PenFloatingContainerModel at the given (x, y) position with no
     * width or height specified, and inserts the given model into
     * the container.
     *
     * @param doc the document the model will reside in - mandatory
     * @param child the child to insert
     * @param x The position of the container's top left corner
     * @param y The position of the container's top left corner
     * @return the new container
     */
    public static PenFloatingContainerModel createFloatingContainerAutoSize(PenDocumentModel doc, WmiModel child, int x, int y) throws WmiNoWriteAccessException {
        // Strings are not Numbers, so both dimensions are auto-sized. Only the type matters, not
        // the text.
        return createFloatingContainer(doc, child, x, y, "auto", "auto"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * A Number width or height means a fixed size; any other object means auto size. The container
     * ends up holding one paragraph with the child in it.
     */
    private static PenFloatingContainerModel createFloatingContainer(PenDocumentModel doc, WmiModel child, int x, int y, Object width, Object height) throws WmiNoWriteAccessException {
        PenFloatingContainerModel container = new PenFloatingContainerModel(doc);
        WmiParagraphModel paragraph = new WmiParagraphModel(doc);

        // A null child is replaced by an empty text model, so the paragraph is never empty.
        if (child != null) {
            paragraph.appendChild(child);
        } else {
            // without a child, the paragraph gets an empty text model
            paragraph.appendChild(new WmiTextModel(doc, ""));
        }

        container.appendChild(paragraph);

        float xf = x;
        float yf = y;
        // An auto-sized dimension is stored as 0.
        int w = 0;
        int h = 0;

        // a Number gives a fixed size, anything else means auto size
        WmiAttributeKey widthKey = G2DDrawingContainerModel.G2DDrawingContainerAttributeKeys.WIDTH_KEY;
        WmiAttributeKey heightKey = G2DDrawingContainerModel.G2DDrawingContainerAttributeKeys.HEIGHT_KEY;

        if (width instanceof Number) {
            w = ((Number)width).intValue();
            container.addAttribute(widthKey, Boolean.TRUE); // autoWidth = false (flag = true means *not* auto)

        } else {
            container.addAttribute(widthKey, Boolean.FALSE);
        }

        if (height instanceof Number) {
            h = ((Number)height).intValue();
            container.addAttribute(heightKey, Boolean.TRUE); // autoHeight = false (flag = true means *not* auto)
        } else {
            container.addAttribute(heightKey, Boolean.FALSE);
        }

        // The rows are {x, width} and {y, height}. For example, (75, 50, 300, 150) gives
        // {{75,300},{50,150}}, and an auto size at (75, 50) gives {{75,0},{50,0}}.
        container.setDataArray(GfxArrayFactory.createSingleStructureArrayF(new float[][]{{xf, w}, {yf, h}}, true));

        return container;
    }
}
