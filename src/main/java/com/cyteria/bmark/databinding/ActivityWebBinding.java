/*
 * Holds the web layout's views for code to use: the BridgeWebView, a progress bar and loading
 * text, a frame, and a no-network panel with a refresh button. The subclass finds each view and
 * hands it to the constructor; this class only keeps them as final fields.
 */
package com.cyteria.bmark.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final FrameLayout fm;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final BridgeWebView webview;

  /**
   * Arguments follow the alphabetical order of the field names, not the order of the views in the
   * layout.
   */
  protected ActivityWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnRefresh, FrameLayout fm, LinearLayout llNoNet, ProgressBar progressBar, TextView tvLoading, BridgeWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.fm = fm;
    this.llNoNet = llNoNet;
    this.progressBar = progressBar;
    this.tvLoading = tvLoading;
    this.webview = webview;
  }
}
