package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.io.IOException;
import java.io.InputStream;

public class MemberDagFactory extends AbstractDagFactory {


    /**
     * Reads in a module member access Dag from an external data (.m) file
     * 
     * @param dotMFile  a stream open on a .m file.
     * @return  the member dag that was read in.
     * @throws IOException
     */
    public Dag readDotm(InputStream dotMFile) throws IOException {
        // Read as type 9; the adjustment below applies only when the result has exactly two
        // children.
        Dag dag = readDotm(dotMFile, 9, 3);
        if(dag.getLength() == 2){
            Dag child = dag.getChild(0);
            // For a nested member on the left, its second child is the one checked.
            if(child.getType() == 9){
                child = child.getChild(1);
            }
            // When that part is a type 8 leaf with data "Units", the right-hand AttributedLeafDag
            // suppresses its module name.
            if(child.getType() == 8){
                String nodeData = child.getData();
                if(nodeData != null){
                    if(nodeData.equals("Units")){
                        Dag unitDag = dag.getChild(1);
                        if(unitDag instanceof AttributedLeafDag){
                            ((AttributedLeafDag)unitDag).suppressModuleName();
                        }
                    }
                }
                
            }
        }
        
        return dag;
    }

    
    /**
     * Write out a module member access dag to a <code>.m</code> file.
     */
    public void writeDotm(StringBuffer sb, Dag n) {
        super.writeDotm(sb, n, 9, false);
    }



    /** 
     * @see DagFactory#getPrecedence()
     */
    public int getPrecedence() {
        return 2;
    }

    
    /**
     * Write out a module member access dag as a string buffer for linear printing
     */
    public void linePrint(StringBuffer sb, Dag dag, WmiLPrintOptions options) {
        int length = dag.getLength();
  
        for (int i = 0; i < length; i++) {
            
            Dag child = dag.getChild(i);
            // The first child is skipped only when it is an empty type 29 dag. The ":-" separator
            // is still written, so such a member with x prints as ":-x".
            if ((i != 0)
            		|| (child.getType() != 29) 
            		|| (child.getLength() > 0)) {
                DagBuilder.linePrint(sb, dag.getChild(i), options);
            }
            if(i < length-1){
                sb.append(":-");
            }
        }
    }

    
    /**
     * Write out a member access Dag as a buffer to create a full layout for formatting.
     * 
     * @param layoutManager  used to format the individual boxes.
     * @param dag  the dag for which to write out the full layout.
     * @return  an inline layout box holding the member parts.
     */
    public LayoutBox createLayout(LayoutFormatter layoutManager, Dag dag){
        LayoutBox member = null;
        int size = dag.getLength();
        int i = 0;
        
        member = new InlineLayoutBox(size);
        
        // A separator box goes between each adjacent pair; unlike linePrint, no child is skipped
        // here.
        for(i = 0; i < size; i++){
            member.addChild(
            DagBuilder.createLayout(layoutManager, dag.getChild(i)));
            if(i < size-1){
                member.addChild(NotationLayoutBox.createNotationBox(layoutManager, 65));
            }
        }
        return member;
    }


}
