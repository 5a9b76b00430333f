/*
 * Holds an included result-count binding used as the toolbar, an InfoView and a RecyclerView, plus
 * a HomeRecommendBlogAllViewModel slot. The constructor forwards the binding basics to
 * ViewDataBinding and stores the three references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.home.HomeRecommendBlogAllViewModel;

public abstract class RecommendBlogAllBinding extends ViewDataBinding {
  /**
   * A nested binding, so the toolbar's own views are reached through its fields.
   */
  public final ResultCountBinding toolbar;

  public final InfoView infoView;

  public final RecyclerView recyclerView;

  protected HomeRecommendBlogAllViewModel mViewModel;

  protected RecommendBlogAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ResultCountBinding toolbar, InfoView infoView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.infoView = infoView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(HomeRecommendBlogAllViewModel vm);

    /**
     * Returns the field as stored; this class never writes it.
     */
    public HomeRecommendBlogAllViewModel getViewModel() {
        return mViewModel;
    }
}
