package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

/**
 * Lays out operands joined by one infix operator, bracketing each operand against this template's
 * precedence.
 */
public class InfixNotationTemplate implements SpecialFunctionTemplate
{
    private int notationID;
    private int precedence;
    private String keyword;
    private int minSize, maxSize;
    private double leftBearing;
    private double rightBearing;
	private boolean precedenceGreaterEqual = false; // operator invokes brackets when arguments are of same precedence

    public InfixNotationTemplate(String keyword, int notationID,
                                 int precedence,
                                 int minSize, int maxSize)
    {
        // Defaults to zero bearings and precedenceGreaterEqual false.
        this(keyword, notationID, precedence, minSize, maxSize, 0.0, 0.0, false);
    }

    public InfixNotationTemplate(String keyword, int notationID,
        int precedence,
        int minSize, int maxSize,
        double lBearing, double rBearing)
    {
        this(keyword, notationID, precedence, minSize, maxSize, lBearing, rBearing, false);
    }

    /**
     * Construct a new InfixNotationTemplate.
     *
     * @param keyword the String operator
     * @param notationID the ID that will be used in emitted notation opcodes
     * @param minSize the smallest number of operands the notation accepts
     * @param maxSize the largest number of operands the notation accepts
     * @param precedenceGreaterEqual true if operands of the same precedence will be associated
     *      with parentheses around them
     */
    public InfixNotationTemplate(String keyword, int notationID,
        int precedence,
        int minSize, int maxSize,
        double lBearing, double rBearing,
		boolean precedenceGreaterEqual)
    {
        this.keyword = keyword;
        this.notationID = notationID;
        this.precedence = precedence;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.leftBearing = lBearing;
        this.rightBearing = rBearing;
		this.precedenceGreaterEqual = precedenceGreaterEqual;
	}


	public LayoutBox apply(LayoutFormatter formatter, Dag dag, Dag[] arguments)
    {

		InfixLayoutBox retval = null;
		// Returns null when the operand count lies outside minSize to maxSize, so a template only
		// lays out the arities it was built for.
		if (arguments != null && arguments.length >= minSize && arguments.length <= maxSize) {
			retval = new InfixLayoutBox(formatter, keyword, notationID, arguments, precedence, leftBearing, rightBearing, this.precedenceGreaterEqual);
		}

		return retval;
	}


    static class InfixLayoutBox extends InlineLayoutBox
    {
        InfixLayoutBox()
        {
        }

        InfixLayoutBox(LayoutFormatter formatter, String keyword, int notationID, Dag[] arguments, int precedence, double lBearing, double rBearing, boolean precedenceGreaterEqual)
        {
            // n operands need n-1 operator boxes between them, e.g. a+b+c holds 5 children.
            super(2*arguments.length-1);

            // The BracketTemplate mode is 0 when precedenceGreaterEqual is set and 1 otherwise,
            // the same for every operand.
            LayoutBox child1 = BracketTemplate.apply(formatter, DagBuilder.createLayout(formatter, arguments[0]), arguments[0], precedence, precedenceGreaterEqual? 0:1);

            this.addChild(child1);

            for (int i=1; i<arguments.length; i++) {
                // Every operator box is built the same way, so one keyword joins all operands.
                this.addChild(buildNotation(formatter, keyword, notationID, child1, lBearing, rBearing));

                LayoutBox temp = BracketTemplate.apply(formatter, DagBuilder.createLayout(formatter, arguments[i]), arguments[i], precedence, precedenceGreaterEqual? 0:1);
                temp.applyLayout();

                this.addChild(temp);
            }
        }

        public NotationLayoutBox buildNotation(LayoutFormatter formatter, String keyword, int notationID, LayoutBox child,
                                     double lBearing, double rBearing)
        {
            NotationLayoutBox retval= null;
            // In proc the operator is created from its keyword text; otherwise from notationID.
            if(formatter.isInProc()) {
                retval = formatter.createNotationBox(174, keyword, 2);
            }else
            {
                retval = NotationLayoutBox.createNotationBox(formatter, notationID);
            }

            // A notation box without height gets a default size based on the font height.
            if (retval.getHeight() == 0d) {
                // Width 7 and height getFontHeight(1); the baseline moves to the bottom of the box
                // unless that height is exactly 1.0.
                retval.setSize(7, formatter.getFontHeight(1));

                if (formatter.getFontHeight(1) != 1.0d) {
                    retval.setBaseline(retval.getHeight());
                }
			}


            //*Set the Multiplier to compensate for larger/smaller font sizes and styles
            retval.setLeftSideBearing(lBearing * formatter.getBearingMultiplier());
            retval.setRightSideBearing(rBearing * formatter.getBearingMultiplier());

            return retval;
        }
    }
}
