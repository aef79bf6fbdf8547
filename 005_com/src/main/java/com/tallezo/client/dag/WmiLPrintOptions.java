package com.tallezo.client.dag;

/**
 * Provides a set of fields to be used as options when linear printing.
 * These options override defaults on a case by case basis
 */
public class WmiLPrintOptions implements Cloneable {

    /**
     * Every flag defaults to false except displayConstructors, which is true. imaginaryUnit
     * defaults to "I".
     */
    private boolean localLabelReferences = false;

    /**
     * whether the printed result should be escaped
     */
    private boolean escapeResult = false;

    private boolean lPrintRTableIDForm = false;
    /**
     * a string representing the imaginary unit
     */
    private String imaginaryUnit = "I";
    /**
     * whether to omit commas in expressions
     */
    private boolean noCommasInExpression = false;
    /**
     * whether to put statements on the same line where possible
     */
    private boolean inLineIfPossible = false;

    private boolean dropStringQuotes = false;

    /**
     * whether the output is meant for execution rather than display
     */
    private boolean forExecution = false;

    /**
     * whether constructors are displayed
     */
    private boolean displayConstructors = true;

    /**
     * How statement sequences are printed: statements only, or with terminators.
     */
    private StatementSequenceType statementSequenceType = StatementSequenceType.STATMENTSONLY;

    /**
     * Set while function arguments are being printed.
     */
    private boolean processingFunctionArguments = false;

    /**
     * whether to quote argument names
     */
    private boolean quoteArgumentNames = false;

    /**
     * whether atomic variables are stripped
     */
    private boolean stripAtomicVariables = false;

    /**
     * whether the output is meant for a context menu
     */
    private boolean forContextMenu = false;

    public boolean isLocalLabelReferences() {
        return localLabelReferences;
    }

    public void setLocalLabelReferences(boolean localLabelReferences) {
        this.localLabelReferences = localLabelReferences;
    }

    public boolean isEscapeResult() {
        return escapeResult;
    }

    public void setEscapeResult(final boolean escapeResult) {
        this.escapeResult = escapeResult;
    }

    public boolean isLPrintRTableIDForm() {
        return lPrintRTableIDForm;
    }

    public void setLPrintRTableIDForm(final boolean lPrintEntryIds) {
        this.lPrintRTableIDForm = lPrintEntryIds;
    }

    public String getImaginaryUnit() {
        return imaginaryUnit;
    }

    public void setImaginaryUnit(final String imaginaryUnit) {
        this.imaginaryUnit = imaginaryUnit;
    }

    public boolean isNoCommasInExpression() {
        return noCommasInExpression;
    }

    public void setNoCommasInExpression(final boolean noCommasInExpression) {
        this.noCommasInExpression = noCommasInExpression;
    }

    public boolean isInLineIfPossible() {
        return inLineIfPossible;
    }

    public void setInLineIfPossible(final boolean inLineIfPossible) {
        this.inLineIfPossible = inLineIfPossible;
    }

    public void setQuoteArgumentNames(boolean quoteArgumentNames) {
        this.quoteArgumentNames = quoteArgumentNames;
    }

    public boolean quoteArgumentNames() {
        return quoteArgumentNames;
    }

    /**
     * The copy carries only these six fields. Every other field, including statementSequenceType
     * and displayConstructors, starts at its declared default, so a field added later is lost on
     * cloning unless it is copied here. The result is always a plain WmiLPrintOptions, even when
     * called on a subclass.
     */
    @Override
    public Object clone() {
        final WmiLPrintOptions clone = new WmiLPrintOptions();

        clone.imaginaryUnit = imaginaryUnit;
        clone.inLineIfPossible = inLineIfPossible;
        clone.lPrintRTableIDForm = lPrintRTableIDForm;
        clone.noCommasInExpression = noCommasInExpression;
        clone.escapeResult = escapeResult;
        clone.forContextMenu = forContextMenu;

        return clone;
    }

    public boolean isDropStringQuotes() {
        return dropStringQuotes;
    }

    public void setDropStringQuotes(final boolean dropStringQuotes) {
        this.dropStringQuotes = dropStringQuotes;
    }

    public StatementSequenceType getStatementSequenceType() {
        return statementSequenceType;
    }

    public void setStatementSequenceType(final StatementSequenceType statementSequenceType) {
        this.statementSequenceType = statementSequenceType;
    }

    public void setForExecution(final boolean b) {
        this.forExecution = b;
    }

    public boolean isForExecution() {
        return forExecution;
    }

    public void setDisplayConstructors(boolean displayConstructors) {
        this.displayConstructors = displayConstructors;
    }

    public boolean displayConstructors() {
        return displayConstructors;
    }

    public void setForContextMenu(boolean forContextMenu) {
        this.forContextMenu = forContextMenu;
    }

    public boolean isForContextMenu() {
        return forContextMenu;
    }

    /**
     * Package-private, so only code in this package can set or read whether function arguments are
     * being printed.
     */
    void setProcessingFunctionArguments(boolean processingFunctionArguments) {
        this.processingFunctionArguments = processingFunctionArguments;
    }

    boolean processingFunctionArguments() {
        return processingFunctionArguments;
    }

    public boolean isStripAtomicVariables() {
        return stripAtomicVariables;
    }

    public void setStripAtomicVariables(boolean stripAtomicVariables) {
        this.stripAtomicVariables = stripAtomicVariables;
    }

    /**
     * Other code refers to these constants by name, so STATMENTSONLY is used as spelled.
     */
    public static enum StatementSequenceType {
        STATMENTSONLY, TERMINATORS
    }
}
