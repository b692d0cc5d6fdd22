/*
 * Shows the user's groups as a drag-sortable grid of pogs whose size and column count are worked
 * out from the screen. onCreate fills the injected fields. onViewCreated builds the grid and a
 * PogGridAdapter, attaches the click, long-press drag, drag-sound, drop-to-save, tooltip-dismiss,
 * first-draw and end-of-grid listeners, subscribes to the groups store and fetches the first
 * groups. Loaded groups come back through the subscription callback, which is handed the adapter,
 * loader, grid and shared load flag. updateLoadingState switches between spinner, grid and a
 * lazily inflated empty view, and onDestroyView undoes the subscription and view-bound state.
 */
package com.facebook.groups.treehouse.landingpage;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsFragment;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.base.fragment.FbFragment;
import com.facebook.groups.treehouse.groupsstore.GroupsCacheSchemaPart;
import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.groups.treehouse.groupsstore.OrderedGroupSubscription;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels;
import com.facebook.groups.treehouse.perf.TreehousePerfLogger;
import com.facebook.groups.treehouse.perf.TreehouseStartupSequenceLogger;
import com.facebook.groups.treehouse.sounds.GroupsSoundUtil;
import com.facebook.groups.treehouse.sync.Sync;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.springs.SpringSystem;
import com.facebook.ui.futures.TasksManager;
import com.facebook.video.settings.abtest.ResourcesMethodAutoProvider;
import com.facebook.widget.dragsortgridview.DragSortGridView;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

public class GroupsLandingPageFragment extends FbFragment implements AnalyticsFragment {
  @Inject
  GroupsSoundUtil soundUtil;
  /**
   * Stays null until setOnGroupSelectedListener is called, so users of it must allow for null.
   */
  GroupsLandingPageFragment$OnGroupSelectedListener groupSelectedListener;
  @Inject
  SpringSystem springSystem;
  /**
   * Starts as an empty immutable list rather than null.
   */
  ImmutableList<GroupsCommonDataModels.GroupCommonDataModel> groups;
  @Inject
  GroupsStore groupsStore;
  /**
   * Created in onViewCreated and removed from the store in onDestroyView, so each view has at most
   * one live subscription.
   */
  private OrderedGroupSubscription groupSubscription;
  /**
   * Inflated only the first time the EMPTY state is shown, and reset in onDestroyView so a new
   * view inflates its own.
   */
  private View emptyView;

  @Inject
  Resources resources;
  @Inject
  TasksManager tasksManager;
  @Inject
  Sync sync;

  @Inject
  TreehousePerfLogger perfLogger;
  @Inject
  TreehouseStartupSequenceLogger startupLogger;
  @Inject
  GroupsLandingPageChoreographer choreographer;

  int selectedPosition = -1;

  boolean initialScrollDone = false;
  @Inject
  NuxTooltipHelper nuxTooltipHelper;

  boolean userVisible = false;

  public GroupsLandingPageFragment() {
    groupSelectedListener = null;
    groups = ImmutableList.of();
  }

  public final void setOnGroupSelectedListener(GroupsLandingPageFragment$OnGroupSelectedListener listener) {
    this.groupSelectedListener = listener;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before any injected field is used, because the constructor leaves them unset. The
    // next line relies on startupLogger being filled here.
    injectMembers(this);

    startupLogger.markFragmentCreated();
  }

  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.groups_landingpage_fragment, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // Setup
    final GroupsLandingPageFragment$ResizeValues resizeValues = computeResizeValues(getContext(), resources);
    final DragSortGridView gridView = (DragSortGridView) findViewById(R.id.groups_landingpage_grid);
    // The adapter gets the computed scale so every pog is bound at the same shrink factor the
    // column width was sized for.
    final PogGridAdapter adapter = new PogGridAdapter(groupsStore, resizeValues.scale);

    // Setup drag-sort-grid-view
    gridView.setHoverBehavior(DragSortGridView.HoverBehavior.CLONE_VIEW);
    gridView.setHoverScaleFactor(1.22);
    gridView.setAdapter(adapter);

    gridView.setOnItemClickListener(new GroupsLandingPageFragment$GroupClickListener(this, adapter));
    gridView.setOnItemLongClickListener(new GroupsLandingPageFragment$StartDragOnLongClick(this, gridView));

