/*
 * Turns a mantissa dag and a power-of-ten exponent dag into the layout of a floating point number.
 * apply first handles infinite and undefined values, then reduces both dags to integers. It reads
 * the exponent with calculateExponent and, from how far the decimal point lies from the first
 * digit, chooses plain decimal text or a mantissa × 10^exponent layout. buildFloatString does the
 * digit work for both forms: placing the point, zero padding, cutting at a precision and rounding
 * with carry. The static displayPrecision set by updateContext and the lazily built noHelpSD are
 * shared by every call.
 */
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

public class FloatTemplate implements SpecialFunctionTemplate
{
    /**
     * -1 means no display precision, so the mantissa's own digit count is used instead.
     */
    private static final int DEFAULT_DISPLAY_PRECISION = -1;
    /**
     * Static, so the value from the latest updateContext call applies to every later layout, from
     * any formatter.
     */
    private static int displayPrecision = DEFAULT_DISPLAY_PRECISION;

    private static SelectionData noHelpSD = null;

    // the number of digits before the decimal point at which the float is shown in scientific notation.
    public static final int SCIENTIFIC_NOTATION_THRESHOLD = 6;

    /**
     * Needs at least two arguments, read as mantissa then exponent; more are ignored and fewer
     * give null.
     */
    public LayoutBox apply(LayoutFormatter formatter, Dag dag, Dag[] dags)
	{
        //Do not apply if requisite elements are not present.
        LayoutBox retval = null;
		if (dags.length > 1) {
            retval = apply(formatter, dags[0], dags[1]);
        }
        return retval;
    }

    public static void updateContext(DagRenderContext context)
	{
        // A missing property restores -1, so updateContext must run before apply for a configured
        // precision to be used.
        displayPrecision = context.getInterfaceProperty("displayprecision", DEFAULT_DISPLAY_PRECISION);
    }

    /**
     * <p> Build layout for positive or negative infinity, depending on value of parameter.
     *
     * @param formatter the formatter which is building this layout
     * @param negativeInf true to build a minus infinity layout, false otherwise
     * @return the layout of infinity or minus infinity
     */
    public static LayoutBox buildFloatInfinity(LayoutFormatter formatter, boolean negativeInf)
	{
        Dag infDag;
		if (negativeInf) {
            infDag = DagConstants.MINUS_INFINITY;
		} else {
            infDag = DagConstants.INFINITY;
        }
        return DagBuilder.createLayout(formatter, infDag);
    }

