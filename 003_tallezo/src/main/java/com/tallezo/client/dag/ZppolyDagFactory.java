package com.tallezo.client.dag;

import com.tallezo.client.CharCodeTable;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

/**
 * A factory class to create DAGs of the form zppoly.
 */
public class ZppolyDagFactory extends AbstractDagFactory {

    /**
     * Builds a new zppoly from the input stream.
     *
     * @param in The input stream to read character data from.
     */
    public Dag read(WmiByteArrayInputStream in) throws IOException {
        // The count on the stream is one more than the number of children, matching print, which
        // writes getChildCount() + 1.
        int args = DagBuilder.readShortInteger(in);
     
        // Type 17 is the zppoly code that hasSmallModulus and hasNonSequenceHead test for.
        return readArgs(in, 17, args);
    }	
    
    /**
     * Reads the arguments for a builder from the stream.  This
     * is used to allow customization in subclasses for
     * supporting arguments which aren't just simple DAG values.
     *
     * @param in The input stream
     * @param type The Dag type
     * @param args The number of arguments
     */
    protected Dag readArgs(WmiByteArrayInputStream in, int type, int args) {
        // The index is reserved before any child is read and is filled only once the whole Dag is
        // built, by setDagAt below.
        int index = DagBuilder.registerDag();
        
        // Drop the extra one that print adds to the count, leaving the child count.
        args--;
			        
        Dag[] children = new Dag[args];
        Dag result = Dag.create(type, children, null, false);
        
        try {
            // Read the var and the modulus
            for(int i = 0; i < 2; i++) {
                children[i] = DagBuilder.readDag(in);
            }
            
            // See if there is a small modulus
            if(hasSmallModulus(result) && hasNonSequenceHead(result)) {
                for (int i = 2; i < args; i++) {
                    int value = DagBuilder.readShortInteger(in);
                    // Each small coefficient becomes a positive integer Dag (type 2) labelled with
                    // its decimal value, e.g. 7 becomes "7".
                    children[i] = Dag.create(2, null, Integer.toString(value), false);
                }
            } else {
                for (int i = 2; i < args; i++) {
                    children[i] = DagBuilder.readDag(in);
                }
            }
        } catch (DotMParseError error) {
            throw error;
        } catch (Exception exception) {
            throw new DotMParseError("Malformed zppoly data");
        }
        
        DagBuilder.setDagAt(result, index);
        return result;
    }	
        
    /**
     * Prints a Dag of type zppoly to a string.
     *
     * @param sb The StringBuffer to output characters to.
     * @param dag The Dag to print.
     */
    public void print(StringBuffer sb, Dag dag) {
        int type = dag.getType();
        
        // A positive index means this Dag was written before, so only a reference to it is
        // printed.
        int index = backrefIndex(dag, type);
        if (index > 0) {
            printBackref(sb, index);
            return;
        }
                
        // Type code c is written as the character '!' + c - 1, so code 1 becomes '!'.
        sb.append((char)(CharCodeTable.TYPE_CODES[type] + (int)'!' - 1));
        
        int args = dag.getChildCount();
        if (args > 0) {
            // Plus one, which read subtracts again.
            DagBuilder.writeInteger(sb, args + 1);

            // var and modulus
            for (int i = 0; i < 2; i++) {
               DagBuilder.appendDag(sb, dag.getChild(i));
            }

            if(hasSmallModulus(dag) && hasNonSequenceHead(dag)) {
                for (int i = 2; i < args; i++) {
                   // These labels came from the small-integer form, so each parses as an int.
                   int value = Integer.parseInt(dag.getChild(i).getLabel());
                   DagBuilder.writeInteger(sb, value);
                }
            } else {
                for (int i = 2; i < args; i++) {
                   DagBuilder.appendDag(sb, dag.getChild(i));
                }
            }
        } else {
            // A count of 1 stands for zero children once read subtracts one.
            DagBuilder.writeInteger(sb, 1);
        }
    }