    // A one-element array gives the drag-sound listener a counter it can change after this method
    // returns.
    final Integer[] tapCounter = {0};
    gridView.setOnAnimateListener(new GroupsLandingPageFragment$DragSoundPlayer(this, tapCounter));
    gridView.setOnDropListener(new GroupsLandingPageFragment$SaveOrderOnDrop(this, adapter, gridView));

    GroupsLandingPageFragment$DismissTooltipOnTouch touchListener = new GroupsLandingPageFragment$DismissTooltipOnTouch(this, gridView);
    gridView.setOnTouchListener(touchListener);

    // Set up perf and startup logging
    final boolean[] loadedFlag = {false};
    // The same loadedFlag array is later passed to the groups-loaded callback, so both listeners
    // see one shared flag.
    gridView.addOnDrawListener(new GroupsLandingPageFragment$FirstDrawLogger(this, loadedFlag));

    startupLogger.markGridConfigured();

    // Infinite scrolling loader
    final GroupsLandingPageFragment$MoreGroupsLoader loader = new GroupsLandingPageFragment$MoreGroupsLoader(this, resizeValues);

    // Fetch more groups if we reach the end of the grid
    GroupsLandingPageFragment$EndOfGridScrollListener scrollListener = new GroupsLandingPageFragment$EndOfGridScrollListener(this, loader);
    gridView.setOnScrollListener(scrollListener);

    // Style the grid
    gridView.setPadding(resizeValues.horizontalPadding, gridView.getPaddingTop(), resizeValues.horizontalPadding,
        gridView.getPaddingBottom());
    gridView.setStretchMode(GridView.STRETCH_SPACING_UNIFORM);
    gridView.setColumnWidthCompat(resizeValues.columnWidth());

    adapter.setReorderListener(new GroupsLandingPageFragment$RedrawOnReorder(this, gridView, adapter));

    // Initialize group subscription and load groups
    groupSubscription = new OrderedGroupSubscription(
        new GroupsLandingPageFragment$GroupsLoadedCallback(this, loadedFlag, adapter, loader, resizeValues, gridView));
    // The subscription is added before the fetch so the fetched rows reach the callback.
    groupsStore.addSubscription(groupSubscription);
    // Asks for two pages of groups, ordered by the stored sort order.
    groupsStore.fetchGroups(GroupsCacheSchemaPart.GroupsTable.Columns.SORT_ORDER, 2 * resizeValues.pageSize());

    sync.requestSync();

