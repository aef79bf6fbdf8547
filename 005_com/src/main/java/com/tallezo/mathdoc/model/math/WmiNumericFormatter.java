/*
 * Formats a numeric DAG (integer, float, hardware float, rational, infinity or undefined) against
 * a spreadsheet-style pattern. Patterns have ';'-separated sections, quoted literals, bracketed
 * color, separator and condition flags, '#', '0' and '?' digit placeholders, grouping commas, '%'
 * and E+/E- exponents. format splits the DAG into a WmiFormattedNumeric, which holds the digits
 * before and after the point plus a power-of-ten exponent. It then picks a section by sign or
 * condition, strips leading flags and expands {n} repeat counts. Next it scales, normalizes and
 * rounds, and finally fills the right-hand digit run and then the left-hand one. The inner class
 * reads the outer displaydot and displaycomma fields, so the formatter carries per-call state, and
 * format resets it at the start of each call.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;

import java.math.BigDecimal;

/**
 * Formats one number per format call and keeps the current display separators in its own fields
 * between steps of that call.
 */
public class WmiNumericFormatter {
    
    /**
     * Upper bound on a {n} repeat count; when n - 1 exceeds it, expandFormattingString stops
     * expanding and drops the rest of the pattern.
     */
    private static final int MAX_EXPANDED_DIGITS = 100000;

    /**
     * dot and comma are the pattern characters searched for, and are always "." and ","; the
     * display variants are what gets written into the output; the defaults are what each format
     * call restores.
     */
    private String dot, displaydot, defaultdisplaydot;
    private String comma, displaycomma, defaultdisplaycomma;
    /**
     * Indexed 0 to 7 by [colorN]; named flags such as [red] map onto the same rows, and the row
     * arrays themselves are handed to the numeric, not copies.
     */
    private float[][] colors = {
        { 0, 0, 0 }, //black
        { 1, 1, 1 }, //white
        { 1, 0, 0 }, //red
        { 0, 1, 0 }, //green
        { 0, 0, 1 }, //blue
        { 1, 1, 0 }, //yellow
        { 1, 0, 1 }, //magenta
        { 0, 1, 1 }, //cyan
    };

    /**
     * Uses "." and "," for output as well as for the pattern.
     */
    public WmiNumericFormatter() {
        this(".", ",");
    }
    
    /**
     * The pattern separators stay "." and ","; only what is displayed for them changes, here for
     * every call, or per call through a [sepXY] flag.
     */
    public WmiNumericFormatter(String defaultdisplaydot, String defaultdisplaycomma) {
        dot = ".";
        comma = ",";
        this.defaultdisplaydot = defaultdisplaydot;
        this.defaultdisplaycomma = defaultdisplaycomma;
        displaydot = this.defaultdisplaydot;
        displaycomma = this.defaultdisplaycomma;
    }
    
    /**
     * Returns the split number with its pre-mantissa, post-mantissa, exponent string and color
     * filled in for the chosen section, or null when that section is empty. Steps run in a fixed
     * order: pick the section, then flags, expansion, rational approximation, scaling, exponent
     * normalization, rounding, the right side and finally the left side.
     */
    public WmiFormattedNumeric format(Dag dag, String fstring) {
        // ignore flags set when formatting previous numeric
        displaydot = defaultdisplaydot;
        displaycomma = defaultdisplaycomma;

        // The reset above must come first, because WmiFormattedNumeric.initialize reads displaydot
        // while splitting.
        WmiFormattedNumeric f = splitNumeric(dag);
        
        // For a negative number with its own negative section, this also clears the number's sign
        // so that the section's literal text supplies any minus.
        fstring = getFormatter(dag, fstring, f);
        // An empty section suppresses output; for example, a zero formatted with "0;-0;" picks the
        // empty text after the second ';'.
        if (fstring.length() == 0) {
            return null;
        }
        
        // remove and process any number format flags enclosed in square brackets
        while (fstring.length() > 0 && fstring.charAt(0) == '[') {
            // A '[' with no matching ']' ends flag stripping and leaves the bracket in the
            // pattern.
            int bracket = fstring.indexOf("]");
            if (bracket == -1) {
                break;
            }
            
            // Unknown flag text makes processSpecial throw an Error, which propagates out of
            // format.
            processSpecial(f, fstring.substring(1, bracket));
            fstring = fstring.substring(bracket + 1);
        }

        // expand all {n} repetition counts
        fstring = expandFormattingString(fstring);

        // set approximate desired precision if rational
        if (f.isRational()) {
            // The number of decimal placeholders sets how many digits the rational division keeps;
            // "0.000" gives prec 3.
            int dotIndex = indexOf(fstring, dot);
            int prec = 0;
            if (dotIndex != -1) {
                prec = countDecimals(fstring, dotIndex + 1);
            }

            // The approximation is a new object; it takes over only the color and any forced sign
            // from the old one.
            f = f.approximateRational(prec);
        }
        
        // compute and set "scale" of number
        int scale = scale(fstring);
        if (scale != 0) {
            f.setExponent(f.getIntegerExponent() + scale);
        }

        // work out the size of the "mantissa" of the format
        int dotIndex = indexOf(fstring, dot);
        // dotIndex and e mark where the left run ends and the right run starts; without a point
        // both sit at the end of the pattern.
        int e = dotIndex + 1;   // right part starts after the decimal point
        boolean forcedot = true;
        if (dotIndex == -1) {
            e = fstring.length();   // right part starts after end if no decimal point
            dotIndex = e;
            forcedot = false;
        }
        f.setForceDot(forcedot);
        // Stays -1 when there is no exponent, which tells the later steps to skip re-normalizing
        // after rounding.
        int prefix = -1;                // number of leading digit places in format

        // find exponent indicator, either "E+", "E-", "e+", or "e-"
        int exp = indexOf(fstring, "E+");
        if (exp == -1) {
            exp = indexOf(fstring, "E-");
        }
        if (exp == -1) {
            exp = indexOf(fstring, "e+");
        }
        if (exp == -1) {
            exp = indexOf(fstring, "e-");
        }

        if (exp == -1) {
            // With exponent 0, the pre-mantissa becomes the integer part and the post-mantissa the
            // fraction digits.
            f.normalize(0);                 // no exponent, so normalize on 0
        } else {                    
            if (dotIndex > exp) {
                dotIndex = exp;     // decimal point cannot come after "E"
            }
            e = exp;                // exponent can't be before "E"

            // count digit places left of the decimal point
            prefix = countLeftDigits(fstring, dotIndex - 1);
            // "E+0" with no placeholders and no point still shows one leading digit; with a point,
            // as in ".00E+0", prefix 0 puts every digit after the point.
            if (prefix == 0 && !forcedot) {
                prefix = 1;
            }

            f.normalizeMultiples(prefix);   // normalize on exponents that are multiples of "prefix"
        }

        // With no point, every fraction digit is rounded away; formatRight then starts at the
        // exponent marker, or at the end, and only the exponent text can fill there.
        if (!forcedot) {
            f.roundToDecimals(0);

            if (prefix != -1) {
                // Rounding can carry into a new leading digit, so the exponent form is rebuilt
                // afterwards. 9.96 with "0.0E+0" rounds to 10.0 at exponent 0, then becomes 1.0 at
                // exponent 1.
                f.normalizeMultiples(prefix);   // normalize on exponents that are multiples of "prefix"
            }
            
            formatRight(fstring, f, e);
        } else { 
            // Rounds to the count of decimal placeholders, skipping the exponent's own
            // placeholders.
            f.roundToDecimals(countDecimals(fstring, dotIndex + 1));

            if (prefix != -1) {
                f.normalizeMultiples(prefix);   // normalize on exponents that are multiples of "prefix"
            }

            formatRight(fstring, f, dotIndex + 1);
        }

        // The left side is filled last, scanning backward from just before the point, so that
        // trailing digits and grouping line up with the rightmost placeholders.
        formatLeft(fstring, f, dotIndex - 1);

        return f;
    }

