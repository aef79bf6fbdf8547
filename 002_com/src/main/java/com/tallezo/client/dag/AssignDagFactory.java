/*
 * Configures the binary-operator base for assignment: type code 41, text " := ", fixed two-operand
 * dotm form and precedence 20.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

public class AssignDagFactory extends AbstractBinopDagFactory{
    public  AssignDagFactory() {
        super();
    }

    public int getType() {
        return 41;
    }

    public String getStringOperator() {
        return " := ";
    }
    public boolean isVariableLength() {
        return false;
    }
    public int getPrecedence() {
        return 20;
    }
   /**
    * Each := notation box is built from notation 17 and carries the shared select-all-in-parent
    * selection data.
    */
   public  NotationLayoutBox createNotationBox(LayoutFormatter lf) {
        NotationLayoutBox nb;
        nb = NotationLayoutBox.createNotationBox(lf, 17);
        nb.setSelectionData(StandardSelectionData.DEFAULT_SELECT_ALL_IN_PARENT);
        return nb;
    }
}
