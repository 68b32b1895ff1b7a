/*
 * Abstract data binding for the `fragment_menu` layout that holds final references to its views.
 * Each menu entry (live, movies, series, on demand, settings, exit) has a `LinearLayout` row with
 * an icon and a label; the layout also has a logo, an account text, two guidelines and `view6`. A
 * subclass finds the views and passes them to the constructor, which stores each once. The
 * `inflate` overloads go through `ViewDataBinding.inflateInternal` and cast the result.
 */
package com.rensavel.premium.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.premiummapps.igspeed.R;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  /**
   * Text view with the id `account_valid`, positioned within the menu layout.
   */
  public final TextView accountValid;

  /**
   * Layout guidelines; they are kept as fields but nothing in this class reads them.
   */
  public final Guideline guideline4;

  public final Guideline guideline5;

  public final ImageView iconExit;

  public final ImageView iconLive;

  public final ImageView iconMovies;

  public final ImageView iconOndemand;

  public final ImageView iconSeries;

  public final ImageView iconSettings;

  /**
   * Clickable row containers, one per menu entry, each wrapping the matching `icon*` and `text*`
   * views.
   */
  public final LinearLayout lilExit;

  public final LinearLayout lilLive;

  public final LinearLayout lilMovies;

  public final LinearLayout lilOndemand;

  public final LinearLayout lilSeries;

  public final LinearLayout lilSettings;

  /**
   * Logo image at the top of the menu; it is the first id-mapped view in the implementation class.
   */
  public final ImageView logoImageView;

  public final TextView textExit;

  public final TextView textLive;

  public final TextView textMovies;

  public final TextView textOndemand;

  public final TextView textSeries;

  public final TextView textSettings;

  /**
   * Plain `View` with the id `view6`, typed only as `View`.
   */
  public final View view6;

  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountValid, Guideline guideline4, Guideline guideline5, ImageView iconExit,
      ImageView iconLive, ImageView iconMovies, ImageView iconOndemand, ImageView iconSeries,
      ImageView iconSettings, LinearLayout lilExit, LinearLayout lilLive, LinearLayout lilMovies,
      LinearLayout lilOndemand, LinearLayout lilSeries, LinearLayout lilSettings,
      ImageView logoImageView, TextView textExit, TextView textLive, TextView textMovies,
      TextView textOndemand, TextView textSeries, TextView textSettings, View view6) {
    // `_localFieldCount` is the number of observable fields the binding tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountValid = accountValid;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.iconExit = iconExit;
    this.iconLive = iconLive;
    this.iconMovies = iconMovies;
    this.iconOndemand = iconOndemand;
    this.iconSeries = iconSeries;
    this.iconSettings = iconSettings;
    this.lilExit = lilExit;
    this.lilLive = lilLive;
    this.lilMovies = lilMovies;
    this.lilOndemand = lilOndemand;
    this.lilSeries = lilSeries;
    this.lilSettings = lilSettings;
    this.logoImageView = logoImageView;
    this.textExit = textExit;
    this.textLive = textLive;
    this.textMovies = textMovies;
    this.textOndemand = textOndemand;
    this.textSeries = textSeries;
    this.textSettings = textSettings;
    this.view6 = view6;
  }

  /**
   * Delegates to the four-argument overload with the component from DataBindingUtil.getDefaultComponent().
   */
  public static FragmentMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that accepts the binding component as a plain `Object`; the three-argument
   * overload calls it with the default component.
   */
  @Deprecated
  public static FragmentMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast holds because the mapper returns a `FragmentMenuBindingImpl` for this layout when
    // the root tag is "layout/fragment_menu_0", and that tag mismatch throws instead.
    return (FragmentMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, bindingComponent);
  }
}