    /**
     * Expands "x{n}" into n copies of x, so "0{3}" becomes "000" and "#{0}" removes the '#'. The
     * first character is copied as is, and the repeated character is always the one just before
     * the '{' in the input.
     */
    private String expandFormattingString(String fstring) {
        if (fstring.length() == 0) {
            return fstring;
        }
        StringBuffer b = new StringBuffer();
        b.append(fstring.charAt(0));

        int i = 1;
        while (i < fstring.length()) {
            int ebrace = fstring.indexOf("{", i);
            if (ebrace == -1) {
                b.append(fstring.substring(i));
                break;
            }
            b.append(fstring.substring(i, ebrace));

            int brace = fstring.indexOf("}", ebrace + 1);
            if (brace == -1) {
                // An unclosed '{' ends expansion; text after it is dropped.
                break;
            }

            int count;
            char c = fstring.charAt(ebrace - 1);
            String s = fstring.substring(ebrace + 1, brace);
            try {
                // Stored as n - 1 because the one copy already in the buffer counts toward n.
                count = Integer.valueOf(s).intValue() - 1;

                if (count < -1 || count > MAX_EXPANDED_DIGITS) {
                    break;
                } else if (count == -1) {
                    b.deleteCharAt(b.length() - 1);
                } else {
                    for (int j = 0; j < count; j++) {
                        b.append(c);
                    }
                }

            } catch (NumberFormatException nfe) {
                // A count that is not a number also ends expansion, keeping only what was built so
                // far.
                break;
            }

            i = brace + 1;
        }

        return b.toString();
    }

    /**
     * Counts '#', '0' and '?' from i down to 0 outside quoted text; quote pairs toggle the same
     * way scanning backward.
     */
    private int countLeftDigits(String fstring, int i) {
        int count = 0;

        boolean esub = false;
        while (i >= 0) {
            char c = fstring.charAt(i);
            if (c == '"') {
                esub = !esub;
            } else if (!esub && (c == '#' || c == '0' || c == '?')) {
                count++;
            }
            
            i--;
        }
        
        return count;
    }

    /**
     * Counts placeholders from i onward. When it meets E+ or E- followed by a placeholder, it
     * jumps past the next "E", or stops there, so "0.00E+00" counted from index 2 gives 2, not 4.
     */
    private int countDecimals(String fstring, int i) {
        int count = 0;
        
        boolean esub = false;
        while (i < fstring.length()) {
            char c = fstring.charAt(i);
            if (c == '"') {
                esub = !esub;
            } else if (!esub) {
                if ((c == 'E' || c == 'e') && i < fstring.length() - 2) {
                    char d = fstring.charAt(i + 1);
                    char d2 = fstring.charAt(i + 2);
                    if ((d == '+' || d == '-') && (d2 == '#' || d2 == '0' || d2 == '?')) {
                        int e = indexOf(fstring, "E", i + 2);
                        if (e == -1) {
                            return count;
                        }
                        
                        i = e + 1;
                        continue;
                    }
                }
                
                if (c == '#' || c == '0' || c == '?') {
                    count++;
                }
            }
            
            i++;
        }
        
        return count;
    }
    
