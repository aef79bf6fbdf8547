package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;

import java.io.IOException;
import java.io.InputStream;

/**
 * Custom parser for the polynomials that are maintained in integers modulo p form.
 * A hardware ZPPOLY in one variable stores its coefficients as short integers.
 */
public class ZppolyDagFactory extends AbstractDagFactory {

    // Indices for mandatory children
    private static final int ZPPOLY_INDET = 0;
    /**
     * ZPPOLY_MOD and ZPPOLY_DEGREE both name index 1, so getDegree returns the same child as the
     * field size slot.
     */
    private static final int ZPPOLY_MOD = 1;
    private static final int ZPPOLY_COEFF1 = 2;
    private static final int ZPPOLY_DEGREE = 1;

    /**
     * MAX_HARDWARE_DIGITS is the digit count of this bound, 10. It lets isHardwareZPPOLY reject
     * longer strings before Long.parseLong could overflow.
     */
    private static final long MAX_HARDWARE_ZPPOLY = 3037000453L;
    private static final int MAX_HARDWARE_DIGITS = String.valueOf(MAX_HARDWARE_ZPPOLY).length();


    /**
     * Parse the variable length dag, coming in from the external process
     *
     * @param igs the stream from the external process
     * @return the parsed construct under the appropriate node
     * @throws IOException if there is an IO error
     */
    @Override
    public Dag readDotm(InputStream igs) throws IOException {
        return readDotm(igs, 17, DagBuilder.parseShortInteger(igs));
    }

    /**
     * Parse the variable length dag, coming in from the external process
     *
     * @param igs  the stream from the external process
     * @param type type of dag read
     * @param len  length of dag
     * @return the parsed construct under the appropriate node
     */
    @Override
    protected Dag readDotm(InputStream igs, int type, int len) {
        int myNum = DagBuilder.dagCountPlus();

        // The stream length counts one more than the children, and writeDotm writes len + 1 to
        // match.
        len--;
        final Dag[] children = new Dag[len];
        final Dag dag = Dag.createDag(type, children, null, false);

        try {
            // The variable and the field size are read first, because the hardware and
            // one-variable tests inspect them to decide how the coefficients are encoded.
            for (int i = 0; i < ZPPOLY_COEFF1; i++) {
                children[i] = DagBuilder.create(igs);
            }

            // ZPPOLY may be canonicalized as a hardware ZPPOLY
            if (isHardwareZPPOLY(dag) && isOneVarZPPOLY(dag)) {

                // Hardware one-variable coefficients arrive as bare short integers. Each is stored
                // as a type-2 dag holding its decimal text.
                for (int i = ZPPOLY_COEFF1; i < len; i++) {
                    children[i] = Dag.createDag(2, null,
                            Integer.toString(DagBuilder.parseShortInteger(igs)), false);
                }
            } else {
                for (int i = ZPPOLY_COEFF1; i < len; i++) {
                    children[i] = DagBuilder.create(igs);
                }
            }
        } catch (DotMParseError e) {
            throw e;
        } catch (Exception e) {
            throw new DotMParseError("Malformed zppoly data");
        }

        DagBuilder.putDag(dag, myNum);
        return dag;
    }

    /**
     * Output the ZPPOLY to server as MapleDotM
     *
     * @param target the handle to which the MapleDotM will be appended
     * @param dag    the dag to be serialized
     */
    @Override
    public void writeDotm(StringBuffer target, Dag dag) {
        // Emit a backreference instead if this construct can be represented as one
        int type = dag.getType();
        int back = isABackref(dag, type);
        if (back > 0) {
            writeBackref(target, back);
            return;
        }

        // We weren't a backreference, so proceed normally
        target.append((char) (MapleNumbers.dotMOutputTable[type] + 33 - 1));

        final int len = dag.getLength();
        if (len > 0) {
            // The written length is one more than the child count: 5 children write 6, and a
            // childless dag writes 1.
            DagBuilder.writeShortInteger(target, len + 1);
            for (int i = 0; i < ZPPOLY_COEFF1; i++) {
                DagBuilder.writeDotm(target, dag.getChild(i));
            }

            // This uses the same two tests as readDotm, so reader and writer agree on the
            // coefficient encoding.
            if (isHardwareZPPOLY(dag) && isOneVarZPPOLY(dag)) {
                for (int i = ZPPOLY_COEFF1; i < len; i++) {
                    // Hardware coefficients go out as short integers, so their data must parse as
                    // an int.
                    DagBuilder.writeShortInteger(target, Integer.parseInt(dag.getChild(i).getData()));
                }
            } else {
                for (int i = ZPPOLY_COEFF1; i < len; i++) {
                    DagBuilder.writeDotm(target, dag.getChild(i));
                }
            }
        } else {
            DagBuilder.writeShortInteger(target, 1);
        }
    }

