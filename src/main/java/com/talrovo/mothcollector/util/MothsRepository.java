/*
 * Loads the moth catalogue from a raw JSON resource, turns it into header and item rows for the
 * list and keeps the scanned identifiers in shared preferences. getInstance creates one shared
 * instance on its first call, and the constructor parses, opens the "repository" preferences,
 * builds the rows and then loads the scanned ids. addToScanned appends a new identifier, rewrites
 * the comma-separated preference string and returns the matching moth or null.
 */
package com.talrovo.mothcollector.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.talrovo.mothcollector.R;
import com.talrovo.mothcollector.model.AdapterBaseRow;
import com.talrovo.mothcollector.model.AdapterRowHeader;
import com.talrovo.mothcollector.model.AdapterRowItem;
import com.talrovo.mothcollector.model.Moth;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MothsRepository {

    private static MothsRepository instance = null;
    private Context context;
    private List<AdapterBaseRow> list;
    private List<Moth> mothList;
    private SharedPreferences prefs;

    private List<Integer> scannedMoths;

    /**
     * The check is not synchronized, and the Context from the first call stays with the instance
     * for its lifetime; later contexts are ignored.
     */
    public static MothsRepository getInstance (Context context) {
        if (instance == null) {
            instance = new MothsRepository(context);
        }

        return instance;
    }

    public MothsRepository (Context context) {
        this.context = context;
        mothList = parseFile(R.raw.moths);
        prefs = context.getSharedPreferences("repository", Context.MODE_PRIVATE);
        buildList(mothList);
        // Runs last because it reads from prefs, which must already be set.
        loadScanned();
    }

    public List<AdapterBaseRow> getList () {
        return list;
    }

    public List<Moth> getMothList() {
        return mothList;
    }

    private List<Moth> parseFile (int res) {
        InputStream inStream = context.getResources().openRawResource(res);

        // Use buffer to increase performance
        InputStream bufferedStream = new BufferedInputStream(inStream);

        InputStreamReader streamReader = new InputStreamReader(bufferedStream);
        JsonReader json = new JsonReader(streamReader);
        Type listType = new TypeToken<ArrayList<Moth>>() {
        }.getType();
        List<Moth> mothList;
        try {
            mothList = new Gson().fromJson(json, listType);
        } finally {
            try {
                json.close();
            } catch (IOException e) {
                // a failed close changes neither the parsed list nor the parse error
            }
        }
        return mothList;
    }

    private void buildList (List<Moth> mothList) {
        int firstSectionPosition = 0;
        list = new ArrayList<>();
        for (int i = 0; i < mothList.size(); i++) {
            Moth m = mothList.get(i);
            // A header starts whenever a moth's group differs from the previous one's, so each
            // group needs to be contiguous in the JSON. Groups A, A, B give rows header A(0),
            // item(0), item(0), header B(3), item(3), while A, B, A would produce two A headers.
            if (i == 0 || !m.getMothGroup().equals(mothList.get(i - 1).getMothGroup())) {
                firstSectionPosition = list.size();
                list.add(new AdapterRowHeader(m.getMothGroup() + " Moths", firstSectionPosition));
            }
            list.add(new AdapterRowItem(m, firstSectionPosition));
        }

    }

    public boolean isScanned (int identifier) {
        return scannedMoths.contains(identifier);
    }

    public Moth addToScanned (int identifier) {
        // The identifier is stored only once, and it is stored even when no moth has it.
        if (!isScanned(identifier)) {
            scannedMoths.add(identifier);
            saveScanned();
        }

        // Linear search in catalogue order, returning the first moth whose identifier matches.
        for (int i=0; i<mothList.size(); i++) {
            if (mothList.get(i).getMothIdentifier() == identifier) {
                return mothList.get(i);
            }
        }

        return null;
    }

    private void loadScanned () {
        // Ids are stored comma-separated, such as "3,7,12". When nothing is saved, "" splits into
        // one empty entry, which fails to parse and is skipped below.
        String mothIds = prefs.getString("scanned", "");
        String[] mothIdsArray = mothIds.split("[,]");

        scannedMoths = new ArrayList<>();
        for (String id : mothIdsArray) {
            try {
                scannedMoths.add(Integer.valueOf(id));
            } catch (Exception e) {
                // skip entries that are not numbers
            }
        }
    }

    private void saveScanned () {
        StringBuilder idsString = new StringBuilder();
        // Joins the ids in insertion order with no trailing comma, so [3, 7] becomes "3,7", which
        // loadScanned reads back unchanged.
        for (int i=0; i<scannedMoths.size(); i++) {
            idsString.append(scannedMoths.get(i));
            if (i < scannedMoths.size() - 1) {
                idsString.append(",");
            }
        }

        // apply writes to disk in the background, which is acceptable because the in-memory list
        // is already current.
        prefs.edit().putString("scanned", idsString.toString()).apply();
    }
}
