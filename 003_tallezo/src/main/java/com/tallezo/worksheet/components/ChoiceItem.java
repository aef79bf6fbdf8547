package com.tallezo.worksheet.components;

/**
 *  Capsulates an item to be shown in the combo.
 *
 */
class ChoiceItem
{

    /**
     * Reference to the owning WmiTabDropDownPanel.
     */
    private final WmiTabDropDownPanel owner;

    /**
     *  The normal and alternate text for this item.
     */
    private String normalText, alternateText;

    /**
     *  Constructor.
     */
    ChoiceItem(WmiTabDropDownPanel owner, String normalText, String alternateText)
    {
        this.owner = owner;
        this.normalText = normalText;
        this.alternateText = alternateText;
    }

    /**
     * Returns the alternate text when the owner shows it for this item,
     * otherwise the normal text.
     * 
     * @return The text shown for this choice item.
     */
    public String toString()
    {
        // The text depends on the owner at call time, so the same item can render differently from
        // one call to the next.
        return WmiTabDropDownPanel.isDuplicateName(this.owner, normalText, alternateText)
                ? alternateText
                : normalText;
    }

    /**
     *  Returns the alternate text.
     */
    public String getAlternateText()
    {
        return alternateText;
    }

    /**
     *  Returns the normal text.
     */
    public String getNormalText()
    {
        return normalText;
    }

    /**
     *  Tests for equality.
     */
    public boolean equals(Object o)
    {
        // A null argument fails the instanceof test and yields false.
        boolean result = false;
        if (o == this) {
            result = true;
        } else if (o instanceof ChoiceItem) {
            ChoiceItem choiceItem = (ChoiceItem) o;
            // Both texts must be non-null here, or this comparison throws. The owner is not
            // compared.
            result = choiceItem.alternateText.equals(this.alternateText)
                    && choiceItem.normalText.equals(this.normalText);
        }
        return result;
    }
}
