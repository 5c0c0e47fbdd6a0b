package com.talrovo.mothcollector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric hosts the app, which starts as the launcher starts it and prints the rows
 * of its moth list. Run by the README's start command; not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

  public static void main(String[] args) {
    Result result = JUnitCore.runClasses(Start.class);
    for (Failure failure : result.getFailures()) {
      System.err.println(failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test public void start() throws Exception {
    for (String row : rows(launch())) {
      System.out.println(row);
    }
  }

  /** Starts the activity that the launcher intent names, with the app's MainApp. */
  static Activity launch() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> c =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(c, intent).setup().get();
  }

  /** Each row of the moth list as it binds: a header's title, or a moth's title and check. */
  static List<String> rows(Activity activity) {
    RecyclerView list = activity.findViewById(R.id.recyclerView);
    RecyclerView.Adapter adapter = list.getAdapter();
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < adapter.getItemCount(); i++) {
      RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
      adapter.bindViewHolder(holder, i);
      TextView title = holder.itemView.findViewById(R.id.tvTitle);
      View check = holder.itemView.findViewById(R.id.ivCheck);
      rows.add(check == null ? title.getText().toString()
          : "  " + title.getText() + (check.isSelected() ? " [x]" : " [ ]"));
    }
    return rows;
  }
}
