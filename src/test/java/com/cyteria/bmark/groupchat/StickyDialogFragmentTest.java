/*
 * Shows the sticky dialog fragment from a bare activity and checks its three-item list, its width
 * and its vertical place relative to an anchor. It then checks how item clicks and a repeated tag
 * behave. A shared listener records each clicked item and each dismissal in order, while the
 * second test passes no listener.
 */
package com.cyteria.bmark.groupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cyteria.bmark.AppTest;
import com.cyteria.bmark.groupchat.fragment.StickyDialogFragment;
import com.cyteria.lib_core.util.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StickyDialogFragmentTest extends AppTest {
    /**
     * Click and dismissal events, in the order they arrive.
     */
    private final List<String> clicked = new ArrayList<>();
    private final StickyDialogFragment.StickyOnItemClickListener listener = new StickyDialogFragment.StickyOnItemClickListener() {
        @Override
        public void onItemClick(String stickyOperate) {
            clicked.add(stickyOperate);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            clicked.add("dismissed");
        }
    };

    /**
     * Shows a dialog anchored at locationY under the tag sticky. It then idles the main looper so
     * the fragment commits and creates its dialog before it is looked up.
     */
    private Dialog show(FragmentActivity activity, int locationY, StickyDialogFragment.StickyOnItemClickListener l) {
        FragmentManager fm = activity.getSupportFragmentManager();
        new StickyDialogFragment.Builder().setBundle(1920, 100, locationY).setOnItemClickListener(l).create(fm, "sticky").show();
        shadowOf(Looper.getMainLooper()).idle();
        return ((StickyDialogFragment) fm.findFragmentByTag("sticky")).getDialog();
    }

    @Test
    public void showsOperationsBelowOrAboveTheAnchorAndReportsTheClick() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Dialog dialog = show(activity, 300, listener);
        ListView list = dialog.findViewById(R.id.dialog_sticky_lv);
        assertEquals(3, list.getCount());
        assertEquals("取消置顶", list.getAdapter().getItem(2));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is a third of the screen width, by integer division.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 3, params.width);
        int stick = DensityUtils.dip2px(activity, 50.0F);
        // Anchored at 300, the dialog sits below the anchor: 100 + 300, plus 50dp converted to
        // pixels.
        assertEquals(100 + 300 + stick, params.y);

        dialog = show(activity, 1800, listener);
        // Anchored at 1800, the dialog opens upward: the list's own height is subtracted from 100
        // + 1800 before the 50dp is added.
        assertEquals(100 + 1800 - dialog.findViewById(R.id.dialog_sticky_lv).getHeight() + stick, dialog.getWindow().getAttributes().y);

        clicked.clear();
        shadowOf((ListView) dialog.findViewById(R.id.dialog_sticky_lv)).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The item is reported before the dismissal, and the dialog closes.
        assertEquals(Arrays.asList("置顶", "dismissed"), clicked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutListenerAClickKeepsItOpenAndTheSameTagReplacesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Dialog first = show(activity, 300, null);
        shadowOf((ListView) first.findViewById(R.id.dialog_sticky_lv)).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        // With no listener, a click neither reports anything nor closes the dialog.
        assertTrue(first.isShowing());

        Dialog second = show(activity, 300, null);
        assertNotSame(first, second);
        // Showing again under the same tag replaces the first fragment instead of adding a second.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }
}
