/*
 * Shows a small untitled popup list of three operation labels near a vertical position given by
 * the caller, and reports the tapped label to a listener. Callers use the nested Builder:
 * setBundle stores the positions as arguments and setOnItemClickListener stores the callback.
 * create swaps any fragment under the same tag for a new one, and show commits that transaction.
 * onCreateView reads the arguments and fills the list. onStart sizes the window to a third of the
 * screen width and pins it to the top, then, once its height is known, moves it below or above the
 * anchor.
 */
package com.cyteria.bmark.groupchat.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyteria.bmark.groupchat.R;
import com.cyteria.lib_core.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class StickyDialogFragment extends DialogFragment {
    private View dialogView;
    private List<String> authorOperate = new ArrayList<>();
    private ListView lv;

    private StickyOnItemClickListener stickyOnItemClickListener = null;

    /**
     * -1 means "not supplied"; onStart repositions the dialog only when all three values were
     * given.
     */
    private int viewHeight = -1;
    private int viewTopHeight = -1;
    private int locationY = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Each key is read only if present, so a missing key leaves its field at -1.
        if (getArguments().containsKey("view_height")){
            viewHeight = getArguments().getInt("view_height");
        }

        if (getArguments().containsKey("view_top_height")){
            viewTopHeight = getArguments().getInt("view_top_height");
        }

        if (getArguments().containsKey("location_y")){
            locationY = getArguments().getInt("location_y");
        }

        dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_sticky,null);

        initData();
        initView(dialogView);

        // 去除对话框的顶部文字
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialogView;
    }

    @Override
    public void onStart() {
        super.onStart();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        final Window window = getDialog().getWindow();
        final WindowManager.LayoutParams mParams = window.getAttributes();
        // A dim amount of 0 leaves the screen behind the popup undimmed.
        mParams.dimAmount = 0.f;
        window.setBackgroundDrawableResource(R.color.window_background);
        // Width is a third of the screen width; the height is kept from the current attributes.
        window.setLayout(dm.widthPixels / 3,mParams.height);
        // With top gravity, mParams.y acts as a downward offset from the top, which the posted
        // task below sets.
        window.setGravity(Gravity.TOP);

        // Posted so it runs after layout, when getHeight returns the dialog's real height instead
        // of 0.
        dialogView.post(new Runnable() {
            @Override
            public void run() {
                int dialogHeight = dialogView.getHeight();

                if (viewHeight != -1 && viewTopHeight != -1 && locationY != -1){

                    int stickDp = DensityUtils.dip2px(getActivity(),50.0F);
                    // Example: viewHeight 1800, viewTopHeight 200, locationY 600 and stickDp 150
                    // px leave 1800-200-600-150 = 850 px below. A 400 px dialog fits, so y =
                    // 200+600+150 = 950. A 900 px dialog does not, so y = 200+600-900+150 = 50,
                    // which places it above.
                    if ((viewHeight - viewTopHeight - locationY  - stickDp ) > dialogHeight){
                        mParams.y = viewTopHeight + locationY + stickDp;
                    }else {
                        mParams.y = viewTopHeight + locationY - dialogHeight + stickDp;
                    }
                    // Attributes are reapplied only after y changes; without all three arguments
                    // the dialog stays at the top.
                    window.setAttributes(mParams);
                }
            }
        });
    }

    private void initData() {
        // These labels are both shown in the list and passed to the listener, and their order
        // fixes their list positions.
        authorOperate.add("移除");
        authorOperate.add("置顶");
        authorOperate.add("取消置顶");
    }

    private void initView(View rootView) {
        lv = rootView.findViewById(R.id.dialog_sticky_lv);

        // The adapter shows authorOperate itself, so a clicked position indexes that list
        // directly.
        lv.setAdapter(new ArrayAdapter(getActivity(), R.layout.item_dialog_sticky, R.id.item_dialog_sticky_tv, authorOperate));

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Without a listener a tap does nothing and the dialog stays open.
                if (stickyOnItemClickListener != null){
                    String item = authorOperate.get(i);
                    stickyOnItemClickListener.onItemClick(item);
                    getDialog().dismiss();
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (stickyOnItemClickListener != null) {
            stickyOnItemClickListener.onDismiss(dialog);
        }
    }

    public static class Builder {
        private String fragmentTag;
        private FragmentTransaction transaction;
        private StickyDialogFragment fragment;
        private Bundle args = new Bundle();
        /**
         * The listener is copied to the fragment inside create, so it must be set before create to
         * take effect.
         */
        private StickyOnItemClickListener stickyOnItemClickListener;

        public Builder setStickyOperate(){

            return this;
        }

        public Builder setOnItemClickListener(StickyOnItemClickListener stickyOnItemClickListener){
            this.stickyOnItemClickListener = stickyOnItemClickListener;
            return this;
        }

        public Builder setBundle(int view_height, int view_top_height, int location_y){
            args.putInt("view_height",view_height);
            args.putInt("view_top_height",view_top_height);
            args.putInt("location_y",location_y);
            return this;

        }

        public Builder create(FragmentManager fm, String fragmentTag) {
            this.fragmentTag = fragmentTag;
            // A fragment already shown under this tag is removed in the same transaction, so only
            // one popup exists per tag.
            fragment = (StickyDialogFragment) fm.findFragmentByTag(fragmentTag);
            transaction = fm.beginTransaction();
            if(fragment != null){
                transaction.remove(fragment);
            }
            // A new fragment is always built, even when an old one was found, so it gets fresh
            // arguments and the current listener.
            fragment = new StickyDialogFragment();
            fragment.setArguments(args);
            fragment.setStickyOnitemClickListener(this.stickyOnItemClickListener);
            return this;
        }

        public void show() {
            // show needs create to have run first to set transaction and fragment;
            // commitAllowingStateLoss lets it commit even after the activity's state is saved.
            transaction. add(fragment, fragmentTag).show(fragment).commitAllowingStateLoss();
        }

    }

    public void setStickyOnitemClickListener(StickyOnItemClickListener stickyOnItemClickListener) {
        this.stickyOnItemClickListener = stickyOnItemClickListener;
    }

    /**
     * Receives the chosen operation label and every dismissal of the dialog.
     */
    public interface StickyOnItemClickListener{
        void onItemClick(String stickyOperate);

        void onDismiss(DialogInterface dialog);
    }
}
