/*
 * Builds, normalizes, stores and applies the user's layout of a top bar, a bottom bar and a
 * browser grid menu, each described by a CustomizationConfig: an ordered action list plus a hidden
 * set. The load methods read comma-separated strings from DataStorePreferenceManager through
 * loadOrderAndHidden. They fall back to defaults when isConfigReady is false or no order was
 * saved, then pass the result through a normalizer that pins some actions and limits visible
 * counts. The render methods, gated by the menuCustomization flag, apply a loaded config to a
 * container, and saveOrder writes the strings back.
 */
package unnamed;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import unnamed.FeatureFlags;

import android.app.UiModeManager;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torlelio.nextui.elements.Button;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.BaseApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class QuickSearchBars {

  // 顶部
  public static void renderTopBar(ViewGroup container, Function1 handler) {
    // container.getClass() makes a null container fail with NullPointerException before any other
    // work.
    container.getClass();
    // With the menuCustomization flag off, the method returns without touching the container, so
    // the layout stays as it is.
    if (((Boolean) FeatureFlags.get(BrowserFeatureFlags.menuCustomization)).booleanValue()) {
      // loadTopBarConfig may clear every quick-search preference as a side effect when
      // isConfigReady is false.
      CustomizationConfig allowedOrder = loadTopBarConfig();

      // 被隐藏的动作
      Set currentHidden = allowedOrder.hidden;
      // 布局中已存在、可被管理的 view
      ArrayList topActions = getAvailableTopActions();
      // Only actions that declare a viewId and whose view exists in the container get paired.
      // Every other visible action later gets a generated button.
      ArrayList actionViews = new ArrayList();
      for (Object item : topActions) {
        TopAction action = (TopAction) item;
        Number viewId = action.viewId;
        if (viewId != null) {
          View view = container.findViewById(viewId.intValue());
          if (view != null) {
            actionViews.add(new kotlin.Pair(action, view));
          }
        }
      }
      // A static view keyed by its action; an action absent from this map has no view in the
      // layout.
      Map viewIds = kotlin.collections.MapsKt.toMap(actionViews);

      // 全部移除已经添加动态view
      for (int index = container.getChildCount() - 1; -1 < index; index--) {
        View child = container.getChildAt(index);
        if (child.getTag(R.id.bottom_bar_dynamic_action) != null) {
          container.removeViewAt(index);
        }
      }

      // 根据存储的顺序显示
      ArrayList visibleOrder = new ArrayList();
      // Keeps the saved order and skips hidden actions. For example, order [A, B, C] with hidden
      // {B} gives [A, C].
      for (Object item : (Iterable) allowedOrder.order) {
        if (!currentHidden.contains((TopAction) item)) {
          visibleOrder.add(item);
        }
      }
      for (Object item : visibleOrder) {
        TopAction action = (TopAction) item;
        View buttonView = (View) viewIds.get(action);
        // No static view exists, so a wrapper is built. It is tagged with the action name so the
        // next render's removal pass finds and removes it.
        if (buttonView == null) {
          FrameLayout wrapper = new FrameLayout(container.getContext());
          wrapper.setTag(R.id.bottom_bar_dynamic_action, action.name());
          // Width 0 with weight 1 makes generated wrappers share the free space evenly along a
          // horizontal LinearLayout; -2 is WRAP_CONTENT for the height.
          wrapper.setLayoutParams(
              new LinearLayout.LayoutParams(0, -2, 1.0F));

          Button button =
              new Button(
                  Objects.requireNonNull(wrapper.getContext()
                  ),
                  null,
                  R.attr.materialIconButtonStyle);
          button.setIconResource(action.iconRes);
          button.setContentDescription(button.getContext().getString(action.titleRes));
          button.setTooltipText(button.getContentDescription());
          // A tint of color 0, fully transparent, removes the visible background fill of the icon
          // button.
          button.setBackgroundTintList(ColorStateList.valueOf(0));
          // Wrap-content in both directions, centred in the wrapper, because 17 is Gravity.CENTER.
          FrameLayout.LayoutParams params =
              new FrameLayout.LayoutParams(-2, -2, 17);
          button.setLayoutParams(params);
          // ClickHandler3 gets the action and the caller's handler; the top bar passes 2 here
          // where the bottom bar passes 3.
          button.setOnClickListener(new ClickHandler3(action, handler, (byte) 2));
          wrapper.addView(button);
          buttonView = wrapper;
        }
        // Removing and then re-adding moves each visible view, static or generated, to the end.
        // After the loop they sit in saved order, behind any children this loop did not touch.
        container.removeView(buttonView);
        container.addView(buttonView);
      }

      // 静态按钮：记录原始可见性，隐藏项设为 GONE
      for (Map.Entry entry : (Set<Map.Entry>) viewIds.entrySet()) {
        TopAction action = (TopAction) entry.getKey();
        View buttonContainer = (View) entry.getValue();
        // The first render caches each static view's original visibility in a tag. Later renders
        // restore that cached value for unhidden actions instead of the GONE a previous render may
        // have left.
        Object cachedVisibility = buttonContainer.getTag(R.id.bottom_bar_base_visibility);
        Integer visibility = cachedVisibility instanceof Integer ? (Integer) cachedVisibility : null;
        int visibilityValue;
        if (visibility != null) {
          visibilityValue = visibility.intValue();
        } else {
          visibilityValue = buttonContainer.getVisibility();
          buttonContainer.setTag(R.id.bottom_bar_base_visibility, Integer.valueOf(visibilityValue));
        }
        int finalVisibility = currentHidden.contains(action) ? 8 : visibilityValue;
        buttonContainer.setVisibility(finalVisibility);
      }
    }
  }

  // 底部
  public static void renderBottomBar(ViewGroup container, Function1 handler) {
    // Follows renderTopBar step for step over BottomAction. It differs only in using
    // loadBottomBarConfig and passing code 3 to ClickHandler3.
    container.getClass();
    if (((Boolean) FeatureFlags.get(BrowserFeatureFlags.menuCustomization)).booleanValue()) {
      // 获取当前的底部栏配置，返回 CustomizationConfig，包含排序和可见性
      CustomizationConfig config = loadBottomBarConfig();
      // 获取隐藏(不被显示)的列表
      Set hiddenItems = config.hidden;

      // 映射每个 BottomAction 到对应的 View（如果存在）
      EnumEntries entries = BottomAction.getEntries();
      ArrayList actionViews = new ArrayList();
      java.util.Iterator entryIterator = entries.iterator();
      while (entryIterator.hasNext()) {
        BottomAction action = (BottomAction) entryIterator.next();
        // 获取动作对应的 View ID
        Number viewId = action.viewId;
        if (viewId != null) {
          // 从容器中查找视图
          View view = container.findViewById(viewId.intValue());
          if (view != null) {
            actionViews.add(new kotlin.Pair(action, view));
          }
        }
      }
      Map viewMap = kotlin.collections.MapsKt.toMap(actionViews);

      // 由于当前底栏，是静态布局，因此需要检测并移除已经动态托管的按钮视图
      // 因为可以隐藏系统自带的图标，因此需要手动托管隐藏/添加图标
      for (int index = container.getChildCount() - 1; -1 < index; index--) {
        View child = container.getChildAt(index);
        // 设置过该 tag 的是动态添加的按钮
        if (child.getTag(R.id.bottom_bar_dynamic_action) != null) {
          container.removeViewAt(index);
        }
      }

      // 根据可以的配置和顺序添加容器
      ArrayList actionlist = new ArrayList();
      for (Object it : (Iterable) config.order) {
        if (!hiddenItems.contains((BottomAction) it)) {
          actionlist.add(it);
        }
      }

      // Same ordering trick as the top bar: each visible view is moved to the end in turn, so the
      // saved order wins over the inflated order.
      for (Object item : actionlist) {
        BottomAction action = (BottomAction) item;
        View itemView = (View) viewMap.get(action);

        // 创建添加对应的按钮
        if (itemView == null) {
          FrameLayout wrapper = new FrameLayout(container.getContext());
          wrapper.setTag(R.id.bottom_bar_dynamic_action, action.name());
          wrapper.setLayoutParams(
              new LinearLayout.LayoutParams(0, -2, 1.0F));

          Button button =
              new Button(
                  Objects.requireNonNull(wrapper.getContext()),
                  null,
                  R.attr.materialIconButtonStyle);
          button.setIconResource(action.iconRes);
          button.setContentDescription(button.getContext().getString(action.titleRes));
          button.setTooltipText(button.getContentDescription());
          button.setBackgroundTintList(ColorStateList.valueOf(0));

          FrameLayout.LayoutParams buttonLayoutParams =
              new FrameLayout.LayoutParams(-2, -2, 17);
          button.setLayoutParams(buttonLayoutParams);
          // The click listener captures the action and handler, so generated buttons report their
          // own BottomAction.
          button.setOnClickListener(new ClickHandler3(action, handler, (byte) 3));

          wrapper.addView(button);
          itemView = wrapper;
        }

        // removeView on a view that is not a child does nothing, so new wrappers and existing
        // static views both go through the same re-append.
        container.removeView(itemView);
        container.addView(itemView);
      }

      // 静态按钮：记录原始可见性，隐藏项设为 GONE
      for (Map.Entry entry : (Set<Map.Entry>) viewMap.entrySet()) {
        BottomAction action = (BottomAction) entry.getKey();
        View buttonView = (View) entry.getValue();
        // Uses the same cached base-visibility tag as renderTopBar, so a view shared by both bars
        // would share one cached value.
        Object cachedVisibility = buttonView.getTag(R.id.bottom_bar_base_visibility);
        Integer visibility = cachedVisibility instanceof Integer ? (Integer) cachedVisibility : null;
        int visibilityValue;
        if (visibility != null) {
          visibilityValue = visibility.intValue();
        } else {
          visibilityValue = buttonView.getVisibility();
          buttonView.setTag(R.id.bottom_bar_base_visibility, Integer.valueOf(visibilityValue));
        }
        int finalVisibility = hiddenItems.contains(action) ? 8 : visibilityValue;
        buttonView.setVisibility(finalVisibility);
      }
    }
  }

  // 浏览器网格菜单
  public static CustomizationConfig loadBrowserMenuConfig(ArrayList items) {
    // The UI mode is read on every call, so the default hidden set follows the device's current
    // mode type.
    Object systemService = BaseApplication.Companion.appContext().getSystemService("uimode");
    // 4 为电视模式
    boolean isTelevision = ((UiModeManager) systemService).getCurrentModeType() == 4;

    EnumEntries allItems = GridMenuItem.getEntries();

    // 默认显示的项：电视模式下全部显示，其他模式下不包含导航相关的按钮
    Set defaultVisible = isTelevision
        ? CollectionUtils.toSet(allItems)
        : SetOperations.minus(
            CollectionUtils.toSet(allItems),
            (Iterable) kotlin.collections.SetsKt.setOf(
                new GridMenuItem[]{
                    GridMenuItem.BACK,
                    GridMenuItem.FORWARD,
                    GridMenuItem.HOME,
                    GridMenuItem.TAB_LIST,
                    GridMenuItem.AI_MODE
                }));

    // 默认隐藏的项
    ArrayList hiddenItems = new ArrayList();
    // defaultHidden covers only the passed items. For example, off TV, items [SETTINGS, BACK,
    // HOME] give {BACK, HOME}.
    for (Object item : items) {
      if (!defaultVisible.contains((GridMenuItem) item)) {
        hiddenItems.add(item);
      }
    }
    Set defaultHidden = CollectionUtils.toSet(hiddenItems);

    // 组合状态
    CustomizationConfig config;
    // When not ready, stored prefs are wiped, and the passed items without duplicates become the
    // order with defaultHidden as the hidden set.
    if (!isConfigReady()) {
      clearQuickSearchPrefs();
      // 顺序
      List defaultOrder = CollectionUtils.toList(
          CollectionUtils.toMutableSet(items));

      config = new CustomizationConfig(defaultOrder, defaultHidden);
    } else {
      // Blankness is checked before loading so that a never-saved menu can be told apart from a
      // saved one.
      boolean isOrderBlank =
          StringUtils.isBlank(
        DataStorePreferenceManager.INSTANCE
            .getString(KEY_BROWSER_GRID_MENU_ORDER, ""));

      config = loadOrderAndHidden(
          KEY_BROWSER_GRID_MENU_ORDER, KEY_BROWSER_GRID_MENU_HIDDEN, items,
          new SwitchFunction((byte) 23));

      // With no saved order, the defaults are added to any stored hidden set. loadBottomBarConfig
      // replaces the stored set instead.
      if (isOrderBlank) {
        LinkedHashSet hiddenSet = (LinkedHashSet) SetOperations.plus(
                config.hidden, (
                Iterable) defaultHidden);

        config = new CustomizationConfig(config.order, hiddenSet);
      }
    }

    // 规范化，保证可见项不少于 8 个
    return normalizeGridMenu(config);
  }

  // 底部栏配置
  public static CustomizationConfig loadBottomBarConfig() {
    // The not-ready result lists every available action in enum order and hides those outside
    // defaultBottomActions. It is then normalized the same way as a saved config.
    if (!isConfigReady()) {
      // 如果配置还未准备好，则清除与快速搜索相关的本地数据，并初始化一份全新的默认配置
      clearQuickSearchPrefs();
      return normalizeBottomBar(new CustomizationConfig(getAvailableBottomActions(),
          SetOperations.minus(CollectionUtils.toSet(getAvailableBottomActions()),
              defaultBottomActions())));
    }
    // 若配置准备完毕，先检查是否已经有保存过的排序数据
    boolean isOrderBlank =
        StringUtils.isBlank(
      DataStorePreferenceManager.INSTANCE
          .getString("quicksearch_bottom_bar_order", ""));

    // 加载当前动作列表的排序 和 隐藏项
    CustomizationConfig config = loadOrderAndHidden(
        "quicksearch_bottom_bar_order",
        KEY_BOTTOM_BAR_HIDDEN, getAvailableBottomActions(),
        new SwitchFunction((byte) 22));

    // 没有保存过排序时，隐藏集合使用默认值（非默认动作全部隐藏）
    if (isOrderBlank) {
      // Replaces the loaded hidden set outright, so every available action not in
      // defaultBottomActions starts hidden.
      Set hiddenSet = SetOperations.minus(
          CollectionUtils.toSet(getAvailableBottomActions()),
          defaultBottomActions());
      config = new CustomizationConfig(config.order, hiddenSet);
    }

    // 对config进行规范化（补齐丢失的项、去重、去除无效项等）
    return normalizeBottomBar(config);
  }

  /**
   * In the not-ready branch the result skips normalizeTopBar. SEARCH, MENU and MAIN_HUB stay
   * visible there only because defaultTopActions contains them.
   */
  public static CustomizationConfig loadTopBarConfig() {
    // 判断数据对应已经准备好
    if (!isConfigReady()) {
      clearQuickSearchPrefs();
      return new CustomizationConfig(
          getAvailableTopActions(),
          SetOperations.minus(
              CollectionUtils.toSet(getAvailableTopActions()),
              defaultTopActions()));
    }

    // 读取已保存的顶栏排序
    String orderString =
        DataStorePreferenceManager.INSTANCE
            .getString("quicksearch_top_bar_order", "");
    // The raw string is kept because the branch below also needs it to check which actions were
    // named when the order was saved.
    boolean isOrderBlank = StringUtils.isBlank(orderString);

    // 加载排序和隐藏项
    CustomizationConfig baseConfig = loadOrderAndHidden(
        "quicksearch_top_bar_order",
        "quicksearch_top_bar_hidden",
        getAvailableTopActions(),
        new SwitchFunction((byte) 19));

    CustomizationConfig expandedConfig;
    // With a saved order, actions that are neither in the defaults nor named in the saved string
    // are added to hidden, so an action added since the last save starts hidden. For example,
    // saved BACK,HOME and a non-default action X leave X hidden.
    if (!isOrderBlank) {
      Set hiddenSet = baseConfig.hidden;
      ArrayList availableItems = getAvailableTopActions();
      // 不在默认集合、也未出现在已保存排序中的新动作，默认隐藏
      ArrayList ableManageActions =
          new ArrayList();
      for (Object item : availableItems) {
        TopAction action = (TopAction) item;
        // Compares the raw split tokens with action.name(), not the values produced by the mapper.
        // The defaults and the split are rebuilt on every iteration.
        if (!defaultTopActions().map.containsKey(action) &&
            !StringUtils.split(orderString, new char[]{','}, 6).contains(action.name()))
          ableManageActions.add(item);
      }
      LinkedHashSet finalHiddenSet = (LinkedHashSet) SetOperations.plus(
          hiddenSet,
          ableManageActions);

      expandedConfig =
          new CustomizationConfig(baseConfig.order, finalHiddenSet);
    } else {
      // 没有保存过排序时，使用默认配置
      Set baseSet = CollectionUtils.toSet(getAvailableTopActions());
      Set finalSet = SetOperations.minus(baseSet, defaultTopActions());
      expandedConfig = new CustomizationConfig(getAvailableTopActions(), finalSet);
    }

    return normalizeTopBar(expandedConfig);
  }

  // 加载排序和隐藏的配置
  public static CustomizationConfig loadOrderAndHidden(
      String orderKey,
      String hiddenKey,
      ArrayList items,
      Function1 itemMap) {
    // 读取 orderKey 的值，按逗号分割，并使用 itemMap 进行映射
    String keyString =
        DataStorePreferenceManager.INSTANCE.getString(orderKey, "");
    // Tokens that itemMap maps to null are dropped; duplicates are then removed before the list
    // becomes the saved order.
    Iterable keyMap = (Iterable) StringUtils.split(keyString, new char[] {','}, 6);
    ArrayList keyMapped = new ArrayList();
    for (Object item : keyMap) {
        Object mapped = itemMap.invoke(item);
        if (mapped != null) {
            keyMapped.add(mapped);
        }
    }
    // order
    List orderList = CollectionUtils.toList(CollectionUtils.toMutableSet(keyMapped));

    // 读取 hiddenKey 的值，按逗号分割，使用 itemMap 进行映射，然后保存为 Set
    Iterable valueMap =
        (Iterable) StringUtils.split(
            DataStorePreferenceManager.INSTANCE.getString(hiddenKey, ""), new char[]{','}, 6);
    ArrayList valueMapped = new ArrayList();
    for (Object item : valueMap) {
        Object mapped = itemMap.invoke(item);
        if (mapped != null) {
            valueMapped.add(mapped);
        }
    }
    // hidden
    Set hiddenSet = CollectionUtils.toSet(valueMapped);

    // 找出尚未出现在排序中的项
    Collection availableItems = (Collection) orderList;
    // Available items missing from the saved order go in front of it. For example, items [A, B, C,
    // D] with saved order C,A give [B, D, C, A]. Saved entries that are not among the items stay
    // in the list until a normalizer drops them.
    ArrayList availableList = new ArrayList();
    int size = items.size();
    int index = 0;
    while (index < size) {
        Object item = items.get(index);
        index++;
        if (!orderList.contains((Enum) item)) {
            availableList.add(item);
        }
    }
    // 合并并去重
    List resultOrder = CollectionUtils.toList(
        CollectionUtils.toMutableSet(CollectionUtils.plus(availableList, availableItems)));

    // 最终结果
    return new CustomizationConfig(resultOrder, hiddenSet);
  }

  /**
   * Bottom-bar actions shown by default. MAIN_HUB heads the list only in the main app, and the
   * result is wrapped as unmodifiable.
   */
  public static OrderedList defaultBottomActions() {
    OrderedList defaultIds = new OrderedList();
    if (isMainApp()) {
      defaultIds.add(BottomAction.MAIN_HUB);
    }
    defaultIds.add(BottomAction.BACK);
    defaultIds.add(BottomAction.FORWARD);
    defaultIds.add(BottomAction.HOME);
    defaultIds.add(BottomAction.AI_MODE);
    defaultIds.add(BottomAction.TABS);
    defaultIds.add(BottomAction.MENU);
    return SetFactory.unmodifiable(defaultIds);
  }

  /**
   * Top-bar actions shown by default. They include SEARCH and MENU, which normalizeTopBar also
   * refuses to hide.
   */
  public static OrderedList defaultTopActions() {
    OrderedList defaultIds = new OrderedList();
    if (isMainApp()) {
      defaultIds.add(TopAction.MAIN_HUB);
    }
    defaultIds.addAll((Collection) ArrayUtils2.listOf(new TopAction[]{
        TopAction.AI_MODE,
        TopAction.BACK,
        TopAction.FORWARD,
        TopAction.HOME,
        TopAction.REFRESH,
        TopAction.SEARCH,
        TopAction.MICROPHONE,
        TopAction.QR,
        TopAction.MENU
    }));
    return SetFactory.unmodifiable(defaultIds);
  }

  /**
   * Grid items that normalizeGridMenu strips from the hidden set, so they are never hidden after
   * normalization: SETTINGS, PLUS and, in the main app, HOME_HUB.
   */
  public static OrderedList defaultGridMenuItems() {
    OrderedList ids = new OrderedList();
    ids.add(GridMenuItem.SETTINGS);
    ids.add(GridMenuItem.PLUS);
    if (isMainApp()) {
      ids.add(GridMenuItem.HOME_HUB);
    }
    return SetFactory.unmodifiable(ids);
  }

  /**
   * Every BottomAction in declaration order, minus MAIN_HUB outside the main app. This list is the
   * reference for what counts as available.
   */
  public static ArrayList getAvailableBottomActions() {
    EnumEntries entries = BottomAction.getEntries();
    ArrayList result = new ArrayList();
    java.util.Iterator iterator = entries.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      // 非主应用时过滤掉 MAIN_HUB
      if ((BottomAction) element == BottomAction.MAIN_HUB && !isMainApp()) {
        continue;
      }
      result.add(element);
    }
    return result;
  }

  /**
   * Every TopAction in declaration order, minus MAIN_HUB outside the main app.
   */
  public static ArrayList getAvailableTopActions() {
    EnumEntries entries = TopAction.getEntries();
    ArrayList result = new ArrayList();
    java.util.Iterator iterator = entries.iterator();
    while (iterator.hasNext()) {
      Object item = iterator.next();
      // 非主应用时过滤掉 MAIN_HUB
      if ((TopAction) item == TopAction.MAIN_HUB && !isMainApp()) {
        continue;
      }
      result.add(item);
    }
    return result;
  }

  /**
   * The order keeps only available actions and gets missing available ones put in front. MENU and,
   * in the main app, MAIN_HUB cannot be hidden. Visible actions past the eighth are hidden, and
   * hidden ones are restored until at least two are visible.
   */
  public static CustomizationConfig normalizeBottomBar(
      CustomizationConfig config) {
    // 获取排序（order）中的所有动作列表（BottomAction 类型）
    List order = config.order;
    ArrayList availableActions = getAvailableBottomActions();
    ArrayList filteredOrder = new ArrayList();

    for (Object item : (Iterable) order) {
      // 判断当前动作是否在可用动作列表中
      if (availableActions.contains((BottomAction) item)) {
        // 如果可用，则加到过滤后的列表
        filteredOrder.add(item);
      }
    }

    ArrayList defaultAvailable = getAvailableBottomActions();
    ArrayList missingActions = new ArrayList();
    int size = defaultAvailable.size();
    int index = 0;
    // 遍历所有可用动作，找出尚未在排序中的项
    while (index < size) {
      Object item = defaultAvailable.get(index);
      index++;
      // Missing actions are found against the unfiltered order; unavailable entries are removed
      // separately through filteredOrder.
      if (!order.contains((BottomAction) item)) {
        missingActions.add(item);
      }
    }
    // 将缺失的可用项和之前过滤过的 `filteredOrder` 合并，然后去重
    List normalizedOrder = CollectionUtils.toList(
        CollectionUtils.toMutableSet(CollectionUtils.plus(missingActions, filteredOrder)));
    // 原始隐藏配置
    Set hiddenActions = config.hidden;

    OrderedList mergedIds = new OrderedList();
    mergedIds.add(BottomAction.MENU);
    if (
      isMainApp()) {
      mergedIds.add(BottomAction.MAIN_HUB);
    }

    // MENU（及主应用的 MAIN_HUB）不允许隐藏
    Set hiddenNormalized = CollectionUtils.toMutableSet(
            (Iterable) SetOperations.minus(
                    hiddenActions,
                    SetFactory.unmodifiable(mergedIds)));

    Iterable allActions = (Iterable) normalizedOrder;
    ArrayList visibleActions = new ArrayList();
    // 先收集当前不在隐藏集合中的项
    for (Object item : allActions) {
      if (!hiddenNormalized.contains((BottomAction) item)) {
        visibleActions.add(item);
      }
    }

    // 可见按钮超过 8 个时，隐藏多余的项（MENU / MAIN_HUB 除外）
    for (BottomAction action : (List<BottomAction>) CollectionUtils.drop(visibleActions, 8)) {
      OrderedList alwaysVisible = new OrderedList();
      alwaysVisible.add(BottomAction.MENU);
      if (isMainApp()) {
        alwaysVisible.add(BottomAction.MAIN_HUB);
      }
      if (!SetFactory.unmodifiable(alwaysVisible).map.containsKey(action)) {
        hiddenNormalized.add(action);
      }
    }

    ArrayList allHidden = new ArrayList();
    for (Object element : allActions) {
      if (hiddenNormalized.contains((BottomAction) element)) {
        allHidden.add(element);
      }
    }

    // Hidden items are revisited in order, recounting visible ones each time, and each is restored
    // while fewer than two are visible. For example, with only MENU visible, the first hidden item
    // is restored and the rest stay hidden.
    int hiddenSize = allHidden.size();
    int hiddenIndex = 0;
    while (hiddenIndex < hiddenSize) {
      Object element = allHidden.get(hiddenIndex);
      hiddenIndex++;
      BottomAction action = (BottomAction) element;
      int visibleCount;
      // 统计当前可见的项
      if (allActions instanceof Collection && ((Collection) allActions).isEmpty()) {
        visibleCount = 0;
      } else {
        visibleCount = 0;
        for (BottomAction currentAction : (Iterable<BottomAction>) allActions) {
          if (!hiddenNormalized.contains(currentAction) && ++visibleCount < 0) {
            ArrayUtils2.throwCountOverflow();
            throw null;
          }
        }
      }

      // 如果可见数量小于 2，则取消隐藏该动作
      if (visibleCount < 2) {
        hiddenNormalized.remove(action);
      }
    }

    // 最终返回规范化后的排序和隐藏集合
    return new CustomizationConfig(normalizedOrder, hiddenNormalized);
  }

  /**
   * There is no upper cap here. Hidden items in the order are restored one by one until eight are
   * visible; for example, 12 items with 6 visible restore the first two hidden ones. Hidden ids
   * absent from the order stay in the set.
   */
  public static CustomizationConfig normalizeGridMenu(CustomizationConfig config) {
    // 设置、加号（及主应用的 HOME_HUB）不允许隐藏
    Set hiddenIds = CollectionUtils.toMutableSet(
        (Iterable) SetOperations.minus(config.hidden, defaultGridMenuItems()));
    List order = config.order;
    Iterable allItems = (Iterable) order;
    ArrayList hiddenInOrder = new ArrayList();
    for (Object item : allItems) {
      if (hiddenIds.contains((GridMenuItem) item)) {
        hiddenInOrder.add(item);
      }
    }

    int size = hiddenInOrder.size();
    int index = 0;
    while (index < size) {
      Object item = hiddenInOrder.get(index);
      index++;
      GridMenuItem menuItem = (GridMenuItem) item;
      int visibleCount;
      if (allItems instanceof Collection && ((Collection) allItems).isEmpty()) {
        visibleCount = 0;
      } else {
        visibleCount = 0;
        for (GridMenuItem currentItem : (Iterable<GridMenuItem>) allItems) {
          if (!hiddenIds.contains(currentItem) && ++visibleCount < 0) {
            ArrayUtils2.throwCountOverflow();
            throw null;
          }
        }
      }

      // 可见项少于 8 个时，取消隐藏该项
      if (visibleCount < 8) {
        hiddenIds.remove(menuItem);
      }
    }
    // The order is returned unchanged; unlike the bars, the grid menu's order is neither filtered
    // nor extended here.
    return new CustomizationConfig(order, hiddenIds);
  }

  /**
   * Normalizes the order exactly as normalizeBottomBar does. The hidden set is only stripped of
   * pinned actions, with no limit on how many actions are visible or hidden.
   */
  public static CustomizationConfig normalizeTopBar(CustomizationConfig config) {
    List orderedActions = config.order;
    // 获取当前可用的 TopAction 动作列表
    ArrayList availableActions = getAvailableTopActions();

    // 过滤出在可用动作中的排序动作
    ArrayList filteredOrderedActions = new ArrayList();
    for (Object item : (Iterable) orderedActions) {
      boolean containCond = availableActions.contains(
            (TopAction) item);
      if (containCond) {
        filteredOrderedActions.add(item);
      }
    }

    // 找出缺失的可用动作，添加进排序中
    ArrayList allAvailableActions = getAvailableTopActions();
    ArrayList missingActions = new ArrayList();
    int size = allAvailableActions.size();
    int index = 0;
    while (index < size) {
      Object element = allAvailableActions.get(index);
      index++;
      TopAction action = (TopAction) element;

      if (!orderedActions.contains(
              action)) {
        missingActions.add(element);
      }
    }
    List normalizedOrder = CollectionUtils.toList(
        CollectionUtils.toMutableSet(CollectionUtils.plus(missingActions, filteredOrderedActions)));

    Set hiddenActions = config.hidden;
    // SEARCH、MENU（及主应用的 MAIN_HUB）不允许隐藏
    TopAction[] ids = new TopAction[] {
      TopAction.SEARCH,
      TopAction.MENU
    };
    Iterable forcedIds;
    if (isMainApp()) {
      forcedIds = (Iterable) SetFactory.setOf(TopAction.MAIN_HUB);
    } else {
      forcedIds = (Iterable) kotlin.collections.EmptySet.INSTANCE;
    }
    LinkedHashSet concatenatedIds = (LinkedHashSet) SetOperations.plus(kotlin.collections.SetsKt.setOf(ids), forcedIds);

    // Hidden entries outside the available actions are kept in the set; only the pinned ones are
    // removed.
    Set normalizedHiddenIds = SetOperations.minus(hiddenActions, concatenatedIds);

    return new CustomizationConfig(normalizedOrder, normalizedHiddenIds);
  }

  /**
   * Writes order and hidden as comma-joined strings, passing each element through its
   * SwitchFunction. loadOrderAndHidden splits on commas and maps tokens back, so the save and load
   * mappers must agree.
   */
  public static void saveOrder(String orderKey, String hiddenKey, CustomizationConfig config) {
    DataStorePreferenceManager prefs = DataStorePreferenceManager.INSTANCE;
    prefs.putString(orderKey, CollectionUtils.joinToString((Iterable) config.order, ",", null, null, 0,
        new SwitchFunction((byte) 20), 30));
    prefs.putString(hiddenKey, CollectionUtils.joinToString((Iterable) config.hidden, ",", null, null, 0,
        new SwitchFunction((byte) 21), 30));
  }

  /**
   * Empties all six keys for all three surfaces, writing only when a value is non-empty. The
   * loaders treat a blank order string as never saved, so defaults apply on the next load.
   */
  public static void clearQuickSearchPrefs() {
    for (String key : (List<String>) ArrayUtils2.listOf(new String[]{"quicksearch_bottom_bar_order",
        "quicksearch_bottom_bar_hidden", "quicksearch_top_bar_order", "quicksearch_top_bar_hidden",
        "quicksearch_browser_grid_menu_order", "quicksearch_browser_grid_menu_hidden"})) {
      DataStorePreferenceManager prefs = DataStorePreferenceManager.INSTANCE;
      if (prefs.getString(key, "").length() > 0) {
        prefs.putString(key, "");
      }
    }
  }

  /**
   * Readiness is the settings repository's isEnabled flag; false sends every loader to its
   * clear-and-default branch.
   */
  public static boolean isConfigReady() {
    CoreRepositories repo = CoreRepositories2.repositories;
    if (repo != null) {
      return repo.settings.isEnabled();
    } else {
      // Reached when the repositories are unset; the false below is returned only if this call
      // returns.
      CryptoComponentFactory.throwIllegalStateMessage("Core repositories are not initialized yet.");
      return false;
    }
  }

  /**
   * Compares the application context's package name with a fixed string. Callers invoke it
   * repeatedly, with no cached result.
   */
  public static boolean isMainApp() {
    BaseApplication app = BaseApplication.instance;
    String packageName = FontCompat.packageNameOf(BaseApplication.Companion.appContext());
    return packageName.equals("com.example.mainapp");
  }

  /**
   * These values must match the literals in clearQuickSearchPrefs, which resets keys by literal
   * rather than through these constants.
   */
  private static final String KEY_BROWSER_GRID_MENU_HIDDEN = "quicksearch_browser_grid_menu_hidden";
  private static final String KEY_BROWSER_GRID_MENU_ORDER = "quicksearch_browser_grid_menu_order";
  private static final String KEY_BOTTOM_BAR_HIDDEN = "quicksearch_bottom_bar_hidden";

}