    public static boolean isHardwareZPPOLY(Dag dag) {
        boolean isHardwareZPPOLY = false;
        // A trivial ZPPOLY has a field size in ZPPOLY_MOD slot
        if ( dag.getType() == 17 && dag.getLength() > ZPPOLY_MOD){

            final Dag fieldSizeDag = dag.getChild(ZPPOLY_MOD);
            if (fieldSizeDag != null  &&
                    fieldSizeDag.getType() == 2)  {

                final String fieldSize = fieldSizeDag.getData();
                // A 1-digit size such as "7" is parsed and compared. An 11-digit size is never
                // hardware and is never parsed.
                if (fieldSize.length()  <= MAX_HARDWARE_DIGITS)  {
                    isHardwareZPPOLY = Long.parseLong(fieldSize) < MAX_HARDWARE_ZPPOLY;
                }
            }
        }
        return isHardwareZPPOLY;
    }

    public static boolean isOneVarZPPOLY(Dag dag)
    {
        boolean oneVariableZPPOLY = false;
        if(dag.getType() == 17 && dag.getLength()  > ZPPOLY_INDET) {
            Dag indetDag  = dag.getChild(ZPPOLY_INDET);
            // A type-29 indeterminate holds several variables; any other non-null indeterminate
            // counts as one.
            oneVariableZPPOLY = ((indetDag != null) && (indetDag.getType() != 29));
        }

        return oneVariableZPPOLY;
    }

    /**
     * A ZPPOLY has no MathML representation.
     * @param dag dag to convert
     * @return an empty buffer
     */
    @Override
    public StringBuffer toMathML(Dag dag) {
        //do nothing.
        return new StringBuffer();
    }

    /**
     * Normalizes the abstract syntax tree such that more primitive types are used
     * in place of higher order ones.
     *
     * @param dag reference to the DAG to be normalized
     * @return normalized DAG
     */
    @Override
    public Dag normalize(Dag dag) {
        Dag result = null;
        Dag degree = null;
        Dag func = null;
        Dag sum = null;

        // The sum is built even when the dag is already normalized
        if (dag != null) {
            // Now normalize the sum
            sum = convertToSum(dag);
        }
        if (sum == null) {
            // a zppoly with no children is the zero polynomial
            return DagConstants.ZERO;
        }

        // Invert the result so it is back in the proper order
        invertSumDag(sum);

        // Get the polynomial variable
        Dag var = dag.getChild(ZPPOLY_INDET);
        Dag[] polyVars = null;

        if ( var.getType() == 29) {
            //
            // Multivariate case - pass every variable after the sum
            //
            int len = var.getLength();
            // Slot 0 is reserved for the normalized sum, and the variables follow from slot 1.
            polyVars = new Dag[1 + len];

            for (int i = 0; i < len; i++) {
                polyVars[i + 1] = var.getChild(i);
            }

        } else {
            // Univariate case...
            polyVars = new Dag[2];
            polyVars[1] = var;
        }
        polyVars[0] = DagBuilder.normalize(sum);

        // Now, work out the field characteristic...
        degree = getDegree(dag);

        // Convert to proper AST format
        func = FunctionDagFactory.createFunctionDag("ConvertIn", polyVars);

        // Finally, create the modp function
        Dag[] modpArgs = new Dag[]{func, degree};
        // Two slots means one variable and gives modp1; a two-variable list gives three slots and
        // modp2. A type-29 list holding one variable also yields modp1.
        String funcName = (polyVars.length == ZPPOLY_DEGREE + 1) ?
                "modp1" : "modp2";
        result = FunctionDagFactory.createFunctionDag(funcName, modpArgs);

        // Return
        dag.setNormalized(result);
        return result;
    }

    private Dag getDegree(Dag dag)
    {
        return dag.getChild(ZPPOLY_DEGREE);
    }

    /**
     * Reverses, in place, the order of the (term, coefficient) pairs in a type-16 sum. With length
     * 6 the pairs sit at 0, 2 and 4: pairs 0 and 4 swap and pair 2 stays. A sum with a single pair
     * is left unchanged.
     */
    private void invertSumDag(Dag sum)
    {
        int len = sum.getLength();

        if (sum.getType() == 16 && len > 2) {
            // Invert the sum within its own context...
            Dag operand2 = null;
            for (int i = 0, j = len - 2; i < j; i+=2, j-=2) {
                // Swap the operands
                operand2 = sum.getChild(i);
                sum.setChild(i, sum.getChild(j));
                sum.setChild(j, operand2);

                // Swap the coefficients
                operand2 = sum.getChild(i + 1);
                sum.setChild(i + 1, sum.getChild(j + 1));
                sum.setChild(j + 1, operand2);

            }
        }
    }

