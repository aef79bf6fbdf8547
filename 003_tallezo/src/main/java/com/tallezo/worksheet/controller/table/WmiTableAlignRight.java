package com.tallezo.worksheet.controller.table;

/**
 * Command that sets the Table's "alignment" attribute to "right".
 *
 */
public class WmiTableAlignRight extends WmiTableAlignmentCommand{

    public WmiTableAlignRight() {
        super("Table.Alignment.Table.Right");
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.controller.table.WmiTableAlignmentCommand#getAlignmentValue()
     */
    protected Object getAlignmentValue() {
        // Written as the table's "alignment" attribute when the base class executes this command.
        return "right";
    }
}