    /**
     * Writes the post-mantissa digits into the placeholders left to right. '#' with no digit left
     * writes nothing, '0' writes a zero and '?' writes a space. Literals and quoted text are
     * copied, and the exponent part is delegated to formatExponent.
     */
    private void formatRight(String fstring, WmiFormattedNumeric f, int i) {
        StringBuffer b = new StringBuffer();
        String postmantissa = f.getPostMantissa();
        
        int digit = 0;
        boolean esub = false;
        while (i < fstring.length()) {
            char c = fstring.charAt(i);
            if (c == '"') {
                esub = !esub;
            } else if (!esub) {
                if (c == '#' || c == '0' || c == '?') {
                    if (digit < postmantissa.length()) {
                        b.append(postmantissa.charAt(digit));
                        digit++;
                    } else if (c == '0') {
                        b.append("0");
                    } else if (c == '?') {
                        b.append(" ");
                    }
                } else if (c == comma.charAt(0)) {
                    // skip
                } else if (c == '_') {
                    // '_' stands for the width of the next character: one space is written, and
                    // the extra i++ skips that character.
                    b.append(" ");
                    i++;
                } else if (c == '[') {
                    int bracket = fstring.indexOf(']', i);
                    if (bracket != -1) {
                        processSpecial(f, fstring.substring(i + 1, bracket));
                        // Flags inside the pattern, such as a color after the digits, are applied
                        // here as they are reached.
                        i = bracket;
                    }
                } else if (c == 'E' || c == 'e') {
                    if (i < fstring.length() - 2) {
                        char d = fstring.charAt(i + 1);
                        char d2 = fstring.charAt(i + 2);
                        if ((d == '+' || d == '-') && (d2 == '#' || d2 == '0' || d2 == '?')) {
                            // formatExponent returns the index where scanning should resume, so
                            // continue skips the i++ below.
                            i = formatExponent(fstring, f, i + 1);
                            continue;
                        }
                    }
                    b.append(c);
                } else {
                    b.append(c);
                }
            } else {
                b.append(c);
            }
            
            i++;
        }
        
        f.setPostMantissa(b.toString());
    }

    /**
     * i points at the sign character; '+' makes positive exponents show a plus. The exponent
     * pattern runs to the next "E" or the end, and that index is returned.
     */
    private int formatExponent(String fstring, WmiFormattedNumeric f, int i) {
        boolean sign = fstring.charAt(i++) == '+';
        f.forceExponentSign(sign);

        int epos = indexOf(fstring, "E", i);
        if (epos == -1) {
            epos = fstring.length();
        }
        formatExponent(fstring.substring(i, epos), f);

        return epos;
    }
    
    /**
     * Formats |exponent| with the left-side filler. Because that filler builds the text backward,
     * the '-' is appended last and lands in front after reverse; for -5 with "00", this builds
     * "50-" and gives "-05".
     */
    private void formatExponent(String fstring, WmiFormattedNumeric f) {
        StringBuffer b = new StringBuffer();
        int x = f.getIntegerExponent();
        formatLeft(fstring, b, "" + Math.abs(x), fstring.length() - 1, f);
        if (x < 0) {
            b.append('-');
        }
        b.reverse();

        f.setExponentString(b.toString());
    }

    /**
     * Applies one bracket flag. Matching is case-insensitive; condition flags are accepted and
     * ignored, and any other text throws an Error.
     */
    private void processSpecial(WmiFormattedNumeric f, String s) {
        s = s.toLowerCase();

        if (s.equals("red")) {
            f.setRGBColor(colors[2]);
        } else if (s.equals("black")) {
            f.setRGBColor(colors[0]);
        } else if (s.equals("blue")) {
            f.setRGBColor(colors[4]);
        } else if (s.equals("cyan")) {
            f.setRGBColor(colors[7]);
        } else if (s.equals("green")) {
            f.setRGBColor(colors[3]);
        } else if (s.equals("magenta")) {
            f.setRGBColor(colors[6]);
        } else if (s.equals("white")) {
            f.setRGBColor(colors[1]);
        } else if (s.equals("yellow")) {
            f.setRGBColor(colors[5]);

        } else if (s.startsWith("color")) {
            int i = 0;
            try {
                // The digits after "color" pick a row; missing, unparsable or out-of-range digits
                // all select row 0.
                i = Integer.valueOf(s.substring(5)).intValue();    //color 0 - 7
            } catch (Throwable t) {
            }
            if (i > 7 || i < 0) {
                i = 0;
            }
            f.setRGBColor(colors[i]);
            
        } else if (s.startsWith("sep")) {
            // "[sepXY]" sets the displayed point to X and the grouping mark to Y; a bare "[sep]"
            // changes neither. The text has been lowercased first.
            if (s.length() > 3) {
                displaydot = "" + s.charAt(3);
            }
            if (s.length() > 4) {
                displaycomma = "" + s.charAt(4);
            }
            
        } else if (s.startsWith("=")) {
            // conditions are handled by getConditionalFormatter
        } else if (s.startsWith(">") || s.startsWith("<")) {
            // conditions are handled by getConditionalFormatter
        } else {
            throw new Error("number format not supported: " + s);
        }
    }
    
