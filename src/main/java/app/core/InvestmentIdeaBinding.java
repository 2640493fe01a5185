/*
 * Data-binding base class for a screen that holds final references to its app bar, cards, scroll
 * container, progress bar, tabs and gesture-aware web view. Each reference is handed in once
 * through the constructor, so a generated subclass must supply every view before any is read.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.jaldavik.sdepot.feature.investment_idea.implementation.GestureAwareWebView;

public abstract class InvestmentIdeaBinding extends ViewDataBinding {

  public final AppBarLayout appBar;
  public final CoordinatorLayout coordinator;
  public final FrameLayout container;

  public final CardView cardTop;
  public final CardView cardBottom;

  public final Space spacer;
  public final FrameLayout frame;
  public final LinearLayout content;
  public final NestedScrollView scroll;
  public final ConstraintLayout root;
  public final ProgressBar progress;
  public final TabLayout tabs;
  public final GestureAwareWebView webView;

  public InvestmentIdeaBinding(
      Object dataBindingComponent,
      View view,
      AppBarLayout appBar,
      CoordinatorLayout coordinator,
      FrameLayout container,
      CardView topCard,
      CardView bottomCard,
      Space spacer,
      FrameLayout frame,
      LinearLayout content,
      NestedScrollView scroll,
      ConstraintLayout root,
      ProgressBar progress,
      TabLayout tabs,
      GestureAwareWebView webView) {

    // The 0 is the local field count given to ViewDataBinding, so this binding observes no data
    // fields of its own.
    super(dataBindingComponent, view, 0);

    this.appBar = appBar;
    this.coordinator = coordinator;
    this.container = container;

    // The constructor's topCard and bottomCard arguments fill cardTop and cardBottom, so keep the
    // argument order in step with generated callers.
    this.cardTop = topCard;
    this.cardBottom = bottomCard;

    this.spacer = spacer;
    this.frame = frame;
    this.content = content;
    this.scroll = scroll;
    this.root = root;
    this.progress = progress;
    this.tabs = tabs;
    this.webView = webView;
  }
}
