package com.tallezo.mathdoc.controller;

/**
 * The type of a document, by which commands and key bindings are looked up.
 * Types form a chain: a command registered for the document type of a
 * document view is found first, else the one for the type that follows it,
 * down to the base type "default". Subclasses name their own type and answer
 * the base type after it.
 */
public class WmiDocumentType
{

    /**
     * The tag of the base document type; commands without a document type
     * are registered under it.
     */
    public static final String DEFAULT_DOCUMENT_TYPE = "default";

    /**
     * @return the tag of this document type
     */
    public String getDocumentType()
    {
        return DEFAULT_DOCUMENT_TYPE;
    }

    /**
     * Answers the tag that follows the given one in this type's chain.
     *
     * @param currentTag a tag of the chain
     * @return the next tag, or <code>null</code> after the base type
     */
    public String getDocumentTagAfter(String currentTag)
    {
        return null;
    }

}
