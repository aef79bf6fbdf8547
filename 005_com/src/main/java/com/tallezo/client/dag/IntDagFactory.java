package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

import java.io.IOException;
import java.io.InputStream;

/**
 * A factory for creating numerical integers (Dag types <code>intpos</code> and
 * <code>intneg</code>). It satisfies the
 *  <code>DagFactory</code> interface.
 *
 * @see DagFactory
 */
public class IntDagFactory extends AbstractElisionDagFactory {

    /**
     * Dag type from the subclass: 2 shows the stored digits directly in createLayout; 1 goes
     * through DagBuilder.lPrint there and gets a leading minus in linePrint.
     */
    private int type;
    /**
     * Overwritten by every readDotm call on this instance, so it holds only the most recently read
     * digits.
     */
    private String number;


    /**
     * Created on the first createLayout call and then shared by every box from every integer
     * factory.
     */
    private static SelectionData sd = null;

    /**
     * Create a new integer factory of the given type.
     *
     * @param t  the Dag type, 2 for <code>intpos</code> or 1 for <code>intneg</code>
     */
    protected IntDagFactory(int t) {
        super();
        this.type = t;
    }


    /**
     * Reads in an integer from an external data (.m) file.
     *
     * @param dotMFile  a stream open on a .m file.
     * @return  the dag that was read in.
     * @throws IOException
     */

    public Dag readDotm(InputStream dotMFile) throws IOException {
        // The ID is reserved before the length and digits are consumed, and the finished dag is
        // registered under it.
        int dagID = DagBuilder.dagCountPlus();
        int numBytes = DagBuilder.parseShortInteger(dotMFile);
        this.number = DagBuilder.parseDigits(dotMFile, numBytes);

        // Only the digits are stored; the sign is carried by the type, not by the data.
        Dag intDag = Dag.createDag(type, null, number, false);

        DagBuilder.putDag(intDag, dagID);

        return intDag;
    }




    /**
     * Writes out an integer to an external data (.m) file.
     *
     * @param sb  a string buffer to write out to.
     * @param n  the integer to write out.
     */
    public void writeDotm(StringBuffer sb, Dag n) {

        int id = 0;
        // A positive ID means this dag was already written, so only a back-reference is emitted.
        if ((id = isABackref(n, type)) > 0) {
            writeBackref(sb, id);

        } else {
            sb.append((char)(MapleNumbers.dotMOutputTable[type] + 32));
            String chars = n.getData();
            // The digit count precedes the digits, the same order readDotm reads them in.
            DagBuilder.writeShortInteger(sb, chars.length());
            DagBuilder.writeDigits(sb, chars, chars.length());
        }
    }

    /**
     * Retrieves a property that determines at what threshold to vertically
     * elide integers that are too long.
     *
     * @return  the name of a property string used to retrieve the threshold.
     */
    protected String getElisionThresholdProperty() {
    	return "elisiondigitsthreshold";
    }

    /**
     * Retrieves a property that determines how many digits at the end of the integer
     * to use when elision takes place.
     *
     * @return  the name of a property string used to retrieve the number of digits at
     *             the end of an integer to use when elision takes place.
     */
    protected String getElisionAfterProperty() {
    	return "elisiondigitsafter";
    }

    /**
     * Retrieves a property that determines how many digits at the beginning of the integer
     * to use when elision takes place.
     *
     * @return  the name of a property string used to retrieve the number of digits at
     *             the beginning of an integer to use when elision takes place.
     */
    protected String getElisionBeforeProperty() {
    	return "elisiondigitsbefore";
    }

    /**
     * Retrieves the default number of characters to used when
     * current integer needs to be elided and the preference value for elision
     * has not been stored.
     *
     * @return  the default elision threshold.
     */
    protected int getDefaultElideThreshold() {
        return 10000;
    }

    /**
     * Create a layout box for the current integer Dag.
     *
     * @param factory  the layout formatter
     * @param dag  the dag for the current integer.
     * @return  a notation layout box for this integer Dag.
     */
    public LayoutBox createLayout(LayoutFormatter factory, Dag dag) {
        // Positive data is shown as is; negative data holds no sign, so it is rendered through
        // DagBuilder.lPrint.
        String num = (type == 2) ?
            dag.getData() :
            DagBuilder.lPrint(dag);

        int numLength = num.length();

        // Elide only when the text exceeds the threshold, both samples are positive, and together
        // they leave at least one digit out. Example: 12000 digits with samples of 50 and 50 show
        // the first 50, "[...11900 digits...]", then the last 50.
        if (numLength > elideThreshold && numLength > leftSample + rightSample &&
                (leftSample + rightSample) > 0 && (leftSample < Integer.MAX_VALUE &&
                rightSample < Integer.MAX_VALUE) && (rightSample > 0 && leftSample > 0)) {

            int elided = numLength - leftSample - rightSample;
            // The guard above makes elided at least 1; exactly 1 takes the singular wording.
            String elisionString = (elided > 1) ? " digits...]" : " digit...]";

            String elisionFiller = "[..." + elided + elisionString;
            num = num.substring(0, leftSample) + elisionFiller +
                num.substring(numLength - rightSample, numLength);
        }

        LayoutBox myBox = factory.createNotationBox(type, num, 4);
		myBox.setLineBreaker(LineBreakerFactory.newLineBreaker(4));

        if (sd == null) {
            sd = new StandardSelectionData(2);
            sd.setContextHelpAvailable(false);
        }
        myBox.setSelectionData(sd);

        return myBox;

    }

    /**
     * Prints out an integer as a string. It adds in the negative sign when necessary.
     *
     * @param sb  the Output Stream
     * @param dag  the integer dag to print out.
     */
    public void linePrint(StringBuffer sb, Dag dag, WmiLPrintOptions options) {
        // Data holds the magnitude only, so the sign is added here for type 1.
        if (type == 1) {
            sb.append("-");
        }
        sb.append(dag.getData());
    }
}
