package com.tallezo.client.dag;

import java.io.IOException;
import java.io.InputStream;

/**
 *  Factory for long module definition Dags. These are read and written like
 *  <code>moddef</code> Dags, except that the number of children is stored
 *  in the external data (.m) file.
 *
 */
public class LongModdefDagFactory extends ModdefDagFactory {
      
    /**
     * Reads in a long ModDef Dag from an external data (.m) file. The number of
     * child Dags is read from the file first.
     * 
     * @param dotMFile are the bytes that are read in.
     * @return the module definition Dag that was read in.
     * @throws IOException
     */
    public Dag readDotm(InputStream dotMFile) throws IOException{
        // The child count is read from the stream ahead of the children instead of using the fixed
        // MODDEF_LENGTH; the type is 62.
        return readDotm(dotMFile, 62, DagBuilder.parseShortInteger(dotMFile));
    }



    /**
     * Writes out a long ModDef Dag to an external data (.m) file, including the
     * total number of children.
     * 
     * @param w is the output stream.
     * @param n is the moduleDag being written out.
     */
    public void writeDotm(StringBuffer w, Dag n){
        // true writes the child count, which is what readDotm reads first.
        writeDotm(w, n, 62, true);
    }
}
