/*
 * Stand-in for the FilePicker library's FilePickerBuilder: opens FilePickerActivity for a result.
 */
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

public class FilePickerBuilder {
    private int maxCount = 1;
    private int theme;

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = Math.max(1, maxCount);
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public void pickFile(Activity context, int requestCode) {
        Intent intent = new Intent(context, FilePickerActivity.class)
                .putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount)
                .putExtra(FilePickerActivity.EXTRA_THEME, theme);
        context.startActivityForResult(intent, requestCode);
    }
}