    /**
     * This tests for the modulus of the Dag.  This must be a Dag of type
     * positive integer with at most five digits and a value below 46327.
     *
     * @param dag The Dag to test.
     * @return True if the Dag is of the proper form, false otherwise.
     */
    public static boolean hasSmallModulus(Dag dag) {
        boolean result = false;
        
        // Needs at least two children, since the modulus is child 1.
        if(dag.getType() == 17 && dag.getChildCount() > 1) {
            Dag mod = dag.getChild(1);
            if (mod != null) {
                if(mod.getType() == 2) {
                    String integer = mod.getLabel();
                    // At most five digits keeps parseInt within int range; e.g. "7" passes, while
                    // "46337" fails the comparison below.
                    if (integer.length() <= 5) {
                        int modVal = Integer.parseInt(integer);
                        result = (modVal < 46327);
                    }
                }
            }
        }
        return result;
    }

    /**
     * This tests whether the first child of the Dag is present and not an expseq.
     *
     * @param dag The Dag to test.
     * @return True if the Dag has a non-expseq head, false otherwise.
     */
    public static boolean hasNonSequenceHead(Dag dag) {
        boolean result = false;
        
        if(dag.getType() == 17) {
            if(dag.getChildCount() > 0) {
                Dag child = dag.getChild(0);
                // Type 29 is an expression sequence; a missing or sequence head selects the
                // general form.
                result = ((child != null) && (child.getType() != 29));
            }
        }
        return result;
    }

    /**
     * Converts a zppoly in to an alternate form built from a ConvertIn
     * call wrapped in a modp1 or modp2 call, and stores it as the
     * alternate of the Dag.
     *
     * @param oldDag The Dag to convert.
     * @return The alternate Dag that has been set on this Dag.
     */
    public Dag prepare(Dag oldDag) {
        Dag newChild = null;
        
        if (oldDag != null) {
            // An existing alternate is kept; no term sum is built for it.
            if (oldDag.hasAlternate() == false) {
                // OK to set it
                newChild = buildTermSum(oldDag);
            } else {
                return oldDag.getAlternate();
            }
        }
        
        // Terms are built in ascending powers; reversing the pairs puts the highest power first.
        reversePairs(newChild);
        
        Dag third = oldDag.getChild(0);
        Dag var = null;
        Dag[] args = null;
        
        // A sequence head adds each of its variables after the polynomial, so a one-element
        // sequence gives the same two arguments as a single variable.
        if(third.getType() == 29) {
            int length = third.getChildCount();
            args = new Dag[1 + length];
            for(int i = 0; i < length; i++) {
                args[i + 1] = third.getChild(i);
            }
        } else {
            var = third;
            args = new Dag[2];
            args[1] = var;
        }
        
        newChild = DagBuilder.simplifyDag(newChild);

        args[0] = newChild;

        Dag convertIn = FunctionDagFactory.createFunctionDag("ConvertIn", args);

        Dag[] modArgs = new Dag[2];
        modArgs[0] = convertIn;
        modArgs[1] = secondChild(oldDag);

        // Two arguments mean one variable and select modp1; any other count selects modp2.
        Dag result = FunctionDagFactory.createFunctionDag((args.length == 2) ? "modp1" : "modp2", modArgs);

        oldDag.setAlternate(result);
        
        return result;
    }
    
    /**
     * This is a convenience method that gets the second child of the argument.  This
     * simply avoids having to do this in places where it can get lost in all of the
     * other code.
     *
     * @param dag The Dag to retrieve the second child from.
     */
    private Dag secondChild(Dag dag) {
        return dag.getChild(1);
    }
    
    /**
     * This is a convenience method to reverse the order of the pairs of
     * children of a sum Dag.
     *
     * @param dag The Dag to reverse the pairs of.
     */
    private void reversePairs(Dag dag) {
        int length = dag.getChildCount();
    
        Dag temp = null;
        
        // Children are term and factor pairs, swapped from both ends inward; e.g. with 6 children
        // pairs 0 and 4 swap and pair 2 stays.
        if(dag.getType() == 16 && length > 2) {
            int max = length - 2;
    
            for(int counter = 0; counter < max; counter += 2, max -= 2) {
                temp = dag.getChild(counter);
                dag.setChild(counter, dag.getChild(max));
                dag.setChild(max, temp);
                temp = dag.getChild(counter + 1);
                dag.setChild(counter+1, dag.getChild(max+1));
                dag.setChild(max+1, temp);
            }
        }
    }
    
