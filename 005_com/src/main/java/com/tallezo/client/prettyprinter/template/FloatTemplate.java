package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagRenderContext;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.SumDagFactory;
import com.tallezo.client.prettyprinter.AbstractFormatter;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.PowerLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

/**
 * This is used to create the box for the float special function
 * The first operand is the mantissa and an extra operand is the exponent
 *
 */
public class FloatTemplate implements SpecialFunctionTemplate {
    // Floats whose decimal exponent reaches SCIENTIFIC_NOTATION_THRESHOLD are shown
    // in scientific notation (eg: 1.686 x 10^6).
    // displayPrecision limits the number of digits printed for a float;
    // DEFAULT_DISPLAY_PRECISION (-1) means all digits are printed.
    private static final int DEFAULT_DISPLAY_PRECISION = -1;
    /**
     * Static, so the value set by the last updateContext call applies to every float formatted
     * afterward, whichever formatter or template instance is used.
     */
    private static int displayPrecision = DEFAULT_DISPLAY_PRECISION;

    /**
     * Built on first use, then shared by every mantissa, base and exponent box of the scientific
     * form.
     */
    private static SelectionData noHelpSD = null;
    public static final int SCIENTIFIC_NOTATION_THRESHOLD = 6;
    
    
    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.template.SpecialFunctionTemplate#apply(com.tallezo.client.prettyprinter.LayoutFormatter, com.tallezo.client.dag.Dag, com.tallezo.client.dag.Dag[])
     */
    public LayoutBox apply(LayoutFormatter lf, Dag type, Dag[] args) {

        // Format from the mantissa and exponent operands; without both
        // no box is built here.
        if (args.length > 1) {
            return apply(lf, args[0], args[1]);
        }

        return null;
    }    

    /**
     * Reads the display precision from the render context
     * @param dctx - dag context
     */
    public static void updateContext(DagRenderContext dctx) {
        // Must run before apply for a new precision to take effect, since apply only reads the
        // static field.
        displayPrecision = dctx.getInterfaceProperty("displayprecision", DEFAULT_DISPLAY_PRECISION);
    }

    /**
     * Deal with float infinity
     * @param lf - the layout formatter
     * @param isNegative - whether to build negative infinity
     * @return LayoutBox
     */
    public static LayoutBox buildFloatInfinity(LayoutFormatter lf, boolean isNegative){
        LayoutBox box;
        if(isNegative){
            box = DagBuilder.createLayout(lf, DagConstants.MINUS_INFINITY);
        } else{
            box = DagBuilder.createLayout(lf, DagConstants.INFINITY);
        }
        return box;
    }

