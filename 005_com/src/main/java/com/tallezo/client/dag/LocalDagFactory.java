package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.io.IOException;
import java.io.InputStream;

public class LocalDagFactory extends AbstractDagFactory {


    /**
     * Reads in a local variable from an external data (.m) file. It creates a local dag
     * that stores a int child. The childs offset is calculated by subtracting 2
     * from the shortInteger from the external file.
     */
    public Dag readDotm(InputStream dotMFile) throws IOException {
        // The ID is reserved before the offset is read.
        int dagID = DagBuilder.dagCountPlus();

        // The file stores the offset plus 2, and writeDotm adds it back. Example: 5 in the file
        // gives index 3.
        int count = DagBuilder.parseShortInteger(dotMFile) - 2;

        Dag dag = Dag.createDag(31, new Dag[]{Dag.createDag(2, null, Integer.toString(count), false)}, null, true);
        DagBuilder.putDag(dag, dagID);

        return dag;
    }

    
    /**
     * Write out a <code>local</code> dag to the <code>.m</code> file.
     */
    public void writeDotm(StringBuffer sb, Dag n) {
        int id = 0;
        if ((id = isABackref(n, n.getType())) > 0) {
            writeBackref(sb, id);

        } else {
            sb.append((char)(MapleNumbers.dotMOutputTable[31] + 32));
            // Inverse of readDotm: index 3 is written as 5.
            int val = Integer.parseInt(n.getChild(0).getData()) + 2;
            DagBuilder.writeShortInteger(sb, val);
        }
    }

    
    /**
     * Retrieves the precedence of the dag for bracket determination.
     * 
     * @return  returns 1, the lowest precedence
     */
    public int getPrecedence() {
        return 1;
    }
    
    
    /** 
     * ProcDagFactory maintains a dynamic array of the local variable symbols
     * that are currently in 'scope'.
     * 
     * In this case, the child dag of the local dag is an integer Dag
     * that maps to an offset into that dynamic symbol array.
     */
    public Dag normalize(Dag dag) {
        Dag nDag = null;
        Dag param = null;

        if (dag != null && dag.getType() == 31) {

            // Retrieve the normalized version of this Dag if there is one.
            if (!dag.isNormalized()) {
                try {
                    param = dag.getChild(0);
                    // A non-numeric or out-of-range index leaves nDag null and falls through to
                    // the "loc" fallback.
                    int index = Integer.parseInt(param.getData());

                    nDag = ProcDagFactory.getLocal(index);
                    if (nDag != null && nDag.getType() == 11) {
                        nDag = nDag.getChild(0);
                    }
                } catch (NumberFormatException ne) {
                } catch (ArrayIndexOutOfBoundsException e) {
                }

                // No local symbol was found, so fall back to a "loc" name paired with the index.
                if (nDag == null) {
                    nDag = Dag.createDag(8, null, "loc", false);
                    nDag = Dag.createDag(10, new Dag[] { nDag, param }, null, false);
                }
                
                // Always non-null at this point, so even the fallback is cached, and later calls
                // return it whatever the stack then holds.
                if(nDag != null){
                	dag.setNormalized(nDag);
                }
            } else {
                nDag = dag.getNormalized();
            }
        }
        return nDag;
    }


    /**
     * Linear print a <code>local</code> Dag the variable that represents the
     * <code>local</code> Dag.
     * 
     * @param w   output stream
     * @param dag   the dag being retrieved for linear printing.
     */
    public void linePrint(StringBuffer w, Dag dag, WmiLPrintOptions options) {
        // Parsed outside the try, so a non-numeric index throws NumberFormatException here, unlike
        // in normalize.
        int index = Integer.parseInt(dag.getChild(0).getData());
        Dag realDag = null;
        
        try{
            // An index outside the stack prints nothing.
            realDag = ProcDagFactory.getLocal(index);
            if(realDag != null && realDag.getType() == 11){
                DagBuilder.linePrint(w, realDag.getChild(0), options);
            }else{
                DagBuilder.linePrint(w, realDag, options);
            }
        }catch(ArrayIndexOutOfBoundsException aioob){
        }

    }
    
    
    public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
    	
        String varName = "";
        NotationLayoutBox nlb = null;
        Dag realDag = null;
        // Also parsed outside the try; an index outside the stack leaves varName empty and yields
        // a box with empty text.
        int index = Integer.parseInt(dag.getChild(0).getData());
        
        try{
            realDag = ProcDagFactory.getLocal(index);
            if(realDag != null && realDag.getType() == 11){
                varName = realDag.getChild(0).getData();
            }else if(realDag != null){
                varName = realDag.getData();
            }
        }catch(ArrayIndexOutOfBoundsException aioob){
        }
        nlb = NotationLayoutBox.createCustomBox(formatter, varName);
        return nlb;
    }
}
