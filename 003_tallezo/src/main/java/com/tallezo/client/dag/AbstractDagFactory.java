/*
 * Base of the dag factories: each subclass reads one kind of dag from a byte stream, writes it
 * back in the same encoding, and renders it as linear text or as a layout tree. readArgs and
 * printBody form the matching read and write pair, and in both the argument count includes the tag
 * itself. printBody goes through backrefIndex, so a dag that was already written is emitted as a
 * back reference instead. Priorities default to 20, and every priority query falls back to
 * getPriority.
 */
package com.tallezo.client.dag;

import com.tallezo.client.CharCodeTable;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

public abstract class AbstractDagFactory {

    protected AbstractDagFactory(){ } 

    abstract public Dag read(WmiByteArrayInputStream is) throws IOException;

    abstract public void print(StringBuffer buff, Dag dag);

    public Dag readTagged(WmiByteArrayInputStream is, int flag) throws IOException {
        return null;
    }

    public int getPriority(){
	return 20;
    }

    /**
    * This is only valid when getPriority() (of the OPERATION or {Nary}CompositeDag) is the correct priority
    * for this Dag
    */
    public int getPriorityOf (Dag dag) {
        return getPriority();
    }

    public int getPriorityWithOptions(Dag dag, WmiLPrintOptions options) {
        return getPriorityOf(dag);
    }

    public int getPriorityForLayout(Dag dag, PrintContext c) {
        return getPriorityOf(dag);
    }

    public DagConstructor getConstructor() {
        return null;
    }
      
    // Reads rendering options from the context; nothing by default.
    public void configure(DagRenderContext c) { }

    /**
     * Opcodes 57 and 56 are not registered. Any other dag reserves its index with DagBuilder
     * before its children are read and is stored there afterwards, inside an enter/exit recursion
     * pair, so that back references read later can find it.
     */
    protected Dag readArgs(WmiByteArrayInputStream is, int tag, int argCount) 
        throws IOException 
    {
        int index = 0;
        boolean tagged = ((tag == 57) || (tag == 56));

	if (!tagged) {
	    index = DagBuilder.registerDag();
	    DagBuilder.enterRecursion();
	}

        // Decrementing drops the tag from the count: argCount 3 gives two children, and argCount 1
        // gives an empty array.
        Dag children[] = new Dag[--argCount];

        try {
            for (int i=0; i<argCount; i++)
		children[i] = DagBuilder.readDag(is);
	} catch (IOException ioe) {
	}
	    
	Dag dag = Dag.create(tag, children, null, true);
	    
	if (!tagged) {
	    DagBuilder.setDagAt(dag, index);
	    DagBuilder.exitRecursion();
        }

	return dag;
    }

    /**
     * This mirrors readArgs. A positive ref means an equal dag was already written, so only a back
     * reference goes out. Otherwise the opcode's character is written, then the child count plus
     * one when countPrefix is set, then each child.
     */
    protected void printBody(StringBuffer buff, Dag dag, int opcode, boolean countPrefix) {
        int ref = backrefIndex(dag, opcode);

	if (ref > 0) {
	    printBackref(buff, ref);
	} else {
            buff.append((char) (CharCodeTable.charCodes[opcode] + '!' - 1));
	    
	    int count = dag.getChildCount();

            if (count>0) {
		if (countPrefix) DagBuilder.writeInteger(buff, count+1);

                for (int i=0; i<count; i++)
		    DagBuilder.appendDag(buff, dag.getChild(i));
            } else if (countPrefix) {
		DagBuilder.writeInteger(buff, 1); // zero args counts as '1' arg, namely 'tag'
	    }
        }
    }

    /**
     * Returns 0 and records the dag when no equal dag has been written yet, so a later equal dag
     * gets the 1-based position of the first one. Disabled back references, opcodes 57 and 56, and
     * a missing builder all give 0.
     */
    public static int backrefIndex(Dag dag, int opcode) {
        int index = 0;

        if (DagBuilder.isBackrefEnabled() && opcode != 57 && opcode != 56) {
            BackrefBuilder b = DagBuilder.getBackrefBuilder();
            
            if (b != null) {
                index = b.indexOf(dag);                
                if (index == 0)
                    b.add(dag);
            }
        } 

        return index;
    }

    /**
     * A back reference is the character for opcode 56 followed by the index written as an integer,
     * which BackrefDagFactory reads back.
     */
    public void printBackref(StringBuffer output, int index) {
        output.append((char) (CharCodeTable.charCodes[56] + '!' - 1));
        DagBuilder.writeInteger(output, index);
    }

    public void printLinear(StringBuffer buff, Dag dag, WmiLPrintOptions options) {
        buff.append("In linePrint: not ready for "+DagBuilder.factoryClassNames[dag.getType()]);
    }

    /**
     * Default layout: a leaf for a dag without children, else a box of the rendered children.
     */
    public Node2 layout(PrintContext c, Dag dag) {
        int tag = dag.getType();
        Node2 g;
        Object font = null;
        int numChildren = dag.getChildCount();

	if (numChildren==0)
            g = BracketShape.create(c, dag.getLabel());
	else {
	    g = new SelectionBox(DagBuilder.opcodeNames[tag], numChildren);

	    for (int i=0; i<numChildren; i++)
		g.addChild(DagBuilder.renderSubDag(c, dag.getChild(i)));
	}

        return g;
    }

    /**
     * Marks the dag as its own alternate and returns it unchanged.
     */
    public Dag prepare(Dag dag) {
        dag.setAlternate(dag);
        return dag;
    }
}
