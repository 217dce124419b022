/*
 * Maps this module's four binding layouts to their binding classes and converts between layout
 * tags, layout ids and variable ids. getDataBinder first turns the R.layout id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building the
 * binding. getLayoutId and convertBrIdToString read two lazily loaded nested lookup tables.
 * collectDependencies hands back the mappers of the two libraries so lookups can also reach their
 * layouts.
 */
package com.norleren.four_quadrant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norleren.four_quadrant.databinding.ActivityCreateUpcomingBindingImpl;
import com.norleren.four_quadrant.databinding.ActivityTodayUpcomingBindingImpl;
import com.norleren.four_quadrant.databinding.DialogMoveBindingImpl;
import com.norleren.four_quadrant.databinding.FragmentFourQuadrantBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCREATEUPCOMING = 1;

  private static final int LAYOUT_ACTIVITYTODAYUPCOMING = 2;

  private static final int LAYOUT_DIALOGMOVE = 3;

  private static final int LAYOUT_FRAGMENTFOURQUADRANT = 4;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants; SparseIntArray.get returns 0 for
   * an unknown key, so 0 means "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_upcoming, LAYOUT_ACTIVITYCREATEUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_upcoming, LAYOUT_ACTIVITYTODAYUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_move, LAYOUT_DIALOGMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_four_quadrant, LAYOUT_FRAGMENTFOURQUADRANT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout outside this module yields 0, skips the whole block and returns null, so another
    // mapper can try it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag carries the layout name with a configuration suffix; a known layout whose root
      // view has no tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATEUPCOMING: {
          // Only the "_0" variant is accepted; any other tag for the same layout throws, so a
          // layout with added variants would need its own case.
          if("layout/activity_create_upcoming_0".equals(tag)) {
            return new ActivityCreateUpcomingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYUPCOMING: {
          if("layout/activity_today_upcoming_0".equals(tag)) {
            return new ActivityTodayUpcomingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOVE: {
          if("layout/dialog_move_0".equals(tag)) {
            return new DialogMoveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_move is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOURQUADRANT: {
          if("layout/fragment_four_quadrant_0".equals(tag)) {
            return new FragmentFourQuadrantBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_four_quadrant is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the four layouts, because every known case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so for a known layout this method still checks the first view's
      // tag and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, because HashMap.get would otherwise be called
    // with a null key.
    if (tag == null) {
      return 0;
    }
    // The tag-to-id map lives in a nested class, so it is filled only on the first call that needs
    // it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 to 7.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The same id-to-name pairs as the constants in BR; the two must change together.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "calendarHandler");
      sKeys.put(2, "changedSkinHandler");
      sKeys.put(3, "createUpcomingHandler");
      sKeys.put(4, "feedbackHandler");
      sKeys.put(5, "fourQuadrantHandler");
      sKeys.put(6, "moveHandler");
      sKeys.put(7, "settingHandler");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of getDataBinder's tag check: each accepted "_0" tag maps to its R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_create_upcoming_0", R.layout.activity_create_upcoming);
      sKeys.put("layout/activity_today_upcoming_0", R.layout.activity_today_upcoming);
      sKeys.put("layout/dialog_move_0", R.layout.dialog_move);
      sKeys.put("layout/fragment_four_quadrant_0", R.layout.fragment_four_quadrant);
    }
  }
}
