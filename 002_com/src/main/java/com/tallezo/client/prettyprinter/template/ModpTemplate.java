package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

/**
 * This template builds a special modp layout only for modp(ConvertIn(a, ...), b) with at least two
 * arguments. Otherwise it returns null.
 */
public class ModpTemplate implements SpecialFunctionTemplate {

    /**
     * This method produces a special notation for modp when the first argument
     * is a ConvertIn call: the converted value, the modulus symbol and the second argument.
     *
     * Any other applications of modp are left in function call form.
     */
    public LayoutBox apply(LayoutFormatter formatter, Dag rootDag, Dag[] args) {
        LayoutBox layout = null;

        if (args != null && args.length >= 2) {
            Dag arg1 = args[0];
            // The code assumes the shape ConvertIn(...) with a second child holding the value as
            // its first child.
            if (arg1.getType() == 18 && arg1.getChild(0).getData().equals("ConvertIn")) {
                Dag aValue = arg1.getChild(1).getChild(0);
                Dag bValue = args[1];

                LayoutBox aBox = DagBuilder.createLayout(formatter, aValue);
                // The value is bracketed before being placed beside the modulus symbol.
                aBox = BracketTemplate.apply(formatter, aBox, aValue, 5, 0);
                LayoutBox interval = NotationLayoutBox.createNotationBox(formatter, 115);
                LayoutBox bBox = DagBuilder.createLayout(formatter, bValue);
                layout = new ModpLayoutBox(aBox, interval, bBox);
                layout.setSelectionData(new StandardSelectionData(2));
            }
        }

        return layout;
    }

    /**
     * Inline layout of the value, the modulus symbol and the modulus.
     */
    static class ModpLayoutBox extends InlineLayoutBox {
        /**
         * The children keep this order: value, symbol 115, modulus.
         */
        ModpLayoutBox(LayoutBox a, LayoutBox mod, LayoutBox b) {
            super(3);
            addChild(a);
            addChild(mod);
            addChild(b);
        }

        ModpLayoutBox() {
        }
    }
}
