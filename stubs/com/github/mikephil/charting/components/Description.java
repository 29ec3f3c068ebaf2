// Stand-in for the chart library's Description (not served by a registry): a text in the chart's
// lower right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * The library starts with "Description Label" instead.
     */
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