    /**
     * <p> Build layout for floating point number, which is given by value of mantissa * 10^^exponent.
     *
     * @param formatter the formatter which takes responsibility for building this layout
     * @param mantissaDag a Dag holding the digits of the mantissa
     * @param exponentDag a Dag holding the integer exponent
     * @return the layout for the floating point number
     */
    public static LayoutBox apply(LayoutFormatter formatter, Dag mantissaDag, Dag exponentDag)
	{
        LayoutBox retval = null;
        StringBuffer temp = new StringBuffer();
        boolean isNegative = false;

		// A type 8 exponent with data "infinity", or a type 16 one whose second child holds it,
		// gives infinity, negative when the mantissa reduces to minus one.
		if ((exponentDag.getType() == 8 && exponentDag.getData().equals("infinity"))
         || (exponentDag.getType() == 16 && exponentDag.getChild(1).getData().equals("infinity"))
        ) {
            isNegative = DagUtil.isMinusOne(SumDagFactory.sumDagToIntegerDag(mantissaDag));
            return buildFloatInfinity(formatter, isNegative);
		} else if (exponentDag.getType() == 8) {
            if (DagUtil.isFloatInfinity(exponentDag)) {
                isNegative = DagUtil.isMinusOne(SumDagFactory.sumDagToIntegerDag(exponentDag));
                retval = buildFloatInfinity(formatter, isNegative);
            } else {
                retval = DagBuilder.createLayout(formatter, DagConstants.UNDEFINED);
            }
            return retval;
		} else {
            // Wrangle out the mantissa and the exponent from the dags
            if (mantissaDag.getType() == 16) {
                mantissaDag = SumDagFactory.sumDagToIntegerDag(mantissaDag);
            }
            if (exponentDag.getType() == 16) {
                exponentDag = SumDagFactory.sumDagToIntegerDag(exponentDag);
            }
            // Type 1 marks a negative mantissa, which is shown as a leading "-" written into temp
            // below.
            isNegative = (mantissaDag.getType() == 1);
            String number = mantissaDag.getData();
            int exponent = calculateExponent(exponentDag);
            int i = 0;
            int numLeadingZeros = 0;

            // offset is the count of digits before the decimal point: "12345" with exponent -2
            // gives 3, that is 123.45.
            int offset = number.length() + exponent;
            // With a negative exponent, offset is kept only at magnitude 5 or more, e.g. "12" with
            // exponent -10 gives -8; smaller ones are cleared.
            if ( exponent < 0 && Math.abs(offset) >= 5)
            {
                offset = offset;
            }
            else if ( exponent < 0)
            {
                offset = 0;
            }
            else if (offset == 0 )
            {
                offset = offset;
            }
            else
            {
                offset = offset;
            }

            // Points within 5 places of the first digit are written in plain decimal; offset 0
            // selects that path below.
            if (Math.abs(offset) < SCIENTIFIC_NOTATION_THRESHOLD) {
                offset = 0;
            }

            if (isNegative) {
                temp.append("-");
            }

            if (noHelpSD == null)
            {
                noHelpSD = new StandardSelectionData(2);
                noHelpSD.setContextHelpAvailable(false);
            }

            if (offset != 0)
            {
                retval = new InlineLayoutBox();

                LayoutBox basemant = NotationLayoutBox.createCustomBox(formatter, "10", 4); // I18N
                basemant.setSelectionData(noHelpSD);

                LayoutBox frontmant = null;
                int length = number.length();
                // One digit goes before the point (endat 1): "1234567" becomes "1.234567", or
                // "1.23" with displayPrecision 3.
                frontmant = NotationLayoutBox.createCustomBox(formatter,
                                                        buildFloatString(temp, number, 0, 0, 1,
                                                            ((displayPrecision >= 0) ? displayPrecision : length)).toString(),
                                                        4);
                frontmant.setLineBreaker(LineBreakerFactory.newLineBreaker(3));
                frontmant.setSelectionData(noHelpSD);


                // The exponent box is created between these two calls, so the formatter counts one
                // more superscript level while building it; the calls must stay paired.
                formatter.incSuperscriptCount();


                String noAdd = "";
                // The exponent is offset - 1 because one digit stays before the point: offset 7
                // shows 6, and "12" with exponent -10 (offset -8) shows -9, i.e. 1.2 × 10^-9.
                LayoutBox tempBox = NotationLayoutBox.createCustomBox(formatter, (noAdd + (offset - 1)), 4); // I18N
                tempBox.setSelectionData(noHelpSD);

                formatter.decSuperscriptCount();

                retval.addChild(frontmant);

                // In-proc output places the parts flat with notation boxes between them; otherwise
                // 10 and the exponent form a PowerLayoutBox and the whole box gets a line breaker.
                if(formatter.isInProc()) {
                    retval.addChild(NotationLayoutBox.createNotationBox(formatter, 75));
                    retval.addChild(basemant);
                    retval.addChild(NotationLayoutBox.createNotationBox(formatter, 51));
                    retval.addChild(tempBox);
                }else {
                    retval.addChild(NotationLayoutBox.createNotationBox(formatter, 76));
                    LayoutBox expBox = new PowerLayoutBox(basemant, tempBox, true, (AbstractFormatter)formatter);
                    retval.addChild(expBox);
                    retval.setLineBreaker(LineBreakerFactory.newLineBreaker(12));
                }
				SelectionData sd = new SelectionData(2);
				sd.setContextHelpAvailable(false);
				sd.setStandardEastWestArray(retval);
				sd.setStandardNorthSouthArray();
				retval.setSelectionData(sd);
            }
            else
            {   int endat = number.length() + exponent;
                int precision = number.length();
                if (displayPrecision >= 0)
                {
                    precision = displayPrecision+1;
                }
                int length = number.length();
                // When the point lies before the first digit, a 0 leads and the gap is
                // zero-filled: "5" with exponent -3 gives 2 leading zeros and "0.005".
                if (exponent < 0 && (Math.abs(exponent) > length))
                {
                    i = 1;
                    numLeadingZeros = Math.abs(exponent) - length;

                }
                //Pad the digits with zeros up to the position of the decimal point.
                if (length < endat)
                {
                    // "12" with exponent 2 has endat 4, so two zeros give "1200".
                    for (int l=0; l < (endat - length); l++)
                    {
                       number += "0";
                    }
                }

                // With displayPrecision 2, "12345" with exponent -3 (endat 2, precision 3) gives
                // "12.3", and "12961" rounds to "13.0".
                temp = buildFloatString(temp, number, i, numLeadingZeros, endat, precision);

                // A number with no fraction still ends in a point, plus displayPrecision zeros
                // when positive: "1200." or, with precision 2, "1200.00".
                if (temp.toString().indexOf(".") == -1)
                {
                    if (displayPrecision > 0)
                    {
                        StringBuffer ap = new StringBuffer();
                        ap.append(".");
                        for (int l=1;l<=displayPrecision;l++)
                        {
                            ap.append("0");
                        }
                        temp.append(ap);
                    }
                    else
                    {
                        temp.append(".");
                    }
                }
                retval = NotationLayoutBox.createCustomBox(formatter, temp.toString(), 4);
                retval.setLineBreaker(LineBreakerFactory.newLineBreaker(3));
				SelectionData sd = new SelectionData(2);
				sd.setContextHelpAvailable(false);
				sd.setStandardEastWestArray(retval);
				sd.setStandardNorthSouthArray();
                retval.setSelectionData(sd);
            }

            return retval;
        }

    }

