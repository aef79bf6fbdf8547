/*
 * Base for read and save style commands, a word followed by one operand. The dotm form is fixed,
 * and length 2 gives a single child. Printing and layout both emit the subclass's word, then a
 * space, then the child.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public abstract class AbstractReadSaveDagFactory extends AbstractDagFactory{

        public abstract int getType();

        public abstract String getReadOrSaveWord();


        public AbstractReadSaveDagFactory() {
                super();
        }


        public Dag readDotm(ByteArrayInputStream is) throws IOException{
                return readDotm(is, getType(), 2);
        }


        public void writeDotm(StringBuffer sb, Dag dag){
                writeDotm(sb, dag, getType(), false);
        }

        public abstract NotationLayoutBox getKeywordBox(LayoutFormatter lf);

        public void linePrint(StringBuffer sb, Dag dag) {
                sb.append(getReadOrSaveWord());
                // The space is appended even when the dag has no child, which leaves a trailing
                // blank.
                sb.append(" ");
                if (dag.getLength()> 0) {
                        DagBuilder.linePrint(sb, dag.getChild(0));
                }
        }

        public LayoutBox createLayout(LayoutFormatter lf, Dag dag) {
                // Unlike linePrint, which prints only child 0, the layout adds every child after
                // the keyword and space boxes. The keyword box comes from getKeywordBox, not from
                // the word string.
                LayoutBox parent = new InlineLayoutBox(getReadOrSaveWord(), 1);

                parent.addChild(getKeywordBox(lf));

                parent.addChild(NotationLayoutBox.createCustomBox (lf, " "));
                int sz = dag.getLength();

                for(int i= 0; i < sz; i++){
                        parent.addChild(DagBuilder.createLayout(lf, dag.getChild(i)));
                }
                return parent;
        }
}
