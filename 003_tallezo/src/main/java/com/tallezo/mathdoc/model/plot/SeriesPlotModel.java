/*
 * Drawing container for series plots that makes sure its content sits inside a single text
 * container of the kind its mode needs. In continuous mode it looks for a PARAGRAPH node and
 * otherwise for a TEXT_CONTAINER node. If none is found, it wraps every current child in a new
 * TextContainer or TextContainerModel. applyEdit runs this check before the superclass edit.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.model.TextContainerModel;
import com.tallezo.mathdoc.model.graphics2d.DrawingContainerModel;

public class SeriesPlotModel extends DrawingContainerModel {

    /**
     * Fixed at construction; it picks both the tag searched for and the class of container
     * created.
     */
    private boolean continuousMode = false;

    public SeriesPlotModel(DocumentModel model, boolean continuousMode) {
        super(model);
        this.continuousMode = continuousMode;
    }

    public ModelType getModelType() {
        return PlotComponentType.plot2dDrawingContainer;
    }

    protected void addDefaultModel() throws NoReadAccessException, NoWriteAccessException {

        DocumentModel owner = null;
        ModelNode[] children = null;
        TextContainer container = null;

        // The kind of container depends on the mode
        ModelType containerType = continuousMode ? ModelType.PARAGRAPH : ModelType.TEXT_CONTAINER;
        // If a matching node is found, the structure is left unchanged.
        ModelNode series = MathTreeUtils.findNextWithTag(this, containerType);
        if (series == null) {
            // We didn't find a suitable container within the drawing container so we need to move
            // all the children from the drawing container into our default text container
            children = getElements();
            owner = getOwner();
            if (continuousMode){
                container = new TextContainer(owner);
            }
            else {
                container = new TextContainerModel(owner);
            }

            // The children are gathered before replaceAll3 runs, so all of them move into the new
            // container, which then becomes the only child.
            container.appendAll(children);
            replaceAll3(new ModelNode[] {container});
        }
    }
    
    
    public void applyEdit(String attr) throws NoUpdateAccessException {
    	// Access failures while wrapping are reported, and the superclass edit still runs
    	// afterwards.
    	try {
            addDefaultModel();
        }
        catch (NoReadAccessException nre) {
            ExceptionDialog.report(nre);
        }
        catch (NoWriteAccessException nwe) {
            ExceptionDialog.report(nwe);
        }    	
    	super.applyEdit(attr);
    }
}
