package com.tallezo.pen.application;

import java.io.File;

/**
 * A document can be identified by name or by file path.
 * Until a document is saved, it is identified only by name (e.g Untitled).
 * Only after a document is saved is it identified by a file path 
 * (e.g. c:\Temp\PenSketch.mws.)
 */
public class DocumentId {
    private String name = null;
    private String path = null;
    
    /**
     * The name is the file's last path element and the path is absolute.
     */
    public DocumentId (File file) {
        this.name = file.getName();
        this.path = file.getAbsolutePath();
    }
    
    /**
     * The path stays null, so this id never equals one built from a file.
     */
    public DocumentId (String name) {
        this.name = name;
    }        
    
    public String getPath() {
        return path;
    }
    
    public String getName() {
        return name;
    }
    
    /**
     * Uses only the name. Equal ids always share a name, so this agrees with equals.
     */
    public int hashCode() {
        return name.hashCode();
    }
    
    /**
     * Two nulls are equal; a single null is not.
     */
    private boolean equalsNullable(String a, String b) {
        if ((a == null) || (b == null)) {
            return (a == null && b == null);
        }
        return a.equals(b);                
    }
    
    public boolean equals(Object object) {
        if ((object instanceof DocumentId) == false)
            return false;
            
        String otherName = ((DocumentId)object).name;
        String otherPath = ((DocumentId)object).path;
        return (equalsNullable(this.name, otherName) && 
                equalsNullable(this.path, otherPath));
    }           
}
