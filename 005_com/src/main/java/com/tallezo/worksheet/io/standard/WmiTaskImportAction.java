package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.worksheet.help.task.WmiTaskManager;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import org.xml.sax.Attributes;

/**
 * <p/>
 * This action is used for loading task elements in a worksheet or
 * document.
 */
public class WmiTaskImportAction implements WmiImportAction
{

    /**
     * Set only when beginAction sees an Attributes tag in a worksheet document. endAction finishes
     * visiting only if it is set.
     */
    WmiTaskManager m_taskManager = null;

    public WmiTaskImportAction()
    {
    }

    /**
     * Passes the task name and description to the worksheet's task manager
     * and starts visiting the task elements.
     *
     * @param context The current importer
     * @param o       Can be a null or an Attribute based on if it is an empty or
     *                a regular task instance
     */
    public void beginAction(WmiImportParser context, Object o)
    {
        // An empty task element arrives without Attributes and starts no visit.
        if (o instanceof Attributes)
        {
            WmiMathDocumentModel model = context.getDocument();

            if (model instanceof WmiWorksheetModel)
            {
                m_taskManager = ((WmiWorksheetModel) model).getTaskManager();

                Attributes atts = (Attributes) o;
                // Only "name" and "description" are passed to the task manager; other attributes
                // are ignored.
                for (int i = 0; i < atts.getLength(); i++)
                {
                    String attName = atts.getQName(i);
                    String attValue = atts.getValue(i);
                    if ("name".equals(attName))
                    {
                        m_taskManager.setTaskName(attValue);
                    }
                    else if ("description".equals(attName))
                    {
                        m_taskManager.setTaskDescription(attValue);
                    }
                }
                // Visiting starts only after the name and description have been set.
                m_taskManager.startVisitingElements();
            }
        }
    }

    /**
     * Finishes visiting the task elements, if a task was started.
     */
    public void endAction(WmiImportParser context, Object o)
    {
        if (m_taskManager != null)
        {
            m_taskManager.finishVisitingElements();
        }
    }

}