    /**
     * Builds the layout for a float given its mantissa and exponent
     * @param lf - the layout formatter
     * @param mantissa - mantissa dag
     * @param exponent - exponent dag
     * @return LayoutBox
     */
    public static LayoutBox apply(LayoutFormatter lf, Dag mantissa, Dag exponent) {

        LayoutBox box = null;
        StringBuffer buffer = new StringBuffer();

        // && binds tighter than ||, so this reads as (type 8 with data "infinity") or (type 16
        // whose child 1 holds "infinity").
        boolean isInf = ( exponent.getType()==8 &&
                exponent.getData()
                .equals("infinity") ||
                exponent.getType()==16 &&
                exponent.getChild(1)
                .getData()
                .equals("infinity"));

        if (isInf) {
            // The sign comes from the mantissa: only a mantissa that converts to -1 gives negative
            // infinity.
            box = buildFloatInfinity(lf,DagUtil.isMinusOne(SumDagFactory.sumDagToIntegerDag(mantissa)));
            return box;
        } else if (exponent.getType()==8){
            if (DagUtil.isFloatInfinity(exponent)) {
                return buildFloatInfinity(lf, DagUtil.isMinusOne(SumDagFactory.sumDagToIntegerDag(exponent)));
            } else {
                return DagBuilder.createLayout(lf, DagConstants.UNDEFINED);
            }
        }

        if ( mantissa.getType() == 16) {
            mantissa = SumDagFactory.sumDagToIntegerDag(mantissa);
        }
        if (exponent.getType() == 16){
            exponent = SumDagFactory.sumDagToIntegerDag(exponent);
        }

        // Only type 1 counts as negative; the sign is written to buffer on its own and the data
        // string is formatted as digits.
        boolean negMantissa = ((mantissa.getType() == 1) ? true : false);
        String mantissaValueStr = mantissa.getData();
        long exponentVal = calculateExponent(exponent);

        // make sure the mantissa string is not null
        if ( mantissaValueStr == null ) {
            mantissaValueStr = "0";
        }

        // Length of the value from the float tag
        int floatValueLength = mantissaValueStr.length();

        // Calculate exponent to determine formatting type
        long bigExpValue = 0;
        // Number of digits before the decimal point. Example: mantissa "1686" with exponent 3 is
        // 1686000, giving 7; mantissa "111" with exponent -10 is 0.0000000111, giving -7.
        bigExpValue = floatValueLength + exponentVal;

        // small negative exponents are shown without scientific notation,
        // larger ones such as 0.0000000111 are shown as 1.11 x 10^-8
        if (exponentVal < 0 && Math.abs(bigExpValue) < SCIENTIFIC_NOTATION_THRESHOLD - 1) {
            bigExpValue = 0;
        }

        // Net rule: only a magnitude of at least 6 keeps its value, and 0 selects the plain
        // decimal form below. "1686" with exponent 2 (6) goes scientific, with exponent 1 (5)
        // stays plain.
        if ( Math.abs(bigExpValue) >= SCIENTIFIC_NOTATION_THRESHOLD) {
            ;
        } else {
            bigExpValue = 0;
        }

        if (negMantissa) {
            // Written before either branch, so buildFloatString gets a buffer already starting
            // with "-" and its carry and leading-zero steps allow for it.
            buffer.append("-");
        }

        final int fontTag = 4;
        if (noHelpSD == null) {
            // disable the context-sensitive help menu for these boxes
            noHelpSD = new StandardSelectionData(2);
            noHelpSD.setContextHelpAvailable(false);
        }

        if (bigExpValue != 0) {
            // Building to show up in notation box
            InlineLayoutBox inlineBox = new InlineLayoutBox();
            LayoutBox base10Box = NotationLayoutBox.createCustomBox(lf, "10", fontTag);
            base10Box.setSelectionData(noHelpSD);
            NotationLayoutBox fletcherBox = null;
            int length = mantissaValueStr.length();

            // One digit goes before the point and displayLength counts all shown digits, so
            // precision 2 turns "1686" into 1.7, while a negative precision shows 1.686.
            LayoutBox mantissaBox = NotationLayoutBox.createCustomBox(lf,
                    buildFloatString( buffer, mantissaValueStr,
                            0, 0, 1,
                            (displayPrecision >= 0) ?
                                    displayPrecision : length)
                                    .toString(),
                                    fontTag);

            mantissaBox.setLineBreaker(LineBreakerFactory.newLineBreaker(3));
            mantissaBox.setSelectionData(noHelpSD);
            // Raised only while exponentBox is built and lowered straight after, so the mantissa
            // and base boxes are built at the outer level.
            lf.incSuperscriptCount();                                               
            // One less than the digit count because the mantissa keeps a single integer digit:
            // 1686000 has bigExpValue 7 and is shown as 1.686 x 10^6.
            LayoutBox exponentBox = NotationLayoutBox.createCustomBox(lf, ""+(bigExpValue-1) ,fontTag);
            exponentBox.setSelectionData(noHelpSD);
            lf.decSuperscriptCount();                                               
            inlineBox.addChild(mantissaBox);
            // In proc mode the 'x', the base 10, the '^' and the exponent
            // are added as separate notation boxes
            if(lf.isInProc()) {
                NotationLayoutBox fletcherMultBox = 
                    NotationLayoutBox.createNotationBox(lf, 75);
                inlineBox.addChild(fletcherMultBox);
                inlineBox.addChild(base10Box);
                fletcherBox = NotationLayoutBox.createNotationBox(lf,
                        51);
                inlineBox.addChild(fletcherBox);
                inlineBox.addChild(exponentBox);
            } else {
                // Otherwise the exponent is rendered as a power of 10
                fletcherBox = NotationLayoutBox.createNotationBox(lf, 76);
                inlineBox.addChild(fletcherBox);
                inlineBox.addChild(new PowerLayoutBox(base10Box, exponentBox, true, (AbstractFormatter) lf));
                inlineBox.setLineBreaker(LineBreakerFactory.newLineBreaker(12));
            }
            
            // create the selection data for the box and set it
            SelectionData fletcherBoxSD = new SelectionData(2);
            fletcherBoxSD.setContextHelpAvailable(false);
            fletcherBoxSD.setStandardEastWestArray(inlineBox);
            fletcherBoxSD.setStandardNorthSouthArray();
            inlineBox.setSelectionData(fletcherBoxSD);
            box = inlineBox;

        } else {

            //place decimal where it is required
            long expValue = floatValueLength + exponentVal;
            // Limit the digits shown to displayPrecision when it is set
            int displayLength = (displayPrecision >= 0) ? 
                    displayPrecision + 1 : floatValueLength;
                    boolean notCeiled = true;
                    long loops = 0;

                    // When the point lies left of all digits, loops zeros follow it: mantissa "5"
                    // with exponent -3 gives posExp 1, loops 2 and 0.005. Exponent -1 keeps
                    // notCeiled and yields .5, later shown as 0.5.
                    if (exponentVal < 0 && Math.abs(exponentVal) > floatValueLength) {
                        notCeiled = false;
                        loops = Math.abs(exponentVal) - floatValueLength;
                    }
                    // pad the mantissa with trailing zeros up to the decimal position
                    if (floatValueLength < expValue) {
                        String temp = mantissaValueStr;
                        for (int k = 0; k < (expValue - floatValueLength); k++) {
                            temp += "0";
                        }
                        mantissaValueStr = temp;
                    } 

                    // Need to get the float value into a string where the decimal is
                    //  shown in the correct position
                    StringBuffer tempBuff = buildFloatString(buffer, mantissaValueStr, 
                            (notCeiled) ? 0 : 1, 
                                    (notCeiled) ? 0 : loops, 
                                            expValue, displayLength);

                    // No decimal point was added, so the value is a whole number;
                    // append the point and any trailing zeros
                    if(tempBuff.toString().indexOf(".") == -1) {
                        // For example "12000" becomes 12000. with no precision set, or 12000.00
                        // with precision 2.
                        if(displayPrecision <= 0) {
                            tempBuff.append(".");
                        } else {
                            StringBuffer tempTrail = new StringBuffer();
                            tempTrail.append(".");
                            for(int k = 1; k<=displayPrecision; k++) {
                                tempTrail.append("0");
                            }
                            tempBuff.append(tempTrail);
                        }
                    }

                   box =  NotationLayoutBox.createCustomBox(lf, tempBuff.toString(), fontTag);
                   box.setLineBreaker(LineBreakerFactory.newLineBreaker(3));
                   // create the selection data for the box and set it
                   SelectionData mantissaBoxSD = new SelectionData(2);
                   mantissaBoxSD.setContextHelpAvailable(false);
                   mantissaBoxSD.setStandardEastWestArray(box);
                   mantissaBoxSD.setStandardNorthSouthArray();
                   box.setSelectionData(mantissaBoxSD);
        }

        return box;
    }
    
