package com.tallezo.worksheet.controller.table;

/**
 * Command that sets the Table's "alignment" attribute to "left".
 *
 */
public class WmiTableAlignLeft extends WmiTableAlignmentCommand{

    public WmiTableAlignLeft() {
        super("Table.Alignment.Table.Left");
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.controller.table.WmiTableAlignmentCommand#getAlignmentValue()
     */
    protected Object getAlignmentValue() {
        // Written as the table's "alignment" attribute when the base class executes this command.
        return "left";
    }
}
