/*
 * Import action for SCP_R regions. Entering one appends a new ScopeModel built on the session's
 * model tree, and leaving it calls insertModel with null. The separator action runs these same two
 * steps in the opposite order. Both steps are skipped for a null session.
 */
package com.tallezo.worksheet.io.classic.release3;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.ScopeModel;

public class WmiClassicRelease3ScopeRegionImportAction implements ImportActionListener
{

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ImportActionListener#beginAction(com.tallezo.mathdoc
     * .io.ImportSession, java.lang.Object)
     */
    public void beginAction(ImportSession session, Object model)
        throws NoReadAccessException, NoWriteAccessException
    {
        if (session != null) {
            session.appendModel(new ScopeModel(session.getModelTree()));
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ImportActionListener#endAction(com.tallezo.mathdoc
     * .io.ImportSession, java.lang.Object)
     */
    public void endAction(ImportSession session, Object model)
        throws NoReadAccessException, NoWriteAccessException
    {
        if (session != null) {
            // The cast picks the ModelNode overload of insertModel for the null argument.
            session.insertModel((ModelNode)null);
        }
    }
}
