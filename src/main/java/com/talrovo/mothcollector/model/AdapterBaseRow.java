/*
 * Base of every list row; each row stores the row-list index of its section's header.
 */
package com.talrovo.mothcollector.model;

public abstract class AdapterBaseRow {
    public int sectionFirstPosition;

    public AdapterBaseRow (int sectionFirstPosition) {
        this.sectionFirstPosition = sectionFirstPosition;
    }
}
