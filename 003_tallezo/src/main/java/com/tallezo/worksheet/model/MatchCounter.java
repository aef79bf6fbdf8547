/*
 * A search visitor that counts matches which are AssessmentSection objects reporting themselves as
 * questions. Other matches are ignored, and the total is read through getCount.
 */
package com.tallezo.worksheet.model;

import com.tallezo.util.WmiSearchVisitor;

class MatchCounter implements WmiSearchVisitor{
    private int count = 0;
    
    MatchCounter() {
        super();
    }
    
    public int getCount() {
        return count;
    }
    
    public int visitMatch( Object match ) {
        int status = 2;
        
        if (match instanceof AssessmentSection) {
            if ( ((AssessmentSection)match).isQuestion() ) {
                count++;
            }
        }
        
        return 0;
    }

}
