/*
 * Base for bracketed collections. Linear printing puts the children, separated by the inherited
 * operator string, between the subclass's bracket strings. Layout builds an inline row of children
 * and separators, shortens the middle of very long collections, and wraps the row in a bracket
 * box. Selection data is attached to the inner row, while callers receive the bracket box.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.template.BracketTemplate;

public abstract class AbstractCollectionDagFactory extends ExpseqDagFactory{

    public abstract String getLeftBracket();
    public abstract String getRightBracket();
    public abstract int getLeftBracketID();
    public abstract int getRightBracketID();

    /**
     * Collections with more than 1000 elements show only the first 10 and last 10; these are fixed
     * constants here, not read from the render context.
     */
    private final static int ELIDETHRESHOLD = 1000;
    private final static int LEFTSAMPLE = 10;
    private final static int RIGHTSAMPLE = 10;

    public AbstractCollectionDagFactory(){
        super();
    }

    /**
    * Static creation method to construct a collection Dag.
    *
    * @param type The Dag type of the collection.
    * @param exprs The elements of the collection.
    * @return a Dag object representing the collection.
    */
    public static Dag create(int type, Dag[] exprs) {
        return Dag.createDag(type, exprs, null, true);
    }


    public void linePrint(StringBuffer sb, Dag dag) {

        sb.append(getLeftBracket());

        int sz = dag.getLength();


        // An empty collection prints only the two bracket strings.
        for(int i=0; i < sz; i++) {
            DagBuilder.linePrint(sb, dag.getChild(i));
            if (i < sz-1)
                sb.append(getStringOperator());
        }

        sb.append(getRightBracket());
        return;
    }

     public  LayoutBox createLayout(LayoutFormatter lf, Dag dag) {

        LayoutBox parent = new DefaultLayoutBox();
        int sz = dag.getLength();


        parent = new InlineLayoutBox(2 * sz);


        if (sz > 0) {
            parent.addChild(DagBuilder.createLayout(lf, dag.getChild(0)));


            for(int i = 1; i < sz; i++) {

                // long collections show only the first and last few elements
                if (sz > ELIDETHRESHOLD && i == LEFTSAMPLE){

                    NotationLayoutBox ellipsis;

                    ellipsis = NotationLayoutBox.createCustomBox(lf, "[..." +  (sz-LEFTSAMPLE-RIGHTSAMPLE) +" terms...]");



                    parent.addChild(NotationLayoutBox.createNotationBox(lf, 14));
                    parent.addChild(ellipsis);




                    // The rest of the loop body still runs in this pass, so child sz - 10 is added
                    // right away before the loop increments.
                    i = sz-RIGHTSAMPLE;

                }

                parent.addChild(NotationLayoutBox.createNotationBox(lf, 14));
                parent.addChild(DagBuilder.createLayout(lf, dag.getChild(i)));

            }
        }

        parent.setDag(dag);


        parent.setLineBreaker(LineBreakerFactory.newLineBreaker(2));

        // The bracket box wraps the whole row and becomes the return value; the selection data
        // below goes on the inner row, not on the bracket box.
        LayoutBox bracketBox = BracketTemplate.apply(lf, parent, getLeftBracketID(), getRightBracketID());

        SelectionData sd;

        sd = new SelectionData(1);

        sd.setStandardEastWestArray(parent);
        sd.setStandardNorthSouthArray();
        parent.setSelectionData(sd);
        bracketBox.setLineBreaker(LineBreakerFactory.newLineBreaker(1));



        return bracketBox;


    }
}
