package com.tallezo.worksheet.controller.table;

/**
 * Command that sets the Table's "alignment" attribute to "center".
 *
 */
public class WmiTableAlignCenter extends WmiTableAlignmentCommand{

    public WmiTableAlignCenter() {
        super("Table.Alignment.Table.Center");
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.controller.table.WmiTableAlignmentCommand#getAlignmentValue()
     */
    protected Object getAlignmentValue() {
        // Written as the table's "alignment" attribute when the base class executes this command.
        return "center";
    }
}
