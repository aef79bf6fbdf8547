/*
 * Writes a drawing model backed by a point array as its attributes followed by a DATA call. DATA
 * lists each point as an x, y pair, with a trailing CLOSED name when the array is closed.
 * createDag first checks for a data array and returns null when there is none, so a parent such as
 * CompositeModelWriter leaves the model out. writeData is reached through writeArguments, after
 * the attributes.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics2d.G2DDataModel;

import java.util.List;

public class DataModelWriter extends DefaultModelWriter {

    public DataModelWriter(WmiAttributeKey[] attributes){
        super(attributes);
    }

    public Dag createDag(WmiDrawingDagWriter visitor, WmiCompositeModel rootModel, WmiModel model)
            throws WmiNoReadAccessException {
        //See if this model even has data to write, otherwise do not write the model Dag
        Dag modelDag = null;
        G2DDataModel dataModel = (G2DDataModel) model;
        GfxArray dataArr = dataModel.getDataArrayForRead();
        // Returning null here, rather than a Dag, is what lets callers that skip null Dags drop a
        // model that has no data.
        if (dataArr != null){
            modelDag = super.createDag(visitor, rootModel, model);
        }
        return modelDag;
    }

    protected void writeArguments(WmiDrawingDagWriter visitor, WmiCompositeModel rootModel, WmiModel model,
                                  List argList) throws WmiNoReadAccessException {
        super.writeArguments(visitor, rootModel, model, argList);
        writeData(visitor, rootModel, model, argList);
    }

    protected void writeData(WmiDrawingDagWriter visitor, WmiCompositeModel rootModel, WmiModel model,
                             List argList) throws WmiNoReadAccessException {
        G2DDataModel theModel = (G2DDataModel) model;
        GfxArray dataArr = theModel.getDataArrayForRead();
        Dag dataDag = createDagForData(dataArr);
        argList.add(dataDag);
    }

    private static Dag createDagForData(GfxArray data){
        String funcName = "DATA";
        Dag[] dataPts = null;
        if (data != null){
            // Create a result array of size of the incoming data if not closed.  Add one location to the result array if closed
            dataPts = new Dag[data.getValueCount(0) + (data.isClosed()? 1 : 0)];
            for (int i = 0; i < data.getValueCount(0); i++){
                float x = data.getXValueF(i);
                float y = data.getYValueF(i);
                Dag xVal = DagUtil.createFloatDag(x);
                Dag yVal = DagUtil.createFloatDag(y);
                // Each point becomes a two-element Dag of float x and y, so coordinates are
                // written at float precision.
                dataPts[i] = Dag.createDag(30, new Dag[]{xVal, yVal}, null, false);
            }

            // The CLOSED marker fills the last slot, which the loop above never reaches.
            if (data.isClosed()){
                dataPts[dataPts.length - 1] = NameDagFactory.createNameDag("CLOSED");
            }
        }
        return WmiDrawingDagWriter.createUnevalFunctionDag(funcName, dataPts);
    }

}
