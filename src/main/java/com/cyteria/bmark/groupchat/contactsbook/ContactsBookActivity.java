/*
 * Lists project or company members, chosen by two radio buttons. Checking one calls load, which
 * clears the list and asks the server. The answer is turned into Member objects, sorted by initial
 * letter with "#" last and then by pinyin, and passed to filter. filter copies into shown the
 * members whose name contains the trimmed box text, and the adapter draws shown. The side bar
 * scrolls to the first shown row of a letter and shows that letter for a moment.
 */
package com.cyteria.bmark.groupchat.contactsbook;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyteria.bmark.groupchat.R;
import com.cyteria.bmark.groupchat.base.AppBaseActivity;
import com.cyteria.bmark.groupchat.base.AppHttpCallBack;
import com.cyteria.bmark.groupchat.http.HttpApi;
import com.cyteria.lib_core.view.ClearEditText;
import com.cyteria.lib_core.view.letterorder.WaveSideBar;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnCheckedChanged;

/**
 * Project members or company members (the two radio buttons), sorted by the pinyin initial of
 * their names under letter headers; the text box filters by name, the side bar jumps to a letter.
 */
public class ContactsBookActivity extends AppBaseActivity {
    @BindView(R.id.contact_book_filter) ClearEditText contactBookFilter;
    @BindView(R.id.contact_book_rv) RecyclerView contactBookRv;
    @BindView(R.id.contact_book_sideBar) WaveSideBar contactBookSideBar;
    @BindView(R.id.contact_book_tip_letter) TextView contactBookTipLetter;
    @BindView(R.id.contact_book_load_rl) FrameLayout contactBookLoadRl;
    /**
     * groupChatMsgRb binds the project button and groupChatContactRb the company button; load
     * picks the list by the checked button's id.
     */
    @BindView(R.id.group_project_rb) RadioButton groupChatMsgRb;
    @BindView(R.id.group_company_rb) RadioButton groupChatContactRb;
    @BindView(R.id.radioGroup) RadioGroup radioGroup;
    @BindString(R.string.contact_book) String contactBookStr;
    @BindString(R.string.create_disscusstion) String createDisscusstion;
    @BindString(R.string.add_members) String addMembersStr;
    @BindString(R.string.confirm) String confirmStr;

    /** One member: its pinyin (upper case) sorts it, letter is its initial or "#". */
    static class Member {
        final String name, phone, pinyin, letter;

        Member(JSONObject json) {
            // A missing name becomes "", so filter and toPinyin never get null; phone may stay
            // null.
            name = json.getString("name") == null ? "" : json.getString("name");
            phone = json.getString("phone");
            pinyin = toPinyin(name);
            // Example: a name whose pinyin is "LIMING" gets "L"; a name starting with '3' gives
            // "3..." and so "#", as does an empty name.
            char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
            letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
        }
    }