    /**
     * This is a convenience method to convert the coefficients of a zppoly
     * to a sum of terms in its variable.
     */
    private Dag buildTermSum(Dag old) {
        Dag newDag = null;

        Dag[] elements = null;

        // Children 0 and 1 are the variable and modulus; coefficients start at child 2.
        int start = 2;

        int current = 0;

        int length = old.getChildCount();
        if (length > 0) {
            // The variable of the polynomial
            Dag intermPoly = old.getChild(0);

            if (length <= start) {
                // No coefficients, so this is zero
                newDag = DagConstants.ZERO;
            } else {
                // For a sequence head only its first variable is used in the terms.
                if (intermPoly.getType() == 29) {
                    if (intermPoly.getChildCount() > 0) {
                        intermPoly = intermPoly.getChild(0);
                    }
                }
                
                // Count the number of non-zero coefficients we have
                int count = 0;
                // The count is taken before unwrapping, so it can exceed the terms produced; the
                // sum is shrunk afterwards.
                for (int i = start; i < length; i++) {
                    if (!DagUtil.isZero(old.getChild(i))) {
                        count++;
                    }
                }
                
                // Make the term sum

                // There are two entries for each non-zero coefficient:
                // the term and its factor.
                elements = new Dag[2 * count];
                newDag = Dag.create(16, elements, null, false);
                
                // Now transform
                
                current = 0;
                
                for (int i = start; i < length; i++) {
                    Dag argument = DagBuilder.simplifyDag(old.getChild(i));

                    // zero holds the constant one, used as each term's factor.
                    Dag zero = DagConstants.ONE;
                    
                    // unwrap modp1 and ConvertIn calls
                    boolean done = false;
                    while (!done) {
                        if (argument.getType() == 18) {
                            String name = argument.getChild(0).getLabel();
                            if(name.equals("modp1") || name.equals("ConvertIn")) {
                                // A call's child 1 is its argument sequence; its first argument
                                // replaces the call.
                                argument = argument.getChild(1).getChild(0);
                            } else {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    }
                    
                    // A two-child sum is one term with its factor, so only the term is kept.
                    if (argument.getType() == 16 && argument.getChildCount() == 2) {
                        argument = argument.getChild(0);
                    }

                    if (!DagUtil.isZero(argument)) {
                        // The offset from the first coefficient is the power; e.g. child 4 gives
                        // power 2.
                        int index = i - start;
                        if (index == 0) {
                            elements[current++] = argument;
                            elements[current++] = zero;
                        } else {
                            Dag[] productElements = null;
                            int subCurrent = 0;
                        
                            // A unit coefficient gives only the power of the variable; otherwise
                            // the product holds coefficient^1 times variable^index.
                            if (DagUtil.isOne(argument) && DagUtil.isOne(zero)) {
                                productElements = new Dag[2];
                            } else {
                                productElements = new Dag[4];
                                productElements[subCurrent++] = argument;
                                productElements[subCurrent++] = DagConstants.ONE;
                            }
                        
                            productElements[subCurrent++] = intermPoly;
                            // Products hold factor and exponent pairs; the exponent here is the
                            // power as a positive integer.
                            productElements[subCurrent++] = Dag.create(2, null, Integer.toString(index), false);
                            Dag product = Dag.create(14, productElements, null, false);

                            elements[current++] = product;
                            elements[current++] = DagConstants.ONE;
                        }
                    }
                }   // for

            }
            
            // Only reached when the zppoly has no children at all.
            if (newDag == null) {
                newDag = DagConstants.ZERO;
            } else if (newDag != DagConstants.ZERO) {
                // Shrink the sum if some coefficients were dropped
                if(current < elements.length) {
                    if (current > 0) {
                        Dag[] newElements = new Dag[current];
                        for(int i = 0; i < current; i++) {
                            newElements[i] = elements[i];
                        }
                        newDag = Dag.create(16, newElements, null, false);
                    } else {
                        // Every coefficient unwrapped to zero.
                        newDag = DagConstants.ZERO;   // Everything cancelled out
                    }
                }
                
                newDag = DagBuilder.simplifyDag(newDag);
            }
        }

        return newDag;
    }
}
