package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * The Dag Factory for the garbage dag.
 */
public class GarbageDagFactory extends AbstractDagFactory {

    /**
     * One shared type 57 instance with no children; readDotm returns it for every garbage marker.
     */
    private static final Dag garbageDag = Dag.createDag(57, null, null, false);


    public GarbageDagFactory() {
    }


    /**
     * Returns the same shared garbage Dag every time.
     */
    public Dag readDotm(ByteArrayInputStream in) throws IOException {
        return garbageDag;
    }


    /**
     * Writes the dotm marker character for the garbage dag.
     */
    public void writeDotm(StringBuffer out, Dag dag) {
        // Writes only the marker character, since readDotm reads nothing after it.
        out.append((char) (MapleNumbers.dotMOutputTable[57] + 33 - 1));
    }
}
