/*
 * Backs a two-column table of task elements: column 0 shows each element's name under a title the
 * subclass sets, and column 1 shows its description. Only the description column can be edited,
 * and edits are written straight into the listed elements. Subclasses must fill columnTitle and
 * rows before the table reads the model.
 */
package com.tallezo.worksheet.help.dialog;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.help.task.WmiTaskElement;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

// Task variables table model
    abstract class TaskTableModel extends AbstractTableModel {
        
        protected String columnTitle;
        private String descriptionTitle;
        /**
         * Each entry is cast to WmiTaskElement by getValueAt and setValueAt.
         */
        protected ArrayList rows;
        /**
         * Field initializers run before the constructor body, so the constructor and subclass
         * initializers can read strings from this bundle.
         */
        protected WmiResourcePackage resources = HelpDialogBase.getBundle();

        protected TaskTableModel() {
            descriptionTitle = resources.getStringForKey("SAVETASK_ElementDesc_Label");
        }
        
        public int getColumnCount () {
            return 2;
        }
        public int getRowCount () {
            return rows.size();
        }
        public Class getColumnClass (int columnIndex) {
            return String.class;
        }
        public String getColumnName (int columnIndex) {
            String result = null;
            if (columnIndex == 0) {
                result = columnTitle;
            } else {
                result = descriptionTitle;
            }
            return result;
        }
        
        public Object getValueAt (int row, int column) {
            Object result = null;
            WmiTaskElement var = (WmiTaskElement)rows.get(row);
            if (column == 0) {
                result = var.getTaskElementName();
            } else {
                result = var.getTaskElementDescription();
            }
            return result;
        }
        
        public boolean isCellEditable(int row,int column) {
            boolean result = false;
            if (column == 1) { // value column
                result = true;
            }
            return result;
        }
        
        /**
         * The table edits only column 1, so the name branch runs only through direct calls.
         */
        public void setValueAt(Object value, int row, int column) {
            
            WmiTaskElement var = (WmiTaskElement)rows.get(row);
            if (column == 1) {
                var.setTaskElementDescription(value.toString());
            } else {
                var.setTaskElementName(value.toString());
            }
        }
    }
