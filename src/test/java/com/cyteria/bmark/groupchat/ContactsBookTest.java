/*
 * Drives the contacts book screen against the test backend. The screen shows project members
 * grouped under index letters, jumps to a letter from the side bar, switches to company members
 * behind a loading view, filters by text and switches back. A fresh phone is bound and joined to a
 * company first, so the company list holds a generated user. The seed sign-in is then stored, so
 * the project list belongs to the seed user.
 */
package com.cyteria.bmark.groupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.bmark.AppTest;
import com.cyteria.bmark.groupchat.contactsbook.ContactsBookActivity;
import com.cyteria.bmark.http.HttpApi;
import com.cyteria.bmark.ui.BindTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ContactsBookTest extends AppTest {
    /**
     * PROJECT is the expected rendering from members(): each letter section starts with |letter:,
     * and later names in the same section follow a comma.
     */
    private static final String PHONE = "13712347319", PROJECT = "|A:艾明|C:陈静|H:黄海|L:李娜|S:孙悦|W:王强|Z:张伟,赵磊";

    /**
     * Binds every adapter row into a fresh holder and reads the index letter only when it is
     * visible. A row that starts a section adds |X:name, and any other row adds ,name.
     */
    private static String members(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            TextView letter = holder.itemView.findViewById(R.id.contact_item_letter);
            out.append(letter.getVisibility() == View.VISIBLE ? "|" + letter.getText() + ":" : ",")
                    .append(((TextView) holder.itemView.findViewById(R.id.contact_item_name)).getText());
        }
        return out.toString();
    }

    @Test
    public void projectOrCompanyMembersSortedFilteredAndIndexed() {
        // Binding and joining leave a generated user in the company. The seed prefs then overwrite
        // the token, so the screen loads as the seed user.
        BindTest.bindFresh(PHONE);
        answer(c -> HttpApi.joinCompany("CZ8801", c));
        putPref("access_token", "seed-token");
        putPref("user_id", "10001");
        putPref("tenant_id", "1001");

        ContactsBookActivity book = Robolectric.buildActivity(ContactsBookActivity.class).setup().get();
        RecyclerView list = book.findViewById(R.id.contact_book_rv);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("联系簿", ((TextView) book.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(PROJECT, members(list));

        View bar = book.findViewById(R.id.contact_book_sideBar);
        // A down touch at 11.5/27 of the bar height is expected to pick L. That scrolls the list
        // so position 3 is at the top, the first L row after the A, C and H rows at 0, 1 and 2.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, bar.getHeight() * 11.5f / 27, 0));
        await(() -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 3);
        TextView tip = book.findViewById(R.id.contact_book_tip_letter);
        assertEquals("L", tip.getText().toString());
        assertEquals(View.VISIBLE, tip.getVisibility());

        book.findViewById(R.id.group_company_rb).performClick();
        // Switching to company shows the loading view at once, and it goes away when the reply
        // arrives.
        assertEquals(View.VISIBLE, book.findViewById(R.id.contact_book_load_rl).getVisibility());
        await(() -> book.findViewById(R.id.contact_book_load_rl).getVisibility() == View.GONE);
        String company = members(list);
        // The company list adds a Y section of generated users, among them the user bound above,
        // matched by the phone's last four digits.
        assertTrue(company, company.matches("\\|A:艾明\\|C:陈静\\|H:黄海\\|L:李娜\\|S:孙悦\\|W:王强\\|Y:用户\\d{4}(,用户\\d{4})*\\|Z:张伟,赵磊"));
        assertTrue(company.contains("用户7319"));

        ((EditText) book.findViewById(R.id.contact_book_filter)).setText("7319");
        // Filtering by those digits leaves a single row, which still heads its own section.
        assertEquals("|Y:用户7319", members(list));
        ((EditText) book.findViewById(R.id.contact_book_filter)).setText("");
        // The filter is cleared before switching back, so the project list is compared unfiltered.
        book.findViewById(R.id.group_project_rb).performClick();
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(PROJECT, members(list));
    }
}
