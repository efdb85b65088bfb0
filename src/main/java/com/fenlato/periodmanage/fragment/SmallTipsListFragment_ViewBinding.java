/*
 * Fills SmallTipsListFragment.tipsList from the layout and clears it on unbind; a second unbind
 * throws.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.periodmanage.R;

public class SmallTipsListFragment_ViewBinding implements Unbinder {
  private SmallTipsListFragment target;

  public SmallTipsListFragment_ViewBinding(SmallTipsListFragment target, View source) {
    this.target = target;

    target.tipsList = Utils.findRequiredViewAsType(source, R.id.tipsList, "field 'tipsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A local copy is kept so the fragment field can still be nulled after this.target is cleared.
    SmallTipsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipsList = null;
  }
}
