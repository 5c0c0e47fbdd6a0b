package com.talrovo.mothcollector.util;

import android.content.Context;

/**
 * A divider line between the rows of a vertical list.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration (Context context) {
        super(context, VERTICAL);
    }
}
