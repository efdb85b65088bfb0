/*
 * Binds TipsDetailFragment's four view fields to views found under source. It sets a debouncing
 * click listener on the back view that calls onViewClicked. unbind later clears those fields and
 * the listener, and it may run only once per binding.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.periodmanage.R;

public class TipsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private TipsDetailFragment target;

  /**
   * The back view is kept so that unbind can remove its listener.
   */
  private View view2131296390;

  public TipsDetailFragment_ViewBinding(final TipsDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the string names the
    // member in that error.
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adView'", FrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.parLayout = Utils.findRequiredViewAsType(source, R.id.parLayout, "field 'parLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TipsDetailFragment target = this.target;
    // A second call fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.banner = null;
    target.title = null;
    target.parLayout = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
  }
}