    /*
     * Build float String
     */
    public static StringBuffer buildFloatString(StringBuffer temp,
                                         String number,
                                         int isLeadingZero,
                                         int numLeadingZeros,
                                         int endat,
                                         int precision)
	{
		// isLeadingZero is a count of zeros written first, endat the number of digits copied
		// before the point, and precision the digit index where output stops; digits beyond it are
		// dropped after rounding.
		char[] numChar = number.toCharArray();
        int numLength = numChar.length;
		int i=0;

        //If we have a leading zero, this is what creates it.
        for (int l=0; l<isLeadingZero;l++)
        {
            temp.append("0");  // Normaliz
        }
		for (; i < endat; i++) {
			temp.append(numChar[i]);
		}

        // The point and fraction are written only when some digits lie after the point.
        if (numLength != endat)
        {
            temp.append(".");          // Insert Decimal
            // Did we have to put a bunch of zero's out there? (numLeadingZeros)
            for (int l=0; l<numLeadingZeros; l++)
            {
                temp.append("0");      // Normalize
            }

            // Indexes past the end of number write 0, so a precision above the digit count pads
            // the fraction.
            mainLoop:
            for (; i < precision; i++)
            {
                if (i >= numLength)
                {
                    temp.append("0");  // Pad out the rest with zero's
                }
                else
                {
                    // Only the last kept digit is rounded, and only when a further digit exists; a
                    // next digit above 4 raises it by one.
                    if (i == (precision-1) && numChar.length > precision)
                    {

                        int checkit = Integer.parseInt((""+numChar[i+1]));
                        if (checkit > 4)
                        {
                            int holding = Integer.parseInt((""+numChar[i]));
                            // A raised 9 writes 0 and the carry walks left past the point,
                            // skipping any sign, until a digit below 9 absorbs it or the first
                            // digit becomes "10": "99961" at precision 3 gives "100.0".
                            if ((++holding) == 10)
                            {
                                //Temp gets a zero as a place holder, so do the magic.
                                // i.e. generate a one and appropriate 0's
                                temp.append(0);
                                int l = temp.length() - 2;
                                int a;
                                int s = (temp.charAt(0) == '-') ? 1 : 0;

                                while (l > s - 1)
                                {
                                    /* Once we get to the decimal move it over */
                                    if (temp.charAt(l) == '.' && l > s)
                                    {
                                        --l;
                                    }
                                    else
                                    {
                                        // A point right after any sign means there is no integer digit yet,
                                        // so a 0 is inserted for the carry to raise.
                                        if (temp.charAt(l) == '.')
                                        {
                                            temp.insert(s, "0");
                                        }
                                        if ( (a = Integer.parseInt(temp.substring(l,l+1)) + 1) == 10)
                                        {
                                            if (l == s)
                                            {
                                                temp.replace(s, s + 1, "10");
                                            }
                                            else
                                            {
                                                temp.setCharAt(l,'0');
                                            }
                                            --l;
                                        }
                                        else
                                        {
                                            temp.replace( l, l+1, String.valueOf(a) );
                                            l = -1;
                                            // i is already at the last kept index, so continuing
                                            // the outer loop ends it.
                                            continue mainLoop;
                                        }
                                    }
                                }
                            }
                            else
                            {
                                // Our return value is less than 10 so, apply
                                // the value to the lowest bit and continue on
                                temp.append(holding);
                            }
                        }
                        else
                        {
                            temp.append(numChar[i]);
                        }
                    }
                    else
                    {
                        temp.append(numChar[i]);
                    }
                }
            }
        }

        // Put a zero in front of a bare decimal point
        if (temp.charAt(0) == '.')
        {
            temp.insert(0, '0');
        }
        // The same zero goes after a leading minus: "-.5" becomes "-0.5".
        if (temp.indexOf("-.") == 0)
        {
            temp.insert(1, '0');
        }
        return temp;
    }

    public static int calculateExponent(Dag exponentDag)
	{
        // Data "3" on a type 1 dag gives -3; any exception from reading or parsing the data gives
        // 0.
        int exponent = 0;
		try {
			exponent = Integer.parseInt(exponentDag.getData());
			if (exponentDag.getType() == 1) {
                exponent *= -1;
            }
        } catch (Exception ex) {
			exponent = 0;
        }
        return exponent;
    }
}
