/*
 * Base for keyword commands with a fixed dotm length. Subclasses give the type code, keyword and
 * length, and this class reads and writes that fixed form with no length prefix. It prints or lays
 * out the keyword, followed by the first child only when the length allows an argument.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public abstract class AbstractKeyWordDagFactory extends AbstractDagFactory{

    public abstract int getType();
    public abstract String getKeyWord();
    public abstract int getLength();

    public AbstractKeyWordDagFactory() {
        super();
    }


    public Dag readDotm(ByteArrayInputStream is)
    throws IOException{
        return readDotm(is, getType(), getLength());
    }


    public void writeDotm(StringBuffer sb, Dag dag){
        writeDotm(sb, dag, getType(), false);
    }

     public void linePrint(StringBuffer sb, Dag dag){

        sb.append(getKeyWord());

        // A length of 1 leaves no operand slot, because the shared reader builds getLength() - 1
        // children; beyond that, only child 0 is printed even if more exist.
        if(getLength() > 1 && dag.getLength() > 0 ) {
            sb.append(" ");
            DagBuilder.linePrint(sb, dag.getChild(0));
        }

   }

     public  LayoutBox createLayout(LayoutFormatter lf,  Dag dag) {
        LayoutBox parent = new InlineLayoutBox(1);


        parent.addChild( NotationLayoutBox.createCustomBox(lf, getKeyWord(),  2));


        if(getLength() > 1){
            if(dag.getLength() > 0){
                parent.addChild(DagBuilder.createLayout(lf, dag.getChild(0)));
            }
        }

        return parent;
    }
}
