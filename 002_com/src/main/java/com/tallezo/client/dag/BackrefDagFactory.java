package com.tallezo.client.dag;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class BackrefDagFactory  extends AbstractDagFactory{
    public Dag readDotm(ByteArrayInputStream is) throws IOException {
        // The index is the number readDotm assigned earlier; an unknown index yields EMPTY rather
        // than null.
        Dag dag = DagBuilder.getDag(DagBuilder.parseShortInteger(is));
        if(dag instanceof Dag){
            return dag;
        }else{
            return DagConstants.EMPTY;
        }
    }
    /**
     * Writes nothing; back references are emitted by the writing factory through writeBackref.
     */
    public void writeDotm(StringBuffer sb, Dag dag){
        // only used as a back reference - written by a factory
    }
}
