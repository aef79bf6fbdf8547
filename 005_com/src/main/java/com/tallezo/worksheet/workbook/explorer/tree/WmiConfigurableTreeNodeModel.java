package com.tallezo.worksheet.workbook.explorer.tree;

import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

/**
 * Model for the nodes used in {@link WmiConfigurableTree} that describe elements coming from a workbook
 */
public interface WmiConfigurableTreeNodeModel
{
    /**
     * The type of this model
     * 
     * @return the model type for the object
     */
    public abstract WorkbookModelProtocol.WorkbookModel.ModelType getModelType();

    /**
     * The mode that should be used when building the tree structure
     * 
     * @return the mode to use with the tree
     */
    public abstract Mode getMode();

    /**
     * Tests if the node described by this model is expanded or not when the tree should be rebuilt.
     * 
     * @return {@code true} if the node needs to be expanded
     */
    public abstract boolean isExpanded();

    /**
     * The mode describing how the tree should be displayed.
     * 
     */
    public enum Mode
    {
        /**
         * Generates the tree for the workbook explorer.
         */
        BROWSER,

        /**
         * Generates the tree for the developer explorer.
         */
        DEVELOPER,

        /**
         * Generates the tree showing all the open workbooks.
         */
        ALL_WORKBOOKS,

        /**
         * Generates the tree for the help browser.
         */
        HELP,

        /**
         * Generates the tree showing all the open documents.
         */
        OPEN_DOCUMENTS,

        /**
         * Generates the tree showing all the open attachments.
         */
        OPEN_ATTACHMENTS,

        /**
         * Generates the tree showing the hidden content.
         */
        HIDDEN_CONTENT,

        /**
         * Generates the tree without filtering elements.
         */
        NO_FILTERS
    }
}
