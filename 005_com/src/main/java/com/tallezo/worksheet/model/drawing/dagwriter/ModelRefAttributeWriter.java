package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTransferModel;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasModel;

public class ModelRefAttributeWriter extends DefaultAttributeWriter{
    public ModelRefAttributeWriter(String keyName){
        super(keyName);
    }

    /**
     * The path is always measured from the visitor's root model, not from the model that owns the
     * attribute.
     */
    protected Dag createValueDag(WmiDrawingDagWriter visitor, WmiModel model, WmiAttributeKey key, Object attrVal){
        return createDagForModelReference(visitor.getRootModel(), (WmiModel) attrVal);
    }

    /**
     * Creates the Dag for a model reference
     *
     * @param startingModel WmiCompositeModel - The model from which the relative reference should start.  In this case
     *      we are starting from the root model
     * @param referencedModel WmiModel - The value of the reference model
     * @return Dag - The Dag which encodes the model reference
     */
    private static Dag createDagForModelReference(WmiCompositeModel startingModel, WmiModel referencedModel){
        Dag[] pathList = null;
        // The finally block releases the lock only when it was acquired here.
        if (WmiModelLock.readLock(referencedModel, true)){
            try{
                if (startingModel.indexOf(referencedModel) > -1){
                    //If the starting model is a transfer model, start the path at the nearest G2DCanvasModel ancestor
                    WmiCompositeModel startModel = startingModel;
                    // The path then starts at the nearest G2DCanvasModel ancestor of the
                    // referenced model instead of the transfer model.
                    if (startModel instanceof WmiTransferModel){
                        startModel = WmiModelSearcher.findFirstAncestor(referencedModel, WmiModelSearcher.matchModelClass(G2DCanvasModel.class));
                    }
                    WmiModelPath path = new WmiModelPath(startModel, referencedModel);
                    pathList = new Dag[path.depth()];
                    int i = 0;
                    while (i < pathList.length){
                        pathList[i] = DagUtil.createIntDag(path.peek(i));
                        i++;
                    }
                }
            } catch (WmiNoReadAccessException e){
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(referencedModel);
            }
        }

        Dag dag = null;
        if (pathList != null){
            String funcName = "MODEL_PATH";
            dag = WmiDrawingDagWriter.createUnevalFunctionDag(funcName, pathList);
        }
        return dag;
    }

}
