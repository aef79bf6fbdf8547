/*
 * Prints and lays out unevaluation-quoted expressions, putting single quotes around child 0, with
 * fixed type 19, an empty keyword, precedence 1 and length 2.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

/** 
 * UnevalDAGFactory
 *
 * Factory methods for manipulating unevaluated-expression DAGs. 
 *
 */
public class UnevalDagFactory extends AbstractKeyWordDagFactory
{

        public int getType()
        {
                return 19;
        }

        public String getKeyWord()
        {
                return "";
        }

        public int getPrecedence()
        {
                return 1;
        }

        public int getLength()
        {
                return 2;
        }

        public void linePrint(StringBuffer output, Dag dag)
        {
                output.append("\'");
                // With no children the output is just two quotes, "''".
                if (dag.getLength() > 0) {
                        DagBuilder.linePrint(output, dag.getChild(0));
                }
                output.append("\'");
        }

        public LayoutBox createLayout(LayoutFormatter formatter, Dag dag)
        {
                LayoutBox result = new InlineLayoutBox(3);
                // Unlike linePrint, a DAG with no children lays out as an empty box with no quote
                // marks.
                if (dag.getLength() > 0) {
                	result.addChild(NotationLayoutBox.createNotationBox(formatter, 28));
                    result.addChild(DagBuilder.createLayout(formatter, dag.getChild(0)));
                	result.addChild(NotationLayoutBox.createNotationBox(formatter, 28));
                }
                return result;
        }
}
