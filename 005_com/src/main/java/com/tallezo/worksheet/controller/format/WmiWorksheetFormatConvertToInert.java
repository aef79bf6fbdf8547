/*
 * Marks math tokens as inert instead of building replacement models. canConvertModel does the real
 * work: an operator whose semantic label is in inertOperators, or an identifier whose text is in
 * inertIdentifiers, gets the inert colour and an "inert" semantics attribute, its semantics are
 * refreshed and madeChanges is set. canConvertModel still returns false, createModels returns
 * null, and performConversions just reports madeChanges, so its result reflects only the marking
 * done by canConvertModel calls made before it.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.insert.WmiInsertGenericMathCommand;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Format.ConvertTo.Inert command. Marks selected operators and identifiers
 * that have an inert form (sums, products, integrals, limits, ...) as inert
 * and colours them with the inert colour.
 */
public class WmiWorksheetFormatConvertToInert extends WmiWorksheetFormatConvertTo {
    private static final long serialVersionUID  = 0L;
    public static final String COMMAND_NAME = "Format.ConvertTo.Inert";
    
    /**
     * Operators are matched by semantic label, not displayed text, and HashSet lookup is exact,
     * with no case folding.
     */
    private static HashSet<String> inertOperators  = new HashSet<String>();
    /**
     * Identifiers are matched by their text.
     */
    private static HashSet<String> inertIdentifiers  = new HashSet<String>();
    
    static {
        inertOperators.add("|");
        inertOperators.add("&VerticalBar;");
        inertOperators.add("&smid;");
        inertOperators.add("&mid;");
        inertOperators.add("&shortmid;");
        inertOperators.add("&VerticalLine;");
        inertOperators.add("&vert;");
        inertOperators.add("&verbar;");
        inertOperators.add("&LeftBracketingBar;");
        inertOperators.add("&RightBracketingBar;");
        inertOperators.add("&sum;");
        inertOperators.add("&Sum;");
        inertOperators.add("&prod;");
        inertOperators.add("&Product;");
        inertOperators.add("&PartialD;");
        inertOperators.add("&part;");
        inertOperators.add("d");
        inertOperators.add("&d;");
        inertOperators.add("&dd;");
        inertOperators.add("&DifferentialD;");
        // This entry goes into the identifier set, so "d" matches both as an operator label and as
        // identifier text; "lim" likewise appears in both sets.
        inertIdentifiers.add("d");
        inertOperators.add("&int;");
        inertOperators.add("&Integral;");
        inertOperators.add("&iiint;");
        inertOperators.add("&tint;");
        inertOperators.add("&Int;");
        inertOperators.add("&fpartint;");
        inertOperators.add("lim");
        
        inertIdentifiers.add("lim");
        inertIdentifiers.add("limit");
    }

    public WmiWorksheetFormatConvertToInert() {
        super(COMMAND_NAME);
    }

    /**
     * No font style name is given; the command changes colour and semantics attributes directly on
     * the tokens.
     */
    @Override
    protected String getLeafFontStyleName() {
        return null;
    }

    @Override
    protected String getParagraphFontStyleName() {
        return null;
    }

    @Override
    protected boolean createsExecutable() {
        return false;
    }
    
    @Override 
    protected boolean convertFontStyle()
    {
        return false;
    }
    
    public boolean isEnabled(WmiView target) {
        return this.isEnabled(target, true);
    }
    
    /**
     * Becomes true the first time canConvertModel marks a token; this class never sets it back to
     * false.
     */
    private boolean madeChanges = false;

    @Override
    protected boolean canConvertModel(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Because && binds tighter than ||, the test reads (operator with a listed label) or
        // (identifier with listed text); both kinds are cast to the token model type below.
        if (model instanceof WmiMathOperatorModel && inertOperators.contains(((WmiMathOperatorModel)model).getSemanticLabel()) ||
            model instanceof WmiIdentifierModel && inertIdentifiers.contains(((WmiIdentifierModel)model).getText())) {
            WmiAttributeSet attrs = ((WmiAbstractMathTokenModel)model).getAttributes();
            attrs.addAttribute("mathcolor", WmiMathAttributeSet.getColour("inert_colour"));
            attrs.addAttribute("Typesetting:-msemantics", "inert");
            // The attributes are stored on the model before refreshSemantics runs.
            model.setAttributes(attrs);
            WmiInsertGenericMathCommand.refreshSemantics(model);
            madeChanges = true;
        }
        // Returns false for every model, marked or not.
        return false;
    }

    @Override
    protected WmiModel[] createModels(WmiMathDocumentModel model, List<? extends WmiModel> selectedModels) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // No replacement models are built for this command.
        return null;
    }

    /**
     * Reports true when any token has been marked; the parameters are not used.
     */
    @Override
    protected boolean performConversions(WmiMathDocumentView documentView, List<WmiModel> selectedModelList, Set<WmiModel> convertedModelSet, Set<WmiCompositeModel> updateModelSet) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        // return true if we made any changes
        return madeChanges;
    }
}