    /**
     * members keeps every loaded member in sorted order; shown is the subset filter keeps, and the
     * only list the adapter reads.
     */
    final List<Member> members = new ArrayList<>();
    final List<Member> shown = new ArrayList<>();
    /**
     * Counts loads; each answer compares its own number with this so only the latest load is used.
     */
    private int request;
    /**
     * One shared instance so removeCallbacks can cancel a pending hide.
     */
    private final Runnable hideTip = () -> contactBookTipLetter.setVisibility(View.GONE);

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_contacts_book, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Member member = shown.get(position);
            TextView letter = holder.itemView.findViewById(R.id.contact_item_letter);
            letter.setText(member.letter);
            // shown is sorted by letter, so a header appears only where the letter changes:
            // letters A, A, B show headers at rows 0 and 2.
            letter.setVisibility(position == 0 || !shown.get(position - 1).letter.equals(member.letter) ? View.VISIBLE : View.GONE);
            ((TextView) holder.itemView.findViewById(R.id.contact_item_name)).setText(member.name);
            ((TextView) holder.itemView.findViewById(R.id.contact_item_phone)).setText(member.phone);
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacts_book;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(contactBookStr);
        contactBookRv.setLayoutManager(new LinearLayoutManager(this));
        contactBookRv.setAdapter(adapter);
        contactBookFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
        contactBookSideBar.setOnSelectIndexItemListener(index -> {
            contactBookTipLetter.setText(index);
            contactBookTipLetter.setVisibility(View.VISIBLE);
            contactBookTipLetter.removeCallbacks(hideTip);
            // Removing the earlier post restarts the 800 ms timer, so the tip stays up while the
            // user keeps sliding.
            contactBookTipLetter.postDelayed(hideTip, 800);
            // Scrolls to the first row with that letter; if no shown member has it, nothing moves.
            for (int i = 0; i < shown.size(); i++) {
                if (shown.get(i).letter.equals(index)) {
                    ((LinearLayoutManager) contactBookRv.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Checking the project button fires the checked-change handler, which starts the first
        // load.
        groupChatMsgRb.setChecked(true);
    }

    @OnCheckedChanged({R.id.group_project_rb, R.id.group_company_rb})
    public void OnCheckedChangeListener(CompoundButton button, boolean checked) {
        // Switching buttons also reports the one turned off; only the newly checked button loads.
        if (checked) {
            load(button.getId() == R.id.group_project_rb);
        }
    }

    private void load(boolean project) {
        // Example: tap project then company, giving seq 1 and 2; when answer 1 arrives, request is
        // 2, so it is ignored.
        int seq = ++request;
        members.clear();
        // Empties the screen at once so the previous tab's members don't show while loading.
        filter();
        contactBookLoadRl.setVisibility(View.VISIBLE);
        AppHttpCallBack callBack = new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                // A stale answer returns before touching the loading cover, which belongs to the
                // newer load.
                if (seq != request || isDestroyed()) return;
                contactBookLoadRl.setVisibility(View.GONE);
                JSONObject answer = JSON.parseObject(String.valueOf(json));
                // The list is used only when code is 0 and success is true; otherwise the server's
                // msg is shown and the list stays empty.
                if (answer.getIntValue("code") != 0 || !answer.getBooleanValue("success")) {
                    toast(answer.getString("msg"));
                    return;
                }
                JSONObject data = answer.getJSONObject("data");
                JSONArray records = data == null ? null : data.getJSONArray("records");
                for (int i = 0; records != null && i < records.size(); i++) {
                    members.add(new Member(records.getJSONObject(i)));
                }
                // Same letter: by pinyin; "#" goes after every letter; otherwise alphabetical, so
                // "#", "B", "A" sorts to A, B, #.
                members.sort((a, b) -> a.letter.equals(b.letter) ? a.pinyin.compareTo(b.pinyin)
                        : a.letter.equals("#") ? 1 : b.letter.equals("#") ? -1 : a.letter.compareTo(b.letter));
                filter();
            }

            @Override
            public void onError(int code, String msg) {
                if (seq != request || isDestroyed()) return;
                contactBookLoadRl.setVisibility(View.GONE);
                toast(msg);
            }
        };
        if (project) {
            HttpApi.qryAllChatList(this, callBack);
        } else {
            HttpApi.qryCompanyList(this, callBack);
        }
    }

    private void filter() {
        // An empty box keeps every member, since contains("") is true.
        String text = contactBookFilter.getText().toString().trim();
        shown.clear();
        for (Member member : members) {
            if (member.name.contains(text)) shown.add(member);
        }
        adapter.notifyDataSetChanged();
    }

    private void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    static String toPinyin(String name) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            String[] pinyin = null;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination ignored) {
            }
            // A character with no pinyin reading, such as a digit or Latin letter, is kept
            // upper-cased; for several readings the first is used.
            sb.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(Character.toUpperCase(c)));
        }
        return sb.toString();
    }

    public void back(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending hide so it won't touch the view after destroy.
        contactBookTipLetter.removeCallbacks(hideTip);
        super.onDestroy();
    }
}
