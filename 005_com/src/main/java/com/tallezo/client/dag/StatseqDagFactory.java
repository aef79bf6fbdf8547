/*
 * Handles statement-sequence Dags of type 46. It reads and writes them with a short-integer length
 * prefix, prints them on one line, and lays them out with a statement-sequence template. What
 * linePrint emits depends on the statement sequence type in the options.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.template.StatementSeqTemplate;

import java.io.IOException;
import java.io.InputStream;

public class StatseqDagFactory extends AbstractDagFactory {

    /**
     * Constructs a new <code>StatseqDagFactory</code> object.
     */
    public StatseqDagFactory() {
        // empty constructor
    }

    public Dag readDotm(InputStream is) throws IOException {
        return readDotm(is, 46, DagBuilder.parseShortInteger(is));
    }

    public void writeDotm(StringBuffer sb, Dag container) {
        this.writeDotm(sb, container, 46, true);
    }
    
    /**
     * Appends a <code>StatSeq</code> to a <code>StringBuffer</code> in
     * a one-line-printable format.
     * @param sb
     * The <code>StringBuffer</code> to append to.
     */
    public void linePrint(StringBuffer sb, Dag container, WmiLPrintOptions options) {
        int length = container.getLength();
        // In TERMINATORS mode the children alternate statement and terminator, so [s1, t1, s2, t2]
        // prints s1, its terminator character, s2 and its terminator, with no spaces.
        if (options.getStatementSequenceType() == WmiLPrintOptions.StatementSequenceType.TERMINATORS) {
            for (int i = 0; i < length; i++) {
                if (i % 2 == 0) {
                    DagBuilder.linePrint(sb, container.getChild(i), options);
                } else {
                    // Odd children are terminators: type 1 prints as a colon
                    if (container.getChild(i).getType() == 1) { 
                        sb.append(":");
                    } else {
                        sb.append(";");
                    }
                }
            }
        } else {
            // Otherwise every child is a statement, joined by "; " with nothing after the last, as
            // in a; b; c.
            for (int i = 0; i < length - 1; i++) {
                DagBuilder.linePrint(sb, container.getChild(i), options);
                sb.append("; ");
            }
            DagBuilder.linePrint(sb, container.getChild(length - 1), options);
        }
    }

    /**
     * Makes a <code>LayoutBox</code> for a <code>StatSeq</code> and returns
     * it.
     */
    public LayoutBox createLayout(LayoutFormatter formatter, Dag container) {
        LayoutBox box = StatementSeqTemplate.apply(formatter, container);
        // The box from the template then gets line breaker 16 from LineBreakerFactory.
        box.setLineBreaker(LineBreakerFactory.newLineBreaker(16));
        
        return box;
    }

}
