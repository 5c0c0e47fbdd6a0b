package com.talrovo.mothcollector.model;

/**
 * A section header row; its sectionFirstPosition is its own position in the list.
 */
public class AdapterRowHeader extends AdapterBaseRow {

    private String title;

    public AdapterRowHeader (String title, int sectionFirstPosition) {
        super(sectionFirstPosition);
        this.title = title;
    }

    public String getTitle () { return title; }

}