    /**
     * Returns the power-of-ten shift implied by the pattern outside quotes: -3 for each comma that
     * does not precede a placeholder (so "#,##0," shifts by -3), and +2 for each '%'.
     */
    private int scale(String pattern) { 
        int shift = 0;
        boolean esub = false;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '"') {
                esub = !esub;
            } else if (!esub) {
                if (c == comma.charAt(0)) {
                    if (i == pattern.length() - 1) {
                        shift -= 3;
                    } else {
                        c = pattern.charAt(i + 1);
                        if (!(c == '#' || c == '0' || c == '?')) {
                            shift -= 3;
                        }
                    }
                } else if (c == '%') {
                    shift += 2;
                }
            }
        }
        return shift;
    }
    
    /**
     * Grouping is turned on by any unquoted comma at or left of i that directly precedes a
     * placeholder, as in "#,##0".
     */
    private boolean hasSeparatingComma(String pattern, int i) {
        boolean esub = false;

        while (i >= 0) {
            char c = pattern.charAt(i);
            if (c == '"') {
                esub = !esub;
            } else if (!esub && c == comma.charAt(0)) {
                if (i < pattern.length() - 1) {
                    c = pattern.charAt(i + 1);
                    if (c == '#' || c == '0' || c == '?') {
                        return true;
                    }
                }
            }
            
            i--;
        }
        
        return false;
    }
    
    /**
     * Looks strictly left of i for any placeholder, without regard to quoting.
     */
    private boolean hasMoreFormatDigits(String fstring, int i) {
        i--;
        while (i >= 0) {
            char c = fstring.charAt(i);
            if (c == '#' || c == '0' || c == '?') {
                return true;
            }
            
            i--;
        }
        
        return false;
    }
    
    /**
     * Looks strictly left of i for a '0'; used so that zero padding to the left can still receive
     * a separator.
     */
    private boolean hasMoreZeroFormatDigits(String fstring, int i) {
        i--;
        while (i >= 0) {
            if (fstring.charAt(i) == '0') {
                return true;
            }

            i--;
        }
        
        return false;
    }

    /**
     * The 5-argument variant builds the text right to left, so the buffer is reversed before it
     * replaces the pre-mantissa.
     */
    private void formatLeft(String fstring, WmiFormattedNumeric f, int i) {
        StringBuffer b = new StringBuffer();
        formatLeft(fstring, b, f.getPreMantissa(), i, f);
        b.reverse();

        f.setPreMantissa(b.toString());
    }
    
    /**
     * Consumes premantissa from its last digit, one per placeholder, scanning the pattern backward
     * from i. Digits left over when the placeholders run out are emitted before the first literal
     * further left, or at the end. Digits are grouped every three; "1234567" with "#,##0" builds
     * "765,432,1", which reverses to "1,234,567".
     */
    private void formatLeft(String fstring, StringBuffer b, String premantissa, int i, WmiFormattedNumeric f) {
        int digit = premantissa.length() - 1;
        boolean setcomma = hasSeparatingComma(fstring, i);

        int count = 0;
        boolean esub = false, significant = false;
        while (i >= 0) {
            // Because the scan runs backward, the "_x" pair is seen at its second character; it
            // yields one space and both characters are skipped.
            if (i > 0 && fstring.charAt(i - 1) == '_') {
                // If no placeholders remain further left, the unconsumed high-order digits must go
                // out before the space.
                if (significant && !hasMoreFormatDigits(fstring, i)) {
                    while (digit >= 0) {
                        b.append(premantissa.charAt(digit));
                        count++;
                        if (setcomma && digit > 0 && count == 3) {
                            b.append(displaycomma);
                            count = 0;
                        }
                        digit--;
                    }
                }
                b.append(" ");
                i -= 2;
                continue;
            }

            char c = fstring.charAt(i);
            if (c == '"') {
                esub = !esub;
            } else if (!esub) {
                if (c == '#' || c == '0' || c == '?') {
                    significant = true;
                    if (digit >= 0) {
                        b.append(premantissa.charAt(digit));
                        count++;
                        // A separator is written only if more digits, or more '0' padding, will
                        // follow on the left, so no leading comma appears.
                        if (setcomma && (digit > 0 || hasMoreZeroFormatDigits(fstring, i)) && count == 3) {
                            b.append(displaycomma);
                            count = 0;
                        }
                        digit--;
                    } else if (c == '0') {
                        b.append("0");
                        count++;
                        if (setcomma && hasMoreFormatDigits(fstring, i) && count == 3) {
                            b.append(displaycomma);
                            count = 0;
                        }
                    } else if (c == '?') {
                        // '?' padding counts toward the group of three but never gets a separator.
                        b.append(" ");
                        count++;
                        if (count == 3) {
                            count = 0;
                        }
                    }
                } else if (c == comma.charAt(0)) {
                    // skip...
                } else if (c == ']') { //end of a [...] block, scanning backwards
                    // Scanning backward, a ']' marks the end of a flag; the flag text between it
                    // and the matching '[' is applied and skipped.
                    int j = i - 1;
                    while (j >= 0 && fstring.charAt(j) != '[') {
                        j--;
                    }
                    if (j != -1) {
                        processSpecial(f, fstring.substring(j + 1, i));
                        i = j;
                    }
                } else {    // everything else should just be copied to output
                    // Leftover digits are flushed before a literal only when no placeholder lies
                    // further left; otherwise later placeholders take them.
                    if (significant && !hasMoreFormatDigits(fstring, i)) {
                        while (digit >= 0) {
                            b.append(premantissa.charAt(digit));
                            count++;
                            if (setcomma && digit > 0 && count == 3) {
                                b.append(displaycomma);
                                count = 0;
                            }
                            digit--;
                        }
                    }
                    b.append(c);
                }
            } else {
                if (significant && !hasMoreFormatDigits(fstring, i)) {
                    while (digit >= 0) {
                        b.append(premantissa.charAt(digit));
                        count++;
                        if (setcomma && digit > 0 && count == 3) {
                            b.append(displaycomma);
                            count = 0;
                        }
                        digit--;
                    }
                }
                b.append(c);
            }

            i--;
        }

        // Flushes any digits still unconsumed after the scan, so a pattern of "0" shows all of
        // 12345. Without any placeholder, no digits are written.
        if (significant) {
            while (digit >= 0) {
                b.append(premantissa.charAt(digit));
                count++;
                if (setcomma && digit > 0 && count == 3) {
                    b.append(displaycomma);
                    count = 0;
                }
                digit--;
            }
        }
    }

    /**
     * Converts the DAG into digit strings plus an exponent. A float's child 0 is the significand
     * and child 1 the exponent. Zero, infinity and undefined get flags instead of digits, and a
     * rational keeps its DAG for later division. Any other DAG type throws an Error.
     */
    public WmiFormattedNumeric splitNumeric(Dag dag) {
        WmiFormattedNumeric f;
        String s;
        
        if (DagUtil.isFloatZero(dag) || DagUtil.isZero(dag)) {
            f = new WmiFormattedNumeric("0", 0);
            f.setZero(true);
        } else if (DagUtil.isFloat(dag)) {
            Dag sig = dag.getChild(0);
            if (DagUtil.isFloatInfinity(dag)) {
                f = new WmiFormattedNumeric(true, false);
                if (DagUtil.isNegative(dag)) {
                    f.setSign(-1);
                }
                return f;
            } else if (DagUtil.isNameNamed(dag.getChild(1), "undefined")) {
                return new WmiFormattedNumeric(false, true);
            } else {
                s = sig.getData();
                if (s.equals("0")) {
                    f = new WmiFormattedNumeric("0", 0);
                    f.setZero(true);
                    return f;
                }
                // The significand's data holds no sign, so a negative significand has '-' put back
                // for initialize to strip and record.
                if (DagUtil.isNegInt(sig)) {
                    s = "-" + s;
                }
                int exp = DagUtil.parseInt(dag.getChild(1));

                f = new WmiFormattedNumeric(s, exp);
            }
        } else if (DagUtil.isHFloat(dag)) {
            double d = DagUtil.parseDouble(dag);
            // Converted through an exact BigDecimal, so all binary digits of the double become
            // decimal digits.
            return new WmiFormattedNumeric(d);
        } else if (DagUtil.isPosInt(dag)) {
            f = new WmiFormattedNumeric(dag.getData(), 0);
        } else if (DagUtil.isNegInt(dag)) {
            f = new WmiFormattedNumeric("-" + dag.getData(), 0);
        } else if (DagUtil.isSum(dag)) {
            // A sum whose first term is infinity is treated as a signed infinity using the sign of
            // the second term; other sums are split from their printed text.
            if (DagUtil.isNameNamed(dag.getChild(0), "infinity")) {
                f = new WmiFormattedNumeric(true, false);
                if (DagUtil.isNegative(dag.getChild(1))) {
                    f.setSign(-1);
                }
            } else {
                f = new WmiFormattedNumeric(DagBuilder.lPrint(dag), 0);
            }
        } else if (DagUtil.isNameNamed(dag, "infinity")) {
            f = new WmiFormattedNumeric(true, false);
        } else if (DagUtil.isNameNamed(dag, "undefined")) {
            f = new WmiFormattedNumeric(false, true);
        } else if (DagUtil.isRational(dag)) {
            f = new WmiFormattedNumeric(dag);
        } else {
            throw new Error("unexpected DAG: " + dag);
        }

        return f;
    }

    /**
     * Returns the pattern section for this number without changing any numeric's sign.
     */
    public String getFormatter(Dag dag, String fstring) {
        return getFormatter(dag, fstring, null);
    }
    
    /**
     * Conditional sections take priority; otherwise the section is chosen by zero, negative or
     * positive value, and only the negative path may change f.
     */
    private String getFormatter(Dag dag, String fstring, WmiFormattedNumeric f) {
        if (hasConditional(fstring)) {
            return getConditionalFormatter(dag, fstring);
        } else {
            String ifstring;

            if (DagUtil.isZero(dag) || DagUtil.isFloatZero(dag)) {
                ifstring = getZeroFormatter(fstring);
            } else if (DagUtil.isNegative(dag)) {
                ifstring = getNegativeFormatter(fstring, f);
            } else {
                ifstring = getPositiveFormatter(fstring);
            }

            return ifstring;
        }
    }
    
    /**
     * True when any unquoted '[' is directly followed by '=', '<' or '>'.
     */
    private boolean hasConditional(String fstring) {
        int i = indexOf(fstring, "[");
        
        while (i != -1) {
            if (i < fstring.length() - 1) {
                char c = fstring.charAt(i + 1);
                if (c == '=' || c == '<' || c == '>') {
                    return true;
                }
            }
            
            i = indexOf(fstring, "[", i + 1);
        }
        
        return false;
    }

    /**
     * Tries the sections in order and returns the first one that has no condition or whose
     * condition holds. It returns "" if every section has a failing condition. For
     * "[>100]0.0;[<0]-0;0" and 50, the third section "0" is returned.
     */
    private String getConditionalFormatter(Dag dag, String fstring) {
        String ifstring;
        int currentformatter = 0;
        
        for (;;) {
            int[] result = getNextFormatter(fstring, currentformatter);
            if (result == null) {
                return "";
            }

            ifstring = fstring.substring(result[0], result[1]);
            // The +1 steps over the ';' that ended this section.
            currentformatter = result[1] + 1;

            String[] conditionAndValue = getCondition(ifstring);
            if (conditionAndValue == null) {
                break;      // current formatter not conditional, so return it
            } else if (meetsCondition(dag, conditionAndValue)) {
                break;      // current conditional formatter matches condition, so return it
            }
        }
        
        return ifstring;
    }

    /**
     * Returns the start and end of the section beginning at current, with the end exclusive, or
     * null once current is past the pattern.
     */
    private int[] getNextFormatter(String fstring, int current) {
        if (current >= fstring.length()) {
            return null;
        }
         
        int end = indexOf(fstring, ";", current);
        if (end == -1) {
            end = fstring.length();
        }
        
        return new int[] { current, end };
    }
    
    /**
     * Parses only the first bracket of a section into {operator, trimmed value}. A second
     * character of '=' or '>' joins the operator, as in "<=", ">=" and "<>". It returns null for a
     * missing bracket, text shorter than two characters, or a non-condition flag.
     */
    private String[] getCondition(String ifstring) {
        int open = indexOf(ifstring, "[");
        if (open == -1) {
            return null;
        }
        
        int close = indexOf(ifstring, "]", open);
        if (close == -1) {
            return null;
        }
        
        ifstring = ifstring.substring(open + 1, close);
        if (ifstring.length() < 2) {
            return null;
        }
 
        char c = ifstring.charAt(0);
        if (!(c == '=' || c == '<' || c == '>')) {
            return null;
        }
        
        String op = "" + c;
        String value = null;
        c = ifstring.charAt(1);
        if (c == '=' || c == '>') {     // <=, <>, >=
            op += c;
            value = ifstring.substring(2);
        } else {
            value = ifstring.substring(1);
        }
        
        return new String[] { op, value.trim() };
    }
    
    private boolean meetsCondition(Dag dag, String[] conditionAndValue) {
        // Double.valueOf throws NumberFormatException when the condition's value is not a number.
        double x = Double.valueOf(conditionAndValue[1]).doubleValue();
        
        return meetsCondition(dag, conditionAndValue[0], x);
    }
    
    /**
     * Operators other than the six handled here never match; because compare returns 2 for
     * undefined, an undefined value satisfies only "<>".
     */
    private boolean meetsCondition(Dag dag, String condition, double value) {
        int compare = compare(dag, value);

        if (condition.equals("=")) {
            return compare == 0;
        } else if (condition.equals(">")) {
            return compare == 1;
        } else if (condition.equals("<")) {
            return compare == -1;
        } else if (condition.equals(">=")) {
            return compare == 0 || compare == 1;
        } else if (condition.equals("<=")) {
            return compare == 0 || compare == -1;
        } else if (condition.equals("<>")) {
            return compare != 0;
        } else {
            return false;
        }
    }
    
    /**
     * Compares by the DAG's printed text: "undefined" gives 2 and the infinities give ±1.
     * Otherwise both sides become BigDecimal, with the double converted exactly, and compareTo
     * gives -1, 0 or 1.
     */
    private int compare(Dag dag, double value) {
        String b = DagBuilder.lPrint(dag);
        
        if (b.equals("undefined")) {
            return 2;
        } else if (b.equals("infinity")) {
            return 1;
        } else if (b.equals("-infinity")) {
            return -1;
        } else {
            BigDecimal dagvalue = new BigDecimal(b);
            BigDecimal value2 = new BigDecimal(value);

            return dagvalue.compareTo(value2);
        }
    }
    
    /**
     * With one section, the whole pattern is used; with two, the first; with three or more,
     * everything after the second ';'.
     */
    private String getZeroFormatter(String fstring) {
        int semi0 = indexOf(fstring, ";");
        if (semi0 == -1) {
            return fstring;
        } else {
            int semi1 = indexOf(fstring, ";", semi0 + 1);
            if (semi1 == -1) {  //only two parts
                return fstring.substring(0, semi0);
            } else {
                return fstring.substring(semi1 + 1);
            }
        }
    }
    
    /**
     * Uses the second section and clears the sign, since that section supplies its own minus. An
     * empty middle section, as in "0;;z", falls back to the positive section. A trailing empty
     * one, as in "0;", yields "", which format turns into null.
     */
    private String getNegativeFormatter(String fstring, WmiFormattedNumeric f) {
        int semi0 = indexOf(fstring, ";");
        if (semi0 == -1) {
            return fstring;
        } else {
            int semi1 = indexOf(fstring, ";", semi0 + 1);
            if (semi1 == semi0 + 1) {   //no negative part
                return getPositiveFormatter(fstring);
            } else {
                if (f != null) {
                    // setSign(1) makes the number non-negative and marks the sign as forced, which
                    // approximateRational keeps.
                    f.setSign(1);       //swap sign of the number
                }
                
                if (semi1 == -1) {
                    return fstring.substring(semi0 + 1);
                } else {
                    return fstring.substring(semi0 + 1, semi1);
                }
            }
        }
    }

    private String getPositiveFormatter(String fstring) {
        int semi0 = indexOf(fstring, ";");
        if (semi0 == -1) {
            return fstring;
        } else {
            return fstring.substring(0, semi0);
        }
    }
    
    private static int indexOf(String fstring, String target) {
        return indexOf(fstring, target, 0);
    }
    
    /**
     * Finds target outside double-quoted text, where each '"' toggles quoting; target must be
     * non-empty because its first character is read.
     */
    private static int indexOf(String fstring, String target, int fromIndex) {
        boolean esub = false;
        
        char c0 = target.charAt(0);
        int tlength = target.length();

        for (int i = fromIndex; i < fstring.length(); i++) {
            char c = fstring.charAt(i);
            if (c == '"') {
                esub = !esub;
            } else if (!esub && c == c0) {
                if (tlength == 1) {
                    return i;
                } else {
                    if (i + tlength <= fstring.length()) {
                        if (fstring.substring(i, i + tlength).equals(target)) {
                            return i;
                        }
                    }
                }
            }
        }
        
        return -1;
    }
    
    /**
     * Holds a number as premantissa "." postmantissa × 10^exponent, with the sign kept apart. It
     * also carries zero, infinity and undefined flags, a color and the formatted exponent text. As
     * an inner class, it reads the outer display separators.
     */
    public class WmiFormattedNumeric {
        
        private String premantissa, postmantissa;
        private int exponent;
        private String xstring;
        private boolean forcedot, isnegative, iszero;
        private float[] color;
        private boolean isinfinity = false, isundefined = false;
        private boolean forcexsign;
        private Dag rational;
        private boolean signforced;

        /**
         * When both flags are given, undefined wins.
         */
        public WmiFormattedNumeric(boolean isinfinity, boolean isundefined) {
            if (isundefined) {
                this.isundefined = true;
            } else if (isinfinity) {
                this.isinfinity = true;
            }
            premantissa = "";
            exponent = 0;
        }

        public void setZero(boolean iszero) {
            this.iszero = iszero;
        }

        public WmiFormattedNumeric(String premantissa, int exponent) {
            initialize(premantissa, exponent);
        }
        
        // used when creating numeric from a Java double
        public WmiFormattedNumeric(double d) {
            premantissa = "";
            exponent = 0;
            if (Double.isNaN(d)) {
                isundefined = true;
            } else if (Double.isInfinite(d)) {
                isinfinity = true;
                if (d == Double.NEGATIVE_INFINITY) {
                    setSign(-1);
                }
            } else {
                // For example, 0.5 has unscaled value 5 and scale 1, giving premantissa "5" and
                // exponent -1.
                BigDecimal b = new BigDecimal(d);
                initialize(b.unscaledValue().toString(), -b.scale());
            }
        }

        /**
         * Swaps a "." in the digits for the display point, strips a leading '-' into isnegative,
         * and stores "0" as "" so that zero leaves no leading digit.
         */
        private void initialize(String digits, int exponent) {
            this.premantissa = digits;
            if (!displaydot.equals(dot)) {
                int i = digits.indexOf(dot);
                if (i != -1) {
                    this.premantissa = digits.substring(0, i) + 
                        displaydot + digits.substring(i + 1);
                }
            }
            this.exponent = exponent;

            isnegative = false;
            if (this.premantissa != null && this.premantissa.length() > 0 && this.premantissa.charAt(0) == '-') {
                isnegative = true;
                this.premantissa = this.premantissa.substring(1);
            }
            if (this.premantissa.equals("0")) {
                this.premantissa = "";
            }
        }

        /**
         * Only the DAG is kept; premantissa stays null until approximateRational is called.
         */
        public WmiFormattedNumeric(Dag rational) {
            this.rational = rational;
        }
        
        public boolean isRational() {
            return rational != null;
        }
        
        /**
         * Divides numerator by denominator, keeping extraprecision + bitLength/3 + 10 fractional
         * digits with half-even rounding. 1/3 with precision 2 keeps 12 digits: premantissa
         * "333333333333" and exponent -12. A sign forced earlier, and the color, carry over to the
         * new numeric.
         */
        public WmiFormattedNumeric approximateRational(int extraprecision) {
            int mode = BigDecimal.ROUND_HALF_EVEN;
            int extradigits = 10;
            BigDecimal numerator = new BigDecimal(DagBuilder.lPrint(rational.getChild(0)));
            BigDecimal denominator = new BigDecimal(DagBuilder.lPrint(rational.getChild(1)));
            BigDecimal quotient = numerator.divide(denominator, extraprecision + denominator.unscaledValue().bitLength()/3 + extradigits, mode);

            WmiFormattedNumeric f = new WmiFormattedNumeric(quotient.unscaledValue().toString(), -quotient.scale());

            if (signforced) {
                f.isnegative = isnegative;
            }
            f.color = color;

            return f;
        }
        
        public void setExponentString(String xstring) {
            this.xstring = xstring;
        }
        
        public void forceExponentSign(boolean isplus) {
            this.forcexsign = isplus;
        }

        public void setRGBColor(float[] color) {
            this.color = color;
        }
        
        public float[] getRGBColor() {
            return color;
        }
        
        public String getPostMantissa() {
            return postmantissa;
        }
        
        public void setPostMantissa(String mantissa) {
            this.postmantissa = mantissa;
        }
        
        public String getPreMantissa() {
            return premantissa;
        }
        
        public void setPreMantissa(String mantissa) {
            this.premantissa = mantissa;
        }

        /**
         * Zero reports 0 even if isnegative is set.
         */
        public int getSign() {
            if (iszero) {
                return 0;
            } else if (isnegative) {
                return -1;
            } else {
                return 1;
            }
        }
        
        /**
         * Any value other than -1 makes the number non-negative.
         */
        public void setSign(int sign) {
            signforced = true;
            if (sign == -1) {
                isnegative = true;
            } else {
                isnegative = false;
            }
        }
        
        public void setForceDot(boolean forcedot) {
            this.forcedot = forcedot;
        }
        
        /**
         * Zero always reports exponent 0, whatever was stored.
         */
        public int getIntegerExponent() {
            if (iszero) {
                return 0;
            }
            
            return exponent;
        }
        
        public void setExponent(int i) {
            exponent = i;
        }
        
        /**
         * Joins the two digit parts with the display point. With a forced point and no fraction
         * digits, the point is still written, and a zero shown with an exponent gets a "0" in
         * front.
         */
        public String getMantissa() {
            String s = premantissa;
            if (postmantissa != null && postmantissa.length() > 0) {
                s += displaydot + postmantissa;
            } else if (forcedot) {
                if (iszero && xstring != null && s.length() == 0) {
                    s = "0";
                }
                s += displaydot;
            }

            return s;
        }
        
        /**
         * Zero shows exponent "0". A forced plus is added unless the text starts with '-'; xstring
         * must already be set.
         */
        public String getExponent() {
            if (xstring != null && iszero) {
                xstring = "0";
            }
            
            if (forcexsign && xstring.charAt(0) != '-') {
                return "+" + xstring;
            } else {
                return xstring;
            }
        }
        
        /**
         * Drops trailing zeros from postmantissa, which must be non-null; "2500" becomes "25" and
         * "000" becomes "".
         */
        public void trim() {
            String d = postmantissa;

            int i = d.length() - 1;
            while (i >= 0) {
                if (d.charAt(i) != '0') {
                    break;
                }
                i--;
            }
            d = d.substring(0, i + 1);
            
            postmantissa = d;
        }

        /**
         * Keeps `decimals` fraction digits, rounding half to even. Beyond the cut, a digit above
         * 5, or a 5 with more digits after it, rounds up. A lone final 5 rounds up only when the
         * last kept digit is odd. "125" to 2 gives "12", "135" gives "14" and "1251" gives "13".
         */
        public void roundToDecimals(int decimals) {
            if (postmantissa == null || postmantissa.length() <= decimals) {
                return;
            }
            
            // round 'half to even'
            boolean round = false;
            int leaveOnly = decimals;
            int c = postmantissa.charAt(decimals) - '0';
            if (c >= 5) {
                if (c > 5) {
                    round = true;
                } // is exactly half than round to even
                else {
                    decimals++;
                    if (decimals >= postmantissa.length()) {
                        int lasteven;
                        if (leaveOnly > 0) {
                            //last kept digit is in postmantissa
                            lasteven = postmantissa.charAt(leaveOnly - 1) - '0';
                            if (lasteven / 2 * 2 != lasteven) {
                                round = true;
                            }
                        } else {
                            // With no fraction digits kept and an empty premantissa, the kept
                            // digit counts as zero, which is even, so a lone 5 does not round up.
                            if (premantissa == null || premantissa.length() == 0) {
                            } else {
                                //last kept digit is in premantissa
                                lasteven = premantissa.length() - 1;
                                lasteven = premantissa.charAt(lasteven) - '0';
                                if (lasteven / 2 * 2 != lasteven) {
                                    round = true;
                                }
                            }
                        }
                    } else {
                        round = true;
                    }
                }
            }

            postmantissa = postmantissa.substring(0, leaveOnly);

            if (round == true) {
                if (leaveOnly > 0) {
                    int oldlength = postmantissa.length();
                    postmantissa = increment(postmantissa);
                    // A carry out of the fraction, as when "99" becomes "100", drops the extra
                    // digit and carries 1 into premantissa.
                    if (postmantissa.length() > oldlength) {
                        //overflow, so chop off top digit
                        postmantissa = postmantissa.substring(1);
                        premantissa = increment(premantissa);
                    }
                } else {
                    premantissa = increment(premantissa);
                }
            }
            
            trim();
        }
        
        /**
         * Adds 1 to a decimal digit string with carry, so "199" becomes "200" and "99" becomes
         * "100"; an empty or null string becomes "1".
         */
        private String increment(String s) {
            if (s == null || s.length() == 0) {
                return "1";
            }

            int i = s.length() - 1;
            int carry = 1;
            StringBuffer b = new StringBuffer();
            while (i >= 0) {
                int c = s.charAt(i) - '0' + carry;
                if (c == 10) {
                    b.append("0");
                    carry = 1;
                } else {
                    b.append((char)('0' + c));
                    carry = 0;
                }
                i--;
            }
            if (carry == 1) {
                b.append("1");
            }
            b.reverse();
            
            return b.toString();
        }
        
        public String getDigits() {
            return getMantissa();
        }

        /**
         * A mantissa without the display point leaves postmantissa null.
         */
        public void setMantissa(String mantissa) {
            int dot = mantissa.indexOf(displaydot);
            if (dot == -1) {
                premantissa = mantissa;
                postmantissa = null;
            } else {
                premantissa = mantissa.substring(0, dot);
                postmantissa = mantissa.substring(dot + 1);
            }
        }

        /**
         * Moves digits across the point so that the stored exponent becomes toexponent without
         * changing the value, padding with zeros as needed. For example, premantissa "123" at
         * exponent -5 becomes "" and "00123" at exponent 0. Afterwards, trailing fraction zeros
         * are removed.
         */
        public void normalize(int toexponent) {
            if (toexponent == exponent) {
                if (premantissa == null || premantissa.equals("0")) {
                    premantissa = "";
                }
                if (postmantissa == null) {
                    postmantissa = "";
                }
            
                return;
            }

            int exps = exponent - toexponent;

            if (exps < 0) { //move digits from pre to post
                String p = premantissa;
                if (p.equals("0")) {
                    p = "";
                }
                // length is how many digits move right; when it exceeds the integer digits, zeros
                // on the left supply the rest.
                int length = -exps;
                int diff = length - p.length();
                if (diff < 0) {
                    diff = 0;
                }
                StringBuffer b = new StringBuffer(diff);
                for (int i = 0; i < diff; i++) {
                    b.append("0");   //left pad with zeroes
                }
                p = b.toString() + p;
                String move = p.substring(p.length() - length, p.length());
                if (postmantissa != null) {
                    postmantissa = move + postmantissa;
                } else {
                    postmantissa = move;
                }
                premantissa = p.substring(0, p.length() - length);
                if (premantissa.equals("0")) {
                    premantissa = "";
                }
                if (postmantissa == null) {
                    postmantissa = "";
                }
            } else {    //move digits from post to pre
                if (postmantissa == null) {
                    postmantissa = "";
                }
                String p = postmantissa;
                // Short fractions are padded on the right; premantissa "12", postmantissa "3" at
                // exponent 3 becomes "12300" and "" at exponent 0.
                int length = exps - p.length();
                if (length < 0) {
                    length = 0;
                }
                StringBuffer b = new StringBuffer(length);
                for (int i = 0; i < length; i++) {
                    b.append("0");   //right pad with zeroes
                }
                p = p + b.toString();
                String move = p.substring(0, exps);
                if (premantissa != null) {
                    premantissa = premantissa + move;
                } else {
                    premantissa = move;
                }
                postmantissa = p.substring(exps);
            }
            exponent = toexponent;

            int i = postmantissa.length();
            while (i > 0) {
                if (postmantissa.charAt(i - 1) != '0') {
                    break;
                }
                i--;
            }
            postmantissa = postmantissa.substring(0, i);
        }

        // mod that always returns positive result
        private int rem(int x, int y) {
            // Result is in [0, y) for positive y: rem(-4, 3) = 2 and rem(-3, 3) = 0.
            if (x >= 0) {
                return x % y;
            } else {
                x = y - -x % y;
                return x >= y ? x - y : x;
            }
        }
        
        /**
         * Puts the leading digit's exponent down to a multiple of base, then normalizes to it.
         * 12345 with base 3 gives 12.345 at exponent 3, and 0.00123 gives 1.23 at exponent -3.
         * Base 0 places every digit after the point.
         */
        public void normalizeMultiples(int base) {
            if (iszero) {
                normalize(0);
            } else {
                int leftdigits = leftDigits();

                int toexponent = leftdigits - 1;        // exponent of most significant digit
                if (base == 0) {
                    toexponent++;
                } else {
                    toexponent -= rem(toexponent, base);    // find multiple of exponent base
                }

                normalize(toexponent);
            }
        }
        
        /**
         * Gives the count of digit positions left of the point once the exponent is applied. It
         * can be zero or negative, as with -2 for 0.00123 stored as "123" at exponent -5.
         */
        public int leftDigits() {
            String premantissa = this.premantissa;
            if (premantissa.equals("0")) {
                premantissa = "";
            }
            
            return premantissa.length() + exponent;
        }
        
        /**
         * Text form: a set exponent string is shown after "E"; otherwise a nonzero exponent is
         * shown as "*10^n", with a negative n in parentheses.
         */
        public String toString() {
            if (isinfinity) {
                if (getSign() < 0) {
                    return "-infinity";
                } else {
                    return "infinity";
                }
            } else if (isundefined) {
                return "undefined";
            } else {
                String s = getDigits();
                String exps = "" + exponent;
                if (xstring != null) {
                    s = s + "E";
                    if (forcexsign && xstring.length() > 0 && xstring.charAt(0) != '-' && xstring.charAt(0) != '+') {
                        s = s + "+";
                    }
                    s = s + xstring;
                } else {
                    if (exponent < 0) {
                        exps = "(" + exps + ")";
                    }
                    if (exponent != 0) {
                        s = s + "*10^" + exps;
                    }
                }
                
                if (isnegative) {
                    s = "-" + s;
                }

                return s;
            }
        }
    }
}
