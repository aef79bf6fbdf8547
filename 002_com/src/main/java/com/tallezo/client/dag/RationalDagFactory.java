package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.TTYFormatter;
import com.tallezo.client.prettyprinter.template.DivideTemplate;

/**
 * Factory for rational Dags; it can also translate a rational to the
 * equivalent product/power form.
 *
 * @see Dag
 * @see DagFactory
 */
public class RationalDagFactory extends AbstractBinopDagFactory {
	
	public int getType() {
		return 3;
	}

    public boolean isVariableLength()
    {
        return false;
    }

    public String getStringOperator() {
		return "/";
	}

    public int getPrecedence() {
        return 4;
    }

	/**
	 * Get the precedence as if the node was converted to a product Dag
	 */
	public int getPrecedence(Dag d) {
		if (DagUtil.isNegative(d))
		{
			return 5;
		}
		return 4;
	}

    /**
	 * Converts the rational into a product whose left child is in the
	 * numerator and whose right child is in the denominator.
	 * 
	 * @param node
	 *            which we hope is a division.
	 * @return Dag which is useful in understanding the 'meaning' of this Dag.
	 */
	public Dag toProduct(Dag node) {
		Dag numerator = node.getChild(0);
		Dag denominator = node.getChild(1);

		Dag children[] = new Dag[4];
		children[0] = numerator;
		children[1] = DagConstants.ONE;
		children[2] = denominator;
		children[3] = DagConstants.MINUS_ONE;

		return Dag.createDag(14, children, null, false);
	}

    public LayoutBox createLayout(LayoutFormatter lf, Dag d) {
        LayoutBox retVal = null;
        // Line mode, procedures and TTY superscripts use the inline a/b form. Otherwise the
        // fraction is stacked.
        if (lf.useInLine(d) || lf.isInProc() || (lf instanceof TTYFormatter && lf.isInSuperscript())) {
            retVal = super.createLayout(lf, d);
        } else {
            Dag numerator = d.getChild(0);
            Dag denominator = d.getChild(1);

            double columnWidth = lf.getSafeBreakWidth();
            LayoutBox num = new InlineLayoutBox(1);
            LayoutBox den = new InlineLayoutBox(1);
            num.addChild(DagBuilder.createLayout(lf, numerator));
            den.addChild(DagBuilder.createLayout(lf, denominator));
            num.applyLayout();
            den.applyLayout();

            int type = 0;
            // Bit 1 is set when either part reaches the safe break width.
            if (!(num.getWidth() < columnWidth && den.getWidth() < columnWidth)) {
                type |= 1;
            }

            retVal = DivideTemplate.apply(lf, num, den, type);
        }
        return retVal;
    }

    public NotationLayoutBox createNotationBox(LayoutFormatter lf) {
		return NotationLayoutBox.createNotationBox(lf, 19);
	}

}
