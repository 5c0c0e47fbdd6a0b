/*
 * List row holding one moth, together with its section header's index as set by
 * MothsRepository.buildList.
 */
package com.talrovo.mothcollector.model;

public class AdapterRowItem extends AdapterBaseRow {

    private Moth moth;

    public AdapterRowItem (Moth moth, int sectionFirstPosition) {
        super(sectionFirstPosition);
        this.moth = moth;
    }

    public Moth getMoth () { return moth; }

    public void setMoth (Moth moth) {
        this.moth = moth;
    }

}
