package com.tallezo.worksheet.connection;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.IOException;

/**
 * Converts worksheet math to 1-D text by evaluating print(Typesetting:-Parse:-ConvertTo1D(...)) in
 * the worksheet's kernel. update parses the reply into dag and result.
 */
public class MathTextConverter extends BlockingEvaluation {
    private StringBuffer buffer = new StringBuffer();
    private Dag dag = null;
    private String result = null;

    /**
     * Returns null when math is null or not in a WmiWorksheetModel. With no children, dag is null, so
     * convert submits nothing and returns null.
     */
    public static String convertMath(WmiMathWrapperModel math) throws WmiNoReadAccessException {
        String result = null;
        if (math != null) {
            WmiMathDocumentModel model = math.getDocument();
            if (model instanceof WmiWorksheetModel) {
                WmiMathModel content = null;
                Dag dag = null;
                if (math.getChildCount() > 0) {
                    content = (WmiMathModel)math.getChild(0);
                    dag = WmiImpliedSemantics.getDag(content, false, false, true);
                }
                result = convert((WmiWorksheetModel)model, dag);
            }
        }
        return result;
    }
    
    /**
     * Same round trip as convert, but it prints the dag without options and returns the parsed dag
     * instead of text.
     */
    public static Dag parseDag(WmiMathWrapperModel math) throws WmiNoReadAccessException {
        Dag dag = null;
        if (math != null) {
            WmiMathDocumentModel model = math.getDocument();
            if (model instanceof WmiWorksheetModel) {
                WmiMathModel content = null;
                Dag one_d_dag = null;
                if (math.getChildCount() > 0) {
                    content = (WmiMathModel)math.getChild(0);
                    one_d_dag = WmiImpliedSemantics.getDag(content, false);
                    
                    if (one_d_dag != null) {
                        MathTextConverter converter = new MathTextConverter((WmiWorksheetModel)math.getDocument());
                        
                        converter.buffer.append("print(Typesetting:-Parse:-ConvertTo1D(");
                        converter.buffer.append(DagBuilder.lPrint(one_d_dag));
                        converter.buffer.append("));");
                        converter.process();
                        
                        // Stays null when update got no Dag result, or when its parsing
                        // failed.
                        dag = converter.dag;
                    }
                }
            }
        }
        return dag;
    }

    /**
     * Input is printed escaped. Output is later printed unescaped in update.
     */
    public static String convert(WmiWorksheetModel model, Dag dag) throws WmiNoReadAccessException {
        String command = null;
        MathTextConverter converter = new MathTextConverter(model);
        WmiLPrintOptions options = new WmiLPrintOptions();
        options.setEscapeResult(true);
        // The verbose (infix) printing of the other version has no option here: lPrint always
        // prints operators infix.

        // Nothing is submitted for a null dag, so the result stays null.
        if (dag != null) {
            if (model != null) {
                command = DagBuilder.lPrint(dag, options);
                converter.buffer.append("print(Typesetting:-Parse:-ConvertTo1D(");
                converter.buffer.append(command);
                converter.buffer.append("));");
                converter.process();
            }
        }

        return converter.result;
    }
    
    /**
     * Binds the task to the worksheet's kernel and kernel listener.
     */
    private MathTextConverter(WmiWorksheetModel model) {
        super(model.getKernelID(), model.getKernelListener());
    }

    protected String getCommand() {
        return this.buffer.toString();
    }
    
    /**
     * Expects an expression sequence. The label of its second child's first child is a string,
     * which is parsed back into a dag. A non-Dag result is kept as text.
     */
    protected void update() {
        Object term = this.getResult();
        boolean out = false;
        if (term instanceof Dag) {
            term = DagUtil.unwrapExpSeq((Dag)term);
            try {
                this.dag = (Dag)term;
                this.dag = this.dag.getChild(1);
                this.dag = DagBuilder.createDag(this.dag.getChild(0).getData());
                // With two children, the dag is an ambiguity marker plus the wrapped expression,
                // as the comments below describe.
                if (this.dag.getLength() == 2) {
                    // The first child is 'mambiguous' when the input was ambiguous.
                    Dag child = this.dag.getChild(0);
                    if (child != null) {
                        if (child.getData().equals("mambiguous")) {
                            out = true;
                        }
                    }
                    // The expression sequence is the first child of the second item.
                    this.dag = this.dag.getChild(1);
                    this.dag = this.dag.getChild(0);
                }
                WmiLPrintOptions options = new WmiLPrintOptions();
                options.setEscapeResult(false);
                
                // An even-length block whose second item is an integer holds pairs of
                // statement and terminator flag: ';' when the flag is set, ':' otherwise.
                if (DagUtil.isStatSeq(this.dag) && this.dag.getLength() > 1 && this.dag.getLength() % 2 == 0 && DagUtil.isInt(this.dag.getChild(1))) {
                    int count;
                    int termDigitIDX = 1;
                    int termID = 0;
                    StringBuffer sb = new StringBuffer();
                    // termID walks the even indices and termDigitIDX the odd ones. Four children
                    // (a, set flag, b, clear flag) give "a;b:".
                    for (count = 0 ; count < this.dag.getLength() ; count += 2, termID += 2, termDigitIDX += 2) {
                        sb.append(DagBuilder.lPrint(this.dag.getChild(termID), options));
                        if (DagUtil.isTrue(this.dag.getChild(termDigitIDX))) {
                            sb.append(";");
                        } else {
                            sb.append(":");
                        }
                    }
                    this.result = sb.toString();
                } else {
                    if (this.dag != null) {
                        this.result = DagBuilder.lPrint(this.dag, options);
                    }
                    // If out is true, there is a mambiguous involved.
                    // If the string begins and ends with a quote, we must remove them.
                    if (out && this.result.startsWith("\"") && this.result.endsWith("\"")) {
                        // Removes one quote from each end, so "\"x+y\"" becomes "x+y".
                        this.result = this.result.substring(1, this.result.length() - 1);
                    }
                }
            } catch (IOException io) {
                // ignored
            } catch (ArrayIndexOutOfBoundsException e) {
                // ignored
            }
        } else if (term != null) {
            this.result = term.toString();
        }
    }
}