    startupLogger.markViewCreated();
  }

  @Override
  public final void setUserVisibleHint(boolean isVisible) {
    super.setUserVisibleHint(isVisible);
    // Kept in a field so other code can check whether the fragment is currently shown to the user.
    userVisible = isVisible;
  }

  /**
   * Render the view correctly based on the current loading state
   */
  void updateLoadingState(GroupsLandingPageFragment$LoadingState state) {
    findViewById(R.id.groups_landingpage_loading)
        .setVisibility(state == GroupsLandingPageFragment$LoadingState.LOADING ? View.VISIBLE : View.GONE);

    findViewById(R.id.groups_landingpage_grid)
        .setVisibility(state == GroupsLandingPageFragment$LoadingState.LOADED ? View.VISIBLE : View.GONE);

    // The empty view is attached to the fragment's root view, so it is inflated once and then only
    // shown or hidden.
    if (state == GroupsLandingPageFragment$LoadingState.EMPTY && emptyView == null) {
      LayoutInflater.from(getContext())
          .inflate(R.layout.groups_landingpage_empty_view, (ViewGroup) getView(), true);
      emptyView = findViewById(R.id.groups_landingpage_empty);
    }

    // This guard is needed because emptyView is still null until EMPTY has been reached at least
    // once.
    if (emptyView != null) {
      emptyView.setVisibility(state == GroupsLandingPageFragment$LoadingState.EMPTY ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Compute parameters for the grid based on the screen size
   */
  private static GroupsLandingPageFragment$ResizeValues computeResizeValues(Context context, Resources resources) {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
        .getMetrics(displayMetrics);

    int groupGridItemHeight = resources.getDimensionPixelSize(R.dimen.groups_groupgriditem_image_padding)
        + resources.getDimensionPixelSize(R.dimen.groups_groupgriditem_name_height);

    int groupGridNameSpacingTop = resources.getDimensionPixelSize(R.dimen.groups_groupgriditem_name_spacing_top);

    int groupGridTotalWidth = resources.getDimensionPixelSize(R.dimen.groups_groupgriditem_total_width);

    int groupImageSize = resources.getDimensionPixelSize(R.dimen.groups_groupgriditem_image_size);

    int screenWidth = displayMetrics.widthPixels;
    int screenHeight = displayMetrics.heightPixels;
    int listViewDividerPadding = resources.getDimensionPixelOffset(R.dimen.groups_listview_divider_padding);
    int iconTabsHeight = resources.getDimensionPixelOffset(R.dimen.icon_tabs_height);

    // Despite its name, this is the usable width left between the two divider paddings.
    int padding = screenWidth - 2 * listViewDividerPadding;

    int gridPadding = resources.getDimensionPixelOffset(R.dimen.groups_landingpage_grid_pog_horizontal_spacing);
    int topPadding = resources.getDimensionPixelOffset(R.dimen.groups_landingpage_grid_pog_vertical_spacing);

    // Items may shrink down to 0.75 of their full size
    int columnCount = (int) Math.floor((padding + gridPadding) / (0.75 * groupGridTotalWidth
        + gridPadding));
    // The ceiling counts a partly visible row. For example, (1920 - 144 + 16) / (250 + 6 + 16) ≈
    // 6.6 gives 7 rows.
    int rowCount = (int) Math.ceil((screenHeight - iconTabsHeight + topPadding)
        / (groupGridItemHeight + (0.75 * groupGridNameSpacingTop + topPadding)));
    // The scale stretches items to share out the spare width across the columns, capped at 1.0 so
    // items never grow beyond full size.
    double scale = Math.min(1.0, (double) (padding + gridPadding) / columnCount
        / (gridPadding + groupGridTotalWidth));
    // A single column is centred: the grid's uniform spacing puts all the width left over, plus
    // the spacing, before it.
    int sidePadding = columnCount > 1 ? ((listViewDividerPadding * 2 + groupImageSize) * columnCount - screenWidth)
        / (2 * columnCount - 2) : (screenWidth - (int) (scale * groupGridTotalWidth)) / 2 + gridPadding;

    return new GroupsLandingPageFragment$ResizeValues(scale, columnCount, rowCount, sidePadding, resources, (byte) 0);
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // The subscription only exists once onViewCreated has run, so it may still be null here.
    if (groupSubscription != null) {
      groupsStore.removeSubscription(groupSubscription);
    }

    // Dropping the reference makes the next view inflate its own empty view instead of using a
    // detached one.
    emptyView = null;
    tasksManager.cancelAll();
    nuxTooltipHelper.dismiss();
  }

  public final AnalyticsTag getAnalyticsTag() {
    return AnalyticsTag.MODULE_GROUPS_LANDING_PAGE;
  }

  /**
   * Fields are pulled from the FbInjector of the fragment's context, so this only works once a
   * context is available, as it is in onCreate.
   */
  private static <T extends InjectableComponentWithContext> void injectMembers(T target) {
    injectFields(target, target.getContext());
  }

  private static void injectFields(Object target, Context context) {
    FbInjector injector = FbInjector.get(context);
    // The cast means this helper only accepts a GroupsLandingPageFragment.
    GroupsLandingPageFragment fragment = (GroupsLandingPageFragment) target;
    fragment.soundUtil = GroupsSoundUtil.getInstance(injector);
    fragment.springSystem = SpringSystem.getInstance(injector);
    fragment.groupsStore = GroupsStore.getInstance(injector);
    fragment.resources = ResourcesMethodAutoProvider.getInstance(injector);
    fragment.tasksManager = TasksManager.getInstance(injector);
    fragment.sync = Sync.getInstance(injector);
    fragment.perfLogger = TreehousePerfLogger.getInstance(injector);
    fragment.startupLogger = TreehouseStartupSequenceLogger.getInstance(injector);
    fragment.choreographer = GroupsLandingPageChoreographer.getInstance(injector);
    fragment.nuxTooltipHelper = NuxTooltipHelper.getInstance(injector);
  }
}
