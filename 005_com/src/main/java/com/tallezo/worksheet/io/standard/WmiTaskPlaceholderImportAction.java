package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.worksheet.help.task.WmiTaskManager;
import com.tallezo.worksheet.help.task.WmiTaskPlaceholder;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import org.xml.sax.Attributes;

/**
 * <p/>
 * This action is used for loading task placeholders from a worksheet or
 * document.
 */
public class WmiTaskPlaceholderImportAction implements WmiImportAction
{


    public WmiTaskPlaceholderImportAction()
    {
    }

    /**
     * Registers a task placeholder object in the WmiTaskManager.
     *
     * @param context The current importer
     * @param o The regular task placeholder attrs
     */
    public void beginAction(WmiImportParser context, Object o)
    {
        // A placeholder is registered only for an Attributes tag in a worksheet document.
        if (o instanceof Attributes)
        {
            WmiMathDocumentModel model = context.getDocument();

            if (model instanceof WmiWorksheetModel)
            {
                WmiTaskManager taskManager = ((WmiWorksheetModel)model).getTaskManager();
                Attributes atts = (Attributes) o;
                String taskName = null;
                String taskDescription = null;

                // A repeated name or description keeps its last value.
                for (int i = 0; i < atts.getLength(); i++) {
                    String attName = atts.getQName(i);
                    String attValue = atts.getValue(i);
                    if ("name".equals(attName)) {
                        taskName = attValue;
                    } else if ("description".equals(attName)) {
                        taskDescription = attValue;
                    }
                }

                // No placeholder is made without a name. The description is set only when one is
                // given.
                if (taskName != null) {
                    WmiTaskPlaceholder placeholder = taskManager.visitTaskPlaceholder(taskName);
                    if (taskDescription != null) {
                        placeholder.setTaskElementDescription(taskDescription);
                    }
                }
            }
        }
    }

    /**
     * Required to implement our interface, nothing happens in here.
     */
    public void endAction(WmiImportParser context, Object o)
    {
    }
}
