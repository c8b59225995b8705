/*
 * Shows a MenuBuilder as a list. createMenuView inflates an ExpandedMenuView once and binds it to
 * a lazily created ChoiceListAdapter, and item clicks go back to the menu through
 * performItemAction. A submenu opens in an AlertDialog whose own ListMenuPresenter reports to a
 * MenuDialogHolder, and the outer callback is told of the opening. View hierarchy state is saved
 * and restored under the key "android:menu:list".
 */
package unnamed;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

import np.NPFog;

public final class ListMenuPresenter implements SavedStateMenuView, AdapterView.OnItemClickListener {

  public ListMenuPresenter(Context context) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
  }

  /**
   * The adapter is created once and shared with createMenuView, so both paths see the same
   * instance.
   */
  public final ChoiceListAdapter getAdapter() {
    if (this.adapter == null) {
      this.adapter = new ChoiceListAdapter(this);
    }
    return this.adapter;
  }

  /**
   * The flag is ignored; this only refreshes the adapter if one exists.
   */
  @Override
  public final void setExpanded(boolean z) {
    ChoiceListAdapter adapter = this.adapter;
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Forwards both arguments to the callback's onCloseMenu; with no callback set, nothing happens.
   */
  @Override
  public final void initForMenu(MenuBuilder menuBuilder, boolean z) {
    MenuPresenter.Callback menuPresenterCallback = this.callback;
    if (menuPresenterCallback != null) {
      menuPresenterCallback.onCloseMenu(menuBuilder, z);
    }
  }

  @Override
  public final boolean onSubMenuSelected(MenuItemRef subMenuBuilder) {
    // A submenu with no visible items returns false and opens no dialog.
    if (!subMenuBuilder.hasVisibleItems()) {
      return false;
    }

    MenuDialogHolder menuDialogHelper = new MenuDialogHolder();
    menuDialogHelper.subMenu = subMenuBuilder;

    AlertDialog.Builder builder = new AlertDialog.Builder(subMenuBuilder.context);
    // The nested presenter takes the builder's context and becomes the submenu's callback. It
    // reports through the holder, which is also the dialog's click and dismiss listener.
    ListMenuPresenter listMenuPresenter = new ListMenuPresenter(builder.getContext());
    menuDialogHelper.presenter = listMenuPresenter;
    listMenuPresenter.callback = menuDialogHelper;
    subMenuBuilder.setCallback(listMenuPresenter);

    ChoiceListAdapter adapter = menuDialogHelper.presenter.getAdapter();
    AlertParams params = builder.params;
    params.adapter = adapter;
    params.clickListener = menuDialogHelper;

    View view = subMenuBuilder.headerView;
    // A header view, when set, replaces the title and icon.
    if (view != null) {
      params.customView = view;
    } else {
      params.title = subMenuBuilder.headerTitle;
      params.icon = subMenuBuilder.headerIcon;
    }

    params.dismissListener = menuDialogHelper;
    AppCompatDialog create = builder.create();
    menuDialogHelper.dialog = create;
    create.setOnDismissListener(menuDialogHelper);

    WindowManager.LayoutParams attributes = menuDialogHelper.dialog.getWindow().getAttributes();
    // Window type 1003 is an attached application dialog and flag 131072 is FLAG_ALT_FOCUSABLE_IM;
    // both are applied before the dialog is shown.
    attributes.type = 1003;
    attributes.flags |= 131072;
    menuDialogHelper.dialog.show();

    // The outer callback is told only after the dialog is showing.
    MenuPresenter.Callback menuPresenterCallback = this.callback;
    if (menuPresenterCallback != null) {
      menuPresenterCallback.onOpenSubMenu(subMenuBuilder);
    }
    return true;
  }

  @Override
  public final boolean isAttached() {
    return false;
  }

  /**
   * Inflated without attaching to viewGroup, and only on the first call; later calls return the
   * same view.
   */
  public final MenuPanelView createMenuView(ViewGroup viewGroup) {
    if (this.menuView == null) {
      ExpandedMenuView expandedMenuView =
          (ExpandedMenuView) this.inflater.inflate(NPFog.d(2092698747), viewGroup, false);
      this.menuView = expandedMenuView;
      if (this.adapter == null) {
        this.adapter = new ChoiceListAdapter(this);
      }
      expandedMenuView.setAdapter(this.adapter);
      this.menuView.setOnItemClickListener(this);
    }
    return this.menuView;
  }

  @Override
  public final boolean collapseItem(MenuItem2 menuItem) {
    return false;
  }

  @Override
  public final int getId() {
    return 0;
  }

  @Override
  public final void restoreState(Parcelable parcelable) {
    // Expects the Bundle produced by saveState and applies its saved sparse array to the already
    // created menuView.
    SparseArray sparseParcelableArray = ((Bundle) parcelable).getSparseParcelableArray("android:menu:list");
    if (sparseParcelableArray != null) {
      this.menuView.restoreHierarchyState(sparseParcelableArray);
    }
  }

  @Override
  public final void setCallback(MenuPresenter.Callback menuPresenterCallback) {
    this.callback = menuPresenterCallback;
  }

  @Override
  public final boolean expandItem(MenuItem2 menuItem) {
    return false;
  }

  @Override
  public final void initContext(Context context, MenuBuilder menuBuilder) {
    // The context is replaced only when one was already set, and the inflater is created only if
    // none exists; the menu is always stored and the adapter refreshed.
    if (this.context != null) {
      this.context = context;
      if (this.inflater == null) {
        this.inflater = LayoutInflater.from(context);
      }
    }
    this.menu = menuBuilder;
    ChoiceListAdapter adapter = this.adapter;
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public final Parcelable saveState() {
    // Returns null until createMenuView has run, so nothing is saved for an uninflated list.
    if (this.menuView == null) {
      return null;
    }
    Bundle bundle = new Bundle();
    SparseArray<Parcelable> sparseArray = new SparseArray<>();
    ExpandedMenuView expandedMenuView = this.menuView;
    if (expandedMenuView != null) {
      expandedMenuView.saveHierarchyState(sparseArray);
    }
    bundle.putSparseParcelableArray("android:menu:list", sparseArray);
    return bundle;
  }

  @Override
  public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
    // The clicked position is mapped to a menu item through the adapter, and the action runs with
    // this presenter and flags 0.
    this.menu.performItemAction(this.adapter.getItem(i), this, 0);
  }

  public MenuBuilder menu;
  public ChoiceListAdapter adapter;
  public Context context;
  public MenuPresenter.Callback callback;
  public LayoutInflater inflater;
  public ExpandedMenuView menuView;
}