    /**
     * Builds the value of the float tag
     * @param buffer - to build the string
     * @param mantissaValueStr - value of the mantissa
     * @param posExp - number of leading zeros
     * @param limit - number of zeros to put after the '.'
     * @param expValue - number of digits before the '.'
     * @param displayLength - Add at most this many digits to the float
     * @return StringBuffer
     */
    public static StringBuffer buildFloatString(StringBuffer buffer, String mantissaValueStr,
            int posExp, long limit, long expValue, int displayLength){

        // Precondition: mantissaValueStr holds at least expValue characters, and the digits read
        // for rounding must be decimal digits or parseInt throws.
        char[] number = mantissaValueStr.toCharArray();
        int ii = 0;
        int size = number.length;
        // For the case: 0.001326;
        for (int k = 0; k < posExp; k++) {
            buffer.append("0");
        }
        // step output until the decimal place
        for (; ii < expValue; ii++) {
            buffer.append(number[ii]);
        }
        // if there is a decimal
        if (size != (expValue)) {

            buffer.append(".");
            // zeros directly after the decimal point
            for(int k = 0; k<limit; k++) {
                buffer.append("0");
            }
            for(; ii < displayLength; ii++) {
                // Positions past the mantissa are padded with zeros: "15" at exponent -1 with
                // displayLength 4 gives 1.500.
                if(ii >= size) {
                    buffer.append("0");
                }else if( ii == (displayLength-1)  && number.length > displayLength) {
                    // Round the last shown digit using the next digit:
                    // if that digit is > 4, add 1 to the last digit
                    int results = Integer.parseInt(""+number[ii+1]);
                    if(results > 4)
                    {
                        int replacedInt = Integer.parseInt(""+number[ii]);
                        replacedInt++;
                        if (replacedInt != 10) {
                            buffer.append(replacedInt);
                        } else{
                            // A 9 rounded up writes 0 and carries leftward through the buffer:
                            // 1.96 at displayLength 2 gives 2.0, 9.96 gives 10.0 and -9.96 gives
                            // -10.0.
                            buffer.append(0);
                            for( int k = buffer.length()-2 ; k > -1 ; k-- ) {
                                // Skip over the decimal point; if it is the first
                                // character, add a leading 0 to carry into
                                if( buffer.charAt(k) == '.' && k > 0) {
                                    k--;
                                } else if(buffer.charAt(k) == '.' && k==0) {
                                    // Example: 0.96 with displayLength 1 first gives ".0", then
                                    // "0.0", and the carry makes it 1.0.
                                    buffer.insert(0, "0");
                                }

                                // Carry past the sign of a negative value
                                if (buffer.charAt(k) == '-') {
                                    buffer.insert(k + 1, "1");
                                    break;
                                }

                                int replInt = Integer.parseInt(""+buffer.substring(k, k+1));
                                replInt++;
                                // If less than 10, set buffer.charAt(k) = to that new number 
                                // and kick out of the loop
                                if (replInt != 10) {
                                    buffer.replace(k, k+1, String.valueOf(replInt));
                                    break;
                                } else {
                                    // If k = 0, replace the digit with "10"
                                    // otherwise reset buffer.charAt(k) to 0 and go on to next number
                                    if ( k == 0 ) {
                                        // The carry has reached the first character, so the
                                        // integer part grows by a digit; k then drops below 0 and
                                        // the loop ends.
                                        buffer.replace(0, 1, "10");
                                    }else {
                                        buffer.setCharAt(k, '0');
                                    }
                                }
                            }
                        }
                    } else {
                        buffer.append(number[ii]);
                    }
                } else{
                    // otherwise just output the digit and move on
                    buffer.append(number[ii]);
                }
            }
        }
        // Checks to make sure a float where there are no whole number elements
        // eg 0.5 always appears as 0.5 and not .5 on the GUI
        if(buffer.charAt(0)=='.') {
            buffer.insert(0, '0');
        } else if(buffer.indexOf("-.") == 0) {
            buffer.insert(1, '0');
        }

        return buffer;
    }
    
    /**
     * Calculate the exponent used for formatting float tags
     * @param exponent - exponent value
     * @return - the exponent to format the float with
     */
    public static long calculateExponent(Dag exponent){
        long exponentValue = 0;

        try{
            // Null, non-numeric or out-of-range data all throw here and give 0.
            long temp = Long.parseLong(exponent.getData());

            // type 1 marks a negative integer
            if(exponent.getType() ==1){
                temp = temp*-1;
            }
            exponentValue = temp;

        } catch ( Exception e ) {
            exponentValue = 0;
        }

        return exponentValue;
    }

}