    /**
     * Builds a type-16 sum of alternating term and coefficient, degree 0 first. A dag with no
     * children returns null. One holding only the variable and the field size returns zero.
     */
    private Dag convertToSum(Dag dag)
    {
        int coeff = 0;
        int i = 0;
        int degree = 0;
        int len = 0;
        Dag factor = null;
        Dag result = null;
        Dag operand = null;
        Dag operand2 = null;
        Dag var = null;
        Dag coeffs[] = null;
        Dag tArgs[] = null;
        String name = null;
        boolean stripping;

        if ((len = dag.getLength()) > 0) {
            var = dag.getChild(ZPPOLY_INDET);

            // Fast-path when no monomials
            if ( len <= 2) {
                result = DagConstants.ZERO;
            } else {
                // Multivariate types use only their first variable
                if (var.getType() == 29 && var.getLength() > 0) {
                    // A multivariate indeterminate contributes only its first variable to the
                    // terms.
                    var = var.getChild(0);
                }

                // Figure out how many non-zero monomials
                i = ZPPOLY_COEFF1;
                // Nonzero raw coefficients are counted to size the array, two slots per term.
                // Normalizing can zero more of them, which the shrink step below handles.
                coeff = 0;
                while (i < len) {
                    if (!DagUtil.isZero(dag.getChild(i))) {
                        ++coeff;
                    }
                    i++;
                }

                // Allocate the appropriate number of terms
                coeffs = new Dag[coeff << 1];
                result = Dag.createDag(16, coeffs, null, false);
                coeff = 0;
                i = ZPPOLY_COEFF1;

                // Now collect all the monomials
                while (i < len) {
                    operand = DagBuilder.normalize(dag.getChild(i));

                    // Strip nested modp1/ConvertIn calls
                    factor = DagConstants.ONE;
                    name = null;
                    stripping = true;

                    // Unwraps modp1 and ConvertIn calls, repeatedly, to the first element of their
                    // argument child until some other operand is reached.
                    while (stripping) {
                        if (operand.getType() == 18) {
                            name = operand.getChild(0).getData();
                            if (name.equals("modp1") ||
                                (name.equals("ConvertIn"))) {
                                operand = operand.getChild(1).getChild(0);
                            } else {
                                stripping = false;
                            }
                        } else {
                            stripping = false;
                        }
                    }

                    // A sum of one term and its coefficient reduces to the term, and that
                    // coefficient is dropped.
                    if (operand.getType() == 16 && operand.getLength() == 2) {
                        // Unwrap a single-term sum
                        operand = operand.getChild(0);
                    }

                    if (!DagUtil.isZero(operand)) {
                        // Nonzero coefficient
                        degree = i - ZPPOLY_COEFF1;
                        if (degree == 0) {
                            coeffs[coeff++] = operand;
                            coeffs[coeff++] = factor;
                        } else {
                            operand2 = null;
                            int pos = 0;
                            if (DagUtil.isOne(operand) && DagUtil.isOne(factor)) {
                                // Just the power of the variable
                                tArgs = new Dag[2];
                            } else {
                                // Coefficient times the power of the variable
                                tArgs = new Dag[4];
                                tArgs[pos++] = operand;
                                tArgs[pos++] = DagConstants.ONE;
                            }

                            // Finish construction
                            tArgs[pos++]       = var;
                            tArgs[pos++]       = Dag.createDag(2, null, Integer.toString(degree), false);
                            operand            = Dag.createDag(14, tArgs, null, false);
                            coeffs[coeff++]    = operand;
                            coeffs[coeff++]    = DagConstants.ONE;
                        }
                    }

                    ++i;
                }
            }
            if (result == null) {
                result = DagConstants.ZERO;
            } else if (result != DagConstants.ZERO) {
                // Fewer terms than counted means some coefficients normalized to zero. The filled
                // prefix is copied, or zero is returned if nothing remains.
                if (coeff < coeffs.length) {
                    // Shrink to the terms actually collected
                    if (coeff > 0) {
                        tArgs = new Dag[coeff];
                        for (i = 0; i < coeff; i++) {
                            tArgs[i] = coeffs[i];
                        }
                        result = Dag.createDag(16, tArgs, null, false);
                    } else {
                        result = DagConstants.ZERO;
                    }
                }
                result = DagBuilder.normalize(result);
            }
        }
        return result;
    }
}
