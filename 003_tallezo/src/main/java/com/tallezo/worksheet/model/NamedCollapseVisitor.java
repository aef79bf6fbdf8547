/*
 * Applies the inherited collapse only to AssessmentSections whose answer text equals one of a list
 * of names, returning 0 for every other node.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

/**
 * Collapse the sections with the given names.
 * 
 *
 */
class NamedCollapseVisitor extends CollapseVisitor {
    
    /**
     * May be null; duplicate entries have no extra effect.
     */
    String[] names;
    
    private NamedCollapseVisitor(boolean collapsed, String[] names){
        super(collapsed, null);
        this.names = names;
    }

    NamedCollapseVisitor(boolean collapsed, String[] names, VisitorAccessMarker marker){
        this(collapsed, names);
    }

    public int visitMatch(Object obj) {
        int out = 0;
        // A null list matches nothing, so no section changes.
        if (names == null){
            return out;
        }
        if (obj instanceof AssessmentSection){
            try {
                AssessmentSection section = (AssessmentSection)obj;
                StringBuffer sb = new StringBuffer();
                section.appendAnswerText(sb);
                if (sb != null){
                    String text = sb.toString();
                    for (int i = 0; i < names.length; i++){
                        // The comparison is exact and case sensitive; the first match is enough,
                        // and the parent visitor's result for it is returned.
                        if (text.equals(names[i])){
                            out = super.visitMatch(obj);
                            break;
                        }
                    }
                }
            } catch (WmiNoReadAccessException nrae){
                ExceptionDialog.report(nrae);
            }
        }
        return out;
    }
}
