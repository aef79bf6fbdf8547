/*
 * Reads a back reference as an index into the dags DagBuilder registered while reading, and yields
 * DagConstants.EMPTY when nothing is stored there. print writes nothing.
 */
package com.tallezo.client.dag;

import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

public class BackrefDagFactory extends AbstractDagFactory {

    public Dag read(WmiByteArrayInputStream is) throws IOException {
	int index = DagBuilder.readShortInteger(is);
	Dag dag = DagBuilder.getDagAt(index);
	if(dag != null) {
	    return dag;
	}

	return DagConstants.EMPTY;
    }

    public void print(StringBuffer buff, Dag dag) {
        // Nothing
    }
}
