/*
 * Wires LiveActivity's layout into its fields and listeners. The constructor looks up each
 * required view in the source hierarchy, casts it and assigns it to the activity, and attaches
 * item-click, long-click and click listeners that forward to activity methods. The four views that
 * carry listeners are also kept in this binding's own fields so that unbind can detach those
 * listeners later. unbind clears every assigned field and listener and drops the activity
 * reference, and it can succeed only once.
 */
package com.rensavel.premium.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.premiummapps.igspeed.R;

public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private LiveActivity target;

  /**
   * Kept only so unbind can remove the channel list's item and long-click listeners.
   */
  private View channelsView;

  private View packagesView;

  private View selectTracksView;

  private View searchButton;

  /**
   * Must run on the UI thread. A missing or wrongly typed view makes the Utils lookup fail at
   * once, and the quoted description names the field and methods in that error.
   */
  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target, View source) {
    this.target = target;

    View view;
    // The channel list is looked up once and reused as the bound field and as the host of both a
    // tap handler and a long-press handler.
    view = Utils.findRequiredView(source, R.id.rv_channels, "field 'channelsRV', method 'onChannelItemClick', and method 'onLongChannelItemClick'");
    target.channelsRV = Utils.castView(view, R.id.rv_channels, "field 'channelsRV'", ListView.class);
    channelsView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new ChannelItemClickListener(this, target));
    ((AdapterView<?>) view).setOnItemLongClickListener(new ChannelItemLongClickListener(this, target));
    // Views without listeners are only assigned, so unbind has nothing to undo for them beyond
    // nulling the field.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", ConstraintLayout.class);
    target.toolsLayout = Utils.findRequiredViewAsType(source, R.id.tools_layout, "field 'toolsLayout'", ConstraintLayout.class);
    target.mChannelNumber = Utils.findRequiredViewAsType(source, R.id.channelNumber, "field 'mChannelNumber'", TextView.class);
    target.mChannelName = Utils.findRequiredViewAsType(source, R.id.channelName, "field 'mChannelName'", TextView.class);
    target.mChannelGroup = Utils.findRequiredViewAsType(source, R.id.channelGroup, "field 'mChannelGroup'", TextView.class);
    target.mChannelImage = Utils.findRequiredViewAsType(source, R.id.iv_channel_image, "field 'mChannelImage'", ImageView.class);
    target.channelDetailsLayout = Utils.findRequiredViewAsType(source, R.id.channel_details_layout, "field 'channelDetailsLayout'", ConstraintLayout.class);
    target.search_key = Utils.findRequiredViewAsType(source, R.id.input_key, "field 'search_key'", TextView.class);
    target.epgStart = Utils.findRequiredViewAsType(source, R.id.epg_start, "field 'epgStart'", TextView.class);
    target.epgEnd = Utils.findRequiredViewAsType(source, R.id.epg_end, "field 'epgEnd'", TextView.class);
    target.epgTitle = Utils.findRequiredViewAsType(source, R.id.egp_title, "field 'epgTitle'", TextView.class);
    target.epgDescription = Utils.findRequiredViewAsType(source, R.id.egp_description, "field 'epgDescription'", TextView.class);
    // The package list follows the same pattern as the channel list: a tap goes to
    // PackageItemClickListener and a long press goes to CategoryItemLongClickListener.
    view = Utils.findRequiredView(source, R.id.rv_packages, "field 'packagesRV', method 'onPackageItemClick', and method 'onLongCategoryItemClick'");
    target.packagesRV = Utils.castView(view, R.id.rv_packages, "field 'packagesRV'", ListView.class);
    packagesView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new PackageItemClickListener(this, target));
    ((AdapterView<?>) view).setOnItemLongClickListener(new CategoryItemLongClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.track_selector, "field 'selectTracksButton' and method 'setSelectTracksButtonClick'");
    target.selectTracksButton = Utils.castView(view, R.id.track_selector, "field 'selectTracksButton'", Button.class);
    selectTracksView = view;
    view.setOnClickListener(new LiveSelectTracksClickListener(this, target));
    // The search button has no activity field and only gets a listener, so the view is kept here
    // just so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onSearchButtonClick'");
    searchButton = view;
    view.setOnClickListener(new LiveSearchClickListener(this, target));
  }

  @Override
  public void unbind() {
    LiveActivity target = this.target;
    // Guards against double unbinding. The first call nulls target, so a second call throws here
    // before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be released even while the
    // activity object is still referenced.
    target.channelsRV = null;
    target.playerView = null;
    target.menuLayout = null;
    target.toolsLayout = null;
    target.mChannelNumber = null;
    target.mChannelName = null;
    target.mChannelGroup = null;
    target.mChannelImage = null;
    target.channelDetailsLayout = null;
    target.search_key = null;
    target.epgStart = null;
    target.epgEnd = null;
    target.epgTitle = null;
    target.epgDescription = null;
    target.packagesRV = null;
    target.selectTracksButton = null;

    ((AdapterView<?>) channelsView).setOnItemClickListener(null);
    ((AdapterView<?>) channelsView).setOnItemLongClickListener(null);
    channelsView = null;
    ((AdapterView<?>) packagesView).setOnItemClickListener(null);
    ((AdapterView<?>) packagesView).setOnItemLongClickListener(null);
    packagesView = null;
    // Each listener is removed before its view reference is dropped, so no view is left holding a
    // listener that still points at the activity.
    selectTracksView.setOnClickListener(null);
    selectTracksView = null;
    searchButton.setOnClickListener(null);
    searchButton = null;
  }
}
