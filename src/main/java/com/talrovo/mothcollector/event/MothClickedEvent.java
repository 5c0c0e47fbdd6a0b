/*
 * Carries a moth through the event bus to MothsFragment, which opens its detail.
 */
package com.talrovo.mothcollector.event;

import com.talrovo.mothcollector.model.Moth;

public class MothClickedEvent {

    public Moth moth;

    public MothClickedEvent (Moth moth) {
        super();

        this.moth = moth;
    }
}
