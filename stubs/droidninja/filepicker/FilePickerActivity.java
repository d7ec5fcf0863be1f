/*
 * Stand-in for the FilePicker library's picker screen: lists the files (sorted by path, sub
 * directories included) of the app's external files and cache directories, in a ListView
 * (android.R.id.list). Tapping a file selects it, or unselects it; when
 * MAX_COUNT files are selected, or the OK button is pressed, the paths go back as the
 * SELECTED_DOCS string list with RESULT_OK. Back cancels.
 */
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cyteria.bmark.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FilePickerActivity extends Activity {
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_THEME = "THEME";

    private final List<String> paths = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setTitle(R.string.file_picker_title);
        int max = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1));
        // Only files under the app's own external files and cache folders are offered, of any
        // type. The library's picker instead lists documents it finds on the device through
        // MediaStore.
        collect(getExternalFilesDir(null));
        collect(getExternalCacheDir());
        Collections.sort(paths);
        List<String> names = new ArrayList<>();
        for (String p : paths) {
            names.add(new File(p).getName());
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView empty = new TextView(this);
        empty.setId(android.R.id.empty);
        empty.setText(R.string.file_picker_empty);
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        list.setEmptyView(empty);
        list.setChoiceMode(max > 1 ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, max > 1 ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_single_choice, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            String path = paths.get(position);
            if (!selected.remove(path)) {
                selected.add(path);
            }
            if (selected.size() >= max) {
                finishWithSelection();
            }
        });
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> finishWithSelection());
        root.addView(empty);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(ok);
        setContentView(root);
    }

    private void collect(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f);
            } else if (f.isFile()) {
                paths.add(f.getAbsolutePath());
            }
        }
    }

    private void finishWithSelection() {
        if (selected.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(KEY_SELECTED_DOCS, new ArrayList<>(selected)));
        }
        finish();
    }
}
