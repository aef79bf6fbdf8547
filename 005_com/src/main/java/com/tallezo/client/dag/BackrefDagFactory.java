package com.tallezo.client.dag;

import java.io.IOException;
import java.io.InputStream;

/** BackrefDagFactory is a dag factory used for reading .dotm. Writing is not implemented */
public class BackrefDagFactory extends AbstractDagFactory
{

    /** Reads .dotm coded DAG data and returns a DAG.
     * 
     * @param dagData the .dotm data
     * @return the DAG representing dagData
     * @throws java.io.IOException */
    public Dag readDotm(InputStream dagData) throws IOException
    {

        // The stream begins with a short integer naming a Dag already known to DagBuilder.
        int dagNumber = DagBuilder.parseShortInteger(dagData);
        Dag result;

        // An unknown number, whether null or out of range, reads as EMPTY instead of failing the
        // whole read.
        try {
            result = DagBuilder.getDag(dagNumber);

            if (result == null) {
                result = DagConstants.EMPTY;
            }

        }
        catch (ArrayIndexOutOfBoundsException e) {

            // we can't read this dag number
            result = DagConstants.EMPTY;

        }

        return result;

    }

    /**
     * Nothing is appended, so the output is left unchanged.
     */
    public void writeDotm(StringBuffer s, Dag dag)
    {
        // writing is not supported by this factory
    }
}
